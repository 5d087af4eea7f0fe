package ixrerex.devicerisk;

/**
 * Receives one exception; ErrorReportTask calls onError with the error it was built with.
 */
public interface ErrorHandler {
  void onError(Exception e);
}
