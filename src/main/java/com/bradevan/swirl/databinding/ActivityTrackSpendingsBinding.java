/*
 * Binds the activity_track_spendings layout, whose root must be a LinearLayout, to four typed view
 * fields. The inflate overloads build the tree and call bind, which finds each child by id in a
 * fixed order and then either builds the binding or throws naming the first missing id.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;

public final class ActivityTrackSpendingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivTitleChatIcon;

  @NonNull
  public final Toolbar spendingToolbar;

  @NonNull
  public final TextView topHeadingTextView;

  private ActivityTrackSpendingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackButton, @NonNull ImageView ivTitleChatIcon,
      @NonNull Toolbar spendingToolbar, @NonNull TextView topHeadingTextView) {
    this.rootView = rootView;
    this.ivBackButton = ivBackButton;
    this.ivTitleChatIcon = ivTitleChatIcon;
    this.spendingToolbar = spendingToolbar;
    this.topHeadingTextView = topHeadingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackSpendingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackSpendingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies LayoutParams; the addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_track_spendings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackSpendingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The four lookups run in field order; with both iv_title_chat_icon and top_heading_textView
    // absent, the exception names iv_title_chat_icon.
    missingId: {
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

      id = R.id.spending_toolbar;
      Toolbar spendingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (spendingToolbar == null) {
        break missingId;
      }

      id = R.id.top_heading_textView;
      TextView topHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (topHeadingTextView == null) {
        break missingId;
      }

      return new ActivityTrackSpendingsBinding((LinearLayout) rootView, ivBackButton,
          ivTitleChatIcon, spendingToolbar, topHeadingTextView);
    }
    // For a missing toolbar the message ends in ":id/spending_toolbar", the "package:type/entry"
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
