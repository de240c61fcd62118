/*
 * Feeds a list of SimpleResult items to an AdapterView, one row per item, each showing a circular
 * image loaded by Glide from the item's data and a text from its message. Rows are inflated from
 * item_huhang only when no view is offered for reuse. The holder with the two looked-up views is
 * stored as the row's tag and read back when a row is recycled.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.example.yll.R;
import com.example.yll.model.SimpleResult;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CircleImageAdapter extends BaseAdapter {

    private Context context;
    /**
     * Holds the caller's list by reference. Its size is the row count, and positions index
     * straight into it.
     */
    private List<SimpleResult> items;


    public CircleImageAdapter(Context context, List<SimpleResult> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CircleItemHolder holder;

        if (convertView == null) {
            holder = new CircleItemHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_huhang, null);
            holder.imageView = (CircleImageView) convertView.findViewById(R.id.item_pic);
            holder.nameView = (TextView) convertView.findViewById(R.id.item_name);

            convertView.setTag(holder);
        } else {
            holder = (CircleItemHolder) convertView.getTag();
        }

        Glide.with(context).load(items.get(position).getData()).into(holder.imageView);


        // Concatenating with an empty string turns whatever getMessage returns into a String
        // before it reaches setText.
        holder.nameView.setText(items.get(position).getMessage()+"");

        return convertView;
    }

    class CircleItemHolder {
         CircleImageView imageView;
         TextView nameView;
    }
}
