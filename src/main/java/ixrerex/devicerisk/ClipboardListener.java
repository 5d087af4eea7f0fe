package ixrerex.devicerisk;

import android.content.ClipData;
import android.content.ClipboardManager;

/**
 * Listener implementation for clipboard changes. It will look up the clipboard content and
 * record the change together with the length of the copied text.
 */
public final class ClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {

  @Override
  public final void onPrimaryClipChanged() {
    try {
      final ClipboardMonitor m;
      // Reads the shared monitor under the class lock that guards its fields.
      synchronized (ClipboardMonitor.class) {
        m = ClipboardMonitor.instance;
      }
      if (!m.clipboardManager.hasPrimaryClip()) {
        return;
      }
      // Synchronizes with writers of the monitor state.
      synchronized (ClipboardMonitor.class) {
      }
      final ClipData c = m.clipboardManager.getPrimaryClip();
      // A clip with no items is ignored.
      if (c.getItemCount() == 0) {
        return;
      }
      final ClipData.Item item = c.getItemAt(0);
      final long now = System.currentTimeMillis();
      final long lastChangeMillis;
      synchronized (ClipboardMonitor.class) {
        lastChangeMillis = m.lastChangeMillis;
      }
      // Mode 3 marks a change within 1000 ms of the last recorded one; otherwise mode 1.
      final int mode = now - lastChangeMillis < 1000 ? 3 : 1;
      final CharSequence seq = item.getText();
      // Clips without text, such as URIs or intents, are not recorded.
      if (seq != null) {
        final String text;
        synchronized (ClipboardMonitor.class) {
          text = m.source;
        }
        ClipboardMonitor.record(m, mode, text, seq.length());
      }
    } catch (Exception e) {
      Sdk.reportError(e);
    }
  }
}
