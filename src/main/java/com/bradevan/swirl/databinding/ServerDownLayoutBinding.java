/*
 * Binds the server_down_layout tree, a RelativeLayout root holding a LinearLayout and two
 * TextViews, to typed fields. inflate builds the tree and defers to bind. bind checks the child
 * ids in order and throws with the first missing id's resource name. The public rootView field
 * holds the root itself, the same object as the private root returned by getRoot.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;

public final class ServerDownLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; refers to the same RelativeLayout as the public rootView field.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout innerItem;

  /**
   * Not a child lookup: bind stores the layout root here, so it and getRoot return the same
   * object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvTxtMsg;

  @NonNull
  public final TextView tvTxtTitle;

  private ServerDownLayoutBinding(@NonNull RelativeLayout root, @NonNull LinearLayout innerItem,
      @NonNull RelativeLayout rootView, @NonNull TextView tvTxtMsg, @NonNull TextView tvTxtTitle) {
    this.root = root;
    this.innerItem = innerItem;
    this.rootView = rootView;
    this.tvTxtMsg = tvTxtMsg;
    this.tvTxtTitle = tvTxtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ServerDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.server_down_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerDownLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.innerItem;
      LinearLayout innerItem = ViewBindings.findChildViewById(rootView, id);
      if (innerItem == null) {
        break missingId;
      }

      // The root itself fills the rootView field, so no lookup or null check is needed; this cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_txt_msg;
      TextView tvTxtMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtMsg == null) {
        break missingId;
      }

      id = R.id.tv_txt_title;
      TextView tvTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as the public rootView field.
      return new ServerDownLayoutBinding((RelativeLayout) rootView, innerItem, rootView_, tvTxtMsg,
          tvTxtTitle);
    }
    // The id holds whichever lookup failed, such as R.id.tv_txt_msg when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
