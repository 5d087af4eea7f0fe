/*
 * Reads the phone numbers from the contacts provider, sorted by display name, into ContactInfo
 * rows in a RecyclerView. Each change to the search text is passed to the adapter's filter.
 * Tapping a row returns RESULT_OK with the number as the result Intent's data Uri, and finish adds
 * a slide-out animation for both picking and going back.
 */
package com.bradevan.swirl.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevan.swirl.R;
import com.bradevan.swirl.adapter.AllContactsAdapter;
import com.bradevan.swirl.data.ContactInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the phone's contacts with a name search; the picked number is returned as the result's
 * data Uri.
 */
public class ContactListActivity extends BaseActivity implements AllContactsAdapter.ListItemClick {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_list);
        findViewById(R.id.iv_back_button).setOnClickListener(v -> finish());

        List<ContactInfo> contacts = new ArrayList<>();
        // Each phone-number row is its own entry, so a contact with two numbers is listed twice.
        // The try-with-resources block closes the cursor, and the null check below covers a query
        // that returns no cursor.
        try (Cursor cursor = getContentResolver().query(Phone.CONTENT_URI, new String[]{Phone.DISPLAY_NAME, Phone.NUMBER},
                null, null, Phone.DISPLAY_NAME + " ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                // A missing or empty display name falls back to the number, so every row has a
                // label; a nameless contact is then shown under its own number.
                contacts.add(new ContactInfo(name == null || name.isEmpty() ? number : name, number));
            }
        }
        AllContactsAdapter adapter = new AllContactsAdapter(contacts, this);
        RecyclerView rv_contact_list = findViewById(R.id.rv_contact_list);
        rv_contact_list.setLayoutManager(new LinearLayoutManager(this));
        rv_contact_list.setAdapter(adapter);
        ((EditText) findViewById(R.id.et_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onListItemClick(ContactInfo contactInfo) {
        // The caller reads the number with getData(); Uri.parse wraps the raw string without
        // checking it.
        setResult(RESULT_OK, new Intent().setData(Uri.parse(contactInfo.getContactNumber())));
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the slide-out plays for both the back button and a picked
        // contact.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
