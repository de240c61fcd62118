/*
 * RecyclerView adapter over Notice items that shows each item's image and a checkbox reflecting
 * its visible flag. Clicks go to the one PicSelectListener set through setListener. The checkbox
 * reports the box's new checked state, while the row reports the stored flag. The adapter writes
 * neither state back into the list, so keeping the Notice flags current is left to the listener.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import com.example.yll.R;
import com.example.yll.model.Notice;

import java.util.List;

public class PicSelectAdapter extends RecyclerView.Adapter<PicSelectAdapter.PicViewHolder> {

    private List<Notice> items;
    private Context context;
    private PicSelectListener listener;

    public PicSelectAdapter(List<Notice> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final PicViewHolder holder, final int position) {
        Glide.with(context).load(items.get(position).getImageUrl()).into(holder.image);
        holder.checkBox.setChecked(items.get(position).isVisible());
        // setListener must have been called before the user clicks, because both handlers call the
        // listener directly.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The click has already toggled the box, so isChecked() here returns the state
                // after the tap.
                listener.onItemCheck(position, holder.checkBox.isChecked());
            }
        });

        holder.line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(position, items.get(position).isVisible());
            }
        });
    }

    public interface PicSelectListener {
        void onItemClick(int index, boolean savedImg);
        void onItemCheck(int index, boolean savedImg);
    }

    public void setListener(PicSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public PicSelectAdapter.PicViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.pic_item, null);
        return new PicViewHolder(view);
    }

    class PicViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private RelativeLayout line;
        private CheckBox checkBox;
        public PicViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.grid_img);
            checkBox = itemView.findViewById(R.id.pic_select);
            line = (RelativeLayout) itemView.findViewById(R.id.line);
        }
    }
}
