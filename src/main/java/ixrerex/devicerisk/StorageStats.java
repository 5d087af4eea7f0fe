/*
 * Static helpers that turn StatFs block counts into byte totals. externalStats returns null when
 * storage is missing or unmounted, so a caller must check that before asking for sizes.
 */
package ixrerex.devicerisk;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * Sizes in bytes of a file system; external storage only when it is mounted.
 */
public final class StorageStats {
  public static Long totalBytes(StatFs stats) {
    // Block count times block size: 1,000,000 blocks of 4096 give 4,096,000,000 bytes.
    return stats.getBlockCountLong() * stats.getBlockSizeLong();
  }

  public static Long freeBytes(StatFs stats) {
    // Counts the blocks available to apps, not all free blocks.
    return stats.getAvailableBlocksLong() * stats.getBlockSizeLong();
  }

  public static StatFs externalStats(Context context, File appExternalDir) {
    // The mount check uses appExternalDir, but the sizes come from the primary external storage
    // directory.
    return appExternalDir != null && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(appExternalDir))
        ? new StatFs(Environment.getExternalStorageDirectory().getPath()) : null;
  }

  public static Long totalExternalBytes(StatFs stats) {
    return totalBytes(stats);
  }

  public static Long freeExternalBytes(StatFs stats) {
    return freeBytes(stats);
  }
}
