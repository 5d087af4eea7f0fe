/*
 * Gathers a large set of device, app, network, security and input signals into one shared sorted
 * map, for a risk score that another component consumes. start2 fills the singleton's context,
 * location tracker, pending reachability probe and a fresh map, then starts background threads;
 * collectDeviceInfo and runAllCollectors run the individual collectors, and storeChecksum seals
 * the map with a CRC32 over selected keys. Every collector writes through the synchronized put or
 * putJson, so several threads can add entries to the same map at once. Some collectors read keys
 * that earlier ones wrote, so the order of calls in collectDeviceInfo matters.
 */
package ixrerex.devicerisk;

import android.Manifest;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.hardware.input.InputManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaDrm;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.ProxyInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;
import android.view.InputDevice;

import com.ixrerex.devicerisk.scanpart.DeviceRiskScanPart;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.Security;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.zip.CRC32;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoCollector2 {

    /**
     * Guards collectDeviceInfo so that its one-time signals are gathered at most once for this
     * instance, and so once per process because the instance is a singleton.
     */
    public boolean started = false;
    public Context context;
    /**
     * Reachability probe handed in by start2; collectRemotePorts blocks on it before deciding
     * whether to run netstat.
     */
    public Future<ProbeResult> pendingScan;
    /**
     * Shared result map, replaced with a new TreeMap on every start2 call, so keys come out in
     * sorted order and earlier results are discarded.
     */
    public TreeMap data;

    /**
     * Set by start2; startLocationScan requests locations through it, and isMockLocationEnabled
     * reads its last location.
     */
    public DeviceInfoCollector locationTracker;

    /**
     * Process-wide singleton, created eagerly when the class loads; all static entry points work
     * on this object.
     */
    public static final DeviceInfoCollector2 instance = new DeviceInfoCollector2();

    /**
     * Merges a batch of results entry by entry through the synchronized put, so the lock is taken
     * once per key and not for the whole batch; it also serves as the callback that
     * startLocationScan hands to the location tracker.
     */
    public void putAll(HashMap<String, Object> items) {
        for (final String key : items.keySet()) {
            final Object value = items.get(key);
            DeviceInfoCollector2.this.put(key, value);
        }
    }

    /**
     * Every collector writes through here; the lock on this instance keeps writes from the many
     * collector threads from overlapping inside the shared map.
     */
    private synchronized void put(String key, Object value) {
        JsonEncoder.put(key, value, data);
    }

    /**
     * Stores the JSON object in its string form, so readers of the map get serialized text and not
     * a live JSONObject.
     */
    public synchronized void putJson(String key, JSONObject value) {
        JsonEncoder.put(key, value.toString(), data);
    }

    public interface ScanTask {
        void run() throws SdkException;
    }

    /**
     * Merges the caller's results into the map first, then starts the worker on a new thread, so
     * the worker sees those entries when it runs.
     */
    public void submitScanResults(HashMap<String, Object> data, DeviceRiskScanPart.ScanCallback callback) {
        putAll(data);
        new Thread(new SafeRunnable(new ScanWorker(this, callback))).start();
    }

    /**
     * Gathers the static signals on the calling thread; any Throwable in the main block is logged
     * and ends the method, which also skips the MediaDrm step at the end.
     */
    public static void collectDeviceInfo(DeviceInfoCollector2 c) {
        // The check and the set are not done under a lock, so only the first caller that sees
        // false does the work.
        if (!c.started) {
            c.started = true;

            try {
                String country = Locale.getDefault().getCountry();
                c.put("country", country);

                String language = Locale.getDefault().toLanguageTag();
                c.put("language", language);

                String timeZone = TimeZone.getDefault().getID();
                c.put("timezone", timeZone);

                String androidId = getAndroidId(c.context);
                c.put("androidId", androidId);

                String version = "1.2.16";

                c.put("sdkVersion", version);

                String sdkType = "release";

                c.put("sdkType", sdkType);

                // Stays empty when the package lookup fails, so the key is always written.
                String appVersion = "";
                try {
                    PackageManager manager = c.context.getPackageManager();
                    PackageInfo info = manager.getPackageInfo(
                            c.context.getPackageName(), 0);
                    appVersion = info.versionName;
                } catch (Exception exception) {
                    Sdk.logException(exception);
                }

                c.put("appVersion", appVersion);

                // The package name is stored under appName, and it is one of the inputs that
                // storeChecksum hashes.
                String appName = "";
                try {
                    PackageManager manager = c.context.getPackageManager();
                    PackageInfo info = manager.getPackageInfo(
                            c.context.getPackageName(), 0);
                    appName = info.packageName;
                } catch (Exception exception) {
                    Sdk.logException(exception);
                }
                c.put("appName", appName);

                Integer osVersion = Build.VERSION.SDK_INT;

                c.put("osVersion", osVersion);

                // Must run before collectEmulatorInfo, which reads the ssid this writes.
                c.collectWifiInfo();

                c.collectEmulatorInfo();

                c.collectRootInfo();

                // The long casts keep the product from overflowing int: 4096-byte blocks times
                // 15,000,000 blocks is 61,440,000,000 bytes, well past the int range. The total,
                // in bytes, is stored under the key blockCount.
                StatFs stats = new StatFs(Environment.getExternalStorageDirectory().getPath());
                Long totalSpace = (long) stats.getBlockSize() *
                        (long) stats.getBlockCount();

                c.put("blockCount", totalSpace);

                PackageManager pm = c.context.getPackageManager();

                // Stored under the key sms: it records whether the device reports telephony
                // support, not anything about messages.
                boolean hasTelephony = pm.hasSystemFeature(
                        PackageManager.FEATURE_TELEPHONY);

                c.put("sms", hasTelephony);

                c.collectBatteryInfo();

                IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);

                // Registering a null receiver for this sticky broadcast only returns the last
                // battery intent, so nothing has to be unregistered.
                Intent batteryStatus = c.context.registerReceiver(null, intentFilter);

                int chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

                // Full is counted as charging, so a device plugged in at 100 percent reports true,
                // while an absent status extra (-1) reports false.
                boolean isCharging = (chargePlug == BatteryManager.BATTERY_STATUS_CHARGING ||
                        chargePlug == BatteryManager.BATTERY_STATUS_FULL);

                c.put("isCharging", isCharging);

                String uuid = UuidProvider.getUuid(c.context);

                c.put("uuid", uuid);

                String userAgent = System.getProperty("http.agent");

                c.put("userAgent", userAgent);

                String installerPackage = c.context.getPackageManager()
                        .getInstallerPackageName(c.context.getPackageName());
                c.put("installerPackageName", installerPackage);

                String ipv4 = getIpAddress(false);

                c.put("ipv4", ipv4);

                String ipv6 = getIpAddress(true);

                c.put("ipv6", ipv6);

                Boolean isDebug = (c.context.getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;

                c.put("debuggable", isDebug);

                Boolean isDebuggerAttached = Debug.isDebuggerConnected();

                c.put("detectDebugger", isDebuggerAttached);

                // Times a fixed empty loop in thread CPU time; at or above 10,000,000 ns (10 ms)
                // the thread is flagged as slowed. For example, 12 ms measured gives true and 3 ms
                // gives false.
                long before = Debug.threadCpuTimeNanos();

                for (int i = 0; i < 1000000; i++) {
                    // busy loop whose CPU time is measured
                }

                long after = Debug.threadCpuTimeNanos();

                Boolean isTimeFrozen = ((after - before) >= 10000000L);

                c.put("detectDebuggerSlowedThread", isTimeFrozen);

                c.collectAppSignatures();

                // The network check thread only starts when a context exists, and only after every
                // other signal in this block has been stored.
                if (c.context != null) {
                    new Thread(new SafeRunnable(new NetworkCheckTask(c))).start();
                }
            } catch (Throwable e) {
                Sdk.logException(e);
                return;
            }

            // Runs in its own try, so a device without this DRM scheme or without the
            // deviceUniqueId property only leaves mediaDrm unset.
            try {
                // The two fixed longs make up the scheme UUID that MediaDrm is opened with.
                MediaDrm md = new MediaDrm(new UUID(-1301668207276963122L, -6645017420763422227L));
                byte[] bytes = md.getPropertyByteArray("deviceUniqueId");
                StringBuilder sb = new StringBuilder();
                for (byte b : bytes) {
                    // Masks the signed byte to 0..255 and pads single hex digits with a leading
                    // zero, so each byte gives exactly two characters; for example 0x0A becomes 0a
                    // and -1 becomes ff.
                    int itemValue = b & 0xFF;
                    String hexString = Integer.toHexString(itemValue);
                    if (hexString.length() == 1) {
                        sb.append("0");
                    }
                    sb.append(hexString);
                }
                String mediaDrm = sb.toString();
                c.put("mediaDrm", mediaDrm);
            } catch (Throwable e) {
                // ignore
            }
        }
    }

    /**
     * Resets the singleton for a new session and starts two background threads; the DeviceInfoTask
     * thread relies on the context and map set here being in place before it starts.
     */
    public static void start2(final Context context,
                       FutureTask<ProbeResult> task) {
        DeviceInfoCollector2 c = DeviceInfoCollector2.getInstance();

        c.locationTracker = new DeviceInfoCollector();

        c.context = context;

        c.pendingScan = task;

        // A fresh map drops all earlier entries, while the started flag stays set, so repeated
        // calls build the map from scratch.
        c.data = new TreeMap<>();

        // Written straight into the map without going through put, as a decimal string of epoch
        // milliseconds, which is the form storeChecksum reads back.
        c.data.put("sdkInitializedAt", Long.valueOf(
                Calendar.getInstance().getTime().getTime()).toString());

        new Thread(new SafeRunnable(new PixelRequestTask())).start();

        new Thread(new SafeRunnable(new DeviceInfoTask(c))).start();
    }


    /**
     * Runs the collectors one after another inside a single try, so an exception in any step is
     * logged and every later collector is skipped.
     */
    public static void runAllCollectors(DeviceInfoCollector2 c) {
        try {
            // Starts the location request first, so a location may have arrived by the time
            // collectMockGpsInfo checks the tracker.
            c.startLocationScan();

            c.collectProxyInfo();

            c.collectVpnInfo();

            c.collectMockGpsInfo();

            c.collectRemotePorts();

            c.collectSettings();

            String imeFull = Settings.Secure.getString(c.context.getContentResolver(),
                    Settings.Secure.DEFAULT_INPUT_METHOD);
            // Keeps only the text after the last dot of the input method id; for example
            // com.example.keyboard/.LatinIME becomes LatinIME. If there is no dot, or the dot is
            // the last character, the whole id is stored.
            int index = imeFull.lastIndexOf(".");
            String ime;
            if (index >= 0 && index + 1 < imeFull.length()) {
                ime = imeFull.substring(index + 1);
            } else {
                ime = imeFull;
            }
            c.put("ime", ime);

            Boolean hasInput = Sdk.result() == null ? false : true;

            // Typed text, focus targets, touch events and autofill values are collected only when
            // Sdk.result() is non-null and its hasInput flag is set.
            if (hasInput && Sdk.result().hasInput) {
                ClipboardMonitor clipboard;
                // Reads the monitor singleton under its class lock, then locks the monitor itself
                // for each join, so each list is copied consistently even while the monitor is
                // still recording.
                synchronized (ClipboardMonitor.class) {
                    clipboard = ClipboardMonitor.instance;
                }

                String values;
                synchronized (clipboard) {
                    values = JsonEncoder.join("|", clipboard.values);
                }

                c.put("TTEXTINPUT", values);

                String targets;
                synchronized (clipboard) {
                    targets = JsonEncoder.join("|", clipboard.targets);
                }

                c.put("TINPUTFOCUS", targets);

                c.collectTouchEvents();

                String autofillValue = clipboard.serializeAutofillValue();

                c.put("TAUTOFILL", autofillValue);
            }

            c.collectGsfId();

            c.collectCameras();

            ActivityManager am = (ActivityManager) c.context.getSystemService(Context.ACTIVITY_SERVICE);
            ConfigurationInfo configurationInfo = am.getDeviceConfigurationInfo();
            // reqGlEsVersion packs major and minor into one int, and hex shows them directly; for
            // example 0x30002 becomes 30002, meaning 3.2.
            String openGLVersion = Integer.toHexString(configurationInfo.reqGlEsVersion);
            c.put("OpenGLESVersion", openGLVersion);

            c.collectBiometricInfo();

            c.collectMediaCodecs();

            c.collectEncryptionInfo();

            c.collectSensors();

            c.collectCpuInfo();

            c.collectRingtone();

            c.collectMemoryInfo();

            c.collectInputDevices();

            c.collectScreenResolution();

            c.collectBuildInfo();

            c.collectBootTime();

        } catch(Throwable e) {
            Sdk.logException(e);
        }
    }

    /**
     * Adds requestTime and then writes a CRC32 over 17 comma-joined fields as sdDt. The field
     * order and the entry count are part of the hashed text, so any change to either changes every
     * checksum.
     */
    public static void storeChecksum(DeviceInfoCollector2 c) {
        long timestamp = Calendar.getInstance().getTime().getTime();

        // Written into the map directly, before the fields are read, so the current request time
        // is both counted in the size and included in the hash.
        c.data.put("requestTime", Long.valueOf(timestamp).toString());

        // Removes the checksum from any earlier run before the size is taken, so an old sdDt never
        // adds to the count.
        c.data.remove("sdDt");

        try {
            // Each lookup that returns null is replaced by an empty string, so an absent key still
            // takes its slot between commas and the field positions never shift.
            String ipv6 = (String) c.data.get("ipv6");
            if (ipv6 == null) {
                ipv6 = "";
            }
            String debuggable = (String) c.data.get("debuggable");
            if (debuggable == null) {
                debuggable = "";
            }
            String isRooted = (String) c.data.get("isRooted");
            if (isRooted == null) {
                isRooted = "";
            }
            String detectDebugger = (String) c.data.get("detectDebugger");
            if (detectDebugger == null) {
                detectDebugger = "";
            }
            String country = (String) c.data.get("country");
            if (country == null) {
                country = "";
            }
            String isEmulator = (String) c.data.get("isEmulator");
            if (isEmulator == null) {
                isEmulator = "";
            }
            String vpn = (String) c.data.get("vpn");
            if (vpn == null) {
                vpn = "";
            }
            String proxy = (String) c.data.get("proxy");
            if (proxy == null) {
                proxy = "";
            }
            // The number of entries in the map at this point, which covers requestTime and every
            // collector's output but not sdDt.
            String count = String.valueOf(c.data.size());

            String model = (String) c.data.get("model");
            if (model == null) {
                model = "";
            }
            String detectDebuggerSlowedThread = (String) c.data.get("detectDebuggerSlowedThread");
            if (detectDebuggerSlowedThread == null) {
                detectDebuggerSlowedThread = "";
            }
            String mockgps = (String) c.data.get("mockgps");
            if (mockgps == null) {
                mockgps = "";
            }
            String ipv4 = (String) c.data.get("ipv4");
            if (ipv4 == null) {
                ipv4 = "";
            }
            String sdkInitializedAt = (String) c.data.get("sdkInitializedAt");
            if (sdkInitializedAt == null) {
                sdkInitializedAt = "";
            }

            String appName = (String) c.data.get("appName");
            if (appName == null) {
                appName = "";
            }
            String signatures = (String) c.data.get("signatures");
            if (signatures == null) {
                signatures = "";
            }

            String requestTime = (String) c.data.get("requestTime");
            if (requestTime == null) {
                requestTime = "";
            }

            String str = TextUtils.join(",", new String[]{ipv6, debuggable, isRooted, detectDebugger,
                                country, isEmulator, vpn, proxy, count, model, detectDebuggerSlowedThread,
                                mockgps, ipv4, sdkInitializedAt, appName, signatures, requestTime });

            CRC32 crc32 = new CRC32();
            // The bytes come from the platform default charset, so the checksum is only
            // reproducible with the same encoding of this joined string.
            crc32.update(str.getBytes());
            Long v = crc32.getValue();

            // CRC32 values always lie between 0 and 2^32-1, so abs leaves the number unchanged; it
            // is stored as a Long.
            c.put("sdDt", Math.abs(v));
        } catch(Throwable e) {
            Sdk.logException(e);
        }
    }

    /**
     * Walks interfaces and addresses in enumeration order and returns the first non-loopback
     * address of the requested family. It returns null when there is none or when the enumeration
     * throws.
     */
    public static String getIpAddress(boolean useIPv6) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());

            for (NetworkInterface intf: interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr: addrs) {
                    if (!addr.isLoopbackAddress()) {
                        if (useIPv6 && addr instanceof Inet6Address) {
                            String ip = addr.getHostAddress();
                            // Strips the zone suffix from scoped IPv6 addresses; for example
                            // fe80::1%wlan0 becomes fe80::1.
                            String[] split = ip.split("%");
                            return split.length > 0 ? split[0] : ip;
                        } else if (!useIPv6 && addr instanceof Inet4Address) {
                            return addr.getHostAddress();
                        }
                    }
                }
            }
        } catch (Exception e) {
            StringBuilders.of("IP Address: ").append(e.toString());
        }

        return null;
    }

    private static synchronized DeviceInfoCollector2 getInstance() {
        return instance;
    }

    /**
     * Returns a pair of the advertising id and an empty reason, or an empty id with a short reason
     * string. The Play Services client is reached through reflection, so the app still works when
     * that library is missing.
     */
    public static Pair<String, String> getAdvertisingId(final Context context) {
        try {
            Class<?> aClass = Class.forName(
                    "com.google.android.gms.ads.identifier.AdvertisingIdClient");
            Method getAdvertisingInfo = aClass.getMethod(
                    "getAdvertisingIdInfo", Context.class);
            // getAdvertisingIdInfo is static, so the receiver argument is ignored and the class
            // object only fills that slot.
            Object adInfo = getAdvertisingInfo.invoke(aClass, context);

            Method isLAT = adInfo.
                    getClass().
                    getMethod("isLimitAdTrackingEnabled");
            Object LAT = isLAT.invoke(adInfo);

            final boolean isLimitAdTrackingEnabled = (Boolean) LAT;

            // The id is only read when limit ad tracking is off; otherwise the pair holds the
            // reason LimitAdTrackingEnabled.
            if (!isLimitAdTrackingEnabled) {
                Method getId = adInfo.
                        getClass().
                        getMethod("getId");
                Object id = getId.invoke(adInfo);

                final String advertisingId = (String) id;

                return Pair.create(advertisingId, "");
            }
            return Pair.create("", "LimitAdTrackingEnabled");
        } catch (NoClassDefFoundError exception) {
            return Pair.create("", "NoClassDefFound");
        } catch (InvocationTargetException exception) {
            // Unwraps the exception thrown inside the reflected call; a missing Play Services
            // cause is reported by a fixed name, and any other cause by its toString.
            Throwable currentException = exception.getCause();
            String causeName = currentException.toString();
            if (causeName.contains("GooglePlayServiceNotAvailableException")) {
                return Pair.create("", "GooglePlayServiceNotAvailable");
            } else {
                return Pair.create("", currentException.toString());
            }
        } catch (ClassNotFoundException exception) {
            return Pair.create("", "GMS Advertising Identifier dependency not available");
        } catch (NoSuchMethodException exception) {
            return Pair.create("", "NoSuchMethod");
        } catch (IllegalAccessException exception) {
            return Pair.create("", "IllegalAccess");
        } catch(Exception e) {
            Sdk.logException(e);
            return Pair.create("", "Exception");
        }
    }

    /**
     * Tries to bind both a TCP and a UDP socket on the port; any failure to bind is read as in
     * use, and only both succeeding gives false. The finally block closes whichever sockets were
     * opened, so a probe never keeps the port.
     */
    public static boolean isPortInUse(int portNumber) {
        ServerSocket ss = null;
        DatagramSocket ds = null;
        try {
            ss = new ServerSocket(portNumber);
            ss.setReuseAddress(true);
            ds = new DatagramSocket(portNumber);
            ds.setReuseAddress(true);
            return false;
        } catch (SocketException e) {
            return true;
        } catch(IOException e) {
            return true;
        } finally {
            if (ds != null) {
                ds.close();
            }
            if (ss != null) {
                try {
                    ss.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Returns an empty string when the lookup throws, but a key with no stored value comes back as
     * null.
     */
    public String getSystemSetting(String key) {
        try {
            return Settings.System.getString(this.context.getContentResolver(), key);
        } catch (Exception e) {
            Sdk.logException(e);
            return "";
        }
    }

    /**
     * Records the storage encryption state, whether the keyguard is secure, and one name-and-info
     * entry per installed JCA security provider. An encryption status code outside the five
     * handled cases stores no encryption key at all.
     */
    public void collectEncryptionInfo() {
        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) this.context.
                getSystemService(Context.DEVICE_POLICY_SERVICE);

        int status = devicePolicyManager.getStorageEncryptionStatus();

        switch (status) {
            case DevicePolicyManager.ENCRYPTION_STATUS_UNSUPPORTED:
                this.put("deviceStorageEncryptionStatus", "unsupported");
                break;
            case DevicePolicyManager.ENCRYPTION_STATUS_INACTIVE:
                this.put("deviceStorageEncryptionStatus", "inactive");
                break;
            case DevicePolicyManager.ENCRYPTION_STATUS_ACTIVATING:
                this.put("deviceStorageEncryptionStatus", "activating");
                break;
            case DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE:
                this.put("deviceStorageEncryptionStatus", "active");
                break;
            case DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER:
                this.put("deviceStorageEncryptionStatus", "activePerUser");
                break;
        }

        KeyguardManager keyguardManager = (KeyguardManager) this.context.
                getSystemService(Context.KEYGUARD_SERVICE);

        Boolean isKeyguardSecure = keyguardManager.isKeyguardSecure();

        this.put("isKeyguardSecure", isKeyguardSecure);

        JSONArray securityProvidersInfo = new JSONArray();

        Provider[] providers = Security.getProviders();

        for (Provider provider : providers) {
            securityProvidersInfo.put(
                    provider.getName() + ", " + provider.getInfo());
        }

        this.put("securityProviders", securityProvidersInfo);
    }

    /**
     * Stores one name-and-vendor entry per sensor, sorted, so the same hardware gives the same
     * array whatever order the sensor service lists them in.
     */
    public void collectSensors() {
        SensorManager sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
        List<Sensor> sensorList = sensorManager.getSensorList(Sensor.TYPE_ALL);
        ArrayList<String> sensorInformation = new ArrayList<String>();

        for (final Sensor sensor : sensorList) {
            sensorInformation.add(sensor.getName() + ", " + sensor.getVendor());
        }

        Collections.sort(sensorInformation);

        JSONArray permittedSensors = new JSONArray();

        for (final String name : sensorInformation) {
            permittedSensors.put(name);
        }

        this.put("sensors", permittedSensors);
    }

    /**
     * mediaCodecsCount counts every codec, decoders included, but the supported list holds only
     * the MIME types of encoders, and a type appears once for each encoder that supports it.
     */
    public void collectMediaCodecs() {
        int count = MediaCodecList.getCodecCount();

        this.put("mediaCodecsCount", count);

        JSONArray mediaCodecsSupported = new JSONArray();

        for (int i = 0; i < count; i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            if (codecInfo.isEncoder()) {
                String[] supportedTypes = codecInfo.getSupportedTypes();
                for (int j = 0; j < supportedTypes.length; j++) {
                    mediaCodecsSupported.put(supportedTypes[j]);
                }
            }
        }

        this.put("mediaCodecsSupported", mediaCodecsSupported);
    }

    public void collectCpuInfo() {
        Integer availableProcessors = Runtime.getRuntime().availableProcessors();

        this.put("availableProcessors", availableProcessors);

        JSONArray cpuInfo = new JSONArray();

        Scanner scanner;
        try {
            scanner = new Scanner(new File("/proc/cpuinfo"));
            while (scanner.hasNextLine()) {
                // Drops the single whitespace character right before the colon; for example
                // processor\t: 0 becomes processor: 0. Lines without a whitespace-colon pair stay
                // unchanged, and empty lines are skipped.
                String line = scanner.nextLine().replaceAll("^(.*)(\\s:)(.*)$", "$1:$3");

                if (!line.isEmpty()) {
                    cpuInfo.put(line);
                }
            }
        } catch (FileNotFoundException e) {
            Sdk.logException(e);
        }

        this.put("cpuInfo", cpuInfo);
    }

    /**
     * Stores the charge percentage, a health label and the rated capacity. A failure reading the
     * percentage is logged and the remaining steps still run.
     */
    public void collectBatteryInfo() {
        BatteryManager mBatteryManager = (BatteryManager) this.context.getSystemService(Context.BATTERY_SERVICE);

        try {
            Integer batteryLevel = mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            this.put("batteryRemainingCapacityPercentage", batteryLevel);
        } catch (Exception exception) {
            Sdk.logException(exception);
        }

        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        Intent batteryStatus = context.registerReceiver(null, ifilter);
        int health = batteryStatus.getIntExtra(BatteryManager.EXTRA_HEALTH, -1);

        // -1 means the health extra was absent, so no health key is written; any code not listed
        // is stored as unknown.
        switch (health) {
            case -1:
                break;

            default:
                this.put("batteryHealth", "unknown");
                break;

            case BatteryManager.BATTERY_HEALTH_GOOD:
                this.put("batteryHealth", "good");
                break;

            case BatteryManager.BATTERY_HEALTH_DEAD:
                this.put("batteryHealth", "dead");
                break;

            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                this.put("batteryHealth", "overVoltage");
                break;

            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                this.put("batteryHealth", "unspecified faliure");
                break;

            case BatteryManager.BATTERY_HEALTH_COLD:
                this.put("batteryHealth", "cold");
                break;
        }

        double capacity = 0;

        try {
            // PowerProfile is a hidden platform class reached through reflection; its
            // getBatteryCapacity gives the rated capacity in mAh as a double.
            Object powerProfile = Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context.class).newInstance(this.context);
            Class c = Class.forName("com.android.internal.os.PowerProfile");
            Method m = c.getMethod("getBatteryCapacity");
            capacity = (Double) m.invoke(powerProfile);
        } catch (Exception e) {
            Sdk.logException(e);
            capacity = 0;
        }

        // Truncated toward zero, so 3000.7 becomes 3000; when the reflection fails the value
        // stored is 0.
        Integer batteryCapacity = (int) capacity;

        this.put("batteryTotalCapacity", batteryCapacity);
    }

    /**
     * Builds one JSON object of selected settings and stores its text under setting. An exception
     * partway is logged and the object as filled so far is still stored.
     */
    public void collectSettings() {
        JSONObject settings = new JSONObject();
        String value;
        try {
            value = "";

            int sdkVersion = Build.VERSION.SDK_INT;

            // Android's JSONObject.put removes the key when the value is null, so a setting that
            // has no stored value is left out of the object instead of appearing as null.
            settings.put(Settings.System.HTTP_PROXY, getSystemSetting(Settings.System.HTTP_PROXY));

            settings.put(Settings.System.STAY_ON_WHILE_PLUGGED_IN, getSystemSetting(Settings.System.STAY_ON_WHILE_PLUGGED_IN));

            settings.put(Settings.System.USE_GOOGLE_MAIL, getSystemSetting(Settings.System.USE_GOOGLE_MAIL));

            settings.put(Settings.System.WAIT_FOR_DEBUGGER, getSystemSetting(Settings.System.WAIT_FOR_DEBUGGER));

            // Reading device_name is only attempted from API 25 upward.
            if (sdkVersion >= 25) {
                settings.put("device_name", getSystemSetting("device_name"));
            }

            // Each Secure lookup is wrapped on its own, so one failing key is stored as an empty
            // string and does not stop the keys after it.
            try {
                value = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.INSTALL_NON_MARKET_APPS);
            } catch (Exception e) {
                Sdk.logException(e);
                value = "";
            }

            settings.put(Settings.Secure.INSTALL_NON_MARKET_APPS, value);

            try {
                value = Settings.Secure.getString(this.context.getContentResolver(), "bluetooth_name");
            } catch (Exception e) {
                Sdk.logException(e);
                value = "";
            }

            settings.put("bluetooth_name", value);

            // The Global keys here are looked up through getSystemSetting, which queries the
            // System settings table.
            settings.put(Settings.Global.ADB_ENABLED, getSystemSetting(Settings.Global.ADB_ENABLED));

            settings.put(Settings.Global.TRANSITION_ANIMATION_SCALE, getSystemSetting(Settings.Global.TRANSITION_ANIMATION_SCALE));

            settings.put(Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, getSystemSetting(Settings.Global.DEVELOPMENT_SETTINGS_ENABLED));

            settings.put(Settings.Global.DATA_ROAMING, getSystemSetting(Settings.Global.DATA_ROAMING));

            try {
                value = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED);
            } catch (Exception e) {
                Sdk.logException(e);
                value = "";
            }

            settings.put(Settings.Secure.ACCESSIBILITY_ENABLED, value);

            try {
                value = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
            } catch (Exception e) {
                Sdk.logException(e);
                value = "";
            }

            settings.put(Settings.Secure.DEFAULT_INPUT_METHOD, value);

            try {
                value = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.RTT_CALLING_MODE);
            } catch (Exception e) {
                Sdk.logException(e);
                value = "";
            }

            settings.put(Settings.Secure.RTT_CALLING_MODE, value);

            settings.put(Settings.System.FONT_SCALE, getSystemSetting(Settings.System.FONT_SCALE));

            settings.put(Settings.System.SCREEN_OFF_TIMEOUT, getSystemSetting(Settings.System.SCREEN_OFF_TIMEOUT));
        } catch (Exception e) {
            Sdk.logException(e);
        }

        String settingsString = settings.toString();

        this.put("setting", settingsString);
    }

    public void collectScreenResolution() {
        int height = this.context.getResources().getDisplayMetrics().heightPixels;
        int width = this.context.getResources().getDisplayMetrics().widthPixels;

        // Height comes first and both follow the current orientation; for example a portrait phone
        // gives 2340x1080 and the same phone in landscape gives 1080x2340.
        String resolution = ((height) + "x" + (width));

        this.put("screenResolution", resolution);
    }

    /**
     * Returns the secure Android id, or the fallback lookup when the id is null, empty, or equal,
     * case-insensitively, to the one fixed value checked here. Returns null when the fallback
     * throws.
     */
    public static String getAndroidId(Context context) {
        String bytes = Settings.Secure.getString(context.getContentResolver(), "android_id");
        if (bytes == null || bytes.isEmpty() || bytes.toLowerCase(Locale.ROOT).contentEquals("9774d56d682e549c")) {
            try {
                return AndroidIdFallback.lookup(context);
            } catch (RuntimeException e) {
                return null;
            }
        } else {
            return bytes;
        }
    }

    /**
     * Checks only interfaces that are up, in enumeration order, and returns the family name of the
     * first match; for example tun0 gives tun and ppp0 gives ppp. Returns null when nothing
     * matches or the enumeration throws.
     */
    public static String getVpnInterfaceName() {
        try {
            List<NetworkInterface> allNetworkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : allNetworkInterfaces) {
                if (!networkInterface.isUp())
                    continue;
                String name = networkInterface.getName();
                if (name.contains("tun")) {
                    return "tun";
                } else if (name.contains("ppp")) {
                    return "ppp";
                } else if (name.contains("pptp")) {
                    return "pptp";
                }
            }
        } catch (Exception exception) {
            Sdk.logException(exception);
        }
        return null;
    }

    /**
     * Returns a host, port and exclusion list object for the default proxy, or null when there is
     * no context, no proxy or an error.
     */
    public JSONObject getProxyInfo() {
        if (this.context == null) {
            return null;
        }

        JSONObject proxy = new JSONObject();

        // From API 23 the public getDefaultProxy is used and the port is stored as a number; older
        // releases use the hidden getProxy through reflection, and there the port is stored as a
        // string.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                ConnectivityManager cm = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                ProxyInfo proxyInfo = cm.getDefaultProxy();

                if (proxyInfo == null) {
                    return null;
                }

                proxy.put("host", proxyInfo.getHost());
                proxy.put("port", proxyInfo.getPort());
                proxy.put("exclusionList", proxyInfo.getExclusionList());
                return proxy;
            } catch (Exception exception) {
                Sdk.logException(exception);
                return null;
            }
        }

        try {
            ConnectivityManager cm = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Object proxyProperties = ConnectivityManager.class.getMethod("getProxy").invoke(cm);
            if (proxyProperties != null) {
                final Class<?> clazz = Class.forName("android.net.ProxyProperties");
                String hostName = (String) clazz.getMethod("getHost").invoke(proxyProperties);

                proxy.put("host", hostName);

                // An old-style proxy object without a host falls through and gives null, the same
                // as having no proxy at all.
                if (hostName != null) {
                    proxy.put("port",
                            String.valueOf((Integer) clazz.getMethod("getPort").invoke(proxyProperties)));
                    proxy.put("exclusionList", clazz.getMethod("getExclusionList").invoke(proxyProperties));
                    return proxy;
                }
            }
        } catch (NoSuchMethodException exception) {
        } catch (Exception exception) {
            Sdk.logException(exception);
        }
        return null;
    }

    /**
     * Callback handed to VpnScanner.scan; each call overwrites both isEmulator and the signal
     * text.
     */
    public void setEmulatorSignals(boolean isEmulator, String emulatorDetectorSignals) {
        this.put("isEmulator", isEmulator);
        this.put("emulatorDetectorSignals", emulatorDetectorSignals);
    }

    public void collectEmulatorInfo() {
        try {
            Boolean isEmulator;
            // Depends on collectWifiInfo having already stored the ssid; an SSID of exactly
            // BlueStacks marks the device as an emulator before the scan runs.
            if (this.data.containsKey("ssid") && ((String) this.data.get("ssid")).equals("BlueStacks")) {
                isEmulator = true;

                this.put("isEmulator", isEmulator);
            }

            VpnScanner vpnScanner = new VpnScanner(this.context);
            vpnScanner.scan(this::setEmulatorSignals);
        } catch (Exception exception) {
            Sdk.logException(exception);
        }
    }

    public void collectWifiInfo() {
        // Only runs when JsonEncoder.hasPermission reports the wifi state permission; otherwise
        // none of ssid, bssid or mac is written.
        if (JsonEncoder.hasPermission(this.context, Manifest.permission.ACCESS_WIFI_STATE)) {
            WifiManager wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiManager.getConnectionInfo();

            String ssid = info.getSSID();
            // Strips the quotes Android puts around readable SSIDs; for example "HomeNet" with its
            // quotes becomes HomeNet.
            ssid = ssid.trim().replace("\"", "");
            this.put("ssid", ssid);

            String bssid = info.getBSSID();
            this.put("bssid", bssid);
            String mac = "";

            try {
                List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
                for (NetworkInterface netInterface : all) {
                    if (netInterface.getName().equalsIgnoreCase("wlan0")) {
                        byte[] networkInterfaceByte = netInterface.getHardwareAddress();
                        if (networkInterfaceByte == null)
                            break;
                        StringBuilder res1 = new StringBuilder();
                        for (byte b1 : networkInterfaceByte) {
                            // Bytes are written without zero padding; for example 0A 1B becomes
                            // a:1b, which is why the placeholder check tests both the padded and
                            // the unpadded form.
                            res1.append(Integer.toHexString(b1 & 0xFF) + ":");
                        }
                        if (res1.length() > 0) {
                            res1.deleteCharAt(res1.length() - 1);
                        }
                        mac = res1.toString();
                        // A placeholder keeps the scan going over the remaining interfaces with
                        // mac reset to empty; a real address ends the scan. An interface with no
                        // hardware address also ends the scan and leaves mac empty.
                        if (mac.equals("02:00:00:00:00:00") || mac.equals("2:0:0:0:0:0")) {
                            // placeholder address reported when the real MAC is hidden
                            mac = "";
                            continue;
                        } else {
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                Sdk.logException(e);
                mac = "";
            }
            this.put("mac", mac);
        }
    }

    public void collectAppSignatures() {
        List<String> currentSignatures = new ArrayList<String>();

        try {
            // GET_SIGNATURES returns the signing certificates; each one is hashed separately, so
            // an app with several signers gives several entries.
            PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), PackageManager.GET_SIGNATURES);

            for (Signature signature : packageInfo.signatures) {
                MessageDigest digest = MessageDigest.getInstance("SHA");
                digest.update(signature.toByteArray());
                // The JCA name SHA selects SHA-1; Base64.DEFAULT ends lines with a newline, so
                // line breaks are removed to give a single 28-character string per signature.
                currentSignatures.add(Base64.encodeToString(digest.digest(), Base64.DEFAULT).replaceAll("(\r\n|\n)", ""));
            }

        } catch (Exception e) {
            Sdk.logException(e);
        } finally {
            // Written in finally, so the list is stored even when the lookup fails, and may then
            // be empty or hold only the entries made before the error.
            this.put("signatures", currentSignatures);
        }

    }

    public void collectBuildInfo() {
        String product = Build.PRODUCT;

        this.put("product", product);

        String manufacturer = Build.MANUFACTURER;

        this.put("manufacturer", manufacturer);

        String brand = Build.BRAND;

        this.put("brand", brand);

        String device = Build.DEVICE;

        this.put("device", device);

        String model = Build.MODEL;

        this.put("model", model);

        String hardware = Build.HARDWARE;

        this.put("hardware", hardware);

        String fingerprint = Build.FINGERPRINT;

        this.put("build_fingerprint", fingerprint);

        String board = Build.BOARD;

        this.put("board", board);

        String bootloader = Build.BOOTLOADER;

        this.put("bootloader", bootloader);
    }

    public void collectBootTime() {
        // Boot instant equals wall clock time minus time since boot, deep sleep included; for
        // example, now minus 3,600,000 ms of elapsedRealtime gives a time one hour ago.
        Date bootDate = new Date(System.currentTimeMillis() - SystemClock.elapsedRealtime());
        TimeZone utc = TimeZone.getTimeZone("UTC");
        // Formats in UTC to millisecond precision, and DateParser turns the text back into the
        // Date that is stored.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        format.setTimeZone(utc);

        Date bootTime = DateParser.parse(format.format(bootDate));

        this.put("bootTime", bootTime);
    }

    public void collectTouchEvents() {
        TouchEventMonitor touchEventMonitor;
        synchronized (TouchEventMonitor.class) {
            touchEventMonitor = TouchEventMonitor.instance;
        }
        StringBuilder events;
        // Only the reference to the monitor's StringBuilder is taken under its lock; the builder
        // itself is what put receives.
        synchronized (touchEventMonitor) {
            events = touchEventMonitor.events;
        }
        if (events != null) {
            this.put("TTOUCH", events);
        }
    }

    public void collectCameras() {
        int count = Camera.getNumberOfCameras();

        this.put("numberOfCameras", count);

        if (count > 0) {
            JSONArray cameras = new JSONArray();

            for (int i = 0; i < count; i++) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    // Every camera that is not front-facing is labeled as a back camera; for
                    // example a front camera at 270 degrees gives Front Camera With 270 Deg.
                    // orientation.
                    cameras.put(StringBuilders.of("Front Camera With ").append(cameraInfo.orientation).append(" Deg. orientation").toString());
                } else {
                    cameras.put(StringBuilders.of("Back Camera With ").append(cameraInfo.orientation).append(" Deg. orientation").toString());
                }
            }

            this.put("CamerasDetails", cameras);
        }
    }

    /**
     * Writes two keys: the fingerprint state from API 23 and the general biometric state from API
     * 29. Below each level the value old_os is stored.
     */
    public void collectBiometricInfo() {
        int sdkVersion = Build.VERSION.SDK_INT;

        if (sdkVersion >= 23) {
            FingerprintManager fingerprintManager = (FingerprintManager) this.context.getSystemService(Context.FINGERPRINT_SERVICE);
            if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
                if (!fingerprintManager.hasEnrolledFingerprints()) {
                    this.put("fingerPrintSensor", "none enrolled");
                } else {
                    this.put("fingerPrintSensor", "supported");
                }
            } else {
                this.put("fingerPrintSensor", "not supported");
            }
        } else {
            this.put("fingerPrintSensor", "old_os");
        }

        if (sdkVersion < 29) {
            this.put("biometricSensorSupported", "old_os");
            return;
        }

        BiometricManager biometricManager = (BiometricManager) this.context.getSystemService(Context.BIOMETRIC_SERVICE);

        // Each branch queries canAuthenticate again; a result code outside the four handled ones
        // leaves biometricSensorSupported unset.
        if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
            this.put("biometricSensorSupported", "supported");
        } else if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
            this.put("biometricSensorSupported", "no hardware");
        } else if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE) {
            this.put("biometricSensorSupported", "hardware not available");
        } else if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
            this.put("biometricSensorSupported", "none enrolled");
        }
    }

    /**
     * Stores the title of the default ringtone. A SecurityException stores nothing, and it is
     * logged only when its message is present and does not mention WRITE_SETTINGS.
     */
    public void collectRingtone() {
        String ringtoneDetails;
        try {
            Uri ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(this.context.getApplicationContext(),
                    RingtoneManager.TYPE_RINGTONE);
            Ringtone ringtone = RingtoneManager.getRingtone(context, ringtoneUri);
            ringtoneDetails = ringtone.getTitle(context);
            this.put("ringtone", ringtoneDetails);
        } catch (SecurityException securityException) {
            if (securityException.getMessage() != null && !securityException.getMessage().contains("WRITE_SETTINGS")) {
                Sdk.logException(securityException);
            }
        } catch (Exception exception) {
            Sdk.logException(exception);

            this.put("ringtone", "");
        }
    }

    public void collectInputDevices() {
        InputManager manager = (InputManager) this.context.getSystemService(Context.INPUT_SERVICE);
        HashMap<String, String> availableInputDevices = new HashMap<>();
        int[] inputDevices = manager.getInputDeviceIds();

        for (int deviceId : inputDevices) {
            InputDevice device = manager.getInputDevice(deviceId);

            // Keyed by device name, so devices that share a name collapse into one entry, and the
            // vendor id of the last one listed wins.
            availableInputDevices.put(device.getName(), StringBuilders.of("").append(device.getVendorId()).toString());
        }

        JSONObject jsonAvailableInputDevices = new JSONObject(availableInputDevices);

        this.put("inputDevices", jsonAvailableInputDevices);
    }

    /**
     * Records RAM figures and then storage figures; if the memory service is missing or throws,
     * only memoryInfoStatus is written, as Not Available.
     */
    public void collectMemoryInfo() {
        ActivityManager.MemoryInfo memoryInfo = null;
        try {
            ActivityManager activityManager = (ActivityManager) this.context.getSystemService(
                    Context.ACTIVITY_SERVICE);

            memoryInfo = new ActivityManager.MemoryInfo();
            if (activityManager != null) {
                activityManager.getMemoryInfo(memoryInfo);
            } else {
                memoryInfo = null;
            }
        } catch (Exception e) {
            memoryInfo = null;
        }
        if (memoryInfo != null) {
            this.put("memoryInfoStatus", "Available");

            Long totalMemory = memoryInfo.totalMem;

            this.put("totalMemory", totalMemory);

            Long availableMemory = memoryInfo.availMem;

            this.put("availableMemory", availableMemory);

            Boolean isLowMemory = memoryInfo.lowMemory;

            this.put("lowMemory", isLowMemory);

            File externalPath = this.context.getExternalFilesDir(null);
            StatFs internalStats;
            // The storage sizes of the app's external files directory are stored under the
            // internal storage keys, and only when that directory exists.
            if (externalPath != null) {
                internalStats = new StatFs(externalPath.getPath());
                Long totalStorage = StorageStats.totalBytes(internalStats);

                this.put("totalInternalStorage", totalStorage);

                Long freeStorage = StorageStats.freeBytes(internalStats);

                this.put("unusedInternalStorage", freeStorage);
            }

            // Receives the same directory, which may be null; StorageStats.externalStats decides
            // whether there is anything to report, and null skips both external keys.
            StatFs externalStats = StorageStats.externalStats(this.context, externalPath);

            if (externalStats != null) {
                Long totalStorage = StorageStats.totalExternalBytes(externalStats);

                this.put("totalExternalStorage", totalStorage);

                Long freeStorage = StorageStats.freeExternalBytes(externalStats);

                this.put("unusedExternalStorage", freeStorage);
            }
        } else {
            this.put("memoryInfoStatus", "Not Available");
        }
    }

    public void collectRootInfo() {
        try {
            // Returns early when an isRooted entry is already present, so the root checker runs
            // once per map.
            if (this.data.containsKey("isRooted")) {
                return;
            }

            RootChecker checker = new RootChecker();

            Boolean isRooted = checker.isRooted();

            this.put("isRooted", isRooted);

            Map<String, Object> rootChecks = checker.details();
            // The checker's detail entries are merged into the top level of the map, so their keys
            // share one namespace with every other signal.
            for (final String key : rootChecks.keySet()) {
                final Object value = rootChecks.get(key);
                this.put(key, value);
            }
        } catch (Exception exception) {
            Sdk.logException(exception);
        }
    }

    /**
     * Returns true only when the tracker's last location says it came from a mock provider; no
     * context, no tracker or no location yet all give false.
     */
    public boolean isMockLocationEnabled(){
        boolean isMockLocation = false;
        if (this.context == null) {
            return isMockLocation;
        }

        DeviceInfoCollector locationTracker = this.locationTracker;
        if (locationTracker != null && locationTracker.lastLocation != null) {
            isMockLocation = locationTracker.lastLocation.isFromMockProvider();
        }
        return isMockLocation;
    }

    public void startLocationScan() {
        try {
            DeviceInfoCollector tracker = this.locationTracker;
            Context context = DeviceInfoCollector2.getInstance().context;
            // Passes putAll as the callback, so whatever the tracker delivers is merged into the
            // shared map under the same lock as other writes.
            tracker.requestLocation(context, this::putAll);
        } catch (Exception exception) {
            Sdk.logException(exception);
        }
    }

    /**
     * Queries the Google services provider for android_id and stores the second column of the
     * first row, parsed as a decimal long and written in hex; for example 1234567890 becomes
     * 499602d2.
     */
    public void collectGsfId() {
        String AID_GSF = "android_id";

        Uri URI = Uri.parse("content://com.google.android.gsf.gservices");

        String ID_KEY = AID_GSF;

        String[] params = { ID_KEY };

        try {
            Context context = DeviceInfoCollector2.getInstance().context;

            Cursor c = context.getContentResolver().query(URI, null, null, params, null);

            if (c == null) {
                return;
            }

            // An empty cursor, or one with fewer than two columns, is closed and stores nothing.
            if (!c.moveToFirst() || c.getColumnCount() < 2) {
                c.close();
                return;
            }

            try {
                String gsfAndroidId = c.getString(1);
                String gsfId = Long.toHexString(Long.parseLong(gsfAndroidId));

                c.close();

                this.put("gsfId", gsfId);
            } catch (NumberFormatException exception) {
                Sdk.logException(exception);
                c.close();
                return;
            }
        } catch (Exception exception) {
            Sdk.logException(exception);
        }
    }

    /**
     * Stores a JSON object under mockgps whose isAllowMockLocation flag comes from the tracker's
     * last location, not from a system setting. The three arrays are put in as created here.
     */
    public void collectMockGpsInfo() {
        JSONArray triggerAppsInfo = new JSONArray();

        JSONArray runningAppsInfo = new JSONArray();

        boolean isAllowMockLocation = this.isMockLocationEnabled();

        String SETTING_NAME = "android.permission.ACCESS_MOCK_LOCATION";
        JSONArray mockAppsInfo = new JSONArray();

        JSONObject mockGpsInfo = new JSONObject();

        try {
            mockGpsInfo.put("i", triggerAppsInfo);
            mockGpsInfo.put("r", runningAppsInfo);
            mockGpsInfo.put("isAllowMockLocation", isAllowMockLocation);

            mockGpsInfo.put(SETTING_NAME, mockAppsInfo);
        } catch (JSONException exception) {
            Sdk.logException(exception);
        }

        this.putJson("mockgps", mockGpsInfo);
    }

    public void collectVpnInfo() {
        JSONArray deviceVpnInfo = new JSONArray();

        JSONArray gotVpnInfo = new JSONArray();

        // Holds the first up tunnel-style interface family, or null when there is none; a null
        // value is left out of the JSON object.
        String vpnOverWifi = getVpnInterfaceName();

        JSONObject vpnInfo = new JSONObject();
        try {
            vpnInfo.put("d", deviceVpnInfo);

            vpnInfo.put("g", gotVpnInfo);

            vpnInfo.put("n", vpnOverWifi);
        } catch (JSONException exception) {
            Sdk.logException(exception);
        }
        this.putJson("vpn", vpnInfo);
    }

    public void collectProxyInfo() {
        JSONArray deviceProxyInfo = new JSONArray();

        JSONArray gotProxyInfo = new JSONArray();

        // Null when there is no proxy, in which case Android's JSONObject drops the
        // detectUserProxy key.
        JSONObject detectUserProxy = this.getProxyInfo();

        JSONObject proxyInfo = new JSONObject();
        try {
            proxyInfo.put("d", deviceProxyInfo);

            proxyInfo.put("g", gotProxyInfo);

            proxyInfo.put("detectUserProxy", detectUserProxy);
        } catch (JSONException exception) {
            Sdk.logException(exception);
        }
        this.putJson("proxy", proxyInfo);

        String iProxy = "";

        this.put("iProxy", iProxy);

        String rProxy = "";

        this.put("rProxy", rProxy);
    }

    /**
     * Marks each fixed port as used or unused: first from ESTABLISHED lines of netstat output,
     * then by trying to bind the port. It blocks until the pending probe completes, and the result
     * is stored both under remote and under ports.
     */
    public void collectRemotePorts() {
        JSONArray deviceRemoteInfo = new JSONArray();

        JSONArray gotRemoteInfo = new JSONArray();

        HashMap<String, String> remoteAppsStatus = new HashMap<String, String>();

        ArrayList<String> outputLines = new ArrayList<String>();

        final Future<ProbeResult> pendingProbe = this.pendingScan;
        ProbeResult probeResult;
        try {
            // Blocks the collector thread until the probe completes; when the probe failed or the
            // wait was interrupted, an unreachable result is used, so netstat is skipped and every
            // port relies on the bind test.
            probeResult = pendingProbe.get();
        } catch (ExecutionException | InterruptedException e) {
            probeResult = new ProbeResult(false, "https://ORG_ID.ingest.sentry.io/api/PROJECT_ID/store/?sentry_key=SENTRY_KEY");
        }
        ProbeResult result = probeResult;
        if (result.reachable) {
            try {
                // netstat is only run from API 28 down; on newer releases the list stays empty and
                // only the bind test decides.
                if (Build.VERSION.SDK_INT < 29) {
                    final Process process = Runtime.getRuntime().exec("netstat -an");
                    // Closes the child's stdin right away, so the process never waits for input.
                    process.getOutputStream().close();

                    final BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

                    String line;
                    while ((line = reader.readLine()) != null) {
                        outputLines.add(line);
                    }
                }

            } catch (final IOException e) {
                Sdk.logException(e);
            }
        }

        for (final int remotePort: new int[] {80, 443, 500, 1701, 1723, 3389, 5938, 6568, 7070}) {
            boolean portIsOpen = false;

            for (String line : outputLines) {
                if (line.contains(String.format(":%d", remotePort)) && line.contains("ESTABLISHED")) {
                    portIsOpen = true;
                    break;
                }
            }

            if (!portIsOpen) {
                // The bind test runs only for ports that netstat did not already show as in use.
                portIsOpen = isPortInUse(remotePort);
            }

            JsonEncoder.put(String.valueOf(remotePort), portIsOpen ? "used": "unused", remoteAppsStatus);
        }

        JSONObject remoteDesktopAppInfo = new JSONObject();
        try {
            remoteDesktopAppInfo.put("asp", "");

            remoteDesktopAppInfo.put("d", deviceRemoteInfo);

            remoteDesktopAppInfo.put("g", gotRemoteInfo);

            remoteDesktopAppInfo.put("ports", new JSONObject(remoteAppsStatus));
        } catch (JSONException exception) {
            Sdk.logException(exception);
        }

        this.putJson("remote", remoteDesktopAppInfo);

        this.putJson("ports", new JSONObject(remoteAppsStatus));

        String iRS = "";

        this.put("iRS", iRS);

        String rRS = "";

        this.put("rRS", rRS);
    }
}
