/*
 * Lets the user pick a photo of an identity document from the camera or gallery and submit it with
 * a chosen ID type to raise an account limit. onCreate reads the upgrade options and status from
 * the launching intent. initView fills the spinner and decides whether the form or only a status
 * line is shown, and onClickListeners wires the controls. Picking goes through a bottom sheet,
 * runtime permission checks and then the EasyImage picker, whose result sets imageFile, imageName
 * and imageSelected. hitUpgradeAPI reads those fields and the stored credentials, re-encodes the
 * photo as Base64 JPEG, posts it as form data and shows the server's reply in an alert.
 */
package com.bradevan.swirl.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.salesforce.android.chat.ui.ChatUI;
import com.salesforce.android.chat.ui.ChatUIClient;
import com.salesforce.android.service.common.utilities.control.Async;
import com.bradevan.swirl.R;
import com.bradevan.swirl.apiRequest.ApiRequest;
import com.bradevan.swirl.apiRequest.ApiResponseListener;
import com.bradevan.swirl.apiRequest.NetworkUtils;
import com.bradevan.swirl.constants.GlobalConstants;
import com.bradevan.swirl.interfaces.ShowOnlineChatRefresh;
import com.bradevan.swirl.manager.SharedPreferenceManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

/**
 * Registers itself in onResume as the ShowOnlineChatRefresh callback, and answers showOnline by
 * re-evaluating whether the chat icon is visible.
 */
public class UpgradeLimitActivity extends BaseActivity implements ShowOnlineChatRefresh {

    private ImageView iv_back_button, iv_ScanImage;
    private Spinner spinner_id_type;
    private Button upgrade_limit_Button;
    private TextView spinner_text_view, tv_idScanText, tv_upgrade_status;
    private String[] upgrade_options;
    /**
     * An empty string shows the upload form; any other value hides the form and shows the value in
     * brackets.
     */
    private String upgrade_status;
    /**
     * Set together with imageName and imageSelected when a picture is picked; hitUpgradeAPI reads
     * it to build the upload.
     */
    private File imageFile;

