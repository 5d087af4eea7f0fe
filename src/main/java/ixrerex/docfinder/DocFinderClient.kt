/*
 * Finds the four corners of a document in camera frames with a corner model, steers the user with
 * state updates, and once the corners hold still for 1.5 seconds runs an optional document
 * classifier whose output goes to analytics. configure stores the feature model, and init loads
 * both classifiers from it and starts frame-rate monitoring. Each frame then passes through
 * process, which crops, rotates and scales it to 224x224 on a background dispatcher, maps the
 * model output to surface coordinates and checks the corners for position, size and angles.
 * Convergence lives in detectedCorners and detectionStartTime, and processingStopped ends
 * processing once a final result is produced. Two locks are used: lock guards the classifiers
 * around cancel, destroy, feeding and frame launch, and frameRateLock guards the sampled frame
 * rates, which can push the client into a low-performance fallback.
 */
package ixrerex.docfinder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.os.SystemClock
import androidx.core.math.MathUtils
import com.ixrerex.analytics.Analytics
import com.ixrerex.analytics.MetaInfo
import com.ixrerex.analytics.MobileEvents
import com.ixrerex.commons.camera.CameraUtils
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.PreviewProperties
import com.ixrerex.commons.log.Log
import com.ixrerex.commons.utils.DeviceRotationManager
import com.ixrerex.core.cdn.CDNEncryptedEntry
import com.ixrerex.core.cdn.CDNFeatureModel
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.extraction.ExtractionUpdateInterface
import com.ixrerex.core.extraction.ExtractionUpdateState
import com.ixrerex.core.model.StaticModel
import com.ixrerex.core.models.DocfinderSettingsModel
import com.ixrerex.core.models.ExtractionModeModel
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.core.models.SettingsModel
import com.ixrerex.core.performance.FrameRateUtils
import com.ixrerex.core.persistence.DataManager
import com.ixrerex.core.util.getDeviceUtil
import com.ixrerex.core.util.getQA
import com.ixrerex.jvision.jvcorejava.swig.ImageSource
import com.ixrerex.sdk.enums.IxrerexFallbackReason
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.pow
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Boolean result is set to true only after converged corners lead to classification, and to
 * false for every other processed frame or failure.
 */
class DocFinderClient(context: Context) : ExtractionClient<Boolean>(context) {

    /**
     * Set by loadCornerDetector; shouldFeed returns false while it is null or not ready.
     */
    private var cornerClassifier: ImageClassifier? = null
    /**
     * Loaded only when analytics are enabled in SettingsModel; while null, processFrameCorners
     * skips classification but still cleans the image.
     */
    internal var documentClassifier: DocumentClassifier? = null

    /** the current camera image */
    internal var imageSource: ImageSource? = null

    /**
     * Read from the DataManager in configure; init falls back when it is null or lacks the corner
     * model entry.
     */
    private var featureModel: CDNFeatureModel? = null

    /**
     * Goes up by one for each failing frame-rate sample and down by one, clamped to
     * 0..violationLimit, for each passing one.
     */
    private var thresholdFailures: Int = 0

    // lock for handling destroy/cancel
    private val lock = Any()

    /** marks if corner detection was stopped already **/
    private var processingStopped: AtomicBoolean = AtomicBoolean(false)

    /** area for which last image was cut out **/
    internal var cropArea: Rect = emptyRect()

    /**
     * -1 means no converged position. It holds the uptime of the first converged frame and is
     * written both inside frame coroutines and under lock in cancel.
     */
    @Volatile
    private var detectionStartTime: Long = -1L

    /**  currently detected corners **/
    private var detectedCorners: CornerPoints = CornerPoints()

    /**  status message for debugging **/
    private var statusMessage: String = ""

    /**
     * Processing time in ms of each handled frame, from the start of process to the end of
     * extraction; cleared on cancel.
     */
    private val frameTimings: ArrayList<Long> = ArrayList()

