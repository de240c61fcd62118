/*
 * Single-choice list of CountSetting options, each drawn as a checkbox labelled by the option and
 * checked by its enabled flag. A tap disables every option, enables the tapped one, rebinds all
 * rows and tells the TypeSelectListener set through setListener.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.example.yll.R;
import com.example.yll.model.CountSetting;

import java.util.List;

public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.TypeViewHolder> {
    private List<CountSetting> items;
    private Context context;
    private TypeSelectListener listener;

    public TypeAdapter(List<CountSetting> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(TypeViewHolder holder, final int position) {
        holder.checkBox.setText(items.get(position).getLabel());
        holder.checkBox.setChecked(items.get(position).isEnabled());
        holder.checkBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Resetting every flag first leaves exactly one option enabled. For example,
                // tapping index 0 of three gives true, false, false.
                for (CountSetting item : items) {
                    item.setEnabled(false);
                }
                items.get(position).setEnabled(true);
                // The tap has already toggled the box itself. This rebind restores it from the
                // flags, so tapping the checked option leaves it checked.
                notifyDataSetChanged();
                // selected is always true here. A listener must be set beforehand because it is
                // called directly.
                listener.onSelect(position, items.get(position).isEnabled());
            }
        });
    }

    public interface TypeSelectListener {
        void onSelect(int position, boolean selected);
    }

    public void setListener(TypeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TypeAdapter.TypeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_type, null);
        return new TypeViewHolder(view);
    }

    class TypeViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkBox;
        public TypeViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.setting_tao_bao_empower_icon);
            RelativeLayout line = itemView.findViewById(R.id.line);
        }
    }
}
