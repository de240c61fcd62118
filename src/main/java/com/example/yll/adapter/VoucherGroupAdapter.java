/*
 * Binds CommissionInfo groups into zeng_re rows, each with a name and a nested CouponAdapter list
 * of its vouchers. The nested list starts with at most two vouchers; when the group has more, a
 * CheckBox toggle expands to all of them and a separate collapse view goes back to the first two.
 * Tapping a voucher's zeng_liji child starts ZengFenActivity with that voucher's fields as string
 * extras and type "1". Everything is rebuilt on each bind, so the expanded state does not survive
 * recycling.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.yll.R;
import com.example.yll.activity.ZengFenActivity;
import com.example.yll.model.CommissionInfo;
import com.example.yll.model.OrderGroup;

import java.util.ArrayList;
import java.util.List;

public class VoucherGroupAdapter extends BaseQuickAdapter<CommissionInfo, BaseViewHolder> {

    private Context context;

    public VoucherGroupAdapter(List<CommissionInfo> data, Context context) {
        super(R.layout.zeng_re, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommissionInfo item) {
        helper.setText(R.id.yj_name, item.getName());
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.yj_re);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final CheckBox toggle = (CheckBox) helper.getView(R.id.yj_sl);
        final TextView collapse = (TextView) helper.getView(R.id.yj_sq);
        // items backs couponAdapter; the click listeners below change it in place and then call
        // notifyDataSetChanged.
        final List<OrderGroup.OrderItem> items = new ArrayList<>();
        final CouponAdapter couponAdapter = new CouponAdapter(R.layout.item_zegzhi, items);

        recyclerView.setAdapter(couponAdapter);
        // The toggle is unchecked and collapse hidden at each bind because the holder may come
        // from a row that was expanded.
        toggle.setChecked(false);
        collapse.setVisibility(View.GONE);
        // getCount is taken as the number of vouchers and must not exceed getVouchers().size();
        // with a count of 5, vouchers 0 and 1 are shown and the label reports 3 remaining.
        if (item.getCount()>2){
            toggle.setVisibility(View.VISIBLE);
            toggle.setText("展开剩余" + (item.getCount()-2) +"张");
            for (int k = 0;k<2;k++){
                items.add(item.getVouchers().get(k));
            }
        }else{
            toggle.setVisibility(View.GONE);
            for (int k = 0;k<item.getCount();k++){
                items.add(item.getVouchers().get(k));
            }
        }

        toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox has already switched state when onClick runs. Expanding appends
                // indices 2 to count-1 after the two already shown, so the order stays 0 to
                // count-1; unchecking clears the list and re-adds the first two.
                if (toggle.isChecked()) {

                    for (int i = 2; i < item.getCount(); i++) {
                        items.add(item.getVouchers().get(i));
                    }
                    couponAdapter.notifyDataSetChanged();
                    collapse.setVisibility(View.VISIBLE);
                    toggle.setText("收起");
                } else {
                    collapse.setVisibility(View.GONE);
                    items.clear();
                    for (int i = 0; i < 2; i++) {
                        items.add(item.getVouchers().get(i));
                    }
                    toggle.setText("展开剩余" + (item.getCount() - 2) + "张");
                    couponAdapter.notifyDataSetChanged();
                }
            }
        });
        // Does the same as unchecking the toggle and also unchecks it, so the next tap expands
        // again; setChecked does not fire the toggle's click listener.
        collapse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                items.clear();
                for (int i = 0; i < 2; i++) {
                    items.add(item.getVouchers().get(i));
                }
                toggle.setText("展开剩余" + (item.getCount() - 2) + "张");
                couponAdapter.notifyDataSetChanged();

                collapse.setVisibility(View.GONE);
                toggle.setChecked(false);

            }
        });

        couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes getVouchers() directly, which matches because the list shown is
                // always a prefix of the vouchers.
                switch (view.getId()) {
                    case R.id.zeng_liji:

                        Intent intent = new Intent(context, ZengFenActivity.class);
                        Bundle bundle = new Bundle();
                        // The values are turned into strings with "" +, so a null field is passed
                        // as "null".
                        bundle.putString("userVoucherId", "" + item.getVouchers().get(position).getQuantity());
                        bundle.putString("VoucherName", "" + item.getVouchers().get(position).getSkuName());
                        bundle.putString("SendFaceValueRate", "" + item.getVouchers().get(position).getExtra());
                        bundle.putString("type","1");
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        break;

                    default:
                        break;
                }
            }
        });
    }
}
