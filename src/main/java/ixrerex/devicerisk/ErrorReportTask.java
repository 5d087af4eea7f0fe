package ixrerex.devicerisk;

/**
 * Hands one error to its handler, on the thread that runs this task.
 */
public final class ErrorReportTask implements Runnable {
  private final ErrorHandler handler;
  private final Exception error;

  /**
   * Both are kept as given; nothing is checked until run.
   */
  public ErrorReportTask(ErrorHandler handler, Exception error) {
    this.handler = handler;
    this.error = error;
  }

  @Override
  public final void run() {
    handler.onError(error);
  }
}
