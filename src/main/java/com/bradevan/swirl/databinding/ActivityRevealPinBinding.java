/*
 * Binds the reveal-PIN layout, which has a LinearLayout root, to eleven typed fields, one of them
 * a nested ServerDownLayoutBinding. The inflate methods inflate without attaching and then call
 * bind. bind looks up each child in a fixed order and calls the private constructor only when none
 * is missing. Otherwise it throws, naming the first id it failed to find.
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

public final class ActivityRevealPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView displayDetailsMessage;

  @NonNull
  public final TextView displayDetailsTitle;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivTitleChatIcon;

  @NonNull
  public final LinearLayout llPageWorking;

  @NonNull
  public final Button revealPINButton;

  @NonNull
  public final Toolbar revealPinToolbar;

  /**
   * A nested binding built from the rl_page_not_working view, so its own children are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final ServerDownLayoutBinding rlPageNotWorking;

  @NonNull
  public final Spinner spinnerHome;

  @NonNull
  public final TextView textViewHomeSpinner;

  @NonNull
  public final TextView topHeadingTextView;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private ActivityRevealPinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView displayDetailsMessage, @NonNull TextView displayDetailsTitle,
      @NonNull ImageView ivBackButton, @NonNull ImageView ivTitleChatIcon,
      @NonNull LinearLayout llPageWorking, @NonNull Button revealPINButton,
      @NonNull Toolbar revealPinToolbar, @NonNull ServerDownLayoutBinding rlPageNotWorking,
      @NonNull Spinner spinnerHome, @NonNull TextView textViewHomeSpinner,
      @NonNull TextView topHeadingTextView) {
    this.rootView = rootView;
    this.displayDetailsMessage = displayDetailsMessage;
    this.displayDetailsTitle = displayDetailsTitle;
    this.ivBackButton = ivBackButton;
    this.ivTitleChatIcon = ivTitleChatIcon;
    this.llPageWorking = llPageWorking;
    this.revealPINButton = revealPINButton;
    this.revealPinToolbar = revealPinToolbar;
    this.rlPageNotWorking = rlPageNotWorking;
    this.spinnerHome = spinnerHome;
    this.textViewHomeSpinner = textViewHomeSpinner;
    this.topHeadingTextView = topHeadingTextView;
  }

  /**
   * The narrower LinearLayout return type spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevealPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so that bind receives the layout root. Attaching, when
   * asked, is done afterwards and requires a non-null parent.
   */
  @NonNull
  public static ActivityRevealPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reveal_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eleven lookups run in the order below, each among rootView's descendants. The first one that
   * returns null decides which id the exception names.
   */
  @NonNull
  public static ActivityRevealPinBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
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

      id = R.id.ll_page_working;
      LinearLayout llPageWorking = ViewBindings.findChildViewById(rootView, id);
      if (llPageWorking == null) {
        break missingId;
      }

      // The id is reveal_PINButton, while the field is revealPINButton. Search for the id exactly
      // as written when editing the layout.
      id = R.id.reveal_PINButton;
      Button revealPINButton = ViewBindings.findChildViewById(rootView, id);
      if (revealPINButton == null) {
        break missingId;
      }

      id = R.id.reveal_pin_toolbar;
      Toolbar revealPinToolbar = ViewBindings.findChildViewById(rootView, id);
      if (revealPinToolbar == null) {
        break missingId;
      }

      id = R.id.rl_page_not_working;
      // Only presence is checked here, as a plain View; the typed wrapper follows on the next
      // step.
      View rlPageNotWorking = ViewBindings.findChildViewById(rootView, id);
      if (rlPageNotWorking == null) {
        break missingId;
      }
      // Runs before spinner_home and the later ids are checked, so any failure inside
      // ServerDownLayoutBinding.bind comes first.
      ServerDownLayoutBinding binding_rlPageNotWorking = ServerDownLayoutBinding.bind(rlPageNotWorking);

      id = R.id.spinner_home;
      Spinner spinnerHome = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHome == null) {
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

      // Reached only when every lookup succeeded. The cast requires a LinearLayout root.
      return new ActivityRevealPinBinding((LinearLayout) rootView, displayDetailsMessage,
          displayDetailsTitle, ivBackButton, ivTitleChatIcon, llPageWorking, revealPINButton,
          revealPinToolbar, binding_rlPageNotWorking, spinnerHome, textViewHomeSpinner,
          topHeadingTextView);
    }
    // getResourceName converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
