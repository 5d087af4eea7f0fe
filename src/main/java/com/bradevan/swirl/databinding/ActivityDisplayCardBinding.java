/*
 * Binds the activity_display_card layout, rooted at a LinearLayout, to one typed final field for
 * each required child view. These are TextViews, LinearLayout groups, a toolbar, a button, a
 * spinner and four ImageViews. Instances come from inflate, which inflates the layout and passes
 * its root to bind, or from bind called on an existing root. bind resolves every id in a fixed
 * order and calls the private constructor only when no lookup is null. The first absent view stops
 * the search and is named in a thrown exception.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityDisplayCardBinding implements ViewBinding {
  /**
   * The layout root, private and reachable only through getRoot; the cast in bind guarantees it is
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields keep the exact capitalization of their ids, so the three card fields start with an
   * upper-case TextView while textViewCardNumber does not. All are plain final fields, set once
   * and non-null in any instance bind returns.
   */
  @NonNull
  public final TextView TextViewCardCvv;

  @NonNull
  public final TextView TextViewCardExp;

  @NonNull
  public final TextView TextViewCardName;

  @NonNull
  public final LinearLayout cardDetailsLayout;

  @NonNull
  public final TextView cardDetailsTitle;

  @NonNull
  public final LinearLayout cvvParent;

  @NonNull
  public final Toolbar displayCardToolbar;

  @NonNull
  public final Button displayDetailsButton;

  @NonNull
  public final LinearLayout displayDetailsLayout;

  @NonNull
  public final TextView displayDetailsMessage;

  @NonNull
  public final TextView displayDetailsTitle;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivTitleChatIcon;

  @NonNull
  public final ImageView masterLogo;

  @NonNull
  public final Spinner spinnerHome;

  @NonNull
  public final ImageView swirlLogio;

  @NonNull
  public final TextView swirlText;

  @NonNull
  public final TextView textViewCardNumber;

  @NonNull
  public final TextView textViewCvvTitle;

  @NonNull
  public final TextView textViewHomeSpinner;

  @NonNull
  public final TextView textViewValidTitle;

  @NonNull
  public final TextView topHeadingTextView;

  @NonNull
  public final LinearLayout validParent;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what makes the NonNull
   * annotations on the fields hold.
   */
  private ActivityDisplayCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TextViewCardCvv, @NonNull TextView TextViewCardExp,
      @NonNull TextView TextViewCardName, @NonNull LinearLayout cardDetailsLayout,
      @NonNull TextView cardDetailsTitle, @NonNull LinearLayout cvvParent,
      @NonNull Toolbar displayCardToolbar, @NonNull Button displayDetailsButton,
      @NonNull LinearLayout displayDetailsLayout, @NonNull TextView displayDetailsMessage,
      @NonNull TextView displayDetailsTitle, @NonNull ImageView ivBackButton,
      @NonNull ImageView ivTitleChatIcon, @NonNull ImageView masterLogo,
      @NonNull Spinner spinnerHome, @NonNull ImageView swirlLogio, @NonNull TextView swirlText,
      @NonNull TextView textViewCardNumber, @NonNull TextView textViewCvvTitle,
      @NonNull TextView textViewHomeSpinner, @NonNull TextView textViewValidTitle,
      @NonNull TextView topHeadingTextView, @NonNull LinearLayout validParent) {
    this.rootView = rootView;
    this.TextViewCardCvv = TextViewCardCvv;
    this.TextViewCardExp = TextViewCardExp;
    this.TextViewCardName = TextViewCardName;
    this.cardDetailsLayout = cardDetailsLayout;
    this.cardDetailsTitle = cardDetailsTitle;
    this.cvvParent = cvvParent;
    this.displayCardToolbar = displayCardToolbar;
    this.displayDetailsButton = displayDetailsButton;
    this.displayDetailsLayout = displayDetailsLayout;
    this.displayDetailsMessage = displayDetailsMessage;
    this.displayDetailsTitle = displayDetailsTitle;
    this.ivBackButton = ivBackButton;
    this.ivTitleChatIcon = ivTitleChatIcon;
    this.masterLogo = masterLogo;
    this.spinnerHome = spinnerHome;
    this.swirlLogio = swirlLogio;
    this.swirlText = swirlText;
    this.textViewCardNumber = textViewCardNumber;
    this.textViewCvvTitle = textViewCvvTitle;
    this.textViewHomeSpinner = textViewHomeSpinner;
    this.textViewValidTitle = textViewValidTitle;
    this.topHeadingTextView = topHeadingTextView;
    this.validParent = validParent;
  }

  /**
   * Returns the root with its concrete LinearLayout type in place of the View declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attachment, so root layout
   * attributes that need a parent are not applied and the caller must add getRoot to a view tree.
   */
  @NonNull
  public static ActivityDisplayCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the inflated root itself rather than the
    // parent; a given parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_display_card, parent, false);
    // Adding the view by hand keeps the binding tied to the inflated root; a true flag with a null
    // parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants carry every id looked up below; anything
   * else fails with ClassCastException at the cast or with the NullPointerException at the end.
   */
  @NonNull
  public static ActivityDisplayCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call, with id still
    // naming the view just searched; leaving the block therefore only happens on failure.
    missingId: {
      // Order matters only for reporting. With TextView_card_cvv present and TextView_card_exp
      // absent, id holds R.id.TextView_card_exp when the break happens, and that name appears in
      // the message regardless of any later misses.
      id = R.id.TextView_card_cvv;
      TextView TextViewCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCardCvv == null) {
        break missingId;
      }

      id = R.id.TextView_card_exp;
      TextView TextViewCardExp = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCardExp == null) {
        break missingId;
      }

      id = R.id.TextView_card_name;
      TextView TextViewCardName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCardName == null) {
        break missingId;
      }

      id = R.id.cardDetailsLayout;
      LinearLayout cardDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsLayout == null) {
        break missingId;
      }

      id = R.id.cardDetailsTitle;
      TextView cardDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsTitle == null) {
        break missingId;
      }

      id = R.id.cvv_parent;
      LinearLayout cvvParent = ViewBindings.findChildViewById(rootView, id);
      if (cvvParent == null) {
        break missingId;
      }

      id = R.id.display_card_toolbar;
      Toolbar displayCardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (displayCardToolbar == null) {
        break missingId;
      }

      id = R.id.displayDetailsButton;
      Button displayDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (displayDetailsButton == null) {
        break missingId;
      }

      id = R.id.displayDetailsLayout;
      LinearLayout displayDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayDetailsLayout == null) {
        break missingId;
      }

      id = R.id.displayDetailsMessage;
      TextView displayDetailsMessage = ViewBindings.findChildViewById(rootView, id);
      if (displayDetailsMessage == null) {
        break missingId;
      }

      id = R.id.displayDetailsTitle;
      TextView displayDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayDetailsTitle == null) {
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

      id = R.id.master_logo;
      ImageView masterLogo = ViewBindings.findChildViewById(rootView, id);
      if (masterLogo == null) {
        break missingId;
      }

      // The lookup result is cast to the declared local type, so spinner_home must be a Spinner in
      // the layout, or this line throws ClassCastException instead of breaking out.
      id = R.id.spinner_home;
      Spinner spinnerHome = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHome == null) {
        break missingId;
      }

      id = R.id.swirl_logio;
      ImageView swirlLogio = ViewBindings.findChildViewById(rootView, id);
      if (swirlLogio == null) {
        break missingId;
      }

      id = R.id.swirl_text;
      TextView swirlText = ViewBindings.findChildViewById(rootView, id);
      if (swirlText == null) {
        break missingId;
      }

      id = R.id.textView_card_number;
      TextView textViewCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardNumber == null) {
        break missingId;
      }

      id = R.id.textView_cvv_title;
      TextView textViewCvvTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCvvTitle == null) {
        break missingId;
      }

      id = R.id.textView_home_spinner;
      TextView textViewHomeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (textViewHomeSpinner == null) {
        break missingId;
      }

      id = R.id.textView_valid_title;
      TextView textViewValidTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewValidTitle == null) {
        break missingId;
      }

      id = R.id.top_heading_textView;
      TextView topHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (topHeadingTextView == null) {
        break missingId;
      }

      id = R.id.valid_parent;
      LinearLayout validParent = ViewBindings.findChildViewById(rootView, id);
      if (validParent == null) {
        break missingId;
      }

      // Every local is non-null here. The argument order must match the constructor's parameters,
      // because same-typed views such as the many TextViews would silently swap fields if
      // misordered.
      return new ActivityDisplayCardBinding((LinearLayout) rootView, TextViewCardCvv,
          TextViewCardExp, TextViewCardName, cardDetailsLayout, cardDetailsTitle, cvvParent,
          displayCardToolbar, displayDetailsButton, displayDetailsLayout, displayDetailsMessage,
          displayDetailsTitle, ivBackButton, ivTitleChatIcon, masterLogo, spinnerHome, swirlLogio,
          swirlText, textViewCardNumber, textViewCvvTitle, textViewHomeSpinner, textViewValidTitle,
          topHeadingTextView, validParent);
    }
    // Converts the id that stopped the search into its resource name for a readable message; an id
    // unknown to rootView's resources would instead raise Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a layout-specific type, whenever a required view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
