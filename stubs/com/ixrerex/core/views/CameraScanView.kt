// Stand-in for the SDK core's camera scan view (com.ixrerex.core.views, not served): the layout camera plugins fill.
package com.ixrerex.core.views

import android.content.Context
import android.widget.RelativeLayout

class CameraScanView(context: Context) : RelativeLayout(context)
