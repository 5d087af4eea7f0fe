// Stand-in for the ID-verification SDK's IxrerexAnimationView (the SDK is not served): a plain view.
package com.ixrerex.sdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IxrerexAnimationView extends View {
    public IxrerexAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
