/*
 * Euclidean distance between two points, plus a zero-size Rect helper.
 */
package ixrerex.docfinder

import android.graphics.PointF
import android.graphics.Rect
import kotlin.math.pow
import kotlin.math.sqrt

fun PointF.distance(other: PointF): Float = sqrt(((other.x - x).pow(2)) + ((other.y - y).pow(2)))
fun emptyRect(): Rect = Rect(0, 0, 0, 0)
