/*
 * Binds the activity_registration_top_up layout, whose root is a LinearLayout, to eleven required
 * child views. inflate builds the tree, optionally adds it to a parent, then calls bind. bind
 * looks up each id in field order and builds the holder only if all eleven views exist; otherwise
 * it throws an exception naming the first id that was missing. Callers reach the widgets through
 * the public final fields and show the screen through getRoot.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;

public final class ActivityRegistrationTopUpBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the other registration holders, because this layout's top view
   * is a LinearLayout; bind's cast depends on that.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three EditText amount fields and the three tv amount TextViews come from separate ids, and
   * nothing in this holder links one to another or keeps their contents in step.
   */
  @NonNull
  public final EditText edFeeAmount;

  @NonNull
  public final EditText edTopUpAmount;

  @NonNull
  public final EditText edTotalAmount;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final Button paymentProceedButton;

  @NonNull
  public final Toolbar registraionTopupToolbar;

  @NonNull
  public final TextView textViewtop;

  @NonNull
  public final TextView topHeadingTextView;

  @NonNull
  public final TextView tvFeeAmount;

  @NonNull
  public final TextView tvTopUpAmount;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Private, so a holder exists only after bind has confirmed all eleven views.
   */
  private ActivityRegistrationTopUpBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edFeeAmount, @NonNull EditText edTopUpAmount,
      @NonNull EditText edTotalAmount, @NonNull ImageView ivBackButton,
      @NonNull Button paymentProceedButton, @NonNull Toolbar registraionTopupToolbar,
      @NonNull TextView textViewtop, @NonNull TextView topHeadingTextView,
      @NonNull TextView tvFeeAmount, @NonNull TextView tvTopUpAmount,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.edFeeAmount = edFeeAmount;
    this.edTopUpAmount = edTopUpAmount;
    this.edTotalAmount = edTotalAmount;
    this.ivBackButton = ivBackButton;
    this.paymentProceedButton = paymentProceedButton;
    this.registraionTopupToolbar = registraionTopupToolbar;
    this.textViewtop = textViewtop;
    this.topHeadingTextView = topHeadingTextView;
    this.tvFeeAmount = tvFeeAmount;
    this.tvTopUpAmount = tvTopUpAmount;
    this.tvTotalAmount = tvTotalAmount;
  }

  /**
   * Returns the LinearLayout root given to bind, for setContentView or a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params that suit
    // parent, and the attach itself is left to the check below.
    View root = inflater.inflate(R.layout.activity_registration_top_up, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationTopUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in field order, and the first missing one ends the search. For example,
      // with both ed_total_amount and tv_fee_amount absent, id still holds R.id.ed_total_amount at
      // the break, so only that view is reported.
      id = R.id.ed_fee_amount;
      EditText edFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (edFeeAmount == null) {
        break missingId;
      }

      id = R.id.ed_top_up_amount;
      EditText edTopUpAmount = ViewBindings.findChildViewById(rootView, id);
      if (edTopUpAmount == null) {
        break missingId;
      }

      id = R.id.ed_total_amount;
      EditText edTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (edTotalAmount == null) {
        break missingId;
      }

      id = R.id.iv_back_button;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.payment_proceed_button;
      Button paymentProceedButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentProceedButton == null) {
        break missingId;
      }

      id = R.id.registraion_topup_toolbar;
      Toolbar registraionTopupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (registraionTopupToolbar == null) {
        break missingId;
      }

      id = R.id.textViewtop;
      TextView textViewtop = ViewBindings.findChildViewById(rootView, id);
      if (textViewtop == null) {
        break missingId;
      }

      id = R.id.top_heading_textView;
      TextView topHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (topHeadingTextView == null) {
        break missingId;
      }

      id = R.id.tv_fee_amount;
      TextView tvFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeAmount == null) {
        break missingId;
      }

      id = R.id.tv_top_up_amount;
      TextView tvTopUpAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUpAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every constructor argument is non-null.
      return new ActivityRegistrationTopUpBinding((LinearLayout) rootView, edFeeAmount,
          edTopUpAmount, edTotalAmount, ivBackButton, paymentProceedButton, registraionTopupToolbar,
          textViewtop, topHeadingTextView, tvFeeAmount, tvTopUpAmount, tvTotalAmount);
    }
    // Looks up the readable name of whichever id was current when the block broke off.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception instead of a null result keeps the @NonNull return of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
