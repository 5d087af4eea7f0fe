/*
 * Gives typed access to the views of the fragment_stripe_payment layout, whose top view is a
 * FrameLayout. inflate builds the tree and passes its root to bind. bind checks ten required
 * children in a fixed order and either returns a binding holding all of them or throws, naming the
 * first one it could not find. The card entry view is held as the payment library's
 * CardMultilineWidget, so that class must be the actual type of that view in the layout.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;
import com.stripe.android.view.CardMultilineWidget;

public final class FragmentStripePaymentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as FrameLayout, because bind casts the given root to
   * that class before storing it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView PaymentPageTotalAmount;

  @NonNull
  public final TextView buttonBack;

  /**
   * Typed as the library widget class rather than a plain View, so callers reach its card-entry
   * methods directly. The lookup in bind fails with ClassCastException if the layout uses another
   * class for this id.
   */
  @NonNull
  public final CardMultilineWidget cardInputWidget;

  @NonNull
  public final ImageView ivIconStatus;

  @NonNull
  public final LinearLayout llCardParent;

  @NonNull
  public final LinearLayout llTransferSuccess;

  @NonNull
  public final Button payButton;

  @NonNull
  public final LinearLayout paymentCardView;

  @NonNull
  public final TextView tvStatusMsg;

  @NonNull
  public final TextView tvStatusTitle;

  private FragmentStripePaymentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView PaymentPageTotalAmount, @NonNull TextView buttonBack,
      @NonNull CardMultilineWidget cardInputWidget, @NonNull ImageView ivIconStatus,
      @NonNull LinearLayout llCardParent, @NonNull LinearLayout llTransferSuccess,
      @NonNull Button payButton, @NonNull LinearLayout paymentCardView,
      @NonNull TextView tvStatusMsg, @NonNull TextView tvStatusTitle) {
    this.rootView = rootView;
    this.PaymentPageTotalAmount = PaymentPageTotalAmount;
    this.buttonBack = buttonBack;
    this.cardInputWidget = cardInputWidget;
    this.ivIconStatus = ivIconStatus;
    this.llCardParent = llCardParent;
    this.llTransferSuccess = llTransferSuccess;
    this.payButton = payButton;
    this.paymentCardView = paymentCardView;
    this.tvStatusMsg = tvStatusMsg;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStripePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStripePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so root is the layout's own top view. When
    // attaching is asked for, addView does it on the next lines, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_stripe_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStripePaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first id in
    // this order that came back null.
    missingId: {
      id = R.id.Payment_page_total_amount;
      TextView PaymentPageTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (PaymentPageTotalAmount == null) {
        break missingId;
      }

      // This id is button__back with a double underscore, distinct from button_back in the cards
      // layout, yet both map to a field named buttonBack.
      id = R.id.button__back;
      TextView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.cardInputWidget;
      CardMultilineWidget cardInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.iv_icon_status;
      ImageView ivIconStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivIconStatus == null) {
        break missingId;
      }

      id = R.id.ll_card_parent;
      LinearLayout llCardParent = ViewBindings.findChildViewById(rootView, id);
      if (llCardParent == null) {
        break missingId;
      }

      id = R.id.ll_transfer_success;
      LinearLayout llTransferSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llTransferSuccess == null) {
        break missingId;
      }

      id = R.id.payButton;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.payment_card_view;
      LinearLayout paymentCardView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardView == null) {
        break missingId;
      }

      id = R.id.tv_status_msg;
      TextView tvStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMsg == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the layout's top view to be
      // a FrameLayout.
      return new FragmentStripePaymentBinding((FrameLayout) rootView, PaymentPageTotalAmount,
          buttonBack, cardInputWidget, ivIconStatus, llCardParent, llTransferSuccess, payButton,
          paymentCardView, tvStatusMsg, tvStatusTitle);
    }
    // id still holds the lookup that returned null, and its resource name is joined into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