    /**
     * Minimum frames per second; replaced from DocfinderSettingsModel in initFrameRateMonitoring.
     */
    private var frameRateThreshold: Long = 4
    private var violationLimit: Int = DEFAULT_VIOLATION_LIMIT
    /**
     * Frame rates collected since framePerformance was last read, guarded by frameRateLock.
     */
    private val frameRates = ArrayList<Long>()
    private val frameRateLock = Any()

    init {
        shouldInitAsync = true
        centerCropExtractionArea = true
    }

    /**
     * Returns the average, minimum and maximum of the collected rates and clears them. With no
     * samples it returns a default FramePerformance and clears nothing. Example: rates 10, 14 and
     * 12 give 12, 10 and 14.
     */
    override val framePerformance: FramePerformance
        get() = synchronized(frameRateLock) {
            val avg = frameRates.average()
            val min = frameRates.minOrNull()
            val max = frameRates.maxOrNull()
            if (min == null || max == null) {
                FramePerformance()
            } else {
                frameRates.clear()
                FramePerformance(avg, min, max)
            }
        }

    /**
     * Any configuration model other than ScanPartModel, or a failing lookup of the feature model,
     * is logged and leaves the client marked as not configured.
     */
    override fun configure(dataManager: DataManager, configurationModel: StaticModel) {
        super.configure(dataManager, configurationModel)
        with(dataManager) {
            try {
                if (configurationModel !is ScanPartModel)
                    throw IllegalArgumentException("Configuration model should be an instance of ScanPartModel")
                featureModel = this.get()
            } catch (e: Exception) {
                Log.printStackTrace(e)
                configured = false
            }
        }
    }

    /**
     * Runs under lock so it cannot interleave with process launching a frame coroutine.
     * cancelChildren stops in-flight extraction, and the convergence timer restarts.
     */
    override fun cancel() {
        synchronized(lock) {
            super.cancel()
            mainScope.coroutineContext.cancelChildren()
            frameTimings.clear()
            detectionStartTime = -1L
            cornerClassifier?.cancel()
            documentClassifier?.cancel()
        }
    }

    /**
     * Closes both classifiers under lock, so shouldFeed never sees a half-closed classifier.
     */
    override fun destroy() {
        synchronized(lock) {
            super.destroy()
            cornerClassifier?.close()
            documentClassifier?.close()
        }
    }

    /**
     * On a missing feature model or corner model it triggers a LOW_PERFORMANCE fallback and
     * returns before frame-rate monitoring starts.
     */
    override fun init() {
        super.init()

        val initStartTime = SystemClock.uptimeMillis()

        previewProperties.preview.width
        previewProperties.preview.height

        detectionStartTime = -1L

        // A fresh flag lets a new session process frames again after an earlier session converged.
        processingStopped = AtomicBoolean(false)

        val featureModel = featureModel
        if (featureModel == null) {
            Analytics.add(MobileEvents.misc("docFinderModelNotAvailable"))
            triggerFallback(IxrerexFallbackReason.LOW_PERFORMANCE)
            return
        }

        // Create the corner detection classifier
        if (!featureModel.has("docfinderModel")) {
            Analytics.add(MobileEvents.misc("docFinderModelNotAvailable"))
            triggerFallback(IxrerexFallbackReason.LOW_PERFORMANCE)
            return
        }

        // loadCornerDetector has already triggered the fallback when it returns false.
        if (!loadCornerDetector(featureModel)) {
            // error logged inside method already
            return
        }

        // Create the document classifier
        loadDocumentClassifier(featureModel)

        // initialise frame rate observation over time to trigger fallback
        initFrameRateMonitoring()

        // Wall time of the whole initialisation in ms, logged and sent as a performance event.
        val initTime = SystemClock.uptimeMillis() - initStartTime
        statusMessage = "Initialization: $initTime ms"

        val metaInfo = MetaInfo()
        metaInfo.put("initTime", initTime)
        Analytics.add(MobileEvents.performance(TAG, metaInfo))

        Log.v(TAG, statusMessage)
    }

    /**
     * Frames are fed only while a corner classifier exists and reports ready.
     */
    override fun shouldFeed(): Boolean = synchronized(lock) {
        cornerClassifier?.isReady == true
    }

