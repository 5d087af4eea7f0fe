/*
 * Records up to 200 readings from one sensor type for later summary. The constructor registers the
 * collector at normal delay, or not at all when the device lacks that sensor. Each event becomes a
 * "deltaMs,values" string, with values formatted by the subclass's formatValues. On the first
 * event after 200 samples the listener unregisters itself. summarize joins the start time and the
 * samples with "|".
 */
package ixrerex.devicerisk;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.Arrays;
import java.util.Locale;

/**
 * Base class for sensor collectors.
 *
 * @see SensorEventListener
 */
public abstract class SensorCollector implements SensorEventListener {
  public final ErrorHandler errorHandler;
  public final String[] samples;
  public final int capacity = 200;
  public final SensorManager sensorManager;
  public int eventCount = 0;
  /**
   * Held in milliseconds, unlike lastTimestamp, which stays in nanoseconds.
   */
  public long startTimestamp = 0;
  public long lastTimestamp = 0;

  public SensorCollector(final Context context, final ErrorHandler errorHandler, int type) {
    this.errorHandler = errorHandler;
    this.samples = new String[capacity];
    this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    final Sensor mSensor = sensorManager.getDefaultSensor(type);
    // Without a sensor nothing is registered, and summarize returns "0|".
    if (mSensor == null) {
      return;
    }
    sensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
  }

  @Override
  public final void onAccuracyChanged(Sensor sensor, int i) {
  }

  @Override
  public final void onSensorChanged(SensorEvent sensorEvent) {
    try {
      if (eventCount == capacity) {
        sensorManager.unregisterListener(this);
        return;
      }
      if (startTimestamp == 0) {
        // The first event's delta is 0. For example, events at 5,000,000,000 ns and 5,020,000,000
        // ns give a start of 5000 and the samples "0,…" and "20,…".
        startTimestamp = sensorEvent.timestamp / 1000 / 1000;
        lastTimestamp = sensorEvent.timestamp;
      }
      samples[eventCount] =
          String.format(
              Locale.US,
              "%d,%s",
              (sensorEvent.timestamp - lastTimestamp) / 1000 / 1000,
              formatValues(sensorEvent.values));

      lastTimestamp = sensorEvent.timestamp;
      ++eventCount;
    } catch (Exception e) {
      // Errors are reported on a new thread, so onSensorChanged itself never throws.
      new Thread(new ErrorReportTask(errorHandler, e)).start();
    }
  }

  public abstract String formatValues(float[] values);

  /**
   * Only the filled part of samples, up to eventCount, is joined.
   */
  public final String summarize() {
    return startTimestamp
        + "|"
        + JsonEncoder.join("|", Arrays.asList(samples).subList(0, eventCount));
  }
}
