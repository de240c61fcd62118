/*
 * Turns a list of goods into staggered-grid cards. onCreateViewHolder inflates item_staggered into
 * a StaggeredHolder, whose views are bound in its constructor. onBindViewHolder fills those views
 * from one GoodsDetail and gives the card and its go-shopping button the same action, which opens
 * Goods_Details_Activity. The caller's list is kept by reference rather than copied, so changes to
 * it appear after a notify call.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.yll.R;
import com.example.yll.activity.Goods_Details_Activity;
import com.example.yll.data.GoodsResponse;
import com.example.yll.util2.MoneyFormatter;
import com.example.yll.view.MixtureTextView;

import java.util.List;

/**
 * Goods cards for a staggered grid, bound like GroupBuyAdapter's rows; tapping a card opens its
 * goods details.
 */
public class StaggeredAdapter extends RecyclerView.Adapter<StaggeredAdapter.StaggeredHolder> {

    private Context context;
    private List<GoodsResponse.GoodsDetail> items;

    public StaggeredAdapter(Context context, List<GoodsResponse.GoodsDetail> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public StaggeredHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_staggered, parent, false);
        return new StaggeredHolder(view);
    }

    @Override
    public void onBindViewHolder(StaggeredHolder holder, final int position) {
        final GoodsResponse.GoodsDetail item = items.get(position);
        holder.mixtureTextview.setText(item.getCover());
        holder.tvName.setText(item.getDesc());
        // Amounts are divided by 100 for display. The reward and price divide by 100.0 and go
        // through MoneyFormatter, e.g. 1990 becomes MoneyFormatter.format(19.9).
        holder.tvQuan.setText("券\t¥" + item.getStock() / 100);
        holder.tvJiang.setText("奖¥" + MoneyFormatter.format(item.getSort() / 100.0));
        holder.tvMoney.setText("￥" + MoneyFormatter.format(item.getStatus() / 100.0));
        if (item.getBrand().contains("http")) {
            Glide.with(context).load(item.getBrand()).into(holder.imageItem);
        } else {
            Glide.with(context).load("http:" + item.getBrand()).into(holder.imageItem);
        }
        // One listener serves both the card and the button so that both open the same item.
        // Because item is final, the listener captures the goods bound at this position.
        View.OnClickListener openDetails = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Goods_Details_Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("listdetail", item.getTitle());
                bundle.putString("id", item.getId() + "");
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when context is not an
                // Activity, such as an application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        };
        holder.baseview.setOnClickListener(openDetails);
        holder.tvGoShopping.setOnClickListener(openDetails);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Fields are package-private so StaggeredAdapter$StaggeredHolder_ViewBinding, in the same package,
     * can assign and clear them directly.
     */
    public static class StaggeredHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_item)
        ImageView imageItem;
        @BindView(R.id.mixtureTextview)
        MixtureTextView mixtureTextview;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_quan)
        TextView tvQuan;
        @BindView(R.id.tv_jiang)
        TextView tvJiang;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_go_shopping)
        TextView tvGoShopping;

        @BindView(R.id.baseview)
        CardView baseview;

        /**
         * Binds the annotated fields to itemView once per holder, so recycled holders keep reusing
         * the same view references.
         */
        protected StaggeredHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