    /**
     * Turns a sample of frame timestamps in ns into a rate, with 1e9 ns per second. With threshold
     * 4 and limit 3, three failing samples in a row trigger the fallback, while fail, pass, fail
     * leaves the counter at 1, 0, 1.
     */
    override fun onFramesSampled(frameTimingsInNs: List<Long>) {
        val frameRate = FrameRateUtils.getFrameRateFromSample(frameTimingsInNs, 1_000_000_000L)

        synchronized(frameRateLock) {
            frameRates.add(frameRate)
        }

        if (!FrameRateUtils.checkThresholdForFrameRate(frameRate, frameRateThreshold)) {
            Log.w(TAG, "Threshold failure: Frame Rate is $frameRate, threshold is $frameRateThreshold")
            thresholdFailures++
            if (thresholdFailures >= violationLimit) {
                Log.w(TAG, "Too many threshold failures ($thresholdFailures), falling back to other extraction method")
                Analytics.add(MobileEvents.misc("docFinderFrameRateFallback"))
                triggerFallback(IxrerexFallbackReason.LOW_PERFORMANCE)
                // Stores an ExtractionModeModel with docFinderEnabled false so later sessions read
                // this mode as disabled.
                dataManager?.let {
                    it.put(ExtractionModeModel::class.java, ExtractionModeModel().apply {
                        docFinderEnabled = false
                    })
                }
                Log.w(TAG, "Disabled DocFinder for the session due to fallback")
            }
        } else {
            Log.d(TAG, "Frame Rate is $frameRate, threshold is $frameRateThreshold")
            // The pre-decrement can reach -1 from 0; the clamp puts it back to 0.
            thresholdFailures = MathUtils.clamp(--thresholdFailures, 0, violationLimit)
        }
    }

    /**
     * The lock covers only the state check and the launch. Extraction runs later in the coroutine,
     * so several frames can be in flight at once.
     */
    override fun process(imageSource: ImageSource, previewProperties: PreviewProperties, metaData: Frame.MetaData, extractionArea: Rect) {
        synchronized(lock) {
            val startTime = SystemClock.uptimeMillis()

            // ignore processing frames when not in normal extracting state or when we stopped processing
            if (!dataExtraction || processingStopped.get()) {
                return
            }

            // Launched in mainScope, so cancel's cancelChildren stops it.
            mainScope.launch {
                try {
                    val extractionResult = extractCorners(imageSource, previewProperties, metaData, extractionArea)

                    // check if processing was stopped while extracting
                    if (processingStopped.get()) {
                        // clean up
                        cleanImages(imageSource)

                        return@launch
                    }

                    // determine processing times
                    frameTimings.add(SystemClock.uptimeMillis() - startTime)

                    // determine if the detected corners are plausible
                    var newCorners = buildCorners(
                            extractionResult,
                            extractionArea.width(), extractionArea.height(),
                            abs(previewProperties.surface.width - extractionArea.width()) / 2,
                            abs(previewProperties.surface.height - extractionArea.height()) / 2
                    )
                    // buildCorners returns an empty CornerPoints for rejected model output;
                    // detection restarts and the centerId state is published without corners.
                    if (newCorners.isZero()) {
                        resetDetection()
                        // no valid corners are detected
                        publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.centerId, null))
                    } else if (isCornersValid(newCorners, metaData.isPortrait || DeviceRotationManager.isTabletDevice(context))) {
                        // Average movement of the corners against the previous frame's reference.
                        val cornerDeviation = detectedCorners.averageDistance(newCorners)
                        // there is a converged corner position
                        if (cornerDeviation < 0.1F * newCorners.toList().size) {
                            // Only the first converged frame starts the timer; later converged
                            // frames keep it running.
                            if (detectionStartTime < 0L) {
                                detectionStartTime = SystemClock.uptimeMillis()
                            }

                            publishUpdate(ExtractionUpdateInterface.build(DocFinderState.firstStateId, newCorners.toList()))
                            publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.holdStill, null))
                        } else {
                            // Moved too far, so the new corners become the reference and the timer
                            // restarts.
                            updateCorners(newCorners)
                        }
                    } else {
                        // isCornersValid has already published its hint; the corners still replace
                        // the reference and reset the timer.
                        updateCorners(newCorners)
                    }

