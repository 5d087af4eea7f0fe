/*
 * Holds typed references to the views of the add-physical-card screen layout, using the same
 * inflate-then-bind flow as the account binding. inflate builds activity_add_new_physical_card,
 * bind finds each required child by id in a fixed sequence, and the private constructor stores
 * them in final fields. If any lookup returns null, no binding is built and a NullPointerException
 * names the missing id. The root must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;

public final class ActivityAddNewPhysicalCardBinding implements ViewBinding {
  /**
   * Only getRoot exposes the root; unlike the account binding, there is no public field for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addCardButton;

  @NonNull
  public final Toolbar addNewCardToolbar;

  /**
   * buttonHome is typed TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView buttonHome;

  /**
   * A ConstraintLayout found by id inside the root, separate from the root itself.
   */
  @NonNull
  public final ConstraintLayout clAddPhysicalFirst;

  @NonNull
  public final EditText etCustomerNumber;

  @NonNull
  public final EditText etSecurityCode;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivCustomerNoInfo;

  @NonNull
  public final ImageView ivIconStatus;

  @NonNull
  public final ImageView ivSecurityInfo;

  @NonNull
  public final LinearLayout llCardAdded;

  @NonNull
  public final LinearLayout llInputParent;

  @NonNull
  public final LinearLayout sanParent;

  @NonNull
  public final LinearLayout secutityCodeParent;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView textAddCard;

  @NonNull
  public final TextView textAddCardTitle;

  @NonNull
  public final ImageView titleChatIcon;

  @NonNull
  public final TextView topHeadingTextView;

  @NonNull
  public final TextView tvStatusMsg;

  @NonNull
  public final TextView tvStatusTitle;

  /**
   * Parameters follow the same sequence as the lookups in bind. Six are TextView and several are
   * ImageView or LinearLayout, so positions must match exactly, because a swap of same-typed
   * arguments still compiles.
   */
  private ActivityAddNewPhysicalCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addCardButton, @NonNull Toolbar addNewCardToolbar,
      @NonNull TextView buttonHome, @NonNull ConstraintLayout clAddPhysicalFirst,
      @NonNull EditText etCustomerNumber, @NonNull EditText etSecurityCode,
      @NonNull ImageView ivBackButton, @NonNull ImageView ivCustomerNoInfo,
      @NonNull ImageView ivIconStatus, @NonNull ImageView ivSecurityInfo,
      @NonNull LinearLayout llCardAdded, @NonNull LinearLayout llInputParent,
      @NonNull LinearLayout sanParent, @NonNull LinearLayout secutityCodeParent,
      @NonNull Button skipButton, @NonNull TextView textAddCard, @NonNull TextView textAddCardTitle,
      @NonNull ImageView titleChatIcon, @NonNull TextView topHeadingTextView,
      @NonNull TextView tvStatusMsg, @NonNull TextView tvStatusTitle) {
    this.rootView = rootView;
    this.addCardButton = addCardButton;
    this.addNewCardToolbar = addNewCardToolbar;
    this.buttonHome = buttonHome;
    this.clAddPhysicalFirst = clAddPhysicalFirst;
    this.etCustomerNumber = etCustomerNumber;
    this.etSecurityCode = etSecurityCode;
    this.ivBackButton = ivBackButton;
    this.ivCustomerNoInfo = ivCustomerNoInfo;
    this.ivIconStatus = ivIconStatus;
    this.ivSecurityInfo = ivSecurityInfo;
    this.llCardAdded = llCardAdded;
    this.llInputParent = llInputParent;
    this.sanParent = sanParent;
    this.secutityCodeParent = secutityCodeParent;
    this.skipButton = skipButton;
    this.textAddCard = textAddCard;
    this.textAddCardTitle = textAddCardTitle;
    this.titleChatIcon = titleChatIcon;
    this.topHeadingTextView = topHeadingTextView;
    this.tvStatusMsg = tvStatusMsg;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same ConstraintLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityAddNewPhysicalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes produce no LayoutParams at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewPhysicalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build parent-specific layout parameters
    // while still returning the layout root, which bind requires.
    View root = inflater.inflate(R.layout.activity_add_new_physical_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewPhysicalCardBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the throw below can report which id was not found.
    int id;
    // Breaking out of this block on the first null lookup skips the return and leads straight to
    // the throw.
    missingId: {
      id = R.id.add_card_button;
      Button addCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.add_new_card_toolbar;
      Toolbar addNewCardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addNewCardToolbar == null) {
        break missingId;
      }

      id = R.id.button_home;
      TextView buttonHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonHome == null) {
        break missingId;
      }

      id = R.id.cl_add_physical_first;
      // If a view with this id exists but is not a ConstraintLayout, the unchecked result fails
      // with ClassCastException at this assignment instead of taking the missing-id path. The same
      // holds for every typed lookup here.
      ConstraintLayout clAddPhysicalFirst = ViewBindings.findChildViewById(rootView, id);
      if (clAddPhysicalFirst == null) {
        break missingId;
      }

      id = R.id.et_customer_number;
      EditText etCustomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerNumber == null) {
        break missingId;
      }

      id = R.id.et_security_code;
      EditText etSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (etSecurityCode == null) {
        break missingId;
      }

      id = R.id.iv_back_button;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.iv_customer_no_info;
      ImageView ivCustomerNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerNoInfo == null) {
        break missingId;
      }

      id = R.id.iv_icon_status;
      ImageView ivIconStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivIconStatus == null) {
        break missingId;
      }

      id = R.id.iv_security_info;
      ImageView ivSecurityInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivSecurityInfo == null) {
        break missingId;
      }

      id = R.id.ll_card_added;
      LinearLayout llCardAdded = ViewBindings.findChildViewById(rootView, id);
      if (llCardAdded == null) {
        break missingId;
      }

      id = R.id.ll_input_parent;
      LinearLayout llInputParent = ViewBindings.findChildViewById(rootView, id);
      if (llInputParent == null) {
        break missingId;
      }

      id = R.id.san_parent;
      LinearLayout sanParent = ViewBindings.findChildViewById(rootView, id);
      if (sanParent == null) {
        break missingId;
      }

      id = R.id.secutity_code_parent;
      LinearLayout secutityCodeParent = ViewBindings.findChildViewById(rootView, id);
      if (secutityCodeParent == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.text_add_card;
      TextView textAddCard = ViewBindings.findChildViewById(rootView, id);
      if (textAddCard == null) {
        break missingId;
      }

      id = R.id.text_add_card_title;
      TextView textAddCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAddCardTitle == null) {
        break missingId;
      }

      id = R.id.title_chat_icon;
      ImageView titleChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleChatIcon == null) {
        break missingId;
      }

      // top_heading_textView is also used by the account layout. Lookups are scoped to this root,
      // so the shared id does not clash.
      id = R.id.top_heading_textView;
      TextView topHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (topHeadingTextView == null) {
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

      // The root is cast only here, after all lookups succeed, so a root of the wrong class fails
      // with ClassCastException only once every child was found.
      return new ActivityAddNewPhysicalCardBinding((ConstraintLayout) rootView, addCardButton,
          addNewCardToolbar, buttonHome, clAddPhysicalFirst, etCustomerNumber, etSecurityCode,
          ivBackButton, ivCustomerNoInfo, ivIconStatus, ivSecurityInfo, llCardAdded, llInputParent,
          sanParent, secutityCodeParent, skipButton, textAddCard, textAddCardTitle, titleChatIcon,
          topHeadingTextView, tvStatusMsg, tvStatusTitle);
    }
    // If et_security_code is the first absent view, id is R.id.et_security_code here and the views
    // already found are simply dropped.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a binding, so callers never see null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
