/*
 * Binds mobile_number_verify_input_dialog_layout: a RelativeLayout root with an inner
 * LinearLayout, a top icon RelativeLayout, an ImageView, an OtpTextView, and TextViews for header,
 * resend, timer, cancel, OK and title. Both inflate overloads end in bind, which looks up the ten
 * children in a fixed order and throws on the first one absent, naming it by resource name. A
 * binding exists only when all ten were found, and getRoot returns the exact view bind was given.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class MobileNumberVerifyInputDialogLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout innerItem;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as the OtpTextView class, so the view under otp_view must be that class or bind fails on
   * the assignment cast.
   */
  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final RelativeLayout rlTopIcon;

  @NonNull
  public final TextView textVerifyHeader;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTxtCancel;

  @NonNull
  public final TextView tvTxtOk;

  @NonNull
  public final TextView tvTxtTitle;

  private MobileNumberVerifyInputDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout innerItem, @NonNull ImageView ivIcon, @NonNull OtpTextView otpView,
      @NonNull RelativeLayout rlTopIcon, @NonNull TextView textVerifyHeader,
      @NonNull TextView tvResend, @NonNull TextView tvTimer, @NonNull TextView tvTxtCancel,
      @NonNull TextView tvTxtOk, @NonNull TextView tvTxtTitle) {
    this.rootView = rootView;
    this.innerItem = innerItem;
    this.ivIcon = ivIcon;
    this.otpView = otpView;
    this.rlTopIcon = rlTopIcon;
    this.textVerifyHeader = textVerifyHeader;
    this.tvResend = tvResend;
    this.tvTimer = tvTimer;
    this.tvTxtCancel = tvTxtCancel;
    this.tvTxtOk = tvTxtOk;
    this.tvTxtTitle = tvTxtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileNumberVerifyInputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileNumberVerifyInputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; addView below does it instead, and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.mobile_number_verify_input_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileNumberVerifyInputDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The innerItem and rl_top_icon ids are also used by MyBlanceInfoDialogLayoutBinding; each
      // binding searches only its own tree, so the ids do not clash.
      id = R.id.innerItem;
      LinearLayout innerItem = ViewBindings.findChildViewById(rootView, id);
      if (innerItem == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.rl_top_icon;
      RelativeLayout rlTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlTopIcon == null) {
        break missingId;
      }

      id = R.id.text_verify_header;
      TextView textVerifyHeader = ViewBindings.findChildViewById(rootView, id);
      if (textVerifyHeader == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_txt_cancel;
      TextView tvTxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtCancel == null) {
        break missingId;
      }

      id = R.id.tv_txt_ok;
      TextView tvTxtOk = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtOk == null) {
        break missingId;
      }

      id = R.id.tv_txt_title;
      TextView tvTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type gives ClassCastException only after all ten
      // children were found.
      return new MobileNumberVerifyInputDialogLayoutBinding((RelativeLayout) rootView, innerItem,
          ivIcon, otpView, rlTopIcon, textVerifyHeader, tvResend, tvTimer, tvTxtCancel, tvTxtOk,
          tvTxtTitle);
    }
    // For example, a layout with no tv_timer but all earlier views leaves id at tv_timer, and the
    // message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
