/*
 * Binds the view tree of the activity_create_acount_step_two layout, whose root is a LinearLayout,
 * to one typed final field for each required child view. These are TextInputEditText and
 * TextInputLayout views, three spinners, TextViews, RelativeLayout containers, a toolbar, a button
 * and two ImageViews. Callers get an instance from either inflate overload, which inflates the
 * layout and hands its root to bind, or by calling bind directly on a root inflated elsewhere.
 * bind looks up every child by id in a fixed order and builds the object only when all are found,
 * so an instance never has a null view field. The first missing id ends the search with an
 * exception that names it.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradevan.swirl.R;

public final class ActivityCreateAcountStepTwoBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed only through getRoot, and the cast in
   * bind fixes its type as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the private constructor, which only bind calls
   * after checking every lookup for null, so callers may read these fields without null checks.
   */
  @NonNull
  public final TextInputEditText etAddress1;

  @NonNull
  public final TextInputEditText etAddress2;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etCounty;

  @NonNull
  public final TextInputEditText etDob;

  @NonNull
  public final TextInputEditText etHear;

  @NonNull
  public final TextInputEditText etZip;

  @NonNull
  public final RelativeLayout rlCounty;

  @NonNull
  public final RelativeLayout rlWhereYouHear;

  @NonNull
  public final RelativeLayout spcountry;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final TextView spinnerCountryTextView;

  @NonNull
  public final Spinner spinnerCounty;

  @NonNull
  public final Spinner spinnerHear;

  @NonNull
  public final TextView spinnerHearTextView;

  @NonNull
  public final TextView spinnerTextView;

  @NonNull
  public final Toolbar stepTwoToolbar;

  @NonNull
  public final Button submitDetailsButton;

  @NonNull
  public final TextInputLayout textInputCounty;

  @NonNull
  public final TextInputLayout textInputHear;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextInputLayout tiAddress1;

  @NonNull
  public final TextInputLayout tiAddress2;

  @NonNull
  public final TextInputLayout tiCity;

  @NonNull
  public final TextInputLayout tiDob;

  @NonNull
  public final TextInputLayout tiZip;

  @NonNull
  public final ImageView titleAppIconTop;

  @NonNull
  public final ImageView titleChatIcon;

  /**
   * Private so that instances come only from bind; the constructor stores its arguments unchanged
   * and performs no checks of its own.
   */
  private ActivityCreateAcountStepTwoBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etAddress1, @NonNull TextInputEditText etAddress2,
      @NonNull TextInputEditText etCity, @NonNull TextInputEditText etCounty,
      @NonNull TextInputEditText etDob, @NonNull TextInputEditText etHear,
      @NonNull TextInputEditText etZip, @NonNull RelativeLayout rlCounty,
      @NonNull RelativeLayout rlWhereYouHear, @NonNull RelativeLayout spcountry,
      @NonNull Spinner spinnerCountry, @NonNull TextView spinnerCountryTextView,
      @NonNull Spinner spinnerCounty, @NonNull Spinner spinnerHear,
      @NonNull TextView spinnerHearTextView, @NonNull TextView spinnerTextView,
      @NonNull Toolbar stepTwoToolbar, @NonNull Button submitDetailsButton,
      @NonNull TextInputLayout textInputCounty, @NonNull TextInputLayout textInputHear,
      @NonNull TextView textPhone, @NonNull TextInputLayout tiAddress1,
      @NonNull TextInputLayout tiAddress2, @NonNull TextInputLayout tiCity,
      @NonNull TextInputLayout tiDob, @NonNull TextInputLayout tiZip,
      @NonNull ImageView titleAppIconTop, @NonNull ImageView titleChatIcon) {
    this.rootView = rootView;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etCity = etCity;
    this.etCounty = etCounty;
    this.etDob = etDob;
    this.etHear = etHear;
    this.etZip = etZip;
    this.rlCounty = rlCounty;
    this.rlWhereYouHear = rlWhereYouHear;
    this.spcountry = spcountry;
    this.spinnerCountry = spinnerCountry;
    this.spinnerCountryTextView = spinnerCountryTextView;
    this.spinnerCounty = spinnerCounty;
    this.spinnerHear = spinnerHear;
    this.spinnerHearTextView = spinnerHearTextView;
    this.spinnerTextView = spinnerTextView;
    this.stepTwoToolbar = stepTwoToolbar;
    this.submitDetailsButton = submitDetailsButton;
    this.textInputCounty = textInputCounty;
    this.textInputHear = textInputHear;
    this.textPhone = textPhone;
    this.tiAddress1 = tiAddress1;
    this.tiAddress2 = tiAddress2;
    this.tiCity = tiCity;
    this.tiDob = tiDob;
    this.tiZip = tiZip;
    this.titleAppIconTop = titleAppIconTop;
    this.titleChatIcon = titleChatIcon;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so root layout attributes that need a parent are
   * not applied and the caller must place the returned getRoot view itself.
   */
  @NonNull
  public static ActivityCreateAcountStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because it is dereferenced to add the
   * view; a null parent with true throws a NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityCreateAcountStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false, even when a parent is given, still lets the parent supply
    // layout params for the root. It also makes inflate return the layout's own root instead of
    // the parent, which bind needs so it can find the children and cast the root to LinearLayout.
    View root = inflater.inflate(R.layout.activity_create_acount_step_two, parent, false);
    // Attachment is done here by hand after inflation so that the value inflated above stays the
    // layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere as well as one from inflate. rootView must be a
   * LinearLayout with every listed id among its descendants; otherwise the cast throws
   * ClassCastException or a null check leads to the exception below.
   */
  @NonNull
  public static ActivityCreateAcountStepTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup skip the constructor call with a single break,
    // leaving id set to the view that was not found; only the path where every lookup succeeds
    // returns from inside the block.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if et_address1 is
      // found but et_address2 is absent, id still holds R.id.et_address2 at the break and that
      // name is reported, even if later views are also missing.
      id = R.id.et_address1;
      TextInputEditText etAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress1 == null) {
        break missingId;
      }

      id = R.id.et_address2;
      TextInputEditText etAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress2 == null) {
        break missingId;
      }

      id = R.id.et_city;
      TextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_county;
      TextInputEditText etCounty = ViewBindings.findChildViewById(rootView, id);
      if (etCounty == null) {
        break missingId;
      }

      id = R.id.et_dob;
      TextInputEditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.et_hear;
      TextInputEditText etHear = ViewBindings.findChildViewById(rootView, id);
      if (etHear == null) {
        break missingId;
      }

      id = R.id.et_zip;
      TextInputEditText etZip = ViewBindings.findChildViewById(rootView, id);
      if (etZip == null) {
        break missingId;
      }

      id = R.id.rl_county;
      RelativeLayout rlCounty = ViewBindings.findChildViewById(rootView, id);
      if (rlCounty == null) {
        break missingId;
      }

      id = R.id.rl_where_you_hear;
      RelativeLayout rlWhereYouHear = ViewBindings.findChildViewById(rootView, id);
      if (rlWhereYouHear == null) {
        break missingId;
      }

      // findChildViewById returns a generic type that is cast to the declared local type, so each
      // id's view class must match. If spcountry were not a RelativeLayout in the layout, this
      // line would throw ClassCastException rather than break out.
      id = R.id.spcountry;
      RelativeLayout spcountry = ViewBindings.findChildViewById(rootView, id);
      if (spcountry == null) {
        break missingId;
      }

      id = R.id.spinner_country;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinner_country_text_view;
      TextView spinnerCountryTextView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountryTextView == null) {
        break missingId;
      }

      id = R.id.spinner_county;
      Spinner spinnerCounty = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCounty == null) {
        break missingId;
      }

      id = R.id.spinner_hear;
      Spinner spinnerHear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHear == null) {
        break missingId;
      }

      id = R.id.spinner_hear_text_view;
      TextView spinnerHearTextView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHearTextView == null) {
        break missingId;
      }

      id = R.id.spinner_text_view;
      TextView spinnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTextView == null) {
        break missingId;
      }

      id = R.id.step_two_toolbar;
      Toolbar stepTwoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoToolbar == null) {
        break missingId;
      }

      id = R.id.submit_details_button;
      Button submitDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (submitDetailsButton == null) {
        break missingId;
      }

      id = R.id.textInput_county;
      TextInputLayout textInputCounty = ViewBindings.findChildViewById(rootView, id);
      if (textInputCounty == null) {
        break missingId;
      }

      id = R.id.textInput_hear;
      TextInputLayout textInputHear = ViewBindings.findChildViewById(rootView, id);
      if (textInputHear == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.ti_address1;
      TextInputLayout tiAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tiAddress1 == null) {
        break missingId;
      }

      id = R.id.ti_address2;
      TextInputLayout tiAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tiAddress2 == null) {
        break missingId;
      }

      id = R.id.ti_city;
      TextInputLayout tiCity = ViewBindings.findChildViewById(rootView, id);
      if (tiCity == null) {
        break missingId;
      }

      id = R.id.ti_dob;
      TextInputLayout tiDob = ViewBindings.findChildViewById(rootView, id);
      if (tiDob == null) {
        break missingId;
      }

      id = R.id.ti_zip;
      TextInputLayout tiZip = ViewBindings.findChildViewById(rootView, id);
      if (tiZip == null) {
        break missingId;
      }

      id = R.id.title_appIcon_top;
      ImageView titleAppIconTop = ViewBindings.findChildViewById(rootView, id);
      if (titleAppIconTop == null) {
        break missingId;
      }

      id = R.id.title_chat_icon;
      ImageView titleChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleChatIcon == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The arguments follow the constructor's
      // parameter order exactly, so reordering one list without the other would silently swap
      // views of the same type, such as etAddress1 and etAddress2.
      return new ActivityCreateAcountStepTwoBinding((LinearLayout) rootView, etAddress1, etAddress2,
          etCity, etCounty, etDob, etHear, etZip, rlCounty, rlWhereYouHear, spcountry,
          spinnerCountry, spinnerCountryTextView, spinnerCounty, spinnerHear, spinnerHearTextView,
          spinnerTextView, stepTwoToolbar, submitDetailsButton, textInputCounty, textInputHear,
          textPhone, tiAddress1, tiAddress2, tiCity, tiDob, tiZip, titleAppIconTop, titleChatIcon);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name,
    // so the message names the view instead of printing a number; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so code calling bind or inflate sees that
    // type whenever the layout lacks one of the required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
