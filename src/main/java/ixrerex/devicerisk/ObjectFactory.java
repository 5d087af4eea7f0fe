package ixrerex.devicerisk;

/**
 * A factory with one method that builds and returns a T.
 */
public interface ObjectFactory<T> {
  T create();
}
