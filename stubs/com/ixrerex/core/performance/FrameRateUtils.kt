// Stand-in for the SDK core's frame-rate helpers (com.ixrerex.core.performance, not served).
package com.ixrerex.core.performance

object FrameRateUtils {
    /** Frames per [unit] over a sample of frame times given in that unit's ticks. */
    fun getFrameRateFromSample(sample: List<Long>, unit: Long): Long =
        if (sample.size < 2 || sample.last() == sample.first()) 0 else (sample.size - 1) * unit / (sample.last() - sample.first())

    fun checkThresholdForFrameRate(frameRate: Long, threshold: Long) = frameRate >= threshold
}
