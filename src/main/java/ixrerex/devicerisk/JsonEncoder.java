package ixrerex.devicerisk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * Every collected value goes into the data map as its text, so the payload is a flat JSON object of
 * strings and the checksum reads each field as a string.
 */
public final class JsonEncoder {
  public static String join(String separator, Iterable<?> items) {
    return TextUtils.join(separator, items);
  }

  public static boolean hasPermission(Context context, String permission) {
    return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * A null value is left out.
   */
  @SuppressWarnings("unchecked")
  public static void put(String key, Object value, Map map) {
    if (value != null) {
      // For example 5 becomes "5" and true becomes "true".
      map.put(key, String.valueOf(value));
    }
  }

  public static Object encode(TreeMap<String, Object> data) {
    // The TreeMap hands its entries over in key order.
    return new JSONObject(data);
  }
}
