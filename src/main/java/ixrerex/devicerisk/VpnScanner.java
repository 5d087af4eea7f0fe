/*
 * scan checks three Build fields and the telephony operator name, collects a label for each check
 * that matches, and reports them to the callback in the same call. No state is kept besides the
 * Context.
 */
package ixrerex.devicerisk;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks for emulator traits in the build and the network operator, and reports them.
 */
public final class VpnScanner {
  /**
   * isEmulator is true when at least one label was found; signals lists them comma-joined, e.g.
   * "fingerprint,hardware".
   */
  public interface Callback {
    void onResult(boolean isEmulator, String signals);
  }

  private final Context context;

  public VpnScanner(Context context) {
    this.context = context;
  }

  public void scan(Callback callback) {
    final List<String> signals = new ArrayList<>();
    if (Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")) {
      signals.add("fingerprint");
    }
    if (Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")) {
      signals.add("hardware");
    }
    if (Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")) {
      signals.add("model");
    }
    final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    // Skipped when there is no telephony service.
    if (tm != null && "Android".equals(tm.getNetworkOperatorName())) {
      signals.add("operator");
    }
    // No match gives false and an empty string.
    callback.onResult(!signals.isEmpty(), JsonEncoder.join(",", signals));
  }
}
