/*
 * Checks that UpgradeLimitActivity is reached from the home screen after sign-in. Submitting
 * without an attachment is refused. A real PNG picked from the gallery with an ID type is
 * accepted. Reopening the screen from the Services menu then shows the server's review status
 * instead of the upload button.
 */
package com.bradevan.swirl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bradevan.swirl.AppDriver;
import com.bradevan.swirl.fragments.CardServicesFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class UpgradeLimitActivityTest {
    @Test
    public void anIdPhotoIsSentFromHomeAndTheServersStatusShownInTheMenu() throws Exception {
        AppDriver app = LoginActivityTest.login("5000400001", "Dara#2468").click("upgrade_limit_TextView").click("upgrade_limit_Button");
        assertEquals("Please select Attachment", ShadowToast.getTextOfLatestToast());
        // A temporary file is used so that the gallery pick hands the app a readable image;
        // deleteOnExit removes it when the JVM stops.
        File photo = File.createTempFile("id-photo", ".png");
        photo.deleteOnExit();
        // An 8 by 8 RGB image written by ImageIO is enough to be a valid PNG.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        // pick supplies the file path as the gallery result, and ID-type position 1 is shown later
        // as a Driving Licence.
        app.click("iv_ScanImage").click("tv_galleryText").pick(photo.getPath()).select("spinner_id_type", 1).click("upgrade_limit_Button");
        assertTrue(app.screen(), app.screen().contains("Thank you. We have received your document and will review it shortly."));
        app.click("tv_txt_ok").click("iv_back_button").tap("Services").click("ll_upgrade_limit");
        assertEquals(UpgradeLimitActivity.class, app.current().getClass());
        assertTrue(app.screen(), app.screen().contains("(Your Driving Licence is being reviewed."));
        // The upload button's id no longer appears in the screen dump once a document is under
        // review.
        assertTrue(app.screen(), !app.screen().contains("upgrade_limit_Button"));
    }
}
