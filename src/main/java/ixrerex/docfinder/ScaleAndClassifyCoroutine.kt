/*
 * Shrinks a bitmap to 224×224 without filtering and classifies it. It returns an empty map when
 * the controller has no document classifier.
 */
package ixrerex.docfinder

import android.graphics.Bitmap

class ScaleAndClassifyCoroutine(private val bitmap: Bitmap, private val controller: DocFinderClient) {

    fun scaleAndClassify(): Map<String, DocumentClassifierResult> {
        val dewarpedFrameScaledBitmap = Bitmap.createScaledBitmap(
            bitmap,
            224,
            224,
            false
        )
        return controller.documentClassifier?.classify(dewarpedFrameScaledBitmap) ?: emptyMap()
    }
}
