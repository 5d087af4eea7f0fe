package ixrerex.devicerisk;

import android.util.Log;

/**
 * The collector's session state: the host's options and the last session result.
 */
public final class Sdk {
  private static final String TAG = "DeviceRisk";

  /**
   * Static, one session per process; null until the host sets it.
   */
  public static SdkOptions options;
  public static Result result;

  public interface SessionInfo {
    void onResult(Result result);
  }

  /**
   * hasInput is set when the host tracks text input, so the input signals are collected.
   */
  public static final class Result {
    public boolean hasInput;
  }

  public static SdkOptions getOptions() {
    return options;
  }

  public static Result result() {
    return result;
  }

  /**
   * Logs at error level; logException logs at warning level.
   */
  public static void reportError(Throwable t) {
    Log.e(TAG, "Error", t);
  }

  public static void logException(Throwable t) {
    Log.w(TAG, t);
  }
}
