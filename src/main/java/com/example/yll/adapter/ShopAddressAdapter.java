package com.example.yll.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.yll.R;
import com.example.yll.model.AddressBean;

import java.util.List;

public class ShopAddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public ShopAddressAdapter(int layoutResId, List<AddressBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {

        // mask the middle four digits of the phone number
        String phone = item.getPhone();
        String replace = phone.substring(0, 3) + "****" + phone.substring(7);
        helper.setText(R.id.buy_shop_name,item.getShopName());
        helper.setText(R.id.buy_shop_phone,replace);
        // Name and region are separated by a tab; province, city and district are joined with no
        // spaces.
        helper.setText(R.id.buy_shop_address,item.getName()+"\t"+item.getProvince()+item.getCity()+item.getDistrict());
        helper.addOnClickListener(R.id.buy_shop_xiu);
        // Only isDefault 0 hides the default label.
        if (item.getIsDefault()==0){
            TextView view = (TextView) helper.getView(R.id.buy_shop_default);
            view.setVisibility(View.GONE);
        } else {
            helper.getView(R.id.buy_shop_default).setVisibility(View.VISIBLE);
        }


    }
}
