/*
 * Callbacks for a bottom sheet's positive, negative and later buttons.
 */
package com.bradevan.swirl.interfaces;

public interface BottomSheetButtonClickListener {
    void onPositiveClick();
    void onNegativeClick();
    void onLaterClick();
}
