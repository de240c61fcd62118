package com.example.yll.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.example.yll.R;
import com.example.yll.model.PagingParams;

import java.util.List;

/**
 * Single-choice list over PagingParams. Each row shows an image, a checkbox, a title and a count,
 * with the checkbox mirroring the item's selected flag. Tapping a row rewrites the flags so only
 * that item is selected, rebinds every row, then notifies the SelectListener.
 */
public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.SelectViewHolder> {
    private List<PagingParams> items;
    private Context context;
    private SelectListener listener;

    public SelectAdapter(List<PagingParams> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(SelectViewHolder holder, final int position) {
        Glide.with(context).load(items.get(position).getImage()).into(holder.imageView);
        holder.checkBox.setChecked(items.get(position).isSelected());
        holder.titleView.setText(items.get(position).getTitle());
        // Concatenating with an empty string converts the count to text before it is displayed.
        holder.countView.setText(items.get(position).getCount() + "");
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing all flags first keeps exactly one item selected. For example, tapping
                // index 2 in a list of four leaves false, false, true, false.
                for (PagingParams item : items) {
                    item.setSelected(false);
                }
                items.get(position).setSelected(true);
                // notifyDataSetChanged rebinds every row so the checkboxes follow the new flags,
                // including the previously selected row.
                notifyDataSetChanged();
                // The selected argument is always true here because the flag was just set. The
                // listener must already be set through setListener.
                listener.onSelect(position, items.get(position).isSelected());
            }
        });
    }

    public interface SelectListener {
        void onSelect(int position, boolean selected);
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SelectViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select, null);
        return new SelectViewHolder(view);
    }

    class SelectViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layout;
        CheckBox checkBox;
        ImageView imageView;
        TextView titleView, countView;
        public SelectViewHolder(View itemView) {
            super(itemView);
            layout = (RelativeLayout) itemView.findViewById(R.id.item_sre);
            checkBox = (CheckBox) itemView.findViewById(R.id.item_scheck);
            titleView = (TextView) itemView.findViewById(R.id.item_syhk);
            countView = (TextView) itemView.findViewById(R.id.item_sname);
            imageView = (ImageView) itemView.findViewById(R.id.item_simg);
        }
    }
}
