/*
 * Returns a new empty ArrayList, typed as Object, from each create call.
 */
package ixrerex.devicerisk;

import java.util.ArrayList;

public final class ArrayListSupplier implements ObjectFactory<Object> {
  @Override
  public final Object create() {
    return new ArrayList<>();
  }
}
