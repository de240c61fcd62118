/*
 * Binds SkuValue rows from a caller-chosen layout without reading the item. Every row shows
 * erjiName and toasts a fixed message when baceonclcik is tapped.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.yll.R;
import com.example.yll.model.SpecResponse;
import com.example.yll.util2.ToastUtil;

import java.util.List;

/*
* 二级适配器
* */
public class SecondLevelAdapter extends BaseQuickAdapter<SpecResponse.Spec.Sku.SkuValue, BaseViewHolder> {
    private Context context;

    public SecondLevelAdapter(int layoutResId, List<SpecResponse.Spec.Sku.SkuValue> data) {
        super(layoutResId, data);
    }

    /**
     * The toast uses this context, which stays null until setContext is called. Call it before any
     * row can be clicked.
     */
    public void setContext(Context context){
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecResponse.Spec.Sku.SkuValue item) {
        helper.setVisible(R.id.erjiName, true);
        helper.setOnClickListener(R.id.baceonclcik, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.show(context,"item被点击了");
            }
        });
    }
}
