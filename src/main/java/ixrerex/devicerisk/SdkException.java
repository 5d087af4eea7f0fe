package ixrerex.devicerisk;

/**
 * Checked exception wrapping a cause; ScanWorker.run declares it.
 */
public final class SdkException extends Exception {
  public SdkException(Throwable c) {
    super(c);
  }
}
