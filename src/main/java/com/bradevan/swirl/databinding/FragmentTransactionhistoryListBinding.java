/*
 * Binds the fragment_transactionhistory_list layout: a LinearLayout root holding a RecyclerView, a
 * TextView with id empty, a home spinner with its label, and an included part bound as
 * ServerDownLayoutBinding. Inflating passes the new root to bind, which checks the five children
 * in order and throws for the first one that is absent, so a returned binding has every field set.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;

public final class FragmentTransactionhistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView list;

  /**
   * Holds a nested binding for the included part, so the views inside it are reached through this
   * object rather than through a plain View.
   */
  @NonNull
  public final ServerDownLayoutBinding rlPageNotWorking;

  @NonNull
  public final Spinner spinnerHome;

  @NonNull
  public final TextView textViewHomeSpinner;

  private FragmentTransactionhistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView empty, @NonNull RecyclerView list,
      @NonNull ServerDownLayoutBinding rlPageNotWorking, @NonNull Spinner spinnerHome,
      @NonNull TextView textViewHomeSpinner) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.rlPageNotWorking = rlPageNotWorking;
    this.spinnerHome = spinnerHome;
    this.textViewHomeSpinner = textViewHomeSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionhistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionhistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so root is the layout's top view and not parent.
    // Attaching with addView requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transactionhistory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionhistoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one is missing;
      // empty is checked first.
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rl_page_not_working;
      View rlPageNotWorking = ViewBindings.findChildViewById(rootView, id);
      if (rlPageNotWorking == null) {
        break missingId;
      }
      // The included part is bound as soon as it is found, before spinner_home and
      // textView_home_spinner are checked. The constructor stores this nested binding, not the raw
      // view.
      ServerDownLayoutBinding binding_rlPageNotWorking = ServerDownLayoutBinding.bind(rlPageNotWorking);

      id = R.id.spinner_home;
      Spinner spinnerHome = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHome == null) {
        break missingId;
      }

      id = R.id.textView_home_spinner;
      TextView textViewHomeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (textViewHomeSpinner == null) {
        break missingId;
      }

      // The cast means the layout's top view must be a LinearLayout.
      return new FragmentTransactionhistoryListBinding((LinearLayout) rootView, empty, list,
          binding_rlPageNotWorking, spinnerHome, textViewHomeSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
