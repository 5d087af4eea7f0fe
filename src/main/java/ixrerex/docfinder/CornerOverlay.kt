/*
 * Draws nothing itself: it is an overlay that prepares two stroke paints in the scan-overlay
 * colour and logs whether it holds any corners. The constructor sets useCenterCrop and takes the
 * colour from the style map. calculate must run before the paints have their sizes, because the
 * stroke widths are set there from dp values after the base calculation. doDraw runs the base draw
 * first, then stops early unless the overlay is visible.
 */
package ixrerex.docfinder

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.view.View

import com.ixrerex.commons.log.Log
import com.ixrerex.commons.utils.ScreenUtil
import com.ixrerex.core.MobileContext
import com.ixrerex.core.R
import com.ixrerex.core.extraction.ExtractionUpdateInterface
import com.ixrerex.core.overlay.JVisionOverlay

internal class CornerOverlay(context: MobileContext) : JVisionOverlay(context) {
    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeJoin = Paint.Join.MITER
        // When the style map has no entry for the scan-overlay attribute, the colour falls back to
        // white; the dashed paint uses the same rule.
        color = styleMap[R.attr.ixrerex_scanOverlay] ?: Color.WHITE
        style = Paint.Style.STROKE
    }

    private val corners: List<PointF> = emptyList()

    private val dashedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeJoin = Paint.Join.MITER
        color = styleMap[R.attr.ixrerex_scanOverlay] ?: Color.WHITE
        style = Paint.Style.STROKE
    }
    init { useCenterCrop = true }

    override fun calculate(surfaceSize: Rect, extractionArea: Rect) {
        super.calculate(surfaceSize, extractionArea)
        // The solid stroke is 6 dp wide, converted to pixels with the context's density, and its
        // miter limit equals that width.
        strokePaint.run {
            strokeWidth = ScreenUtil.dpToPx(mobileContext, 6)
            strokeMiter = strokeWidth
        }
        dashedPaint.run {
            // The dashed stroke is 2 dp wide, with its miter limit also set to its width.
            strokeWidth = ScreenUtil.dpToPx(mobileContext, 2)
            strokeMiter = strokeWidth
            // The dash pattern is 10 px on, 5 px off, repeated, starting at phase 0.
            pathEffect = DashPathEffect(floatArrayOf(10f, 5f, 10f, 5f), 0f)
        }
    }

    override fun doDraw(canvas: Canvas) {
        super.doDraw(canvas)
        // The base draw has already run, so an invisible overlay skips only the corner logging.
        if (visibility.get() != View.VISIBLE) {
            return
        }

        if (corners.isEmpty()) {
            Log.v("No corners detected")
        } else {
            Log.v("Corners detected")
        }
    }
    override fun update(extractionUpdate: ExtractionUpdateInterface<*>) {
    }
}
