/*
 * Sends HTTP calls through Volley and hands each outcome, as a string, to an ApiResponseListener.
 * An instance from the four-argument constructor holds the listener, a target URL and whether to
 * show a progress dialog. Each execute method checks connectivity, clears the last error and opens
 * the dialog, then enqueues a JSON POST, a GET or a form-encoded POST on the application-wide
 * queue. Success callbacks close the dialog and call onSuccess, while failures go through
 * handleErrors to onFailure. The form request is kept for cancelReq, and getInstance and
 * addToRequestQueue offer a singleton with its own lazily built queue.
 */
package com.bradevan.swirl.apiRequest;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bradevan.swirl.constants.GlobalConstants;
import com.bradevan.swirl.manager.SharedPreferenceManager;
import com.bradevan.swirl.manager.SwirlCardApplication;
import com.bradevan.swirl.util.Validator;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ApiRequest {
    /**
     * Shared instance from getInstance; the private constructor sets only the context, so its url,
     * listener and dialog flag stay at their defaults.
     */
    private static ApiRequest mInstance;
    private Context mContext;
    /**
     * Read only by executePostRequest; the GET and form-data methods use their own url argument.
     */
    private String url;
    private ApiResponseListener listener;
    private boolean showProgressBar = false;
    private ProgressDialog mProgressDialog = null;
    private String errorMsg;
    private RequestQueue mRequestQueue;
    /**
     * Last form-data request, kept so cancelReq can cancel it; the other execute methods don't
     * store theirs.
     */
    private StringRequest stringRequest;

    private ApiRequest(Context context) {
        mContext = context;
    }

    public ApiRequest(Activity context, String url, ApiResponseListener listener, boolean showProgressBar) {
        mContext = context;
        this.url = url;
        this.listener = listener;
        this.showProgressBar = showProgressBar;
        Validator.hideKeyboard(context);
    }

    /**
     * The first caller's context is kept for the life of the singleton; contexts passed in later
     * calls are ignored.
     */
    public static synchronized ApiRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new ApiRequest(context);
        }
        return mInstance;
    }

    public synchronized void executePostRequest(final JSONObject param) {
        if (checkNetwork()) {
            // Reset on each call so a message from an earlier failure isn't carried into this one.
            errorMsg = null;
            startProgress();

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, param, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    stopProgress();
                    listener.onSuccess(response.toString());
                    Log.e("@@@@@@@@Response", response.toString());
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    handleErrors(error);
                }
            });

            // Adding request to request queue
            SwirlCardApplication.getInstance().addToRequestQueue(request);

            Log.e("URL->>>>>>>>>>>", url);
            Log.e("param->>>>>>>>>>>", param.toString());
            System.gc();
        }
    }

    public synchronized void executeGetRequest(String url) {
        if (checkNetwork()) {
            errorMsg = null;
            startProgress();
            StringRequest jsonObjectRequest = new StringRequest
                    (Request.Method.GET, url, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.e("@@@@@@@@Response", response.toString());
                            stopProgress();
                            listener.onSuccess(response);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            handleErrors(error);
                        }
                    });
            // Adding request to request queue
            SwirlCardApplication.getInstance().addToRequestQueue(jsonObjectRequest);
            Log.e("URL->>>>>>>>>>>", url);
            System.gc();
        }
    }

    public synchronized void executePostRequestFormData(final Map<String, String> param, String url) {
        if (checkNetwork()) {
            errorMsg = null;
            startProgress();
            // Mutates the caller's map, which getParams later returns as the form body. acc_id is
            // always added, as an empty string when no account id is stored, and mobile_number and
            // mobile_country are added only when country details exist. For example {pin=1234}
            // goes out as pin and acc_id, plus the two mobile fields if details are saved.
            if (!SharedPreferenceManager.getAccountId().equals(""))
                param.put("acc_id", SharedPreferenceManager.getAccountId());
            else
                param.put("acc_id", "");

            if (SharedPreferenceManager.getCountryDetails() != null) {
                param.put("mobile_number", SharedPreferenceManager.getCountryDetails().getMobileNumber());
                param.put("mobile_country", SharedPreferenceManager.getCountryDetails().getCountryCode());
            }

            stringRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            stopProgress();
                            listener.onSuccess(response.toString());
                            Log.e("@@@@@@@@Response", response.toString());
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // handleErrors calls stopProgress again only if the dialog still
                            // reports showing.
                            stopProgress();
                            handleErrors(error);
                        }
                    }
            ) {
                @Override
                protected Response<String> parseNetworkResponse(NetworkResponse response) {
                    return super.parseNetworkResponse(response);
                }

                @Override
                protected Map<String, String> getParams() {
                    return param;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("User-Agent", GlobalConstants.USER_AGENT);
                    return headers;
                }

            };

            // Adding request to request queue
            SwirlCardApplication.getInstance().addToRequestQueue(stringRequest);
            Log.e("URL->>>>>>>>>>>", url);
            Log.e("param->>>>>>>>>>>", param.toString());
            System.gc();
        }
    }


    public void cancelReq() {
        SwirlCardApplication.getInstance().cancelRequest(stringRequest);
    }


    private void handleErrors(VolleyError error) {

        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            stopProgress();
        }

        try {
            // The server's error body becomes the message; when networkResponse is null, as for a
            // timeout or no connection, the dereference throws and the catch falls back to
            // SERVER_ERROR.
            errorMsg = new String(error.networkResponse.data, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            errorMsg = MessageConstants.SERVER_ERROR;
        }
        error.printStackTrace();
        Log.e("@@ERROR CODE", "" + error.networkResponse);
        listener.onFailure(errorMsg);
    }

    /**
     * When offline, it reports NO_NETWORK_CONNECTION to the listener and returns false, so the
     * caller skips both the dialog and the request.
     */
    boolean checkNetwork() {
        if (!NetworkUtils.isConnected(mContext)) {
            listener.onFailure(MessageConstants.NO_NETWORK_CONNECTION);
            return false;
        } else
            return true;
    }

    private void startProgress() {
        if (showProgressBar) {
            // A new dialog is built on each call and replaces the reference, so stopProgress only
            // closes the latest one.
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setMessage("Please wait..");
            mProgressDialog.setCancelable(true);
            mProgressDialog.show();
        }
    }

    private void stopProgress() {
        // Failures while dismissing are swallowed, so the callbacks that call this still reach the
        // listener afterwards.
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing())
                mProgressDialog.dismiss();
        } catch (Exception e) {
        }

    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // Volley policy of a 500000 ms first timeout, one retry and multiplier 1, so the retry's
        // timeout becomes 500000 + 500000 × 1 = 1000000 ms.
        req.setRetryPolicy(new DefaultRetryPolicy(500000, 1, 1f));
        req.setTag(TextUtils.isEmpty(tag) ? tag : tag);
        getRequestQueue().add(req);
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // Built lazily from the application context, so the queue does not hold onto the
            // Activity passed in.
            mRequestQueue = Volley.newRequestQueue(mContext.getApplicationContext());
        }
        return mRequestQueue;
    }
}
