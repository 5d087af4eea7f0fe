package ixrerex.devicerisk;

import java.text.ParseException;

/**
 * A {@link SdkRuntimeException} wrapper of a {@link ParseException}.
 */
public final class ParseWrapperException extends SdkRuntimeException {
  /**
   * Message-only form, with no cause.
   */
  public ParseWrapperException(String m) {
    super(m);
  }

  /**
   * Keeps the ParseException as the cause of this unchecked wrapper.
   */
  public ParseWrapperException(String m, ParseException c) {
    super(m, c);
  }

  public ParseWrapperException(Exception c) {
    super(c);
  }
}
