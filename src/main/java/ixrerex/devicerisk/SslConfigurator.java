/*
 * Builds one socket factory at class load and hands it to each connection passed to configure. It
 * falls back to the platform default factory if a TLSv1.2 context cannot be created.
 */
package ixrerex.devicerisk;

import java.security.GeneralSecurityException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Makes the SDK's HTTPS connections speak TLS 1.2 (older devices do not enable it by default).
 */
public final class SslConfigurator {
  public static final SslConfigurator INSTANCE = new SslConfigurator();

  private final SSLSocketFactory factory;

  private SslConfigurator() {
    SSLSocketFactory f;
    try {
      final SSLContext context = SSLContext.getInstance("TLSv1.2");
      // Null arguments select the default key managers, trust managers and random source.
      context.init(null, null, null);
      f = context.getSocketFactory();
    } catch (GeneralSecurityException e) {
      f = HttpsURLConnection.getDefaultSSLSocketFactory();
    }
    factory = f;
  }

  public static void configure(HttpsURLConnection conn) {
    // Sets the factory on this connection only, not as the process-wide default.
    conn.setSSLSocketFactory(INSTANCE.factory);
  }
}
