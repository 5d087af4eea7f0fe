package ixrerex.devicerisk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * A random id made once per install and kept in the SDK's preferences.
 */
public final class UuidProvider {
  /**
   * Synchronized so two first calls cannot make two different ids.
   */
  public static synchronized String getUuid(Context context) {
    final SharedPreferences prefs = context.getSharedPreferences("mdisdk", Context.MODE_PRIVATE);
    String uuid = prefs.getString("uuid", null);
    if (uuid == null) {
      uuid = UUID.randomUUID().toString();
      // apply writes in the background; later reads in this process already see the value.
      prefs.edit().putString("uuid", uuid).apply();
    }
    return uuid;
  }
}
