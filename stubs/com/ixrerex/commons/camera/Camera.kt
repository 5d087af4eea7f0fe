// Stand-in for the SDK commons' camera types (com.ixrerex.commons.camera, not served): what camera plugins hand
// to the core and what extraction clients read.
package com.ixrerex.commons.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import com.ixrerex.commons.utils.DeviceRotationManager
import com.ixrerex.core.views.CameraScanView
import com.ixrerex.jvision.jvcorejava.swig.ImageSource
import com.ixrerex.sdk.enums.IxrerexCameraFacing

class Size(var width: Int, var height: Int)

class Frame(val data: ByteArray, val metaData: MetaData) {
    class MetaData : Cloneable {
        var iso = 0
        var shutterSpeed = 0L
        var size = Size(0, 0)
        var rotation = 0
        var timeStamp = 0L
        var orientation = 0
        var imageFormat = 0
        var isPortrait = false
        var cameraOrientation = 0
        val frameWidth get() = size.width
        val frameHeight get() = size.height

        fun copy() = (clone() as MetaData).also { it.size = Size(size.width, size.height) }
    }
}

class PreviewProperties {
    var preview = Size(0, 0)
    var surface = Size(0, 0)
    var scaledPreview = Size(0, 0)
    var frontFacing = false
    var sensorRotation = 0
    val width get() = preview.width
    val height get() = preview.height
}

class ImageData {
    enum class CameraPosition { FRONT, BACK }

    var cameraPosition = CameraPosition.BACK
    var orientationMode = 0
    val imageSize = Size(0, 0)
    var isFlashMode = false
}

interface CameraCallbackInterface {
    fun onPreviewFrame(frame: Frame)
    fun onCameraAvailable(flashSupported: Boolean)
    fun onPreviewAvailable(previewProperties: PreviewProperties)
}

interface CameraManagerInterface {
    var isFrontFacing: Boolean
    var isPausePreview: Boolean
    var isFlashOn: Boolean
    var enableFlashOnStart: Boolean
    var focusing: Boolean
    var requestedSize: Size?
    var rotationManager: DeviceRotationManager
    val version: String
    val hasMultipleCameras: Boolean
    val isFlashSupported: Boolean
    fun changeCamera()
    fun destroy()
    fun fillImageData(imageData: ImageData)
    fun reinitCamera()
    fun setCameraFacing(facing: IxrerexCameraFacing)
    fun setFlash(turnFlashOn: Boolean)
    fun setup(context: Context, scanView: CameraScanView, cameraCallback: CameraCallbackInterface)
    fun startPreview()
    fun stopPreview(pause: Boolean)
}

/** Image operations of the native vision library, done here on the bitmap. */
object CameraUtils {
    fun centerCropImageSource(source: ImageSource, previewProperties: PreviewProperties, metaData: Frame.MetaData,
                              cropRect: Rect, scale: Float, croppedSize: Size): ImageSource? =
        crop(source.bitmap, cropRect)?.let { ImageSource(it) }?.also { croppedSize.width = it.Width(); croppedSize.height = it.Height() }

    fun determineCropRect(rect: Rect, scale: Float) = Rect(rect)

    fun rgb2bitmap(source: ImageSource, width: Int, height: Int, rotation: Int): Bitmap? =
        Bitmap.createScaledBitmap(source.bitmap, width, height, true)

    /** Cuts the corners' bounding box, widened by the margins, and scales it to [size] (no perspective warp). */
    fun dewarp(source: ImageSource, tL: PointF, tR: PointF, bR: PointF, bL: PointF, marginX: Float, marginY: Float, size: Size): Bitmap {
        val xs = listOf(tL.x, tR.x, bR.x, bL.x)
        val ys = listOf(tL.y, tR.y, bR.y, bL.y)
        val box = Rect((xs.min() - marginX).toInt(), (ys.min() - marginY).toInt(), (xs.max() + marginX).toInt(), (ys.max() + marginY).toInt())
        return Bitmap.createScaledBitmap(crop(source.bitmap, box) ?: source.bitmap, size.width, size.height, true)
    }

    fun crop(bitmap: Bitmap, rect: Rect): Bitmap? {
        val r = Rect(rect)
        return if (r.intersect(0, 0, bitmap.width, bitmap.height)) Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height()) else null
    }
}
