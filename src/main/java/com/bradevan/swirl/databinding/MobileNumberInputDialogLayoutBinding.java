/*
 * Binds mobile_number_input_dialog_layout: a LinearLayout root holding a country code picker, a
 * mobile EditText, an inner LinearLayout and four TextViews. inflate passes the tree to bind,
 * which checks the seven children in a fixed order, stops at the first missing one and reports its
 * resource name. Only if all are present is the private constructor called, so callers can use
 * every field without null checks.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rilixtech.CountryCodePicker;
import com.bradevan.swirl.R;

public final class MobileNumberInputDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryCodePicker ccpEnterNumber;

  @NonNull
  public final EditText edMobile;

  /**
   * A child found by id, not the root; getRoot returns the outer LinearLayout.
   */
  @NonNull
  public final LinearLayout startLay;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView tvTxtCancel;

  @NonNull
  public final TextView tvTxtOk;

  @NonNull
  public final TextView tvTxtTitle;

  /**
   * Private so only bind, after its checks, can create instances.
   */
  private MobileNumberInputDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodePicker ccpEnterNumber, @NonNull EditText edMobile,
      @NonNull LinearLayout startLay, @NonNull TextView textPhone, @NonNull TextView tvTxtCancel,
      @NonNull TextView tvTxtOk, @NonNull TextView tvTxtTitle) {
    this.rootView = rootView;
    this.ccpEnterNumber = ccpEnterNumber;
    this.edMobile = edMobile;
    this.startLay = startLay;
    this.textPhone = textPhone;
    this.tvTxtCancel = tvTxtCancel;
    this.tvTxtOk = tvTxtOk;
    this.tvTxtTitle = tvTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileNumberInputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileNumberInputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is done separately below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mobile_number_input_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileNumberInputDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById casts without checking, so if the view under this id is not a
      // CountryCodePicker the assignment fails with ClassCastException.
      id = R.id.ccp_enter_number;
      CountryCodePicker ccpEnterNumber = ViewBindings.findChildViewById(rootView, id);
      if (ccpEnterNumber == null) {
        break missingId;
      }

      id = R.id.ed_mobile;
      EditText edMobile = ViewBindings.findChildViewById(rootView, id);
      if (edMobile == null) {
        break missingId;
      }

      id = R.id.start_lay;
      LinearLayout startLay = ViewBindings.findChildViewById(rootView, id);
      if (startLay == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      // tv_txt_cancel and tv_txt_ok are also used by the verify dialog binding, but the search
      // covers only this root's children, so only views in this tree match.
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

      return new MobileNumberInputDialogLayoutBinding((LinearLayout) rootView, ccpEnterNumber,
          edMobile, startLay, textPhone, tvTxtCancel, tvTxtOk, tvTxtTitle);
    }
    // Reached only by a break; id then holds the first missing view, e.g. ed_mobile if the picker
    // exists but the EditText does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
