/*
 * Holds four corner points in top-left, top-right, bottom-right, bottom-left order and derives
 * edge lengths, a mean per-corner distance to another set, and a zero check. The no-argument
 * constructor yields exactly the all-zero set that isZero detects.
 */
package ixrerex.docfinder

import android.graphics.PointF

data class CornerPoints(val tL: PointF, val tR: PointF, val bR: PointF, val bL: PointF) {

    constructor() : this(PointF(0f, 0f), PointF(0f, 0f), PointF(0f, 0f), PointF(0f, 0f))

    val leftEdge = tL.distance(bL)
    val topEdge = tL.distance(tR)
    val rightEdge = tR.distance(bR)
    val bottomEdge = bL.distance(bR)

    fun averageDistance(other: CornerPoints): Float = listOf(
        tL.distance(other.tL),
        tR.distance(other.tR),
        bL.distance(other.bL),
        bR.distance(other.bR)
    ).average().toFloat()

    fun isZero() = toList().all { it.x.compareTo(0f) == 0 && it.y.compareTo(0f) == 0 }

    /**
     * Returns new PointF copies, so changes to the list leave these corners untouched.
     */
    fun toList(): List<PointF> = listOf(
        PointF(tL.x, tL.y),
        PointF(tR.x, tR.y),
        PointF(bR.x, bR.y),
        PointF(bL.x, bL.y)
    )
}
