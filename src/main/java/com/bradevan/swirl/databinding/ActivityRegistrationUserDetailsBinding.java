/*
 * Wraps the registration user-details layout so that callers reach its views through typed final
 * fields instead of repeated lookups. A caller either inflates the layout with one of the two
 * inflate methods, which both end in bind, or passes an already inflated view straight to bind.
 * bind looks up each required child by resource id in a fixed order. Only when all of them are
 * found does it call the private constructor, which stores them; the fields never change after
 * that. If any view is absent, no instance is made and an exception names the first missing id.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityRegistrationUserDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it receives to ConstraintLayout,
   * so a layout whose root has another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven EditText fields must be EditText views in the layout, because bind assigns each
   * lookup result to a variable of that type and the cast fails otherwise.
   */
  @NonNull
  public final EditText etAddress1;

  @NonNull
  public final EditText etAddress2;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etCountry;

  @NonNull
  public final EditText etDob;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etZip;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final Toolbar registraionDetailsToolbar;

  /**
   * spcounty, spinnerCounty and spinnerTextView are three separate lookups, each made from the
   * root, so all three ids must exist somewhere under it.
   */
  @NonNull
  public final RelativeLayout spcounty;

  @NonNull
  public final Spinner spinnerCounty;

  @NonNull
  public final TextView spinnerTextView;

  @NonNull
  public final Button submitDetailsButton;

  @NonNull
  public final TextView textViewAddress1Title;

  @NonNull
  public final TextView textViewAddress2Title;

  @NonNull
  public final TextView textViewCityTitle;

  @NonNull
  public final TextView textViewCountryTitle;

  @NonNull
  public final TextView textViewCountyTitle;

  @NonNull
  public final TextView textViewDobTitle;

  @NonNull
  public final TextView textViewEmailTitle;

  @NonNull
  public final TextView textViewZipTitle;

  @NonNull
  public final TextView topHeadingTextView;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected any
   * null view. The constructor itself only copies references and does no checks.
   */
  private ActivityRegistrationUserDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAddress1, @NonNull EditText etAddress2, @NonNull EditText etCity,
      @NonNull EditText etCountry, @NonNull EditText etDob, @NonNull EditText etEmail,
      @NonNull EditText etZip, @NonNull ImageView ivBackButton,
      @NonNull Toolbar registraionDetailsToolbar, @NonNull RelativeLayout spcounty,
      @NonNull Spinner spinnerCounty, @NonNull TextView spinnerTextView,
      @NonNull Button submitDetailsButton, @NonNull TextView textViewAddress1Title,
      @NonNull TextView textViewAddress2Title, @NonNull TextView textViewCityTitle,
      @NonNull TextView textViewCountryTitle, @NonNull TextView textViewCountyTitle,
      @NonNull TextView textViewDobTitle, @NonNull TextView textViewEmailTitle,
      @NonNull TextView textViewZipTitle, @NonNull TextView topHeadingTextView) {
    this.rootView = rootView;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etZip = etZip;
    this.ivBackButton = ivBackButton;
    this.registraionDetailsToolbar = registraionDetailsToolbar;
    this.spcounty = spcounty;
    this.spinnerCounty = spinnerCounty;
    this.spinnerTextView = spinnerTextView;
    this.submitDetailsButton = submitDetailsButton;
    this.textViewAddress1Title = textViewAddress1Title;
    this.textViewAddress2Title = textViewAddress2Title;
    this.textViewCityTitle = textViewCityTitle;
    this.textViewCountryTitle = textViewCountryTitle;
    this.textViewCountyTitle = textViewCountyTitle;
    this.textViewDobTitle = textViewDobTitle;
    this.textViewEmailTitle = textViewEmailTitle;
    this.textViewZipTitle = textViewZipTitle;
    this.topHeadingTextView = topHeadingTextView;
  }

  /**
   * Meets the ViewBinding contract, and the narrower ConstraintLayout return type spares callers a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout parameters from the XML are
   * not resolved against any parent.
   */
  @NonNull
  public static ActivityRegistrationUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and, when asked, adds the root to parent afterwards.
   * This keeps the inflated value the layout root rather than the parent, and bind needs the
   * layout root to search from.
   */
  @NonNull
  public static ActivityRegistrationUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the root get layout parameters suited to that parent, even though
    // it is not attached yet.
    View root = inflater.inflate(R.layout.activity_registration_user_details, parent, false);
    // A true attachToParent requires a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated from any source. ViewBindings.findChildViewById looks only among
   * rootView's descendants, never at rootView itself, and assigning the result to a typed variable
   * supplies the cast.
   */
  @NonNull
  public static ActivityRegistrationUserDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Lookups run in the order written here, so when several views are missing the message
      // reports the earliest one. For example, with et_city and et_zip both absent it names
      // et_city.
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

      id = R.id.et_country;
      EditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.et_dob;
      EditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_zip;
      EditText etZip = ViewBindings.findChildViewById(rootView, id);
      if (etZip == null) {
        break missingId;
      }

      id = R.id.iv_back_button;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.registraion_details_toolbar;
      Toolbar registraionDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (registraionDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.spcounty;
      RelativeLayout spcounty = ViewBindings.findChildViewById(rootView, id);
      if (spcounty == null) {
        break missingId;
      }

      id = R.id.spinner_county;
      Spinner spinnerCounty = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCounty == null) {
        break missingId;
      }

      id = R.id.spinner_text_view;
      TextView spinnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTextView == null) {
        break missingId;
      }

      id = R.id.submit_details_button;
      Button submitDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (submitDetailsButton == null) {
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

      id = R.id.textView_zip_title;
      TextView textViewZipTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewZipTitle == null) {
        break missingId;
      }

      id = R.id.top_heading_textView;
      TextView topHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (topHeadingTextView == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed. The cast assumes that the root is a
      // ConstraintLayout.
      return new ActivityRegistrationUserDetailsBinding((ConstraintLayout) rootView, etAddress1,
          etAddress2, etCity, etCountry, etDob, etEmail, etZip, ivBackButton,
          registraionDetailsToolbar, spcounty, spinnerCounty, spinnerTextView, submitDetailsButton,
          textViewAddress1Title, textViewAddress2Title, textViewCityTitle, textViewCountryTitle,
          textViewCountyTitle, textViewDobTitle, textViewEmailTitle, textViewZipTitle,
          topHeadingTextView);
    }
    // Reached only through a break, so id always holds the id of the view that failed.
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause. A layout that
    // drops or renames a required id fails here the first time it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
