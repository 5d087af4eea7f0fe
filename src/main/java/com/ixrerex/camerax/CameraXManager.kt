/*
 * Binds CameraX preview, still-capture and frame-analysis use cases to a private lifecycle owner
 * and hands each analyzed frame to a callback as NV21 bytes with metadata. setup adds a
 * PreviewView and a placeholder ImageView to the scan view and submits InitCameraTask to a
 * single-thread executor. That task configures the camera provider, whose main-thread listener
 * picks a lens, binds the use cases, computes rotation and preview sizes, and moves the lifecycle
 * to RESUMED so streaming starts. Camera, flash and focus state are shared across the main thread
 * and the executor and are mostly touched under one lock. Switching lenses shows the last preview
 * bitmap in the placeholder until the new camera reports OPEN, then clears it after 200 ms.
 */
package com.ixrerex.camerax

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.camera.camera2.Camera2Config
import androidx.camera.camera2.interop.Camera2Interop
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.CameraXConfig
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.google.common.util.concurrent.ListenableFuture
import com.ixrerex.commons.camera.CameraCallbackInterface
import com.ixrerex.commons.camera.CameraManagerInterface
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.ImageData
import com.ixrerex.commons.camera.PreviewProperties
import com.ixrerex.commons.camera.Size
import com.ixrerex.commons.log.Log
import com.ixrerex.commons.utils.DeviceRotationManager
import com.ixrerex.core.Controller
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.core.plugins.Plugin
import com.ixrerex.core.util.getDeviceUtil
import com.ixrerex.core.views.CameraScanView
import com.ixrerex.sdk.enums.IxrerexCameraFacing
import ixrerex.camerax.CameraLifecycleOwner
import ixrerex.camerax.CornerDetectionClassifier
import ixrerex.camerax.DEFAULT_SIZE
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * This plugin is reading frames from camera
 *
 * [DEFAULT_SIZE] will be used as target resolution when no size was requested
 */
class CameraXManager : CameraManagerInterface, View.OnClickListener, View.OnTouchListener, Plugin {

    constructor() : super()

    /**
     * Runs on executorService; taking the lock here is harmless because configureCameraProvider
     * takes the same monitor again and JVM monitors are reentrant.
     */
    inner class InitCameraTask : Runnable {
        override fun run() {
            synchronized(lock) { configureCameraProvider() }
        }
    }

    /**
     * Built by bindCameraUseCases only when a callback exists, and runs on executorService for
     * each image the analysis use case delivers.
     */
    inner class FrameAnalyzer(private val cameraCallback: CameraCallbackInterface) : ImageAnalysis.Analyzer {

        @ExperimentalGetImage
        override fun analyze(imageProxy: ImageProxy) {
            // A proxy without a backing image produces no frame for the callback.
            val mediaImage = imageProxy.image ?: return
            // Starts from the orientation, format and portrait flag that updateImageRotation wrote
            // into frameMetadata, then sets the values that change per frame.
            val data = frameMetadata.copy().apply {

                iso = this@CameraXManager.iso
                shutterSpeed = this@CameraXManager.shutterSpeed
                size.width = mediaImage.width
                size.height = mediaImage.height
                rotation = imageProxy.imageInfo.rotationDegrees
                timeStamp = System.currentTimeMillis()
            }
            val data1 = imageProxy.nv21Bytes
            // The callback gets a frame only when nv21Bytes yields data.
            if (data1 != null) {
                cameraCallback.onPreviewFrame(Frame(data1, data))
            }
            // With STRATEGY_KEEP_ONLY_LATEST, CameraX delivers no further image to the analyzer
            // until this proxy is closed.
            imageProxy.close()
        }
    }

    override var isFrontFacing = false
    override var isPausePreview = false
    override var isFlashOn = false
    override var enableFlashOnStart = false
    /**
     * When true, requestFocus only sets focusing and starts no metering action.
     */
    var manualFocusEnabled = false
    /**
     * Coordinates of the last ACTION_DOWN in view pixels; onClick focuses again at this point.
     */
    private var lastTouchX = 0
    private var lastTouchY = 0
    /**
     * While true, requestFocus ignores new requests.
     */
    override var focusing = false
    /**
     * Read in landscape order by getTargetResolution, which swaps it in portrait; null falls back
     * to DEFAULT_SIZE.
     */
    override var requestedSize: Size? = null

