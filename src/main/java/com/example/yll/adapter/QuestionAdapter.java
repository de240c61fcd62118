package com.example.yll.adapter;

import com.example.yll.R;

import java.util.List;

import b.e.a.c.a.a_2;
import b.e.a.c.a.b_2;

/**
 * One kefu_question row per string.
 */
public class QuestionAdapter extends a_2<String,  b_2> {

    public QuestionAdapter(List<String> data) {
        super(R.layout.kefu_question, data);
    }

    @Override
    protected void a( b_2 helper, String item) {
        helper.a(R.id.lanse_tv,item);
    }
}
