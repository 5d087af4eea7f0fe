/*
 * Returns a new BoundedQueue, built with argument 0, from each create call.
 */
package ixrerex.devicerisk;

public final class BoundedQueueSupplier implements ObjectFactory<Object> {
  @Override
  public final Object create() {
    return new BoundedQueue<>(0);
  }
}
