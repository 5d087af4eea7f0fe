/*
 * Binds the expandable_listview_entry layout, a RelativeLayout root with one TextView named entry,
 * to a typed field. The inflate overloads build the tree and pass it to bind. bind finds the
 * TextView once, so holders of this object can reuse the reference.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;

public final class ExpandableListviewEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView entry;

  private ExpandableListviewEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView entry) {
    this.rootView = rootView;
    this.entry = entry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableListviewEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableListviewEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflated root takes that parent's layout params. Adding it to
    // the parent happens on the next line, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.expandable_listview_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableListviewEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.entry;
      TextView entry = ViewBindings.findChildViewById(rootView, id);
      if (entry == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the view given to bind is not a RelativeLayout,
      // even if it contains an entry TextView.
      return new ExpandableListviewEntryBinding((RelativeLayout) rootView, entry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
