/*
 * Shows one filtered page of the user's orders. initViews reads orderStatus, orderType and owner
 * from the arguments, sets up an OrderAdapter over orders, posts the three values to getOrders and
 * replaces the list with the reply. Item buttons copy an order's district text or open its goods
 * details, and the question and search views open other screens. onCreateView makes the view
 * binding and onDestroyView releases it.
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
import android.widget.EditText;
import android.widget.TextView;


import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.yll.R;
import com.example.yll.activity.Goods_Details_Activity;
import com.example.yll.activity.OrdeerDeportiyActivity;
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

public class OrderFragment extends BaseFragment {
    @BindView(R.id.myself_question)
    TextView myselfQuestion;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.myself_re)
    RecyclerView myselfRe;
    Unbinder unbinder8;
    private List<ShippingAddress> orders = new ArrayList<>();

    /**
     * Kept as a field because onViewClicked later passes it to the search screen.
     */
    private int owner;

    @Override
    protected void initData(Context application) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_order;
    }

    @Override
    protected void initViews(View rootView) {
        Bundle bundle = getArguments();
        // getInt gives 0 for a missing key, so a bundle without orderStatus requests status 0,
        // which MySelfFragment uses for its all-orders tab.
        int orderStatus = bundle.getInt("orderStatus");
        int orderType = bundle.getInt("orderType");
        owner = bundle.getInt("owner");
        myselfRe.setLayoutManager(new LinearLayoutManager(context));
        OrderAdapter orderAdapter;
        orderAdapter = new OrderAdapter(orders, context);

        myselfRe.setAdapter(orderAdapter);
        Map<String, String> map = new HashMap<>();
        // Values are sent as strings: owner 1, status 12 and type 80 become "1", "12" and "80".
        map.put("owner", "" + owner);
        map.put("orderStatus", "" + orderStatus);
        map.put("orderType", "" + orderType);
        RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-user/getOrders", map, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // A reply of exactly "null" leaves the list untouched. Any other reply is parsed
                // as a JSON array of ShippingAddress and replaces every row.
                if (!result.equals("null")) {
                    orders.clear();
                    List<ShippingAddress> shippingAddresses = (List<ShippingAddress>) GsonUtil.getInstance().fromJson(result, new TypeToken<List<ShippingAddress>>() {
                    }.getType());

                    orders.addAll(shippingAddresses);
                    orderAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg) {
                showToast(msg);
            }

            @Override
            public void onResult(boolean b) {

            }
        });
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both buttons use position to index orders, so it must still match the rows the
                // adapter is showing.
                if (view.getId() == R.id.order_copy) {
                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(orders.get(position).getDistrict());
                    // The district text is also saved under the "copy" preference, and the toast
                    // reads "copied successfully".
                    PrefsHelper.getInstance().putString("copy", orders.get(position).getDistrict());
                    showToast("复制成功");
                } else if (view.getId() == R.id.order_look) {
                    Intent intent = new Intent(getContext(), Goods_Details_Activity.class);
                    Bundle bundle = new Bundle();
                    // The details screen gets the order's consignee value as "listdetail" and an
                    // empty id.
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
    protected void onViewDestroyed(Context application) {

    }

    @Override
    protected void lazyLoad(Context application) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder8 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder8.unbind();
    }

    @OnClick({R.id.myself_question, R.id.et_search})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.myself_question:
                intent = new Intent(context, OrdeerDeportiyActivity.class);
                break;
            case R.id.et_search:
                intent = new Intent(context, OrderSearchActivity.class);
                Bundle bundle = new Bundle();
                // The search screen gets owner as text under "key", for example "1" for the pages
                // MySelfFragment builds.
                bundle.putString("key", "" + owner);
                intent.putExtras(bundle);
                break;
            // Any other id returns early, so startActivity below runs only with an intent set by
            // one of the two cases.
            default:
                return;
        }
        startActivity(intent);
    }
}
