package ixrerex.devicerisk;

/**
 * Session settings given by the host; "production" as environment selects the production hosts.
 */
public final class SdkOptions {
  /**
   * Any other value, null included, selects the non-production hosts.
   */
  public String environment;
  public String sessionKey;
  public String clientId;
  public String flow;
  public String userIdHash;
  public String partnerId;
}
