/*
 * Gives typed access to the views of the upgrade-limit layout. inflate turns
 * R.layout.activity_upgrade_limit into a view tree and passes it to bind. bind looks up fifteen
 * child views by ID in a fixed order and calls the private constructor only when all of them are
 * found. getRoot returns the top LinearLayout, and the public fields give the children. A missing
 * child stops binding with a NullPointerException naming the absent ID, and a root that is not a
 * LinearLayout fails the cast with a ClassCastException.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;

/**
 * Instances exist only through bind, which runs every lookup before calling the constructor, so
 * holding one means each field refers to a view in the same tree.
 */
public final class ActivityUpgradeLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardDetailsTitle;

  @NonNull
  public final TextView displayDetailsMessage;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final AppCompatImageView ivScanImage;

  @NonNull
  public final ImageView ivTitleChatIcon;

  @NonNull
  public final LinearLayout llIdScanLayout;

  @NonNull
  public final LinearLayout llUpgradeParent;

  @NonNull
  public final Spinner spinnerIdType;

  @NonNull
  public final TextView spinnerTextView;

  @NonNull
  public final TextView topHeadingTextView;

  @NonNull
  public final TextView tvIdScanText;

  @NonNull
  public final TextView tvUpgradeStatus;

  @NonNull
  public final Button upgradeLimitButton;

  @NonNull
  public final Toolbar upgradeLimitToolbar;

  @NonNull
  public final View viewIdScan;

  private ActivityUpgradeLimitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardDetailsTitle, @NonNull TextView displayDetailsMessage,
      @NonNull ImageView ivBackButton, @NonNull AppCompatImageView ivScanImage,
      @NonNull ImageView ivTitleChatIcon, @NonNull LinearLayout llIdScanLayout,
      @NonNull LinearLayout llUpgradeParent, @NonNull Spinner spinnerIdType,
      @NonNull TextView spinnerTextView, @NonNull TextView topHeadingTextView,
      @NonNull TextView tvIdScanText, @NonNull TextView tvUpgradeStatus,
      @NonNull Button upgradeLimitButton, @NonNull Toolbar upgradeLimitToolbar,
      @NonNull View viewIdScan) {
    this.rootView = rootView;
    this.cardDetailsTitle = cardDetailsTitle;
    this.displayDetailsMessage = displayDetailsMessage;
    this.ivBackButton = ivBackButton;
    this.ivScanImage = ivScanImage;
    this.ivTitleChatIcon = ivTitleChatIcon;
    this.llIdScanLayout = llIdScanLayout;
    this.llUpgradeParent = llUpgradeParent;
    this.spinnerIdType = spinnerIdType;
    this.spinnerTextView = spinnerTextView;
    this.topHeadingTextView = topHeadingTextView;
    this.tvIdScanText = tvIdScanText;
    this.tvUpgradeStatus = tvUpgradeStatus;
    this.upgradeLimitButton = upgradeLimitButton;
    this.upgradeLimitToolbar = upgradeLimitToolbar;
    this.viewIdScan = viewIdScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the return value is the inflated root, not the parent,
    // and bind gets that root. A given parent only supplies the root's layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_upgrade_limit, parent, false);
    // addView is called on parent, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeLimitBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was not
    // found, and the lines after the block turn it into the error message.
    int id;
    // Labeled block used as an early exit: a failed lookup jumps past the return to the throw, so
    // the checks run in this order and only the first missing view is reported.
    missingId: {
      id = R.id.cardDetailsTitle;
      // findChildViewById returns null when no view under rootView has the ID; the result is
      // assigned to the declared widget type, so a view of another class under this ID fails with
      // ClassCastException.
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

      // Typed AppCompatImageView, unlike the plain ImageView icons, so the view under iv_ScanImage
      // must be that class or a subclass.
      id = R.id.iv_ScanImage;
      AppCompatImageView ivScanImage = ViewBindings.findChildViewById(rootView, id);
      if (ivScanImage == null) {
        break missingId;
      }

      id = R.id.iv_title_chat_icon;
      ImageView ivTitleChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleChatIcon == null) {
        break missingId;
      }

      id = R.id.ll_idScanLayout;
      LinearLayout llIdScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (llIdScanLayout == null) {
        break missingId;
      }

      id = R.id.ll_upgrade_parent;
      LinearLayout llUpgradeParent = ViewBindings.findChildViewById(rootView, id);
      if (llUpgradeParent == null) {
        break missingId;
      }

      id = R.id.spinner_id_type;
      Spinner spinnerIdType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIdType == null) {
        break missingId;
      }

      id = R.id.spinner_text_view;
      TextView spinnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTextView == null) {
        break missingId;
      }

      id = R.id.top_heading_textView;
      TextView topHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (topHeadingTextView == null) {
        break missingId;
      }

      id = R.id.tv_idScanText;
      TextView tvIdScanText = ViewBindings.findChildViewById(rootView, id);
      if (tvIdScanText == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_status;
      TextView tvUpgradeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeStatus == null) {
        break missingId;
      }

      id = R.id.upgrade_limit_Button;
      Button upgradeLimitButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLimitButton == null) {
        break missingId;
      }

      id = R.id.upgrade_limit_toolbar;
      Toolbar upgradeLimitToolbar = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLimitToolbar == null) {
        break missingId;
      }

      id = R.id.view_idScan;
      // Declared as plain View, so any view class under view_idScan is accepted.
      View viewIdScan = ViewBindings.findChildViewById(rootView, id);
      if (viewIdScan == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the root itself to be a
      // LinearLayout.
      return new ActivityUpgradeLimitBinding((LinearLayout) rootView, cardDetailsTitle,
          displayDetailsMessage, ivBackButton, ivScanImage, ivTitleChatIcon, llIdScanLayout,
          llUpgradeParent, spinnerIdType, spinnerTextView, topHeadingTextView, tvIdScanText,
          tvUpgradeStatus, upgradeLimitButton, upgradeLimitToolbar, viewIdScan);
    }
    // getResourceName gives the full name in the form package:id/entry. For example, if
    // iv_ScanImage is absent, the first three lookups pass, id still holds R.id.iv_ScanImage at
    // the break, and the message ends with id/iv_ScanImage.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is created; the failure surfaces as a NullPointerException carrying the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
