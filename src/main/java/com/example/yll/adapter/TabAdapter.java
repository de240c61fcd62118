package com.example.yll.adapter;

import android.graphics.Color;

import com.example.yll.R;
import com.example.yll.model.SpecResponse;

import java.util.List;

import b.e.a.c.a.a_2;
import b.e.a.c.a.b_2;

/**
 * Highlights one selected row.
 */
public class TabAdapter extends a_2<SpecResponse.Spec, b_2> {
    // 999: 初始无选中项
    private int selectedPosition = 999;
    public TabAdapter(int layoutResId, List<SpecResponse.Spec> data) {
        super(layoutResId, data);
    }



    @Override
    protected void a( b_2 helper, SpecResponse.Spec item) {

        helper.a(R.id.titleleft,item.getName());
        helper.a(R.id.titleleft);
        helper.a(R.id.titleleft, Color.parseColor("#f2f2f2"));
        // The row whose adapter position equals selectedPosition is white; all others are #f2f2f2.
        helper.a(R.id.titleleft, selectedPosition == helper.getAdapterPosition() ? Color.parseColor("#ffffff") : Color.parseColor("#f2f2f2"));
   }

    /**
     * Redraws every row, because the row that was selected before must also change.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
