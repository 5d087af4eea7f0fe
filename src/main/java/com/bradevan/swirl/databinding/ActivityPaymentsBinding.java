/*
 * Holds typed references to the views of the activity_payments layout, so callers can reach them
 * without their own id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by its id and stops at the first one that is absent, throwing
 * an exception that names that id's resource. When every lookup succeeds, bind passes the views to
 * the private constructor, which stores them in final fields. getRoot returns the top
 * LinearLayout, and an instance stays bound to the same views for its whole life.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.bradevan.swirl.R;
import com.bradevan.swirl.customUi.PrefixEditText;

public final class ActivityPaymentsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the passed root to
   * LinearLayout after all child lookups succeed, so a layout whose top element is some other view
   * class fails there with a ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons are separate views found by separate ids, button_verify and button_verify_first.
   * Swapping the two ids in the layout would swap which field each button lands in, with no error
   * from bind.
   */
  @NonNull
  public final Button buttonVerify;

  @NonNull
  public final Button buttonVerifyFirst;

  /**
   * PrefixEditText is a class from this project. bind depends only on it being a View that
   * findChildViewById can return under the id ed_available_balance.
   */
  @NonNull
  public final PrefixEditText edAvailableBalance;

  @NonNull
  public final PrefixEditText edFeeAmount;

  @NonNull
  public final PrefixEditText edFeeAmountVerify;

  @NonNull
  public final PrefixEditText edSecurityCodeInfo;

  @NonNull
  public final PrefixEditText edSecurityCodeVerify;

  @NonNull
  public final PrefixEditText edSendAmount;

  @NonNull
  public final PrefixEditText edSendAmountVerify;

  @NonNull
  public final PrefixEditText edSendTo;

  @NonNull
  public final PrefixEditText edTotalAmount;

  /**
   * Despite the ed prefix it shares with the PrefixEditText fields, this one is a TextInputLayout.
   * If the layout put a different view class at ed_total_amount_text_input, the assignment in bind
   * would fail with a ClassCastException.
   */
  @NonNull
  public final TextInputLayout edTotalAmountTextInput;

  @NonNull
  public final TextInputLayout edTotalAmountTextInputVerify;

  @NonNull
  public final PrefixEditText edTotalAmountVerify;

  @NonNull
  public final ImageView icPaymentInfo;

  @NonNull
  public final ImageView icPaymentInfoVerify;

  @NonNull
  public final ImageView icSecurityCodeInfo;

  @NonNull
  public final ImageView icSecurityCodeVerify;

  @NonNull
  public final ImageView icSendAmountInfo;

  @NonNull
  public final ImageView icSendAmountInfoVerify;

  @NonNull
  public final ImageView icSendToInfo;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivTitleChatIcon;

  /**
   * These four containers are children found by id, distinct from rootView, which is also a
   * LinearLayout but is never looked up.
   */
  @NonNull
  public final LinearLayout layoutSecurityCode;

  @NonNull
  public final LinearLayout llPayeeDetails;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final LinearLayout otherCountryView;

  @NonNull
  public final Button paymentProceedButton;

  /**
   * The type is the AndroidX Toolbar from the import, not the platform android.widget.Toolbar. The
   * view at reveal_iban_toolbar must be that class or a subclass for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final Toolbar revealIbanToolbar;

  @NonNull
  public final TextInputLayout securityCodeInfo;

  @NonNull
  public final TextInputLayout securityCodeVerify;

  @NonNull
  public final TextInputLayout sendAmountTextInput;

  @NonNull
  public final TextInputLayout sendAmountTextInputVerify;

  @NonNull
  public final TextInputLayout sendToTextInput;

  @NonNull
  public final TextView topHeadingTextView;

  /**
   * Field name and resource id use the same spelling, tv_avalable_blance. Renaming one without the
   * other breaks the lookup in bind.
   */
  @NonNull
  public final TextView tvAvalableBlance;

  @NonNull
  public final TextView tvFeeAmount;

  @NonNull
  public final TextView tvFeeAmountVerify;

  @NonNull
  public final TextView tvRateUpdated;

  @NonNull
  public final TextView tvSecurityCodeInfo;

  @NonNull
  public final TextView tvSecurityCodeVerify;

  @NonNull
  public final TextView tvSendAmount;

  @NonNull
  public final TextView tvSendAmountVerify;

  @NonNull
  public final TextView tvSendTo;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountVerify;

  private ActivityPaymentsBinding(@NonNull LinearLayout rootView, @NonNull Button buttonVerify,
      @NonNull Button buttonVerifyFirst, @NonNull PrefixEditText edAvailableBalance,
      @NonNull PrefixEditText edFeeAmount, @NonNull PrefixEditText edFeeAmountVerify,
      @NonNull PrefixEditText edSecurityCodeInfo, @NonNull PrefixEditText edSecurityCodeVerify,
      @NonNull PrefixEditText edSendAmount, @NonNull PrefixEditText edSendAmountVerify,
      @NonNull PrefixEditText edSendTo, @NonNull PrefixEditText edTotalAmount,
      @NonNull TextInputLayout edTotalAmountTextInput,
      @NonNull TextInputLayout edTotalAmountTextInputVerify,
      @NonNull PrefixEditText edTotalAmountVerify, @NonNull ImageView icPaymentInfo,
      @NonNull ImageView icPaymentInfoVerify, @NonNull ImageView icSecurityCodeInfo,
      @NonNull ImageView icSecurityCodeVerify, @NonNull ImageView icSendAmountInfo,
      @NonNull ImageView icSendAmountInfoVerify, @NonNull ImageView icSendToInfo,
      @NonNull ImageView ivBackButton, @NonNull ImageView ivTitleChatIcon,
      @NonNull LinearLayout layoutSecurityCode, @NonNull LinearLayout llPayeeDetails,
      @NonNull LinearLayout llVerify, @NonNull LinearLayout otherCountryView,
      @NonNull Button paymentProceedButton, @NonNull Toolbar revealIbanToolbar,
      @NonNull TextInputLayout securityCodeInfo, @NonNull TextInputLayout securityCodeVerify,
      @NonNull TextInputLayout sendAmountTextInput,
      @NonNull TextInputLayout sendAmountTextInputVerify,
      @NonNull TextInputLayout sendToTextInput, @NonNull TextView topHeadingTextView,
      @NonNull TextView tvAvalableBlance, @NonNull TextView tvFeeAmount,
      @NonNull TextView tvFeeAmountVerify, @NonNull TextView tvRateUpdated,
      @NonNull TextView tvSecurityCodeInfo, @NonNull TextView tvSecurityCodeVerify,
      @NonNull TextView tvSendAmount, @NonNull TextView tvSendAmountVerify,
      @NonNull TextView tvSendTo, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalAmountVerify) {
    // Plain assignment with no validation, because bind has already rejected any null before this
    // point.
    this.rootView = rootView;
    this.buttonVerify = buttonVerify;
    this.buttonVerifyFirst = buttonVerifyFirst;
    this.edAvailableBalance = edAvailableBalance;
    this.edFeeAmount = edFeeAmount;
    this.edFeeAmountVerify = edFeeAmountVerify;
    this.edSecurityCodeInfo = edSecurityCodeInfo;
    this.edSecurityCodeVerify = edSecurityCodeVerify;
    this.edSendAmount = edSendAmount;
    this.edSendAmountVerify = edSendAmountVerify;
    this.edSendTo = edSendTo;
    this.edTotalAmount = edTotalAmount;
    this.edTotalAmountTextInput = edTotalAmountTextInput;
    this.edTotalAmountTextInputVerify = edTotalAmountTextInputVerify;
    this.edTotalAmountVerify = edTotalAmountVerify;
    this.icPaymentInfo = icPaymentInfo;
    this.icPaymentInfoVerify = icPaymentInfoVerify;
    this.icSecurityCodeInfo = icSecurityCodeInfo;
    this.icSecurityCodeVerify = icSecurityCodeVerify;
    this.icSendAmountInfo = icSendAmountInfo;
    this.icSendAmountInfoVerify = icSendAmountInfoVerify;
    this.icSendToInfo = icSendToInfo;
    this.ivBackButton = ivBackButton;
    this.ivTitleChatIcon = ivTitleChatIcon;
    this.layoutSecurityCode = layoutSecurityCode;
    this.llPayeeDetails = llPayeeDetails;
    this.llVerify = llVerify;
    this.otherCountryView = otherCountryView;
    this.paymentProceedButton = paymentProceedButton;
    this.revealIbanToolbar = revealIbanToolbar;
    this.securityCodeInfo = securityCodeInfo;
    this.securityCodeVerify = securityCodeVerify;
    this.sendAmountTextInput = sendAmountTextInput;
    this.sendAmountTextInputVerify = sendAmountTextInputVerify;
    this.sendToTextInput = sendToTextInput;
    this.topHeadingTextView = topHeadingTextView;
    this.tvAvalableBlance = tvAvalableBlance;
    this.tvFeeAmount = tvFeeAmount;
    this.tvFeeAmountVerify = tvFeeAmountVerify;
    this.tvRateUpdated = tvRateUpdated;
    this.tvSecurityCodeInfo = tvSecurityCodeInfo;
    this.tvSecurityCodeVerify = tvSecurityCodeVerify;
    this.tvSendAmount = tvSendAmount;
    this.tvSendAmountVerify = tvSendAmountVerify;
    this.tvSendTo = tvSendTo;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountVerify = tvTotalAmountVerify;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attach. Because there is no
   * parent, LayoutInflater builds no LayoutParams from the root's layout attributes.
   */
  @NonNull
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since it is dereferenced
   * to add the root. With parent non-null and attachToParent false, the parent only supplies
   * LayoutParams and the root stays detached.
   */
  @NonNull
  public static ActivityPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. This makes the inflater return the layout's own
    // root rather than the parent, which bind needs because it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.activity_payments, parent, false);
    if (attachToParent) {
      // Added only after inflation finishes, so the parent receives the complete view tree in one
      // addView call.
      parent.addView(root);
    }
    // The same lookups and checks apply to a freshly inflated root as to one a caller passes in
    // directly.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of activity_payments or of a layout carrying all the
   * same ids and view classes, with a LinearLayout at the top. Any missing id raises a
   * NullPointerException and any class mismatch raises a ClassCastException.
   */
  @NonNull
  public static ActivityPaymentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to the
    // throw at the end. The variable id still holds the resource id of the view that was not
    // found.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it names exactly the lookup
      // that failed. If it were set after the lookup, the error would report the previous view's
      // id.
      id = R.id.button_verify;
      // ViewBindings.findChildViewById is generic in its return type, so the cast to Button
      // happens at this assignment. A null result means no child with this id was found under
      // rootView.
      Button buttonVerify = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerify == null) {
        // Lookups run in this fixed order and stop at the first miss. When several views are
        // missing, only the earliest one in this sequence is reported.
        break missingId;
      }

      id = R.id.button_verify_first;
      Button buttonVerifyFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerifyFirst == null) {
        break missingId;
      }

      id = R.id.ed_available_balance;
      PrefixEditText edAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (edAvailableBalance == null) {
        break missingId;
      }

      id = R.id.ed_fee_amount;
      PrefixEditText edFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (edFeeAmount == null) {
        break missingId;
      }

      id = R.id.ed_fee_amount_verify;
      PrefixEditText edFeeAmountVerify = ViewBindings.findChildViewById(rootView, id);
      if (edFeeAmountVerify == null) {
        break missingId;
      }

      // This resource id has a double underscore, ed__security_code_info, while the field name has
      // none. The layout must keep the double underscore for the lookup to match.
      id = R.id.ed__security_code_info;
      PrefixEditText edSecurityCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (edSecurityCodeInfo == null) {
        break missingId;
      }

      // Same double underscore pattern as the previous lookup, using ed__security_code_verify.
      id = R.id.ed__security_code_verify;
      PrefixEditText edSecurityCodeVerify = ViewBindings.findChildViewById(rootView, id);
      if (edSecurityCodeVerify == null) {
        break missingId;
      }

      id = R.id.ed_send_amount;
      PrefixEditText edSendAmount = ViewBindings.findChildViewById(rootView, id);
      if (edSendAmount == null) {
        break missingId;
      }

      id = R.id.ed_send_amount_verify;
      PrefixEditText edSendAmountVerify = ViewBindings.findChildViewById(rootView, id);
      if (edSendAmountVerify == null) {
        break missingId;
      }

      id = R.id.ed_send_to;
      PrefixEditText edSendTo = ViewBindings.findChildViewById(rootView, id);
      if (edSendTo == null) {
        break missingId;
      }

      id = R.id.ed_total_amount;
      PrefixEditText edTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (edTotalAmount == null) {
        break missingId;
      }

      // Though it appears among the ed lookups, this result is assigned to a TextInputLayout. The
      // view at ed_total_amount_text_input must therefore be a TextInputLayout.
      id = R.id.ed_total_amount_text_input;
      TextInputLayout edTotalAmountTextInput = ViewBindings.findChildViewById(rootView, id);
      if (edTotalAmountTextInput == null) {
        break missingId;
      }

      id = R.id.ed_total_amount_text_input_verify;
      TextInputLayout edTotalAmountTextInputVerify = ViewBindings.findChildViewById(rootView, id);
      if (edTotalAmountTextInputVerify == null) {
        break missingId;
      }

      id = R.id.ed_total_amount_verify;
      PrefixEditText edTotalAmountVerify = ViewBindings.findChildViewById(rootView, id);
      if (edTotalAmountVerify == null) {
        break missingId;
      }

      id = R.id.ic_payment_info;
      ImageView icPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (icPaymentInfo == null) {
        break missingId;
      }

      id = R.id.ic_payment_info_verify;
      ImageView icPaymentInfoVerify = ViewBindings.findChildViewById(rootView, id);
      if (icPaymentInfoVerify == null) {
        break missingId;
      }

      id = R.id.ic_security_code_info;
      ImageView icSecurityCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (icSecurityCodeInfo == null) {
        break missingId;
      }

      id = R.id.ic_security_code_verify;
      ImageView icSecurityCodeVerify = ViewBindings.findChildViewById(rootView, id);
      if (icSecurityCodeVerify == null) {
        break missingId;
      }

      id = R.id.ic_send_amount_info;
      ImageView icSendAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (icSendAmountInfo == null) {
        break missingId;
      }

      id = R.id.ic_send_amount_info_verify;
      ImageView icSendAmountInfoVerify = ViewBindings.findChildViewById(rootView, id);
      if (icSendAmountInfoVerify == null) {
        break missingId;
      }

      id = R.id.ic_send_to_info;
      ImageView icSendToInfo = ViewBindings.findChildViewById(rootView, id);
      if (icSendToInfo == null) {
        break missingId;
      }

      id = R.id.iv_back_button;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.iv_title_chat_icon;
      ImageView ivTitleChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleChatIcon == null) {
        break missingId;
      }

      id = R.id.layout_security_code;
      LinearLayout layoutSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecurityCode == null) {
        break missingId;
      }

      id = R.id.ll_payee_details;
      LinearLayout llPayeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPayeeDetails == null) {
        break missingId;
      }

      id = R.id.ll_verify;
      LinearLayout llVerify = ViewBindings.findChildViewById(rootView, id);
      if (llVerify == null) {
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

      // The assignment casts to the AndroidX Toolbar, so a platform Toolbar at reveal_iban_toolbar
      // would throw a ClassCastException here instead of taking the break.
      id = R.id.reveal_iban_toolbar;
      Toolbar revealIbanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (revealIbanToolbar == null) {
        break missingId;
      }

      id = R.id.security_code_info;
      TextInputLayout securityCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (securityCodeInfo == null) {
        break missingId;
      }

      id = R.id.security_code_verify;
      TextInputLayout securityCodeVerify = ViewBindings.findChildViewById(rootView, id);
      if (securityCodeVerify == null) {
        break missingId;
      }

      id = R.id.send_amount_text_input;
      TextInputLayout sendAmountTextInput = ViewBindings.findChildViewById(rootView, id);
      if (sendAmountTextInput == null) {
        break missingId;
      }

      id = R.id.send_amount_text_input_verify;
      TextInputLayout sendAmountTextInputVerify = ViewBindings.findChildViewById(rootView, id);
      if (sendAmountTextInputVerify == null) {
        break missingId;
      }

      id = R.id.send_to_text_input;
      TextInputLayout sendToTextInput = ViewBindings.findChildViewById(rootView, id);
      if (sendToTextInput == null) {
        break missingId;
      }

      // This id mixes cases, top_heading_textView, and the lookup matches it exactly as written.
      id = R.id.top_heading_textView;
      TextView topHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (topHeadingTextView == null) {
        break missingId;
      }

      // Uses the spelling tv_avalable_blance, matching the field declared above.
      id = R.id.tv_avalable_blance;
      TextView tvAvalableBlance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvalableBlance == null) {
        break missingId;
      }

      id = R.id.tv_fee_amount;
      TextView tvFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeAmount == null) {
        break missingId;
      }

      id = R.id.tv_fee_amount_verify;
      TextView tvFeeAmountVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeAmountVerify == null) {
        break missingId;
      }

      id = R.id.tv_rate_updated;
      TextView tvRateUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUpdated == null) {
        break missingId;
      }

      id = R.id.tv_security_code_info;
      TextView tvSecurityCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityCodeInfo == null) {
        break missingId;
      }

      id = R.id.tv_security_code_verify;
      TextView tvSecurityCodeVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityCodeVerify == null) {
        break missingId;
      }

      id = R.id.tv_send_amount;
      TextView tvSendAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAmount == null) {
        break missingId;
      }

      id = R.id.tv_send_amount_verify;
      TextView tvSendAmountVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAmountVerify == null) {
        break missingId;
      }

      id = R.id.tv_send_to;
      TextView tvSendTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTo == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_verify;
      TextView tvTotalAmountVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountVerify == null) {
        break missingId;
      }

      // Reached only when all lookups have returned non-null views. The cast of rootView is the
      // last point that can fail, and it happens after the missing-view checks.
      return new ActivityPaymentsBinding((LinearLayout) rootView, buttonVerify, buttonVerifyFirst,
          edAvailableBalance, edFeeAmount, edFeeAmountVerify, edSecurityCodeInfo,
          edSecurityCodeVerify, edSendAmount, edSendAmountVerify, edSendTo, edTotalAmount,
          edTotalAmountTextInput, edTotalAmountTextInputVerify, edTotalAmountVerify, icPaymentInfo,
          icPaymentInfoVerify, icSecurityCodeInfo, icSecurityCodeVerify, icSendAmountInfo,
          icSendAmountInfoVerify, icSendToInfo, ivBackButton, ivTitleChatIcon, layoutSecurityCode,
          llPayeeDetails, llVerify, otherCountryView, paymentProceedButton, revealIbanToolbar,
          securityCodeInfo, securityCodeVerify, sendAmountTextInput, sendAmountTextInputVerify,
          sendToTextInput, topHeadingTextView, tvAvalableBlance, tvFeeAmount, tvFeeAmountVerify,
          tvRateUpdated, tvSecurityCodeInfo, tvSecurityCodeVerify, tvSendAmount, tvSendAmountVerify,
          tvSendTo, tvTotalAmount, tvTotalAmountVerify);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, a
    // missing button_verify produces a message ending in id/button_verify, preceded by the app
    // package.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so every inflate and bind caller either gets a fully
    // populated binding or an exception. No partially filled instance can exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
