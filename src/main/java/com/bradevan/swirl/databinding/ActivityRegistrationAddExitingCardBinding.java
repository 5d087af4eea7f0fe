/*
 * Binds the activity_registration_add_exiting_card layout, whose root is a ConstraintLayout, to
 * eight required child views held in public final fields. inflate builds the tree and hands it to
 * bind. bind looks up each view by id in a fixed order and returns a new holder, or it throws an
 * exception naming the first id it could not find. Callers read the widgets through the fields and
 * attach getRoot to the screen.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;

public final class ActivityRegistrationAddExitingCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activationKeyLabel;

  @NonNull
  public final EditText activationKeyView;

  @NonNull
  public final Toolbar addExistingToolbar;

  @NonNull
  public final TextView customerNumberLabel;

  @NonNull
  public final EditText customerNumberView;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final TextView topHeadingTextView;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityRegistrationAddExitingCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activationKeyLabel, @NonNull EditText activationKeyView,
      @NonNull Toolbar addExistingToolbar, @NonNull TextView customerNumberLabel,
      @NonNull EditText customerNumberView, @NonNull ImageView ivBackButton,
      @NonNull Button registerButton, @NonNull TextView topHeadingTextView) {
    this.rootView = rootView;
    this.activationKeyLabel = activationKeyLabel;
    this.activationKeyView = activationKeyView;
    this.addExistingToolbar = addExistingToolbar;
    this.customerNumberLabel = customerNumberLabel;
    this.customerNumberView = customerNumberView;
    this.ivBackButton = ivBackButton;
    this.registerButton = registerButton;
    this.topHeadingTextView = topHeadingTextView;
  }

  /**
   * Gives back the root that was cast in bind, not any of the child fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationAddExitingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationAddExitingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params matching parent's type, and
    // the attach decision is left to the check below.
    View root = inflater.inflate(R.layout.activity_registration_add_exiting_card, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationAddExitingCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. For example, if
      // customer_number_view and register_button were both missing, the message would name
      // customer_number_view, because it is checked first.
      id = R.id.activationKeyLabel;
      TextView activationKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (activationKeyLabel == null) {
        break missingId;
      }

      id = R.id.activation_key_view;
      EditText activationKeyView = ViewBindings.findChildViewById(rootView, id);
      if (activationKeyView == null) {
        break missingId;
      }

      id = R.id.add_existing_toolbar;
      Toolbar addExistingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addExistingToolbar == null) {
        break missingId;
      }

      id = R.id.customerNumberLabel;
      TextView customerNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerNumberLabel == null) {
        break missingId;
      }

      id = R.id.customer_number_view;
      EditText customerNumberView = ViewBindings.findChildViewById(rootView, id);
      if (customerNumberView == null) {
        break missingId;
      }

      // Ids such as iv_back_button and top_heading_textView are also used by other registration
      // layouts. The lookup searches only below this rootView, so a view with the same id
      // elsewhere on screen is never picked up.
      id = R.id.iv_back_button;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.register_button;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.top_heading_textView;
      TextView topHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (topHeadingTextView == null) {
        break missingId;
      }

      return new ActivityRegistrationAddExitingCardBinding((ConstraintLayout) rootView,
          activationKeyLabel, activationKeyView, addExistingToolbar, customerNumberLabel,
          customerNumberView, ivBackButton, registerButton, topHeadingTextView);
    }
    // Converts the id that was left in place when the block broke into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
