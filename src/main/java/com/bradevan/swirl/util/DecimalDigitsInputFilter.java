package com.bradevan.swirl.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/** Rejects an edit whose result has more than the given number of digits after the point. */
public class DecimalDigitsInputFilter implements InputFilter {

    private final Pattern pattern;

    public DecimalDigitsInputFilter(int digitsAfterPoint) {
        // For example 2 gives \d*(\.\d{0,2})?, which allows "", "5.", "5.25" but not "5.255".
        pattern = Pattern.compile("\\d*(\\.\\d{0," + digitsAfterPoint + "})?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text as it would read after the edit, e.g. "12.3" plus "4" typed at the end gives
        // "12.34".
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        // Returning null keeps the edit; returning "" drops it.
        return pattern.matcher(result).matches() ? null : "";
    }
}
