/*
 * Center-crops one camera frame to a requested rectangle and classifies it. The cropped image and
 * a crop rectangle over it are stored on the shared DocFinderClient, so each call overwrites that
 * client state. The crop is then scaled to a 224×224 bitmap, the same default input size
 * DocumentClassifier uses. The call returns the classifier's per-output results, in the map's
 * order.
 */
package ixrerex.docfinder

import android.graphics.Rect

import com.ixrerex.commons.camera.CameraUtils
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.PreviewProperties
import com.ixrerex.commons.camera.Size
import com.ixrerex.commons.log.Log
import com.ixrerex.jvision.jvcorejava.swig.ImageSource

internal class CropAndClassify(
    private val client: DocFinderClient,
    private val imageSource: ImageSource,
    private val previewProperties: PreviewProperties,
    private val metaData: Frame.MetaData,
    private val cropRect: Rect
){
    suspend fun cropAndClassify(): List<DocumentClassifierResult> {
        // This size object is passed to centerCropImageSource, and its value is not read again
        // here.
        val sizeOfCropped = Size(-1, -1)
        client.imageSource = (
            CameraUtils.centerCropImageSource(
                imageSource, previewProperties, metaData, cropRect,
                1.0f, sizeOfCropped
            )
        )
        // The crop rectangle is worked out over the whole cropped image; with no image source it
        // is built over a 0×0 rect.
        client.cropArea = CameraUtils.determineCropRect(Rect(0, 0, client.imageSource?.Width() ?: 0, client.imageSource?.Height() ?: 0), 1.0f)
        val width = client.imageSource?.Width()
        val height = client.imageSource?.Height()
        Log.v(
            "DocFinderClient",
            "cropped rgb; width: $width and height: $height"
        )
        return client.imageSource?.let {
            // The final 0 argument is passed through to rgb2bitmap as given.
            val convertedBitmap = CameraUtils.rgb2bitmap(it, 224, 224, 0)
            if (convertedBitmap != null) {
                // A null result from a missing documentClassifier falls through to the empty list
                // below.
                client.documentClassifier?.classify(convertedBitmap)?.values?.toList()
            } else {
                // If the bitmap conversion fails, the result is an empty list rather than null.
                emptyList()
            }
        } ?: emptyList()
    }
}
