/*
 * Holds typed references to the views of the fragment_cards layout, so callers do not have to look
 * them up by id. Either inflate method builds the view tree from that layout and hands its top
 * view to bind. bind finds each required child by id in a fixed order, wraps the
 * rl_page_not_working child in its own ServerDownLayoutBinding, and passes everything to the
 * private constructor. bind either returns a binding with every field set or throws, so no field
 * of a returned instance is null. getRoot returns the top LinearLayout, which is the view a caller
 * attaches or returns as the screen's content.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding keeps pointing at the same views for its whole life, and a freshly inflated tree needs a
 * new binding.
 */
public final class FragmentCardsBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and reached through getRoot. It is typed as LinearLayout
   * rather than plain View because bind casts the given root to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids as bind maps them: TextView_card_cvv becomes TextViewCardCvv
   * and keeps its leading capital, while snake_case ids such as add_physical_card become camelCase
   * addPhysicalCard.
   */
  @NonNull
  public final TextView TextViewCardCvv;

  @NonNull
  public final TextView TextViewCardExp;

  @NonNull
  public final TextView TextViewCardName;

  @NonNull
  public final TextView abc;

  @NonNull
  public final TextView abc1;

  @NonNull
  public final TextView abc12;

  @NonNull
  public final TextView abc3;

  @NonNull
  public final Button addPhysicalCard;

  @NonNull
  public final TextView buttonBack;

  @NonNull
  public final LinearLayout cardDetailsLayout;

  @NonNull
  public final TextView cardDetailsTitle;

  @NonNull
  public final LinearLayout cvvParent;

  @NonNull
  public final Button displayDetailsButton;

  @NonNull
  public final LinearLayout displayDetailsLayout;

  @NonNull
  public final TextView displayDetailsMessage;

  @NonNull
  public final TextView displayDetailsTitle;

  @NonNull
  public final Button getACard;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ImageView ivProductImage1;

  @NonNull
  public final LinearLayout llFreeCardParent;

  @NonNull
  public final LinearLayout llFreeCardParent1;

  @NonNull
  public final ImageView masterLogo;

  @NonNull
  public final RelativeLayout rlGif;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view. bind finds the
   * rl_page_not_working child and passes it to ServerDownLayoutBinding.bind, so the views inside
   * that part are reached through this object.
   */
  @NonNull
  public final ServerDownLayoutBinding rlPageNotWorking;

  @NonNull
  public final LinearLayout rlPageWorking;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final Spinner spinnerGetACard;

  @NonNull
  public final Spinner spinnerHome;

  @NonNull
  public final ImageView swirlLogio;

  @NonNull
  public final TextView swirlText;

  @NonNull
  public final TextView textViewCardNumber;

  @NonNull
  public final TextView textViewCvvTitle;

  @NonNull
  public final TextView textViewHomeSpinner;

  @NonNull
  public final TextView textViewValidTitle;

  @NonNull
  public final TextView tvCustomerNumber;

  @NonNull
  public final LinearLayout validParent;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * The parameter order must match the argument order in bind's call exactly. Many parameters
   * share the type TextView, so a swapped pair would still compile but would wire the wrong view
   * to a field.
   */
  private FragmentCardsBinding(@NonNull LinearLayout rootView, @NonNull TextView TextViewCardCvv,
      @NonNull TextView TextViewCardExp, @NonNull TextView TextViewCardName, @NonNull TextView abc,
      @NonNull TextView abc1, @NonNull TextView abc12, @NonNull TextView abc3,
      @NonNull Button addPhysicalCard, @NonNull TextView buttonBack,
      @NonNull LinearLayout cardDetailsLayout, @NonNull TextView cardDetailsTitle,
      @NonNull LinearLayout cvvParent, @NonNull Button displayDetailsButton,
      @NonNull LinearLayout displayDetailsLayout, @NonNull TextView displayDetailsMessage,
      @NonNull TextView displayDetailsTitle, @NonNull Button getACard,
      @NonNull ImageView ivProductImage, @NonNull ImageView ivProductImage1,
      @NonNull LinearLayout llFreeCardParent, @NonNull LinearLayout llFreeCardParent1,
      @NonNull ImageView masterLogo, @NonNull RelativeLayout rlGif,
      @NonNull ServerDownLayoutBinding rlPageNotWorking, @NonNull LinearLayout rlPageWorking,
      @NonNull RecyclerView rvProductList, @NonNull Spinner spinnerGetACard,
      @NonNull Spinner spinnerHome, @NonNull ImageView swirlLogio, @NonNull TextView swirlText,
      @NonNull TextView textViewCardNumber, @NonNull TextView textViewCvvTitle,
      @NonNull TextView textViewHomeSpinner, @NonNull TextView textViewValidTitle,
      @NonNull TextView tvCustomerNumber, @NonNull LinearLayout validParent) {
    this.rootView = rootView;
    this.TextViewCardCvv = TextViewCardCvv;
    this.TextViewCardExp = TextViewCardExp;
    this.TextViewCardName = TextViewCardName;
    this.abc = abc;
    this.abc1 = abc1;
    this.abc12 = abc12;
    this.abc3 = abc3;
    this.addPhysicalCard = addPhysicalCard;
    this.buttonBack = buttonBack;
    this.cardDetailsLayout = cardDetailsLayout;
    this.cardDetailsTitle = cardDetailsTitle;
    this.cvvParent = cvvParent;
    this.displayDetailsButton = displayDetailsButton;
    this.displayDetailsLayout = displayDetailsLayout;
    this.displayDetailsMessage = displayDetailsMessage;
    this.displayDetailsTitle = displayDetailsTitle;
    this.getACard = getACard;
    this.ivProductImage = ivProductImage;
    this.ivProductImage1 = ivProductImage1;
    this.llFreeCardParent = llFreeCardParent;
    this.llFreeCardParent1 = llFreeCardParent1;
    this.masterLogo = masterLogo;
    this.rlGif = rlGif;
    this.rlPageNotWorking = rlPageNotWorking;
    this.rlPageWorking = rlPageWorking;
    this.rvProductList = rvProductList;
    this.spinnerGetACard = spinnerGetACard;
    this.spinnerHome = spinnerHome;
    this.swirlLogio = swirlLogio;
    this.swirlText = swirlText;
    this.textViewCardNumber = textViewCardNumber;
    this.textViewCvvTitle = textViewCvvTitle;
    this.textViewHomeSpinner = textViewHomeSpinner;
    this.textViewValidTitle = textViewValidTitle;
    this.tvCustomerNumber = tvCustomerNumber;
    this.validParent = validParent;
  }

  /**
   * Satisfies ViewBinding by returning the same view instance that was passed to bind, on every
   * call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With a null parent, the layout
   * parameters of the layout's root are not resolved against any container, so the caller has to
   * supply them when adding the view later.
   */
  @NonNull
  public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_cards and binds the result. parent may be null only when attachToParent is
   * false, because attaching calls parent.addView.
   */
  @NonNull
  public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With true it would return parent instead of the
    // layout's own root, and bind needs the root itself. Passing parent still lets the root's
    // layout parameters be generated for that container type.
    View root = inflater.inflate(R.layout.fragment_cards, parent, false);
    // Attaching is done here by hand, before binding, so if bind then throws, the view stays added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in the given tree and builds a new binding from them on every
   * call; nothing is cached. rootView must be the top view of a fragment_cards tree and must be a
   * LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentCardsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null, and the code after the block can name it in the error.
    int id;
    // Each step below sets id first and then looks it up. A null result breaks out of the whole
    // block, skipping the remaining lookups and the constructor. If several views are missing,
    // only the first in this order is reported: if both abc and swirl_text are absent, the message
    // names abc.
    missingId: {
      id = R.id.TextView_card_cvv;
      // ViewBindings.findChildViewById searches below rootView for the id. A view that has this id
      // but a different class fails with ClassCastException at this assignment rather than with
      // the missing-view error.
      TextView TextViewCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCardCvv == null) {
        break missingId;
      }

      id = R.id.TextView_card_exp;
      TextView TextViewCardExp = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCardExp == null) {
        break missingId;
      }

      id = R.id.TextView_card_name;
      TextView TextViewCardName = ViewBindings.findChildViewById(rootView, id);
      if (TextViewCardName == null) {
        break missingId;
      }

      id = R.id.abc;
      TextView abc = ViewBindings.findChildViewById(rootView, id);
      if (abc == null) {
        break missingId;
      }

      id = R.id.abc1;
      TextView abc1 = ViewBindings.findChildViewById(rootView, id);
      if (abc1 == null) {
        break missingId;
      }

      id = R.id.abc12;
      TextView abc12 = ViewBindings.findChildViewById(rootView, id);
      if (abc12 == null) {
        break missingId;
      }

      id = R.id.abc3;
      TextView abc3 = ViewBindings.findChildViewById(rootView, id);
      if (abc3 == null) {
        break missingId;
      }

      id = R.id.add_physical_card;
      Button addPhysicalCard = ViewBindings.findChildViewById(rootView, id);
      if (addPhysicalCard == null) {
        break missingId;
      }

      id = R.id.button_back;
      TextView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.cardDetailsLayout;
      LinearLayout cardDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsLayout == null) {
        break missingId;
      }

      id = R.id.cardDetailsTitle;
      TextView cardDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsTitle == null) {
        break missingId;
      }

      id = R.id.cvv_parent;
      LinearLayout cvvParent = ViewBindings.findChildViewById(rootView, id);
      if (cvvParent == null) {
        break missingId;
      }

      id = R.id.displayDetailsButton;
      Button displayDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (displayDetailsButton == null) {
        break missingId;
      }

      id = R.id.displayDetailsLayout;
      LinearLayout displayDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayDetailsLayout == null) {
        break missingId;
      }

      id = R.id.displayDetailsMessage;
      TextView displayDetailsMessage = ViewBindings.findChildViewById(rootView, id);
      if (displayDetailsMessage == null) {
        break missingId;
      }

      id = R.id.displayDetailsTitle;
      TextView displayDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (displayDetailsTitle == null) {
        break missingId;
      }

      id = R.id.get_a_card;
      Button getACard = ViewBindings.findChildViewById(rootView, id);
      if (getACard == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.iv_product_image1;
      ImageView ivProductImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage1 == null) {
        break missingId;
      }

      id = R.id.ll_free_card_parent;
      LinearLayout llFreeCardParent = ViewBindings.findChildViewById(rootView, id);
      if (llFreeCardParent == null) {
        break missingId;
      }

      id = R.id.ll_free_card_parent1;
      LinearLayout llFreeCardParent1 = ViewBindings.findChildViewById(rootView, id);
      if (llFreeCardParent1 == null) {
        break missingId;
      }

      id = R.id.master_logo;
      ImageView masterLogo = ViewBindings.findChildViewById(rootView, id);
      if (masterLogo == null) {
        break missingId;
      }

      id = R.id.rl_gif;
      RelativeLayout rlGif = ViewBindings.findChildViewById(rootView, id);
      if (rlGif == null) {
        break missingId;
      }

      id = R.id.rl_page_not_working;
      // This part is looked up as a plain View because its contents are bound separately on the
      // next step; here only its presence is checked.
      View rlPageNotWorking = ViewBindings.findChildViewById(rootView, id);
      if (rlPageNotWorking == null) {
        break missingId;
      }
      // The nested part is bound straight away, between two lookups, so it runs before the
      // remaining views are checked. The constructor receives this nested binding object, not the
      // raw View.
      ServerDownLayoutBinding binding_rlPageNotWorking = ServerDownLayoutBinding.bind(rlPageNotWorking);

      id = R.id.rl_page_working;
      LinearLayout rlPageWorking = ViewBindings.findChildViewById(rootView, id);
      if (rlPageWorking == null) {
        break missingId;
      }

      id = R.id.rv_product_list;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.spinner_get_a_card;
      Spinner spinnerGetACard = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGetACard == null) {
        break missingId;
      }

      id = R.id.spinner_home;
      Spinner spinnerHome = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHome == null) {
        break missingId;
      }

      id = R.id.swirl_logio;
      ImageView swirlLogio = ViewBindings.findChildViewById(rootView, id);
      if (swirlLogio == null) {
        break missingId;
      }

      id = R.id.swirl_text;
      TextView swirlText = ViewBindings.findChildViewById(rootView, id);
      if (swirlText == null) {
        break missingId;
      }

      id = R.id.textView_card_number;
      TextView textViewCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardNumber == null) {
        break missingId;
      }

      id = R.id.textView_cvv_title;
      TextView textViewCvvTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCvvTitle == null) {
        break missingId;
      }

      id = R.id.textView_home_spinner;
      TextView textViewHomeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (textViewHomeSpinner == null) {
        break missingId;
      }

      id = R.id.textView_valid_title;
      TextView textViewValidTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewValidTitle == null) {
        break missingId;
      }

      id = R.id.tv_customer_number;
      TextView tvCustomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNumber == null) {
        break missingId;
      }

      id = R.id.valid_parent;
      LinearLayout validParent = ViewBindings.findChildViewById(rootView, id);
      if (validParent == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast assumes the layout's top
      // view is a LinearLayout.
      return new FragmentCardsBinding((LinearLayout) rootView, TextViewCardCvv, TextViewCardExp,
          TextViewCardName, abc, abc1, abc12, abc3, addPhysicalCard, buttonBack, cardDetailsLayout,
          cardDetailsTitle, cvvParent, displayDetailsButton, displayDetailsLayout,
          displayDetailsMessage, displayDetailsTitle, getACard, ivProductImage, ivProductImage1,
          llFreeCardParent, llFreeCardParent1, masterLogo, rlGif, binding_rlPageNotWorking,
          rlPageWorking, rvProductList, spinnerGetACard, spinnerHome, swirlLogio, swirlText,
          textViewCardNumber, textViewCvvTitle, textViewHomeSpinner, textViewValidTitle,
          tvCustomerNumber, validParent);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its full
    // package:type/entry name, so the message says which view is missing instead of giving a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // field. The message is the fixed prefix joined with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
