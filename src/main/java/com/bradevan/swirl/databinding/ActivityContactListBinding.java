/*
 * Binds the activity_contact_list layout, whose root is a LinearLayout, to six typed fields: a
 * search EditText, two ImageViews, a Toolbar, a RecyclerView and a heading TextView. Inflation in
 * either overload ends in bind, which is also usable on a tree inflated elsewhere. bind resolves
 * each view by id in declaration order and throws on the first one it cannot find, so every field
 * of a returned instance refers to a real view.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;

public final class ActivityContactListBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way out, typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivTitleChatIcon;

  @NonNull
  public final Toolbar revealPinToolbar;

  @NonNull
  public final RecyclerView rvContactList;

  @NonNull
  public final TextView topHeadingTextView;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ActivityContactListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBackButton, @NonNull ImageView ivTitleChatIcon,
      @NonNull Toolbar revealPinToolbar, @NonNull RecyclerView rvContactList,
      @NonNull TextView topHeadingTextView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBackButton = ivBackButton;
    this.ivTitleChatIcon = ivTitleChatIcon;
    this.revealPinToolbar = revealPinToolbar;
    this.rvContactList = rvContactList;
    this.topHeadingTextView = topHeadingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment, so the root's own layout_ attributes go
    // unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root that bind expects. The
    // manual addView afterwards means a true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's resource id when the block is left.
    int id;
    // Each id is assigned just before its lookup so that, on a break, the message names the right
    // view. If rv_contact_list were missing, id would hold R.id.rv_contact_list and
    // top_heading_textView would not be looked up.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back_button;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.iv_title_chat_icon;
      ImageView ivTitleChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleChatIcon == null) {
        break missingId;
      }

      id = R.id.reveal_pin_toolbar;
      Toolbar revealPinToolbar = ViewBindings.findChildViewById(rootView, id);
      if (revealPinToolbar == null) {
        break missingId;
      }

      id = R.id.rv_contact_list;
      RecyclerView rvContactList = ViewBindings.findChildViewById(rootView, id);
      if (rvContactList == null) {
        break missingId;
      }

      id = R.id.top_heading_textView;
      TextView topHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (topHeadingTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all six lookups
      // have passed.
      return new ActivityContactListBinding((LinearLayout) rootView, etSearch, ivBackButton,
          ivTitleChatIcon, revealPinToolbar, rvContactList, topHeadingTextView);
    }
    // Only reached on a break; the id is turned into its full resource name before the exception
    // is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