    private var context: Context? = null
    private var previewView: PreviewView? = null

    /**
     * Copied into every frame's metadata by FrameAnalyzer.
     */
    private var shutterSpeed: Long = 0L
    private var iso = 0
    private var camera: Camera? = null
    private var cameraProvider: ProcessCameraProvider? = null

    /**
     * The placeholder sits above the preview and shows frozenBitmap while the lens is being
     * switched.
     */
    private var placeholderView: ImageView? = null
    private var frozenBitmap: Bitmap? = null
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var imageAnalysis: ImageAnalysis? = null

    override val version = "4.8.1 (5)"
    override var rotationManager = DeviceRotationManager()

    // view of the preview
    var previewSize = Size(0, 0)
    /**
     * Filled by updatePreviewSize and updateImageRotation, sent to onPreviewAvailable, and read by
     * fillImageData for the image size.
     */
    var previewProperties = PreviewProperties()

    // metadata of the preview
    var frameMetadata = Frame.MetaData()

    /**
     * One thread runs the init task, every analyzer call and the torch-state waits in setFlash, so
     * these never overlap and a pending torch wait delays frame analysis.
     */
    var executorService = Executors.newSingleThreadExecutor() as ExecutorService

    var cameraCallback: CameraCallbackInterface? = null

    /**
     * Guards camera, focusing and preview state across the main thread and executorService.
     */
    private val lock = Object()

    /**
     * Once the newly bound camera reports OPEN, the frozen frame shown during a lens switch is
     * scheduled for removal.
     */
    private val cameraStateObserver = Observer { state: CameraState ->
        if (state.type == CameraState.Type.OPEN) {
            scheduleFrozenFrameClear()
        }
    }

    override val hasMultipleCameras: Boolean
        get() {
            // Before the provider is ready the count is 0, so this reports false.
            val cameraCount =
                cameraProvider?.availableCameraInfos?.let { it.size } ?: 0
            return cameraCount > 1
        }

    /**
     * Its state drives CameraX: CREATED stops the streams and RESUMED starts them. A new owner is
     * created in destroy because a DESTROYED lifecycle cannot move back to CREATED.
     */
    private var lifecycleOwner = CameraLifecycleOwner()

    private fun configureCameraProvider() {
        synchronized(lock) {
            context?.let {
                // reduce logging level for non-debug modes
                val loggingLevel = when (getDeviceUtil().isDebug(it)) {
                    true -> android.util.Log.DEBUG
                    else -> android.util.Log.ERROR
                }
                // CameraX rejects a second configureInstance in the same process; catching and
                // logging it lets reinitCamera still reach getInstance.
                try {
                    @Suppress("DEPRECATION")
                    ProcessCameraProvider.configureInstance(
                        CameraXConfig
                            .Builder
                            .fromConfig(Camera2Config.defaultConfig())
                            .setMinimumLoggingLevel(loggingLevel)
                            .build()
                    )
                } catch (e: java.lang.Exception) {
                    Log.printStackTrace(e)
                }
                val cameraProviderFuture = ProcessCameraProvider.getInstance(it)
                // The listener runs on the main executor, so onCameraProviderReady and the first
                // binding happen on the main thread.
                cameraProviderFuture.addListener(
                    { onCameraProviderReady(cameraProviderFuture) },
                    ContextCompat.getMainExecutor(it)
                )
            }
        }
    }

    /**
     * Example: a requested 1920x1080 becomes 1080x1920 while the screen is portrait and stays
     * 1920x1080 in landscape.
     */
    private fun getTargetResolution(): android.util.Size {
        val size = requestedSize ?: DEFAULT_SIZE

        var width = size.width
        var height = size.height

        // When screen is in portrait mode the requested ratio is inverted
        if (rotationManager.isScreenPortrait()) {
            // Swaps width and height in place: also evaluates the old height as the new width
            // before height takes the old width.
            width = height.also { height = width }
        }
        return android.util.Size(width, height)
    }

    override fun changeCamera() {
        setCameraFacing(!isFrontFacing)
    }

