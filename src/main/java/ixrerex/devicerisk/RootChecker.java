package ixrerex.devicerisk;

import android.os.Build;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs of root: an su binary in the usual places, a build signed with test keys.
 */
public final class RootChecker {
  private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su",
      "/data/local/bin/su", "/data/local/xbin/su"};

  private final Map<String, Object> details = new TreeMap<>();

  public RootChecker() {
    boolean su = false;
    for (String path : SU_PATHS) {
      // |= looks at every path with no early stop; any one present sets the flag.
      su |= new File(path).exists();
    }
    details.put("rootSuBinary", su);
    details.put("rootTestKeys", Build.TAGS != null && Build.TAGS.contains("test-keys"));
  }

  public Boolean isRooted() {
    // True if any detail is Boolean true; both details are booleans.
    return details.containsValue(true);
  }

  public Map<String, Object> details() {
    return details;
  }
}
