/*
 * Binds the splash_message_dialog_layout tree, a RelativeLayout root with a LinearLayout, an
 * ImageView, a second RelativeLayout and three TextViews, to typed final fields. inflate builds
 * the tree and defers to bind. bind looks up the six children by id in order and constructs the
 * object only when all are found. Otherwise it throws, naming the first missing id.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;

public final class SplashMessageDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout innerItem;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A child found by id, distinct from the root RelativeLayout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlCloseIcon;

  @NonNull
  public final TextView tvTxtMsg;

  @NonNull
  public final TextView tvTxtOk;

  @NonNull
  public final TextView tvTxtTitle;

  /**
   * Only bind constructs this, after checking that each argument is non-null; the three TextView
   * parameters must stay in the order bind passes them.
   */
  private SplashMessageDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout innerItem, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlCloseIcon, @NonNull TextView tvTxtMsg, @NonNull TextView tvTxtOk,
      @NonNull TextView tvTxtTitle) {
    this.rootView = rootView;
    this.innerItem = innerItem;
    this.ivIcon = ivIcon;
    this.rlCloseIcon = rlCloseIcon;
    this.tvTxtMsg = tvTxtMsg;
    this.tvTxtOk = tvTxtOk;
    this.tvTxtTitle = tvTxtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashMessageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashMessageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, since attaching is done separately below.
    View root = inflater.inflate(R.layout.splash_message_dialog_layout, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent; with attachToParent true and no parent, addView throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashMessageDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Breaking out of this block skips the return and leaves id at the lookup that failed. For
    // example, with rl_close_icon absent, innerItem and iv_icon have been found and id equals
    // R.id.rl_close_icon.
    missingId: {
      id = R.id.innerItem;
      LinearLayout innerItem = ViewBindings.findChildViewById(rootView, id);
      if (innerItem == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_close_icon;
      RelativeLayout rlCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlCloseIcon == null) {
        break missingId;
      }

      id = R.id.tv_txt_msg;
      TextView tvTxtMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtMsg == null) {
        break missingId;
      }

      id = R.id.tv_txt_ok;
      TextView tvTxtOk = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtOk == null) {
        break missingId;
      }

      id = R.id.tv_txt_title;
      TextView tvTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtTitle == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException after all six
      // children were found.
      return new SplashMessageDialogLayoutBinding((RelativeLayout) rootView, innerItem, ivIcon,
          rlCloseIcon, tvTxtMsg, tvTxtOk, tvTxtTitle);
    }
    // The failing id is turned into its resource name for the exception message, so the absent
    // view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
