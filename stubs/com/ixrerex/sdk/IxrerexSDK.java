// Stand-in for the ID-verification SDK's permission helpers (the SDK is not served): the scan needs the camera.
package com.ixrerex.sdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class IxrerexSDK {
    public static boolean hasAllRequiredPermissions(Context context) {
        return getMissingPermissions(context).length == 0;
    }

    public static String[] getMissingPermissions(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                ? new String[0] : new String[]{Manifest.permission.CAMERA};
    }
}
