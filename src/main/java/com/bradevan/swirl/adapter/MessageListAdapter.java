/*
 * Renders Marketing Cloud inbox messages as rows with a subject and a friendly date, bolding
 * unread ones. Tapping a row marks the message read through the SDK's inbox manager. It then opens
 * FullMessageActivity with the row's shown title and the message URL. getFormattedDate turns a
 * send or start date into labels such as "Today", "Yesterday" or "N Days ago" relative to the
 * current day.
 */
package com.bradevan.swirl.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ParseException;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.messages.inbox.InboxMessage;
import com.bradevan.swirl.R;
import com.bradevan.swirl.activity.FullMessageActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ViewHolder> {


    List<InboxMessage> inboxMessages;
    Activity context;
    MarketingCloudSdk marketingCloudSdk;

    public MessageListAdapter(Activity context, List<InboxMessage> inboxMessages, MarketingCloudSdk marketingCloudSdk) {
        this.inboxMessages = inboxMessages;
        this.context = context;
        this.marketingCloudSdk = marketingCloudSdk;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_inbox, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        Log.e("@ Url", "---" + inboxMessages.get(position).url());


        // The label falls back in order: subject, then title, then alert text, then a fixed
        // placeholder.
        if (!(inboxMessages.get(position).subject() == null)) {
            holder.textview_inbox_subject.setText(inboxMessages.get(position).subject());
        } else if (!(inboxMessages.get(position).title() == null)) {
            holder.textview_inbox_subject.setText(inboxMessages.get(position).title());
        } else if (!(inboxMessages.get(position).alert() == null)) {
            holder.textview_inbox_subject.setText(inboxMessages.get(position).alert());
        } else {
            holder.textview_inbox_subject.setText("No subject provided.");
        }

        // Set in both branches so a recycled holder never keeps the previous row's bold or normal
        // style.
        if (inboxMessages.get(position).read()) {
            holder.textview_inbox_subject.setTypeface(Typeface.DEFAULT);
        } else {
            holder.textview_inbox_subject.setTypeface(Typeface.DEFAULT_BOLD);
        }

        // The send date is preferred over the start date. If both are null, the date view's text
        // is not set here.
        if (!(inboxMessages.get(position).sendDateUtc() == null)) {
            holder.textview_inbox_start_date.setText(getFormattedDate(inboxMessages.get(position).sendDateUtc()));
        } else if (!(inboxMessages.get(position).startDateUtc() == null)) {
            holder.textview_inbox_start_date.setText(getFormattedDate(inboxMessages.get(position).startDateUtc()));
        }

        holder.ll_message_inbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the message read before opening it. The bold style only updates when the
                // row is bound again.
                marketingCloudSdk.getInboxMessageManager().setMessageRead(inboxMessages.get(position));

                Intent intent = new Intent(context, FullMessageActivity.class);
                // Sends the text already shown on the row, so the detail title follows the same
                // fallback chain as the list.
                intent.putExtra("title", holder.textview_inbox_subject.getText().toString().trim());
                intent.putExtra("url", inboxMessages.get(position).url());
                context.startActivity(intent);
                // Must come right after startActivity so the slide animation applies to that
                // transition.
                context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            }
        });
    }

    /**
     * Compares the day of the month only when month and year match, so the label is relative to
     * the current day number; dates in another month or year show the full date.
     */
    public String getFormattedDate(java.util.Date date2) {

        Calendar c = Calendar.getInstance();
        try {
            c.setTime(date2);
            Date currentDate = new Date();
            Calendar cal = Calendar.getInstance();
            cal.setTime(currentDate);
            // Both calendars are in the default time zone; year and month must match before days
            // are compared.
            boolean sameMonth = cal.get(Calendar.YEAR) == c.get(Calendar.YEAR) && cal.get(Calendar.MONTH) == c.get(Calendar.MONTH);
            if (sameMonth && cal.get(Calendar.DAY_OF_MONTH) == c.get(Calendar.DAY_OF_MONTH)) {
                return "Today, " + DateFormat.format("h:mm aa", c);
            } else if (sameMonth && cal.get(Calendar.DAY_OF_MONTH) - c.get(Calendar.DAY_OF_MONTH) == 1) {
                return "Yesterday, " + DateFormat.format("h:mm aa", c);
            } else if (sameMonth && cal.get(Calendar.DAY_OF_MONTH) - c.get(Calendar.DAY_OF_MONTH) <= 5) {
                return (cal.get(Calendar.DAY_OF_MONTH) - c.get(Calendar.DAY_OF_MONTH)) + " Days ago, " + DateFormat.format("h:mm aa", c);
            } else {
                // Pattern gives hour, minute, AM/PM, then day, short month name and two-digit
                // year.
                return DateFormat.format("h:mm aa dd MMM yy ", c).toString();
            }
        } catch (ParseException e) {
            e.printStackTrace();

            return "";
        }
    }

    @Override
    public int getItemCount() {
        return inboxMessages.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textview_inbox_subject;
        public TextView textview_inbox_start_date;
        public LinearLayout ll_message_inbox;

        public ViewHolder(View itemView) {
            super(itemView);
            textview_inbox_subject = itemView.findViewById(R.id.textview_inbox_subject);
            textview_inbox_start_date = itemView.findViewById(R.id.textview_inbox_start_date);
            ll_message_inbox = itemView.findViewById(R.id.ll_message_inbox);
        }
    }
}
