/*
 * Callbacks receiving ApiRequest's raw response body or user-facing error text.
 */
package com.bradevan.swirl.apiRequest;

public interface ApiResponseListener {
    void onSuccess(String response);

    void onFailure(String errorMsg);
}
