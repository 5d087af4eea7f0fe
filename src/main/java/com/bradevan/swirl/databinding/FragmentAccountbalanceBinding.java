/*
 * Connects the views of the fragment_accountbalance layout to typed, final fields so callers can
 * reach each view without their own lookups. Control runs from either inflate overload into bind,
 * which searches the inflated tree for each required id in a fixed order and hands every view
 * found to the private constructor. If any id is absent, bind stops at that id and throws a
 * NullPointerException that names it, so no binding is ever built with a null field. The class
 * only holds references to views owned by the view tree. It has no mutable state of its own, and
 * each call to bind or inflate builds a new instance.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.bradevan.swirl.R;
import com.bradevan.swirl.customUi.PrefixEditText;
import com.bradevan.swirl.customUi.gifView.GIFView;

public final class FragmentAccountbalanceBinding implements ViewBinding {
  /**
   * Holds the root view given to the constructor and is what getRoot returns. bind passes the same
   * object again as rootView2, so rootView_ and the public rootView field always point to one
   * LinearLayout. The trailing underscore keeps this private field apart from that public one.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Every public field from here down is final and is set once in the constructor. bind builds an
   * instance only after each lookup has returned non-null, so none of these fields can be null on
   * a returned binding. The fields, the constructor parameters, the lookups in bind and the
   * arguments of the final constructor call all use the same order, and any change to one needs
   * the same change to the others.
   */
  @NonNull
  public final Button addNewButton;

  @NonNull
  public final Button addPhysicalCard;

  @NonNull
  public final TextView cardBalanceTextView;

  @NonNull
  public final TextView cardLimitTextView;

  @NonNull
  public final TextView cardLimitTextViewDialog;

  @NonNull
  public final TextView dailyLimitTextViewDialog;

  /**
   * The five PrefixEditText fields and the TextInputLayout fields are found by separate ids in
   * bind. The binding keeps them as independent references and does not check how they are nested
   * in the layout.
   */
  @NonNull
  public final PrefixEditText edFeeAmount;

  @NonNull
  public final PrefixEditText edRateAmount;

  @NonNull
  public final PrefixEditText edTopUpAmount;

  @NonNull
  public final PrefixEditText edTopUpAmountOther;

  @NonNull
  public final PrefixEditText edTotalAmount;

  @NonNull
  public final TextInputLayout edTotalAmountTextInput;

  @NonNull
  public final FrameLayout flTopUpLayout;

  /**
   * bind assigns the result of findChildViewById straight to GIFView. That generic method's result
   * is cast implicitly at the assignment, so if the gifImage id ever pointed at a different view
   * type, bind would fail there with a ClassCastException rather than a NullPointerException.
   */
  @NonNull
  public final GIFView gifImage;

  @NonNull
  public final ImageView icEnterPaymentInfo;

  @NonNull
  public final ImageView icEnterTopupInfo;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final ImageView icPaymentInfo;

  @NonNull
  public final LinearLayout innerItem;

  @NonNull
  public final RelativeLayout ivHomeImage;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTransfer;

  @NonNull
  public final RelativeLayout layoutMyBalanceInfoDialog;

  @NonNull
  public final LinearLayout llPageWorking;

  @NonNull
  public final LinearLayout llRemLimitParent;

  @NonNull
  public final TextView monthlyLimitTextViewDialog;

  @NonNull
  public final LinearLayout otherCountryView;

  @NonNull
  public final Button paymentProceedButton;

  @NonNull
  public final TextView remainingToLoadLable;

  @NonNull
  public final TextView remainingToLoadLable1;

  @NonNull
  public final TextView remainingToLoadLableToday;

  @NonNull
  public final TextView remainingToLoadTextView;

  @NonNull
  public final TextView remainingToLoadTextViewDialog;

  @NonNull
  public final TextView remainingToLoadTextViewDialogToday;

  @NonNull
  public final RelativeLayout rlFxRate;

  @NonNull
  public final RelativeLayout rlHomeSpinnerParent;

  @NonNull
  public final RelativeLayout rlPageNotWorking;

  @NonNull
  public final RelativeLayout rlTopIcon;

  /**
   * Not a child found by id: bind fills this with the root view itself, cast to LinearLayout. It
   * is the same object that getRoot returns through rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as plain View, so a view of any type under the spinner_divider id satisfies bind's
   * lookup. Code using it can rely only on View methods unless it casts.
   */
  @NonNull
  public final View spinnerDivider;

  @NonNull
  public final Spinner spinnerHome;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textViewCurrentBlance;

  @NonNull
  public final TextView textViewHomeSpinner;

  @NonNull
  public final TextView textViewSeeAll;

  @NonNull
  public final TextInputLayout topUpAmountOtherTextInput;

  @NonNull
  public final TextInputLayout topUpAmountTextInput;

  @NonNull
  public final TextView tvDailyLimit;

  @NonNull
  public final TextView tvFeeAmount;

  @NonNull
  public final TextView tvMonthlyLimit;

  @NonNull
  public final TextView tvRateAmount;

  @NonNull
  public final TextView tvRateUpdated;

  @NonNull
  public final TextView tvTopUpAmount;

  @NonNull
  public final TextView tvTopUpAmountOther;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTxtFxNot;

  @NonNull
  public final TextView tvTxtMsg;

  @NonNull
  public final TextView tvTxtTitle;

  @NonNull
  public final TextView tvTxtTitleNotWorking;

  @NonNull
  public final TextView upgradeLimitTextView;

  @NonNull
  public final TextView upgradeLimitTextViewDialog;

  /**
   * The last field in the shared order. verify_click_message is also the last lookup in bind, so a
   * missing view with that id is reported only after every earlier id has been found.
   */
  @NonNull
  public final FrameLayout verifyClickMessage;

  /**
   * Private, so instances come only from bind, which calls it once every view has been found. Many
   * parameters share the TextView type, so arguments passed in the wrong position would still
   * compile and would silently point fields at the wrong views. The argument order in bind's
   * return statement must match this parameter list exactly.
   */
  private FragmentAccountbalanceBinding(@NonNull LinearLayout rootView,
      @NonNull Button addNewButton, @NonNull Button addPhysicalCard,
      @NonNull TextView cardBalanceTextView, @NonNull TextView cardLimitTextView,
      @NonNull TextView cardLimitTextViewDialog, @NonNull TextView dailyLimitTextViewDialog,
      @NonNull PrefixEditText edFeeAmount, @NonNull PrefixEditText edRateAmount,
      @NonNull PrefixEditText edTopUpAmount, @NonNull PrefixEditText edTopUpAmountOther,
      @NonNull PrefixEditText edTotalAmount, @NonNull TextInputLayout edTotalAmountTextInput,
      @NonNull FrameLayout flTopUpLayout, @NonNull GIFView gifImage,
      @NonNull ImageView icEnterPaymentInfo, @NonNull ImageView icEnterTopupInfo,
      @NonNull ImageView icInfo, @NonNull ImageView icPaymentInfo, @NonNull LinearLayout innerItem,
      @NonNull RelativeLayout ivHomeImage, @NonNull ImageView ivIcon, @NonNull ImageView ivTransfer,
      @NonNull RelativeLayout layoutMyBalanceInfoDialog, @NonNull LinearLayout llPageWorking,
      @NonNull LinearLayout llRemLimitParent, @NonNull TextView monthlyLimitTextViewDialog,
      @NonNull LinearLayout otherCountryView, @NonNull Button paymentProceedButton,
      @NonNull TextView remainingToLoadLable, @NonNull TextView remainingToLoadLable1,
      @NonNull TextView remainingToLoadLableToday, @NonNull TextView remainingToLoadTextView,
      @NonNull TextView remainingToLoadTextViewDialog,
      @NonNull TextView remainingToLoadTextViewDialogToday, @NonNull RelativeLayout rlFxRate,
      @NonNull RelativeLayout rlHomeSpinnerParent, @NonNull RelativeLayout rlPageNotWorking,
      @NonNull RelativeLayout rlTopIcon, @NonNull LinearLayout rootView2,
      @NonNull View spinnerDivider, @NonNull Spinner spinnerHome, @NonNull TextView textView1,
      @NonNull TextView textView3, @NonNull TextView textView35,
      @NonNull TextView textViewCurrentBlance, @NonNull TextView textViewHomeSpinner,
      @NonNull TextView textViewSeeAll, @NonNull TextInputLayout topUpAmountOtherTextInput,
      @NonNull TextInputLayout topUpAmountTextInput, @NonNull TextView tvDailyLimit,
      @NonNull TextView tvFeeAmount, @NonNull TextView tvMonthlyLimit,
      @NonNull TextView tvRateAmount, @NonNull TextView tvRateUpdated,
      @NonNull TextView tvTopUpAmount, @NonNull TextView tvTopUpAmountOther,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTxtFxNot, @NonNull TextView tvTxtMsg,
      @NonNull TextView tvTxtTitle, @NonNull TextView tvTxtTitleNotWorking,
      @NonNull TextView upgradeLimitTextView, @NonNull TextView upgradeLimitTextViewDialog,
      @NonNull FrameLayout verifyClickMessage) {
    // Stores the root as rootView_. The separate rootView2 parameter, which holds the same object,
    // goes into the public rootView field further down.
    this.rootView_ = rootView;
    this.addNewButton = addNewButton;
    this.addPhysicalCard = addPhysicalCard;
    this.cardBalanceTextView = cardBalanceTextView;
    this.cardLimitTextView = cardLimitTextView;
    this.cardLimitTextViewDialog = cardLimitTextViewDialog;
    this.dailyLimitTextViewDialog = dailyLimitTextViewDialog;
    this.edFeeAmount = edFeeAmount;
    this.edRateAmount = edRateAmount;
    this.edTopUpAmount = edTopUpAmount;
    this.edTopUpAmountOther = edTopUpAmountOther;
    this.edTotalAmount = edTotalAmount;
    this.edTotalAmountTextInput = edTotalAmountTextInput;
    this.flTopUpLayout = flTopUpLayout;
    this.gifImage = gifImage;
    this.icEnterPaymentInfo = icEnterPaymentInfo;
    this.icEnterTopupInfo = icEnterTopupInfo;
    this.icInfo = icInfo;
    this.icPaymentInfo = icPaymentInfo;
    this.innerItem = innerItem;
    this.ivHomeImage = ivHomeImage;
    this.ivIcon = ivIcon;
    this.ivTransfer = ivTransfer;
    this.layoutMyBalanceInfoDialog = layoutMyBalanceInfoDialog;
    this.llPageWorking = llPageWorking;
    this.llRemLimitParent = llRemLimitParent;
    this.monthlyLimitTextViewDialog = monthlyLimitTextViewDialog;
    this.otherCountryView = otherCountryView;
    this.paymentProceedButton = paymentProceedButton;
    this.remainingToLoadLable = remainingToLoadLable;
    this.remainingToLoadLable1 = remainingToLoadLable1;
    this.remainingToLoadLableToday = remainingToLoadLableToday;
    this.remainingToLoadTextView = remainingToLoadTextView;
    this.remainingToLoadTextViewDialog = remainingToLoadTextViewDialog;
    this.remainingToLoadTextViewDialogToday = remainingToLoadTextViewDialogToday;
    this.rlFxRate = rlFxRate;
    this.rlHomeSpinnerParent = rlHomeSpinnerParent;
    this.rlPageNotWorking = rlPageNotWorking;
    this.rlTopIcon = rlTopIcon;
    // rootView2 is bind's cast of the root view, so this makes the public rootView field refer to
    // the same object as rootView_.
    this.rootView = rootView2;
    this.spinnerDivider = spinnerDivider;
    this.spinnerHome = spinnerHome;
    this.textView1 = textView1;
    this.textView3 = textView3;
    this.textView35 = textView35;
    this.textViewCurrentBlance = textViewCurrentBlance;
    this.textViewHomeSpinner = textViewHomeSpinner;
    this.textViewSeeAll = textViewSeeAll;
    this.topUpAmountOtherTextInput = topUpAmountOtherTextInput;
    this.topUpAmountTextInput = topUpAmountTextInput;
    this.tvDailyLimit = tvDailyLimit;
    this.tvFeeAmount = tvFeeAmount;
    this.tvMonthlyLimit = tvMonthlyLimit;
    this.tvRateAmount = tvRateAmount;
    this.tvRateUpdated = tvRateUpdated;
    this.tvTopUpAmount = tvTopUpAmount;
    this.tvTopUpAmountOther = tvTopUpAmountOther;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTxtFxNot = tvTxtFxNot;
    this.tvTxtMsg = tvTxtMsg;
    this.tvTxtTitle = tvTxtTitle;
    this.tvTxtTitleNotWorking = tvTxtTitleNotWorking;
    this.upgradeLimitTextView = upgradeLimitTextView;
    this.upgradeLimitTextViewDialog = upgradeLimitTextViewDialog;
    this.verifyClickMessage = verifyClickMessage;
  }

  /**
   * Satisfies ViewBinding by returning the root captured at construction. The return type is
   * narrowed to LinearLayout, so callers need no cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates the layout with no parent and without attaching it. With no parent, LayoutInflater
   * does not build layout params for the root from its layout_ attributes, so the caller that
   * later adds the root to a container decides its params.
   */
  @NonNull
  public static FragmentAccountbalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. A non-null parent lets LayoutInflater create layout
   * params for the root that suit that parent. When attachToParent is true, parent must be
   * non-null, because it is dereferenced to add the view.
   */
  @NonNull
  public static FragmentAccountbalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true. With true,
    // LayoutInflater.inflate returns the parent instead of the layout's own root, and bind would
    // then get the wrong view and fail its LinearLayout cast.
    View root = inflater.inflate(R.layout.fragment_accountbalance, parent, false);
    if (attachToParent) {
      // Adds the root manually, which attaches it to parent just as inflating with attach set to
      // true would. root stays the layout's own root for bind, and the addView call uses the
      // layout params that inflation created from parent.
      parent.addView(root);
    }
    // Any missing view makes bind throw here, after the root may already have been added to
    // parent. A caller that catches the exception would then hold a parent that still contains the
    // inflated tree.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView and returns a binding, or throws a
   * NullPointerException naming the first id it could not find. Callers can use this on a view
   * they inflated themselves, as long as it is a LinearLayout with every id below somewhere
   * beneath it.
   */
  @NonNull
  public static FragmentAccountbalanceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value, the id that failed, is still
    // readable after a break leaves the block.
    int id;
    // Any lookup that returns null breaks out of this block to the error path after it. Leaving
    // the block without a break is impossible, because its last statement is the return, so the
    // code after the block runs only when a view is missing.
    missingId: {
      // id is set before each search so that, on a break, it already holds the id that was not
      // found.
      id = R.id.add_new_button;
      Button addNewButton = ViewBindings.findChildViewById(rootView, id);
      // The first missing view ends the search. Later ids are never looked up, so the exception
      // reports only the earliest missing id in this order, even if several are missing.
      if (addNewButton == null) {
        break missingId;
      }

      id = R.id.add_physical_card;
      Button addPhysicalCard = ViewBindings.findChildViewById(rootView, id);
      if (addPhysicalCard == null) {
        break missingId;
      }

      id = R.id.cardBalanceTextView;
      TextView cardBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceTextView == null) {
        break missingId;
      }

      id = R.id.cardLimitTextView;
      TextView cardLimitTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardLimitTextView == null) {
        break missingId;
      }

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

      // Example: if the six earlier lookups succeed and ed_fee_amount is absent, id holds
      // R.id.ed_fee_amount when the break happens. The error path then turns that id into its
      // resource name for the message, and the remaining lookups never run.
      id = R.id.ed_fee_amount;
      PrefixEditText edFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (edFeeAmount == null) {
        break missingId;
      }

      id = R.id.ed_rate_amount;
      PrefixEditText edRateAmount = ViewBindings.findChildViewById(rootView, id);
      if (edRateAmount == null) {
        break missingId;
      }

      id = R.id.ed_top_up_amount;
      PrefixEditText edTopUpAmount = ViewBindings.findChildViewById(rootView, id);
      if (edTopUpAmount == null) {
        break missingId;
      }

      id = R.id.ed_top_up_amount_other;
      PrefixEditText edTopUpAmountOther = ViewBindings.findChildViewById(rootView, id);
      if (edTopUpAmountOther == null) {
        break missingId;
      }

      id = R.id.ed_total_amount;
      PrefixEditText edTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (edTotalAmount == null) {
        break missingId;
      }

      id = R.id.ed_total_amount_text_input;
      TextInputLayout edTotalAmountTextInput = ViewBindings.findChildViewById(rootView, id);
      if (edTotalAmountTextInput == null) {
        break missingId;
      }

      id = R.id.fl_top_up_layout;
      FrameLayout flTopUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (flTopUpLayout == null) {
        break missingId;
      }

      id = R.id.gifImage;
      GIFView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.ic_enter_payment_info;
      ImageView icEnterPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (icEnterPaymentInfo == null) {
        break missingId;
      }

      id = R.id.ic_enter_topup_info;
      ImageView icEnterTopupInfo = ViewBindings.findChildViewById(rootView, id);
      if (icEnterTopupInfo == null) {
        break missingId;
      }

      id = R.id.ic_info;
      ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.ic_payment_info;
      ImageView icPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (icPaymentInfo == null) {
        break missingId;
      }

      // innerItem is one of several container views, such as LinearLayout, RelativeLayout and
      // FrameLayout, that are required here just like the leaf views. Removing any of them from
      // the layout makes bind throw.
      id = R.id.innerItem;
      LinearLayout innerItem = ViewBindings.findChildViewById(rootView, id);
      if (innerItem == null) {
        break missingId;
      }

      id = R.id.iv_home_image;
      RelativeLayout ivHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeImage == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_transfer;
      ImageView ivTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivTransfer == null) {
        break missingId;
      }

      id = R.id.layout_my_balance_info_dialog;
      RelativeLayout layoutMyBalanceInfoDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyBalanceInfoDialog == null) {
        break missingId;
      }

      id = R.id.ll_page_working;
      LinearLayout llPageWorking = ViewBindings.findChildViewById(rootView, id);
      if (llPageWorking == null) {
        break missingId;
      }

      id = R.id.ll_rem_limit_parent;
      LinearLayout llRemLimitParent = ViewBindings.findChildViewById(rootView, id);
      if (llRemLimitParent == null) {
        break missingId;
      }

      id = R.id.monthlyLimitTextView_dialog;
      TextView monthlyLimitTextViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLimitTextViewDialog == null) {
        break missingId;
      }

      id = R.id.other_country_view;
      LinearLayout otherCountryView = ViewBindings.findChildViewById(rootView, id);
      if (otherCountryView == null) {
        break missingId;
      }

      id = R.id.payment_proceed_button;
      Button paymentProceedButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentProceedButton == null) {
        break missingId;
      }

      id = R.id.remaining_to_load_lable;
      TextView remainingToLoadLable = ViewBindings.findChildViewById(rootView, id);
      if (remainingToLoadLable == null) {
        break missingId;
      }

      id = R.id.remaining_to_load_lable1;
      TextView remainingToLoadLable1 = ViewBindings.findChildViewById(rootView, id);
      if (remainingToLoadLable1 == null) {
        break missingId;
      }

      id = R.id.remaining_to_load_lable_today;
      TextView remainingToLoadLableToday = ViewBindings.findChildViewById(rootView, id);
      if (remainingToLoadLableToday == null) {
        break missingId;
      }

      id = R.id.remaining_to_loadTextView;
      TextView remainingToLoadTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainingToLoadTextView == null) {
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

      id = R.id.rl_fx_rate;
      RelativeLayout rlFxRate = ViewBindings.findChildViewById(rootView, id);
      if (rlFxRate == null) {
        break missingId;
      }

      id = R.id.rl_home_spinner_parent;
      RelativeLayout rlHomeSpinnerParent = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeSpinnerParent == null) {
        break missingId;
      }

      id = R.id.rl_page_not_working;
      RelativeLayout rlPageNotWorking = ViewBindings.findChildViewById(rootView, id);
      if (rlPageNotWorking == null) {
        break missingId;
      }

      id = R.id.rl_top_icon;
      RelativeLayout rlTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlTopIcon == null) {
        break missingId;
      }

      // The root itself is cast here, after the rl_top_icon lookup. If the root is not a
      // LinearLayout, the call fails with a ClassCastException at this line, but only when every
      // earlier id was found; if one was missing, the NullPointerException comes first.
      LinearLayout rootView2 = (LinearLayout) rootView;
      id = R.id.spinner_divider;
      // The lookups still search under the original rootView. rootView2 is only the cast reference
      // that is later stored in the public rootView field.
      View spinnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDivider == null) {
        break missingId;
      }

      id = R.id.spinner_home;
      Spinner spinnerHome = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHome == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      // The lookup order is fixed by the ids written here, not by where the views sit in the
      // layout. A view's place in the layout does not change which missing id is reported first.
      id = R.id.textView_current_blance;
      TextView textViewCurrentBlance = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentBlance == null) {
        break missingId;
      }

      id = R.id.textView_home_spinner;
      TextView textViewHomeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (textViewHomeSpinner == null) {
        break missingId;
      }

      id = R.id.textView_see_all;
      TextView textViewSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeeAll == null) {
        break missingId;
      }

      id = R.id.top_up_amount_other_text_input;
      TextInputLayout topUpAmountOtherTextInput = ViewBindings.findChildViewById(rootView, id);
      if (topUpAmountOtherTextInput == null) {
        break missingId;
      }

      id = R.id.top_up_amount_text_input;
      TextInputLayout topUpAmountTextInput = ViewBindings.findChildViewById(rootView, id);
      if (topUpAmountTextInput == null) {
        break missingId;
      }

      id = R.id.tv_daily_limit;
      TextView tvDailyLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyLimit == null) {
        break missingId;
      }

      id = R.id.tv_fee_amount;
      TextView tvFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeAmount == null) {
        break missingId;
      }

      id = R.id.tv_monthly_limit;
      TextView tvMonthlyLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyLimit == null) {
        break missingId;
      }

      id = R.id.tv_rate_amount;
      TextView tvRateAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRateAmount == null) {
        break missingId;
      }

      id = R.id.tv_rate_updated;
      TextView tvRateUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUpdated == null) {
        break missingId;
      }

      id = R.id.tv_top_up_amount;
      TextView tvTopUpAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUpAmount == null) {
        break missingId;
      }

      id = R.id.tv_top_up_amount_other;
      TextView tvTopUpAmountOther = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUpAmountOther == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_txt_fx_not;
      TextView tvTxtFxNot = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtFxNot == null) {
        break missingId;
      }

      id = R.id.tv_txt_msg;
      TextView tvTxtMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtMsg == null) {
        break missingId;
      }

      id = R.id.tv_txt_title;
      TextView tvTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtTitle == null) {
        break missingId;
      }

      id = R.id.tv_txt_title_not_working;
      TextView tvTxtTitleNotWorking = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtTitleNotWorking == null) {
        break missingId;
      }

      id = R.id.upgrade_limit_TextView;
      TextView upgradeLimitTextView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLimitTextView == null) {
        break missingId;
      }

      id = R.id.upgrade_limit_TextView_dialog;
      TextView upgradeLimitTextViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLimitTextViewDialog == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means all 62 child views were found and
      // are non-null.
      id = R.id.verify_click_message;
      FrameLayout verifyClickMessage = ViewBindings.findChildViewById(rootView, id);
      if (verifyClickMessage == null) {
        break missingId;
      }

      // Passes rootView cast to LinearLayout as the first argument and rootView2 further along, so
      // the first argument and rootView2 are the same object. Both end up as the root that getRoot
      // and the public rootView field expose.
      return new FragmentAccountbalanceBinding((LinearLayout) rootView, addNewButton,
          addPhysicalCard, cardBalanceTextView, cardLimitTextView, cardLimitTextViewDialog,
          dailyLimitTextViewDialog, edFeeAmount, edRateAmount, edTopUpAmount, edTopUpAmountOther,
          edTotalAmount, edTotalAmountTextInput, flTopUpLayout, gifImage, icEnterPaymentInfo,
          icEnterTopupInfo, icInfo, icPaymentInfo, innerItem, ivHomeImage, ivIcon, ivTransfer,
          layoutMyBalanceInfoDialog, llPageWorking, llRemLimitParent, monthlyLimitTextViewDialog,
          otherCountryView, paymentProceedButton, remainingToLoadLable, remainingToLoadLable1,
          remainingToLoadLableToday, remainingToLoadTextView, remainingToLoadTextViewDialog,
          remainingToLoadTextViewDialogToday, rlFxRate, rlHomeSpinnerParent, rlPageNotWorking,
          rlTopIcon, rootView2, spinnerDivider, spinnerHome, textView1, textView3, textView35,
          textViewCurrentBlance, textViewHomeSpinner, textViewSeeAll, topUpAmountOtherTextInput,
          topUpAmountTextInput, tvDailyLimit, tvFeeAmount, tvMonthlyLimit, tvRateAmount,
          tvRateUpdated, tvTopUpAmount, tvTopUpAmountOther, tvTotalAmount, tvTxtFxNot, tvTxtMsg,
          tvTxtTitle, tvTxtTitleNotWorking, upgradeLimitTextView, upgradeLimitTextViewDialog,
          verifyClickMessage);
    }
    // Turns the numeric id left in id into its full resource name, for example
    // "com.bradevan.swirl:id/add_new_button" when add_new_button is missing. This makes the
    // error readable without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    // The local String is also named missingId, like the block label. Java keeps labels and
    // variables in separate namespaces, so the two names do not clash. The exception type is
    // NullPointerException, so callers that catch it see a missing layout view as a null failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
