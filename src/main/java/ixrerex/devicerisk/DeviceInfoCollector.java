package ixrerex.devicerisk;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.HashMap;

/**
 * Location tracker of the collector: asks each enabled provider for one fix (LocationCollector)
 * and hands the data to the callback after each.
 */
public final class DeviceInfoCollector {
  public Location lastLocation;
  public final HashMap<String, Object> data = new HashMap<>();
  public Callback callback;

  public interface Callback {
    void onCollected(HashMap<String, Object> data);
  }

  public abstract static class LocationSource {
    public abstract void start();
  }

  /**
   * Replaces any earlier callback.
   */
  public void requestLocation(Context context, Callback callback) {
    this.callback = callback;
    final LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    // Provider states are read once, here; the order is GPS flag, manager, network flag.
    new LocationCollector(this, context, lm.isProviderEnabled(LocationManager.GPS_PROVIDER), lm,
        lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)).start();
  }
}
