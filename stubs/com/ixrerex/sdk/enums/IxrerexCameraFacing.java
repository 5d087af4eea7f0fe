// Stand-in for the ID-verification SDK's camera side choice (the SDK is not served).
package com.ixrerex.sdk.enums;

public enum IxrerexCameraFacing { FRONT, BACK }
