/*
 * Binds the fragment_account_verify layout, a LinearLayout root holding a code EditText, a verify
 * Button and a message TextView, to typed fields. The inflate overloads build the tree and pass it
 * to bind. bind checks all three ids in order. It either returns an object with every field filled
 * or throws naming the first absent id, so no field is ever null.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;

public final class FragmentAccountVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText verificationCodeEditText;

  @NonNull
  public final Button verifyButton;

  @NonNull
  public final TextView verifyMessageTextView;

  private FragmentAccountVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText verificationCodeEditText, @NonNull Button verifyButton,
      @NonNull TextView verifyMessageTextView) {
    this.rootView = rootView;
    this.verificationCodeEditText = verificationCodeEditText;
    this.verifyButton = verifyButton;
    this.verifyMessageTextView = verifyMessageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. The parent passed here only gives the root
    // fitting layout params.
    View root = inflater.inflate(R.layout.fragment_account_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the message. If verificationCodeEditText and verifyButton exist but
      // verifyMessageTextView does not, the first two lookups succeed and the exception names
      // verifyMessageTextView.
      id = R.id.verificationCodeEditText;
      EditText verificationCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeEditText == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.verifyMessageTextView;
      TextView verifyMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifyMessageTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root that is not a LinearLayout.
      return new FragmentAccountVerifyBinding((LinearLayout) rootView, verificationCodeEditText,
          verifyButton, verifyMessageTextView);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
