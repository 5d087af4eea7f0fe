/*
 * Gives fragment code typed, non-null references to the views of the transfer layout, so each view
 * is looked up once instead of on every use. Control runs from either inflate overload, which
 * inflates R.layout.fragment_transfer and hands the new root to bind. bind resolves each view by
 * ID in one pass and then either returns a fully populated instance through the private
 * constructor or throws. Every field is final and set exactly once in that constructor, so a live
 * instance never holds a null view. The server-down section is wrapped in its own
 * ServerDownLayoutBinding instead of being exposed as a raw view.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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
import com.rilixtech.CountryCodePicker;
import com.bradevan.swirl.R;
import com.bradevan.swirl.customUi.PrefixEditText;

/**
 * Implements ViewBinding, and meets the getRoot contract by returning the stored LinearLayout.
 * Callers read the public final fields directly and there are no setters, so rebinding after the
 * view hierarchy is recreated means calling inflate or bind again and replacing the old instance.
 */
public final class FragmentTransferBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, narrowed to LinearLayout; it is private and exposed only
   * through getRoot. Because bind casts to LinearLayout, changing the layout's root element to
   * another type makes bind fail with ClassCastException even when every child ID is present.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonBack;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final Button buttonProceed;

  /**
   * A CountryCodePicker from the com.rilixtech library. bind assigns whatever view carries
   * ccp_enter_number to this type, so the layout element must be that class or a subclass.
   */
  @NonNull
  public final CountryCodePicker ccpEnterNumber;

  @NonNull
  public final PrefixEditText edAvailableBalance;

  @NonNull
  public final PrefixEditText edAvailableBalance2;

  @NonNull
  public final PrefixEditText edFeeAmount;

  /**
   * edFeeAmount is a PrefixEditText, but this sibling is a plain TextView; edSendAmount2 and
   * edTotalAmount2 follow the same split. The declared type must match the layout element, because
   * the generic lookup in bind casts at the point of assignment.
   */
  @NonNull
  public final TextView edFeeAmount2;

  @NonNull
  public final AutoCompleteTextView edMobile;

  @NonNull
  public final PrefixEditText edNote;

  @NonNull
  public final PrefixEditText edSendAmount;

  @NonNull
  public final TextView edSendAmount2;

  @NonNull
  public final PrefixEditText edTotalAmount;

  @NonNull
  public final TextView edTotalAmount2;

  /**
   * A Material TextInputLayout found under its own ID. It is a separate field from edTotalAmount,
   * which bind looks up independently.
   */
  @NonNull
  public final TextInputLayout edTotalAmountTextInput;

  @NonNull
  public final ImageView icNote;

  @NonNull
  public final ImageView icNote1;

  @NonNull
  public final ImageView icPaymentInfo;

  @NonNull
  public final ImageView icPaymentInfo2;

  @NonNull
  public final ImageView icSendAmountInfo;

  @NonNull
  public final ImageView icSendAmountInfo2;

  @NonNull
  public final ImageView icSendToInfo;

  @NonNull
  public final ImageView icSendToInfo2;

  @NonNull
  public final ImageView ivContactIcon;

  @NonNull
  public final ImageView ivIconStatus;

  @NonNull
  public final LinearLayout llFeeParent;

  @NonNull
  public final LinearLayout llFeeParent2;

  @NonNull
  public final LinearLayout llNoteParent;

  @NonNull
  public final LinearLayout llPageWorking;

  @NonNull
  public final LinearLayout llSendAsParent;

  @NonNull
  public final LinearLayout llSendAsParent2;

  @NonNull
  public final LinearLayout llTotalParent;

  @NonNull
  public final LinearLayout llTotalParent2;

  @NonNull
  public final LinearLayout llTransferScreenOne;

  @NonNull
  public final LinearLayout llTransferScreenThree;

  @NonNull
  public final LinearLayout llTransferScreenTwo;

  @NonNull
  public final LinearLayout otherCountryView;

  @NonNull
  public final LinearLayout otherCountryView2;

  /**
   * Holds a nested binding rather than a View. The views inside the included server-down layout
   * are reached through this object, which bind builds from the view found under
   * rl_page_not_working.
   */
  @NonNull
  public final ServerDownLayoutBinding rlPageNotWorking;

  @NonNull
  public final RelativeLayout spcountry;

  @NonNull
  public final RelativeLayout spcountry2;

  /**
   * Plain Spinner reference; nothing here sets an adapter or a selection, so its contents depend
   * entirely on what callers configure.
   */
  @NonNull
  public final Spinner spinnerHome;

  @NonNull
  public final Spinner spinnerSendAs;

  @NonNull
  public final TextView spinnerSendAsTextView;

  @NonNull
  public final TextView spinnerSendAsTextView2;

  @NonNull
  public final LinearLayout startLay;

  @NonNull
  public final LinearLayout startLay2;

  @NonNull
  public final TextView textViewHomeSpinner;

  @NonNull
  public final TextView tvAvalableBlance;

  @NonNull
  public final TextView tvAvalableBlance2;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvFeeAmount;

  @NonNull
  public final TextView tvFeeAmount2;

  @NonNull
  public final TextView tvMobile2;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteText;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvRateUpdated;

  @NonNull
  public final TextView tvRateUpdated2;

  @NonNull
  public final TextView tvSendAmount;

  @NonNull
  public final TextView tvSendAmount2;

  @NonNull
  public final TextView tvSendAs;

  @NonNull
  public final TextView tvSendAs2;

  @NonNull
  public final TextView tvSendTo;

  @NonNull
  public final TextView tvSendTo2;

  @NonNull
  public final TextView tvStatusMsg;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmount2;

  /**
   * Reachable only from bind, which has already rejected every null lookup, so the NonNull
   * annotations hold without checks here. Arguments are positional and many share the TextView or
   * LinearLayout type, so reordering the parameters here or the argument list in bind still
   * compiles but wires views to the wrong fields.
   */
  private FragmentTransferBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonBack,
      @NonNull Button buttonConfirm, @NonNull Button buttonProceed,
      @NonNull CountryCodePicker ccpEnterNumber, @NonNull PrefixEditText edAvailableBalance,
      @NonNull PrefixEditText edAvailableBalance2, @NonNull PrefixEditText edFeeAmount,
      @NonNull TextView edFeeAmount2, @NonNull AutoCompleteTextView edMobile,
      @NonNull PrefixEditText edNote, @NonNull PrefixEditText edSendAmount,
      @NonNull TextView edSendAmount2, @NonNull PrefixEditText edTotalAmount,
      @NonNull TextView edTotalAmount2, @NonNull TextInputLayout edTotalAmountTextInput,
      @NonNull ImageView icNote, @NonNull ImageView icNote1, @NonNull ImageView icPaymentInfo,
      @NonNull ImageView icPaymentInfo2, @NonNull ImageView icSendAmountInfo,
      @NonNull ImageView icSendAmountInfo2, @NonNull ImageView icSendToInfo,
      @NonNull ImageView icSendToInfo2, @NonNull ImageView ivContactIcon,
      @NonNull ImageView ivIconStatus, @NonNull LinearLayout llFeeParent,
      @NonNull LinearLayout llFeeParent2, @NonNull LinearLayout llNoteParent,
      @NonNull LinearLayout llPageWorking, @NonNull LinearLayout llSendAsParent,
      @NonNull LinearLayout llSendAsParent2, @NonNull LinearLayout llTotalParent,
      @NonNull LinearLayout llTotalParent2, @NonNull LinearLayout llTransferScreenOne,
      @NonNull LinearLayout llTransferScreenThree, @NonNull LinearLayout llTransferScreenTwo,
      @NonNull LinearLayout otherCountryView, @NonNull LinearLayout otherCountryView2,
      @NonNull ServerDownLayoutBinding rlPageNotWorking, @NonNull RelativeLayout spcountry,
      @NonNull RelativeLayout spcountry2, @NonNull Spinner spinnerHome,
      @NonNull Spinner spinnerSendAs, @NonNull TextView spinnerSendAsTextView,
      @NonNull TextView spinnerSendAsTextView2, @NonNull LinearLayout startLay,
      @NonNull LinearLayout startLay2, @NonNull TextView textViewHomeSpinner,
      @NonNull TextView tvAvalableBlance, @NonNull TextView tvAvalableBlance2,
      @NonNull TextView tvCountryCode, @NonNull TextView tvFeeAmount, @NonNull TextView tvFeeAmount2,
      @NonNull TextView tvMobile2, @NonNull TextView tvNote, @NonNull TextView tvNoteText,
      @NonNull TextView tvNoteTitle, @NonNull TextView tvRateUpdated,
      @NonNull TextView tvRateUpdated2, @NonNull TextView tvSendAmount,
      @NonNull TextView tvSendAmount2, @NonNull TextView tvSendAs, @NonNull TextView tvSendAs2,
      @NonNull TextView tvSendTo, @NonNull TextView tvSendTo2, @NonNull TextView tvStatusMsg,
      @NonNull TextView tvStatusTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalAmount2) {
    // Plain reference assignments with no validation. Each field points at the live view in the
    // hierarchy, so a change made through a field shows on screen directly.
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonConfirm = buttonConfirm;
    this.buttonProceed = buttonProceed;
    this.ccpEnterNumber = ccpEnterNumber;
    this.edAvailableBalance = edAvailableBalance;
    this.edAvailableBalance2 = edAvailableBalance2;
    this.edFeeAmount = edFeeAmount;
    this.edFeeAmount2 = edFeeAmount2;
    this.edMobile = edMobile;
    this.edNote = edNote;
    this.edSendAmount = edSendAmount;
    this.edSendAmount2 = edSendAmount2;
    this.edTotalAmount = edTotalAmount;
    this.edTotalAmount2 = edTotalAmount2;
    this.edTotalAmountTextInput = edTotalAmountTextInput;
    this.icNote = icNote;
    this.icNote1 = icNote1;
    this.icPaymentInfo = icPaymentInfo;
    this.icPaymentInfo2 = icPaymentInfo2;
    this.icSendAmountInfo = icSendAmountInfo;
    this.icSendAmountInfo2 = icSendAmountInfo2;
    this.icSendToInfo = icSendToInfo;
    this.icSendToInfo2 = icSendToInfo2;
    this.ivContactIcon = ivContactIcon;
    this.ivIconStatus = ivIconStatus;
    this.llFeeParent = llFeeParent;
    this.llFeeParent2 = llFeeParent2;
    this.llNoteParent = llNoteParent;
    this.llPageWorking = llPageWorking;
    this.llSendAsParent = llSendAsParent;
    this.llSendAsParent2 = llSendAsParent2;
    this.llTotalParent = llTotalParent;
    this.llTotalParent2 = llTotalParent2;
    this.llTransferScreenOne = llTransferScreenOne;
    this.llTransferScreenThree = llTransferScreenThree;
    this.llTransferScreenTwo = llTransferScreenTwo;
    this.otherCountryView = otherCountryView;
    this.otherCountryView2 = otherCountryView2;
    // Stores the nested binding object built in bind, not the included layout's root view.
    this.rlPageNotWorking = rlPageNotWorking;
    this.spcountry = spcountry;
    this.spcountry2 = spcountry2;
    this.spinnerHome = spinnerHome;
    this.spinnerSendAs = spinnerSendAs;
    this.spinnerSendAsTextView = spinnerSendAsTextView;
    this.spinnerSendAsTextView2 = spinnerSendAsTextView2;
    this.startLay = startLay;
    this.startLay2 = startLay2;
    this.textViewHomeSpinner = textViewHomeSpinner;
    this.tvAvalableBlance = tvAvalableBlance;
    this.tvAvalableBlance2 = tvAvalableBlance2;
    this.tvCountryCode = tvCountryCode;
    this.tvFeeAmount = tvFeeAmount;
    this.tvFeeAmount2 = tvFeeAmount2;
    this.tvMobile2 = tvMobile2;
    this.tvNote = tvNote;
    this.tvNoteText = tvNoteText;
    this.tvNoteTitle = tvNoteTitle;
    this.tvRateUpdated = tvRateUpdated;
    this.tvRateUpdated2 = tvRateUpdated2;
    this.tvSendAmount = tvSendAmount;
    this.tvSendAmount2 = tvSendAmount2;
    this.tvSendAs = tvSendAs;
    this.tvSendAs2 = tvSendAs2;
    this.tvSendTo = tvSendTo;
    this.tvSendTo2 = tvSendTo2;
    this.tvStatusMsg = tvStatusMsg;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmount2 = tvTotalAmount2;
  }

  /**
   * Returns the same object that was passed to bind, already narrowed to LinearLayout, so callers
   * can attach or display it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for callers with no parent. No layout params are generated from a parent
   * and nothing is attached, so the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Null with attachToParent false is the only valid pairing for a missing parent, because the
    // three-argument overload dereferences parent when attachToParent is true.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true. parent is still passed
   * to the inflater when the flag is false, so the root's layout params are generated from it
   * during inflation.
   */
  @NonNull
  public static FragmentTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the inflated layout root
    // itself. With true it would return parent, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_transfer, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation and before bind runs. The lookups search only
      // below root, so attaching does not change their results.
      parent.addView(root);
    }
    // Shared path for both overloads; any missing view surfaces as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the layout's IDs, such as a root inflated elsewhere,
   * not only one produced by inflate. Lookups run in ascending order of ID name, the same order as
   * the fields, and stop at the first missing one. When several IDs are absent, only the first in
   * that order is reported.
   */
  @NonNull
  public static FragmentTransferBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed. Each step assigns it just before its lookup, and the error message at the end relies
    // on that.
    int id;
    // A labeled block used as a forward jump. Every null check breaks out of it, which skips the
    // return and falls through to the exception, giving one error path for all views.
    missingId: {
      id = R.id.button__back;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view carries the ID. Its generic return is cast to the declared type at this
      // assignment.
      TextView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button__confirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.button_proceed;
      Button buttonProceed = ViewBindings.findChildViewById(rootView, id);
      if (buttonProceed == null) {
        break missingId;
      }

      id = R.id.ccp_enter_number;
      CountryCodePicker ccpEnterNumber = ViewBindings.findChildViewById(rootView, id);
      if (ccpEnterNumber == null) {
        break missingId;
      }

      id = R.id.ed_available_balance;
      PrefixEditText edAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (edAvailableBalance == null) {
        break missingId;
      }

      id = R.id.ed_available_balance2;
      PrefixEditText edAvailableBalance2 = ViewBindings.findChildViewById(rootView, id);
      if (edAvailableBalance2 == null) {
        break missingId;
      }

      id = R.id.ed_fee_amount;
      PrefixEditText edFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (edFeeAmount == null) {
        break missingId;
      }

      id = R.id.ed_fee_amount2;
      // Looked up as a plain TextView even though edFeeAmount above is a PrefixEditText. The field
      // type and local type must stay in step with the layout element.
      TextView edFeeAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (edFeeAmount2 == null) {
        break missingId;
      }

      id = R.id.ed_mobile;
      // The mobile number field is an AutoCompleteTextView, so callers can attach a suggestion
      // adapter through this reference.
      AutoCompleteTextView edMobile = ViewBindings.findChildViewById(rootView, id);
      if (edMobile == null) {
        break missingId;
      }

      id = R.id.ed_note;
      PrefixEditText edNote = ViewBindings.findChildViewById(rootView, id);
      if (edNote == null) {
        break missingId;
      }

      id = R.id.ed_send_amount;
      PrefixEditText edSendAmount = ViewBindings.findChildViewById(rootView, id);
      if (edSendAmount == null) {
        break missingId;
      }

      id = R.id.ed_send_amount2;
      TextView edSendAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (edSendAmount2 == null) {
        break missingId;
      }

      id = R.id.ed_total_amount;
      PrefixEditText edTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (edTotalAmount == null) {
        break missingId;
      }

      id = R.id.ed_total_amount2;
      TextView edTotalAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (edTotalAmount2 == null) {
        break missingId;
      }

      id = R.id.ed_total_amount_text_input;
      // Resolved separately from ed_total_amount, so a missing wrapper fails bind even when the
      // inner field is present.
      TextInputLayout edTotalAmountTextInput = ViewBindings.findChildViewById(rootView, id);
      if (edTotalAmountTextInput == null) {
        break missingId;
      }

      id = R.id.ic_note;
      ImageView icNote = ViewBindings.findChildViewById(rootView, id);
      if (icNote == null) {
        break missingId;
      }

      id = R.id.ic_note1;
      ImageView icNote1 = ViewBindings.findChildViewById(rootView, id);
      if (icNote1 == null) {
        break missingId;
      }

      id = R.id.ic_payment_info;
      ImageView icPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (icPaymentInfo == null) {
        break missingId;
      }

      id = R.id.ic_payment_info2;
      ImageView icPaymentInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (icPaymentInfo2 == null) {
        break missingId;
      }

      id = R.id.ic_send_amount_info;
      ImageView icSendAmountInfo = ViewBindings.findChildViewById(rootView, id);
      if (icSendAmountInfo == null) {
        break missingId;
      }

      id = R.id.ic_send_amount_info2;
      ImageView icSendAmountInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (icSendAmountInfo2 == null) {
        break missingId;
      }

      id = R.id.ic_send_to_info;
      ImageView icSendToInfo = ViewBindings.findChildViewById(rootView, id);
      if (icSendToInfo == null) {
        break missingId;
      }

      id = R.id.ic_send_to_info2;
      ImageView icSendToInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (icSendToInfo2 == null) {
        break missingId;
      }

      id = R.id.iv_contactIcon;
      ImageView ivContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivContactIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_status;
      ImageView ivIconStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivIconStatus == null) {
        break missingId;
      }

      id = R.id.ll_fee_parent;
      LinearLayout llFeeParent = ViewBindings.findChildViewById(rootView, id);
      if (llFeeParent == null) {
        break missingId;
      }

      id = R.id.ll_fee_parent2;
      LinearLayout llFeeParent2 = ViewBindings.findChildViewById(rootView, id);
      if (llFeeParent2 == null) {
        break missingId;
      }

      id = R.id.ll_note_parent;
      LinearLayout llNoteParent = ViewBindings.findChildViewById(rootView, id);
      if (llNoteParent == null) {
        break missingId;
      }

      id = R.id.ll_page_working;
      LinearLayout llPageWorking = ViewBindings.findChildViewById(rootView, id);
      if (llPageWorking == null) {
        break missingId;
      }

      id = R.id.ll_send_as_parent;
      LinearLayout llSendAsParent = ViewBindings.findChildViewById(rootView, id);
      if (llSendAsParent == null) {
        break missingId;
      }

      id = R.id.ll_send_as_parent2;
      LinearLayout llSendAsParent2 = ViewBindings.findChildViewById(rootView, id);
      if (llSendAsParent2 == null) {
        break missingId;
      }

      id = R.id.ll_total_parent;
      LinearLayout llTotalParent = ViewBindings.findChildViewById(rootView, id);
      if (llTotalParent == null) {
        break missingId;
      }

      id = R.id.ll_total_parent2;
      LinearLayout llTotalParent2 = ViewBindings.findChildViewById(rootView, id);
      if (llTotalParent2 == null) {
        break missingId;
      }

      // The three screen containers are checked in name order (one, three, two), not screen order.
      // This matters only for which ID is named when more than one is missing.
      id = R.id.ll_transfer_screen_one;
      LinearLayout llTransferScreenOne = ViewBindings.findChildViewById(rootView, id);
      if (llTransferScreenOne == null) {
        break missingId;
      }

      id = R.id.ll_transfer_screen_three;
      LinearLayout llTransferScreenThree = ViewBindings.findChildViewById(rootView, id);
      if (llTransferScreenThree == null) {
        break missingId;
      }

      id = R.id.ll_transfer_screen_two;
      LinearLayout llTransferScreenTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTransferScreenTwo == null) {
        break missingId;
      }

      id = R.id.other_country_view;
      LinearLayout otherCountryView = ViewBindings.findChildViewById(rootView, id);
      if (otherCountryView == null) {
        break missingId;
      }

      id = R.id.other_country_view2;
      LinearLayout otherCountryView2 = ViewBindings.findChildViewById(rootView, id);
      if (otherCountryView2 == null) {
        break missingId;
      }

      id = R.id.rl_page_not_working;
      // Found as a plain View, since only its ID is needed here. The views inside the included
      // layout are resolved by ServerDownLayoutBinding.bind rather than by this method.
      View rlPageNotWorking = ViewBindings.findChildViewById(rootView, id);
      if (rlPageNotWorking == null) {
        break missingId;
      }
      // Built in the middle of the sequence, before the remaining lookups have passed. If a later
      // ID is missing, this nested binding is discarded along with everything else.
      ServerDownLayoutBinding binding_rlPageNotWorking = ServerDownLayoutBinding.bind(rlPageNotWorking);

      id = R.id.spcountry;
      RelativeLayout spcountry = ViewBindings.findChildViewById(rootView, id);
      if (spcountry == null) {
        break missingId;
      }

      id = R.id.spcountry2;
      RelativeLayout spcountry2 = ViewBindings.findChildViewById(rootView, id);
      if (spcountry2 == null) {
        break missingId;
      }

      id = R.id.spinner_home;
      Spinner spinnerHome = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHome == null) {
        break missingId;
      }

      id = R.id.spinner_send_as;
      Spinner spinnerSendAs = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSendAs == null) {
        break missingId;
      }

      id = R.id.spinner_send_as_text_view;
      TextView spinnerSendAsTextView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSendAsTextView == null) {
        break missingId;
      }

      id = R.id.spinner_send_as_text_view2;
      TextView spinnerSendAsTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSendAsTextView2 == null) {
        break missingId;
      }

      id = R.id.start_lay;
      LinearLayout startLay = ViewBindings.findChildViewById(rootView, id);
      if (startLay == null) {
        break missingId;
      }

      id = R.id.start_lay2;
      LinearLayout startLay2 = ViewBindings.findChildViewById(rootView, id);
      if (startLay2 == null) {
        break missingId;
      }

      id = R.id.textView_home_spinner;
      TextView textViewHomeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (textViewHomeSpinner == null) {
        break missingId;
      }

      id = R.id.tv_avalable_blance;
      TextView tvAvalableBlance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvalableBlance == null) {
        break missingId;
      }

      id = R.id.tv_avalable_blance2;
      TextView tvAvalableBlance2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAvalableBlance2 == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_fee_amount;
      TextView tvFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeAmount == null) {
        break missingId;
      }

      id = R.id.tv_fee_amount2;
      TextView tvFeeAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_mobile2;
      TextView tvMobile2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile2 == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note_text;
      TextView tvNoteText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteText == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_rate_updated;
      TextView tvRateUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUpdated == null) {
        break missingId;
      }

      id = R.id.tv_rate_updated2;
      TextView tvRateUpdated2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUpdated2 == null) {
        break missingId;
      }

      id = R.id.tv_send_amount;
      TextView tvSendAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAmount == null) {
        break missingId;
      }

      id = R.id.tv_send_amount2;
      TextView tvSendAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_send_as;
      TextView tvSendAs = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAs == null) {
        break missingId;
      }

      id = R.id.tv_send_as2;
      TextView tvSendAs2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAs2 == null) {
        break missingId;
      }

      id = R.id.tv_send_to;
      TextView tvSendTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTo == null) {
        break missingId;
      }

      id = R.id.tv_send_to2;
      TextView tvSendTo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTo2 == null) {
        break missingId;
      }

      id = R.id.tv_status_msg;
      TextView tvStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMsg == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Last lookup; once it passes, every required view has been found and the constructor can be
      // called.
      id = R.id.tv_total_amount2;
      TextView tvTotalAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount2 == null) {
        break missingId;
      }

      // The cast to LinearLayout is the one unchecked step. A root of another type throws
      // ClassCastException here, after all lookups have passed, instead of the
      // NullPointerException below. The argument order must match the constructor's parameter
      // order exactly.
      return new FragmentTransferBinding((LinearLayout) rootView, buttonBack, buttonConfirm,
          buttonProceed, ccpEnterNumber, edAvailableBalance, edAvailableBalance2, edFeeAmount,
          edFeeAmount2, edMobile, edNote, edSendAmount, edSendAmount2, edTotalAmount,
          edTotalAmount2, edTotalAmountTextInput, icNote, icNote1, icPaymentInfo, icPaymentInfo2,
          icSendAmountInfo, icSendAmountInfo2, icSendToInfo, icSendToInfo2, ivContactIcon,
          ivIconStatus, llFeeParent, llFeeParent2, llNoteParent, llPageWorking, llSendAsParent,
          llSendAsParent2, llTotalParent, llTotalParent2, llTransferScreenOne, llTransferScreenThree,
          llTransferScreenTwo, otherCountryView, otherCountryView2, binding_rlPageNotWorking, spcountry,
          spcountry2, spinnerHome, spinnerSendAs, spinnerSendAsTextView, spinnerSendAsTextView2,
          startLay, startLay2, textViewHomeSpinner, tvAvalableBlance, tvAvalableBlance2, tvCountryCode,
          tvFeeAmount, tvFeeAmount2, tvMobile2, tvNote, tvNoteText, tvNoteTitle, tvRateUpdated,
          tvRateUpdated2, tvSendAmount, tvSendAmount2, tvSendAs, tvSendAs2, tvSendTo, tvSendTo2,
          tvStatusMsg, tvStatusTitle, tvTitle1, tvTitle2, tvTotalAmount, tvTotalAmount2);
    }
    // Reached only through a break, with id still naming the failed lookup. getResourceName turns
    // it into package:type/entry form, for example ending in id/ed_mobile when ed_mobile was the
    // first absent ID, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message is "Missing required view with ID: " followed
    // by that name. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
