/*
 * Binds the login screen layout, R.layout.activity_login, to typed final fields, so callers reach
 * each listed view without findViewById or casts. Both inflate overloads end in bind, and bind can
 * also be called directly on a tree that is already inflated. bind looks up every required child
 * in a fixed order and throws at the first one missing, so an instance that exists has every field
 * non-null. Once built, an instance is never changed, and getRoot returns the RelativeLayout at
 * the top of the tree.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevan.swirl.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding keeps the views it found at bind time.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Value returned by getRoot. bind passes the cast root view for this field and for the public
   * rootView field, so both hold the same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Each public field holds the child whose R.id name is the field name in snake_case. For
   * example, abc12 comes from R.id.abc12 and bottomFooter comes from R.id.bottom_footer. The
   * exceptions are noted at those fields.
   */
  @NonNull
  public final TextView abc;

  @NonNull
  public final TextView abc1;

  @NonNull
  public final TextView abc12;

  @NonNull
  public final TextView abc3;

  @NonNull
  public final RelativeLayout bottomFooter;

  /**
   * CheckBox bound from R.id.cb_remember_me. Its checked state is whatever the layout sets,
   * because bind only looks the view up and does not change it.
   */
  @NonNull
  public final CheckBox cbRememberMe;

  @NonNull
  public final EditText customerNumberView;

  @NonNull
  public final CardView cvCustomerHelp;

  @NonNull
  public final CardView cvFindAgent;

  /**
   * The one-letter word keeps its capital in the field name, so R.id.get_a_free_card_button maps
   * to getAFreeCardButton.
   */
  @NonNull
  public final Button getAFreeCardButton;

  @NonNull
  public final ImageView ivCustomerNoInfo;

  @NonNull
  public final ImageView ivFingerPrint;

  @NonNull
  public final ImageView ivPasswordInfo;

  @NonNull
  public final ImageView ivPasswordShowHide;

  /**
   * A trailing digit stays as written: R.id.iv_product_image1 fills ivProductImage1, and
   * R.id.iv_product_image fills ivProductImage.
   */
  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ImageView ivProductImage1;

  @NonNull
  public final LinearLayout llCustomerHelp;

  @NonNull
  public final LinearLayout llCustomerNo;

  @NonNull
  public final LinearLayout llFindAgent;

  @NonNull
  public final LinearLayout llFreeCardParent;

  @NonNull
  public final LinearLayout llFreeCardParent1;

  @NonNull
  public final LinearLayout llWelcome;

  /**
   * loginForm and loginFormLayout come from two separate IDs, login_form and login_form_layout.
   * Both are required, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout loginForm;

  @NonNull
  public final LinearLayout loginFormLayout;

  @NonNull
  public final LinearLayout loginStatus;

  @NonNull
  public final TextView loginStatusMessage;

  @NonNull
  public final RelativeLayout loginToolbar;

  /**
   * Its ID is R.id.loginWithFingerPrint, which is already camelCase in the resources, so the
   * snake_case rule does not apply. loginWithPassword is the same.
   */
  @NonNull
  public final LinearLayout loginWithFingerPrint;

  @NonNull
  public final LinearLayout loginWithPassword;

  @NonNull
  public final EditText passwordView;

  @NonNull
  public final RelativeLayout rlFirstTimeLogin;

  @NonNull
  public final RelativeLayout rlIrLogin;

  @NonNull
  public final RelativeLayout rlLogInAgain;

  @NonNull
  public final RelativeLayout rlLoginWithBio;

  @NonNull
  public final RelativeLayout rlLoginWithPass;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlOtherLogin;

  @NonNull
  public final RelativeLayout rlPageNotWorking;

  /**
   * No child lookup fills this field: bind assigns it the root view itself, cast to
   * RelativeLayout. It is therefore the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * bind only finds this RecyclerView. It sets no adapter and no layout manager, so anything shown
   * in it has to be wired up after binding.
   */
  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final Button signInIthFingerButton;

  /**
   * Bound from R.id.teamp. teamp1 and teamp13 follow the same pattern, each from its own ID.
   */
  @NonNull
  public final TextView teamp;

  @NonNull
  public final TextView teamp1;

  @NonNull
  public final TextView teamp13;

  /**
   * The IDs here are title_appIcon and title_appIcon_top, which mix camelCase into snake_case.
   * They map to titleAppIcon and titleAppIconTop.
   */
  @NonNull
  public final ImageView titleAppIcon;

  @NonNull
  public final ImageView titleAppIconTop;

  @NonNull
  public final ImageView titleChatIcon;

  /**
   * This field is a LinearLayout, not a TextView, because bind reads R.id.tv_chat_help into a
   * LinearLayout. Code that calls TextView methods on it will not compile.
   */
  @NonNull
  public final LinearLayout tvChatHelp;

  @NonNull
  public final TextView tvCreateAccount;

  /**
   * The ID is R.id.tv_forgotPassword, camelCase after the prefix.
   */
  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvNewToSwirl;

  @NonNull
  public final TextView tvNewToSwirlOther;

  /**
   * This field is a Button despite the tv prefix, and so are tvOrderNewCardForOther and
   * tvRegisterNewAccount. Button extends TextView, so text methods still work on them.
   */
  @NonNull
  public final Button tvOrderNewCard;

  @NonNull
  public final Button tvOrderNewCardForOther;

  @NonNull
  public final Button tvRegisterNewAccount;

  @NonNull
  public final TextView tvSanMobileTitle;

  @NonNull
  public final TextView tvTxtMsg;

  @NonNull
  public final TextView tvTxtTitleNotWorking;

  @NonNull
  public final TextView tvWelcome;

  /**
   * The parameters come in field order. The first parameter feeds rootView_ and rootView2 feeds
   * the public rootView field. The second name is needed because the first parameter already uses
   * the name rootView.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView abc,
      @NonNull TextView abc1, @NonNull TextView abc12, @NonNull TextView abc3,
      @NonNull RelativeLayout bottomFooter, @NonNull CheckBox cbRememberMe,
      @NonNull EditText customerNumberView, @NonNull CardView cvCustomerHelp,
      @NonNull CardView cvFindAgent, @NonNull Button getAFreeCardButton,
      @NonNull ImageView ivCustomerNoInfo, @NonNull ImageView ivFingerPrint,
      @NonNull ImageView ivPasswordInfo, @NonNull ImageView ivPasswordShowHide,
      @NonNull ImageView ivProductImage, @NonNull ImageView ivProductImage1,
      @NonNull LinearLayout llCustomerHelp, @NonNull LinearLayout llCustomerNo,
      @NonNull LinearLayout llFindAgent, @NonNull LinearLayout llFreeCardParent,
      @NonNull LinearLayout llFreeCardParent1, @NonNull LinearLayout llWelcome,
      @NonNull LinearLayout loginForm, @NonNull LinearLayout loginFormLayout,
      @NonNull LinearLayout loginStatus, @NonNull TextView loginStatusMessage,
      @NonNull RelativeLayout loginToolbar, @NonNull LinearLayout loginWithFingerPrint,
      @NonNull LinearLayout loginWithPassword, @NonNull EditText passwordView,
      @NonNull RelativeLayout rlFirstTimeLogin, @NonNull RelativeLayout rlIrLogin,
      @NonNull RelativeLayout rlLogInAgain, @NonNull RelativeLayout rlLoginWithBio,
      @NonNull RelativeLayout rlLoginWithPass, @NonNull RelativeLayout rlLogout,
      @NonNull RelativeLayout rlOtherLogin, @NonNull RelativeLayout rlPageNotWorking,
      @NonNull RelativeLayout rootView2, @NonNull RecyclerView rvProductList,
      @NonNull Button signInButton, @NonNull Button signInIthFingerButton,
      @NonNull TextView teamp, @NonNull TextView teamp1, @NonNull TextView teamp13,
      @NonNull ImageView titleAppIcon, @NonNull ImageView titleAppIconTop,
      @NonNull ImageView titleChatIcon, @NonNull LinearLayout tvChatHelp,
      @NonNull TextView tvCreateAccount, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvNewToSwirl, @NonNull TextView tvNewToSwirlOther,
      @NonNull Button tvOrderNewCard, @NonNull Button tvOrderNewCardForOther,
      @NonNull Button tvRegisterNewAccount, @NonNull TextView tvSanMobileTitle,
      @NonNull TextView tvTxtMsg, @NonNull TextView tvTxtTitleNotWorking,
      @NonNull TextView tvWelcome) {
    this.rootView_ = rootView;
    this.abc = abc;
    this.abc1 = abc1;
    this.abc12 = abc12;
    this.abc3 = abc3;
    this.bottomFooter = bottomFooter;
    this.cbRememberMe = cbRememberMe;
    this.customerNumberView = customerNumberView;
    this.cvCustomerHelp = cvCustomerHelp;
    this.cvFindAgent = cvFindAgent;
    this.getAFreeCardButton = getAFreeCardButton;
    this.ivCustomerNoInfo = ivCustomerNoInfo;
    this.ivFingerPrint = ivFingerPrint;
    this.ivPasswordInfo = ivPasswordInfo;
    this.ivPasswordShowHide = ivPasswordShowHide;
    this.ivProductImage = ivProductImage;
    this.ivProductImage1 = ivProductImage1;
    this.llCustomerHelp = llCustomerHelp;
    this.llCustomerNo = llCustomerNo;
    this.llFindAgent = llFindAgent;
    this.llFreeCardParent = llFreeCardParent;
    this.llFreeCardParent1 = llFreeCardParent1;
    this.llWelcome = llWelcome;
    this.loginForm = loginForm;
    this.loginFormLayout = loginFormLayout;
    this.loginStatus = loginStatus;
    this.loginStatusMessage = loginStatusMessage;
    this.loginToolbar = loginToolbar;
    this.loginWithFingerPrint = loginWithFingerPrint;
    this.loginWithPassword = loginWithPassword;
    this.passwordView = passwordView;
    this.rlFirstTimeLogin = rlFirstTimeLogin;
    this.rlIrLogin = rlIrLogin;
    this.rlLogInAgain = rlLogInAgain;
    this.rlLoginWithBio = rlLoginWithBio;
    this.rlLoginWithPass = rlLoginWithPass;
    this.rlLogout = rlLogout;
    this.rlOtherLogin = rlOtherLogin;
    this.rlPageNotWorking = rlPageNotWorking;
    // rootView2 is the value bind cast from the root. The first constructor argument is the same
    // object, so rootView_ and rootView are identical.
    this.rootView = rootView2;
    this.rvProductList = rvProductList;
    this.signInButton = signInButton;
    this.signInIthFingerButton = signInIthFingerButton;
    this.teamp = teamp;
    this.teamp1 = teamp1;
    this.teamp13 = teamp13;
    this.titleAppIcon = titleAppIcon;
    this.titleAppIconTop = titleAppIconTop;
    this.titleChatIcon = titleChatIcon;
    this.tvChatHelp = tvChatHelp;
    this.tvCreateAccount = tvCreateAccount;
    this.tvForgotPassword = tvForgotPassword;
    this.tvNewToSwirl = tvNewToSwirl;
    this.tvNewToSwirlOther = tvNewToSwirlOther;
    this.tvOrderNewCard = tvOrderNewCard;
    this.tvOrderNewCardForOther = tvOrderNewCardForOther;
    this.tvRegisterNewAccount = tvRegisterNewAccount;
    this.tvSanMobileTitle = tvSanMobileTitle;
    this.tvTxtMsg = tvTxtMsg;
    this.tvTxtTitleNotWorking = tvTxtTitleNotWorking;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Fulfils ViewBinding with a RelativeLayout return type in place of View, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attach. Without a parent, the
   * inflater has none to generate layout params for the root against.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. When attachToParent is true, parent must be
   * non-null, because the addView call on it would otherwise throw NullPointerException.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than the
    // parent, and bind needs the layout's own root. Passing the parent still lets the inflater
    // generate layout params that suit it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation puts the root in the parent, as attach-on-inflate would,
      // while root still refers to the inflated view.
      parent.addView(root);
    }
    // Any ID missing from the inflated tree makes this call throw, so a layout edit that drops or
    // renames a listed ID fails here at runtime.
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout. rootView must be a RelativeLayout containing every
   * listed child ID with the expected view type. Otherwise the call throws: NullPointerException
   * for a missing child, or ClassCastException for a wrong type.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported.
    int id;
    // A labeled block: each failed lookup breaks to the code after the block, and a full pass
    // returns from inside it, so that code runs only on failure. id is set before each lookup, so
    // it always holds the ID tried last.
    missingId: {
      id = R.id.abc;
      // findChildViewById searches below the root and returns null when no view has the ID. Its
      // result type is generic, so a view with this ID but another type throws ClassCastException
      // at this assignment instead of yielding null.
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

      id = R.id.bottom_footer;
      RelativeLayout bottomFooter = ViewBindings.findChildViewById(rootView, id);
      if (bottomFooter == null) {
        break missingId;
      }

      id = R.id.cb_remember_me;
      CheckBox cbRememberMe = ViewBindings.findChildViewById(rootView, id);
      if (cbRememberMe == null) {
        break missingId;
      }

      id = R.id.customer_number_view;
      EditText customerNumberView = ViewBindings.findChildViewById(rootView, id);
      if (customerNumberView == null) {
        break missingId;
      }

      id = R.id.cv_customer_help;
      CardView cvCustomerHelp = ViewBindings.findChildViewById(rootView, id);
      if (cvCustomerHelp == null) {
        break missingId;
      }

      id = R.id.cv_find_agent;
      CardView cvFindAgent = ViewBindings.findChildViewById(rootView, id);
      if (cvFindAgent == null) {
        break missingId;
      }

      id = R.id.get_a_free_card_button;
      Button getAFreeCardButton = ViewBindings.findChildViewById(rootView, id);
      if (getAFreeCardButton == null) {
        break missingId;
      }

      id = R.id.iv_customer_no_info;
      ImageView ivCustomerNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerNoInfo == null) {
        break missingId;
      }

      id = R.id.iv_finger_print;
      ImageView ivFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivFingerPrint == null) {
        break missingId;
      }

      id = R.id.iv_password_info;
      ImageView ivPasswordInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordInfo == null) {
        break missingId;
      }

      id = R.id.iv_password_show_hide;
      ImageView ivPasswordShowHide = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordShowHide == null) {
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

      id = R.id.ll_customer_help;
      LinearLayout llCustomerHelp = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerHelp == null) {
        break missingId;
      }

      id = R.id.ll_customer_no;
      LinearLayout llCustomerNo = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerNo == null) {
        break missingId;
      }

      id = R.id.ll_find_agent;
      LinearLayout llFindAgent = ViewBindings.findChildViewById(rootView, id);
      if (llFindAgent == null) {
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

      id = R.id.ll_welcome;
      LinearLayout llWelcome = ViewBindings.findChildViewById(rootView, id);
      if (llWelcome == null) {
        break missingId;
      }

      id = R.id.login_form;
      LinearLayout loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.login_form_layout;
      LinearLayout loginFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginFormLayout == null) {
        break missingId;
      }

      id = R.id.login_status;
      LinearLayout loginStatus = ViewBindings.findChildViewById(rootView, id);
      if (loginStatus == null) {
        break missingId;
      }

      id = R.id.login_status_message;
      TextView loginStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (loginStatusMessage == null) {
        break missingId;
      }

      id = R.id.login_toolbar;
      RelativeLayout loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }

      id = R.id.loginWithFingerPrint;
      LinearLayout loginWithFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (loginWithFingerPrint == null) {
        break missingId;
      }

      id = R.id.loginWithPassword;
      LinearLayout loginWithPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginWithPassword == null) {
        break missingId;
      }

      id = R.id.password_view;
      EditText passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.rl_first_time_login;
      RelativeLayout rlFirstTimeLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstTimeLogin == null) {
        break missingId;
      }

      id = R.id.rl_ir_login;
      RelativeLayout rlIrLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlIrLogin == null) {
        break missingId;
      }

      id = R.id.rl_logIn_again;
      RelativeLayout rlLogInAgain = ViewBindings.findChildViewById(rootView, id);
      if (rlLogInAgain == null) {
        break missingId;
      }

      id = R.id.rl_login_with_bio;
      RelativeLayout rlLoginWithBio = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginWithBio == null) {
        break missingId;
      }

      id = R.id.rl_login_with_pass;
      RelativeLayout rlLoginWithPass = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginWithPass == null) {
        break missingId;
      }

      id = R.id.rl_logout;
      RelativeLayout rlLogout = ViewBindings.findChildViewById(rootView, id);
      if (rlLogout == null) {
        break missingId;
      }

      id = R.id.rl_other_login;
      RelativeLayout rlOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlOtherLogin == null) {
        break missingId;
      }

      id = R.id.rl_page_not_working;
      RelativeLayout rlPageNotWorking = ViewBindings.findChildViewById(rootView, id);
      if (rlPageNotWorking == null) {
        break missingId;
      }

      // The root itself fills the public rootView field, so the cast sits where that field falls
      // in the order. If the root is not a RelativeLayout, the ClassCastException here wins over
      // any missing view checked later, such as R.id.rv_product_list.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.rv_product_list;
      // Lookups continue to use the View parameter. rootView2 is needed only as a constructor
      // argument.
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_in_ith_finger_button;
      Button signInIthFingerButton = ViewBindings.findChildViewById(rootView, id);
      if (signInIthFingerButton == null) {
        break missingId;
      }

      id = R.id.teamp;
      TextView teamp = ViewBindings.findChildViewById(rootView, id);
      if (teamp == null) {
        break missingId;
      }

      id = R.id.teamp1;
      TextView teamp1 = ViewBindings.findChildViewById(rootView, id);
      if (teamp1 == null) {
        break missingId;
      }

      id = R.id.teamp13;
      TextView teamp13 = ViewBindings.findChildViewById(rootView, id);
      if (teamp13 == null) {
        break missingId;
      }

      id = R.id.title_appIcon;
      ImageView titleAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleAppIcon == null) {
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

      id = R.id.tv_chat_help;
      LinearLayout tvChatHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvChatHelp == null) {
        break missingId;
      }

      id = R.id.tv_create_account;
      TextView tvCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount == null) {
        break missingId;
      }

      id = R.id.tv_forgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_new_to_swirl;
      TextView tvNewToSwirl = ViewBindings.findChildViewById(rootView, id);
      if (tvNewToSwirl == null) {
        break missingId;
      }

      id = R.id.tv_new_to_swirl_other;
      TextView tvNewToSwirlOther = ViewBindings.findChildViewById(rootView, id);
      if (tvNewToSwirlOther == null) {
        break missingId;
      }

      id = R.id.tv_order_new_card;
      Button tvOrderNewCard = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNewCard == null) {
        break missingId;
      }

      id = R.id.tv_order_new_card_for_other;
      Button tvOrderNewCardForOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNewCardForOther == null) {
        break missingId;
      }

      id = R.id.tv_register_new_account;
      Button tvRegisterNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNewAccount == null) {
        break missingId;
      }

      id = R.id.tv_san_mobile_title;
      TextView tvSanMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSanMobileTitle == null) {
        break missingId;
      }

      id = R.id.tv_txt_msg;
      TextView tvTxtMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtMsg == null) {
        break missingId;
      }

      id = R.id.tv_txt_title_not_working;
      TextView tvTxtTitleNotWorking = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtTitleNotWorking == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast once more for the first
      // argument, which gives the same object as rootView2, so both root fields point to one
      // instance.
      return new ActivityLoginBinding((RelativeLayout) rootView, abc, abc1, abc12, abc3,
          bottomFooter, cbRememberMe, customerNumberView, cvCustomerHelp, cvFindAgent,
          getAFreeCardButton, ivCustomerNoInfo, ivFingerPrint, ivPasswordInfo, ivPasswordShowHide,
          ivProductImage, ivProductImage1, llCustomerHelp, llCustomerNo, llFindAgent,
          llFreeCardParent, llFreeCardParent1, llWelcome, loginForm, loginFormLayout, loginStatus,
          loginStatusMessage, loginToolbar, loginWithFingerPrint, loginWithPassword, passwordView,
          rlFirstTimeLogin, rlIrLogin, rlLogInAgain, rlLoginWithBio, rlLoginWithPass, rlLogout,
          rlOtherLogin, rlPageNotWorking, rootView2, rvProductList, signInButton,
          signInIthFingerButton, teamp, teamp1, teamp13, titleAppIcon, titleAppIconTop,
          titleChatIcon, tvChatHelp, tvCreateAccount, tvForgotPassword, tvNewToSwirl,
          tvNewToSwirlOther, tvOrderNewCard, tvOrderNewCardForOther, tvRegisterNewAccount,
          tvSanMobileTitle, tvTxtMsg, tvTxtTitleNotWorking, tvWelcome);
    }
    // Reached only through a break, so `id` names the first view not found. getResourceName
    // returns a "package:type/entry" name, for example "com.bradevan.swirl:id/abc" when
    // R.id.abc is missing. If the ID is not known to these resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with the resource name appended. For
    // example, if every ID before R.id.cb_remember_me exists but that one is absent, the message
    // ends with that ID's name, and later IDs are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
