// Stand-in for the Marketing Cloud SDK's inbox message (not served).
package com.salesforce.marketingcloud.messages.inbox;

import java.util.Date;

public class InboxMessage {
    private final String subject, title, alert, url;
    private final Date sendDateUtc, startDateUtc;
    boolean read;

    public InboxMessage(String subject, String title, String alert, String url, Date sendDateUtc, Date startDateUtc) {
        this.subject = subject;
        this.title = title;
        this.alert = alert;
        this.url = url;
        this.sendDateUtc = sendDateUtc;
        this.startDateUtc = startDateUtc;
    }

    public String subject() { return subject; }
    public String title() { return title; }
    public String alert() { return alert; }
    public String url() { return url; }
    public Date sendDateUtc() { return sendDateUtc; }
    public Date startDateUtc() { return startDateUtc; }
    public boolean read() { return read; }
}
