package ixrerex.devicerisk;

/**
 * The host app's touch events as text; null until the host records one.
 */
public final class TouchEventMonitor {
  public static TouchEventMonitor instance = new TouchEventMonitor();

  /**
   * Shared by all callers through instance; readers treat null as no touches.
   */
  public StringBuilder events;
}
