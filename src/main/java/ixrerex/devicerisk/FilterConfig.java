package ixrerex.devicerisk;

import java.util.List;

/**
 * Class-name prefixes of the stack frames to leave out of or keep in a stack trace.
 */
public final class FilterConfig {
  /**
   * Either list may be null; nothing in this class sets them.
   */
  public List<String> excludedPrefixes;
  public List<String> includedPrefixes;
}
