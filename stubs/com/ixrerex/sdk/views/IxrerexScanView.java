// Stand-in for the ID-verification SDK's IxrerexScanView (the SDK is not served): a plain view.
package com.ixrerex.sdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IxrerexScanView extends View {
    public IxrerexScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
