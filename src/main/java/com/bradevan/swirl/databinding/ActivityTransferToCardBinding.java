/*
 * Holds typed references to twenty-six views of one inflated activity_transfer_to_card layout,
 * whose root must be a LinearLayout. Either inflate overload creates the tree and hands it to
 * bind, and bind can also be called on an existing tree. bind looks up each id in a fixed order,
 * storing the current id before each search so the first failure can be reported, and then passes
 * all views to the private constructor. The fields are final, so a binding always refers to the
 * tree it was built from.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;
import com.bradevan.swirl.customUi.PrefixEditText;

public final class ActivityTransferToCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btContinue;

  /**
   * Typed as TextView, not Button, so code using this field gets only TextView methods; a Button
   * under this id still fits because Button extends TextView.
   */
  @NonNull
  public final TextView buttonBack;

  /**
   * Uses the project's PrefixEditText type, so the view under ed_available_balance must be that
   * class or a subclass; any other widget fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final PrefixEditText edAvailableBalance;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final Spinner fromSpinner;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivIconStatus;

  @NonNull
  public final ImageView ivTitleChatIcon;

  /**
   * All three card-to-card layouts are required together: bind fails unless screens 1, 2 and 3 are
   * all present in the same tree.
   */
  @NonNull
  public final LinearLayout llCardToCardScreen1;

  @NonNull
  public final LinearLayout llCardToCardScreen2;

  @NonNull
  public final LinearLayout llCardToCardScreen3;

  @NonNull
  public final Toolbar revealIbanToolbar;

  @NonNull
  public final TextView textViewAmountTitle;

  @NonNull
  public final TextView textViewToTitle;

  @NonNull
  public final Spinner toSpinner;

  @NonNull
  public final TextView topHeadingTextView;

  @NonNull
  public final TextView tvAvalableBlance;

  @NonNull
  public final TextView tvConfirmAmount;

  @NonNull
  public final TextView tvConfirmFrom;

  @NonNull
  public final TextView tvConfirmTo;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvStatusMsg;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvTo;

  /**
   * The parameter order must match the call in bind exactly; many parameters share the type
   * TextView, so swapping two would still compile and bind the wrong views.
   */
  private ActivityTransferToCardBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btConfirm, @NonNull Button btContinue, @NonNull TextView buttonBack,
      @NonNull PrefixEditText edAvailableBalance, @NonNull EditText etAmount,
      @NonNull Spinner fromSpinner, @NonNull ImageView ivBackButton,
      @NonNull ImageView ivIconStatus, @NonNull ImageView ivTitleChatIcon,
      @NonNull LinearLayout llCardToCardScreen1, @NonNull LinearLayout llCardToCardScreen2,
      @NonNull LinearLayout llCardToCardScreen3, @NonNull Toolbar revealIbanToolbar,
      @NonNull TextView textViewAmountTitle, @NonNull TextView textViewToTitle,
      @NonNull Spinner toSpinner, @NonNull TextView topHeadingTextView,
      @NonNull TextView tvAvalableBlance, @NonNull TextView tvConfirmAmount,
      @NonNull TextView tvConfirmFrom, @NonNull TextView tvConfirmTo, @NonNull TextView tvFrom,
      @NonNull TextView tvStatusMsg, @NonNull TextView tvStatusTitle, @NonNull TextView tvTo) {
    // Only references are stored, so changes made through a field act directly on the live view
    // tree.
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.btContinue = btContinue;
    this.buttonBack = buttonBack;
    this.edAvailableBalance = edAvailableBalance;
    this.etAmount = etAmount;
    this.fromSpinner = fromSpinner;
    this.ivBackButton = ivBackButton;
    this.ivIconStatus = ivIconStatus;
    this.ivTitleChatIcon = ivTitleChatIcon;
    this.llCardToCardScreen1 = llCardToCardScreen1;
    this.llCardToCardScreen2 = llCardToCardScreen2;
    this.llCardToCardScreen3 = llCardToCardScreen3;
    this.revealIbanToolbar = revealIbanToolbar;
    this.textViewAmountTitle = textViewAmountTitle;
    this.textViewToTitle = textViewToTitle;
    this.toSpinner = toSpinner;
    this.topHeadingTextView = topHeadingTextView;
    this.tvAvalableBlance = tvAvalableBlance;
    this.tvConfirmAmount = tvConfirmAmount;
    this.tvConfirmFrom = tvConfirmFrom;
    this.tvConfirmTo = tvConfirmTo;
    this.tvFrom = tvFrom;
    this.tvStatusMsg = tvStatusMsg;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferToCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root with no parent LayoutParams, for use with
    // setContentView or a later manual attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferToCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build the root's LayoutParams; attachToRoot stays false
    // so root is the layout's own top view, not the parent.
    View root = inflater.inflate(R.layout.activity_transfer_to_card, parent, false);
    // attachToParent true with a null parent fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child throws while the tree is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTransferToCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookups follow the ids in the order listed and stop at the first null; if et_amount and
    // tv_to are both absent, the message names et_amount because it is searched earlier.
    missingId: {
      id = R.id.bt_cancel;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and its generic result is cast to Button at this assignment.
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_continue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.button_back;
      TextView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.ed_available_balance;
      // The cast to PrefixEditText happens at this assignment, so a plain EditText under this id
      // throws ClassCastException rather than breaking out.
      PrefixEditText edAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (edAvailableBalance == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.from_spinner;
      Spinner fromSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fromSpinner == null) {
        break missingId;
      }

      id = R.id.iv_back_button;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.iv_icon_status;
      ImageView ivIconStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivIconStatus == null) {
        break missingId;
      }

      id = R.id.iv_title_chat_icon;
      ImageView ivTitleChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleChatIcon == null) {
        break missingId;
      }

      id = R.id.ll_card_to_card_screen_1;
      LinearLayout llCardToCardScreen1 = ViewBindings.findChildViewById(rootView, id);
      if (llCardToCardScreen1 == null) {
        break missingId;
      }

      id = R.id.ll_card_to_card_screen_2;
      LinearLayout llCardToCardScreen2 = ViewBindings.findChildViewById(rootView, id);
      if (llCardToCardScreen2 == null) {
        break missingId;
      }

      id = R.id.ll_card_to_card_screen_3;
      LinearLayout llCardToCardScreen3 = ViewBindings.findChildViewById(rootView, id);
      if (llCardToCardScreen3 == null) {
        break missingId;
      }

      id = R.id.reveal_iban_toolbar;
      Toolbar revealIbanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (revealIbanToolbar == null) {
        break missingId;
      }

      id = R.id.textView_amount_title;
      TextView textViewAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmountTitle == null) {
        break missingId;
      }

      id = R.id.textView_to_title;
      TextView textViewToTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewToTitle == null) {
        break missingId;
      }

      id = R.id.to_spinner;
      Spinner toSpinner = ViewBindings.findChildViewById(rootView, id);
      if (toSpinner == null) {
        break missingId;
      }

      id = R.id.top_heading_textView;
      TextView topHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (topHeadingTextView == null) {
        break missingId;
      }

      id = R.id.tv_avalable_blance;
      TextView tvAvalableBlance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvalableBlance == null) {
        break missingId;
      }

      id = R.id.tv_confirm_amount;
      TextView tvConfirmAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmAmount == null) {
        break missingId;
      }

      id = R.id.tv_confirm_from;
      TextView tvConfirmFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmFrom == null) {
        break missingId;
      }

      id = R.id.tv_confirm_to;
      TextView tvConfirmTo = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTo == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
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

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups returned non-null; the root is cast only here,
      // so a non-LinearLayout root fails after every child was found.
      return new ActivityTransferToCardBinding((LinearLayout) rootView, btCancel, btConfirm,
          btContinue, buttonBack, edAvailableBalance, etAmount, fromSpinner, ivBackButton,
          ivIconStatus, ivTitleChatIcon, llCardToCardScreen1, llCardToCardScreen2,
          llCardToCardScreen3, revealIbanToolbar, textViewAmountTitle, textViewToTitle, toSpinner,
          topHeadingTextView, tvAvalableBlance, tvConfirmAmount, tvConfirmFrom, tvConfirmTo, tvFrom,
          tvStatusMsg, tvStatusTitle, tvTo);
    }
    // Turns the int id into a "package:type/entry" name, so a missing second screen yields a
    // message ending in ":id/ll_card_to_card_screen_2".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and both inflate overloads, so no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
