/*
 * Binds the payment layout, whose root is a CoordinatorLayout and whose card entry is a
 * CardMultilineWidget from the Stripe Android library. bind checks four child ids and reuses the
 * root itself as the coordinatorLayout field, so that field needs no lookup. As in the other
 * bindings, the inflate methods inflate and then call bind, and a missing id ends in an exception
 * naming it.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;
import com.stripe.android.view.CardMultilineWidget;

public final class ActivityStripePaymentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardMultilineWidget cardInputWidget;

  /**
   * This is the same object as rootView, because bind assigns the cast root to it. getRoot() and
   * this field therefore return one instance.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final Button payButton;

  private ActivityStripePaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardMultilineWidget cardInputWidget, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView ivClose, @NonNull LinearLayout llContainer, @NonNull Button payButton) {
    this.rootView = rootView;
    this.cardInputWidget = cardInputWidget;
    this.coordinatorLayout = coordinatorLayout;
    this.ivClose = ivClose;
    this.llContainer = llContainer;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStripePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind receives the layout root. Attaching, when asked,
   * happens afterwards and requires a non-null parent.
   */
  @NonNull
  public static ActivityStripePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stripe_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStripePaymentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Checked first, so a missing card widget is reported before any of the other views.
      id = R.id.cardInputWidget;
      CardMultilineWidget cardInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }

      // No lookup is made here, because the search only covers views below the root. A root of
      // another type throws a ClassCastException at this cast, before iv_close is checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.payButton;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root is passed twice, as rootView and as
      // coordinatorLayout.
      return new ActivityStripePaymentBinding((CoordinatorLayout) rootView, cardInputWidget,
          coordinatorLayout, ivClose, llContainer, payButton);
    }
    // Reached only through a break, so id is the id that failed, and getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
