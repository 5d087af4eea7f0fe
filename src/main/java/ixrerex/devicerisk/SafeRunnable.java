package ixrerex.devicerisk;

/**
 * Runs a scan task on its own thread; whatever the task throws is reported, never rethrown.
 */
public final class SafeRunnable implements Runnable {
  private final DeviceInfoCollector2.ScanTask task;

  public SafeRunnable(DeviceInfoCollector2.ScanTask task) {
    this.task = task;
  }

  @Override
  public final void run() {
    try {
      task.run();
    } catch (Throwable t) {
      Sdk.reportError(t);
    }
  }
}
