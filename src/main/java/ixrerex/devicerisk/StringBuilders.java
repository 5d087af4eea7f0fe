/*
 * Returns a new StringBuilder seeded with the given text.
 */
package ixrerex.devicerisk;

public final class StringBuilders {
  public static StringBuilder of(String start) {
    return new StringBuilder(start);
  }
}
