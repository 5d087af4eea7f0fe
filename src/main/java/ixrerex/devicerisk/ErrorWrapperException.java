package ixrerex.devicerisk;

/**
 * An unchecked wrapper of an {@link Error}.
 */
public final class ErrorWrapperException extends SdkRuntimeException {
  /**
   * The Error becomes the cause, and the message is its toString.
   */
  public ErrorWrapperException(Error c) {
    super(c);
  }
}
