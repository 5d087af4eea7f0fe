/*
 * Supplies the rows of a Spinner from a plain array of strings. The collapsed view and the
 * drop-down list share one row-building method. The list of cards passed to the constructor is
 * accepted but never stored.
 */
package com.bradevan.swirl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bradevan.swirl.R;
import com.bradevan.swirl.data.cardsBeenClases.AccountCard;

import java.util.List;

public class CardTransferSpinnerAdapter extends ArrayAdapter<String> {

    String[] objects;
    Context context;

    public CardTransferSpinnerAdapter(final Context context,
                                      final int tvResourceId,
                                      final List<AccountCard> accountCards,
                                      final String[] objects) {
        // Passing objects to the ArrayAdapter superclass sets the item count, so the array length
        // decides how many rows appear.
        super(context, tvResourceId, objects);
        this.context = context;
        this.objects = objects;
    }

    @Override
    public boolean isEnabled(final int position) {
        return super.isEnabled(position);
    }

    @Override
    public View getDropDownView(final int position, final View cnvtView, final ViewGroup prnt) {
        return getCustomView(position, cnvtView, prnt);
    }

    @Override
    public View getView(final int pos, final View cnvtView, final ViewGroup prnt) {
        return getCustomView(pos, cnvtView, prnt);
    }

    /**
     * Inflates a new spinner_item layout on every call instead of reusing convertView. The label
     * is taken straight from objects[position].
     */
    public View getCustomView(final int position, final View convertView, final ViewGroup parent) {
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View mySpinner = inflater
                .inflate(R.layout.spinner_item, null);
        final TextView main_text = (TextView) mySpinner
                .findViewById(R.id.tv_spinner_item);
        main_text.setText(objects[position]);
        return mySpinner;
    }
}
