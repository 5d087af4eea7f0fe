/*
 * Runs the identity-verification step. The user either skips to AccountActivity or taps Verify ID,
 * which checks the SDK's runtime permissions, posts the stored login details to fetch a
 * verification token, and launches IxrerexActivity with that token. The result launcher then opens
 * AccountActivity (flagged IS_ID_VERIFIED on success) or, when opened from home, hands a failed
 * result back to the caller. The isFromHome flag is read in onCreate before initView, and it
 * decides the message text, whether skip shows and whether finish() reopens AccountActivity. The
 * chat icon's visibility follows the agent-availability callback showOnline.
 */
package com.bradevan.swirl.activity.createAccount;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.ixrerex.defaultui.IxrerexActivity;
import com.ixrerex.sdk.IxrerexSDK;
import com.ixrerex.sdk.result.IxrerexResult;
import com.salesforce.android.chat.ui.ChatUI;
import com.salesforce.android.chat.ui.ChatUIClient;
import com.salesforce.android.service.common.utilities.control.Async;
import com.bradevan.swirl.R;
import com.bradevan.swirl.activity.AccountActivity;
import com.bradevan.swirl.activity.BaseActivity;
import com.bradevan.swirl.apiRequest.ApiRequest;
import com.bradevan.swirl.apiRequest.ApiResponseListener;
import com.bradevan.swirl.apiRequest.NetworkUtils;
import com.bradevan.swirl.constants.GlobalConstants;
import com.bradevan.swirl.data.error.ErrorResponse;
import com.bradevan.swirl.interfaces.ShowOnlineChatRefresh;
import com.bradevan.swirl.manager.SharedPreferenceManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class IdVerificationActivity extends BaseActivity implements ShowOnlineChatRefresh{

    ImageView iv_back_button;
    ImageView iv_skip;
    Button verify_id_button, skip_button;

    TextView text_learn_more;

    /**
     * Tags the permission request made by checkPermissions so onRequestPermissionsResult can
     * recognise its answer.
     */
    private static int PERMISSION_REQUEST_CODE = 303;
    /**
     * Progress dialog used by showProgress and getIxrerexToken; it is null until first shown, and
     * it is cancelled rather than cleared when hidden.
     */
    private ProgressDialog pr;
    ImageView title_chat_icon;

    /**
     * Set from the IS_FROM_HOME extra, and false when the extra is absent; it must be read before
     * initView, which branches on it.
     */
    Boolean isFromHome = false;
    TextView text_idVerification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_verification);
        isFromHome = getIntent().getBooleanExtra("IS_FROM_HOME",false);

        // Registers this activity so that showOnline is called when chat-agent availability
        // changes.
        showOnlineChatRefresh = this;
        initView();
        setOnclickListeners();
    }

    /**
     * Tapping each of these sets its own combination of visibility for the learn-more link, the
     * skip icon and the skip button.
     */
    TextView bt_v1,bt_v2,bt_v3,bt_v4,bt_v5;

    @Override
    public void showOnline() {
        refreshChatButtonUI();
    }

    /**
     * Shows the chat icon only while agents are available, using the availability flag that is not
     * declared in this class.
     */
    private void refreshChatButtonUI(){
        if (!isAgentsAvailable){
            title_chat_icon.setVisibility(View.GONE);
        }else {
            title_chat_icon.setVisibility(View.VISIBLE);
        }
    }



    private void setOnclickListeners()
    {
        bt_v1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                text_learn_more.setVisibility(View.GONE);
                iv_skip.setVisibility(View.GONE);
                skip_button.setVisibility(View.VISIBLE);
            }
        });

        bt_v2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                text_learn_more.setVisibility(View.GONE);
                iv_skip.setVisibility(View.VISIBLE);
                skip_button.setVisibility(View.GONE);
            }
        });
        bt_v3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                text_learn_more.setVisibility(View.VISIBLE);
                iv_skip.setVisibility(View.VISIBLE);
                skip_button.setVisibility(View.GONE);
            }
        });
        bt_v4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_learn_more.setVisibility(View.VISIBLE);
                iv_skip.setVisibility(View.GONE);
                skip_button.setVisibility(View.VISIBLE);
                // Only this toggle sets the skip button's label; the others leave whatever text it
                // already had.
                skip_button.setText("SKIP");
            }
        });
        bt_v5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                text_learn_more.setVisibility(View.VISIBLE);
                iv_skip.setVisibility(View.GONE);
                skip_button.setVisibility(View.GONE);
            }
        });




        // Back Button Click
        iv_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        title_chat_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat client is created asynchronously, so the session starts only once this
                // handler receives it.
                Async.ResultHandler<ChatUIClient> handler = new Async.ResultHandler<ChatUIClient>() {
                    @Override public void handleResult(Async<?> async, ChatUIClient chatUIClient) {
                        chatUIClient.startChatSession(IdVerificationActivity.this);
                    }
                };
                ChatUI.configure(uiConfig)
                        .createClient(getApplicationContext())
                        .onResult(handler);

            }
        });

        iv_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the skip button so that both controls share one navigation path.
                skip_button.performClick();
            }
        });

        skip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(IdVerificationActivity.this, AccountActivity.class);
                // NEW_TASK combined with CLEAR_TASK empties the current task, so this screen and
                // anything under it are removed and back cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            }
        });

        // Learn More link
        text_learn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.payments.example/verifying_your_id.php"));
                startActivity(browserIntent);
            }
        });

        // Verify ID button click
        verify_id_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When permissions are missing, this requests them and returns false; the token
                // fetch then resumes from onRequestPermissionsResult instead.
                if (checkPermissions(PERMISSION_REQUEST_CODE)) {
                    getIxrerexToken(true);
                }
            }
        });

    }



    private void initView()
    {
        // Text id Verification
        text_idVerification = findViewById(R.id.text_idVerification);

        // Learn More text view
        text_learn_more = findViewById(R.id.text_learn_more);
        verify_id_button = findViewById(R.id.verify_id_button);
        skip_button = findViewById(R.id.skip_button);

        // From home, show the top-up wording and hide skip; otherwise show the sign-up wording
        // with skip available.
        if (isFromHome){
            text_idVerification.setText(SharedPreferenceManager.getLoginDetailsObject().getTOPUP_IDVERIFY_TXT());
            skip_button.setVisibility(View.GONE);
        }else {
            text_idVerification.setText(SharedPreferenceManager.getLoginDetailsObject().getIDVERIFY_TXT());
            skip_button.setVisibility(View.VISIBLE);
        }

        iv_skip = findViewById(R.id.iv_skip);

        // Back button image view
        iv_back_button = findViewById(R.id.iv_back_button);

        // Chat icon
        title_chat_icon = findViewById(R.id.title_chat_icon);

        bt_v1 = findViewById(R.id.bt_v1);
        bt_v2 = findViewById(R.id.bt_v2);
        bt_v3 = findViewById(R.id.bt_v3);
        bt_v4 = findViewById(R.id.bt_v4);
        bt_v5 = findViewById(R.id.bt_v5);
    }


    /**
     * Receives the verification screen's outcome. A result code other than OK does nothing and
     * leaves this screen open. On OK, a successful result opens AccountActivity with
     * IS_ID_VERIFIED set. A failed result either returns to the caller and closes (from home) or
     * opens AccountActivity without the flag.
     */
    ActivityResultLauncher<Intent> ixrerexActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                // Reads the serialized result that the verification screen places under this extra
                // key.
                IxrerexResult ixrerexResult = (IxrerexResult) result.getData().getSerializableExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_RESULT");
                if (ixrerexResult.isSuccess()) {
                    Intent intent = new Intent(IdVerificationActivity.this, AccountActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("IS_ID_VERIFIED", true);
                    startActivity(intent);
                } else {
                    if (isFromHome){
                        // Passes the SDK's result code and intent straight back to the activity
                        // that started this one.
                        setResult(result.getResultCode(),result.getData());
                        finish();
                    }else {
                        Intent intent = new Intent(IdVerificationActivity.this, AccountActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }
            }
        }
    });


    @Override
    public void finish() {
        super.finish();

        if (isFromHome == false) {
            Intent intent = new Intent(IdVerificationActivity.this, AccountActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }


    @Override
    public void onBackPressed() {
        // Routes the back key through the overridden finish so the AccountActivity redirect also
        // applies; super.onBackPressed is not called.
        finish();
        return;
    }

    /**
     * Returns true only when the SDK reports every required permission granted; otherwise it
     * requests just the missing ones under requestCode and returns false.
     */
    public boolean checkPermissions(int requestCode) {
        // Check if the permissions Ixrerex needs have been granted
        if (!IxrerexSDK.hasAllRequiredPermissions(this)) {
            // Trigger a new permission request
            ActivityCompat.requestPermissions(this, IxrerexSDK.getMissingPermissions(this), requestCode);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant entry is checked: if two permissions were requested and the first
        // was granted, the fetch proceeds even though the second was denied.
        if ((requestCode == PERMISSION_REQUEST_CODE) && grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            // Permission has been granted, you may continue to perform your action now
            getIxrerexToken(true);
        }
    }


    /**
     * Fetches a verification token and, on success, launches the verification screen through
     * ixrerexActivityResultLauncher. doShowProgress only matters when no dialog is already
     * showing. Without a connection, it shows an alert and sends nothing.
     */
    public void getIxrerexToken(boolean doShowProgress) {
        if (NetworkUtils.isConnected(this)) {
            if (!(pr != null && pr.isShowing())) {
                if (doShowProgress) {
                    showProgress(true, "Please wait.");
                }
            }

            // Stored credentials default to empty strings when absent, and a failure reading the
            // login details object leaves sessid empty rather than aborting the request.
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            String lcn = sharedPreferences.getString("customerNumber", "");

            String psw = "";

            String sessionID = "";
            try {
                psw = sharedPreferences.getString("password", "");
                sessionID = SharedPreferenceManager.getLoginDetailsObject().getSessionID();
            } catch (Exception e) {
                e.printStackTrace();
            }

            Map<String, String> logInDetail = new HashMap<>();
            logInDetail.put("lcn", lcn);
            logInDetail.put("pwd", psw);
            logInDetail.put("sessid", sessionID);
            logInDetail.put("key", "YOUR_API_KEY");
            logInDetail.put("ver", GlobalConstants.VER_NUMBER);
            logInDetail.put("proc_model", GlobalConstants.PROC_MODEL);
            logInDetail.put("idverify_type", "2");


            // Both callbacks hide the progress dialog first, so it is dismissed whether the
            // request succeeds or fails.
            ApiRequest apiRequest = new ApiRequest(this, "", new ApiResponseListener() {
                @Override
                public void onSuccess(String response) {
                    showProgress(false, "");

                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        // getString throws when the key is missing, and the catch below turns that
                        // into a generic error alert.
                        String token = jsonObject.getString("IXREREX_SDK_TOKEN");

                        // An empty token only shows a toast, and no verification screen is
                        // launched.
                        if (token.isEmpty()) {
                            Toast.makeText(IdVerificationActivity.this, "Token is blank", Toast.LENGTH_SHORT).show();
                        } else {

                            Intent intent = new Intent(IdVerificationActivity.this, IxrerexActivity.class);
                            intent.putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_TOKEN", token);
                            intent.putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_DATACENTER", "EU");
                            intent.putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_CUSTOM_THEME", R.style.AppThemeCustomIxrerex);

                            ixrerexActivityResultLauncher.launch(intent);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        BaseActivity.showErrorAlert(IdVerificationActivity.this, "Sorry...", "There was problem. Please try again later.");
                    }
                }

                @Override
                public void onFailure(String error) {
                    showProgress(false, "");
                    // An authentication failure forces logout but still falls through to the error
                    // alert below.
                    if (error.contains("Authentication Failure"))
                    {
                        forceLogout();
                    }

                    try {
                        ErrorResponse errorResponse = new Gson().fromJson(error,ErrorResponse.class);
                        Log.e("Err","--"+error);
                        String errorMsg = errorResponse.getError().getMessage();

                        // Keeps only the text between the first and second colon; for example,
                        // "E42: Bad card" becomes " Bad card" with the leading space kept, and
                        // "a:b:c" becomes "b".
                        if (errorMsg.contains(":")){
                            errorMsg = errorMsg.split(":")[1];
                        }
                        BaseActivity.showErrorAlert(IdVerificationActivity.this,"Sorry...",errorMsg);
                    }catch (Exception e){
                        BaseActivity.showErrorAlert(IdVerificationActivity.this,"Sorry...",error);
                    }

                }
            }, false);
            apiRequest.executePostRequestFormData(logInDetail, GlobalConstants.IXREREX_TOKEN_URl);

        } else {
            showErrorAlert(IdVerificationActivity.this, "Sorry...", "No Internet Connection found. Please check your WIFI or use mobile data instead.");
        }
    }

    /**
     * Shows an indeterminate dialog that the user cannot dismiss, or hides the current one. Hiding
     * before any dialog has been created throws on the null field, and that exception is silently
     * ignored.
     */
    private void showProgress(boolean show, String message) {
        if (show) {
            pr = ProgressDialog.show(IdVerificationActivity.this, null, "" + message, true, false, new DialogInterface.OnCancelListener() {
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
}
