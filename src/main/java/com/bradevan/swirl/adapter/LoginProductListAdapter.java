/*
 * Lists purchasable card products on the login screen. Tapping a product opens a shop URL built
 * from the tapped row's position, in whichever app handles web links. Each row shows the product's
 * name and an image loaded from a drawable resource id.
 */
package com.bradevan.swirl.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevan.swirl.R;
import com.bradevan.swirl.data.LoginCardProduct;
import com.bradevan.swirl.util.Validator;

import java.util.List;

public class LoginProductListAdapter extends RecyclerView.Adapter<LoginProductListAdapter.ViewHolder> {

    List<LoginCardProduct> loginCardProducts;
    Activity context;

    public LoginProductListAdapter(Activity context, List<LoginCardProduct> loginCardProducts) {
        this.loginCardProducts = loginCardProducts;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_login_products, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.tv_product_name.setText(loginCardProducts.get(position).getName());
        // getImage() is used as a drawable resource id and resolved against the activity.
        holder.iv_product_image.setImageDrawable(ContextCompat.getDrawable(context, loginCardProducts.get(position).getImage()));


        holder.ll_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides any open soft keyboard before leaving the screen.
                Validator.hideKeyboard(context);
                Log.e("##", "pos" + holder.getAbsoluteAdapterPosition() + "  postion" + position);
                // The product code appended to the URL depends only on the position captured when
                // the row was bound, not on the product object. Positions 0, 1 and 2 get their own
                // codes. Any other position, such as 3 or 7, falls to the last branch. Reordering
                // the list therefore changes which code a product opens.
                String root_url = "https://www.shop.example/purchase.php?prod=";
                if (position == 0) {
                    root_url = root_url + "SMCPC";
                } else if (position == 1) {
                    root_url = root_url + "SMCFXGBP";
                } else if (position == 2) {
                    root_url = root_url + "SMCFXUSD";
                } else {
                    root_url = root_url + "SMCPCGIFT";
                }
                // ACTION_VIEW with an http URI hands the link to the system, which opens it in a
                // browser or other matching app.
                Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(root_url));
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return loginCardProducts.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_product_name;
        ImageView iv_product_image;
        public LinearLayout ll_product;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_product_name = itemView.findViewById(R.id.tv_product_name);
            iv_product_image = itemView.findViewById(R.id.iv_product_image);
            ll_product = itemView.findViewById(R.id.ll_product);
        }
    }
}
