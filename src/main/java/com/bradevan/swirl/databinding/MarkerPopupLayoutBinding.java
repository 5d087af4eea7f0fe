/*
 * Binds marker_popup_layout, whose root is a NestedScrollView, along with an icon ImageView and
 * title and snippet TextViews. inflate feeds the new tree to bind, which requires all three
 * children and only then builds the instance, so a returned binding never has a null field.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;

public final class MarkerPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView snippet;

  @NonNull
  public final TextView title;

  private MarkerPopupLayoutBinding(@NonNull NestedScrollView rootView, @NonNull ImageView icon,
      @NonNull TextView snippet, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.snippet = snippet;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater use its layout params; attaching,
    // when asked, is done by addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.marker_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerPopupLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run icon, snippet, title; when several are absent, the error names the first in
      // this order.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.snippet;
      TextView snippet = ViewBindings.findChildViewById(rootView, id);
      if (snippet == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new MarkerPopupLayoutBinding((NestedScrollView) rootView, icon, snippet, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
