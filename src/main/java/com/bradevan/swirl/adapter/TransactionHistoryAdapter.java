/*
 * Shows a card's transaction history as rows of date, merchant and formatted amount. A row whose
 * merchant name is "has_more" instead shows a load-more control. Tapping that control passes its
 * position to the click listener, and the caller does the loading.
 */
package com.bradevan.swirl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradevan.swirl.R;
import com.bradevan.swirl.data.Transaction;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.ViewHolder> {

    Context context;
    private List<Transaction> itemList;
    /**
     * Only called from the load-more row.
     */
    private onItemClickListener mClickListener;

    public TransactionHistoryAdapter(Context context, List<Transaction> itemList, onItemClickListener itemClickListener) {
        this.context = context;
        this.mClickListener = itemClickListener;
        this.itemList = itemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_transactionhistory_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Sentinel row check: the merchant name field marks the load-more entry instead of a real
        // transaction. A null merchant name would throw here.
        if (itemList.get(position).getMerchantName().equals("has_more")) {

            // Each visibility is set in both branches because holders are recycled between
            // sentinel and data rows.
            holder.tv_load_more.setVisibility(View.VISIBLE);
            holder.rl_data.setVisibility(View.GONE);

            holder.tv_load_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured at bind time, which is normally the last index
                    // where the sentinel sits.
                    mClickListener.onItemClick(position);
                }
            });
        } else {

            holder.tv_load_more.setVisibility(View.GONE);
            holder.rl_data.setVisibility(View.VISIBLE);
            // Formatting uses a fixed English locale so the date looks the same on every device,
            // e.g. 05-03-2024.
            DateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            holder.itemDate.setText(df.format(itemList.get(position).getDate()));
            holder.itemMerchant.setText(itemList.get(position).getMerchantName());

            // Rounds to two decimals half-up, e.g. 12.345 becomes 12.35 and 12.344 becomes 12.34.
            BigDecimal d = itemList.get(position).getCardAmount().setScale(2, BigDecimal.ROUND_HALF_UP);
            String cuurencySymbol = itemList.get(position).getCardCurrency().getSymbol();
            // Builds positive and negative subpatterns around the card's currency symbol. With
            // "£", -1234.5 formats as "-£ 1,234.50" and 1234.5 as "£ 1,234.50".
            String pattern = cuurencySymbol + " #,##0.00;-" + cuurencySymbol + " #,##0.00";
            DecimalFormat decimalFormat = new DecimalFormat(pattern);
            // The rounded BigDecimal goes through double before formatting; the pattern's two
            // decimals keep the shown value at cents.
            String format = decimalFormat.format(d.doubleValue());
            holder.itemAmount.setText(format + "");
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemDate;
        TextView itemAmount;
        TextView itemMerchant;
        TextView tv_load_more;
        RelativeLayout rl_data;

        ViewHolder(View itemView) {
            super(itemView);
            itemDate = itemView.findViewById(R.id.itemDate);
            itemAmount = itemView.findViewById(R.id.itemAmount);
            itemMerchant = itemView.findViewById(R.id.itemMerchant);
            tv_load_more = itemView.findViewById(R.id.tv_load_more);
            rl_data = itemView.findViewById(R.id.rl_data);
        }
    }

    /**
     * Implemented by the screen that loads more history; it receives the load-more row's position.
     */
    public interface onItemClickListener {
        void onItemClick(int position);
    }
}
