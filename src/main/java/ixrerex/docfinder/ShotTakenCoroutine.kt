package ixrerex.docfinder

import com.ixrerex.commons.camera.CameraUtils
import com.ixrerex.commons.camera.Size
import com.ixrerex.commons.log.Log
import com.ixrerex.core.extraction.ExtractionUpdateInterface
import com.ixrerex.core.extraction.ExtractionUpdateState
import com.ixrerex.jvision.jvcorejava.swig.ImageSource
import kotlinx.coroutines.withContext

/**
 * Runs once per captured shot. It emits the reset and shotTaken updates, then dewarps, classifies
 * and publishes the frame.
 */
class ShotTakenCoroutine(val corners: CornerPoints,
                         val controller: DocFinderClient,
                         val source: ImageSource
) {
        /**
         * The reset update goes out before shotTaken, so listeners drop stale state before the
         * scan starts.
         */
        suspend fun run() {
            //here we send out the ExtractionUpdateState.shotTaken
            //first we send out an update with an empty list
            controller.publishUpdate(
                ExtractionUpdateInterface.build(
                    DocFinderState.secondStateId,
                    emptyList<Any>()
                )
            )
            //now we send out the update that the scan has began
            controller.publishUpdate(
                ExtractionUpdateInterface.build(
                    ExtractionUpdateState.shotTaken,
                    null
                )
            )

            //here the classification will begin with the current frame
            val classifierThread = controller.backgroundDispatcher
            //now we are running the dewarp and classification on the classifier dispatcher
            withContext(classifierThread) {
                Log.logThreadInfoWithMessage("running classification")
                //the closest corner distance is for scaling the frame height
                val closestCornerDistance = corners.leftEdge
                //the biggest horizontal distance is the same thing for width
                val biggestHorizontalDistance = corners.topEdge
                //first we set the percentage of frame that we want to capture.
                val overflowPercent = 0.12f
                //then, we get the width of this in pixels
                val overflowPixels = biggestHorizontalDistance * overflowPercent
                //finally, we divide by two because we'll use half on each side
                val overflowOnOneSide = (overflowPixels) / 2
                //we also need to get the overflow on top and bottom sides
                val heightOverflowPercent = 0.32f
                val heightOverflowPixels = closestCornerDistance * heightOverflowPercent
                //halving because we have overflow for both top and bottom
                val heightOverflowOnOneSide = (heightOverflowPixels) / 2
                //here we calculate what the final width of the saved image will end up looking like
                val expectedFinalWidth =
                    (overflowOnOneSide * 2 + biggestHorizontalDistance).toInt()
                //and we do the same for height
                val expectedFinalHeight =
                    (heightOverflowOnOneSide * 2 + closestCornerDistance).toInt()
                // The overflow is passed per side, and Size is the total including both margins.
                val bitmap = CameraUtils.dewarp(
                    source,
                    corners.tL,
                    corners.tR,
                    corners.bR,
                    corners.bL,
                    overflowOnOneSide,
                    heightOverflowOnOneSide,
                    Size(expectedFinalWidth, expectedFinalHeight)
                )
                val scores = ScaleAndClassifyCoroutine(bitmap, controller).scaleAndClassify()
                // Reporting switches to the controller scope. It happens before saveImage, so
                // scores arrive before the image.
                withContext(controller.mainScope.coroutineContext) {
                    Log.logThreadInfoWithMessage("reporting classification")
                    controller.reportClassifierInfo(scores)
                }
                Log.logThreadInfoWithMessage("publishing classification")
                controller.publishUpdate(
                    ExtractionUpdateInterface.build(
                        ExtractionUpdateState.saveImage,
                        bitmap
                    )
                )
                controller.resetDetection()
                // The source is cleared last, after the dewarp has read it and all updates have
                // been sent.
                controller.cleanImages(source)
            } //end of the classifier thread
        }
}
