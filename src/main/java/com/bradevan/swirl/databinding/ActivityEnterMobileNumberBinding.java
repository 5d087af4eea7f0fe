/*
 * Binds the mobile-number entry screen's layout to typed, final fields, including a country-code
 * picker and a slide-to-confirm control. Either inflate overload builds the tree from
 * R.layout.activity_enter_mobile_number and passes its root to bind. bind requires every listed
 * view to be present under that root and stops with a NullPointerException naming the first ID it
 * cannot find.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rilixtech.CountryCodePicker;
import com.bradevan.swirl.R;
import com.bradevan.swirl.customUi.slidetoconfirmlib.SlideToConfirm;

/**
 * Only bind constructs instances, so each field is non-null and fixed once the object exists.
 */
public final class ActivityEnterMobileNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbTerms;

  /**
   * A view from the com.rilixtech library. The layout must declare that class, or this subclass of
   * it, under the ID for bind's cast to succeed.
   */
  @NonNull
  public final CountryCodePicker ccpEnterNumber;

  @NonNull
  public final EditText edMobile;

  @NonNull
  public final Button getOtpButton;

  @NonNull
  public final Toolbar mobileNumberToolbar;

  /**
   * A project-local widget type. bind's assignment casts to it, so the layout must declare this
   * class under the slide ID.
   */
  @NonNull
  public final SlideToConfirm slide;

  @NonNull
  public final LinearLayout startLay;

  @NonNull
  public final TextView textHintSlide;

  @NonNull
  public final TextView textOtpins;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final ImageView titleAppIconTop;

  @NonNull
  public final ImageView titleChatIcon;

  @NonNull
  public final TextView tvTerms;

  /**
   * Parameter order must match the call at the end of bind. Several TextView and ImageView
   * parameters share a type, so a swap would compile silently.
   */
  private ActivityEnterMobileNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbTerms, @NonNull CountryCodePicker ccpEnterNumber,
      @NonNull EditText edMobile, @NonNull Button getOtpButton, @NonNull Toolbar mobileNumberToolbar,
      @NonNull SlideToConfirm slide, @NonNull LinearLayout startLay, @NonNull TextView textHintSlide,
      @NonNull TextView textOtpins, @NonNull TextView textPhone, @NonNull ImageView titleAppIconTop,
      @NonNull ImageView titleChatIcon, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.cbTerms = cbTerms;
    this.ccpEnterNumber = ccpEnterNumber;
    this.edMobile = edMobile;
    this.getOtpButton = getOtpButton;
    this.mobileNumberToolbar = mobileNumberToolbar;
    this.slide = slide;
    this.startLay = startLay;
    this.textHintSlide = textHintSlide;
    this.textOtpins = textOtpins;
    this.textPhone = textPhone;
    this.titleAppIconTop = titleAppIconTop;
    this.titleChatIcon = titleChatIcon;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned root is the layout's own top view. A true
    // attachToParent then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_enter_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the thirteen required views in a fixed order and stops at the first one absent.
   * rootView must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static ActivityEnterMobileNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_terms;
      CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.ccp_enter_number;
      // The generic return is cast on assignment, so a different class under this ID throws
      // ClassCastException rather than being treated as missing.
      CountryCodePicker ccpEnterNumber = ViewBindings.findChildViewById(rootView, id);
      if (ccpEnterNumber == null) {
        break missingId;
      }

      id = R.id.ed_mobile;
      EditText edMobile = ViewBindings.findChildViewById(rootView, id);
      if (edMobile == null) {
        break missingId;
      }

      id = R.id.getOtp_button;
      Button getOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (getOtpButton == null) {
        break missingId;
      }

      id = R.id.mobileNumber_toolbar;
      Toolbar mobileNumberToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberToolbar == null) {
        break missingId;
      }

      id = R.id.slide;
      SlideToConfirm slide = ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }

      id = R.id.start_lay;
      LinearLayout startLay = ViewBindings.findChildViewById(rootView, id);
      if (startLay == null) {
        break missingId;
      }

      id = R.id.text_hint_slide;
      TextView textHintSlide = ViewBindings.findChildViewById(rootView, id);
      if (textHintSlide == null) {
        break missingId;
      }

      id = R.id.text_otpins;
      TextView textOtpins = ViewBindings.findChildViewById(rootView, id);
      if (textOtpins == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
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

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. The arguments follow the
      // constructor's parameter order.
      return new ActivityEnterMobileNumberBinding((ConstraintLayout) rootView, cbTerms,
          ccpEnterNumber, edMobile, getOtpButton, mobileNumberToolbar, slide, startLay,
          textHintSlide, textOtpins, textPhone, titleAppIconTop, titleChatIcon, tvTerms);
    }
    // id still holds the ID whose lookup failed, for example com.bradevan.swirl:id/slide if that
    // widget is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
