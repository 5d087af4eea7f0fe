/*
 * Tests the NFC passport support. MrtdDataModelImpl is built from JMRTD data groups that were
 * encoded and parsed back, as a chip would give them. Check results are mapped to outcome codes
 * and an EMRTDStatus. NfcPassportAnimator plays its reading animation on inflated views, with the
 * choreographer paused and the main looper clock moved forward by hand.
 */
package ixrerex.nfc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixrerex.core.enums.EMRTDStatus;
import com.ixrerex.core.extraction.nfc.R;
import com.ixrerex.core.models.MrtdDataModel;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import org.jmrtd.lds.icao.DG11File;
import org.jmrtd.lds.icao.DG12File;
import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.lds.icao.MRZInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NfcPassportTest {
    // the ICAO 9303 specimen passport
    static final String MRZ = "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<L898902C36UTO7408122F1204159ZE184226B<<<<<10";

    /**
     * Returns an ArrayList, the list type the tests pass to MrtdDataModelImpl; with no arguments
     * it is empty.
     */
    static ArrayList<CheckResult> checks(CheckResult... results) {
        return new ArrayList<>(Arrays.asList(results));
    }

    @Test
    public void theDataModelTakesTheFieldsOfTheDataGroupsAsReadFromTheChip() throws Exception {
        // the data groups as the chip gives them: JMRTD files, encoded and read back
        MRZInfo mrz = new DG1File(new ByteArrayInputStream(new DG1File(new MRZInfo(MRZ)).getEncoded())).getMRZInfo();
        // DG11 holds a full name, no other names, a personal number, a birth date and a two-part
        // place of birth; every other field is null.
        DG11File dg11 = new DG11File(new ByteArrayInputStream(new DG11File("ERIKSSON<<ANNA<MARIA", Collections.emptyList(),
                "ZE184226B", "19740812", Arrays.asList("ZENITH", "UTOPIA"), null, null, null, null, null, null, null, null).getEncoded()));
        DG12File dg12 = new DG12File(new ByteArrayInputStream(new DG12File("UTOPIA", "20120415", null, null, null, null, null, null,
                null).getEncoded()));
        // The first argument is null; the issue date is parsed from DG12's yyyyMMdd string.
        DocumentDataGroups groups = new DocumentDataGroups(null, new SimpleDateFormat("yyyyMMdd").parse(dg12.getDateOfIssue()));
        MrtdDataModel model = new MrtdDataModelImpl(checks(), new MrtdFileData(mrz, new Dg11Details(dg11), groups), MRZ);

        assertEquals(MRZ.substring(0, 44), model.getMrzData().getMrzLine1());
        assertEquals(MRZ.substring(44), model.getMrzData().getMrzLine2());
        assertNull(model.getMrzData().getMrzLine3());
        assertTrue(model.getMrzData().getCompositeValid());
        assertEquals("ANNA MARIA", model.getMrzFirstName());
        assertEquals("ERIKSSON", model.getMrzLastName());
        assertEquals("L898902C3", model.getMrzIdNumber());
        assertEquals("UTO", model.getMrzIssuingCountry());
        assertEquals("ZE184226B", model.getMrzPersonalNumber());
        // The two place-of-birth parts are joined with no separator.
        assertEquals("ZENITHUTOPIA", model.getPlaceOfBirth());
        assertEquals("20120415", new SimpleDateFormat("yyyyMMdd").format(model.getIssuingDate()));
        // present items: DG11 name (2), personal number (6), place of birth (8), date of birth (1); DG12 issue date (14)
        assertArrayEquals(new int[]{1, 2, 6, 8, 14}, model.getEncodedDataItems());
        // With no check results the status is NOT_AVAILABLE.
        assertEquals(EMRTDStatus.NOT_AVAILABLE, model.getVerificationStatus());
    }

    @Test
    public void theCheckResultsGiveTheOutcomesAndTheVerificationStatus() {
        // The hash results are keyed by data group number, in ascending order.
        Map<Integer, CheckOutcome> hashes = new TreeMap<>(Map.of(1, CheckOutcome.SUCCEEDED, 11, CheckOutcome.FAILED));
        MrtdDataModel model = new MrtdDataModelImpl(checks(new CheckResult(CheckType.BAC_CHECK, CheckOutcome.SUCCEEDED, null),
                new CheckResult(CheckType.PASSIVE_AUTH_DSC_CHECK, CheckOutcome.SUCCEEDED, null),
                new CheckResult(CheckType.PASSIVE_AUTH_HASH_CHECK, CheckOutcome.FAILED, hashes)), null, null);
        // The outcome codes seen here are SUCCEEDED → 0, FAILED → 1 and not run → 2.
        assertEquals(0, model.getBacCheckResult());
        assertEquals(2, model.getActiveAuthResult()); // not run: NOT_AVAILABLE
        // The data group keys come back as strings.
        assertEquals(Map.of("1", 0, "11", 1), model.getHtCheckResults());
        // One failed hash makes the status DENIED even though BAC and the DSC check passed.
        assertEquals(EMRTDStatus.DENIED, model.getVerificationStatus());
        // With no file data there are no encoded items.
        assertNull(model.getEncodedDataItems());

        CheckResult passed = new CheckResult(CheckType.ACTIVE_AUTH_CHECK, CheckOutcome.SUCCEEDED, null);
        // A passed active authentication alone gives VERIFIED; adding a denied BAC check turns the
        // status to DENIED.
        assertEquals(EMRTDStatus.VERIFIED, new MrtdDataModelImpl(checks(passed), null, null).getVerificationStatus());
        assertEquals(EMRTDStatus.DENIED, new MrtdDataModelImpl(checks(passed,
                new CheckResult(CheckType.BAC_CHECK, CheckOutcome.DENIED, null)), null, null).getVerificationStatus());
    }

    /**
     * Moves the main looper's clock in 16 ms steps, so the paused choreographer delivers a frame
     * at each step. A duration that is not a multiple of 16 runs one step further: 3000 gives 188
     * steps, which is 3008 ms.
     */
    static void play(int millis) {
        for (int t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void theReadingAnimationRunsOnTheHostsViews() {
        Context context = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(context).inflate(R.layout.ixrerex_nfc_animation, null);
        // Measuring with 0, 0 (unspecified) and laying out at 1080 × 800 gives the views real
        // sizes for the animation to use.
        root.measure(0, 0);
        root.layout(0, 0, 1080, 800);
        NfcPassportAnimator animator = new NfcPassportAnimator(context);
        animator.setUp(root, true);
        assertNotNull(animator.getPhoneView().getDrawable());
        // The phone view starts fully transparent.
        assertEquals(0f, animator.getPhoneView().getAlpha(), 0f);

        ShadowChoreographer.setPaused(true); // frames come only as the clock moves on (the animation loops)
        animator.setRunning(true);
        // restartAnimation is called after setRunning(true).
        animator.restartAnimation();
        play(2000);
        // While the pages turn, four extra views sit in the root.
        assertEquals(8, ((ViewGroup) root).getChildCount()); // the four pages are turning
        play(3000);
        // By about 5 seconds those four views are gone.
        assertEquals(4, ((ViewGroup) root).getChildCount());
        assertEquals(1f, animator.getPhoneView().getAlpha(), 0f); // the phone is in

        // Cancelling alone already marks the animator destroyed; destroy then releases its views,
        // so getPhoneView returns null.
        animator.cancelAnimation();
        assertTrue(animator.isDestroyed());
        animator.destroy();
        assertNull(animator.getPhoneView());
    }
}