    /**
     * Destroying the lifecycle first stops the camera before the analyzer is detached and all use
     * cases are unbound; the reset fields let a later setup start from a fresh state.
     */
    override fun destroy() {
        lifecycleOwner.setState(Lifecycle.State.DESTROYED)
        imageAnalysis?.clearAnalyzer()
        imageAnalysis = null
        cameraProvider?.unbindAll()
        scheduleFrozenFrameClear()
        isPausePreview = false
        requestedSize = null
        context = null
        previewView?.run {
            setOnClickListener(null)
            setOnTouchListener(null)
        }
        previewView = null
        // Detached before the reference is dropped so the observer no longer fires for a camera
        // that is gone.
        camera?.cameraInfo?.cameraState?.removeObserver(cameraStateObserver)
        camera = null
        cameraProvider = null
        lifecycleOwner = CameraLifecycleOwner()
    }

    /**
     * imageSize comes from previewProperties.preview, which updatePreviewSize already swapped for
     * portrait.
     */
    override fun fillImageData(imageData: ImageData) {
        imageData.run {
            cameraPosition =
                if (isFrontFacing) ImageData.CameraPosition.FRONT else ImageData.CameraPosition.BACK
            orientationMode = rotationManager.getScreenOrientation()
            imageSize.width = previewProperties.preview.width
            imageSize.height = previewProperties.preview.height
            isFlashMode = isFlashOn
        }
    }

    override val isFlashSupported: Boolean
        get() {
            synchronized(lock) {
                camera?.let {
                    // False whenever no camera has been bound yet.
                    return camera?.cameraInfo?.hasFlashUnit() ?: false
                }
            }
            return false
        }

    override fun isUsable(controller: Controller, model: ScanPartModel): Boolean {
        return super.isUsable(controller, model)
    }

    override fun onClick(v: View) {
        // A click focuses at the point of the last touch on the view.
        requestFocus(lastTouchX, lastTouchY)
    }

