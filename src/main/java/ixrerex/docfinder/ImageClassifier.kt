/*
 * Runs a corner-detection model on a bitmap and returns its eight outputs as Recognitions with ids
 * "0" to "7". The base class fills inputBuffer from the bitmap, and the interpreter then writes
 * into the shared corners array. Each value is wrapped with the title "unknown".
 */
package ixrerex.docfinder

import android.graphics.Bitmap
import com.ixrerex.commons.log.Log
import com.ixrerex.core.cdn.CDNEncryptedEntry
import java.util.Locale

class ImageClassifier : BaseTfliteModel {
    /**
     * Defaults to a 224×224 model input, so callers must pass bitmaps of that size.
     */
    constructor(encryptedEntry: CDNEncryptedEntry, cdnTimeoutMs: Long) : this(encryptedEntry, 224, 224, cdnTimeoutMs)
    constructor(encryptedEntry: CDNEncryptedEntry, width: Int,
                height: Int, cdnTimeoutMs: Long) : super(encryptedEntry, width, height, cdnTimeoutMs)
    @Synchronized
    fun detectCorners(
        rgbFrameBitmap: Bitmap
    ): ArrayList<Recognition> {
        val recognitions: ArrayList<Recognition> = ArrayList()
        // When the model is cancelled or closed, an empty list is returned.
        if (isReady) {
            fillInputBuffer(rgbFrameBitmap)
            val start = System.currentTimeMillis()
            //output[0][0] is TL_X, output[0][1] is TL_Y, output[0][2] is TR_X, output[0][3] is TR_Y, output[0][4] is BR_X, output[0][5] is BR_Y, output[0][6] is BL_X, output[0][7] is BL_Y
            try {
                interpreter?.run(inputBuffer, corners)
                val result = String.format(Locale.US, "TL(%f, %f), TR(%f, %f), BR(%f, %f), BL(%f, %f)",
                    corners[0][0], corners[0][1], corners[0][2], corners[0][3], corners[0][4], corners[0][5], corners[0][6], corners[0][7])
                Log.d("CornerDetectionClassifier", result)
            } catch (e: IllegalArgumentException) {
                Log.w("CornerDetectionClassifier", "Error on running inference", e)
            }
            val end = System.currentTimeMillis()
            Log.v("CornerDetectionClassifier", "Running inference took " + (end - start) + "ms")
            // If inference threw, this still reads corners, so the list holds the values left by
            // the previous run, or zeros on the first run.
            for (i in OUTPUT_RANGE) {
                recognitions.add(
                    Recognition(
                        "" + i,
                        corners[0][i]
                    )
                )
            }
        }
        return recognitions
    }

    companion object {
        val OUTPUT_RANGE: IntRange = 0..7
    }

    /**
     * A single row of eight floats, reused on every call; detectCorners is synchronized, so only
     * one call writes it at a time.
     */
    val corners = arrayOf(FloatArray(8))
}
