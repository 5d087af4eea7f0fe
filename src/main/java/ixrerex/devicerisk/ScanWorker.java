package ixrerex.devicerisk;

import com.ixrerex.devicerisk.scanpart.DeviceRiskScanPart;

/**
 * Second stage (submitScanResults): the remaining signals and the checksum, then the events POST;
 * the host hears back when the reply (or the failure) is in.
 */
public final class ScanWorker implements DeviceInfoCollector2.ScanTask {
  private final DeviceInfoCollector2 collector;
  private final DeviceRiskScanPart.ScanCallback callback;

  public ScanWorker(DeviceInfoCollector2 collector, DeviceRiskScanPart.ScanCallback callback) {
    this.collector = collector;
    this.callback = callback;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void run() throws SdkException {
    // Order matters: the checksum is stored after the collectors, so it covers the filled data
    // map.
    DeviceInfoCollector2.runAllCollectors(collector);
    DeviceInfoCollector2.storeChecksum(collector);
    EventReporter.sendEvents(collector.data, result -> {
      // Stored before the callback, so the host can read Sdk.result() in it.
      Sdk.result = result;
      callback.onScanFinished();
    });
  }
}
