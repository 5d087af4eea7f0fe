package ixrerex.devicerisk;

/**
 * A {@link SdkRuntimeException} wrapper of a {@link SecurityException}.
 */
public final class SecurityWrapperException extends SdkRuntimeException {
  /**
   * Message-only form, with no cause.
   */
  public SecurityWrapperException(String m) {
    super(m);
  }

  /**
   * Keeps the SecurityException as the cause of this runtime exception.
   */
  public SecurityWrapperException(String m, SecurityException c) {
    super(m, c);
  }

  public SecurityWrapperException(Exception c) {
    super(c);
  }
}
