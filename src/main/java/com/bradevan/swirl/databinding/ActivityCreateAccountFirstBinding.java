/*
 * Binds the activity_create_account_first layout to fifteen typed fields, along with its
 * LinearLayout root. The fields are five TextInputEditText inputs and five TextInputLayout
 * containers, plus a Button, a Toolbar, a TextView and two ImageViews. Both inflate overloads
 * finish in bind, which searches under the root for each id in a fixed sequence. A single missing
 * view aborts the whole binding with a NullPointerException that names its id. Callers therefore
 * either get an object with all fifteen fields set or none at all. No state is shared between
 * instances, and nothing is looked up again after bind returns.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradevan.swirl.R;

public final class ActivityCreateAccountFirstBinding implements ViewBinding {
  /**
   * Returned by getRoot; the only field that is not public.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The edit texts are fields of their own, separate from the TextInputLayout containers below, so
   * text is read here rather than through the container.
   */
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etRetypePass;

  @NonNull
  public final Button saveStepOneButton;

  @NonNull
  public final Toolbar stepOneToolbar;

  @NonNull
  public final TextView textPhone;

  /**
   * tiEmail and tiLastName are TextInputLayout containers of the same kind as the tl-prefixed
   * fields, so each of the five inputs has a matching container field.
   */
  @NonNull
  public final TextInputLayout tiEmail;

  @NonNull
  public final TextInputLayout tiLastName;

  @NonNull
  public final ImageView titleAppIconTop;

  @NonNull
  public final ImageView titleChatIcon;

  @NonNull
  public final TextInputLayout tlFirstName;

  @NonNull
  public final TextInputLayout tlPassword;

  @NonNull
  public final TextInputLayout tlRetypePass;

  /**
   * Takes all sixteen views in the same order bind finds them; only bind calls it, once every
   * lookup has returned non-null.
   */
  private ActivityCreateAccountFirstBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etFirstName,
      @NonNull TextInputEditText etLastName, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etRetypePass, @NonNull Button saveStepOneButton,
      @NonNull Toolbar stepOneToolbar, @NonNull TextView textPhone, @NonNull TextInputLayout tiEmail,
      @NonNull TextInputLayout tiLastName, @NonNull ImageView titleAppIconTop,
      @NonNull ImageView titleChatIcon, @NonNull TextInputLayout tlFirstName,
      @NonNull TextInputLayout tlPassword, @NonNull TextInputLayout tlRetypePass) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.etRetypePass = etRetypePass;
    this.saveStepOneButton = saveStepOneButton;
    this.stepOneToolbar = stepOneToolbar;
    this.textPhone = textPhone;
    this.tiEmail = tiEmail;
    this.tiLastName = tiLastName;
    this.titleAppIconTop = titleAppIconTop;
    this.titleChatIcon = titleChatIcon;
    this.tlFirstName = tlFirstName;
    this.tlPassword = tlPassword;
    this.tlRetypePass = tlRetypePass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccountFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the layout root itself, not
    // parent, and bind gets the tree it expects. When the caller asks for attachment,
    // parent.addView does it, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.activity_create_account_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccountFirstBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's resource id when the block is left.
    int id;
    // The fifteen lookups run top to bottom and the first null breaks out. For example, if
    // tl_password is missing, thirteen lookups have already passed, id holds R.id.tl_password, and
    // tl_retype_pass is never checked. A layout missing several views therefore reports only the
    // earliest one in this order.
    missingId: {
      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_retype_pass;
      TextInputEditText etRetypePass = ViewBindings.findChildViewById(rootView, id);
      if (etRetypePass == null) {
        break missingId;
      }

      id = R.id.save_step_one_button;
      Button saveStepOneButton = ViewBindings.findChildViewById(rootView, id);
      if (saveStepOneButton == null) {
        break missingId;
      }

      id = R.id.step_one_toolbar;
      Toolbar stepOneToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stepOneToolbar == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      // Lookup goes by id alone; the declared type only fixes the static type, so a view of
      // another class with this id would not be caught here.
      id = R.id.ti_email;
      TextInputLayout tiEmail = ViewBindings.findChildViewById(rootView, id);
      if (tiEmail == null) {
        break missingId;
      }

      id = R.id.ti_last_name;
      TextInputLayout tiLastName = ViewBindings.findChildViewById(rootView, id);
      if (tiLastName == null) {
        break missingId;
      }

      id = R.id.title_appIcon_top;
      ImageView titleAppIconTop = ViewBindings.findChildViewById(rootView, id);
      if (titleAppIconTop == null) {
        break missingId;
      }

      id = R.id.title_chat_icon;
      ImageView titleChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleChatIcon == null) {
        break missingId;
      }

      id = R.id.tl_first_name;
      TextInputLayout tlFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tlFirstName == null) {
        break missingId;
      }

      id = R.id.tl_password;
      TextInputLayout tlPassword = ViewBindings.findChildViewById(rootView, id);
      if (tlPassword == null) {
        break missingId;
      }

      id = R.id.tl_retype_pass;
      TextInputLayout tlRetypePass = ViewBindings.findChildViewById(rootView, id);
      if (tlRetypePass == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root class fails here with
      // ClassCastException, even though every child was found.
      return new ActivityCreateAccountFirstBinding((LinearLayout) rootView, etEmail, etFirstName,
          etLastName, etPassword, etRetypePass, saveStepOneButton, stepOneToolbar, textPhone,
          tiEmail, tiLastName, titleAppIconTop, titleChatIcon, tlFirstName, tlPassword,
          tlRetypePass);
    }
    // Reached only through a break, so id always holds the id of the view that was not found; its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
