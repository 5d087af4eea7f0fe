// Stand-in for the SDK core's extraction machinery (com.ixrerex.core.extraction, not served): the base of
// extraction clients and the updates they publish. It runs no camera loop; its host (or a test) drives it.
package com.ixrerex.core.extraction

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.PreviewProperties
import com.ixrerex.core.model.StaticModel
import com.ixrerex.core.persistence.DataManager
import com.ixrerex.jvision.jvcorejava.swig.ImageSource
import com.ixrerex.sdk.enums.IxrerexFallbackReason
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class ExtractionClient<T>(val context: Context) {
    class FramePerformance(val average: Double = 0.0, val min: Long = 0, val max: Long = 0)

    class ApplicationSettings {
        var isPreviewZoom = false
    }

    var shouldInitAsync = false
    var centerCropExtractionArea = false
    var configured = false
    var dataExtraction = false
    var dataManager: DataManager? = null
    var previewProperties = PreviewProperties()
    var extractionArea = Rect()
    val applicationSettings = ApplicationSettings()
    val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val backgroundDispatcher = Dispatchers.Default
    var result: T? = null
    var fallbackReason: IxrerexFallbackReason? = null
    val updates = ArrayList<ExtractionUpdateInterface<*>>()

    open val framePerformance = FramePerformance()

    open fun configure(dataManager: DataManager, configurationModel: StaticModel) {
        this.dataManager = dataManager
        configured = true
    }

    open fun init() {
        dataExtraction = true
    }

    open fun cancel() {
        dataExtraction = false
    }

    open fun destroy() = cancel()

    open fun shouldFeed() = true

    open fun onFramesSampled(frameTimingsInNs: List<Long>) {}

    abstract fun process(imageSource: ImageSource, previewProperties: PreviewProperties, metaData: Frame.MetaData, extractionArea: Rect)

    fun triggerFallback(reason: IxrerexFallbackReason) {
        fallbackReason = reason
        cancel()
    }

    fun publishUpdate(update: ExtractionUpdateInterface<*>) {
        updates.add(update)
    }

    /** The core samples the frame times every [samplingTimeNs] for [client]; here its host calls onFramesSampled. */
    fun startFrameRateObservation(samplingTimeNs: Long, client: ExtractionClient<*>) {}

    fun getScaledBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)

    fun cleanImages(vararg images: ImageSource?) = images.forEach { it?.delete() }
}

class ExtractionUpdateInterface<T>(val state: Int, val payload: T?) {
    companion object {
        @JvmStatic
        fun build(state: Int, payload: Any?): ExtractionUpdateInterface<*> = ExtractionUpdateInterface(state, payload)
    }
}

/** State ids: the core's own first, then each part's, all from [id]. */
open class ExtractionUpdateState {
    companion object {
        @JvmField val id = AtomicInteger()
        @JvmField val centerId = id.getAndIncrement()
        @JvmField val holdStill = id.getAndIncrement()
        @JvmField val moveCloser = id.getAndIncrement()
        @JvmField val tooClose = id.getAndIncrement()
        @JvmField val holdStraight = id.getAndIncrement()
        @JvmField val shotTaken = id.getAndIncrement()
        @JvmField val saveImage = id.getAndIncrement()
    }
}
