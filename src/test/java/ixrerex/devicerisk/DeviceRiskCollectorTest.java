package ixrerex.devicerisk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.provider.Settings;

import com.ixrerex.devicerisk.scanpart.DeviceRiskScanPart;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // JDK TLS, which trusts the loopback certificate through javax.net.ssl.trustStore
public class DeviceRiskCollectorTest {
    @Test
    public void gathersTheSignalsChecksumsThemAndSendsThemToTheRiskService() throws Exception {
        // HTTPS loopback stand-in of the risk service (the pixel URL must be https): a self-signed certificate
        File keys = File.createTempFile("loopback", ".p12");
        // The temp file is deleted so keytool creates a new keystore at that path instead of
        // trying to load an empty file.
        keys.delete();
        new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keystore", keys.getPath(),
                "-storepass", "secret", "-keyalg", "EC", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1")
                .start().waitFor();
        KeyStore store = KeyStore.getInstance("PKCS12");
        // The store type and password must match those given to keytool.
        store.load(new FileInputStream(keys), "secret".toCharArray());
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(store, "secret".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLSv1.2");
        // The server presents the key pair from the store. Null trust managers and null randomness
        // select the JDK defaults, and the server asks for no client certificate.
        tls.init(kmf.getKeyManagers(), null, null);
        // The same file serves as the JDK client's trust store, so the self-signed certificate is
        // accepted; the class annotation keeps Conscrypt off so this property applies.
        System.setProperty("javax.net.ssl.trustStore", keys.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "secret");
        // it records each request (the pixel's query, the events' body) and answers with a device token
        Map<String, String> received = new ConcurrentHashMap<>();
        // Port 0 has the system pick a free port, read back below through getAddress().getPort();
        // a backlog of 0 means the system default.
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Entries are keyed by path. A request with an empty body stores its query string, one
            // with a body stores the body, and a later request to the same path replaces the
            // earlier entry.
            received.put(ex.getRequestURI().getPath(), body.isEmpty() ? ex.getRequestURI().getQuery() : body);
            byte[] reply = "{\"deviceToken\":\"token-1\"}".getBytes(StandardCharsets.UTF_8);
            // The declared length must equal the reply's byte count; closing the exchange ends the
            // response.
            ex.sendResponseHeaders(200, reply.length);
            ex.getResponseBody().write(reply);
            ex.close();
        });
        server.start();
        String base = "https://127.0.0.1:" + server.getAddress().getPort();
        // These properties send the collector's pixel and events requests to the local server.
        System.setProperty("ixrerex.devicerisk.pixelUrl", base + "/v1/b.png");
        System.setProperty("ixrerex.devicerisk.eventsUrl", base + "/v1/events/android-sdk");

        // the device: an input method and a charging battery
        Context context = RuntimeEnvironment.getApplication();
        // The input method is set as "com.example.keyboard/.Ime"; the payload later reports just
        // "Ime".
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "com.example.keyboard/.Ime");
        // A sticky broadcast stays available to a later registerReceiver with a null receiver,
        // which is how the charging state can be read afterwards.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));

        // the host starts the collector at the beginning of the flow and has it finish the scan at the end
        SdkOptions options = new SdkOptions();
        options.clientId = "client-1";
        options.sessionKey = "session-1";
        DeviceRiskScanPart part = new DeviceRiskScanPart(context, options);
        // The ProbeResult is wrapped in a FutureTask, so it is produced only when that task runs.
        part.start(new FutureTask<>(() -> new ProbeResult(false, base)));
        CountDownLatch done = new CountDownLatch(1);
        HashMap<String, Object> values = new HashMap<>();
        values.put("flowStep", "document");
        // done::countDown is the completion callback. await waits up to 60 seconds and returns
        // false on timeout, which fails the assertion.
        part.scan(values, done::countDown);
        assertTrue(done.await(60, TimeUnit.SECONDS));
        // Stopping the server and clearing the trust store keep later tests in the same JVM from
        // inheriting them.
        server.stop(0);
        System.clearProperty("javax.net.ssl.trustStore");

        JSONObject body = new JSONObject(received.get("/v1/events/android-sdk"));
        JSONObject p = body.getJSONObject("payload");
        System.out.println("pixel: " + received.get("/v1/b.png") + "\nevents POST: " + body.toString(1));
        // "client" is an array of arrays; the second element of the second inner array holds the
        // client id.
        assertEquals("client-1", body.getJSONArray("client").getJSONArray(1).getString(1));
        assertTrue(received.get("/v1/b.png").contains("clientId=client-1"));
        // The pixel's androidId must be the same value the events payload reports.
        assertTrue(received.get("/v1/b.png").contains("androidId=" + p.getString("androidId")));
        assertEquals("document", p.getString("flowStep"));
        assertEquals("Ime", p.getString("ime"));
        assertEquals("true", p.getString("isCharging"));
        assertEquals("false", p.getString("isEmulator"));
        assertEquals("35", p.getString("osVersion"));
        // encode returns the token saved from the server's reply.
        assertEquals("token-1", DeviceTokenEncoder.encode(context));
        // sdDt: CRC32 of these fields in this order, "count" being the number of entries before sdDt
        List<String> fields = new ArrayList<>();
        // The order of the keys is fixed. The null slot takes the entry count, and optString gives
        // "" for a missing key, so that key still holds its place between the commas. A payload of
        // 30 entries puts "29" in the count slot.
        for (String k : new String[]{"ipv6", "debuggable", "isRooted", "detectDebugger", "country", "isEmulator", "vpn",
                "proxy", null, "model", "detectDebuggerSlowedThread", "mockgps", "ipv4", "sdkInitializedAt", "appName",
                "signatures", "requestTime"}) {
            fields.add(k == null ? String.valueOf(p.length() - 1) : p.optString(k));
        }
        CRC32 crc = new CRC32();
        // getBytes uses the platform's default charset. CRC32.getValue is unsigned, and its
        // decimal string must equal sdDt.
        crc.update(String.join(",", fields).getBytes());
        assertEquals(String.valueOf(crc.getValue()), p.getString("sdDt"));
    }
}
