/*
 * Binds the reveal-IBAN layout. bind locates each required view by id and passes them to the
 * private constructor, while the inflate methods inflate the layout and then call bind. One child,
 * rl_page_not_working, is not kept as a raw view but wrapped in a ServerDownLayoutBinding, so its
 * inner views are reached through that nested object. llPageWorking and rlPageNotWorking are both
 * required, so the layout must contain both at once. A missing view stops construction with an
 * exception naming its id.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;

public final class ActivityRevealIbanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the three other EditText fields must be EditText views in the layout, or the
   * implicit cast in bind throws a ClassCastException.
   */
  @NonNull
  public final EditText TextViewBankAddress;

  @NonNull
  public final EditText TextViewBankName;

  @NonNull
  public final EditText TextViewSwift;

  @NonNull
  public final TextView cardDetailsTitle;

  @NonNull
  public final TextView displayDetailsMessage;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivTitleChatIcon;

  @NonNull
  public final LinearLayout llPageWorking;

  @NonNull
  public final Toolbar revealIbanToolbar;

  /**
   * Holds a nested binding rather than a View. It is built by passing the view found under
   * rl_page_not_working to ServerDownLayoutBinding.bind.
   */
  @NonNull
  public final ServerDownLayoutBinding rlPageNotWorking;

  @NonNull
  public final Spinner spinnerHome;

  @NonNull
  public final TextView textViewHomeSpinner;

  @NonNull
  public final EditText textViewIbanNumber;

  @NonNull
  public final TextView topHeadingTextView;

  /**
   * Private; instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityRevealIbanBinding(@NonNull LinearLayout rootView,
      @NonNull EditText TextViewBankAddress, @NonNull EditText TextViewBankName,
      @NonNull EditText TextViewSwift, @NonNull TextView cardDetailsTitle,
      @NonNull TextView displayDetailsMessage, @NonNull ImageView ivBackButton,
      @NonNull ImageView ivTitleChatIcon, @NonNull LinearLayout llPageWorking,
      @NonNull Toolbar revealIbanToolbar, @NonNull ServerDownLayoutBinding rlPageNotWorking,
      @NonNull Spinner spinnerHome, @NonNull TextView textViewHomeSpinner,
      @NonNull EditText textViewIbanNumber, @NonNull TextView topHeadingTextView) {
    this.rootView = rootView;
    this.TextViewBankAddress = TextViewBankAddress;
    this.TextViewBankName = TextViewBankName;
    this.TextViewSwift = TextViewSwift;
    this.cardDetailsTitle = cardDetailsTitle;
    this.displayDetailsMessage = displayDetailsMessage;
    this.ivBackButton = ivBackButton;
    this.ivTitleChatIcon = ivTitleChatIcon;
    this.llPageWorking = llPageWorking;
    this.revealIbanToolbar = revealIbanToolbar;
    this.rlPageNotWorking = rlPageNotWorking;
    this.spinnerHome = spinnerHome;
    this.textViewHomeSpinner = textViewHomeSpinner;
    this.textViewIbanNumber = textViewIbanNumber;
    this.topHeadingTextView = topHeadingTextView;
  }

  /**
   * The narrower LinearLayout return type spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevealIbanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root to parent itself, so the returned binding
   * always wraps the layout root and never the parent. A true attachToParent requires a non-null
   * parent.
   */
  @NonNull
  public static ActivityRevealIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reveal_iban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs fourteen lookups, each searching below rootView. The first null result breaks out of
   * the block with id still set to that lookup's id.
   */
  @NonNull
  public static ActivityRevealIbanBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.TextView_bank_address;
      EditText TextViewBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (TextViewBankAddress == null) {
        break missingId;
      }

      id = R.id.TextView_bank_name;
      EditText TextViewBankName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewBankName == null) {
        break missingId;
      }

      id = R.id.TextView_swift;
      EditText TextViewSwift = ViewBindings.findChildViewById(rootView, id);
      if (TextViewSwift == null) {
        break missingId;
      }

      id = R.id.cardDetailsTitle;
      TextView cardDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsTitle == null) {
        break missingId;
      }

      id = R.id.displayDetailsMessage;
      TextView displayDetailsMessage = ViewBindings.findChildViewById(rootView, id);
      if (displayDetailsMessage == null) {
        break missingId;
      }

      id = R.id.iv_back_button;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.iv_title_chat_icon;
      ImageView ivTitleChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleChatIcon == null) {
        break missingId;
      }

      id = R.id.ll_page_working;
      LinearLayout llPageWorking = ViewBindings.findChildViewById(rootView, id);
      if (llPageWorking == null) {
        break missingId;
      }

      id = R.id.reveal_iban_toolbar;
      Toolbar revealIbanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (revealIbanToolbar == null) {
        break missingId;
      }

      id = R.id.rl_page_not_working;
      // Fetched as a plain View because only its presence is checked here; typed access comes from
      // the nested binding built next.
      View rlPageNotWorking = ViewBindings.findChildViewById(rootView, id);
      if (rlPageNotWorking == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside ServerDownLayoutBinding.bind
      // surfaces ahead of the checks on spinner_home and the ids after it.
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

      id = R.id.textView_iban_number;
      EditText textViewIbanNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewIbanNumber == null) {
        break missingId;
      }

      id = R.id.top_heading_textView;
      TextView topHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (topHeadingTextView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast requires a LinearLayout root.
      return new ActivityRevealIbanBinding((LinearLayout) rootView, TextViewBankAddress,
          TextViewBankName, TextViewSwift, cardDetailsTitle, displayDetailsMessage, ivBackButton,
          ivTitleChatIcon, llPageWorking, revealIbanToolbar, binding_rlPageNotWorking, spinnerHome,
          textViewHomeSpinner, textViewIbanNumber, topHeadingTextView);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
