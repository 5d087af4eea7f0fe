/*
 * Wraps the activity_order_acard layout, a ConstraintLayout root, exposing ten required views: a
 * button, a toolbar, a GIFView from the app's custom UI package, two image views, two
 * RelativeLayout containers, a Spinner and two text views. The inflate overloads build the
 * hierarchy and hand its root to bind. bind resolves each id in turn and calls the private
 * constructor only once all ten views are present. Otherwise it throws a NullPointerException
 * naming the first absent view.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.bradevan.swirl.customUi.gifView.GIFView;

public final class ActivityOrderAcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button getACard;

  @NonNull
  public final Toolbar getACardToolbar;

  /**
   * Typed as the app's own GIFView, so the view with id gifImage must be a GIFView or a subclass
   * of it.
   */
  @NonNull
  public final GIFView gifImage;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivTitleChatIcon;

  @NonNull
  public final RelativeLayout rlGif;

  @NonNull
  public final RelativeLayout rlSelectParent;

  /**
   * The spinner and its text view are separate fields; nothing here links the spinner's selection
   * to that text.
   */
  @NonNull
  public final Spinner spinnerCards;

  @NonNull
  public final TextView spinnerCardsTextView;

  @NonNull
  public final TextView topHeadingTextView;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind.
   */
  private ActivityOrderAcardBinding(@NonNull ConstraintLayout rootView, @NonNull Button getACard,
      @NonNull Toolbar getACardToolbar, @NonNull GIFView gifImage, @NonNull ImageView ivBackButton,
      @NonNull ImageView ivTitleChatIcon, @NonNull RelativeLayout rlGif,
      @NonNull RelativeLayout rlSelectParent, @NonNull Spinner spinnerCards,
      @NonNull TextView spinnerCardsTextView, @NonNull TextView topHeadingTextView) {
    this.rootView = rootView;
    this.getACard = getACard;
    this.getACardToolbar = getACardToolbar;
    this.gifImage = gifImage;
    this.ivBackButton = ivBackButton;
    this.ivTitleChatIcon = ivTitleChatIcon;
    this.rlGif = rlGif;
    this.rlSelectParent = rlSelectParent;
    this.spinnerCards = spinnerCards;
    this.spinnerCardsTextView = spinnerCardsTextView;
    this.topHeadingTextView = topHeadingTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderAcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this returns the layout's root, with layout params taken from
    // parent when one is given.
    View root = inflater.inflate(R.layout.activity_order_acard, parent, false);
    // This is the only place the root is attached; with attachToParent true, parent has to be
    // non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAcardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If spinner_cards is missing, the first seven lookups succeed and id is left at
    // R.id.spinner_cards. break missingId then skips the constructor, so the exception names
    // spinner_cards and none of the views after it.
    missingId: {
      id = R.id.get_a_card;
      Button getACard = ViewBindings.findChildViewById(rootView, id);
      if (getACard == null) {
        break missingId;
      }

      id = R.id.get_a_card_toolbar;
      Toolbar getACardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (getACardToolbar == null) {
        break missingId;
      }

      id = R.id.gifImage;
      // findChildViewById is generic, so if the view found at gifImage is not a GIFView, this
      // assignment throws ClassCastException.
      GIFView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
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

      id = R.id.rl_gif;
      RelativeLayout rlGif = ViewBindings.findChildViewById(rootView, id);
      if (rlGif == null) {
        break missingId;
      }

      id = R.id.rl_select_parent;
      RelativeLayout rlSelectParent = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectParent == null) {
        break missingId;
      }

      id = R.id.spinner_cards;
      Spinner spinnerCards = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCards == null) {
        break missingId;
      }

      id = R.id.spinner_cards_text_view;
      TextView spinnerCardsTextView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCardsTextView == null) {
        break missingId;
      }

      id = R.id.top_heading_textView;
      TextView topHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (topHeadingTextView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivityOrderAcardBinding((ConstraintLayout) rootView, getACard, getACardToolbar,
          gifImage, ivBackButton, ivTitleChatIcon, rlGif, rlSelectParent, spinnerCards,
          spinnerCardsTextView, topHeadingTextView);
    }
    // Converts the failing int id back to its resource name so the error says which view is
    // missing rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
