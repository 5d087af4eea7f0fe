package ixrerex.devicerisk;

import android.content.Context;

/**
 * The device token the events API gave this install (saved by EventReporter), "" before the first.
 */
public final class DeviceTokenEncoder {
  public static String encode(Context context) {
    // Same "mdisdk" file as UuidProvider; the stored text is returned as it is.
    return context.getSharedPreferences("mdisdk", Context.MODE_PRIVATE).getString("deviceToken", "");
  }
}
