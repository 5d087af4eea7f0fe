/*
 * Binds a fixed set of views from the activity_customui layout to typed, final fields so callers
 * can use them without repeating id lookups. A caller either inflates the layout through one of
 * the inflate overloads or passes an already inflated root to bind. Both routes end in bind, which
 * looks up each id under the root in a fixed order and stops at the first one that is absent. Only
 * when every lookup succeeds does bind call the private constructor, so each public field of a
 * returned instance holds a view, and the root, which must be a ScrollView, is exposed through
 * getRoot. A missing view is reported as a NullPointerException naming the id's resource.
 */
package com.bradevan.swirl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixrerex.sdk.views.IxrerexAnimationView;
import com.ixrerex.sdk.views.IxrerexScanView;
import com.bradevan.swirl.R;

/**
 * Instances are immutable holders for the views of one inflated hierarchy. Each field is final and
 * set once by the private constructor, so if the layout is inflated again, a new binding must come
 * from bind or inflate.
 */
public final class ActivityCustomuiBinding implements ViewBinding {
  /**
   * Same object as rootScrollView: bind casts the single root view to ScrollView for both
   * constructor arguments, so the two fields never differ.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioButton acquireModeCamera;

  @NonNull
  public final RadioButton acquireModeFile;

  @NonNull
  public final RadioGroup acquireModeGroup;

  @NonNull
  public final LinearLayout acquireModeLayout;

  @NonNull
  public final MaterialButton addonCancel;

  @NonNull
  public final ConstraintLayout addonControls;

  @NonNull
  public final TextView addonHeader;

  @NonNull
  public final MaterialButton addonInit;

  /**
   * Animation view from the Ixrerex SDK. It has the same requirement as scanView: it must exist in
   * the layout, or binding fails.
   */
  @NonNull
  public final IxrerexAnimationView animationView;

  @NonNull
  public final MaterialButton btnSetAcquireMode;

  @NonNull
  public final MaterialButton btnSetCountryAndDocumentType;

  @NonNull
  public final MaterialButton confirmScan;

  @NonNull
  public final LinearLayout confirmationViewList;

  @NonNull
  public final MaterialButton controllerCancel;

  @NonNull
  public final ConstraintLayout controllerControls;

  @NonNull
  public final MaterialButton controllerFinish;

  @NonNull
  public final TextView controllerHeader;

  @NonNull
  public final LinearLayout countryDocumentLayout;

  @NonNull
  public final MaterialButton credentialCancel;

  @NonNull
  public final ConstraintLayout credentialControls;

  @NonNull
  public final MaterialButton credentialFinish;

  @NonNull
  public final TextView credentialHeader;

  @NonNull
  public final LinearLayout credentialLayout;

  @NonNull
  public final Spinner customCountrySpinner;

  @NonNull
  public final Spinner customDocumentSpinner;

  @NonNull
  public final Spinner customVariantSpinner;

  @NonNull
  public final MaterialButton errorRetryButton;

  @NonNull
  public final SwitchMaterial extraction;

  @NonNull
  public final TextView extractionLabel;

  @NonNull
  public final LinearLayout inlineCallbackLog;

  @NonNull
  public final RelativeLayout inlineConfirmLayout;

  @NonNull
  public final RelativeLayout inlineRejectLayout;

  @NonNull
  public final LinearLayout inlineScanContainer;

  @NonNull
  public final RelativeLayout inlineScanLayout;

  @NonNull
  public final FrameLayout inlineScanViewWrapper;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final MaterialButton partRetryButton;

  @NonNull
  public final SeekBar ratioSeekBar;

  @NonNull
  public final TextView ratioTextView;

  @NonNull
  public final MaterialButton rejectScan;

  @NonNull
  public final LinearLayout rejectViewList;

  @NonNull
  public final MaterialButton retryScan;

  /**
   * This view is not found by id lookup; it is the root itself cast to ScrollView. It therefore
   * never appears in the missing-view message, and a root of another type fails with
   * ClassCastException instead.
   */
  @NonNull
  public final ScrollView rootScrollView;

  @NonNull
  public final MaterialButton scanPartCancel;

