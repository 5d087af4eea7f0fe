/*
 * Holds typed references to the views of the fragment_card_services layout, so callers read fields
 * instead of repeating id lookups. An instance comes either from inflate, which builds the layout
 * and then delegates to bind, or from bind applied to a tree that is already inflated. bind
 * resolves each id under the root, casts the root to ScrollView and hands every reference to the
 * private constructor. All fields are final and set once, so a binding always points at the one
 * tree it was built from. If any id cannot be found, bind throws rather than returning a partial
 * binding.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;

/**
 * getRoot is the only ViewBinding member implemented; every other member is a view reference or a
 * factory that ends in bind.
 */
public final class FragmentCardServicesBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed ScrollView because bind casts the inflated
   * root to that class before construction.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields declared as plain View accept any view class carrying the id, since bind checks only
   * that the lookup is non-null.
   */
  @NonNull
  public final View chatOnlineView;

  /**
   * For fields of a concrete widget type, the generic lookup in bind is cast on assignment, so a
   * view of another class under this id fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final LinearLayout llAgentLocator;

  @NonNull
  public final LinearLayout llChatOnline;

  @NonNull
  public final LinearLayout llDisplayCard;

  @NonNull
  public final LinearLayout llEditMyProfile;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llInbox;

  @NonNull
  public final LinearLayout llLoginSetting;

  @NonNull
  public final LinearLayout llPayments;

  @NonNull
  public final LinearLayout llRevealIban;

  @NonNull
  public final LinearLayout llRevealPin;

  @NonNull
  public final LinearLayout llSuspendCard;

  @NonNull
  public final LinearLayout llTouchLogin;

  @NonNull
  public final LinearLayout llTransfer;

  @NonNull
  public final LinearLayout llUpgradeLimit;

  @NonNull
  public final View loSettingView;

  @NonNull
  public final View loginHelpView;

  @NonNull
  public final View loginSecView1;

  @NonNull
  public final View loginSettingView;

  /**
   * These TextView and ImageView fields follow the same rule: found by id in bind and never null
   * once the binding exists.
   */
  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView321;

  @NonNull
  public final TextView textView322;

  @NonNull
  public final TextView textView3222;

  @NonNull
  public final TextView textViewPayments;

  @NonNull
  public final ImageView titleAppIcon;

  @NonNull
  public final ImageView titleAppIcon1;

  @NonNull
  public final ImageView titleAppIcon11;

  @NonNull
  public final ImageView titleChat;

  @NonNull
  public final ImageView titlePayments;

  @NonNull
  public final View transferView1;

  @NonNull
  public final View upgradeLimitView;

  @NonNull
  public final View upgradeLimitView1;

  @NonNull
  public final View viewTouch;

  private FragmentCardServicesBinding(@NonNull ScrollView rootView, @NonNull View chatOnlineView,
      @NonNull LinearLayout llAgentLocator, @NonNull LinearLayout llChatOnline,
      @NonNull LinearLayout llDisplayCard, @NonNull LinearLayout llEditMyProfile,
      @NonNull LinearLayout llHelp, @NonNull LinearLayout llInbox,
      @NonNull LinearLayout llLoginSetting, @NonNull LinearLayout llPayments,
      @NonNull LinearLayout llRevealIban, @NonNull LinearLayout llRevealPin,
      @NonNull LinearLayout llSuspendCard, @NonNull LinearLayout llTouchLogin,
      @NonNull LinearLayout llTransfer, @NonNull LinearLayout llUpgradeLimit,
      @NonNull View loSettingView, @NonNull View loginHelpView, @NonNull View loginSecView1,
      @NonNull View loginSettingView, @NonNull TextView textView32, @NonNull TextView textView321,
      @NonNull TextView textView322, @NonNull TextView textView3222,
      @NonNull TextView textViewPayments, @NonNull ImageView titleAppIcon,
      @NonNull ImageView titleAppIcon1, @NonNull ImageView titleAppIcon11,
      @NonNull ImageView titleChat, @NonNull ImageView titlePayments, @NonNull View transferView1,
      @NonNull View upgradeLimitView, @NonNull View upgradeLimitView1, @NonNull View viewTouch) {
    this.rootView = rootView;
    this.chatOnlineView = chatOnlineView;
    this.llAgentLocator = llAgentLocator;
    this.llChatOnline = llChatOnline;
    this.llDisplayCard = llDisplayCard;
    this.llEditMyProfile = llEditMyProfile;
    this.llHelp = llHelp;
    this.llInbox = llInbox;
    this.llLoginSetting = llLoginSetting;
    this.llPayments = llPayments;
    this.llRevealIban = llRevealIban;
    this.llRevealPin = llRevealPin;
    this.llSuspendCard = llSuspendCard;
    this.llTouchLogin = llTouchLogin;
    this.llTransfer = llTransfer;
    this.llUpgradeLimit = llUpgradeLimit;
    this.loSettingView = loSettingView;
    this.loginHelpView = loginHelpView;
    this.loginSecView1 = loginSecView1;
    this.loginSettingView = loginSettingView;
    this.textView32 = textView32;
    this.textView321 = textView321;
    this.textView322 = textView322;
    this.textView3222 = textView3222;
    this.textViewPayments = textViewPayments;
    this.titleAppIcon = titleAppIcon;
    this.titleAppIcon1 = titleAppIcon1;
    this.titleAppIcon11 = titleAppIcon11;
    this.titleChat = titleChat;
    this.titlePayments = titlePayments;
    this.transferView1 = transferView1;
    this.upgradeLimitView = upgradeLimitView;
    this.upgradeLimitView1 = upgradeLimitView1;
    this.viewTouch = viewTouch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same root that bind received, so adding this to a parent or returning it as a
    // content view uses the tree the fields point into.
    return rootView;
  }

  @NonNull
  public static FragmentCardServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so the layout
    // root's own layout attributes are not applied; callers that need them should pass a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for the root; attach is
    // always false so the call returns the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_card_services, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is then called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, and both inflate overloads end here, so a failed lookup
    // throws from either entry point.
    return bind(root);
  }

  @NonNull
  public static FragmentCardServicesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error code after the block. The id variable is declared outside so it still holds the last
    // id tried. For example, if ll_help is absent, id was set to R.id.ll_help just before the
    // break, and the message names that resource.
    missingId: {
      id = R.id.chatOnlineView;
      // findChildViewById searches the views under rootView for the id; a null result means no
      // such view exists in this tree.
      View chatOnlineView = ViewBindings.findChildViewById(rootView, id);
      if (chatOnlineView == null) {
        break missingId;
      }

      id = R.id.ll_agent_locator;
      LinearLayout llAgentLocator = ViewBindings.findChildViewById(rootView, id);
      if (llAgentLocator == null) {
        break missingId;
      }

      id = R.id.ll_chat_online;
      LinearLayout llChatOnline = ViewBindings.findChildViewById(rootView, id);
      if (llChatOnline == null) {
        break missingId;
      }

      id = R.id.ll_display_card;
      LinearLayout llDisplayCard = ViewBindings.findChildViewById(rootView, id);
      if (llDisplayCard == null) {
        break missingId;
      }

      id = R.id.ll_edit_my_profile;
      LinearLayout llEditMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (llEditMyProfile == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_inbox;
      LinearLayout llInbox = ViewBindings.findChildViewById(rootView, id);
      if (llInbox == null) {
        break missingId;
      }

      id = R.id.ll_login_setting;
      LinearLayout llLoginSetting = ViewBindings.findChildViewById(rootView, id);
      if (llLoginSetting == null) {
        break missingId;
      }

      id = R.id.ll_payments;
      LinearLayout llPayments = ViewBindings.findChildViewById(rootView, id);
      if (llPayments == null) {
        break missingId;
      }

      id = R.id.ll_reveal_iban;
      LinearLayout llRevealIban = ViewBindings.findChildViewById(rootView, id);
      if (llRevealIban == null) {
        break missingId;
      }

      id = R.id.ll_reveal_pin;
      LinearLayout llRevealPin = ViewBindings.findChildViewById(rootView, id);
      if (llRevealPin == null) {
        break missingId;
      }

      id = R.id.ll_suspend_card;
      LinearLayout llSuspendCard = ViewBindings.findChildViewById(rootView, id);
      if (llSuspendCard == null) {
        break missingId;
      }

      id = R.id.ll_touch_login;
      LinearLayout llTouchLogin = ViewBindings.findChildViewById(rootView, id);
      if (llTouchLogin == null) {
        break missingId;
      }

      id = R.id.ll_transfer;
      LinearLayout llTransfer = ViewBindings.findChildViewById(rootView, id);
      if (llTransfer == null) {
        break missingId;
      }

      id = R.id.ll_upgrade_limit;
      LinearLayout llUpgradeLimit = ViewBindings.findChildViewById(rootView, id);
      if (llUpgradeLimit == null) {
        break missingId;
      }

      // The lookups run in the same order as the constructor's parameters, so the id reported is
      // the first absent one in that sequence even when several are missing.
      id = R.id.lo_setting_View;
      View loSettingView = ViewBindings.findChildViewById(rootView, id);
      if (loSettingView == null) {
        break missingId;
      }

      id = R.id.login_help_View;
      View loginHelpView = ViewBindings.findChildViewById(rootView, id);
      if (loginHelpView == null) {
        break missingId;
      }

      id = R.id.login_sec_View1;
      View loginSecView1 = ViewBindings.findChildViewById(rootView, id);
      if (loginSecView1 == null) {
        break missingId;
      }

      id = R.id.login_setting_View;
      View loginSettingView = ViewBindings.findChildViewById(rootView, id);
      if (loginSettingView == null) {
        break missingId;
      }

      // Looking up a TextView uses the same pattern: the cast to the declared type happens on
      // assignment, and only a null result reaches the break.
      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView321;
      TextView textView321 = ViewBindings.findChildViewById(rootView, id);
      if (textView321 == null) {
        break missingId;
      }

      id = R.id.textView322;
      TextView textView322 = ViewBindings.findChildViewById(rootView, id);
      if (textView322 == null) {
        break missingId;
      }

      id = R.id.textView3222;
      TextView textView3222 = ViewBindings.findChildViewById(rootView, id);
      if (textView3222 == null) {
        break missingId;
      }

      id = R.id.textView_payments;
      TextView textViewPayments = ViewBindings.findChildViewById(rootView, id);
      if (textViewPayments == null) {
        break missingId;
      }

      id = R.id.title_appIcon;
      ImageView titleAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleAppIcon == null) {
        break missingId;
      }

      id = R.id.title_appIcon1;
      ImageView titleAppIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (titleAppIcon1 == null) {
        break missingId;
      }

      id = R.id.title_appIcon11;
      ImageView titleAppIcon11 = ViewBindings.findChildViewById(rootView, id);
      if (titleAppIcon11 == null) {
        break missingId;
      }

      id = R.id.title_chat;
      ImageView titleChat = ViewBindings.findChildViewById(rootView, id);
      if (titleChat == null) {
        break missingId;
      }

      id = R.id.title_payments;
      ImageView titlePayments = ViewBindings.findChildViewById(rootView, id);
      if (titlePayments == null) {
        break missingId;
      }

      // The last View-typed lookups also check presence alone, so a change to the view class in
      // the layout does not affect binding.
      id = R.id.transfer_View1;
      View transferView1 = ViewBindings.findChildViewById(rootView, id);
      if (transferView1 == null) {
        break missingId;
      }

      id = R.id.upgradeLimitView;
      View upgradeLimitView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLimitView == null) {
        break missingId;
      }

      id = R.id.upgradeLimitView1;
      View upgradeLimitView1 = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLimitView1 == null) {
        break missingId;
      }

      id = R.id.view_touch;
      View viewTouch = ViewBindings.findChildViewById(rootView, id);
      if (viewTouch == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout root is a
      // ScrollView; any other root class throws ClassCastException here, and bind called on an
      // unrelated view would fail here or at an earlier lookup.
      return new FragmentCardServicesBinding((ScrollView) rootView, chatOnlineView, llAgentLocator,
          llChatOnline, llDisplayCard, llEditMyProfile, llHelp, llInbox, llLoginSetting, llPayments,
          llRevealIban, llRevealPin, llSuspendCard, llTouchLogin, llTransfer, llUpgradeLimit,
          loSettingView, loginHelpView, loginSecView1, loginSettingView, textView32, textView321,
          textView322, textView3222, textViewPayments, titleAppIcon, titleAppIcon1, titleAppIcon11,
          titleChat, titlePayments, transferView1, upgradeLimitView, upgradeLimitView1, viewTouch);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message is
    // readable; an id unknown to these resources would throw Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that code calling bind on a tree without the expected
    // views fails at once, naming the missing id, rather than later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
