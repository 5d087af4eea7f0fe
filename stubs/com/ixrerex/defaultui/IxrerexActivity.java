// Stand-in for the ID-verification SDK's scan screen (the SDK is not served): a verification service with no server
// here. It finishes at once with an IxrerexResult under EXTRA_RESULT, not a success unless setSuccess(true) was called.
package com.ixrerex.defaultui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixrerex.sdk.result.IxrerexResult;

public class IxrerexActivity extends Activity {
    public static final String EXTRA_RESULT = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_RESULT";
    private static boolean success;

    public static void setSuccess(boolean verified) {
        success = verified;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, new IxrerexResult(success)));
        finish();
    }
}
