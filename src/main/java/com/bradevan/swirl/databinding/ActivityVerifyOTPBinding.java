/*
 * Binds the OTP verification layout, whose root is a ConstraintLayout, to typed fields. inflate
 * builds the tree from R.layout.activity_verify_o_t_p and passes it to bind. bind resolves ten
 * child views by ID in a fixed order before constructing the object. The first ID not found ends
 * binding with a NullPointerException carrying that ID's resource name, so a returned binding has
 * no null field.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class ActivityVerifyOTPBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar mobileNumberToolbar;

  /**
   * Typed as OtpTextView from the otptextview library, so the layout must place that widget under
   * otp_view for bind to succeed.
   */
  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final TextView textVerifyConfirm;

  @NonNull
  public final TextView textVerifyHeader;

  @NonNull
  public final TextView textVerifyNumber;

  @NonNull
  public final ImageView titleAppIconTop;

  @NonNull
  public final ImageView titleChatIcon;

  /**
   * Typed as Button, so the view found under tv_resend must be a Button or a subclass.
   */
  @NonNull
  public final Button tvResend;

  @NonNull
  public final Button verifyBack;

  @NonNull
  public final Button verifyButton;

  private ActivityVerifyOTPBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar mobileNumberToolbar, @NonNull OtpTextView otpView,
      @NonNull TextView textVerifyConfirm, @NonNull TextView textVerifyHeader,
      @NonNull TextView textVerifyNumber, @NonNull ImageView titleAppIconTop,
      @NonNull ImageView titleChatIcon, @NonNull Button tvResend, @NonNull Button verifyBack,
      @NonNull Button verifyButton) {
    this.rootView = rootView;
    this.mobileNumberToolbar = mobileNumberToolbar;
    this.otpView = otpView;
    this.textVerifyConfirm = textVerifyConfirm;
    this.textVerifyHeader = textVerifyHeader;
    this.textVerifyNumber = textVerifyNumber;
    this.titleAppIconTop = titleAppIconTop;
    this.titleChatIcon = titleChatIcon;
    this.tvResend = tvResend;
    this.verifyBack = verifyBack;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOTPBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOTPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the inflated root even when a parent is
    // given; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_verify_o_t_p, parent, false);
    if (attachToParent) {
      // This is the only place the view gets attached; parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOTPBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the code after the block can name it.
    int id;
    // A break anywhere in this block skips the constructor call and falls through to the throw, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.mobileNumber_toolbar;
      Toolbar mobileNumberToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberToolbar == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.text_verify_confirm;
      TextView textVerifyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textVerifyConfirm == null) {
        break missingId;
      }

      id = R.id.text_verify_header;
      TextView textVerifyHeader = ViewBindings.findChildViewById(rootView, id);
      if (textVerifyHeader == null) {
        break missingId;
      }

      id = R.id.text_verify_number;
      TextView textVerifyNumber = ViewBindings.findChildViewById(rootView, id);
      if (textVerifyNumber == null) {
        break missingId;
      }

      id = R.id.title_appIcon_top;
      ImageView titleAppIconTop = ViewBindings.findChildViewById(rootView, id);
      if (titleAppIconTop == null) {
        break missingId;
      }

      id = R.id.title_chat_icon;
      ImageView titleChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleChatIcon == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      Button tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.verify_back;
      Button verifyBack = ViewBindings.findChildViewById(rootView, id);
      if (verifyBack == null) {
        break missingId;
      }

      id = R.id.verify_button;
      Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // Reached after all ten lookups succeed; the root must itself be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ActivityVerifyOTPBinding((ConstraintLayout) rootView, mobileNumberToolbar, otpView,
          textVerifyConfirm, textVerifyHeader, textVerifyNumber, titleAppIconTop, titleChatIcon,
          tvResend, verifyBack, verifyButton);
    }
    // Example: if verify_back is missing, the first eight lookups pass, the break leaves id as
    // R.id.verify_back, and the message carries its package:id/verify_back name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
