/*
 * Gives typed access to the views of the activity_full_message layout: a toolbar, two image views,
 * a web view and a heading text. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child by id, in alphabetical order of the id names, and either returns
 * a filled instance or throws naming the first id it could not find. After construction an
 * instance only holds these view references, which never change.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;

public final class ActivityFullMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar fullMessageToolbar;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivTitleChatIcon;

  @NonNull
  public final WebView messageWebView;

  @NonNull
  public final TextView topHeadingTextView;

  /**
   * Private, so bind is the only way to get an instance, and only after it has checked every view
   * for null.
   */
  private ActivityFullMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar fullMessageToolbar, @NonNull ImageView ivBackButton,
      @NonNull ImageView ivTitleChatIcon, @NonNull WebView messageWebView,
      @NonNull TextView topHeadingTextView) {
    this.rootView = rootView;
    this.fullMessageToolbar = fullMessageToolbar;
    this.ivBackButton = ivBackButton;
    this.ivTitleChatIcon = ivTitleChatIcon;
    this.messageWebView = messageWebView;
    this.topHeadingTextView = topHeadingTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always left false here and done by hand below, so bind gets the same root
    // either way.
    View root = inflater.inflate(R.layout.activity_full_message, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failing id, so
    // the return is skipped.
    missingId: {
      id = R.id.full_message_toolbar;
      Toolbar fullMessageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fullMessageToolbar == null) {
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

      id = R.id.message_webView;
      WebView messageWebView = ViewBindings.findChildViewById(rootView, id);
      if (messageWebView == null) {
        break missingId;
      }

      id = R.id.top_heading_textView;
      TextView topHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (topHeadingTextView == null) {
        break missingId;
      }

      // Reached only when all five views were found; rootView must itself be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ActivityFullMessageBinding((ConstraintLayout) rootView, fullMessageToolbar,
          ivBackButton, ivTitleChatIcon, messageWebView, topHeadingTextView);
    }
    // Resolves the numeric id to its resource name, e.g.
    // "com.bradevan.swirl:id/message_webView", for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups stop at the first miss, a layout lacking both iv_back_button and
    // message_webView reports only iv_back_button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
