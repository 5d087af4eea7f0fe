/*
 * Constructing an instance builds a random UUID string and reads the clock. The class declares no
 * fields.
 */
package ixrerex.devicerisk;

public final class SessionIdGenerator {

  public SessionIdGenerator() {
    java.util.UUID.randomUUID().toString();
    java.lang.System.currentTimeMillis();
  }
}
