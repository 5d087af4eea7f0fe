/*
 * Holds typed references to the root LinearLayout and four TextViews of the
 * payment_confirmation_dialog layout, so callers can use them without looking them up again. Both
 * inflate overloads inflate the layout and pass the result to bind. bind looks up each child by id
 * and builds the object only when all four are found. Otherwise it throws, naming the first id
 * that was not found. All fields are final and are set once in the private constructor, so a
 * binding always points at the same view tree.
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

public final class PaymentConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTxtCancel;

  @NonNull
  public final TextView tvTxtMsg;

  @NonNull
  public final TextView tvTxtOk;

  @NonNull
  public final TextView tvTxtTitle;

  /**
   * Only bind calls this constructor, after every child lookup has returned a non-null view.
   */
  private PaymentConfirmationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTxtCancel, @NonNull TextView tvTxtMsg, @NonNull TextView tvTxtOk,
      @NonNull TextView tvTxtTitle) {
    this.rootView = rootView;
    this.tvTxtCancel = tvTxtCancel;
    this.tvTxtMsg = tvTxtMsg;
    this.tvTxtOk = tvTxtOk;
    this.tvTxtTitle = tvTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes have no parent to resolve
    // against, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params;
    // attaching is done just below so that one path serves both cases.
    View root = inflater.inflate(R.layout.payment_confirmation_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException, so callers
      // that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentConfirmationDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_txt_cancel;
      TextView tvTxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtCancel == null) {
        break missingId;
      }

      id = R.id.tv_txt_msg;
      TextView tvTxtMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtMsg == null) {
        break missingId;
      }

      id = R.id.tv_txt_ok;
      TextView tvTxtOk = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtOk == null) {
        break missingId;
      }

      id = R.id.tv_txt_title;
      TextView tvTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view whose root is not a
      // LinearLayout.
      return new PaymentConfirmationDialogBinding((LinearLayout) rootView, tvTxtCancel, tvTxtMsg,
          tvTxtOk, tvTxtTitle);
    }
    // The id still holds the value of the failed lookup; getResourceName turns it into a readable
    // form such as com.bradevan.swirl:id/tv_txt_ok for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
