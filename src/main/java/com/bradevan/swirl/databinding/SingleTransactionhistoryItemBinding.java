/*
 * Binds the single_transactionhistory_item layout, a LinearLayout root with three item TextViews,
 * a RelativeLayout and a load-more TextView, to typed final fields. inflate creates the tree and
 * hands it to bind. bind finds each of the five children by id in a fixed order and builds the
 * object only when all are present. If one is missing, it throws a NullPointerException naming the
 * first id that failed.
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

public final class SingleTransactionhistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAmount;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemMerchant;

  /**
   * Found by id like the TextViews; it is a separate child, not the root.
   */
  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final TextView tvLoadMore;

  /**
   * Reached only from bind, so no argument here is null.
   */
  private SingleTransactionhistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAmount, @NonNull TextView itemDate, @NonNull TextView itemMerchant,
      @NonNull RelativeLayout rlData, @NonNull TextView tvLoadMore) {
    this.rootView = rootView;
    this.itemAmount = itemAmount;
    this.itemDate = itemDate;
    this.itemMerchant = itemMerchant;
    this.rlData = rlData;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTransactionhistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTransactionhistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below; a true attachToParent with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.single_transactionhistory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTransactionhistoryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // On any failed lookup, control jumps past the return to the error code with id still set. For
    // example, if rl_data is absent, itemAmount, itemDate and itemMerchant have been found, id
    // equals R.id.rl_data, and tv_load_more is never checked.
    missingId: {
      id = R.id.itemAmount;
      TextView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.itemDate;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.itemMerchant;
      TextView itemMerchant = ViewBindings.findChildViewById(rootView, id);
      if (itemMerchant == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      // The last check; if even this view is absent, every earlier one was found.
      id = R.id.tv_load_more;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the inflated root has another type.
      return new SingleTransactionhistoryItemBinding((LinearLayout) rootView, itemAmount, itemDate,
          itemMerchant, rlData, tvLoadMore);
    }
    // Only a break reaches this point, so id names a view that was actually checked and missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
