/*
 * Binds the confirmation dialog layout, rooted in a RelativeLayout, to seven typed child fields.
 * inflate creates the tree, and bind finds each child by ID, constructing the object only when all
 * of them are present. A missing ID stops bind with a NullPointerException that names it.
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

public final class ConfirmationDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout innerItem;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A nested RelativeLayout, distinct from the root, found by ID like the other children.
   */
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

  private ConfirmationDialogLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static ConfirmationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind requires to be
    // a RelativeLayout.
    View root = inflater.inflate(R.layout.confirmation_dialog_layout, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried; a break leaves the block with id naming the first view not
    // found, and the lines after the block report it.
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

      id = R.id.rl_top_icon;
      // Typed RelativeLayout, so the view under rl_top_icon must be that class or a subclass.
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

      // All seven lookups succeeded; the cast checks that the root view itself is a
      // RelativeLayout.
      return new ConfirmationDialogLayoutBinding((RelativeLayout) rootView, innerItem, ivIcon,
          rlTopIcon, tvTxtCancel, tvTxtMsg, tvTxtOk, tvTxtTitle);
    }
    // Example: with tv_txt_ok absent, the five earlier lookups pass and the message ends with the
    // resource name of tv_txt_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
