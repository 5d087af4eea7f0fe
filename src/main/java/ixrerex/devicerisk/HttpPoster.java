/*
 * post opens one connection per call, switches it to the SDK's TLS factory when it is https, and
 * writes the body as UTF-8 with the client id header. It then reads the status and the whole reply
 * into an HttpResponse, and disconnects whether the exchange succeeds or throws.
 */
package ixrerex.devicerisk;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * POSTs a JSON body for a client and reads the reply (over the SDK's TLS settings for https).
 */
public final class HttpPoster {
  /**
   * The body holds the error stream's text for codes of 400 and above.
   */
  public static final class HttpResponse {
    public final int code;
    public final String body;

    HttpResponse(int code, String body) {
      this.code = code;
      this.body = body;
    }
  }

  public static HttpResponse post(String url, String body, String clientId) throws IOException {
    final HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
    if (conn instanceof HttpsURLConnection) {
      SslConfigurator.configure((HttpsURLConnection) conn);
    }
    try {
      conn.setRequestMethod("POST");
      conn.setDoOutput(true);
      conn.setRequestProperty("Content-Type", "application/json");
      conn.setRequestProperty("X-CLIENT-ID", clientId);
      try (OutputStream out = conn.getOutputStream()) {
        out.write(body.getBytes("UTF-8"));
      }
      // Sends the request and blocks until the status line is read.
      final int code = conn.getResponseCode();
      final ByteArrayOutputStream reply = new ByteArrayOutputStream();
      // The error stream can be null, which try-with-resources tolerates and the loop below checks
      // for.
      try (InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream()) {
        final byte[] buf = new byte[4096];
        // read returns -1 at end of stream, which ends the loop.
        for (int n; in != null && (n = in.read(buf)) > 0; ) {
          reply.write(buf, 0, n);
        }
      }
      return new HttpResponse(code, reply.toString("UTF-8"));
    } finally {
      conn.disconnect();
    }
  }
}
