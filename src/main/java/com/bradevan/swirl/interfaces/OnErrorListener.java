/*
 * Callback that receives an error as title and message strings.
 */
package com.bradevan.swirl.interfaces;

public interface OnErrorListener {
    void onError(String title, String message);
}
