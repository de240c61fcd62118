/*
 * Fills one item_fensi row per ProductSpec: name, volume, origin, the weight divided by 100 behind
 * a ¥ sign, and the brand after a registration label. The avatar comes from the item's code and is
 * circle-cropped by Glide.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.yll.R;
import com.example.yll.model.ProductSpec;

import java.util.List;

/*
* 防爱模块
* */
public class FansAdapter2 extends BaseQuickAdapter<ProductSpec, BaseViewHolder> {

    Context context;

    public FansAdapter2(List<ProductSpec> products, Context context) {
        super(R.layout.item_fensi, products);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductSpec item) {
        //标题
        helper.setText(R.id.fensi_name, item.getName());
        helper.setText(R.id.fensi_sl, "" + item.getVolume());
        helper.setText(R.id.fensi_baba, item.getOrigin());
        helper.setText(R.id.fensi_ye,"¥"+ item.getWeight()/100);
        helper.setText(R.id.fensi_create,"注册时间"+ item.getBrand());

        //头像显示--基本信息
        ImageView icon= (ImageView)helper.getView(R.id.fensi_icon);
        // The avatar is loaded only when a code is present. Otherwise the icon is cleared.
        if (item.getCode()!=null){
            RequestOptions options=new RequestOptions().circleCrop();
            Glide.with(context).load(item.getCode()).apply(options).into(icon);
        } else {
            // Clearing cancels any request still pending on this recycled view, so an earlier
            // row's avatar cannot arrive later. The drawable is then set to null so no stale image
            // stays.
            Glide.with(context).clear(icon);
            icon.setImageDrawable(null);
        }
    }
}
