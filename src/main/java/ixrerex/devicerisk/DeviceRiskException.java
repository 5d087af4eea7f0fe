/*
 * A checked exception that passes its message and cause exception to Exception.
 */
package ixrerex.devicerisk;

public final class DeviceRiskException extends Exception {
  public DeviceRiskException(String message, Exception e) {
    super(message, e);
  }
}
