/*
 * Wraps one inflated activity_suspend_card layout, whose root must be a LinearLayout, and exposes
 * typed references to twenty of its descendant views. Either inflate overload builds the view tree
 * and passes it to bind, or a caller can run bind on a tree it already has. bind looks up every
 * required id in a fixed order, then either calls the private constructor or throws, naming the
 * first id it could not find. All fields are final, so a binding stays tied to the one tree it was
 * built from.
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

public final class ActivitySuspendCardBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardStatusTitle;

  /**
   * If the view under this id is not a LinearLayout, the assignment in bind throws
   * ClassCastException instead of the missing-view NullPointerException; the same holds for every
   * typed field.
   */
  @NonNull
  public final LinearLayout cardSuspendedLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivTitleChatIcon;

  @NonNull
  public final Button lostCardButton;

  @NonNull
  public final Button lostCardButtonSus;

  @NonNull
  public final Spinner spinnerHome;

  @NonNull
  public final Button suspendCardButton;

  @NonNull
  public final LinearLayout suspendCardLayout;

  @NonNull
  public final TextView suspendCardMessage;

  @NonNull
  public final TextView suspendCardMessage2;

  @NonNull
  public final TextView suspendCardTitle;

  @NonNull
  public final Toolbar suspendCardToolbar;

  @NonNull
  public final TextView suspendedCardMessage;

  @NonNull
  public final TextView suspendedCardMessage2;

  @NonNull
  public final TextView textViewHomeSpinner;

  @NonNull
  public final TextView topHeadingTextView;

  @NonNull
  public final Button unSuspendCardButton;

  private ActivitySuspendCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardStatusTitle, @NonNull LinearLayout cardSuspendedLayout,
      @NonNull ImageView imageView1, @NonNull ImageView imageView13, @NonNull ImageView ivBackButton,
      @NonNull ImageView ivTitleChatIcon, @NonNull Button lostCardButton,
      @NonNull Button lostCardButtonSus, @NonNull Spinner spinnerHome,
      @NonNull Button suspendCardButton, @NonNull LinearLayout suspendCardLayout,
      @NonNull TextView suspendCardMessage, @NonNull TextView suspendCardMessage2,
      @NonNull TextView suspendCardTitle, @NonNull Toolbar suspendCardToolbar,
      @NonNull TextView suspendedCardMessage, @NonNull TextView suspendedCardMessage2,
      @NonNull TextView textViewHomeSpinner, @NonNull TextView topHeadingTextView,
      @NonNull Button unSuspendCardButton) {
    this.rootView = rootView;
    this.cardStatusTitle = cardStatusTitle;
    this.cardSuspendedLayout = cardSuspendedLayout;
    this.imageView1 = imageView1;
    this.imageView13 = imageView13;
    this.ivBackButton = ivBackButton;
    this.ivTitleChatIcon = ivTitleChatIcon;
    this.lostCardButton = lostCardButton;
    this.lostCardButtonSus = lostCardButtonSus;
    this.spinnerHome = spinnerHome;
    this.suspendCardButton = suspendCardButton;
    this.suspendCardLayout = suspendCardLayout;
    this.suspendCardMessage = suspendCardMessage;
    this.suspendCardMessage2 = suspendCardMessage2;
    this.suspendCardTitle = suspendCardTitle;
    this.suspendCardToolbar = suspendCardToolbar;
    this.suspendedCardMessage = suspendedCardMessage;
    this.suspendedCardMessage2 = suspendedCardMessage2;
    this.textViewHomeSpinner = textViewHomeSpinner;
    this.topHeadingTextView = topHeadingTextView;
    this.unSuspendCardButton = unSuspendCardButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no parent LayoutParams and stays detached
   * until the caller attaches it.
   */
  @NonNull
  public static ActivitySuspendCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivitySuspendCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // matching LayoutParams and root stays the layout's own top view; the explicit addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_suspend_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the tree has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * The lookups search only below rootView, and the final cast requires rootView itself to be a
   * LinearLayout.
   */
  @NonNull
  public static ActivitySuspendCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups stop at the first null, so only one id is ever reported: if both spinner_home and
    // un_suspendCardButton are absent, the message names spinner_home, which is searched first.
    missingId: {
      id = R.id.cardStatusTitle;
      TextView cardStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardStatusTitle == null) {
        break missingId;
      }

      id = R.id.cardSuspendedLayout;
      LinearLayout cardSuspendedLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardSuspendedLayout == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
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

      id = R.id.lost_card_Button;
      Button lostCardButton = ViewBindings.findChildViewById(rootView, id);
      if (lostCardButton == null) {
        break missingId;
      }

      id = R.id.lost_card_Button_sus;
      Button lostCardButtonSus = ViewBindings.findChildViewById(rootView, id);
      if (lostCardButtonSus == null) {
        break missingId;
      }

      id = R.id.spinner_home;
      Spinner spinnerHome = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHome == null) {
        break missingId;
      }

      id = R.id.suspendCardButton;
      Button suspendCardButton = ViewBindings.findChildViewById(rootView, id);
      if (suspendCardButton == null) {
        break missingId;
      }

      id = R.id.suspendCardLayout;
      LinearLayout suspendCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (suspendCardLayout == null) {
        break missingId;
      }

      id = R.id.suspendCardMessage;
      TextView suspendCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (suspendCardMessage == null) {
        break missingId;
      }

      id = R.id.suspendCardMessage2;
      TextView suspendCardMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (suspendCardMessage2 == null) {
        break missingId;
      }

      id = R.id.suspendCardTitle;
      TextView suspendCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (suspendCardTitle == null) {
        break missingId;
      }

      id = R.id.suspend_card_toolbar;
      Toolbar suspendCardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (suspendCardToolbar == null) {
        break missingId;
      }

      id = R.id.suspendedCardMessage;
      TextView suspendedCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (suspendedCardMessage == null) {
        break missingId;
      }

      id = R.id.suspendedCardMessage2;
      TextView suspendedCardMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (suspendedCardMessage2 == null) {
        break missingId;
      }

      id = R.id.textView_home_spinner;
      TextView textViewHomeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (textViewHomeSpinner == null) {
        break missingId;
      }

      id = R.id.top_heading_textView;
      TextView topHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (topHeadingTextView == null) {
        break missingId;
      }

      id = R.id.un_suspendCardButton;
      Button unSuspendCardButton = ViewBindings.findChildViewById(rootView, id);
      if (unSuspendCardButton == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; a root of another type fails here with
      // ClassCastException after every child was found.
      return new ActivitySuspendCardBinding((LinearLayout) rootView, cardStatusTitle,
          cardSuspendedLayout, imageView1, imageView13, ivBackButton, ivTitleChatIcon,
          lostCardButton, lostCardButtonSus, spinnerHome, suspendCardButton, suspendCardLayout,
          suspendCardMessage, suspendCardMessage2, suspendCardTitle, suspendCardToolbar,
          suspendedCardMessage, suspendedCardMessage2, textViewHomeSpinner, topHeadingTextView,
          unSuspendCardButton);
    }
    // getResourceName gives the "package:type/entry" form, so a missing toolbar yields a message
    // ending in ":id/suspend_card_toolbar"; an id unknown to these resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull return of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
