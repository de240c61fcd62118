/*
 * Feeds one vlayout DelegateAdapter section with image-and-title cells built from ShareParams2
 * entries, laid out by the LayoutHelper given at construction. onCreateViewHolder inflates
 * item_grid_layout and caches its three views in GridViewHolder. onBindViewHolder loads the
 * "iamge" value with Glide and sets the "title" value. Taps on baseview are forwarded to the
 * OnItemClickListener.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.example.yll.R;
import com.example.yll.util.ShareParams2;
import com.example.yll.util.log.AppLog;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GridAdapter extends DelegateAdapter.Adapter<GridAdapter.GridViewHolder> {

    private List<ShareParams2> items;
    private Context context;
    private LayoutHelper layoutHelper;

    public GridAdapter(List<ShareParams2> data, LayoutHelper layoutHelper,Context context) {
        this.items=data;
        this.layoutHelper=layoutHelper;
        this.context=context;

    }


    @Override
    public void onBindViewHolder(final GridViewHolder holder, final int position) {

        // Any value containing "gif" anywhere takes this branch, not only one that ends in .gif.
        // asGif decodes it as an animation, and DiskCacheStrategy.DATA caches the original
        // downloaded bytes rather than the transformed result.
        if (items.get(position).get("iamge").contains("gif")){
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA);

            RequestBuilder<GifDrawable> gm= Glide.with(context).asGif();
            gm.load(items.get(position).get("iamge"));
            gm.apply(options).into(holder.imageView);
            AppLog.logFormatted( "onBindViewHolder   456 "+items.get(position).get("iamge"));


        }else {
            Glide.with(context).load(items.get(position).get("iamge")).into(holder.imageView);
        }
        holder.titleView.setText(items.get(position).get("title"));

        holder.baseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the clicked container together with the position captured when this row
                // was bound.
                listener.onItemClick(holder.baseView,position);
            }
        });

    }



    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }

    /**
     * Stays null until setOnItemClickListener is called, and the click handler uses it without a
     * check, so it must be set before the first tap.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener{
        void onItemClick(View view,int pos);

    }

    @Override
    public int getItemCount() {
        return items.size();

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_layout,parent,false);
        return new GridViewHolder(view);

    }

    /**
     * Looks up the image, title and container views once per inflated view, so binding does not
     * repeat findViewById.
     */
    class GridViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView titleView;
        LinearLayout baseView;
        public GridViewHolder(View itemView) {
            super(itemView);
            imageView= (ImageView) itemView.findViewById(R.id.iv_grid);
            titleView=(TextView)itemView.findViewById(R.id.tv_title);
           baseView=(LinearLayout) itemView.findViewById(R.id.baseview);
        }
    }
}
