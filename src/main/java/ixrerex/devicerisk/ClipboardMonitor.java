package ixrerex.devicerisk;

import android.content.ClipboardManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Text-input signals of the host app: each clipboard change (through ClipboardListener) as
 * "mode,length" in values, with the input it happened in (source) in targets.
 */
public final class ClipboardMonitor {
  public static ClipboardMonitor instance = new ClipboardMonitor();
  private static final Settings settings = new Settings();

  public ClipboardManager clipboardManager;
  public long lastChangeMillis;
  public String source;
  public final List<String> values = new ArrayList<>();
  public final List<String> targets = new ArrayList<>();

  public static final class Settings {
    public boolean debugEnabled;
  }

  public static Settings getSettings() {
    return settings;
  }

  /**
   * Both lists get their entries under the same lock, so index i in values matches index i in
   * targets.
   */
  public static void record(ClipboardMonitor m, int mode, String source, int length) {
    synchronized (m) {
      m.values.add(mode + "," + length);
      m.targets.add(source);
    }
    // The timestamp is set under the class lock, not under m.
    synchronized (ClipboardMonitor.class) {
      m.lastChangeMillis = System.currentTimeMillis();
    }
  }

  /**
   * The changes that came within a second of the one before (mode 3), as autofill makes them.
   */
  public synchronized String serializeAutofillValue() {
    final List<String> rapid = new ArrayList<>();
    for (String v : values) {
      // The mode is the text before the first comma, as record writes it.
      if (v.startsWith("3,")) {
        rapid.add(v);
      }
    }
    return JsonEncoder.join("|", rapid);
  }
}
