/*
 * Holds typed references to the views of the activity_login_setting layout, whose root is a
 * LinearLayout. Either inflate overload inflates that layout and hands its root to bind. bind can
 * also wrap a hierarchy inflated elsewhere: it looks up seven child views by id and passes them to
 * the private constructor. Once built, an instance never changes, since every field is final and
 * non-null.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;

public final class ActivityLoginSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBiometric;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivTitleChatIcon;

  @NonNull
  public final Toolbar loginSettingToolbar;

  @NonNull
  public final Switch swFaceId;

  @NonNull
  public final Switch swNotification;

  @NonNull
  public final TextView topHeadingTextView;

  /**
   * Private, so instances come only from bind, which has already checked that each view exists.
   */
  private ActivityLoginSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBiometric, @NonNull ImageView ivBackButton,
      @NonNull ImageView ivTitleChatIcon, @NonNull Toolbar loginSettingToolbar,
      @NonNull Switch swFaceId, @NonNull Switch swNotification,
      @NonNull TextView topHeadingTextView) {
    this.rootView = rootView;
    this.clBiometric = clBiometric;
    this.ivBackButton = ivBackButton;
    this.ivTitleChatIcon = ivTitleChatIcon;
    this.loginSettingToolbar = loginSettingToolbar;
    this.swFaceId = swFaceId;
    this.swNotification = swNotification;
    this.topHeadingTextView = topHeadingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was given to bind, which is the top of the bound
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityLoginSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build the root's layout
    // params. Attaching is done separately by addView, which keeps the return value the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_login_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves id holding the first required view that was
    // not found. Control then skips the return and falls through to the throw below.
    missingId: {
      id = R.id.cl_biometric;
      // findChildViewById returns null when no view with this id is found under rootView.
      ConstraintLayout clBiometric = ViewBindings.findChildViewById(rootView, id);
      if (clBiometric == null) {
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

      id = R.id.login_setting_toolbar;
      Toolbar loginSettingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginSettingToolbar == null) {
        break missingId;
      }

      id = R.id.sw_faceId;
      Switch swFaceId = ViewBindings.findChildViewById(rootView, id);
      if (swFaceId == null) {
        break missingId;
      }

      id = R.id.sw_notification;
      Switch swNotification = ViewBindings.findChildViewById(rootView, id);
      if (swNotification == null) {
        break missingId;
      }

      id = R.id.top_heading_textView;
      TextView topHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (topHeadingTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLoginSettingBinding((LinearLayout) rootView, clBiometric, ivBackButton,
          ivTitleChatIcon, loginSettingToolbar, swFaceId, swNotification, topHeadingTextView);
    }
    // Turns the numeric id into a name of the form package:id/cl_biometric, so a missing
    // cl_biometric gives the message Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
