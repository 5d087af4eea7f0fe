/*
 * Binds the item_inbox layout to typed fields: its LinearLayout root and two TextViews. The
 * inflate overloads build the tree and pass it to bind. bind finds each child by id and throws on
 * the first absent one; otherwise it hands all views to the private constructor, so every field is
 * set once and never null.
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

public final class ItemInboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by bind with the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llMessageInbox;

  @NonNull
  public final TextView textviewInboxStartDate;

  @NonNull
  public final TextView textviewInboxSubject;

  private ItemInboxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMessageInbox,
      @NonNull TextView textviewInboxStartDate, @NonNull TextView textviewInboxSubject) {
    this.rootView = rootView;
    this.llMessageInbox = llMessageInbox;
    this.textviewInboxStartDate = textviewInboxStartDate;
    this.textviewInboxSubject = textviewInboxSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException, not the missing-view error.
      LinearLayout llMessageInbox = (LinearLayout) rootView;

      // Each id is stored before its lookup, so after a break it names the view that was absent,
      // e.g. textview_inbox_subject when the subject view is missing.
      id = R.id.textview_inbox_start_date;
      TextView textviewInboxStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewInboxStartDate == null) {
        break missingId;
      }

      id = R.id.textview_inbox_subject;
      TextView textviewInboxSubject = ViewBindings.findChildViewById(rootView, id);
      if (textviewInboxSubject == null) {
        break missingId;
      }

      return new ItemInboxBinding((LinearLayout) rootView, llMessageInbox, textviewInboxStartDate,
          textviewInboxSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
