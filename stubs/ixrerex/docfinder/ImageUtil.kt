// Stand-in for the SDK core's frame conversion (ixrerex.docfinder.ImageUtil, native in the core; not served).
package ixrerex.docfinder

import android.graphics.Bitmap
import android.graphics.Rect
import com.ixrerex.commons.camera.CameraUtils
import com.ixrerex.jvision.jvcorejava.swig.ImageSource

object ImageUtil {
    /** The [cropArea] of the frame as a bitmap (the frame is taken at its own size; no zoom). */
    fun convertToBitmap(source: ImageSource, cropArea: Rect, frameWidth: Int, frameHeight: Int, mirror: Boolean,
                        previewZoom: Boolean, previewWidth: Int, previewHeight: Int): Bitmap =
        CameraUtils.crop(source.bitmap, cropArea) ?: source.bitmap
}
