package com.example.yll.adapter;

import android.content.Context;
import android.widget.ImageView;

import b.d.a.c_2;
import b.d.a.q.f_2;
import b.e.a.c.a.a_2;
import b.e.a.c.a.b_2;

import com.example.yll.R;
import com.example.yll.model.ProductSpec;

import java.util.List;

/*
* 防爱模块
* */
public class FansAdapter2 extends a_2<ProductSpec, b_2> {

    Context context;

    public FansAdapter2(List<ProductSpec> products, Context context) {
        super(R.layout.item_fensi, products);
        this.context = context;
    }

    @Override
    protected void a(b_2 helper, ProductSpec item) {
        //标题
        helper.a(R.id.fensi_name, item.getName());
        // Concatenating with "" makes setText receive a string rather than a number.
        helper.a(R.id.fensi_sl, "" + item.getVolume());
        helper.a(R.id.fensi_baba, item.getOrigin());
        helper.a(R.id.fensi_ye,"¥"+ item.getWeight()/100);
        helper.a(R.id.fensi_create,"注册时间"+ item.getBrand());

        //头像显示--基本信息
        ImageView icon= (ImageView)helper.b(R.id.fensi_icon);
        // The avatar is loaded only when a code is present. Otherwise the icon keeps its current
        // image.
        if (item.getCode()!=null){
            f_2 options=new f_2().c();
            c_2.e(context).a(item.getCode()).a(options).a(icon);
        }
    }
}
