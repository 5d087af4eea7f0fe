/*
 * Gives typed access to the RelativeLayout root of payment_confirmation_dialog_layout and nine
 * views under it: a LinearLayout, an ImageView, a RelativeLayout and six TextViews. inflate builds
 * the view tree and hands it to bind. bind checks each child id in a fixed order and stops at the
 * first one it cannot find, throwing with that id's resource name. A successful bind yields an
 * object whose fields never change, so one instance stays tied to one inflated tree.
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

/**
 * Every public field is non-null once construction succeeds, because bind refuses to build an
 * instance when any lookup returns null.
 */
public final class PaymentConfirmationDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout innerItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlTopIcon;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountTitle;

  @NonNull
  public final TextView tvTxtCancel;

  @NonNull
  public final TextView tvTxtOk;

  /**
   * The parameter order must match the single call in bind, since several arguments share the type
   * TextView and a swap would still compile.
   */
  private PaymentConfirmationDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout innerItem, @NonNull ImageView ivIcon, @NonNull RelativeLayout rlTopIcon,
      @NonNull TextView tvMobile, @NonNull TextView tvMobileTitle, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalAmountTitle, @NonNull TextView tvTxtCancel,
      @NonNull TextView tvTxtOk) {
    this.rootView = rootView;
    this.innerItem = innerItem;
    this.ivIcon = ivIcon;
    this.rlTopIcon = rlTopIcon;
    this.tvMobile = tvMobile;
    this.tvMobileTitle = tvMobileTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvTxtCancel = tvTxtCancel;
    this.tvTxtOk = tvTxtOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentConfirmationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentConfirmationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, so the parent, when given, only provides layout
    // params until the explicit addView below.
    View root = inflater.inflate(R.layout.payment_confirmation_dialog_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentConfirmationDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it, while id
    // keeps the value that failed. For example, if iv_icon is absent, id is R.id.iv_icon at the
    // break, and innerItem has already been found.
    missingId: {
      // Lookups run in this order, so when several views are absent the message reports the
      // earliest one checked, not all of them.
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

      id = R.id.rl_top_icon;
      RelativeLayout rlTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlTopIcon == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile_title;
      TextView tvMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_title;
      TextView tvTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountTitle == null) {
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

      // The root must be a RelativeLayout, or the cast throws ClassCastException even though every
      // child was found.
      return new PaymentConfirmationDialogLayoutBinding((RelativeLayout) rootView, innerItem, ivIcon,
          rlTopIcon, tvMobile, tvMobileTitle, tvTotalAmount, tvTotalAmountTitle, tvTxtCancel,
          tvTxtOk);
    }
    // Reached only through a break, so id is always one of the ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
