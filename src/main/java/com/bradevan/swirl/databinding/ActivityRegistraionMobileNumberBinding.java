/*
 * Binds the activity_registraion_mobile_number layout to typed references so callers never look
 * views up themselves. inflate builds the view tree and passes it to bind. bind finds each of
 * fifteen required child views by id, and only when every one is present does it wrap them, with
 * the ConstraintLayout root, in an immutable holder. Callers then reach widgets through the public
 * final fields and give getRoot to whatever shows the screen. Each call to inflate or bind returns
 * a new holder, and the holder keeps no state beyond these references.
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

import com.rilixtech.CountryCodePicker;
import com.bradevan.swirl.R;

public final class ActivityRegistraionMobileNumberBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the root view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.Mobile_number; the field keeps that id's leading capital, so in calling code
   * it reads like a type name rather than a field.
   */
  @NonNull
  public final EditText MobileNumber;

  @NonNull
  public final TextView MobileNumberLabel;

  @NonNull
  public final TextView activationKeyLabel;

  /**
   * Country code selector from the CountryCodePicker library, filled from R.id.ccp and required
   * like every other field, so bind fails if the layout lacks it.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etRetypePass;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivPasswordShowHide;

  @NonNull
  public final EditText passwordView;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final Toolbar registraionToolbar;

  @NonNull
  public final TextView textViewFirstNameTitle;

  @NonNull
  public final TextView textViewLastNameTitle;

  @NonNull
  public final TextView topHeadingTextView;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already been checked as non-null.
   */
  private ActivityRegistraionMobileNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText MobileNumber, @NonNull TextView MobileNumberLabel,
      @NonNull TextView activationKeyLabel, @NonNull CountryCodePicker ccp,
      @NonNull EditText etFirstName, @NonNull EditText etLastName, @NonNull EditText etRetypePass,
      @NonNull ImageView ivBackButton, @NonNull ImageView ivPasswordShowHide,
      @NonNull EditText passwordView, @NonNull Button registerButton,
      @NonNull Toolbar registraionToolbar, @NonNull TextView textViewFirstNameTitle,
      @NonNull TextView textViewLastNameTitle, @NonNull TextView topHeadingTextView) {
    this.rootView = rootView;
    this.MobileNumber = MobileNumber;
    this.MobileNumberLabel = MobileNumberLabel;
    this.activationKeyLabel = activationKeyLabel;
    this.ccp = ccp;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etRetypePass = etRetypePass;
    this.ivBackButton = ivBackButton;
    this.ivPasswordShowHide = ivPasswordShowHide;
    this.passwordView = passwordView;
    this.registerButton = registerButton;
    this.registraionToolbar = registraionToolbar;
    this.textViewFirstNameTitle = textViewFirstNameTitle;
    this.textViewLastNameTitle = textViewLastNameTitle;
    this.topHeadingTextView = topHeadingTextView;
  }

  /**
   * Returns the top view of the layout that was passed to bind, which is the view to hand to
   * setContentView or add to a container; it is none of the public fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is attached nowhere;
   * the caller has to place it.
   */
  @NonNull
  public static ActivityRegistraionMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistraionMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params that
    // suit parent's type, while the attach step stays under this method's control.
    View root = inflater.inflate(R.layout.activity_registraion_mobile_number, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so if a required view is missing, the exception is thrown
    // with root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegistraionMobileNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in field order, and the first failure decides the message. For example, if
      // both ccp and register_button were absent, id would still hold R.id.ccp when the block is
      // left, so only ccp would be named.
      id = R.id.Mobile_number;
      EditText MobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (MobileNumber == null) {
        break missingId;
      }

      id = R.id.Mobile_number_Label;
      TextView MobileNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (MobileNumberLabel == null) {
        break missingId;
      }

      id = R.id.activationKeyLabel;
      TextView activationKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (activationKeyLabel == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_retype_pass;
      EditText etRetypePass = ViewBindings.findChildViewById(rootView, id);
      if (etRetypePass == null) {
        break missingId;
      }

      id = R.id.iv_back_button;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.iv_password_show_hide;
      ImageView ivPasswordShowHide = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordShowHide == null) {
        break missingId;
      }

      id = R.id.password_view;
      EditText passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.register_button;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.registraion_toolbar;
      Toolbar registraionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (registraionToolbar == null) {
        break missingId;
      }

      id = R.id.textView_first_name_title;
      TextView textViewFirstNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstNameTitle == null) {
        break missingId;
      }

      id = R.id.textView_last_name_title;
      TextView textViewLastNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastNameTitle == null) {
        break missingId;
      }

      id = R.id.top_heading_textView;
      TextView topHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (topHeadingTextView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new ActivityRegistraionMobileNumberBinding((ConstraintLayout) rootView, MobileNumber,
          MobileNumberLabel, activationKeyLabel, ccp, etFirstName, etLastName, etRetypePass,
          ivBackButton, ivPasswordShowHide, passwordView, registerButton, registraionToolbar,
          textViewFirstNameTitle, textViewLastNameTitle, topHeadingTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
