/*
 * Builds a JSON request body, posts it to the events endpoint, and keeps the device token the
 * server returns. sendEvents is the entry point: it calls buildClientInfo for the client section,
 * encodes the device token and payload, and can send a debug broadcast before posting. It then
 * saves the returned token and notifies the callback. getContext reads the context from the shared
 * INSTANCE, so that field must be set before any send. Every failure path except an Error thrown
 * by the callback still calls a non-null callback.
 */
package ixrerex.devicerisk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EventReporter {
    public static final EventReporter INSTANCE = new EventReporter();

    /**
     * Read through the synchronized getContext; sendEvents dereferences it without a null check.
     */
    public Context context;

    /**
     * The callback may be null. When it is not null, it gets a Result on success, after an
     * IOException, and after any other reported failure.
     */
    public static void sendEvents(TreeMap<String, Object> payload, Sdk.SessionInfo callback) throws SdkException {
        // Construct the request body.
        try {
            final JSONObject body = new JSONObject();
            body.put("client", buildClientInfo());
            body.put("deviceToken", DeviceTokenEncoder.encode(getContext()));
            body.put("payload", JsonEncoder.encode(payload));
            final String bodyString = body.toString();

            final boolean tutorialEnabled = getContext().getPackageName().equals("com.sardine.ai.mdisample");
            final boolean debugEnabled = ClipboardMonitor.getSettings().debugEnabled;

            // The debug broadcast goes out only when debug settings are on and the host package
            // name matches the sample app exactly. setPackage limits delivery to that same
            // package.
            if (debugEnabled && tutorialEnabled) {
                final Intent debugIntent = new Intent("debug_payload");
                debugIntent.putExtra("payload", bodyString);
                debugIntent.setPackage(getContext().getPackageName());
                getContext().sendBroadcast(debugIntent);
                try {
                    try {
                        // Re-parses the body. A parse failure is reported but never stops the
                        // send.
                        final JSONObject object = new JSONObject(bodyString);
                        object.toString(4);
                    } catch (Exception e) {
                        Sdk.reportError(e);
                    }
                } catch (Throwable ignore) {

                }
            }

            // The same rule as the pixel request: only "production" selects the production API
            // host. The system property ixrerex.devicerisk.eventsUrl replaces the URL.
            final String envUrl = "production".equals(Sdk.getOptions().environment) ? "https://api.riskservice.example" : "https://api.dev.riskservice.example";
            // The property value is used exactly as given, without the events path appended,
            // whereas the host chosen by environment gets that path added.
            final String url = System.getProperty("ixrerex.devicerisk.eventsUrl", envUrl + "/v1/events/android-sdk");
            final HttpPoster.HttpResponse reply = HttpPoster.post(url, bodyString, Sdk.getOptions().clientId);
            final String r = reply.body;

            // With a null callback the method returns here, so the device token from the response
            // is only saved when a callback is passed.
            if (callback == null) {
                return;
            }
            saveDeviceToken(r);
            // An Error from the callback is wrapped as SdkException, and the catch below rethrows
            // it rather than reporting it and calling back a second time.
            try {
                callback.onResult(new Sdk.Result());
            } catch (Error e) {
                throw new SdkException(e);
            }

            // Pretty-print the response; parse errors are reported.
            try {
                try {
                    final JSONObject object = new JSONObject(r);
                    final String json = object.toString(4);
                } catch (Exception e) {
                    Sdk.reportError(e);
                }
            } catch (Throwable ignore) {

            }
        } catch (SdkException e) {
            // Rethrown before the broader handlers, so a failure inside the callback never
            // triggers another callback call.
            throw e;
        } catch (IOException exception) {
            // Network failures are not reported; the caller is only notified.
            if (callback != null) {
                try {
                    callback.onResult(new Sdk.Result());
                } catch (Error e) {
                    throw new SdkException(e);
                }
            }
        } catch (Exception e) {
            Sdk.reportError(e);
            if (callback != null) {
                try {
                    callback.onResult(new Sdk.Result());
                } catch (Error e2) {
                    throw new SdkException(e2);
                }
            }
        } catch (Throwable t) {
            Sdk.reportError(t);
            if (callback != null) {
                try {
                    callback.onResult(new Sdk.Result());
                } catch (Error t2) {
                    throw new SdkException(t2);
                }
            }
        }
    }

    public static synchronized Context getContext() {
        return INSTANCE.context;
    }

    /**
     * Writes the token only once. The response must be non-empty, the stored token must be empty,
     * and the response's deviceToken must be non-empty. For example, a stored "" and a response
     * with deviceToken "abc" saves "abc"; a later response with "xyz" is ignored. Parse failures
     * are reported.
     */
    public static void saveDeviceToken(final String response) {
        try {
            final SharedPreferences prefs = getContext().getSharedPreferences("mdisdk", Context.MODE_PRIVATE);
            final String deviceToken = prefs.getString("deviceToken", "");

            if ((response != null && response.length() > 0) && ((deviceToken == null) || (deviceToken.length() == 0))) {
                final JSONObject json = new JSONObject(response);
                if (json.has("deviceToken")) {
                    final String newToken = json.getString("deviceToken");
                    if (newToken.length() > 0) {
                        final SharedPreferences.Editor prefEditor = getContext().getSharedPreferences("mdisdk", Context.MODE_PRIVATE).edit();
                        prefEditor.putString("deviceToken", newToken);
                        // commit writes synchronously, so the token is on disk before the method
                        // returns.
                        prefEditor.commit();
                    }
                }
            }
        } catch (Exception e) {
            Sdk.reportError(e);
        }
    }

    /**
     * Each entry is a two-element [key, value] array, in a fixed order. Without options, the four
     * option values become empty strings. The time value is epoch milliseconds rendered as a
     * decimal string.
     */
    public static JSONArray buildClientInfo() {
        final JSONArray clientInfo = new JSONArray();
        if (Sdk.getOptions() != null) {
            clientInfo.put(new JSONArray(Arrays.asList("sessionKey", Sdk.options.sessionKey)));
            clientInfo.put(new JSONArray(Arrays.asList("clientId", Sdk.options.clientId)));
            clientInfo.put(new JSONArray(Arrays.asList("flow", Sdk.options.flow)));
            clientInfo.put(new JSONArray(Arrays.asList("partnerId", Sdk.options.partnerId)));
        } else {
            clientInfo.put(new JSONArray(Arrays.asList("sessionKey", "")));
            clientInfo.put(new JSONArray(Arrays.asList("clientId", "")));
            clientInfo.put(new JSONArray(Arrays.asList("flow", "")));
            clientInfo.put(new JSONArray(Arrays.asList("partnerId", "")));
        }
        clientInfo.put(new JSONArray(Arrays.asList("revision", "2020-07-07.0.1.2.16")));
        clientInfo.put(new JSONArray(Arrays.asList("time", Long.valueOf(Calendar.getInstance().getTime().getTime()).toString())));
        return clientInfo;
    }
}