                    // corners have a converged position
                    if (detectionStartTime > 0L && SystemClock.uptimeMillis() - detectionStartTime >= 1500L) {
                        processingStopped.set(true)
                        detectionStartTime = -1L

                        // Rebuilt without displacement, so the corners are in the coordinates of
                        // the cropped image.
                        newCorners = buildCorners(extractionResult, cropArea.width(), cropArea.height(), 0, 0)
                        Log.d(TAG, "imageSourceCroppedCorners: $newCorners")

                        // This is the class field, not the frame parameter; without it there is
                        // nothing to classify and the result is false.
                        val croppedImageSource = this@DocFinderClient.imageSource
                        if (croppedImageSource == null) {
                            cleanImages(imageSource)
                            result = false
                            return@launch
                        }

                        getQA()

                        processFrameCorners(newCorners, croppedImageSource)

                        result = true
                        return@launch
                    } else {
                        // clean up
                        cleanImages(imageSource, this@DocFinderClient.imageSource)
                        Log.v(TAG, "Bitmap-Transformation, Inference, Validity check took: ${SystemClock.uptimeMillis() - startTime} ms")
                    }

                    result = false
                } catch (e: Exception) {
                    // Any failure is logged, both images are released and the result is false, so
                    // the coroutine does not crash.
                    Log.e(TAG, e)

                    cleanImages(imageSource, this@DocFinderClient.imageSource)
                    result = false
                }
            }
        }
    }

    /**
     * Center crop example: surface 1080x1920 and area 900x1200 give padding 360 and padding2 90,
     * so cropArea is (90, 360, 990, 1560). cropArea is stored for the final corner rebuild in
     * process.
     */
    private suspend fun extractCorners(imageSource: ImageSource, previewProperties: PreviewProperties,
                                       metaData: Frame.MetaData, extractionArea: Rect): List<BaseTfliteModel.Recognition> = withContext(backgroundDispatcher) {
        val padding = Math.abs(previewProperties.surface.height - extractionArea.height()) / 2
        val padding2 = Math.abs(previewProperties.surface.width - extractionArea.width()) / 2

        cropArea = Rect(padding2, padding, padding2 + extractionArea.width(), padding + extractionArea.height())

        var bitmap: Bitmap = ImageUtil.convertToBitmap(imageSource, cropArea, metaData.frameWidth, metaData.frameHeight,
                false, applicationSettings.isPreviewZoom, previewProperties.width, previewProperties.height)

        // Input size of the corner model.
        val w = 224
        val h = 224

        // check if we need to rotate the image
        val orientation = DeviceRotationManager.getCameraOrientation(context, metaData.isPortrait,
                DeviceRotationManager.isTabletDevice(context))
        val rotateImage = DeviceRotationManager.shouldRotateImage(context, metaData.isPortrait,
                DeviceRotationManager.isTabletDevice(context))

        // Shrinks to 60x80 before rotating, so the rotation works on a small bitmap, then scales
        // to 224x224. The rotation is the device orientation minus the camera orientation.
        if (rotateImage) {
            bitmap = getScaledBitmap(bitmap, 60, 80)
            val matrix = Matrix()
            matrix.postRotate((orientation - metaData.cameraOrientation).toFloat())
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            bitmap = getScaledBitmap(bitmap, w, h)
        } else {
            bitmap = getScaledBitmap(bitmap, w, h)
        }

        // run inference on the classifier
        val results = cornerClassifier!!.detectCorners(bitmap)

        return@withContext results
    }

    /**
     * Runs in the main scope's context. A failed bitmap conversion gives an empty map, which still
     * yields an analytics event carrying only the model file name.
     */
    private suspend fun processFrameCorners(corners: CornerPoints, imageSource: ImageSource) {
        withContext(mainScope.coroutineContext) {
            val documentClassifierLocal = documentClassifier
            if (documentClassifierLocal != null) {
                val bitmap = CameraUtils.rgb2bitmap(imageSource, 224, 224, 0)

                val classifierResultMap = bitmap?.let { documentClassifierLocal.classify(it) } ?: emptyMap()

                reportClassifierInfo(classifierResultMap)
            }
            // clean up
            cleanImages(imageSource)
        }
    }

    /**
     * Three checks run in order, and each failure publishes a hint and returns false. The corner
     * bounding box grows by 6% of the top edge on each side and 16% of the left edge above and
     * below, so a top edge of 800 adds 48 px left and right.
     */
    private fun isCornersValid(corners: CornerPoints, isVertical: Boolean): Boolean {
        // check if we have an invalid document
        var returnCode = 0

        val rectFBorder = 0.12F / 2
        val rectFBorderX = rectFBorder * corners.topEdge
        val rectFBorderY = 0.32F / 2 * corners.leftEdge

        val listOfX = listOf(corners.tL.x, corners.bL.x, corners.tR.x, corners.bR.x)
        val listOfY = listOf(corners.tL.y, corners.tR.y, corners.bR.y, corners.bL.y)

        val rectF = RectF(
                listOfX.min().minus(rectFBorderX),
                listOfY.min().minus(rectFBorderY),
                listOfX.max().plus(rectFBorderX),
                listOfY.max().plus(rectFBorderY)
        )
        val docRect = Rect()
        rectF.roundOut(docRect)

        // extractionArea comes from the base class; a box reaching outside it is reported as too
        // close.
        if (!extractionArea.contains(docRect)) {
            // document exceeds the extraction area
            returnCode = 1
        } else {
            // check size
            val sizeBorder = rectFBorder * 2
            // Example: with area width 900 the range is 585 to 900. A top edge of 500 becomes 560,
            // which is below the range and gives move closer; 820 becomes 918.4, which gives too
            // close.
            val longestDetectedEdge = corners.topEdge * (1 + sizeBorder)

            val portionOfPreviewSizeMax = (if (isVertical) extractionArea.width() else extractionArea.height()).toDouble()
            val portionOfPreviewSizeMin = 0.65F * portionOfPreviewSizeMax

            val sizeRange = (portionOfPreviewSizeMin..portionOfPreviewSizeMax)
            if (longestDetectedEdge.toDouble() !in sizeRange) {
                returnCode = if (longestDetectedEdge < sizeRange.start) -1 else 1
            }
        }

        return when (returnCode) {
            -1 -> {
                publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.moveCloser, null))
                // stop corner processing
                return false
            }
            1 -> {
                publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.tooClose, null))
                // stop corner processing
                return false
            }
            else -> {
                // Opposite edges may differ by less than 10% of their mean. Example: left 600 and
                // right 650 give a margin of 62.5, and the difference of 50 passes.
                val sideErrorMargin = (corners.leftEdge + corners.rightEdge) / 2.0F * 0.1
                val crossErrorMargin = (corners.topEdge + corners.bottomEdge) / 2.0F * 0.1

                // VALIDATE ANGLES
                val crossL: Boolean = abs(corners.leftEdge - corners.rightEdge) < sideErrorMargin
                val crossR: Boolean = abs(corners.topEdge - corners.bottomEdge) < crossErrorMargin

                if (!crossL || !crossR) {
                    publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.holdStraight, null))
                    return false
                }

                // angles from the law of cosines, using the edge lengths and a diagonal
                val lA = Math.toDegrees(acos((corners.topEdge.toDouble().pow(2) + corners.leftEdge.toDouble().pow(2) - corners.bL.distance(corners.tR).toDouble().pow(2)) /
                        (2.0 * corners.leftEdge * corners.topEdge)))
                val rA = Math.toDegrees(acos((corners.rightEdge.toDouble().pow(2) + corners.topEdge.toDouble().pow(2) - corners.tL.distance(corners.bR).toDouble().pow(2)) /
                        (2.0 * corners.topEdge * corners.rightEdge)))
                val lT = Math.toDegrees(acos((corners.bottomEdge.toDouble().pow(2) + corners.rightEdge.toDouble().pow(2) - corners.tL.distance(corners.bR).toDouble().pow(2)) /
                        (2.0 * corners.rightEdge * corners.bottomEdge)))
                val rT = 360 - lA - rA - lT

                // check if all the corners are withing valid angle range
                val angleErrorMargin = 4.0  // angle error, in degrees, from 90 degree angle

                // Every angle must lie strictly between 86 and 94 degrees.
                if (!listOf(lA, rA, lT, rT).all { corner ->
                            corner > 90 - angleErrorMargin && corner < 90 + angleErrorMargin }) {
                    publishUpdate(ExtractionUpdateInterface.build(ExtractionUpdateState.holdStraight, null))
                    return false
                }

                // the corners pass all constraints
                true
            }
        }
    }

    /**
     * Expects exactly eight outputs, each in 0..1, read as x, y pairs in that order. The
     * confidence field carries the normalised coordinate.
     */
    private fun buildCorners(classifierOutputs: List<BaseTfliteModel.Recognition>, viewWidth: Int, viewHeight: Int,
                             previewDisplacementX: Int, previewDisplacementY: Int): CornerPoints {

        if (classifierOutputs.size != 8 || !classifierOutputs.all { corner ->
                    corner.confidence in (0.0F..1.0F) })
            return CornerPoints()

        val corners = ArrayList<PointF>()
        for (i in 0 until 4) {
            // Example: 0.1 and 0.2 with view 900x1200 and displacement (90, 360) give the point
            // (180, 600).
            corners.add(i, PointF(
                    (classifierOutputs[i * 2].confidence * viewWidth + previewDisplacementX),
                    (classifierOutputs[i * 2 + 1].confidence * viewHeight + previewDisplacementY)
            ))
        }

        return CornerPoints(corners[0], corners[1], corners[2], corners[3])
    }

    /**
     * Adds one entry per classifier name as label;confidence;aboveThreshold, plus the classifier
     * model's file name, which is null when no entry exists.
     */
    internal fun reportClassifierInfo(classifierResultMap: Map<String, DocumentClassifierResult>) {
        val metaInfo = MetaInfo()

        for ((name, classifierResult) in classifierResultMap) {
            metaInfo.put(name,
                    "${classifierResult.label};${classifierResult.confidence};${classifierResult.aboveThreshold}")
        }

        // add the filename of the loaded model
        val modelFileName = featureModel?.get<CDNEncryptedEntry>("classifierOnDeviceV2")?.name
        metaInfo.put("file", modelFileName)
        Analytics.add(MobileEvents.misc("classifierOnDeviceV2", metaInfo))
    }

    /**
     * Publishes the moving corners, restarts the timer and makes these corners the reference for
     * the next convergence check.
     */
    private fun updateCorners(newCorners: CornerPoints) {
        publishUpdate(ExtractionUpdateInterface.build(DocFinderState.secondStateId, newCorners.toList()))
        detectionStartTime = -1L
        detectedCorners = newCorners
    }

    /**
     * An empty reference means the next valid corners are measured against empty points rather
     * than against the last position.
     */
    internal fun resetDetection() {
        val corners = CornerPoints()

        publishUpdate(ExtractionUpdateInterface.build(DocFinderState.secondStateId, corners.toList()))
        detectionStartTime = -1L
        detectedCorners = corners
    }

    /**
     * Returns false and triggers the fallback when the entry is missing, creation throws, or the
     * model is not an ImageClassifier; in each case it calls clean for the key on the feature
     * model.
     */
    private fun loadCornerDetector(featureModel: CDNFeatureModel): Boolean {
        var hasLoaded = true
        val keyToEntry = "docfinderModel"
        val encryptedEntry = featureModel.get<CDNEncryptedEntry>(keyToEntry)
        try {
            require(encryptedEntry != null) { "Could not find encrypted model for $keyToEntry" }
            val f = createClassifier(encryptedEntry)
            cornerClassifier = f as ImageClassifier
        } catch (e: Exception) {
            val isDebugBuild = encryptedEntry?.run {
                isAssetFile && getDeviceUtil().isDebug(context)
            } == true

            if (isDebugBuild) {
                val modelPrefix = encryptedEntry!!.name.substringAfterLast("/")
            }

            Log.e(TAG, "Failed to create $keyToEntry classifier.", e)
            featureModel.clean(keyToEntry)
            Analytics.add(MobileEvents.misc("docFinderLoadingFailed"))
            hasLoaded = false

            triggerFallback(IxrerexFallbackReason.LOW_PERFORMANCE)
        }
        return hasLoaded
    }

    /**
     * Failures here are logged and counted but trigger no fallback, so corner detection continues
     * without classification.
     */
    private fun loadDocumentClassifier(featureModel: CDNFeatureModel) {
        val settingsModel = dataManager?.get<SettingsModel>()
                ?: throw UnsupportedOperationException("g must be configured before initialising!")
        if (settingsModel.isAnalyticsEnabled) {
            val keyToEntry = "classifierOnDeviceV2"
            val encryptedEntry: CDNEncryptedEntry? = featureModel.get(keyToEntry)
            try {
                require(encryptedEntry != null) { "Could not find encrypted model $keyToEntry" }
                val f = createClassifier(encryptedEntry)
                documentClassifier = f as DocumentClassifier
            } catch (e: Exception) {
                val isDebugBuild = encryptedEntry?.run {
                    isAssetFile && getDeviceUtil().isDebug(context)
                } == true
                if (isDebugBuild) {
                    val modelPrefix = encryptedEntry!!.name.substringAfterLast("/")
                }
                Log.e(TAG, "Failed to create $keyToEntry classifier.", e)
                featureModel.clean(keyToEntry)
                Analytics.add(MobileEvents.misc("classifierOnDeviceLoadingFailed"))
            }
        }
    }

    /**
     * Always uses the CPU device; the init timeout comes from DocfinderSettingsModel and is 5000
     * ms when no setting is found.
     */
    @Throws(IOException::class)
    private fun createClassifier(encryptedEntry: CDNEncryptedEntry): BaseTfliteModel {
        val device = BaseTfliteModel.ComputeDevice.CPU
        val startTime = SystemClock.uptimeMillis()

        Log.v(TAG, "Creating $encryptedEntry classifier (device=%s, numThreads=%d) $device, ${BaseTfliteModel.NUM_THREADS}")

        val detectorSettingsModel = dataManager?.get<DocfinderSettingsModel>()
        lateinit var f: BaseTfliteModel
        f = BaseTfliteModel.ClassifierFactory.create(encryptedEntry, detectorSettingsModel?.docFinderModelInitTimeoutInMs ?: DEFAULT_DOCFINDER_TIMEOUT)
        val endTime = SystemClock.uptimeMillis()
        Log.v(TAG, "$encryptedEntry classifier creation time: ${endTime - startTime}")
        return f
    }

    /**
     * Example: a sampling time of 2000 ms becomes 2,000,000,000 ns. Throws when no
     * DocfinderSettingsModel can be read, and registers this client as the observer that receives
     * onFramesSampled.
     */
    private fun initFrameRateMonitoring() {
        // initialise frame rate observation for real time capture
        synchronized(frameRateLock) { frameRates.clear() }
        val settings = dataManager?.get<DocfinderSettingsModel>()
                ?: throw UnsupportedOperationException("g must be configured before initialising!")
        val checkRate = TimeUnit.NANOSECONDS.convert(settings.docFinderSamplingTimeInMs, TimeUnit.MILLISECONDS)
        frameRateThreshold = settings.docFinderFrameRateThreshold
        violationLimit = settings.docFinderViolationLimit

        startFrameRateObservation(checkRate, this)
        Log.d(TAG, "Frame rate observation initialised with:\n$frameRateThreshold FPS threshold\n$checkRate Ns sampling time\n$violationLimit violation limit")
    }

    companion object {
        private const val TAG = "DocFinderClient"

        private const val DEFAULT_DOCFINDER_TIMEOUT = 5000L
        const val DEFAULT_STATE = 0

        /** Default for the violation limit. */
        private const val DEFAULT_VIOLATION_LIMIT = 3
    }
}
