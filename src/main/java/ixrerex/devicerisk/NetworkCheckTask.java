package ixrerex.devicerisk;

/**
 * Runs the host's network probe (the task given to start2), whose result collectRemotePorts waits for.
 */
public final class NetworkCheckTask implements DeviceInfoCollector2.ScanTask {
  private final DeviceInfoCollector2 collector;

  public NetworkCheckTask(DeviceInfoCollector2 collector) {
    this.collector = collector;
  }

  @Override
  public final void run() {
    // Anything that is not a Runnable, null included, is skipped without error.
    if (collector.pendingScan instanceof Runnable) {
      ((Runnable) collector.pendingScan).run();
    }
  }
}
