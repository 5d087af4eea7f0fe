/*
 * Binds the single_contact_view layout, a LinearLayout root with an ImageView and two TextViews,
 * to typed final fields for a single contact entry. inflate builds the tree and calls bind. bind
 * resolves the three child ids in order, and the first missing one causes a throw naming it. The
 * llItem field is the root itself, so it and getRoot return the same LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;

public final class SingleContactViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContactImage;

  /**
   * Holds the root view, not a separate child; bind fills it with the root without a lookup.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvPhoneNumber;

  private SingleContactViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContactImage, @NonNull LinearLayout llItem,
      @NonNull TextView tvContactName, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.ivContactImage = ivContactImage;
    this.llItem = llItem;
    this.tvContactName = tvContactName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleContactViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its layout_* attributes have no parent
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleContactViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the view is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.single_contact_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleContactViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivContactImage;
      ImageView ivContactImage = ViewBindings.findChildViewById(rootView, id);
      if (ivContactImage == null) {
        break missingId;
      }

      // llItem is taken from the root rather than found by id, so it can never be missing; the
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llItem = (LinearLayout) rootView;

      // Checked after ivContactImage, so with both absent the error names ivContactImage.
      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The root is passed both as the private rootView and as llItem.
      return new SingleContactViewBinding((LinearLayout) rootView, ivContactImage, llItem,
          tvContactName, tvPhoneNumber);
    }
    // The exception message carries the resource name of the failed id, so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
