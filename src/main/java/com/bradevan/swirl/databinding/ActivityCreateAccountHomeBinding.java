/*
 * Binds the activity_create_account_home layout, which has a LinearLayout root, to six typed
 * views: two Buttons, a back ImageView, a Toolbar and two TextViews. Either inflate overload
 * creates the tree and hands its root to bind. bind finds each view by id in a fixed order and
 * builds the instance only when all six are present. Otherwise it throws a NullPointerException
 * that names the first id it could not find.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;

public final class ActivityCreateAccountHomeBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and handed out typed by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addExistingButton;

  @NonNull
  public final Button createNewButton;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final Toolbar registraionDetailsToolbar;

  @NonNull
  public final TextView topHeadingTextView;

  @NonNull
  public final TextView tvTxtMsg;

  /**
   * Reachable only from bind, so every argument has already passed a null check.
   */
  private ActivityCreateAccountHomeBinding(@NonNull LinearLayout rootView,
      @NonNull Button addExistingButton, @NonNull Button createNewButton,
      @NonNull ImageView ivBackButton, @NonNull Toolbar registraionDetailsToolbar,
      @NonNull TextView topHeadingTextView, @NonNull TextView tvTxtMsg) {
    this.rootView = rootView;
    this.addExistingButton = addExistingButton;
    this.createNewButton = createNewButton;
    this.ivBackButton = ivBackButton;
    this.registraionDetailsToolbar = registraionDetailsToolbar;
    this.topHeadingTextView = topHeadingTextView;
    this.tvTxtMsg = tvTxtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccountHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the root's layout_ attributes then have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the root view, which bind needs. parent
    // still supplies layout params when given. The addView below does the attaching, so
    // attachToParent true with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_create_account_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccountHomeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's resource id when the block is left.
    int id;
    // Lookups stop at the first null. If iv_back_button were missing, the two buttons before it
    // would already be found, id would stay R.id.iv_back_button, and the remaining three views
    // would be skipped.
    missingId: {
      id = R.id.add_existing_button;
      Button addExistingButton = ViewBindings.findChildViewById(rootView, id);
      if (addExistingButton == null) {
        break missingId;
      }

      id = R.id.create_new_button;
      Button createNewButton = ViewBindings.findChildViewById(rootView, id);
      if (createNewButton == null) {
        break missingId;
      }

      id = R.id.iv_back_button;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.registraion_details_toolbar;
      Toolbar registraionDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (registraionDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.top_heading_textView;
      TextView topHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (topHeadingTextView == null) {
        break missingId;
      }

      id = R.id.tv_txt_msg;
      TextView tvTxtMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new ActivityCreateAccountHomeBinding((LinearLayout) rootView, addExistingButton,
          createNewButton, ivBackButton, registraionDetailsToolbar, topHeadingTextView, tvTxtMsg);
    }
    // Only a break reaches here; the id left by the failed lookup becomes its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