    /**
     * Returning false leaves the event unconsumed, so the view's click handling still runs and
     * onClick focuses again at the same point.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (!isPausePreview) {
            val x = event.x.toInt()
            val y = event.y.toInt()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchX = x
                    lastTouchY = y
                    requestFocus(x, y)
                }
            }
        }
        return false
    }

    override fun preload(controller: Controller) {
        super.preload(controller)
    }

    override fun reinitCamera() {
        // Runs the full provider setup again on executorService; the lens, pause and flash flags
        // kept on this object decide how it rebinds.
        executorService.submit(InitCameraTask())
    }

    /**
     * Requesting focus on [x], [y].
     * @param x The x position of the requested focus.
     * @param y The y position of the requested focus.
     */
    fun requestFocus(x: Int, y: Int) {
        // Ignored while paused, before a camera is bound, or while focusing is set.
        if (!isPausePreview) {
            Log.d(TAG, "Focus requested on $x $y!")
            synchronized(lock) {
                try {
                    if (null != camera) {
                        if (!focusing) {
                            if (manualFocusEnabled) {
                                focusing = true
                            } else {
                                startFocusAt(x, y)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.printStackTrace(e)
                }
            }
        }
    }

    override fun setCameraFacing(facing: IxrerexCameraFacing) {
        setCameraFacing(facing == IxrerexCameraFacing.FRONT)
    }

    /**
     * Setting camera's flash on/off thread safe!
     * @param turnFlashOn on (true) / off (false)
     */
    override fun setFlash(turnFlashOn: Boolean) {
        Log.i(TAG, "Flash is tuned on is $turnFlashOn")
        synchronized(lock) {
            // A camera known to lack a flash forces isFlashOn to false; with no camera at all the
            // check does not match and the future below is null.
            if (camera?.cameraInfo?.hasFlashUnit() == false) {
                isFlashOn = false
                return
            }
            // enableTorch returns a future. It is awaited on executorService so the calling thread
            // does not block, and isFlashOn then mirrors the torch state the camera reports rather
            // than the requested one.
            val future = camera?.cameraControl?.enableTorch(turnFlashOn)
            executorService.execute {
                try {
                    future?.get() // wait for the torch to be on/off before updating flash state
                } catch (e: Exception) {
                    Log.d(TAG, e)
                }
                val state = camera
                    ?.cameraInfo
                    ?.torchState
                    ?.value
                // check if the torch is off/on and synchronize the plugin state
                isFlashOn = state == TorchState.ON
            }
        }
    }

    override fun setup(
        context: Context,
        scanView: CameraScanView,
        cameraCallback: CameraCallbackInterface
    ) {
        Log.d(TAG, "Setting up ${CameraXManager::class.simpleName}")
        this.context = context

        lifecycleOwner.setState(Lifecycle.State.CREATED)

        // Starts hidden and is shown only while a frozen frame is displayed during a lens switch.
        val placeholderView = ImageView(context).apply {
            visibility = View.GONE
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        }
        this.placeholderView = placeholderView
        val previewView = PreviewView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            setOnClickListener(this@CameraXManager)
            setOnTouchListener(this@CameraXManager)
        }
        this.previewView = previewView

        // The preview goes at index 0 and the placeholder at index 1, so the placeholder draws on
        // top and can cover the preview with the frozen frame.
        scanView.run {
            addView(previewView, 0)
            addView(placeholderView, 1)
            invalidate()
        }

        this.cameraCallback = cameraCallback

        // Submitted last so that context, the views and cameraCallback are all set before the
        // provider binds use cases that use them.
        executorService.submit(InitCameraTask())
    }

    override fun startPreview() {
        Log.i(TAG, "Starting preview")
        synchronized(lock) {
            isPausePreview = false
            // RESUMED makes CameraX open the camera and start the bound use cases.
            lifecycleOwner.setState(Lifecycle.State.RESUMED)
        }
    }

    /**
     * The torch is turned off before the lifecycle drops to CREATED, which stops streaming. pause
     * = true also blocks focus requests, lens switches and the automatic startPreview after a
     * provider reload.
     */
    override fun stopPreview(pause: Boolean) {
        Log.i(TAG, "Stopping preview")
        setFlash(false)
        lifecycleOwner.setState(Lifecycle.State.CREATED)
        isPausePreview = pause
    }

    override fun unload() {
        super.unload()
    }

    /**
     * Lens choice: front when requested and present, otherwise back, otherwise front. For example,
     * a front request on a device with only a back camera binds the back camera.
     */
    private fun onCameraProviderReady(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        val cameraProvider = cameraProviderFuture.get() ?: return
        this.cameraProvider = cameraProvider

        val lensFacing = when {
            isFrontFacing && hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA, hide = false) -> CameraSelector.LENS_FACING_FRONT
            hasCamera(CameraSelector.DEFAULT_BACK_CAMERA, hide = false) -> CameraSelector.LENS_FACING_BACK
            hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA, hide = false) -> CameraSelector.LENS_FACING_FRONT
            else -> throw IllegalStateException("Back and front camera are unavailable")
        }

        bindCameraUseCases(lensFacing)
        updateImageRotation(lensFacing)

        // A paused manager rebinds but stays at CREATED until startPreview is called.
        if (!isPausePreview) {
            startPreview()
        }

        // isFlashSupported reads the camera set by bindCameraUseCases, so the torch is only
        // enabled when that binding succeeded.
        if (isFlashSupported && enableFlashOnStart) {
            setFlash(true)
        }
    }

