/*
 * Stateless static helpers. Two read Build values and the file system to flag emulators and rooted
 * devices, and several validate or format user input and amounts. openBiometricEnablePromptDialog
 * shows a bottom sheet and maps its three buttons onto the listener. Amounts are formatted with US
 * symbols whatever the device locale.
 */
package com.bradevan.swirl.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Patterns;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bradevan.swirl.R;
import com.bradevan.swirl.interfaces.BottomSheetButtonClickListener;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Currency;
import java.util.Locale;

public class Utils {

    /**
     * Ten su or Superuser locations checked by isRooted.
     */
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su",
            "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su",
            "/data/local/xbin/su", "/system/app/Superuser.apk"};

    public static boolean isEmulator() {
        // Any single matching marker is enough; the generic brand test counts only when the device
        // name is generic as well.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for") || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk") || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
    }

    public static boolean isRooted() {
        // A test-keys build returns true before any file is checked.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        // Stops at the first path that exists.
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNumeric(String value) {
        try {
            // Accepts whatever Double.parseDouble accepts: "1e3", " 12 " with spaces, and even
            // "NaN" and "Infinity" give true, while null is caught as NullPointerException and
            // gives false.
            Double.parseDouble(value);
            return true;
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** At least 8 characters with a small letter, a capital letter and a digit. */
    public static boolean isValidPassword(String password) {
        // "Passw0rd" passes; "password1" fails for lack of a capital, and "Pa1" for length.
        return password != null && password.matches("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d).{8,}$");
    }

    public static String getCurrencySymbol(Context context, String currencyCode) {
        try {
            // The symbol follows the configuration locale, so one code can show differently per
            // locale.
            return Currency.getInstance(currencyCode).getSymbol(context.getResources().getConfiguration().locale);
        } catch (IllegalArgumentException | NullPointerException e) {
            // An unknown code falls back to the code itself; a null code or context gives back the
            // code as passed.
            return currencyCode;
        }
    }

    public static String formatterWithPoints(BigDecimal value) {
        // DecimalFormat rounds half-even: 1234.5 gives "1,234.50", 2.345 gives "2.34" and 2.355
        // gives "2.36".
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    public static String formatterWithOutPoints(int value) {
        // 1234567 gives "1,234,567".
        return new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    public static void openBiometricEnablePromptDialog(Activity activity, final BottomSheetButtonClickListener listener) {
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(R.layout.dialog_boimetric_enable);
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes before the listener runs.
                dialog.dismiss();
                if (v.getId() == R.id.tv_enable_now) {
                    listener.onPositiveClick();
                } else if (v.getId() == R.id.tv_no_thanks) {
                    listener.onNegativeClick();
                } else {
                    listener.onLaterClick();
                }
            }
        };
        dialog.findViewById(R.id.tv_enable_now).setOnClickListener(onClick);
        dialog.findViewById(R.id.tv_no_thanks).setOnClickListener(onClick);
        dialog.findViewById(R.id.tv_not_now).setOnClickListener(onClick);
        dialog.show();
    }
}
