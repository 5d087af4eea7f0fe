package ixrerex.devicerisk;

import java.util.LinkedHashMap;

/**
 * Supplier for LinkedHashMap objects.
 */
public final class LinkedHashMapSupplier implements ObjectFactory<Object> {
  /**
   * Each call returns a new, empty, insertion-ordered map typed as Object.
   */
  @Override
  public final Object create() {
    return new LinkedHashMap<>();
  }
}
