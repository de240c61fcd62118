/*
 * Fragment that asks the getVouchers endpoint for type "2" vouchers and lists each item's
 * ShippingAddress through OrderAdapter. It also writes two header texts taken from the same reply,
 * each prefixed with "￥". Binding and unbinding follow the same ButterKnife pattern as the other
 * tabs, and the callback returns early once fensi_line has been nulled by unbinding. An empty item
 * list shows fensi_line.
 */
package com.example.yll.fragment.zengtab;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.yll.R;
import com.example.yll.adapter.OrderAdapter;
import com.example.yll.base.BaseFragment;
import com.example.yll.model.OrderGroup;
import com.example.yll.model.ShippingAddress;
import com.example.yll.callback.HttpCallback;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;

import java.util.ArrayList;
import java.util.List;

public class ZengTab2 extends BaseFragment {

    @BindView(R.id.zengtab2_total)
    TextView zengtab2Total;
    @BindView(R.id.zengtab2_yjtotal)
    TextView zengtab2Yjtotal;
    @BindView(R.id.zengtab2_re)
    RecyclerView zengtab2Re;
    Unbinder unbinder40;
    @BindView(R.id.fensi_line)
    LinearLayout fensi_line;
    /**
     * Shared with OrderAdapter and refilled in place, so the adapter sees new data after
     * notifyDataSetChanged.
     */
    private List<ShippingAddress> coupons = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.zeng_tab2;
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initViews(View view) {
        zengtab2Re.setLayoutManager(new LinearLayoutManager(context));
        // A local variable, captured by the anonymous callback below, so it must stay effectively
        // final.
        OrderAdapter orderAdapter = new OrderAdapter(coupons, context);
        zengtab2Re.setAdapter(orderAdapter);
        RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/getVouchers", "type", "2", new HttpCallback() {
            @Override
            public void onError(String data) {

            }

            @Override
            public void onSuccess(String data) {
                if (fensi_line == null) {
                    return;
                }
                // Skips the literal body "null", for which Gson would return null.
                if (!data.equals("null")) {
                    OrderGroup others = GsonUtil.getInstance().fromJson(data, OrderGroup.class);
                    if (others.getItems().size() == 0) {
                        fensi_line.setVisibility(View.VISIBLE);
                    } else {
                        // Clearing first makes each successful reply replace the list instead of
                        // appending to it.
                        coupons.clear();
                        for (int v = 0; v < others.getItems().size(); v++) {
                            // Each item contributes exactly one entry, so the row count equals the
                            // item count.
                            coupons.add(others.getItems().get(v).getShippingAddress());
                        }
                        orderAdapter.notifyDataSetChanged();
                        // Hides the empty-state layout in case an earlier reply had shown it.
                        fensi_line.setVisibility(View.GONE);
                        // String concatenation prints "null" after the symbol if the getter
                        // returns null.
                        zengtab2Total.setText("￥" + others.getShopName());
                        zengtab2Yjtotal.setText("￥" + others.getOrderId());
                    }
                }
            }

            @Override
            public void onResult(boolean flag) {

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder40 = ButterKnife.bind(this, view);

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder40.unbind();
    }
}
