// Stand-in for the ID-verification SDK's result (the SDK is not served): whether the verification succeeded.
package com.ixrerex.sdk.result;

import java.io.Serializable;

public class IxrerexResult implements Serializable {
    private final boolean success;

    public IxrerexResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
