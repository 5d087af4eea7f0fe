// Stand-in for the SDK core's scan overlay base (com.ixrerex.core.overlay, not served).
package com.ixrerex.core.overlay

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import com.ixrerex.core.MobileContext
import com.ixrerex.core.extraction.ExtractionUpdateInterface
import java.util.concurrent.atomic.AtomicInteger

abstract class JVisionOverlay(val mobileContext: MobileContext) {
    /** Colours of the scan theme, by attribute id. */
    val styleMap = HashMap<Int, Int>()
    var useCenterCrop = false
    val visibility = AtomicInteger(View.VISIBLE)

    open fun calculate(surfaceSize: Rect, extractionArea: Rect) {}

    open fun doDraw(canvas: Canvas) {}

    abstract fun update(extractionUpdate: ExtractionUpdateInterface<*>)
}
