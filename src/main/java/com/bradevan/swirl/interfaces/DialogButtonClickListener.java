/*
 * Two-button callback contract: positive and negative click handlers.
 */
package com.bradevan.swirl.interfaces;

public interface DialogButtonClickListener {
    void onPositiveClick();
    void onNegativeClick();
}
