/*
 * Binds the activity_get_a_card layout to typed fields: a toolbar, two linear layouts, a title
 * text and two image views. The inflate overloads create the view tree, and bind resolves every
 * child by id before building an instance. bind either returns an instance with all six references
 * set, or throws for the first id that has no matching view. The lookups follow alphabetical order
 * of the id names, which matches the order of the fields and the constructor parameters.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;

public final class ActivityGetACardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar getCardToolbar;

  @NonNull
  public final LinearLayout llPhysicalCard;

  @NonNull
  public final LinearLayout llVirtualCard;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView titleAppIconTop;

  @NonNull
  public final ImageView titleChatIcon;

  /**
   * Only bind calls this, and it passes the arguments by position, so they must stay in field
   * order.
   */
  private ActivityGetACardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar getCardToolbar, @NonNull LinearLayout llPhysicalCard,
      @NonNull LinearLayout llVirtualCard, @NonNull TextView textTitle,
      @NonNull ImageView titleAppIconTop, @NonNull ImageView titleChatIcon) {
    this.rootView = rootView;
    this.getCardToolbar = getCardToolbar;
    this.llPhysicalCard = llPhysicalCard;
    this.llVirtualCard = llVirtualCard;
    this.textTitle = textTitle;
    this.titleAppIconTop = titleAppIconTop;
    this.titleChatIcon = titleChatIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetACardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetACardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_get_a_card, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetACardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each null result leaves this labeled block early, so id always names the view that was not
    // found.
    missingId: {
      id = R.id.getCard_toolbar;
      Toolbar getCardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (getCardToolbar == null) {
        break missingId;
      }

      id = R.id.ll_physical_card;
      LinearLayout llPhysicalCard = ViewBindings.findChildViewById(rootView, id);
      if (llPhysicalCard == null) {
        break missingId;
      }

      id = R.id.ll_virtual_card;
      LinearLayout llVirtualCard = ViewBindings.findChildViewById(rootView, id);
      if (llVirtualCard == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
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

      // All six lookups succeeded; the root itself has to be a ConstraintLayout or the cast fails
      // with ClassCastException.
      return new ActivityGetACardBinding((ConstraintLayout) rootView, getCardToolbar,
          llPhysicalCard, llVirtualCard, textTitle, titleAppIconTop, titleChatIcon);
    }
    // Turns the int id into its full resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // getCard_toolbar is checked first, so if the layout lacks it, the message names it even when
    // later ids are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
