/*
 * Backs an AdapterView of string tags and highlights one selected index: that row gets a tinted
 * background and black 15sp text, while the others get white backgrounds and grey 12sp text. The
 * host calls setSelectedIndex to move the highlight. Recycled views are reused through a
 * TagViewHolder kept in each view's tag.
 */
package com.example.yll.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.yll.R;

import java.util.List;

public class TypeTagAdapter extends BaseAdapter {

    private final Context context;

    private final List<String> items;
    /**
     * Starts at 0, so the first tag is highlighted before any selection is made.
     */
    private int selectedIndex = 0;

    public TypeTagAdapter(Context context, List<String> items) {
        this.context = context;
        this.items=items;
    }

    public void setSelectedIndex(int index){
        // Skips the refresh when the index has not changed, so the visible rows are not redrawn
        // for nothing.
        if(index!=selectedIndex){
            this.selectedIndex=index;
            notifyDataSetChanged();
        }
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
        return position;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TagViewHolder holder;
        if(convertView==null){
            // Inflated with no parent, so the layout params of the XML root are not applied. The
            // holder is stored in the view's tag so later calls can reuse it.
            convertView=View.inflate(context, R.layout.type_tag_left,null);
            holder = new TagViewHolder();
            holder.textView = (TextView) convertView.findViewById(R.id.type_left_tv);
            convertView.setTag(holder);

        }else {
            holder = (TagViewHolder) convertView.getTag();

        }
        holder.textView.setText(items.get(position));
        // Both branches set the background, text colour and size, so a recycled view never keeps
        // the styling of its previous position.
        if (selectedIndex == position) {
            convertView.setBackgroundColor(Color.rgb(244, 241, 244));
            holder.textView.setTextColor(Color.BLACK);
            holder.textView.setTextSize(15);

        } else {
            convertView.setBackgroundColor(Color.WHITE);
           holder.textView.setTextColor(Color.GRAY);
            holder.textView.setTextSize(12);


        }
        return convertView;
    }

    class TagViewHolder{

        private TextView textView;
    }
}
