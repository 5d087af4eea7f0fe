/*
 * Fills a Spinner with account cards, showing each card's label. Active cards are drawn in black
 * and the others in gray. The string array sets how many rows there are. The labels and colors
 * come from the AccountCard list at the same position, so both must have the same length and
 * order.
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

public class SpinnerAdapter extends ArrayAdapter<String> {

    List<AccountCard> accountCards;
    Context context;

    public SpinnerAdapter(Context context, int tvResourceId, List<AccountCard> accountCards, String[] objects) {
        // Row count comes from objects; if accountCards is shorter, accountCards.get(position)
        // throws IndexOutOfBoundsException.
        super(context, tvResourceId, objects);
        this.context = context;
        this.accountCards = accountCards;

    }

    @Override
    public boolean isEnabled(int position) {
        // Defers to ArrayAdapter, which reports every row as enabled, so gray inactive cards can
        // still be selected.
        return super.isEnabled(position);
    }

    @Override
    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
        return getCustomView(position, cnvtView, prnt);
    }

    @Override
    public View getView(int pos, View cnvtView, ViewGroup prnt) {
        return getCustomView(pos, cnvtView, prnt);
    }

    /**
     * Builds a new row on each call and ignores convertView; used for both the closed spinner and
     * its drop-down.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mySpinner = inflater
                .inflate(R.layout.spinner_item, null);
        TextView main_text = (TextView) mySpinner
                .findViewById(R.id.tv_spinner_item);
        main_text.setText(accountCards.get(position).getLabel());
        // Only the exact string "1" counts as active; any other value is shown gray. A null active
        // value throws here.
        if (accountCards.get(position).getActive().equals("1")) {
            main_text.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            main_text.setTextColor(context.getResources().getColor(R.color.gray));
        }
        return mySpinner;
    }
}
