// Stand-in for the SDK core's CameraX helpers (ixrerex.camerax, not served): the lifecycle the camera is bound
// to, the capture-result callback and the default target size.
package ixrerex.camerax

import android.hardware.camera2.CameraCaptureSession
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.ixrerex.camerax.CameraXManager
import com.ixrerex.commons.camera.Size

val DEFAULT_SIZE = Size(1280, 720)

class CameraLifecycleOwner : LifecycleOwner {
    val registry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle get() = registry

    fun setState(state: Lifecycle.State) {
        registry.currentState = state
    }
}

/** Capture-result callback of [manager]'s preview session (its name is the core's). */
class CornerDetectionClassifier(val manager: CameraXManager) : CameraCaptureSession.CaptureCallback()
