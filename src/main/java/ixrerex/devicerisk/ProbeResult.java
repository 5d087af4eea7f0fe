package ixrerex.devicerisk;

/**
 * The host's network probe: whether its endpoint answered, and the endpoint.
 */
public final class ProbeResult {
  /**
   * Immutable; both values are fixed when the probe result is built.
   */
  public final boolean reachable;
  public final String url;

  public ProbeResult(boolean reachable, String url) {
    this.reachable = reachable;
    this.url = url;
  }
}
