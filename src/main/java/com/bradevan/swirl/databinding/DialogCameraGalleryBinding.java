/*
 * Binds the dialog_camera_gallery layout, a LinearLayout root with camera, cancel and gallery
 * TextViews, to typed fields. Both inflate overloads build the tree and pass it to bind. bind
 * finds each child by id once, so callers read the fields instead of searching the hierarchy
 * again.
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

public final class DialogCameraGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCameraText;

  @NonNull
  public final TextView tvCancelText;

  @NonNull
  public final TextView tvGalleryText;

  private DialogCameraGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCameraText, @NonNull TextView tvCancelText,
      @NonNull TextView tvGalleryText) {
    this.rootView = rootView;
    this.tvCameraText = tvCameraText;
    this.tvCancelText = tvCancelText;
    this.tvGalleryText = tvGalleryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only supplies the root's layout params,
    // and the root is added to the parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_camera_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. If tv_cameraText is found but tv_cancelText is not, id holds
      // R.id.tv_cancelText at the break, tv_galleryText is never searched, and the message names
      // tv_cancelText.
      id = R.id.tv_cameraText;
      TextView tvCameraText = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraText == null) {
        break missingId;
      }

      id = R.id.tv_cancelText;
      TextView tvCancelText = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelText == null) {
        break missingId;
      }

      id = R.id.tv_galleryText;
      TextView tvGalleryText = ViewBindings.findChildViewById(rootView, id);
      if (tvGalleryText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new DialogCameraGalleryBinding((LinearLayout) rootView, tvCameraText, tvCancelText,
          tvGalleryText);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
