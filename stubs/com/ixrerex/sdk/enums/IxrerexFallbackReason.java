// Stand-in for the ID-verification SDK's reason to fall back from automatic capture (the SDK is not served).
package com.ixrerex.sdk.enums;

public enum IxrerexFallbackReason { LOW_PERFORMANCE }