    private static final String[] LEGACY_WRITE_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private static final int CHOOSER_PERMISSIONS_REQUEST_CODE = 7459;
    private static final int GALLERY_REQUEST_CODE = 7502;
    private static final int LEGACY_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 456;
    /**
     * Gates the upload button and decides whether tapping the scan image opens the picker or
     * clears the current pick.
     */
    private boolean imageSelected = false;
    private LinearLayout ll_upgrade_parent;
    private EasyImage easyImage;
    private String imageName;
    private ImageView iv_title_chat_icon;
    /**
     * Holds the dialog created by showProgress so that a later showProgress(false, ...) can cancel
     * it.
     */
    private ProgressDialog pr;
    private String TAG = "Upgrade limit";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_limit);
        Toolbar toolbar = findViewById(R.id.upgrade_limit_toolbar);
        setSupportActionBar(toolbar);
        // The extras must be read before initView, because initView uses them to fill the spinner
        // and pick the visible layout.
        upgrade_options = getIntent().getStringArrayExtra("UPGRADE_OPTIONS");
        upgrade_status = getIntent().getStringExtra("UPGRADE_STATUS");
        initView();
        onClickListeners();
        // Configured for a single image, with camera and gallery both offered in the chooser and
        // nothing copied into the public gallery; the listeners wired above only use it when
        // tapped.
        easyImage = new EasyImage.Builder(this).setChooserTitle("Pick ID from").setCopyImagesToPublicGalleryFolder(false)
                .setChooserType(ChooserType.CAMERA_AND_GALLERY).setFolderName("WalletCard").allowMultiple(false)
                .build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-registers this screen as the callback on every resume, then refreshes at once because
        // agent availability may have changed while the screen was hidden.
        showOnlineChatRefresh = this;
        refreshChatButtonUI();
    }

    @Override
    public void showOnline() {
        refreshChatButtonUI();
    }

    private void refreshChatButtonUI() {
        if (!isAgentsAvailable) {
            iv_title_chat_icon.setVisibility(View.GONE);
        } else {
            iv_title_chat_icon.setVisibility(View.VISIBLE);
        }
    }

    private void onClickListeners() {
        iv_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        iv_title_chat_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Client creation is asynchronous, so the chat session only starts once the
                // handler receives the finished client, using the uiConfig held by the base
                // activity.
                ChatUI.configure(uiConfig)
                        .createClient(getApplicationContext())
                        .onResult(new Async.ResultHandler<ChatUIClient>() {
                            @Override
                            public void handleResult(@NonNull Async<?> completedAsync,
                                                     @NonNull ChatUIClient chatUIClient) {
                                chatUIClient.startChatSession(UpgradeLimitActivity.this);
                            }
                        });
            }
        });

        upgrade_limit_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageSelected) {
                    // Passing true makes hitUpgradeAPI show the blocking progress dialog while the
                    // request runs.
                    hitUpgradeAPI(true);
                } else {
                    Toast.makeText(UpgradeLimitActivity.this, "Please select Attachment", Toast.LENGTH_SHORT).show();
                }
            }
        });

        iv_ScanImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same view works as a toggle. With no pick it opens the source sheet; with a
                // pick it shows the close icon, and tapping it restores the attachment icon and
                // label and clears imageSelected, so the upload button refuses to send.
                if (!imageSelected) {
                    openSelectImageFromDialog();
                } else {
                    iv_ScanImage.setImageDrawable(getResources().getDrawable(R.drawable.file_attachment));
                    imageSelected = false;
                    tv_idScanText.setText("" + getResources().getString(R.string.attachment));
                }
            }
        });

        spinner_text_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text view sits in front of the spinner: tapping it opens the spinner's
                // dropdown, and the selection listener copies the chosen item back. That text is
                // what is sent as id_type.
                spinner_id_type.performClick();
            }
        });

        spinner_id_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_text_view.setText(parent.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Shows a bottom sheet with gallery, camera and cancel choices; each choice dismisses the
     * sheet before acting.
     */
    public void openSelectImageFromDialog() {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.dialog_camera_gallery, null);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
        TextView tv_gallery = (TextView) sheetView.findViewById(R.id.tv_galleryText);
        TextView tv_camera = (TextView) sheetView.findViewById(R.id.tv_cameraText);
        TextView tv_cancel = (TextView) sheetView.findViewById(R.id.tv_cancelText);

        tv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
                // Below Android 10 without write permission, this tap only asks for the
                // permission, so the gallery is not opened by this call.
                if (isLegacyExternalStoragePermissionRequired()) {
                    requestLegacyWriteExternalStoragePermission();
                } else {
                    easyImage.openGallery(UpgradeLimitActivity.this);
                }
            }
        });

        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
                // The camera path needs both camera and storage permission; if either is missing,
                // both are requested under the chooser code.
                String hasPermission[] = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (hasPermissions(hasPermission)) {
                    // Permission alone is not enough: a device without the camera feature gets a
                    // toast instead of the camera.
                    if (isDeviceSupportCamera()) {
                        easyImage.openCameraForImage(UpgradeLimitActivity.this);
                    } else {
                        Toast.makeText(UpgradeLimitActivity.this, "Your device does not support camera", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ActivityCompat.requestPermissions(UpgradeLimitActivity.this, hasPermission, CHOOSER_PERMISSIONS_REQUEST_CODE);
                }
            }
        });

        tv_cancel.setOnClickListener(view -> {

            mBottomSheetDialog.dismiss();

        });
    }

    // Write access to external storage only has to be requested below Android 10
    private boolean isLegacyExternalStoragePermissionRequired() {
        // Compares against PERMISSION_GRANTED so the flag is true only for an explicit grant.
        int allow = PackageManager.PERMISSION_GRANTED;
        boolean externalStorageGranted =
                allow == ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Example: on API 28 with the permission denied this returns true; on API 29 or higher it
        // returns false whatever the grant state is.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && !externalStorageGranted;
    }

    private void requestLegacyWriteExternalStoragePermission() {
        ActivityCompat.requestPermissions(
                this,
                LEGACY_WRITE_PERMISSIONS,
                LEGACY_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE
        );
    }

    public boolean isDeviceSupportCamera() {
        // Tests the system feature flag for a camera instead of trying to open one.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            return true;
        } else {
            return false;
        }
    }

    private boolean hasPermissions(String... permissions) {
        // Below Android 6 permissions are granted at install, and a null array has nothing to
        // check, so both cases fall through to true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions != null) {
            for (String permission : permissions) {
                // Stops at the first missing grant. Example: with camera granted and storage
                // denied, the second check returns false.
                if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is read. For the camera request that is the camera
        // permission, and success opens the full chooser rather than the camera directly.
        if (requestCode == CHOOSER_PERMISSIONS_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            easyImage.openChooser(this);
        }  else if (requestCode == GALLERY_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            easyImage.openGallery(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // EasyImage checks whether the request code belongs to one of its own launches and reports
        // through the callback; picker errors are only printed, and a cancel leaves the current
        // selection as it was.
        easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                // Each returned file overwrites the same fields, so if several come back, the last
                // one is the one uploaded.
                for (MediaFile imageFile : imageFiles) {
                    imageSelected = true;
                    UpgradeLimitActivity.this.imageFile = imageFile.getFile();
                    // The label shows the picked file's full path, and the close icon signals that
                    // the next tap clears the pick.
                    tv_idScanText.setText(imageFile.getFile().getAbsolutePath());
                    iv_ScanImage.setImageDrawable(getResources().getDrawable(R.drawable.close_icon));
                    imageName = imageFile.getFile().getName();
                }
            }
            @Override
            public void onImagePickerError(@NonNull Throwable error, @NonNull MediaSource source) {
                error.printStackTrace();
            }
            @Override
            public void onCanceled(@NonNull MediaSource source) {

            }
        });
    }
    private void onPhotosReturned(MediaFile[] returnedPhotos) {

    }

    private void initView() {
        iv_back_button = findViewById(R.id.iv_back_button);
        iv_ScanImage = findViewById(R.id.iv_ScanImage);
        spinner_id_type = findViewById(R.id.spinner_id_type);
        spinner_text_view = findViewById(R.id.spinner_text_view);
        tv_idScanText = findViewById(R.id.tv_idScanText);
        tv_upgrade_status = findViewById(R.id.tv_upgrade_status);
        upgrade_limit_Button = findViewById(R.id.upgrade_limit_Button);
        ll_upgrade_parent = findViewById(R.id.ll_upgrade_parent);
        iv_title_chat_icon = findViewById(R.id.iv_title_chat_icon);

        // Without options the spinner stays empty, and the text view keeps whatever text the
        // layout gives it.
        if (upgrade_options != null) {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, upgrade_options);
            spinner_id_type.setAdapter(adapter);
        }

        // Example: an empty status shows the form, while a status of Pending hides the form and
        // displays (Pending).
        if (upgrade_status != null && upgrade_status.isEmpty()) {
            tv_upgrade_status.setVisibility(View.GONE);
            ll_upgrade_parent.setVisibility(View.VISIBLE);
        } else {
            tv_upgrade_status.setVisibility(View.VISIBLE);
            ll_upgrade_parent.setVisibility(View.GONE);
            tv_upgrade_status.setText("("+upgrade_status+")");
        }

    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that every finish, including the back button, plays the
        // slide-out animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * With show true it opens an indeterminate dialog that cannot be cancelled and stores it in
     * pr. With show false it cancels pr, and any exception there, such as no dialog having been
     * shown yet, is swallowed.
     */
    private void showProgress(boolean show, String message) {
        if (show) {

            pr = ProgressDialog.show(this, null, message + "", true, false, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                }
            });

        } else {
            try {
                pr.cancel();
            } catch (Exception e) {
            }
        }
    }


    public void hitUpgradeAPI(boolean loaderFlag) {

        // Without a connection, only the alert below is shown and nothing is encoded or sent.
        if (NetworkUtils.isConnected(this)) {


            showProgress(loaderFlag, "Please wait..");


            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(UpgradeLimitActivity.this);
            // The customer number and password come from the default shared preferences, and each
            // falls back to an empty string when absent.
            String lcn = preferences.getString("customerNumber", "");
            String pwd = "", sessionId = null;

            try {
                pwd = preferences.getString("password", "");
                if (TextUtils.isEmpty(pwd)) {
                    Log.d(TAG, "password from preferences is empty");
                }
                // If reading the login details throws, the session id becomes empty and the
                // request still goes ahead.
                sessionId = SharedPreferenceManager.getLoginDetailsObject().getSessionID();
            } catch (Exception e) {
                sessionId = "";
                e.printStackTrace();
            }
            // The file is decoded and re-compressed at JPEG quality 80, so the upload is always
            // JPEG bytes whatever format was picked. Base64.DEFAULT also inserts line breaks into
            // the encoded text.
            Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            byte[] imageBytes = baos.toByteArray();
            String encodedPhoto = Base64.encodeToString(imageBytes, Base64.DEFAULT);

            // Form field names for the upgrade endpoint; id_type is the label text copied from the
            // spinner, and id_photo_filename keeps the original file name.
            Map<String, String> params = new HashMap<>();
            params.put("lcn", lcn);
            params.put("pwd", pwd);
            params.put("sessid", sessionId);
            params.put("key", "YOUR_API_KEY");
            params.put("ver", GlobalConstants.VER_NUMBER);
            params.put("id_type", spinner_text_view.getText().toString());
            params.put("id_photo_data", "" + encodedPhoto);
            params.put("id_photo_filename", imageName);
            params.put("proc_model", GlobalConstants.PROC_MODEL);
            ApiRequest apiRequest = new ApiRequest(UpgradeLimitActivity.this, "", new ApiResponseListener() {
                @Override
                public void onSuccess(String response) {
                    // The loader is hidden before parsing. A reply without a message field, or one
                    // that is not JSON, falls into the catch and shows a generic alert instead.
                    showProgress(false, "");
                    try {
                        Log.e("@@@@@API hit", "Success");
                        JSONObject jObject = new JSONObject(response);
                        String msg = jObject.getString("message");
                        showErrorAlert(UpgradeLimitActivity.this, "Wallet Card", "" + msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d(TAG, "JsonSyntaxException line 140");
                        showErrorAlert(UpgradeLimitActivity.this, "Sorry...", "There was problem. Please try again later.");
                    }
                }

                @Override
                public void onFailure(String errorMessage) {
                    // An authentication failure triggers forceLogout before the loader is hidden,
                    // and the alert below is still attempted afterwards.
                    if(errorMessage.contains("Authentication Failure"))
                        forceLogout();
                    showProgress(false, "");

                    try {
                        JSONObject jObject = new JSONObject(errorMessage);

                        String msg = jObject.getJSONObject("error").getString("message");
                        // Only the text between the first and second colon is kept. Example:
                        // "E102: Invalid ID" becomes " Invalid ID" with its leading space, and
                        // "a:b:c" becomes "b".
                        if (msg.contains(":")) {
                            String substring[] = msg.split(":", -1);
                            msg = substring[1];
                        }
                        showErrorAlert(UpgradeLimitActivity.this, "Sorry...", msg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showErrorAlert(UpgradeLimitActivity.this, "Sorry...", errorMessage);
                    }
                }
            }, false);

            // Sends the fields as a form-data POST; the result arrives later through the listener
            // above.
            apiRequest.executePostRequestFormData(params, GlobalConstants.LIMIT_UPGRADE_URI);
        } else {

            showErrorAlert(this, "Sorry...", "No Internet Connection found. Please check your WIFI or use mobile data instead.");

        }
    }

}
