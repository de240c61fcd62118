/*
 * Shows a list of ShippingAddress records in a RecyclerView and refills it when searchOrders is
 * called through OrderSearchActivity.FanOrderSearchable. searchOrders posts the trade id and type
 * to the order search endpoint and replaces the contents of orders with the parsed reply. Clicks
 * on the copy and look buttons inside a row read that row's record by position from the same list.
 * initViews must have created adapter before a search reply arrives, since the reply handler
 * notifies it.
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

public class Order_fragment11 extends BaseFragment implements OrderSearchActivity.FanOrderSearchable {


    @BindView(R.id.list_re)
    RecyclerView listRe;
    /**
     * Created in initViews over orders; the searchOrders reply handler calls notifyDataSetChanged
     * on it after changing that list.
     */
    OrderAdapter adapter;
    Unbinder unbinder;

    /**
     * Cleared and refilled in place by searchOrders, never reassigned, and read by position in the
     * click handler, so the list the adapter was built on keeps matching row positions.
     */
    private List<ShippingAddress> orders = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        // The inflated layout must contain the list_re RecyclerView that the ButterKnife binding
        // looks up.
        return R.layout.item_list;
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initViews(View view) {
        listRe .setLayoutManager(new LinearLayoutManager(context));
       adapter = new OrderAdapter(orders,context);
        listRe.setAdapter(adapter);
        // Only the order_copy and order_look child views get handling; position indexes straight
        // into orders.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                if (view.getId() == R.id.order_copy) {
                    ClipboardManager clip = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the record's district value, which this screen treats as the text to
                    // copy.
                    clip.setText(orders.get(position).getDistrict());//用剪贴板管理器管理字符串
                    // The copied text is also saved in preferences under the key "copy", so it can
                    // be read later without the clipboard.
                    PrefsHelper.getInstance().putString("copy" ,orders.get(position).getDistrict()) ;
                    showToast("复制成功");
                } else if (view.getId() == R.id.order_look) {
                    Intent detail = new Intent(Order_fragment11.this.getContext(), Goods_Details_Activity.class);

                    Bundle bundle1=new Bundle();
                    // The record's consignee value is passed as "listdetail", and "id" is always
                    // an empty string from this screen.
                    bundle1.putString("listdetail",orders.get(position).getConsignee());
                    bundle1.putString("id", "");
                    // NEW_TASK is set because the activity is started through a Context rather
                    // than through the fragment's own startActivity.
                    detail.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    detail.putExtras(bundle1);

                    Order_fragment11.this.getContext().startActivity(detail);
                }

            }
        });

    }

    @Override
    protected void onViewDestroyed(Context context) {

    }

    @Override
    protected void lazyLoad(Context context) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = super.onCreateView(inflater,container,savedInstanceState);
        // Binding happens after the base class returns the root view, and the Unbinder is kept so
        // onDestroyView can release listRe.
        unbinder = ButterKnife.bind(this,v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void searchOrders(String id, String status) {
        // The request body has two keys: tradeId carries the id and type carries the status
        // argument.
        Map<String, Object> obj = new HashMap<>();
        obj.put("tradeId", id);
        obj.put("type", status);
        RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-user/order/search", obj, new HttpCallback() {
            @Override
            public void onSuccess(String json) {
                // A reply of the literal text "null" leaves the previous list on screen, while
                // "[]" clears it.
                if (!json.equals("null")) {
                    orders.clear();
                    // The TypeToken keeps the List<ShippingAddress> element type, which Gson needs
                    // to build typed objects instead of maps.
                    List<ShippingAddress> result = GsonUtil.getInstance().fromJson(json, new TypeToken<List<ShippingAddress>>() {
                    }.getType());
                    orders.addAll(result);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onResult(boolean success) {
            }

            @Override
            public void onError(String e) {
                // The error text is shown with "eww" appended directly after it.
                showToast(e + "eww");
            }
        });


    }
}
