package ixrerex.devicerisk;

/**
 * Unchecked base exception with message, message-and-cause and cause-only constructors;
 * ErrorWrapperException extends it.
 */
public class SdkRuntimeException extends RuntimeException {
  public SdkRuntimeException(String m) {
    super(m);
  }

  public SdkRuntimeException(String m, Throwable c) {
    super(m, c);
  }

  public SdkRuntimeException(Throwable c) {
    super(c);
  }
}
