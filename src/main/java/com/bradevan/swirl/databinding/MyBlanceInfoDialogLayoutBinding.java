/*
 * Binds my_blance_info_dialog_layout: a RelativeLayout root holding an inner LinearLayout, a top
 * icon RelativeLayout, an ImageView and thirteen TextViews. Among these are limit texts,
 * remaining-to-load labels and values, OK and title. Inflating always goes through bind, which
 * checks the sixteen children in a fixed order. It throws on the first one missing and otherwise
 * passes them to the private constructor in the same order.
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

public final class MyBlanceInfoDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are camel-cased from the layout ids, e.g. cardLimitTextView_dialog becomes
   * cardLimitTextViewDialog, so search the layout by the id, not the field.
   */
  @NonNull
  public final TextView cardLimitTextViewDialog;

  @NonNull
  public final TextView dailyLimitTextViewDialog;

  @NonNull
  public final LinearLayout innerItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView monthlyLimitTextViewDialog;

  @NonNull
  public final TextView remainingToLoadLable;

  @NonNull
  public final TextView remainingToLoadLableToday;

  @NonNull
  public final TextView remainingToLoadTextViewDialog;

  @NonNull
  public final TextView remainingToLoadTextViewDialogToday;

  @NonNull
  public final RelativeLayout rlTopIcon;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvDailyLimit;

  @NonNull
  public final TextView tvMonthlyLimit;

  @NonNull
  public final TextView tvTxtOk;

  @NonNull
  public final TextView tvTxtTitle;

  @NonNull
  public final TextView upgradeLimitTextViewDialog;

  /**
   * Parameters follow the alphabetical order of the ids, the same order bind looks them up and
   * passes them, so adding a view means editing both lists.
   */
  private MyBlanceInfoDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cardLimitTextViewDialog, @NonNull TextView dailyLimitTextViewDialog,
      @NonNull LinearLayout innerItem, @NonNull ImageView ivIcon,
      @NonNull TextView monthlyLimitTextViewDialog, @NonNull TextView remainingToLoadLable,
      @NonNull TextView remainingToLoadLableToday,
      @NonNull TextView remainingToLoadTextViewDialog,
      @NonNull TextView remainingToLoadTextViewDialogToday, @NonNull RelativeLayout rlTopIcon,
      @NonNull TextView textView3, @NonNull TextView tvDailyLimit,
      @NonNull TextView tvMonthlyLimit, @NonNull TextView tvTxtOk, @NonNull TextView tvTxtTitle,
      @NonNull TextView upgradeLimitTextViewDialog) {
    this.rootView = rootView;
    this.cardLimitTextViewDialog = cardLimitTextViewDialog;
    this.dailyLimitTextViewDialog = dailyLimitTextViewDialog;
    this.innerItem = innerItem;
    this.ivIcon = ivIcon;
    this.monthlyLimitTextViewDialog = monthlyLimitTextViewDialog;
    this.remainingToLoadLable = remainingToLoadLable;
    this.remainingToLoadLableToday = remainingToLoadLableToday;
    this.remainingToLoadTextViewDialog = remainingToLoadTextViewDialog;
    this.remainingToLoadTextViewDialogToday = remainingToLoadTextViewDialogToday;
    this.rlTopIcon = rlTopIcon;
    this.textView3 = textView3;
    this.tvDailyLimit = tvDailyLimit;
    this.tvMonthlyLimit = tvMonthlyLimit;
    this.tvTxtOk = tvTxtOk;
    this.tvTxtTitle = tvTxtTitle;
    this.upgradeLimitTextViewDialog = upgradeLimitTextViewDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout instance bind received, not a child of it.
    return rootView;
  }

  @NonNull
  public static MyBlanceInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBlanceInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent; addView below then attaches on request and throws if parent is null.
    View root = inflater.inflate(R.layout.my_blance_info_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBlanceInfoDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Sixteen lookups follow, each setting id before the search; only the first absent view in
      // this order is reported, even if later ones are missing too.
      id = R.id.cardLimitTextView_dialog;
      TextView cardLimitTextViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (cardLimitTextViewDialog == null) {
        break missingId;
      }

      id = R.id.dailyLimitTextView_dialog;
      TextView dailyLimitTextViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (dailyLimitTextViewDialog == null) {
        break missingId;
      }

      id = R.id.innerItem;
      // innerItem, iv_icon and rl_top_icon share ids with the verify dialog binding;
      // findChildViewById only looks under this root, so the two trees never cross.
      LinearLayout innerItem = ViewBindings.findChildViewById(rootView, id);
      if (innerItem == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.monthlyLimitTextView_dialog;
      TextView monthlyLimitTextViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLimitTextViewDialog == null) {
        break missingId;
      }

      id = R.id.remaining_to_load_lable;
      TextView remainingToLoadLable = ViewBindings.findChildViewById(rootView, id);
      if (remainingToLoadLable == null) {
        break missingId;
      }

      id = R.id.remaining_to_load_lable_today;
      TextView remainingToLoadLableToday = ViewBindings.findChildViewById(rootView, id);
      if (remainingToLoadLableToday == null) {
        break missingId;
      }

      id = R.id.remaining_to_loadTextView_dialog;
      TextView remainingToLoadTextViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (remainingToLoadTextViewDialog == null) {
        break missingId;
      }

      id = R.id.remaining_to_loadTextView_dialog_today;
      TextView remainingToLoadTextViewDialogToday = ViewBindings.findChildViewById(rootView, id);
      if (remainingToLoadTextViewDialogToday == null) {
        break missingId;
      }

      id = R.id.rl_top_icon;
      RelativeLayout rlTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlTopIcon == null) {
        break missingId;
      }

      // A TextView is expected here too; findChildViewById casts unchecked, so a view of another
      // class under this id fails with ClassCastException at this assignment.
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_daily_limit;
      TextView tvDailyLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyLimit == null) {
        break missingId;
      }

      id = R.id.tv_monthly_limit;
      TextView tvMonthlyLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyLimit == null) {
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

      // Last lookup: if it fails after fifteen successes, the message names
      // upgrade_limit_TextView_dialog.
      id = R.id.upgrade_limit_TextView_dialog;
      TextView upgradeLimitTextViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLimitTextViewDialog == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child was found, so a wrong root
      // type fails after all sixteen searches.
      return new MyBlanceInfoDialogLayoutBinding((RelativeLayout) rootView, cardLimitTextViewDialog,
          dailyLimitTextViewDialog, innerItem, ivIcon, monthlyLimitTextViewDialog,
          remainingToLoadLable, remainingToLoadLableToday, remainingToLoadTextViewDialog,
          remainingToLoadTextViewDialogToday, rlTopIcon, textView3, tvDailyLimit, tvMonthlyLimit,
          tvTxtOk, tvTxtTitle, upgradeLimitTextViewDialog);
    }
    // getResourceName gives the package:type/entry form, e.g. ending id/tv_txt_ok when that view
    // is the first one missing; a NullPointerException carries it to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
