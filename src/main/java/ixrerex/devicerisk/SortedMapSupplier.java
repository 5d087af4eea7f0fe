/*
 * Returns a new ConcurrentSkipListMap, a sorted concurrent map, from each create call.
 */
package ixrerex.devicerisk;

import java.util.concurrent.ConcurrentSkipListMap;

public final class SortedMapSupplier implements ObjectFactory<Object> {
  @Override
  public final Object create() {
    return new ConcurrentSkipListMap<>();
  }
}
