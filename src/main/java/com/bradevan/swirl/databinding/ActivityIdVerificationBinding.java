/*
 * Holds typed references to the 21 child views of the activity_id_verification layout, plus its
 * root. Both inflate overloads create the tree, and bind checks every child by id in alphabetical
 * order of the id names. bind then passes the root and the 21 views to the private constructor. A
 * missing view stops the checks at once and ends in a NullPointerException that names that id. The
 * same flow applies to every field, so adding a view means one new field, one lookup and one
 * constructor argument, each kept in the same order.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;

public final class ActivityIdVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar addNewCardToolbar;

  @NonNull
  public final TextView btV1;

  @NonNull
  public final TextView btV2;

  @NonNull
  public final TextView btV3;

  @NonNull
  public final TextView btV4;

  @NonNull
  public final TextView btV5;

  @NonNull
  public final TextView buttonHome;

  /**
   * A second ConstraintLayout nested under the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout clAddPhysicalFirst;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivIconStatus;

  @NonNull
  public final ImageView ivSkip;

  @NonNull
  public final LinearLayout llCardAdded;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView textAddCardTitle;

  @NonNull
  public final TextView textIdVerification;

  @NonNull
  public final TextView textLearnMore;

  @NonNull
  public final ImageView titleChatIcon;

  @NonNull
  public final TextView topHeadingTextView;

  @NonNull
  public final TextView tvStatusMsg;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final Button verifyIdButton;

  /**
   * Takes the root followed by 21 views by position, so the argument order in bind must match this
   * parameter list exactly.
   */
  private ActivityIdVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar addNewCardToolbar, @NonNull TextView btV1, @NonNull TextView btV2,
      @NonNull TextView btV3, @NonNull TextView btV4, @NonNull TextView btV5,
      @NonNull TextView buttonHome, @NonNull ConstraintLayout clAddPhysicalFirst,
      @NonNull ImageView ivBackButton, @NonNull ImageView ivIconStatus, @NonNull ImageView ivSkip,
      @NonNull LinearLayout llCardAdded, @NonNull Button skipButton,
      @NonNull TextView textAddCardTitle, @NonNull TextView textIdVerification,
      @NonNull TextView textLearnMore, @NonNull ImageView titleChatIcon,
      @NonNull TextView topHeadingTextView, @NonNull TextView tvStatusMsg,
      @NonNull TextView tvStatusTitle, @NonNull Button verifyIdButton) {
    this.rootView = rootView;
    this.addNewCardToolbar = addNewCardToolbar;
    this.btV1 = btV1;
    this.btV2 = btV2;
    this.btV3 = btV3;
    this.btV4 = btV4;
    this.btV5 = btV5;
    this.buttonHome = buttonHome;
    this.clAddPhysicalFirst = clAddPhysicalFirst;
    this.ivBackButton = ivBackButton;
    this.ivIconStatus = ivIconStatus;
    this.ivSkip = ivSkip;
    this.llCardAdded = llCardAdded;
    this.skipButton = skipButton;
    this.textAddCardTitle = textAddCardTitle;
    this.textIdVerification = textIdVerification;
    this.textLearnMore = textLearnMore;
    this.titleChatIcon = titleChatIcon;
    this.topHeadingTextView = topHeadingTextView;
    this.tvStatusMsg = tvStatusMsg;
    this.tvStatusTitle = tvStatusTitle;
    this.verifyIdButton = verifyIdButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityIdVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the parent only provides layout parameters,
    // and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_id_verification, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out here, leaving id set to that lookup's id and
    // skipping the constructor call.
    missingId: {
      id = R.id.add_new_card_toolbar;
      Toolbar addNewCardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addNewCardToolbar == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared local type decides the cast; a view of
      // another class with this id throws ClassCastException here.
      id = R.id.bt_v1;
      TextView btV1 = ViewBindings.findChildViewById(rootView, id);
      if (btV1 == null) {
        break missingId;
      }

      id = R.id.bt_v2;
      TextView btV2 = ViewBindings.findChildViewById(rootView, id);
      if (btV2 == null) {
        break missingId;
      }

      id = R.id.bt_v3;
      TextView btV3 = ViewBindings.findChildViewById(rootView, id);
      if (btV3 == null) {
        break missingId;
      }

      id = R.id.bt_v4;
      TextView btV4 = ViewBindings.findChildViewById(rootView, id);
      if (btV4 == null) {
        break missingId;
      }

      id = R.id.bt_v5;
      TextView btV5 = ViewBindings.findChildViewById(rootView, id);
      if (btV5 == null) {
        break missingId;
      }

      id = R.id.button_home;
      TextView buttonHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonHome == null) {
        break missingId;
      }

      // Looked up as a ConstraintLayout, so the layout must use that class for this id.
      id = R.id.cl_add_physical_first;
      ConstraintLayout clAddPhysicalFirst = ViewBindings.findChildViewById(rootView, id);
      if (clAddPhysicalFirst == null) {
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

      id = R.id.iv_skip;
      ImageView ivSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.ll_card_added;
      LinearLayout llCardAdded = ViewBindings.findChildViewById(rootView, id);
      if (llCardAdded == null) {
        break missingId;
      }

      id = R.id.skip_button;
      // Unlike buttonHome, which is read as a TextView, this is read as a Button; a change in the
      // layout's widget class must be mirrored here.
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.text_add_card_title;
      TextView textAddCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAddCardTitle == null) {
        break missingId;
      }

      id = R.id.text_idVerification;
      TextView textIdVerification = ViewBindings.findChildViewById(rootView, id);
      if (textIdVerification == null) {
        break missingId;
      }

      id = R.id.text_learn_more;
      TextView textLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (textLearnMore == null) {
        break missingId;
      }

      id = R.id.title_chat_icon;
      ImageView titleChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleChatIcon == null) {
        break missingId;
      }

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

      id = R.id.verify_id_button;
      Button verifyIdButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyIdButton == null) {
        break missingId;
      }

      // Reached only when all 21 lookups found a view; the root must also be a ConstraintLayout
      // for this cast to succeed.
      return new ActivityIdVerificationBinding((ConstraintLayout) rootView, addNewCardToolbar,
          btV1, btV2, btV3, btV4, btV5, buttonHome, clAddPhysicalFirst, ivBackButton, ivIconStatus,
          ivSkip, llCardAdded, skipButton, textAddCardTitle, textIdVerification, textLearnMore,
          titleChatIcon, topHeadingTextView, tvStatusMsg, tvStatusTitle, verifyIdButton);
    }
    // getResourceName turns the int into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // With both bt_v3 and skip_button absent, the message names only bt_v3, because checking stops
    // at the first id missing in alphabetical order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
