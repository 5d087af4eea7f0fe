/*
 * Shows the device's contacts in a RecyclerView list that can be searched by name, and reports a
 * tapped contact back to the activity that created the adapter. The adapter keeps two lists. The
 * list it displays is the same list object the caller passed in. A full copy of it is used as the
 * source for every search. The Filter rebuilds the displayed list from that copy on each query,
 * then refreshes the view. Each row binds a name, a number, a round letter avatar and a click
 * handler.
 */
package com.bradevan.swirl.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradevan.swirl.R;
import com.bradevan.swirl.activity.ContactListActivity;
import com.bradevan.swirl.customUi.textDrawable.ColorGenerator;
import com.bradevan.swirl.customUi.textDrawable.TextDrawable;
import com.bradevan.swirl.data.ContactInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AllContactsAdapter extends RecyclerView.Adapter<AllContactsAdapter.ContactViewHolder> implements Filterable {

    private Context mContext;
    /**
     * Displayed rows; the constructor keeps the caller's list object here, so filtering changes
     * that caller-owned list in place.
     */
    private List<ContactInfo> contactVOList;
    /**
     * Snapshot of every contact taken at construction; searches always start from this, so
     * clearing the shown list never loses entries.
     */
    private List<ContactInfo> contactVOListAll;
    /**
     * Receives row taps; the constructor fills it with the same activity that supplies the
     * Context.
     */
    private ListItemClick contactListActivity;

    private SparseBooleanArray itemStateArray = new SparseBooleanArray();

    public AllContactsAdapter(List<ContactInfo> contactVOList, ContactListActivity activityContext) {
        this.contactVOList = contactVOList;
        this.contactVOListAll = new ArrayList<>(contactVOList);
        mContext = activityContext;
        this.contactListActivity = activityContext;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext)
                .inflate(R.layout.single_contact_view, null);
        return new ContactViewHolder(v);

    }

    @Override
    public void onBindViewHolder(ContactViewHolder contactViewHolder, int i) {

        // Declared final so the click listener below can capture the contact bound to this row.
        final ContactInfo contactVO = contactVOList.get(i);

        contactViewHolder.tvContactName.setText(contactVO.getContactName());
        contactViewHolder.tvPhoneNumber.setText(contactVO.getContactNumber());

        // The avatar letter is the name's first character, or none for an empty name; a new
        // random color is picked on every bind, so a row's color can change when it is rebound.
        TextDrawable drawable1 = TextDrawable.builder().buildRound(contactVO.getContactName().isEmpty() ? "" : "" + contactVO.getContactName().charAt(0), ColorGenerator.DEFAULT.getRandomColor());
        contactViewHolder.ivContactImage.setImageDrawable(drawable1);

        contactViewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                contactListActivity.onListItemClick(contactVO);
            }
        });

    }

    @Override
    public int getItemCount() {
        return contactVOList.size();
    }

    /**
     * Matching is a case-insensitive substring test on the contact name only; phone numbers are
     * not searched.
     */
    private Filter contactFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            List<ContactInfo> filteredList = new ArrayList<>();

            // A null or empty query restores the full snapshot.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(contactVOListAll);
            } else {
                // Lowercasing and trimming make "  ANN" match "Joanna". A query of only spaces
                // trims to "", which every name contains, so it also returns everything.
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (ContactInfo item : contactVOListAll) {
                    if (item.getContactName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Clears and refills the shown list in place, so the adapter and the caller's list
            // stay the same object. notifyDataSetChanged then redraws every row.
            contactVOList.clear();
            contactVOList.addAll((Collection<? extends ContactInfo>) results.values);
            notifyDataSetChanged();
        }
    };


    @Override
    public android.widget.Filter getFilter() {
        return contactFilter;
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {

        protected ImageView ivContactImage;
        protected TextView tvContactName;
        protected TextView tvPhoneNumber;
        protected LinearLayout ll_item;

        public ContactViewHolder(View v) {
            super(v);
            ivContactImage = (ImageView) v.findViewById(R.id.ivContactImage);
            tvContactName = (TextView) v.findViewById(R.id.tvContactName);
            tvPhoneNumber = (TextView) v.findViewById(R.id.tvPhoneNumber);
            ll_item = (LinearLayout) v.findViewById(R.id.ll_item);
        }


    }

    /**
     * Implemented by the activity passed to the constructor; called with the contact of the tapped
     * row.
     */
    public interface ListItemClick {
        public void onListItemClick(ContactInfo contactInfo);
    }

}
