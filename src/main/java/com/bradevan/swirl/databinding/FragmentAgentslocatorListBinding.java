/*
 * Binds the fragment_agentslocator_list layout, a FrameLayout root with a nested FrameLayout named
 * locationMapLayout, to a typed field. The inflate overloads build the tree and pass it to bind.
 * bind resolves the inner layout once and, if it is absent, throws with its resource name.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;

public final class FragmentAgentslocatorListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout locationMapLayout;

  private FragmentAgentslocatorListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout locationMapLayout) {
    this.rootView = rootView;
    this.locationMapLayout = locationMapLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentslocatorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentslocatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only sets the root's layout params here. The root is added to the parent
    // on the next line when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_agentslocator_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentslocatorListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.locationMapLayout;
      // The lookup starts below rootView, so the outer FrameLayout can never stand in for
      // locationMapLayout even though both share a type.
      FrameLayout locationMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationMapLayout == null) {
        break missingId;
      }

      return new FragmentAgentslocatorListBinding((FrameLayout) rootView, locationMapLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
