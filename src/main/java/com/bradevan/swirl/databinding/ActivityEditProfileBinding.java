/*
 * Binds the edit-profile screen's layout to typed, final fields so callers can reach each form
 * widget without their own lookups. The inflate overloads build the view tree from
 * R.layout.activity_edit_profile and pass its root to bind. bind finds every required view by ID
 * under that root and hands them all to the private constructor in one call. If any view is
 * absent, no object is built and a NullPointerException names the first missing ID. The result
 * holds only references: it keeps no other state and adds no listeners.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;

/**
 * Instances can only come from bind, directly or through inflate, so every field is set exactly
 * once and is never null once an object exists.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSaveDetails;

  @NonNull
  public final Button btSaveDetailsTemp;

  @NonNull
  public final CheckBox cbEmail;

  @NonNull
  public final CheckBox cbSms;

  @NonNull
  public final ImageView countyDropdownIcon;

  @NonNull
  public final Toolbar editProfileToolbar;

  @NonNull
  public final EditText etAddress1;

  @NonNull
  public final EditText etAddress2;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etCounty;

  /**
   * Declared as TextView, unlike the neighbouring et fields. Callers get only TextView methods
   * here unless they cast.
   */
  @NonNull
  public final TextView etDob;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPostCode;

  @NonNull
  public final EditText etTelephone;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivPasswordShowHide;

  @NonNull
  public final ImageView ivTitleChatIcon;

  @NonNull
  public final RelativeLayout rlConfirmPass;

  @NonNull
  public final RelativeLayout rlPass;

  /**
   * spcountry and spcounty are RelativeLayout containers, not spinners. The Spinner widgets
   * themselves are the separate spinnerCountry and spinnerCounty fields.
   */
  @NonNull
  public final RelativeLayout spcountry;

  @NonNull
  public final RelativeLayout spcounty;

  @NonNull
  public final Spinner spinnerCountry;

  /**
   * An EditText, although its name pairs it with spinnerCountry.
   */
  @NonNull
  public final EditText spinnerCountryTextView;

  @NonNull
  public final Spinner spinnerCounty;

  @NonNull
  public final EditText spinnerTextView;

  @NonNull
  public final TextView textViewAddress1Title;

  @NonNull
  public final TextView textViewAddress2Title;

  @NonNull
  public final TextView textViewCityTitle;

  @NonNull
  public final TextView textViewConfPasswordTitle;

  @NonNull
  public final TextView textViewCountryTitle;

  @NonNull
  public final TextView textViewCountyTitle;

  @NonNull
  public final TextView textViewDobTitle;

  @NonNull
  public final TextView textViewEmailTitle;

  @NonNull
  public final TextView textViewFirstNameTitle;

  @NonNull
  public final TextView textViewLastNameTitle;

  @NonNull
  public final TextView textViewPasswordTitle;

  @NonNull
  public final TextView textViewPostCodeTitle;

  @NonNull
  public final TextView textViewTelephoneTitle;

  @NonNull
  public final TextView topHeadingTextView;

  /**
   * Arguments are positional and many share a type, for example fourteen TextView parameters.
   * Swapping two in bind's call would still compile but would wire the wrong widget to a field, so
   * this order and bind's must change together.
   */
  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSaveDetails,
      @NonNull Button btSaveDetailsTemp, @NonNull CheckBox cbEmail, @NonNull CheckBox cbSms,
      @NonNull ImageView countyDropdownIcon, @NonNull Toolbar editProfileToolbar,
      @NonNull EditText etAddress1, @NonNull EditText etAddress2, @NonNull EditText etCity,
      @NonNull EditText etConfirmPassword, @NonNull EditText etCounty, @NonNull TextView etDob,
      @NonNull EditText etEmail, @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull EditText etPassword, @NonNull EditText etPostCode, @NonNull EditText etTelephone,
      @NonNull ImageView ivBackButton, @NonNull ImageView ivPasswordShowHide,
      @NonNull ImageView ivTitleChatIcon, @NonNull RelativeLayout rlConfirmPass,
      @NonNull RelativeLayout rlPass, @NonNull RelativeLayout spcountry, @NonNull RelativeLayout spcounty,
      @NonNull Spinner spinnerCountry, @NonNull EditText spinnerCountryTextView,
      @NonNull Spinner spinnerCounty, @NonNull EditText spinnerTextView,
      @NonNull TextView textViewAddress1Title, @NonNull TextView textViewAddress2Title,
      @NonNull TextView textViewCityTitle, @NonNull TextView textViewConfPasswordTitle,
      @NonNull TextView textViewCountryTitle, @NonNull TextView textViewCountyTitle,
      @NonNull TextView textViewDobTitle, @NonNull TextView textViewEmailTitle,
      @NonNull TextView textViewFirstNameTitle, @NonNull TextView textViewLastNameTitle,
      @NonNull TextView textViewPasswordTitle, @NonNull TextView textViewPostCodeTitle,
      @NonNull TextView textViewTelephoneTitle, @NonNull TextView topHeadingTextView) {
    // Nothing is checked here. Non-null values depend entirely on bind's checks before it calls
    // the constructor.
    this.rootView = rootView;
    this.btSaveDetails = btSaveDetails;
    this.btSaveDetailsTemp = btSaveDetailsTemp;
    this.cbEmail = cbEmail;
    this.cbSms = cbSms;
    this.countyDropdownIcon = countyDropdownIcon;
    this.editProfileToolbar = editProfileToolbar;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etCity = etCity;
    this.etConfirmPassword = etConfirmPassword;
    this.etCounty = etCounty;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.etPostCode = etPostCode;
    this.etTelephone = etTelephone;
    this.ivBackButton = ivBackButton;
    this.ivPasswordShowHide = ivPasswordShowHide;
    this.ivTitleChatIcon = ivTitleChatIcon;
    this.rlConfirmPass = rlConfirmPass;
    this.rlPass = rlPass;
    this.spcountry = spcountry;
    this.spcounty = spcounty;
    this.spinnerCountry = spinnerCountry;
    this.spinnerCountryTextView = spinnerCountryTextView;
    this.spinnerCounty = spinnerCounty;
    this.spinnerTextView = spinnerTextView;
    this.textViewAddress1Title = textViewAddress1Title;
    this.textViewAddress2Title = textViewAddress2Title;
    this.textViewCityTitle = textViewCityTitle;
    this.textViewConfPasswordTitle = textViewConfPasswordTitle;
    this.textViewCountryTitle = textViewCountryTitle;
    this.textViewCountyTitle = textViewCountyTitle;
    this.textViewDobTitle = textViewDobTitle;
    this.textViewEmailTitle = textViewEmailTitle;
    this.textViewFirstNameTitle = textViewFirstNameTitle;
    this.textViewLastNameTitle = textViewLastNameTitle;
    this.textViewPasswordTitle = textViewPasswordTitle;
    this.textViewPostCodeTitle = textViewPostCodeTitle;
    this.textViewTelephoneTitle = textViewTelephoneTitle;
    this.topHeadingTextView = topHeadingTextView;
  }

  /**
   * Returns the same view that was passed to bind. When the object was built through inflate, that
   * is the top of the inflated layout and not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. The inflater then has no parent from which to build
   * layout params for the root.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. The parent is passed only so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // A true flag requires a non-null parent, because parent is dereferenced on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but its subtree must hold every ID looked up below. The view itself must be
   * a ConstraintLayout, otherwise the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the labeled block is left early it still holds the ID
    // that failed and the error path can name it.
    int id;
    // Every failed check breaks out of this labeled block to the error path below. The block never
    // completes normally because it ends in a return.
    missingId: {
      id = R.id.bt_save_details;
      // The lookup searches under rootView and returns null when no view carries the ID. The
      // result is cast to the declared type on assignment, so a view with the right ID but the
      // wrong class throws ClassCastException here instead of being reported as missing.
      Button btSaveDetails = ViewBindings.findChildViewById(rootView, id);
      if (btSaveDetails == null) {
        break missingId;
      }

      // The checks run in a fixed sequence and stop at the first failure. If several views are
      // absent, only the earliest in this sequence is reported.
      id = R.id.bt_save_details_temp;
      Button btSaveDetailsTemp = ViewBindings.findChildViewById(rootView, id);
      if (btSaveDetailsTemp == null) {
        break missingId;
      }

      id = R.id.cb_email;
      CheckBox cbEmail = ViewBindings.findChildViewById(rootView, id);
      if (cbEmail == null) {
        break missingId;
      }

      id = R.id.cb_sms;
      CheckBox cbSms = ViewBindings.findChildViewById(rootView, id);
      if (cbSms == null) {
        break missingId;
      }

      id = R.id.county_dropdown_icon;
      ImageView countyDropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (countyDropdownIcon == null) {
        break missingId;
      }

      id = R.id.edit_profile_toolbar;
      Toolbar editProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editProfileToolbar == null) {
        break missingId;
      }

      id = R.id.et_address1;
      EditText etAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress1 == null) {
        break missingId;
      }

      id = R.id.et_address2;
      EditText etAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress2 == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_county;
      EditText etCounty = ViewBindings.findChildViewById(rootView, id);
      if (etCounty == null) {
        break missingId;
      }

      // Assigned to a TextView, matching the field's type. The layout may hold any TextView
      // subclass under this ID.
      id = R.id.et_dob;
      TextView etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_post_code;
      EditText etPostCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostCode == null) {
        break missingId;
      }

      id = R.id.et_telephone;
      EditText etTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etTelephone == null) {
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

      id = R.id.iv_title_chat_icon;
      ImageView ivTitleChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleChatIcon == null) {
        break missingId;
      }

      id = R.id.rl_confirm_pass;
      RelativeLayout rlConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmPass == null) {
        break missingId;
      }

      id = R.id.rl_pass;
      RelativeLayout rlPass = ViewBindings.findChildViewById(rootView, id);
      if (rlPass == null) {
        break missingId;
      }

      id = R.id.spcountry;
      RelativeLayout spcountry = ViewBindings.findChildViewById(rootView, id);
      if (spcountry == null) {
        break missingId;
      }

      id = R.id.spcounty;
      RelativeLayout spcounty = ViewBindings.findChildViewById(rootView, id);
      if (spcounty == null) {
        break missingId;
      }

      // The Spinner is looked up separately from its RelativeLayout container spcountry above, so
      // both IDs must exist.
      id = R.id.spinner_country;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      // Assigned to an EditText, so a plain TextView under this ID would fail the cast.
      id = R.id.spinner_country_text_view;
      EditText spinnerCountryTextView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountryTextView == null) {
        break missingId;
      }

      id = R.id.spinner_county;
      Spinner spinnerCounty = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCounty == null) {
        break missingId;
      }

      id = R.id.spinner_text_view;
      EditText spinnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTextView == null) {
        break missingId;
      }

      id = R.id.textView_address1_title;
      TextView textViewAddress1Title = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress1Title == null) {
        break missingId;
      }

      id = R.id.textView_address2_title;
      TextView textViewAddress2Title = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress2Title == null) {
        break missingId;
      }

      id = R.id.textView_city_title;
      TextView textViewCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCityTitle == null) {
        break missingId;
      }

      id = R.id.textView_conf_password_title;
      TextView textViewConfPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfPasswordTitle == null) {
        break missingId;
      }

      id = R.id.textView_country_title;
      TextView textViewCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountryTitle == null) {
        break missingId;
      }

      id = R.id.textView_county_title;
      TextView textViewCountyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountyTitle == null) {
        break missingId;
      }

      id = R.id.textView_dob_title;
      TextView textViewDobTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDobTitle == null) {
        break missingId;
      }

      id = R.id.textView_email_title;
      TextView textViewEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailTitle == null) {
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

      id = R.id.textView_password_title;
      TextView textViewPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPasswordTitle == null) {
        break missingId;
      }

      id = R.id.textView_postCode_title;
      TextView textViewPostCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPostCodeTitle == null) {
        break missingId;
      }

      id = R.id.textView_telephone_title;
      TextView textViewTelephoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTelephoneTitle == null) {
        break missingId;
      }

      // The last required view. Only after this check passes are all local references known to be
      // non-null.
      id = R.id.top_heading_textView;
      TextView topHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (topHeadingTextView == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list exactly, and rootView is cast
      // here, so a non-ConstraintLayout root fails at this point.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, btSaveDetails,
          btSaveDetailsTemp, cbEmail, cbSms, countyDropdownIcon, editProfileToolbar, etAddress1,
          etAddress2, etCity, etConfirmPassword, etCounty, etDob, etEmail, etFirstName, etLastName,
          etPassword, etPostCode, etTelephone, ivBackButton, ivPasswordShowHide, ivTitleChatIcon,
          rlConfirmPass, rlPass, spcountry, spcounty, spinnerCountry, spinnerCountryTextView,
          spinnerCounty, spinnerTextView, textViewAddress1Title, textViewAddress2Title,
          textViewCityTitle, textViewConfPasswordTitle, textViewCountryTitle, textViewCountyTitle,
          textViewDobTitle, textViewEmailTitle, textViewFirstNameTitle, textViewLastNameTitle,
          textViewPasswordTitle, textViewPostCodeTitle, textViewTelephoneTitle, topHeadingTextView);
    }
    // Converts the stored numeric ID into its resource name in package:type/entry form, for
    // example com.bradevan.swirl:id/et_dob when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block. A layout missing any one of these views fails at
    // bind time rather than later, when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
