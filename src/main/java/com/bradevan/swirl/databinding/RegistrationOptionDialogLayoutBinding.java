/*
 * Binds the registration_option_dialog_layout view tree, a LinearLayout root with two Buttons and
 * two TextViews, to typed final fields. Both inflate paths end in bind, which resolves each child
 * by id in turn and constructs the object only if all four exist. If any is missing, bind throws a
 * NullPointerException carrying that view's resource name.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;

public final class RegistrationOptionDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addExistingButton;

  @NonNull
  public final Button createNewButton;

  @NonNull
  public final TextView tvTxtMsg;

  @NonNull
  public final TextView tvTxtTitle;

  /**
   * Private, so every instance comes from bind and holds views already checked to be non-null.
   */
  private RegistrationOptionDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button addExistingButton, @NonNull Button createNewButton,
      @NonNull TextView tvTxtMsg, @NonNull TextView tvTxtTitle) {
    this.rootView = rootView;
    this.addExistingButton = addExistingButton;
    this.createNewButton = createNewButton;
    this.tvTxtMsg = tvTxtMsg;
    this.tvTxtTitle = tvTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationOptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated on its own and not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationOptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps a single bind path whether or not
    // the view is attached.
    View root = inflater.inflate(R.layout.registration_option_dialog_layout, parent, false);
    // Callers that pass true must also pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationOptionDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Each lookup stores its id first, so when a break leaves this block the code below knows
    // which view was absent. For example, a missing create_new_button breaks with id equal to
    // R.id.create_new_button, after add_existing_button was found.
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new RegistrationOptionDialogLayoutBinding((LinearLayout) rootView, addExistingButton,
          createNewButton, tvTxtMsg, tvTxtTitle);
    }
    // The resource name of the id that failed is put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
