/*
 * Sends a GET request for a tracking pixel. Its query string carries the session options, an OS
 * marker, an app flag, the advertising ID and the Android ID. Options come from Sdk and the
 * context from EventReporter.INSTANCE. Every failure, including missing options, is passed to
 * Sdk.reportError and never thrown.
 */
package ixrerex.devicerisk;

import android.net.Uri;

import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public final class PixelRequestTask implements DeviceInfoCollector2.ScanTask {

  @Override
  public final void run() {
    try {
      final SdkOptions myOptions = Sdk.getOptions();
      if (myOptions == null) {
        // Thrown only to reach the catch below, which reports it.
        throw new ErrorWrapperException(new Error("Options should not be null" + " should not be null"));
      }
      // Only the exact string "production" selects the production host; any other value, including
      // null, picks the dev host. The system property ixrerex.devicerisk.pixelUrl replaces both.
      final String baseUrl = System.getProperty("ixrerex.devicerisk.pixelUrl", "production".equals(myOptions.environment) ?
          "https://p.riskservice.example/v1/b.png" : "https://p.dev.riskservice.example/v1/b.png");
      final Uri.Builder b = Uri.parse(baseUrl)
          .buildUpon()
          .appendQueryParameter("sessionKey", myOptions.sessionKey)
          .appendQueryParameter("clientId", myOptions.clientId)
          .appendQueryParameter("flow", myOptions.flow)
          .appendQueryParameter("os", "android")
          .appendQueryParameter("userIdHash", myOptions.userIdHash)
          .appendQueryParameter("app", "true");

      // Only the first element of the advertising ID pair is sent.
      final String advertisingId = DeviceInfoCollector2.getAdvertisingId(EventReporter.INSTANCE.context).first;
      final String androidId = DeviceInfoCollector2.getAndroidId(EventReporter.INSTANCE.context);
      b.appendQueryParameter("advertisingId", advertisingId).appendQueryParameter("androidId", androidId);
      final Uri u = b.build();
      final String url = u.toString();

      final HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
      conn.setRequestMethod("GET");
      conn.setRequestProperty("X-SDK-VERSION", "1.2.16");
      conn.setDoOutput(false);

      // The cast needs an HTTPS URL; an http pixelUrl property makes it throw, and the catch
      // reports the error.
      SslConfigurator.configure((HttpsURLConnection) conn);
      // getResponseCode sends the request; the response body is never read.
      if (conn.getResponseCode() != 200) {
        conn.getResponseCode();
        conn.getHeaderField("x-request-id");
      }
    } catch (Exception e) {
      Sdk.reportError(e);
    }

  }
}
