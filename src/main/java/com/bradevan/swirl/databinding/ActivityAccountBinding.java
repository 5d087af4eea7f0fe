/*
 * Holds typed references to the views of the account screen layout. inflate builds the
 * activity_account layout and passes its root to bind. bind looks up each required child by id in
 * a fixed sequence and either returns a fully populated binding or throws, naming the first id it
 * did not find. All fields are final and set once by the private constructor, so a binding never
 * holds a null view, and the root must be a RelativeLayout because bind casts it.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bradevan.swirl.R;
import com.bradevan.swirl.customUi.PrefixEditText;

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public rootView field, because bind passes
   * the one cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Toolbar AccountToolbar;

  @NonNull
  public final FrameLayout adViewLayout;

  @NonNull
  public final RelativeLayout appIconParent;

  @NonNull
  public final AHBottomNavigation bottomNavigationAccount;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FloatingActionButton fabChatButton;

  @NonNull
  public final LinearLayout layoutPriceShown;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * The four PrefixEditText fields share a type, so their constructor arguments are told apart
   * only by position (first, fourth, second, third). Swapping two still compiles but binds the
   * wrong views.
   */
  @NonNull
  public final PrefixEditText textFirst;

  @NonNull
  public final PrefixEditText textFourth;

  @NonNull
  public final PrefixEditText textSecond;

  @NonNull
  public final PrefixEditText textThird;

  @NonNull
  public final ImageView titleAppIcon;

  @NonNull
  public final ImageView titleChatIconLeft;

  @NonNull
  public final ImageView titleChatIconRight;

  @NonNull
  public final ImageView titleMessageDot;

  @NonNull
  public final TextView topHeadingTextView;

  /**
   * Private, so bind is the only way to create a binding, and only after every lookup has
   * succeeded.
   */
  private ActivityAccountBinding(@NonNull RelativeLayout rootView_, @NonNull Toolbar AccountToolbar,
      @NonNull FrameLayout adViewLayout, @NonNull RelativeLayout appIconParent,
      @NonNull AHBottomNavigation bottomNavigationAccount, @NonNull FrameLayout container,
      @NonNull FloatingActionButton fabChatButton, @NonNull LinearLayout layoutPriceShown,
      @NonNull RelativeLayout rootView, @NonNull PrefixEditText textFirst,
      @NonNull PrefixEditText textFourth, @NonNull PrefixEditText textSecond,
      @NonNull PrefixEditText textThird, @NonNull ImageView titleAppIcon,
      @NonNull ImageView titleChatIconLeft, @NonNull ImageView titleChatIconRight,
      @NonNull ImageView titleMessageDot, @NonNull TextView topHeadingTextView) {
    this.rootView_ = rootView_;
    this.AccountToolbar = AccountToolbar;
    this.adViewLayout = adViewLayout;
    this.appIconParent = appIconParent;
    this.bottomNavigationAccount = bottomNavigationAccount;
    this.container = container;
    this.fabChatButton = fabChatButton;
    this.layoutPriceShown = layoutPriceShown;
    this.rootView = rootView;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.titleAppIcon = titleAppIcon;
    this.titleChatIconLeft = titleChatIconLeft;
    this.titleChatIconRight = titleChatIconRight;
    this.titleMessageDot = titleMessageDot;
    this.topHeadingTextView = topHeadingTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes produce no LayoutParams at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attachment
    // is false here and done by addView below, so bind always receives the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names the view that was
    // absent.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor call and
    // falls through to the throw.
    missingId: {
      id = R.id.Account_toolbar;
      // findChildViewById searches rootView's descendants and returns null when no view carries
      // the id. The result type is taken from the assignment.
      Toolbar AccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (AccountToolbar == null) {
        break missingId;
      }

      id = R.id.adViewLayout;
      FrameLayout adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.app_icon_parent;
      RelativeLayout appIconParent = ViewBindings.findChildViewById(rootView, id);
      if (appIconParent == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_account;
      AHBottomNavigation bottomNavigationAccount = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationAccount == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fab_chatButton;
      FloatingActionButton fabChatButton = ViewBindings.findChildViewById(rootView, id);
      if (fabChatButton == null) {
        break missingId;
      }

      id = R.id.layout_price_shown;
      LinearLayout layoutPriceShown = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceShown == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up. A root of another class throws
      // ClassCastException here, before the remaining lookups run.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      // The text fields are looked up in the sequence first, fourth, second, third. If several are
      // absent, the error names the earliest one in that sequence.
      id = R.id.text_first;
      PrefixEditText textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      PrefixEditText textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.text_second;
      PrefixEditText textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_third;
      PrefixEditText textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.title_appIcon;
      ImageView titleAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleAppIcon == null) {
        break missingId;
      }

      id = R.id.title_chat_icon_left;
      ImageView titleChatIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleChatIconLeft == null) {
        break missingId;
      }

      id = R.id.title_chat_icon_Right;
      ImageView titleChatIconRight = ViewBindings.findChildViewById(rootView, id);
      if (titleChatIconRight == null) {
        break missingId;
      }

      id = R.id.title_message_dot;
      ImageView titleMessageDot = ViewBindings.findChildViewById(rootView, id);
      if (titleMessageDot == null) {
        break missingId;
      }

      id = R.id.top_heading_textView;
      TextView topHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (topHeadingTextView == null) {
        break missingId;
      }

      // The first and ninth arguments are the same root view.
      return new ActivityAccountBinding((RelativeLayout) rootView, AccountToolbar, adViewLayout,
          appIconParent, bottomNavigationAccount, container, fabChatButton, layoutPriceShown,
          rootView1, textFirst, textFourth, textSecond, textThird, titleAppIcon, titleChatIconLeft,
          titleChatIconRight, titleMessageDot, topHeadingTextView);
    }
    // getResourceName gives "package:type/entry", e.g. "com.bradevan.swirl:id/container", so
    // the message names the view that is actually absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partial binding. For example, if only
    // text_third is absent, every earlier view was found and the message names text_third's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
