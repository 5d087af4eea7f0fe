/*
 * Binds the dialog_boimetric_enable layout, a LinearLayout holding three TextViews, to typed
 * fields. inflate produces the tree, and bind looks up tv_enable_now, tv_no_thanks and tv_not_now
 * in that order. The object is built only when all three exist; otherwise bind throws a
 * NullPointerException naming the first missing ID.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;

public final class DialogBoimetricEnableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEnableNow;

  @NonNull
  public final TextView tvNoThanks;

  @NonNull
  public final TextView tvNotNow;

  /**
   * Only bind calls this, after all three lookups succeed, so no field is null.
   */
  private DialogBoimetricEnableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEnableNow, @NonNull TextView tvNoThanks, @NonNull TextView tvNotNow) {
    this.rootView = rootView;
    this.tvEnableNow = tvEnableNow;
    this.tvNoThanks = tvNoThanks;
    this.tvNotNow = tvNotNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoimetricEnableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoimetricEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated LinearLayout, which bind then
    // casts.
    View root = inflater.inflate(R.layout.dialog_boimetric_enable, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoimetricEnableBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here and falls to the throw with id set to the missing view's ID.
    missingId: {
      id = R.id.tv_enable_now;
      TextView tvEnableNow = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableNow == null) {
        break missingId;
      }

      id = R.id.tv_no_thanks;
      TextView tvNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvNoThanks == null) {
        break missingId;
      }

      id = R.id.tv_not_now;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout.
      return new DialogBoimetricEnableBinding((LinearLayout) rootView, tvEnableNow, tvNoThanks,
          tvNotNow);
    }
    // Example: if only tv_not_now is absent, the first two lookups pass and the message names the
    // resource of tv_not_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
