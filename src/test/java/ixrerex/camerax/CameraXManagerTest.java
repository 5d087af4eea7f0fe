/*
 * Tests CameraXManager on a JVM with no camera. One test passes getNv21Bytes a fake ImageProxy
 * built with java.lang.reflect.Proxy and checks the byte order. The other sets the manager up
 * inside a CameraScanView, then checks the child views it adds, its facing state, and that no
 * callback fires from startPreview through destroy.
 */
package ixrerex.camerax;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.camera.core.ImageProxy;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.Lifecycle;

import com.ixrerex.camerax.CameraXManager;
import com.ixrerex.camerax.ImageProxyExtKtKt;
import com.ixrerex.commons.camera.CameraCallbackInterface;
import com.ixrerex.commons.camera.Frame;
import com.ixrerex.commons.camera.ImageData;
import com.ixrerex.commons.camera.PreviewProperties;
import com.ixrerex.core.views.CameraScanView;
import com.ixrerex.sdk.enums.IxrerexCameraFacing;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraXManagerTest {
    /** A proxy answering the named getters, e.g. "getWidth" → 4. */
    @SuppressWarnings("unchecked")
    static <T> T fake(Class<T> type, Map<String, Object> answers) {
        // Each interface call returns answers.get(method name), so a method missing from the map
        // returns null; for a method returning a primitive, that null makes the proxy throw
        // NullPointerException.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> answers.get(m.getName()));
    }

    /**
     * A pixel stride of 1 means the plane's bytes are packed; the row stride is given for each
     * plane.
     */
    static ImageProxy.PlaneProxy plane(int rowStride, byte... bytes) {
        return fake(ImageProxy.PlaneProxy.class, Map.of("getBuffer", ByteBuffer.wrap(bytes), "getRowStride", rowStride, "getPixelStride", 1));
    }

    /**
     * The output is width × height × 3 / 2 = 4 × 2 × 3 / 2 = 12 bytes: the 8 Y bytes, then two V/U
     * pairs.
     */
    @Test
    public void framesAreHandedOnInNv21() {
        // a 4x2 YUV_420_888 frame: a Y plane and separate U and V planes of 2x1
        ImageProxy image = fake(ImageProxy.class, Map.of("getWidth", 4, "getHeight", 2, "getPlanes", new ImageProxy.PlaneProxy[]{
                plane(4, (byte) 1, (byte) 2, (byte) 3, (byte) 4, (byte) 5, (byte) 6, (byte) 7, (byte) 8),
                plane(2, (byte) 20, (byte) 21), plane(2, (byte) 30, (byte) 31)}));
        // NV21: the Y plane, then V and U interleaved
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 30, 20, 31, 21}, ImageProxyExtKtKt.getNv21Bytes(image));
    }

    @Test
    public void setUpInTheHostsScanViewWithoutACamera() {
        Application context = RuntimeEnvironment.getApplication();
        // The host view that setup fills with its own child views.
        CameraScanView scanView = new CameraScanView(context);
        List<String> calls = new ArrayList<>();
        CameraXManager manager = new CameraXManager();
        manager.setup(context, scanView, new CameraCallbackInterface() {
            public void onPreviewFrame(Frame frame) { calls.add("frame"); }
            public void onCameraAvailable(boolean flashSupported) { calls.add("available"); }
            public void onPreviewAvailable(PreviewProperties properties) { calls.add("preview"); }
        });
        // setup adds exactly two children: the PreviewView first, then the frozen-frame view.
        assertEquals(2, scanView.getChildCount());
        assertTrue(scanView.getChildAt(0) instanceof PreviewView);
        assertEquals(View.GONE, scanView.getChildAt(1).getVisibility()); // the frozen frame, shown while switching
        // With no camera present there is neither a second camera nor a flash.
        assertFalse(manager.getHasMultipleCameras());
        assertFalse(manager.isFlashSupported());

        manager.setCameraFacing(IxrerexCameraFacing.FRONT); // stands while the cameras are not known yet
        ImageData data = new ImageData();
        // fillImageData copies the current facing into the ImageData.
        manager.fillImageData(data);
        assertEquals(ImageData.CameraPosition.FRONT, data.getCameraPosition());
        // changeCamera switches away from FRONT, so isFrontFacing then reads false.
        manager.changeCamera();
        assertFalse(manager.isFrontFacing());

        // Both calls must complete without a camera and must not reach any callback.
        manager.startPreview();
        manager.destroy();
        assertTrue(calls.isEmpty()); // no camera here: no frame, no preview
    }
}
