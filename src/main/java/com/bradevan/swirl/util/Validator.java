/*
 * Input helpers for screens: hideKeyboard closes the soft keyboard of an activity, and
 * validateVerificationCode throws ValidationError with a message for display when the format is
 * wrong.
 */
package com.bradevan.swirl.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class Validator {

    /**
     * Checked, so each caller must handle the message it carries.
     */
    public static class ValidationError extends Exception {
        public ValidationError(String message) {
            super(message);
        }
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, a new unattached view stands in so the call still has a view to
        // read a token from.
        if (view == null) {
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** An empty code is left to the caller's required-field check; otherwise 4 to 10 letters or digits. */
    public static void validateVerificationCode(String code) throws ValidationError {
        // "ab12" passes; "abc" (3) and an 11-character code fail. A null code throws
        // NullPointerException.
        if (!code.isEmpty() && !code.matches("[A-Za-z0-9]{4,10}")) {
            throw new ValidationError("Please enter a valid verification code");
        }
    }
}
