/*
 * Binds R.layout.confirmation_dialog_new_layout to typed fields, looking up the same seven child
 * IDs as ConfirmationDialogLayoutBinding. inflate hands the inflated RelativeLayout root to bind.
 * bind checks each child in order and throws a NullPointerException naming the first missing ID,
 * so a returned binding has every field set.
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

public final class ConfirmationDialogNewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout innerItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlTopIcon;

  @NonNull
  public final TextView tvTxtCancel;

  @NonNull
  public final TextView tvTxtMsg;

  @NonNull
  public final TextView tvTxtOk;

  @NonNull
  public final TextView tvTxtTitle;

  /**
   * Private, so each instance comes from bind after all seven lookups succeeded.
   */
  private ConfirmationDialogNewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout innerItem, @NonNull ImageView ivIcon, @NonNull RelativeLayout rlTopIcon,
      @NonNull TextView tvTxtCancel, @NonNull TextView tvTxtMsg, @NonNull TextView tvTxtOk,
      @NonNull TextView tvTxtTitle) {
    this.rootView = rootView;
    this.innerItem = innerItem;
    this.ivIcon = ivIcon;
    this.rlTopIcon = rlTopIcon;
    this.tvTxtCancel = tvTxtCancel;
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
  public static ConfirmationDialogNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationDialogNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.confirmation_dialog_new_layout, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationDialogNewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips construction; the lookup order decides which view is
    // reported when several are absent.
    missingId: {
      id = R.id.innerItem;
      // Both confirmation layouts use these same R.id values, and each lookup searches only the
      // tree passed to bind.
      LinearLayout innerItem = ViewBindings.findChildViewById(rootView, id);
      if (innerItem == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_top_icon;
      RelativeLayout rlTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlTopIcon == null) {
        break missingId;
      }

      id = R.id.tv_txt_cancel;
      TextView tvTxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtCancel == null) {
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

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ConfirmationDialogNewLayoutBinding((RelativeLayout) rootView, innerItem, ivIcon,
          rlTopIcon, tvTxtCancel, tvTxtMsg, tvTxtOk, tvTxtTitle);
    }
    // Example: if both iv_icon and tv_txt_title are absent, the break happens at iv_icon, so only
    // its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
