package ixrerex.devicerisk;

import android.content.Context;

/**
 * An Android id for devices that give none: 16 hex digits of the install's id.
 */
public final class AndroidIdFallback {
  public static String lookup(Context context) {
    // The id's 32 hex digits with dashes removed, cut to the first 16.
    return UuidProvider.getUuid(context).replace("-", "").substring(0, 16);
  }
}
