/*
 * Wraps the header_title_layout layout, whose only referenced view is its RelativeLayout root, so
 * bind makes no child lookups and only checks and casts that root.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradevan.swirl.R;

public final class HeaderTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private HeaderTitleLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own view. addView then attaches it
    // when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.header_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTitleLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only guard against a null root. The
    // message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's top view to be a RelativeLayout, or it throws
    // ClassCastException.
    return new HeaderTitleLayoutBinding((RelativeLayout) rootView);
  }
}
