// Stand-in for the SDK commons' screen and rotation helpers (com.ixrerex.commons.utils, not served).
package com.ixrerex.commons.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue
import android.view.Surface
import com.ixrerex.core.MobileContext

object ScreenUtil {
    fun dpToPx(context: MobileContext, dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.context.resources.displayMetrics)

    fun dpToPx(context: Context?, dp: Int): Int =
        (dp * (context?.resources ?: Resources.getSystem()).displayMetrics.density + 0.5f).toInt()
}

/** Screen orientation of the whole device ([Resources.getSystem]); the display is taken as unrotated. */
class DeviceRotationManager {
    fun getScreenOrientation() = Resources.getSystem().configuration.orientation

    fun isScreenPortrait() = getScreenOrientation() != Configuration.ORIENTATION_LANDSCAPE

    fun getDisplayRotation() = Surface.ROTATION_0

    companion object {
        @JvmStatic
        fun isTabletDevice(context: Context) = context.resources.configuration.smallestScreenWidthDp >= 600

        /** Degrees to turn a frame of the back camera (sensor at 90 degrees) upright. */
        @JvmStatic
        fun getCameraOrientation(context: Context, isPortrait: Boolean, isTablet: Boolean) = if (isPortrait && !isTablet) 90 else 0

        @JvmStatic
        fun shouldRotateImage(context: Context, isPortrait: Boolean, isTablet: Boolean) = getCameraOrientation(context, isPortrait, isTablet) != 0
    }
}
