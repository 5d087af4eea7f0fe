/*
 * Collects location fixes when the app holds either fine or coarse location permission. Depending
 * on the flags, it registers a GPS listener, a network listener, or both. Each listener handles
 * its first fix the same way: it stores the location on the collector and puts latitude, longitude
 * and accuracy strings into collector.data. It then removes itself and passes collector.data to
 * collector.callback. Each provider writes under its own key in the same map, so the callback can
 * run once per provider, seeing one or both keys.
 */
package ixrerex.devicerisk;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * LocationCollector is responsible for collecting Location data.
 */
public final class LocationCollector extends DeviceInfoCollector.LocationSource {

  public final DeviceInfoCollector collector;
  public final Context context;
  /**
   * Selects the GPS listener; independent of useNetwork, so both can be active.
   */
  public final boolean useGps;
  public final LocationManager locationManager;
  public final boolean useNetwork;

  public LocationCollector(final DeviceInfoCollector collector, Context context, final boolean useGps,
                    final LocationManager locationManager, final boolean useNetwork) {
    this.collector = collector;
    this.context = context;
    this.useGps = useGps;
    this.locationManager = locationManager;
    this.useNetwork = useNetwork;
  }

  @android.annotation.SuppressLint("MissingPermission")
  @Override
  public final void start() {
    // Either permission is enough; with neither, no listener is registered and the callback never
    // fires.
    if (!JsonEncoder.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION")
        && !JsonEncoder.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION")) {
      return;
    }
    if (useGps) {
      // A minimum interval of 1 ms and a minimum distance of 1 m ask for a fix as soon as the
      // provider has one.
      locationManager.requestLocationUpdates(
          LocationManager.GPS_PROVIDER,
          1L,
          1.0F,
          new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
              collector.lastLocation = location;
              JSONObject locationResult = new JSONObject();
              try {
                // A null fix still produces an entry, with all three fields set to empty strings.
                if (location != null) {
                  locationResult.put("latitude", String.valueOf(location.getLatitude()));
                  locationResult.put("longitude", String.valueOf(location.getLongitude()));
                  locationResult.put("accuracy", String.valueOf(location.getAccuracy()));
                } else {
                  locationResult.put("latitude", "");
                  locationResult.put("longitude", "");
                  locationResult.put("accuracy", "");
                }
                // Unregistering here keeps each listener to a single fix.
                locationManager.removeUpdates(this);
              } catch (JSONException e) {
                Sdk.reportError(e);
              }
              // Written even if building the JSON failed, so the key always appears once this
              // listener fires.
              collector.data.put("gpsLocation", locationResult);
              collector.callback.onCollected(collector.data);
            }

            @Override
            public void onStatusChanged(String s, int i, Bundle bundle) {}

            @Override
            public void onProviderEnabled(String s) {}

            @Override
            public void onProviderDisabled(String s) {}
          });
    }

    if (useNetwork) {
      // Mirrors the GPS listener but stores its result under networkLocation.
      locationManager.requestLocationUpdates(
          LocationManager.NETWORK_PROVIDER,
          1L,
          1.0F,
          new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
              collector.lastLocation = location;
              JSONObject locationResult = new JSONObject();
              try {
                if (location != null) {
                  locationResult.put("latitude", String.valueOf(location.getLatitude()));
                  locationResult.put("longitude", String.valueOf(location.getLongitude()));
                  locationResult.put("accuracy", String.valueOf(location.getAccuracy()));
                } else {
                  locationResult.put("latitude", "");
                  locationResult.put("longitude", "");
                  locationResult.put("accuracy", "");
                }
                locationManager.removeUpdates(this);
              } catch (JSONException e) {
                Sdk.reportError(e);
              }
              collector.data.put("networkLocation", locationResult);
              collector.callback.onCollected(collector.data);
            }

            @Override
            public void onStatusChanged(String s, int i, Bundle bundle) {}

            @Override
            public void onProviderEnabled(String s) {}

            @Override
            public void onProviderDisabled(String s) {}
          });
    }
  }
}
