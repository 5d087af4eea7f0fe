/*
 * Tests the document finder's geometry and its fallback rules. CornerPoints gives edge lengths,
 * distances and copies of its points. DocFinderClient is configured from a DataManager holding a
 * CDNFeatureModel, falls back with LOW_PERFORMANCE when its model is missing or frames arrive too
 * slowly, and goes on to the TensorFlow Lite interpreter when the model is present.
 */
package ixrerex.docfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.PointF;

import com.ixrerex.core.cdn.CDNEncryptedEntry;
import com.ixrerex.core.cdn.CDNFeatureModel;
import com.ixrerex.core.models.ExtractionModeModel;
import com.ixrerex.core.models.ScanPartModel;
import com.ixrerex.core.persistence.DataManager;
import com.ixrerex.sdk.enums.IxrerexFallbackReason;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocFinderTest {
    static CornerPoints card(float dx, float dy) {
        // An axis-aligned 300 × 190 rectangle shifted by (dx, dy), with the corners passed as
        // top-left, top-right, bottom-right, bottom-left.
        return new CornerPoints(new PointF(dx, dy), new PointF(300 + dx, dy), new PointF(300 + dx, 190 + dy), new PointF(dx, 190 + dy));
    }

    @Test
    public void cornerPointsGiveTheEdgesAndTheDistanceToOtherCorners() {
        CornerPoints corners = card(0, 0);
        assertEquals(300f, corners.getTopEdge(), 0f);
        assertEquals(300f, corners.getBottomEdge(), 0f);
        assertEquals(190f, corners.getLeftEdge(), 0f);
        assertEquals(190f, corners.getRightEdge(), 0f);
        // A 3-4-5 right triangle gives a distance of exactly 5.
        assertEquals(5f, GeometryUtilsKtKt.distance(new PointF(0, 0), new PointF(3, 4)), 0f);
        // Each corner lies 5 from its counterpart, so the average is 5, allowing for float
        // rounding.
        assertEquals(5f, corners.averageDistance(card(3, 4)), 1e-4f); // every corner moved by (3, 4)
        assertTrue(new CornerPoints().isZero());
        assertFalse(corners.isZero());
        List<PointF> points = corners.toList();
        // Moving the returned first point must leave the top-left corner at 0.
        points.get(0).set(50, 50);
        assertEquals(0f, corners.getTL().x, 0f); // the list holds copies
    }

    /**
     * The feature model goes into the DataManager before the client is built, so configure finds
     * the given model map there.
     */
    static DocFinderClient configured(DataManager data, Map<String, Object> models) {
        data.put(CDNFeatureModel.class, new CDNFeatureModel(models));
        DocFinderClient client = new DocFinderClient(RuntimeEnvironment.getApplication());
        client.configure(data, new ScanPartModel());
        return client;
    }

    @Test
    public void withoutItsModelTheDocumentFinderFallsBack() {
        // An empty map means no docfinderModel entry.
        DocFinderClient client = configured(new DataManager(), new HashMap<>());
        assertTrue(client.getConfigured());
        client.init();
        // With no model, init falls back and shouldFeed turns false, so frames are not passed to
        // the finder.
        assertEquals(IxrerexFallbackReason.LOW_PERFORMANCE, client.getFallbackReason());
        assertFalse(client.shouldFeed());
    }

    @Test
    public void withItsModelItGetsAsFarAsTheTfliteInterpreter() {
        Map<String, Object> models = new HashMap<>();
        // An entry under "docfinderModel" makes init go on to build the interpreter.
        models.put("docfinderModel", new CDNEncryptedEntry("models/docfinder.tflite", "docfinderModel", true, new byte[64]));
        DocFinderClient client = configured(new DataManager(), models);
        // TensorFlow Lite's native library is Android's: it does not load on this JVM
        assertThrows(UnsatisfiedLinkError.class, client::init);
    }

    @Test
    public void slowFramesTurnTheDocumentFinderOffForTheSession() {
        DataManager data = new DataManager();
        DocFinderClient client = configured(data, new HashMap<>());
        // Frames 500 ms apart are 2 fps and frames 100 ms apart are 10 fps; each sample holds
        // three frame times.
        List<Long> twoFps = Arrays.asList(0L, 500_000_000L, 1_000_000_000L); // frame times in ns
        List<Long> tenFps = Arrays.asList(0L, 100_000_000L, 200_000_000L);
        client.onFramesSampled(twoFps);
        client.onFramesSampled(twoFps);
        // The failure count goes 1, 2, then back to 1 after the good sample, then 2 after the next
        // slow one.
        client.onFramesSampled(tenFps); // a good sample forgives one failure
        client.onFramesSampled(twoFps);
        assertNull(client.getFallbackReason());
        client.onFramesSampled(twoFps); // the third failure in a row (limit 3)
        assertEquals(IxrerexFallbackReason.LOW_PERFORMANCE, client.getFallbackReason());
        // The fallback also turns the finder off in the ExtractionModeModel kept in the
        // DataManager shared with the client.
        assertFalse(((ExtractionModeModel) data.getModels().get(ExtractionModeModel.class)).getDocFinderEnabled());
        // (2 + 2 + 10 + 2 + 2) / 5 = 18 / 5 = 3.6.
        assertEquals(3.6, client.getFramePerformance().getAverage(), 1e-9); // of 2, 2, 10, 2 and 2 fps
        // Reading the average empties the samples, so a second read gives 0.0.
        assertEquals(0.0, client.getFramePerformance().getAverage(), 0); // read once, then drained
    }
}
