package com.example.yll.adapter;

import android.content.Context;
import android.view.View;

import b.e.a.c.a.a_2;
import b.e.a.c.a.b_2;

import com.example.yll.R;
import com.example.yll.model.SpecResponse;
import com.example.yll.util2.ToastUtil;

import java.util.List;

/*
* 二级适配器
* */
public class SecondLevelAdapter extends a_2<SpecResponse.Spec.Sku.SkuValue, b_2> {
    private Context context;

    public SecondLevelAdapter(int layoutResId, List<SpecResponse.Spec.Sku.SkuValue> data) {
        super(layoutResId, data);
    }

    /**
     * Must be called before any row is tapped, because the click handler passes this field to
     * ToastUtil.show.
     */
    public void setContext(Context context){
        this.context = context;
    }

    @Override
    protected void a(b_2 helper, SpecResponse.Spec.Sku.SkuValue item) {
        helper.a(R.id.erjiName, true);
        helper.a(R.id.baceonclcik, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(context,"item被点击了");
            }
        });
    }
}