  @NonNull
  public final ConstraintLayout scanPartControls;

  @NonNull
  public final MaterialButton scanPartFinish;

  @NonNull
  public final TextView scanPartHeader;

  @NonNull
  public final MaterialButton scanPartStart;

  @NonNull
  public final LinearLayout scanSideLayout;

  /**
   * Scanning view from the Ixrerex SDK. It must be declared in the layout like any other bound view,
   * or bind() fails with this view's id.
   */
  @NonNull
  public final IxrerexScanView scanView;

  @NonNull
  public final LinearLayout seekBarLayout;

  @NonNull
  public final MaterialButton startFallback;

  @NonNull
  public final MaterialButton switchCamera;

  @NonNull
  public final MaterialButton takePicture;

  @NonNull
  public final MaterialButton toggleFlash;

  @NonNull
  public final SeekBar topMarginSeekBar;

  @NonNull
  public final LinearLayout topMarginSeekBarLayout;

  @NonNull
  public final TextView topMarginTextView;

  @NonNull
  public final LinearLayout userConsentLayout;

  @NonNull
  public final TextView userConsentUrl;

  @NonNull
  public final MaterialButton userConsentedButton;

  /**
   * Private, so only bind can create a binding, and that is what keeps every field non-null.
   * Arguments are positional and runs of the same type repeat, such as consecutive MaterialButton
   * parameters, so adding or reordering a view means editing this list, the assignments and the
   * call in bind together; a swapped pair of same-typed arguments still compiles.
   */
  private ActivityCustomuiBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton acquireModeCamera, @NonNull RadioButton acquireModeFile,
      @NonNull RadioGroup acquireModeGroup, @NonNull LinearLayout acquireModeLayout,
      @NonNull MaterialButton addonCancel, @NonNull ConstraintLayout addonControls,
      @NonNull TextView addonHeader, @NonNull MaterialButton addonInit,
      @NonNull IxrerexAnimationView animationView, @NonNull MaterialButton btnSetAcquireMode,
      @NonNull MaterialButton btnSetCountryAndDocumentType, @NonNull MaterialButton confirmScan,
      @NonNull LinearLayout confirmationViewList, @NonNull MaterialButton controllerCancel,
      @NonNull ConstraintLayout controllerControls, @NonNull MaterialButton controllerFinish,
      @NonNull TextView controllerHeader, @NonNull LinearLayout countryDocumentLayout,
      @NonNull MaterialButton credentialCancel, @NonNull ConstraintLayout credentialControls,
      @NonNull MaterialButton credentialFinish, @NonNull TextView credentialHeader,
      @NonNull LinearLayout credentialLayout, @NonNull Spinner customCountrySpinner,
      @NonNull Spinner customDocumentSpinner, @NonNull Spinner customVariantSpinner,
      @NonNull MaterialButton errorRetryButton, @NonNull SwitchMaterial extraction,
      @NonNull TextView extractionLabel, @NonNull LinearLayout inlineCallbackLog,
      @NonNull RelativeLayout inlineConfirmLayout, @NonNull RelativeLayout inlineRejectLayout,
      @NonNull LinearLayout inlineScanContainer, @NonNull RelativeLayout inlineScanLayout,
      @NonNull FrameLayout inlineScanViewWrapper, @NonNull ProgressBar loadingIndicator,
      @NonNull MaterialButton partRetryButton, @NonNull SeekBar ratioSeekBar,
      @NonNull TextView ratioTextView, @NonNull MaterialButton rejectScan,
      @NonNull LinearLayout rejectViewList, @NonNull MaterialButton retryScan,
      @NonNull ScrollView rootScrollView, @NonNull MaterialButton scanPartCancel,
      @NonNull ConstraintLayout scanPartControls, @NonNull MaterialButton scanPartFinish,
      @NonNull TextView scanPartHeader, @NonNull MaterialButton scanPartStart,
      @NonNull LinearLayout scanSideLayout, @NonNull IxrerexScanView scanView,
      @NonNull LinearLayout seekBarLayout, @NonNull MaterialButton startFallback,
      @NonNull MaterialButton switchCamera, @NonNull MaterialButton takePicture,
      @NonNull MaterialButton toggleFlash, @NonNull SeekBar topMarginSeekBar,
      @NonNull LinearLayout topMarginSeekBarLayout, @NonNull TextView topMarginTextView,
      @NonNull LinearLayout userConsentLayout, @NonNull TextView userConsentUrl,
      @NonNull MaterialButton userConsentedButton) {
    this.rootView = rootView;
    this.acquireModeCamera = acquireModeCamera;
    this.acquireModeFile = acquireModeFile;
    this.acquireModeGroup = acquireModeGroup;
    this.acquireModeLayout = acquireModeLayout;
    this.addonCancel = addonCancel;
    this.addonControls = addonControls;
    this.addonHeader = addonHeader;
    this.addonInit = addonInit;
    this.animationView = animationView;
    this.btnSetAcquireMode = btnSetAcquireMode;
    this.btnSetCountryAndDocumentType = btnSetCountryAndDocumentType;
    this.confirmScan = confirmScan;
    this.confirmationViewList = confirmationViewList;
    this.controllerCancel = controllerCancel;
    this.controllerControls = controllerControls;
    this.controllerFinish = controllerFinish;
    this.controllerHeader = controllerHeader;
    this.countryDocumentLayout = countryDocumentLayout;
    this.credentialCancel = credentialCancel;
    this.credentialControls = credentialControls;
    this.credentialFinish = credentialFinish;
    this.credentialHeader = credentialHeader;
    this.credentialLayout = credentialLayout;
    this.customCountrySpinner = customCountrySpinner;
    this.customDocumentSpinner = customDocumentSpinner;
    this.customVariantSpinner = customVariantSpinner;
    this.errorRetryButton = errorRetryButton;
    this.extraction = extraction;
    this.extractionLabel = extractionLabel;
    this.inlineCallbackLog = inlineCallbackLog;
    this.inlineConfirmLayout = inlineConfirmLayout;
    this.inlineRejectLayout = inlineRejectLayout;
    this.inlineScanContainer = inlineScanContainer;
    this.inlineScanLayout = inlineScanLayout;
    this.inlineScanViewWrapper = inlineScanViewWrapper;
    this.loadingIndicator = loadingIndicator;
    this.partRetryButton = partRetryButton;
    this.ratioSeekBar = ratioSeekBar;
    this.ratioTextView = ratioTextView;
    this.rejectScan = rejectScan;
    this.rejectViewList = rejectViewList;
    this.retryScan = retryScan;
    this.rootScrollView = rootScrollView;
    this.scanPartCancel = scanPartCancel;
    this.scanPartControls = scanPartControls;
    this.scanPartFinish = scanPartFinish;
    this.scanPartHeader = scanPartHeader;
    this.scanPartStart = scanPartStart;
    this.scanSideLayout = scanSideLayout;
    this.scanView = scanView;
    this.seekBarLayout = seekBarLayout;
    this.startFallback = startFallback;
    this.switchCamera = switchCamera;
    this.takePicture = takePicture;
    this.toggleFlash = toggleFlash;
    this.topMarginSeekBar = topMarginSeekBar;
    this.topMarginSeekBarLayout = topMarginSeekBarLayout;
    this.topMarginTextView = topMarginTextView;
    this.userConsentLayout = userConsentLayout;
    this.userConsentUrl = userConsentUrl;
    this.userConsentedButton = userConsentedButton;
  }

  /**
   * Returns the same ScrollView instance as rootScrollView. The covariant ScrollView return type
   * narrows ViewBinding's View, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, LayoutInflater has nothing to
   * generate LayoutParams from, so the root's own layout width and height attributes are not
   * applied until the view is added to a container.
   */
  @NonNull
  public static ActivityCustomuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so LayoutInflater.inflate returns the
    // inflated ScrollView. With true it would return parent, and bind would then search under
    // parent and cast parent to ScrollView. A non-null parent still supplies LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.activity_customui, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The root is attached before bind runs, and the lookups give the same result either
    // way since bind only searches under root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view that already holds this layout, for example one inflated elsewhere. It neither
   * inflates nor attaches anything and only reads the hierarchy under rootView.
   */
  @NonNull
  public static ActivityCustomuiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block is the single failure exit. Each null check breaks to the error report
    // after the block, and only the return at its end builds a binding, so a partly filled binding
    // is never created.
    missingId: {
      // Lookups run in alphabetical field order and stop at the first absent view. Example: if
      // both addonHeader and scanView were missing, the break after addonHeader fires first with
      // id still holding R.id.addonHeader, the exception names that id, and scanView is never
      // looked up.
      id = R.id.acquireModeCamera;
      // findChildViewById is generic, so this assignment casts the result to RadioButton. A view
      // with this id but a different class fails here with ClassCastException rather than being
      // reported as missing. The same holds for every lookup below.
      RadioButton acquireModeCamera = ViewBindings.findChildViewById(rootView, id);
      if (acquireModeCamera == null) {
        break missingId;
      }

      id = R.id.acquireModeFile;
      RadioButton acquireModeFile = ViewBindings.findChildViewById(rootView, id);
      if (acquireModeFile == null) {
        break missingId;
      }

      id = R.id.acquireModeGroup;
      RadioGroup acquireModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (acquireModeGroup == null) {
        break missingId;
      }

      id = R.id.acquireModeLayout;
      LinearLayout acquireModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (acquireModeLayout == null) {
        break missingId;
      }

      id = R.id.addonCancel;
      MaterialButton addonCancel = ViewBindings.findChildViewById(rootView, id);
      if (addonCancel == null) {
        break missingId;
      }

      id = R.id.addonControls;
      ConstraintLayout addonControls = ViewBindings.findChildViewById(rootView, id);
      if (addonControls == null) {
        break missingId;
      }

      id = R.id.addonHeader;
      TextView addonHeader = ViewBindings.findChildViewById(rootView, id);
      if (addonHeader == null) {
        break missingId;
      }

      id = R.id.addonInit;
      MaterialButton addonInit = ViewBindings.findChildViewById(rootView, id);
      if (addonInit == null) {
        break missingId;
      }

      id = R.id.animationView;
      IxrerexAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnSetAcquireMode;
      MaterialButton btnSetAcquireMode = ViewBindings.findChildViewById(rootView, id);
      if (btnSetAcquireMode == null) {
        break missingId;
      }

      id = R.id.btnSetCountryAndDocumentType;
      MaterialButton btnSetCountryAndDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (btnSetCountryAndDocumentType == null) {
        break missingId;
      }

      id = R.id.confirmScan;
      MaterialButton confirmScan = ViewBindings.findChildViewById(rootView, id);
      if (confirmScan == null) {
        break missingId;
      }

      id = R.id.confirmationViewList;
      LinearLayout confirmationViewList = ViewBindings.findChildViewById(rootView, id);
      if (confirmationViewList == null) {
        break missingId;
      }

      id = R.id.controllerCancel;
      MaterialButton controllerCancel = ViewBindings.findChildViewById(rootView, id);
      if (controllerCancel == null) {
        break missingId;
      }

      id = R.id.controllerControls;
      ConstraintLayout controllerControls = ViewBindings.findChildViewById(rootView, id);
      if (controllerControls == null) {
        break missingId;
      }

      id = R.id.controllerFinish;
      MaterialButton controllerFinish = ViewBindings.findChildViewById(rootView, id);
      if (controllerFinish == null) {
        break missingId;
      }

      id = R.id.controllerHeader;
      TextView controllerHeader = ViewBindings.findChildViewById(rootView, id);
      if (controllerHeader == null) {
        break missingId;
      }

      id = R.id.countryDocumentLayout;
      LinearLayout countryDocumentLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryDocumentLayout == null) {
        break missingId;
      }

      id = R.id.credentialCancel;
      MaterialButton credentialCancel = ViewBindings.findChildViewById(rootView, id);
      if (credentialCancel == null) {
        break missingId;
      }

      id = R.id.credentialControls;
      ConstraintLayout credentialControls = ViewBindings.findChildViewById(rootView, id);
      if (credentialControls == null) {
        break missingId;
      }

      id = R.id.credentialFinish;
      MaterialButton credentialFinish = ViewBindings.findChildViewById(rootView, id);
      if (credentialFinish == null) {
        break missingId;
      }

      id = R.id.credentialHeader;
      TextView credentialHeader = ViewBindings.findChildViewById(rootView, id);
      if (credentialHeader == null) {
        break missingId;
      }

      id = R.id.credentialLayout;
      LinearLayout credentialLayout = ViewBindings.findChildViewById(rootView, id);
      if (credentialLayout == null) {
        break missingId;
      }

      id = R.id.customCountrySpinner;
      Spinner customCountrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (customCountrySpinner == null) {
        break missingId;
      }

      id = R.id.customDocumentSpinner;
      Spinner customDocumentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (customDocumentSpinner == null) {
        break missingId;
      }

      id = R.id.customVariantSpinner;
      Spinner customVariantSpinner = ViewBindings.findChildViewById(rootView, id);
      if (customVariantSpinner == null) {
        break missingId;
      }

      id = R.id.errorRetryButton;
      MaterialButton errorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryButton == null) {
        break missingId;
      }

      id = R.id.extraction;
      SwitchMaterial extraction = ViewBindings.findChildViewById(rootView, id);
      if (extraction == null) {
        break missingId;
      }

      id = R.id.extractionLabel;
      TextView extractionLabel = ViewBindings.findChildViewById(rootView, id);
      if (extractionLabel == null) {
        break missingId;
      }

      id = R.id.inlineCallbackLog;
      LinearLayout inlineCallbackLog = ViewBindings.findChildViewById(rootView, id);
      if (inlineCallbackLog == null) {
        break missingId;
      }

      id = R.id.inlineConfirmLayout;
      RelativeLayout inlineConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (inlineConfirmLayout == null) {
        break missingId;
      }

      id = R.id.inlineRejectLayout;
      RelativeLayout inlineRejectLayout = ViewBindings.findChildViewById(rootView, id);
      if (inlineRejectLayout == null) {
        break missingId;
      }

      id = R.id.inlineScanContainer;
      LinearLayout inlineScanContainer = ViewBindings.findChildViewById(rootView, id);
      if (inlineScanContainer == null) {
        break missingId;
      }

      id = R.id.inlineScanLayout;
      RelativeLayout inlineScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (inlineScanLayout == null) {
        break missingId;
      }

      id = R.id.inlineScanViewWrapper;
      FrameLayout inlineScanViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (inlineScanViewWrapper == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.partRetryButton;
      MaterialButton partRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (partRetryButton == null) {
        break missingId;
      }

      id = R.id.ratioSeekBar;
      SeekBar ratioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ratioSeekBar == null) {
        break missingId;
      }

      id = R.id.ratioTextView;
      TextView ratioTextView = ViewBindings.findChildViewById(rootView, id);
      if (ratioTextView == null) {
        break missingId;
      }

      id = R.id.rejectScan;
      MaterialButton rejectScan = ViewBindings.findChildViewById(rootView, id);
      if (rejectScan == null) {
        break missingId;
      }

      id = R.id.rejectViewList;
      LinearLayout rejectViewList = ViewBindings.findChildViewById(rootView, id);
      if (rejectViewList == null) {
        break missingId;
      }

      id = R.id.retryScan;
      MaterialButton retryScan = ViewBindings.findChildViewById(rootView, id);
      if (retryScan == null) {
        break missingId;
      }

      // This step takes its place among the lookups in the same alphabetical order as the fields.
      // It cannot fail as missing, only as a failed cast if the layout root is not a ScrollView.
      ScrollView rootScrollView = (ScrollView) rootView;

      id = R.id.scanPartCancel;
      MaterialButton scanPartCancel = ViewBindings.findChildViewById(rootView, id);
      if (scanPartCancel == null) {
        break missingId;
      }

      id = R.id.scanPartControls;
      ConstraintLayout scanPartControls = ViewBindings.findChildViewById(rootView, id);
      if (scanPartControls == null) {
        break missingId;
      }

      id = R.id.scanPartFinish;
      MaterialButton scanPartFinish = ViewBindings.findChildViewById(rootView, id);
      if (scanPartFinish == null) {
        break missingId;
      }

      id = R.id.scanPartHeader;
      TextView scanPartHeader = ViewBindings.findChildViewById(rootView, id);
      if (scanPartHeader == null) {
        break missingId;
      }

      id = R.id.scanPartStart;
      MaterialButton scanPartStart = ViewBindings.findChildViewById(rootView, id);
      if (scanPartStart == null) {
        break missingId;
      }

      id = R.id.scanSideLayout;
      LinearLayout scanSideLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanSideLayout == null) {
        break missingId;
      }

      id = R.id.scanView;
      IxrerexScanView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.seekBarLayout;
      LinearLayout seekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.startFallback;
      MaterialButton startFallback = ViewBindings.findChildViewById(rootView, id);
      if (startFallback == null) {
        break missingId;
      }

      id = R.id.switchCamera;
      MaterialButton switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.takePicture;
      MaterialButton takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      id = R.id.toggleFlash;
      MaterialButton toggleFlash = ViewBindings.findChildViewById(rootView, id);
      if (toggleFlash == null) {
        break missingId;
      }

      id = R.id.topMarginSeekBar;
      SeekBar topMarginSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (topMarginSeekBar == null) {
        break missingId;
      }

      id = R.id.topMarginSeekBarLayout;
      LinearLayout topMarginSeekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topMarginSeekBarLayout == null) {
        break missingId;
      }

      id = R.id.topMarginTextView;
      TextView topMarginTextView = ViewBindings.findChildViewById(rootView, id);
      if (topMarginTextView == null) {
        break missingId;
      }

      id = R.id.userConsentLayout;
      LinearLayout userConsentLayout = ViewBindings.findChildViewById(rootView, id);
      if (userConsentLayout == null) {
        break missingId;
      }

      id = R.id.userConsentUrl;
      TextView userConsentUrl = ViewBindings.findChildViewById(rootView, id);
      if (userConsentUrl == null) {
        break missingId;
      }

      // Final check: getting past it means every lookup above returned a view, so the binding can
      // be built.
      id = R.id.userConsentedButton;
      MaterialButton userConsentedButton = ViewBindings.findChildViewById(rootView, id);
      if (userConsentedButton == null) {
        break missingId;
      }

      // rootView is cast to ScrollView again here, so the root field and rootScrollView refer to
      // one object. Arguments must follow the constructor's parameter order exactly, since many
      // neighbours share a type and a mix-up would not be caught at compile time.
      return new ActivityCustomuiBinding((ScrollView) rootView, acquireModeCamera, acquireModeFile,
          acquireModeGroup, acquireModeLayout, addonCancel, addonControls, addonHeader, addonInit,
          animationView, btnSetAcquireMode, btnSetCountryAndDocumentType, confirmScan,
          confirmationViewList, controllerCancel, controllerControls, controllerFinish,
          controllerHeader, countryDocumentLayout, credentialCancel, credentialControls,
          credentialFinish, credentialHeader, credentialLayout, customCountrySpinner,
          customDocumentSpinner, customVariantSpinner, errorRetryButton, extraction,
          extractionLabel, inlineCallbackLog, inlineConfirmLayout, inlineRejectLayout,
          inlineScanContainer, inlineScanLayout, inlineScanViewWrapper, loadingIndicator,
          partRetryButton, ratioSeekBar, ratioTextView, rejectScan, rejectViewList, retryScan,
          rootScrollView, scanPartCancel, scanPartControls, scanPartFinish, scanPartHeader,
          scanPartStart, scanSideLayout, scanView, seekBarLayout, startFallback, switchCamera,
          takePicture, toggleFlash, topMarginSeekBar, topMarginSeekBarLayout, topMarginTextView,
          userConsentLayout, userConsentUrl, userConsentedButton);
    }
    // Reached only through a break, so id holds the resource id of the first view not found.
    // getResourceName gives its full package:type/entry form, such as a name ending in id/scanView
    // when scanView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers are not forced to handle it. A
    // layout that lacks any bound id fails in this way every time bind runs on it, whether bind is
    // reached directly or through inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
