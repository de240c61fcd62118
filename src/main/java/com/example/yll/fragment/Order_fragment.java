/*
 * Lists the orders found by a search. initViews sets up an OrderAdapter over orders and its item
 * buttons. searchOrders, the SelfOrderSearchable callback, posts a trade id and type and replaces
 * the list with the reply. Nothing loads when the view is created, so the list stays empty until
 * searchOrders is called. adapter is assigned in initViews, so a reply that arrives before
 * initViews has run has no adapter to refresh.
 */
package com.example.yll.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.yll.R;
import com.example.yll.activity.Goods_Details_Activity;
import com.example.yll.activity.OrderSearchActivity;
import com.example.yll.adapter.OrderAdapter;
import com.example.yll.base.BaseFragment;
import com.example.yll.callback.HttpCallback;
import com.example.yll.model.ShippingAddress;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;
import com.google.gson.reflect.TypeToken;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Order_fragment extends BaseFragment implements OrderSearchActivity.SelfOrderSearchable {
    @BindView(R.id.list_re)
    RecyclerView listRe;
    Unbinder unbinder9;
    OrderAdapter adapter;
    private List<ShippingAddress> orders = new ArrayList<>();



    @Override
    protected void initData(Context application) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_list;
    }

    @Override
    protected void initViews(View rootView) {
        listRe.setLayoutManager(new LinearLayoutManager(context));
         adapter = new OrderAdapter(orders, context);

        listRe.setAdapter(adapter);
        // position indexes orders directly, so it is valid only while orders matches the rows the
        // adapter shows.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.order_copy) {
                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(orders.get(position).getDistrict());
                    // The district text goes to the clipboard and is also saved under the "copy"
                    // preference; the toast reads "copied successfully".
                    PrefsHelper.getInstance().putString("copy", orders.get(position).getDistrict());
                    showToast("复制成功");
                } else if (view.getId() == R.id.order_look) {
                    Intent intent = new Intent(getContext(), Goods_Details_Activity.class);
                    Bundle bundle = new Bundle();
                    // The details screen gets the consignee value as "listdetail" and an empty id.
                    bundle.putString("listdetail", orders.get(position).getConsignee());
                    bundle.putString("id", "");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }
            }
        });
    }

    @Override
    public void searchOrders(String tradeId, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("tradeId", tradeId);
        map.put("type", type);
        RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-user/order/search", map, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // A body of exactly "null" keeps the current rows. Anything else replaces the
                // whole list, so rows from an earlier search never mix with new ones.
                if (!result.equals("null")) {
                    orders.clear();
                    List<ShippingAddress> shippingAddresses = (List<ShippingAddress>) GsonUtil.getInstance().fromJson(result, new TypeToken<List<ShippingAddress>>() {
                    }.getType());

                    orders.addAll(shippingAddresses);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg) {
                // The error text is shown with "eww" appended, so "timeout" becomes "timeouteww".
                showToast(msg + "eww");
            }

            @Override
            public void onResult(boolean b) {

            }
        });
    }

    @Override
    protected void onViewDestroyed(Context application) {

    }

    @Override
    protected void lazyLoad(Context application) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder9 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls listRe only; adapter and orders stay in their fields, so a later reply
        // still updates them.
        unbinder9.unbind();
    }
}
