/*
 * Follows one inbox message from the list, to the full view, and back. The inbox starts empty. A
 * message added through the Marketing Cloud SDK's inbox manager then appears with a bold subject
 * as unread. Tapping it opens FullMessageActivity, which shows the subject and loads the message
 * URL into its WebView. Going back marks the message read, and the list shows it in normal style.
 */
package com.bradevan.swirl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.webkit.WebView;
import android.widget.TextView;

import com.bradevan.swirl.AppDriver;
import com.bradevan.swirl.fragments.CardServicesFragmentTest;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.messages.inbox.InboxMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {
    @Test
    public void messagesAreListedUnreadInBoldOpenedFullAndMarkedRead() {
        AppDriver app = CardServicesFragmentTest.services("5000100001", "Swirl2024!").click("ll_inbox");
        assertTrue(app.screen(), app.screen().contains("You have no messages."));
        // Only the subject, URL and date are given; the other constructor arguments are null.
        InboxMessage offer = new InboxMessage(null, "Spring offer", null, "https://mc.example/spring", new Date(), null);
        MarketingCloudSdk.requestSdk(sdk -> sdk.getInboxMessageManager().addMessage(offer));
        // settle() runs before the list is read, so the list has picked up the message the SDK
        // just added.
        app.settle();
        assertEquals(Typeface.BOLD, ((TextView) app.view("textview_inbox_subject")).getTypeface().getStyle());
        app.tap("Spring offer");
        assertEquals(FullMessageActivity.class, app.current().getClass());
        assertTrue(app.screen(), app.screen().contains("Spring offer"));
        // The WebView shadow records the last URL loaded, which must be the message's own URL.
        assertEquals("https://mc.example/spring", shadowOf((WebView) app.view("message_webView")).getLastLoadedUrl());
        app.click("iv_back_button");
        // offer is the same object handed to the inbox manager, so read() shows the flag set when
        // the message was opened.
        assertTrue(offer.read());
        assertEquals(Typeface.NORMAL, ((TextView) app.view("textview_inbox_subject")).getTypeface().getStyle());
    }
}