    /**
     * hide = true accepts a front request before the provider exists so that onCameraProviderReady
     * can resolve it. Without a bound camera, while paused, or below STARTED, only the flag
     * changes and applies at the next binding.
     */
    fun setCameraFacing(frontFacing: Boolean) {
        this.isFrontFacing = frontFacing && hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA, hide = true)
        if (!isPausePreview) {
            camera?.let {
                if (lifecycleOwner.registry.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    try {
                        // The previous frozen bitmap is recycled before the current preview
                        // bitmap, which may be null, replaces it.
                        frozenBitmap?.recycle()
                        frozenBitmap = previewView?.bitmap
                        placeholderView?.apply {
                            background = BitmapDrawable(context?.getResources(), frozenBitmap)
                            visibility = View.VISIBLE
                            invalidate()
                        }
                        // The torch is switched off before rebinding, since the new lens may not
                        // have a flash.
                        setFlash(false)
                        val lensFacing =
                            if (this.isFrontFacing) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK
                        bindCameraUseCases(lensFacing)
                        updateImageRotation(lensFacing)
                    } catch (e: Exception) {
                        Log.printStackTrace(e)
                    }
                }
            }
        }
    }

    /**
     * The placeholder is hidden and its background detached before the bitmap is recycled, so the
     * view no longer references it when it is freed.
     */
    private fun clearFrozenFrame() {
        placeholderView?.run {
            visibility = View.GONE
            background = null
        }

        frozenBitmap?.recycle()
        frozenBitmap = null
    }

    private fun notifyCameraAvailable() {
        // Posted from bindCameraUseCases, so this runs on the UI thread after a successful binding
        // and reports flash support for the new camera.
        cameraCallback?.onCameraAvailable(isFlashSupported)
    }

    /**
     * Converting point [x], [y] to a point on the camera sensor.
     * @param x x position in the preview.
     * @param y y position in the preview.
     */
    private fun startFocusAt(x: Int, y: Int) {
        // The factory normalizes by the view size. Example: a tap at 540,960 in a 1080x1920 view
        // becomes the point 0.5,0.5. disableAutoCancel keeps the focus until the next metering
        // action.
        previewView?.run {
            val meteringPoint = SurfaceOrientedMeteringPointFactory(width.toFloat(), height.toFloat())
                .createPoint(x.toFloat(), y.toFloat())

            try {
                camera?.cameraControl?.startFocusAndMetering(
                    FocusMeteringAction.Builder(meteringPoint, FocusMeteringAction.FLAG_AF)
                        .apply {
                            disableAutoCancel()
                        }.build()
                )
            } catch (e: CameraInfoUnavailableException) {
                Log.w(TAG, "Cannot access camera", e)
            }
        }
    }

    /**
     * hide is the answer used while no provider exists yet.
     */
    private fun hasCamera(selector: CameraSelector, hide: Boolean): Boolean {
        return cameraProvider?.hasCamera(selector) ?: hide
    }

    /**
     * Unbinds every use case and binds preview, capture and analysis together, all with the same
     * target resolution. Without a provider it does nothing. If the bind throws, the error is
     * logged and camera keeps its previous reference.
     */
    private fun bindCameraUseCases(lensFacing: Int) {
        val cameraProvider = cameraProvider ?: return

        imageAnalysis?.clearAnalyzer()
        imageAnalysis = null

        cameraProvider.unbindAll()

        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        preview = Preview.Builder()
            .apply { Camera2Interop.Extender(this).setSessionCaptureCallback(CornerDetectionClassifier(this@CameraXManager)) }
            .setTargetResolution(getTargetResolution())
            .build()
            .also { preview ->
                previewView?.surfaceProvider?.let { surfaceProvider ->
                    preview.setSurfaceProvider(surfaceProvider)
                }
            }

        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetResolution(getTargetResolution())
            .setFlashMode(if (enableFlashOnStart) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF)
            .build()

        imageAnalysis =
            ImageAnalysis.Builder()
                .setTargetResolution(getTargetResolution())
                .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .also { analysis ->
                    cameraCallback?.let { it1 ->
                        analysis.setAnalyzer(executorService, FrameAnalyzer(it1))
                    }
                }
        try {
            val camera = cameraProvider.bindToLifecycle(
                lifecycleOwner,
                cameraSelector,
                preview,
                imageCapture,
                imageAnalysis
            )
            // removes the observer from the previous camera
            this.camera?.cameraInfo?.cameraState?.removeObserver(cameraStateObserver)
            // adds an observer to attach to the updated camera instance
            camera.cameraInfo.cameraState.observe(lifecycleOwner, cameraStateObserver)
            this.camera = camera
            // Posting to the view's queue delivers onCameraAvailable on the UI thread after the
            // current work finishes.
            previewView?.post {
                notifyCameraAvailable()
            }
        } catch (exc: Exception) {
            Log.e(TAG, "Use case binding failed $exc")
        }
    }

    /**
     * Combines sensor and display rotation into the frame orientation, then refreshes sizes and
     * reports previewProperties. Nothing happens while no camera is bound.
     */
    private fun updateImageRotation(lensFacing: Int) {
        synchronized(lock) {
            camera?.let { camera ->
                val sensorRotation = camera.cameraInfo.sensorRotationDegrees
                val isScreenPortrait = rotationManager.isScreenPortrait()
                updatePreviewSize(isPortrait = isScreenPortrait)

                val previewRotationDegrees = when (rotationManager.getDisplayRotation()) {
                    Surface.ROTATION_90 -> 90
                    Surface.ROTATION_180 -> 180
                    Surface.ROTATION_270 -> 270
                    else -> 0
                }

                val rotationDegrees =
                    when (lensFacing) {
                        // Example front: sensor 270 and display 90 give (360 − 360 % 360) % 360 =
                        // 0. Example back: sensor 90 and display 270 give (90 − 270 + 360) % 360 =
                        // 180; with display 0 the result is 90.
                        CameraSelector.LENS_FACING_FRONT -> (360 - (previewRotationDegrees + sensorRotation) % 360) % 360
                        else -> (sensorRotation - previewRotationDegrees + 360) % 360
                    }

                frameMetadata.orientation = rotationDegrees

                // Frames are always handed on as NV21, matching nv21Bytes in the analyzer.
                frameMetadata.imageFormat = ImageFormat.NV21

                // Frames carry the screen orientation sampled at binding time; later rotation
                // changes need another updateImageRotation.
                frameMetadata.isPortrait = isScreenPortrait

                previewProperties.run {
                    frontFacing = this@CameraXManager.isFrontFacing
                    this.sensorRotation = sensorRotation
                }

                cameraCallback?.onPreviewAvailable(previewProperties)
            }
        }
    }

    /**
     * Takes the analysis resolution as previewSize and fits it to the view. Example, portrait
     * 1080x2340 view with 1920x1080 frames: ratio 1.778 < 2.167, so scaledWidth = 2340 / 1.778 =
     * 1316 and scaledHeight stays 2340, while preview becomes 1080x1920.
     */
    private fun updatePreviewSize(isPortrait: Boolean) {
        previewView?.let { previewView ->
            imageAnalysis?.resolutionInfo?.resolution?.let {
                previewSize.width = it.width
                previewSize.height = it.height
            }

            val viewWidth = previewView.width
            val viewHeight = previewView.height

            val cameraPreviewRatio = previewSize.width.toFloat() / previewSize.height.toFloat()

            previewProperties.run {
                surface = Size(previewView.width, previewView.height)
                preview =
                    if (cameraPreviewRatio == 1f) {
                        Size(previewSize.width, previewSize.height)
                    } else {
                        if (isPortrait) Size(previewSize.height, previewSize.width) else Size(
                            previewSize.width,
                            previewSize.height
                        )
                    }
            }

            // Always the long side over the short side, so it is at least 1 for either
            // orientation.
            val previewAspectRatio =
                if (viewWidth > viewHeight) {
                    viewWidth / viewHeight.toFloat()
                } else {
                    viewHeight / viewWidth.toFloat()
                }

            var scaledWidth = viewWidth
            var scaledHeight = viewHeight
            when (cameraPreviewRatio) {
                // Example: a square stream in a 1080x2340 view is scaled to 2340x2340.
                1f -> {
                    // square preview is scaled to the longer side of the view
                    if (viewWidth > viewHeight) {
                        scaledHeight = viewWidth
                    } else {
                        scaledWidth = viewHeight
                    }
                }
                else -> {
                    if (isPortrait) {
                        if (cameraPreviewRatio >= previewAspectRatio) {
                            scaledHeight = cameraPreviewRatio.times(viewWidth).toInt()
                        } else {
                            scaledWidth = viewHeight.div(cameraPreviewRatio).toInt()
                        }
                    } else {
                        // Example, landscape 2340x1080 view with 1920x1080 frames: 1.778 ≤ 2.167,
                        // so scaledHeight = 2340 / 1.778 = 1316 and scaledWidth stays 2340.
                        if (cameraPreviewRatio <= previewAspectRatio) {
                            scaledHeight = viewWidth.div(cameraPreviewRatio).toInt()
                        } else {
                            scaledWidth = cameraPreviewRatio.times(viewHeight).toInt()
                        }
                    }
                }
            }

            previewProperties.scaledPreview = Size(scaledWidth, scaledHeight)
        }
    }

    /**
     * Hides the frozen frame 200 ms after the call, on the placeholder's UI queue; without a
     * placeholder it does nothing.
     */
    private fun scheduleFrozenFrameClear() {
        placeholderView?.run {
            postDelayed({ clearFrozenFrame() }, 200L)
        }
    }

    internal companion object {
        private const val TAG = "CameraXManager"
    }
}
