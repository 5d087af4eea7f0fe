/*
 * Binds the activity_message_list layout, whose root is a ConstraintLayout, to six typed view
 * fields: two images, a toolbar, a RecyclerView and two text views. inflate always inflates the
 * layout detached, optionally adds the root to a parent, then delegates to bind. bind looks up
 * each id in field order and either builds the binding or throws an exception naming the first
 * missing view. Instances are immutable once returned.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivTitleChatIcon;

  @NonNull
  public final Toolbar messageToolbar;

  /**
   * Only a reference is held; nothing in this class sets the list's adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvMessageList;

  @NonNull
  public final TextView topHeadingTextView;

  /**
   * Required like every other field, so bind fails if the layout lacks it.
   */
  @NonNull
  public final TextView tvNoMessage;

  private ActivityMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackButton, @NonNull ImageView ivTitleChatIcon,
      @NonNull Toolbar messageToolbar, @NonNull RecyclerView rvMessageList,
      @NonNull TextView topHeadingTextView, @NonNull TextView tvNoMessage) {
    this.rootView = rootView;
    this.ivBackButton = ivBackButton;
    this.ivTitleChatIcon = ivTitleChatIcon;
    this.messageToolbar = messageToolbar;
    this.rvMessageList = rvMessageList;
    this.topHeadingTextView = topHeadingTextView;
    this.tvNoMessage = tvNoMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent without attaching it, and makes inflate return the layout's own root.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. If message_toolbar is missing, for example, id was last set to
    // R.id.message_toolbar and the break skips the constructor call. The thrown message then names
    // message_toolbar, even though both image views were found.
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

      id = R.id.message_toolbar;
      Toolbar messageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (messageToolbar == null) {
        break missingId;
      }

      id = R.id.rv_message_list;
      RecyclerView rvMessageList = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageList == null) {
        break missingId;
      }

      id = R.id.top_heading_textView;
      TextView topHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (topHeadingTextView == null) {
        break missingId;
      }

      id = R.id.tv_no_message;
      TextView tvNoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMessage == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivityMessageListBinding((ConstraintLayout) rootView, ivBackButton,
          ivTitleChatIcon, messageToolbar, rvMessageList, topHeadingTextView, tvNoMessage);
    }
    // getResourceName turns the int id back into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
