/*
 * Renders spec names as a tab column where the selected entry is white and the others light grey.
 * The host reports the chosen index through setSelectedPosition, which rebinds every row.
 */
package com.example.yll.adapter;

import android.graphics.Color;

import com.example.yll.R;
import com.example.yll.model.SpecResponse;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TabAdapter extends BaseQuickAdapter<SpecResponse.Spec, BaseViewHolder> {
    // 999: 初始无选中项
    private int selectedPosition = 999;
    public TabAdapter(int layoutResId, List<SpecResponse.Spec> data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, SpecResponse.Spec item) {

        helper.setText(R.id.titleleft,item.getName());
        helper.addOnClickListener(R.id.titleleft);
        helper.setBackgroundColor(R.id.titleleft, Color.parseColor("#f2f2f2"));
        // The selected index is compared with the holder's adapter position, so the starting value
        // of 999, or any index out of range, highlights no row.
        helper.setBackgroundColor(R.id.titleleft, selectedPosition == helper.getAdapterPosition() ? Color.parseColor("#ffffff") : Color.parseColor("#f2f2f2"));
   }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
