/*
 * Holds typed references to the views of the activity_agents_loactor layout, so callers can reach
 * them without their own id lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up six child views by id and wraps them, with the ConstraintLayout root, in
 * one instance whose fields never change. If any of those views is absent, bind throws a
 * NullPointerException naming the first missing id, so a partial binding is never returned.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;

public final class ActivityAgentsLoactorBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout agentsContainer;

  @NonNull
  public final Toolbar agentsToolbar;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivRefereshbutton;

  @NonNull
  public final ImageView ivTitleChatIcon;

  @NonNull
  public final TextView topHeadingTextView;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ActivityAgentsLoactorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout agentsContainer, @NonNull Toolbar agentsToolbar,
      @NonNull ImageView ivBackButton, @NonNull ImageView ivRefereshbutton,
      @NonNull ImageView ivTitleChatIcon, @NonNull TextView topHeadingTextView) {
    this.rootView = rootView;
    this.agentsContainer = agentsContainer;
    this.agentsToolbar = agentsToolbar;
    this.ivBackButton = ivBackButton;
    this.ivRefereshbutton = ivRefereshbutton;
    this.ivTitleChatIcon = ivTitleChatIcon;
    this.topHeadingTextView = topHeadingTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentsLoactorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentsLoactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the layout root rather than parent, while
    // parent still supplies layout params. Attachment is done by hand below. parent must be
    // non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_agents_loactor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentsLoactorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's resource id when the block is left.
    int id;
    // Lookups run in this fixed order and stop at the first null. For example, if agents_toolbar
    // is absent, id is left at R.id.agents_toolbar and the four views after it are never searched.
    missingId: {
      id = R.id.agents_container;
      FrameLayout agentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentsContainer == null) {
        break missingId;
      }

      id = R.id.agents_toolbar;
      Toolbar agentsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (agentsToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back_button;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.iv_refereshbutton;
      ImageView ivRefereshbutton = ViewBindings.findChildViewById(rootView, id);
      if (ivRefereshbutton == null) {
        break missingId;
      }

      id = R.id.iv_title_chat_icon;
      ImageView ivTitleChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleChatIcon == null) {
        break missingId;
      }

      id = R.id.top_heading_textView;
      TextView topHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (topHeadingTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException instead of the exception below.
      return new ActivityAgentsLoactorBinding((ConstraintLayout) rootView, agentsContainer,
          agentsToolbar, ivBackButton, ivRefereshbutton, ivTitleChatIcon, topHeadingTextView);
    }
    // This is reached only by breaking out of the block; getResourceName gives the id's full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
