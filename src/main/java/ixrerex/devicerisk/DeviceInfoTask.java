package ixrerex.devicerisk;

/**
 * First stage of a session (started by start2): the device and app basics.
 */
public final class DeviceInfoTask implements DeviceInfoCollector2.ScanTask {
  private final DeviceInfoCollector2 collector;

  public DeviceInfoTask(DeviceInfoCollector2 collector) {
    this.collector = collector;
  }

  /**
   * Only delegates, so the work and its state stay in DeviceInfoCollector2.
   */
  @Override
  public final void run() {
    DeviceInfoCollector2.collectDeviceInfo(collector);
  }
}
