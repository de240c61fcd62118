/*
 * Adapts a list of CategoryInfo entries for an AdapterView, showing each entry's name in an
 * item_tv_text row. A new row is inflated only when no view is offered for reuse. The holder with
 * its TextView rides on the row's tag, so recycled rows skip the lookup.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.yll.R;
import com.example.yll.model.CategoryInfo;

import java.util.List;

public class TextListAdapter extends BaseAdapter{

    List<CategoryInfo> items;
    Context context;
    public TextListAdapter(List<CategoryInfo> items, Context context){
        this.items=items;
        this.context=context;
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
        // The position is used as the id, so ids change whenever the list does.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // On the reuse path this fresh holder is dropped and replaced by the one from the tag.
        TextViewHolder holder = new TextViewHolder();
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tv_text,null);
            holder.textView = (TextView) convertView.findViewById(R.id.item_tv);
            convertView.setTag(holder);
        }else{
            holder = (TextViewHolder) convertView.getTag();
        }
        holder.textView.setText(items.get(position).getName());
        return convertView;
    }
    class TextViewHolder{
        TextView textView;
    }
}
