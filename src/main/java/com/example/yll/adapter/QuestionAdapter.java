/*
 * Shows each string of the list as the text of lanse_tv in a kefu_question row, with no other
 * binding.
 */
package com.example.yll.adapter;

import com.example.yll.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class QuestionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public QuestionAdapter(List<String> data) {
        super(R.layout.kefu_question, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.lanse_tv,item);
    }
}
