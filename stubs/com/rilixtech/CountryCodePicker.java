// Stand-in for CountryCodePicker (com.rilixtech, not served): a spinner over a short list
// of country calling codes, Ireland first.
package com.rilixtech;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A spinner offering only these twelve countries, unlike the rilixtech library's picker, which
 * opens a searchable dialog over the full country list.
 */
public class CountryCodePicker extends AppCompatSpinner {
    private static final String[] NAMES = {"Ireland", "United Kingdom", "Netherlands", "Belgium", "France", "Spain", "Italy",
            "Austria", "Germany", "Portugal", "Finland", "India"};
    private static final int[] CODES = {353, 44, 31, 32, 33, 34, 39, 43, 49, 351, 358, 91};

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        String[] labels = new String[CODES.length];
        for (int i = 0; i < CODES.length; i++) {
            labels[i] = NAMES[i] + " +" + CODES[i];
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }

    public String getSelectedCountryCode() {
        return String.valueOf(CODES[getSelectedItemPosition()]);
    }

    public String getSelectedCountryName() {
        return NAMES[getSelectedItemPosition()];
    }

    public void setCountryForPhoneCode(int code) {
        for (int i = 0; i < CODES.length; i++) {
            if (CODES[i] == code) {
                setSelection(i);
            }
        }
    }
}
