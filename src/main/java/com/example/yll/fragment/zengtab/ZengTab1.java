/*
 * Fragment that asks the getVouchers endpoint for type "1" vouchers and shows them grouped by sku
 * name in a RecyclerView through VoucherGroupAdapter. ButterKnife fills the view fields in
 * onCreateView and clears them in onDestroyView, and the HTTP callback first checks fensi_line for
 * null, so a reply that arrives after the view is gone is dropped. An empty item list makes
 * fensi_line visible instead. Tapping shiyong_depos opens YongjinDeposActivity.
 */
package com.example.yll.fragment.zengtab;

import android.content.Context;
import android.content.Intent;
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.yll.R;
import com.example.yll.activity.YongjinDeposActivity;
import com.example.yll.adapter.VoucherGroupAdapter;
import com.example.yll.base.BaseFragment;
import com.example.yll.model.CommissionInfo;
import com.example.yll.model.OrderGroup;
import com.example.yll.callback.HttpCallback;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;

import java.util.ArrayList;
import java.util.List;

public class ZengTab1 extends BaseFragment {

    @BindView(R.id.zeng_re_tab1)
    RecyclerView zengReTab1;

    /**
     * Holds the result of ButterKnife.bind; unbinding nulls the bound view fields, which is what
     * the null check in onSuccess detects.
     */
    Unbinder unbinder39;
    @BindView(R.id.fensi_line)
    LinearLayout fensi_line;
    @BindView(R.id.shiyong_depos)
    TextView shiyongDepos;
    VoucherGroupAdapter voucherGroupAdapter;
    /**
     * Every item received is appended here, and the list is never cleared.
     */
    private List<OrderGroup.OrderItem> vouchers = new ArrayList<>();
    /**
     * The same list instance is handed to VoucherGroupAdapter, so it is rebuilt in place and then
     * followed by notifyDataSetChanged rather than replaced.
     */
    private List<CommissionInfo> voucherGroups = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.zeng_tab1;
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initViews(View view) {
        zengReTab1.setLayoutManager(new LinearLayoutManager(context));
        voucherGroupAdapter = new VoucherGroupAdapter(voucherGroups, getContext());
        zengReTab1.setAdapter(voucherGroupAdapter);
        // The request is sent with the form field "type" set to "1", and the reply is handled only
        // in onSuccess.
        RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/getVouchers", "type", "1", new HttpCallback() {
            @Override
            public void onError(String data) {

            }

            @Override
            public void onSuccess(String data) {
                // The bound view is null once onDestroyView has unbound, so a late reply stops
                // here before touching any widgets.
                if (fensi_line == null) {
                    return;
                }
                // A body of the literal text "null" would make Gson return null, so it is skipped
                // before any parsing.
                if (!data.equals("null")) {
                    OrderGroup dictionary = GsonUtil.getInstance().fromJson(data, OrderGroup.class);
                    vouchers.addAll(dictionary.getItems());
                    if (dictionary.getItems().size() == 0) {
                        fensi_line.setVisibility(View.VISIBLE);
                    } else {
                        // group the vouchers by sku name
                        voucherGroups.clear();
                        // Builds one group per item, holding every item that shares its sku name.
                        // Names A, B, A give the groups A(2), B(1), A(2), so each name appears
                        // once per occurrence until the pass below removes the repeats. Every sku
                        // name must be non-null, because equals is called on it.
                        for (int v = 0; v < dictionary.getItems().size(); v++) {
                            List<OrderGroup.OrderItem> stockIds = new ArrayList<>();
                            int k = 0;
                            // The inner loop always matches item v with itself, so name always
                            // ends up as item v's sku name and k is at least 1.
                            String name = "";
                            for (int i = 0; i < dictionary.getItems().size(); i++) {
                                if (dictionary.getItems().get(v).getSkuName().equals(dictionary.getItems().get(i).getSkuName())) {
                                    stockIds.add(dictionary.getItems().get(i));
                                    k++;
                                    name = dictionary.getItems().get(i).getSkuName();
                                }
                            }
                            voucherGroups.add(new CommissionInfo(name, stockIds, k));
                        }
                        // drop groups that repeat an earlier name
                        for (int i = 0; i < voucherGroups.size(); i++) {
                            // Keeps the first group for each name and removes later ones. With A,
                            // B, A, A: i=0 removes index 2, j-- rechecks the element that shifted
                            // into index 2, and that A is removed too, leaving A, B.
                            for (int j = i + 1; j < voucherGroups.size(); j++) {
                                if (voucherGroups.get(i).getName().equals(voucherGroups.get(j).getName())) {
                                    voucherGroups.remove(j);
                                    j--;
                                }
                            }
                        }
                        for (int i = 0; i < voucherGroups.size(); i++) {
                            for (int j = i + 1; j < voucherGroups.size(); j++) {
                                if (voucherGroups.get(i).getName().equals(voucherGroups.get(j).getName())) {
                                    voucherGroups.remove(j);
                                }
                            }
                        }
                        // One full refresh after grouping, because the group list was rebuilt from
                        // scratch.
                        voucherGroupAdapter.notifyDataSetChanged();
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
        // The base class inflates the view, and ButterKnife then binds fields and the click
        // handler on that same view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder39 = ButterKnife.bind(this, view);

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields and detaches the click listener. A second call would throw.
        unbinder39.unbind();
    }

    /**
     * Wired by ZengTab1_ViewBinding through a debouncing click listener on shiyong_depos.
     */
    @OnClick(R.id.shiyong_depos)
    public void onViewClicked() {
        Intent intent = new Intent(context, YongjinDeposActivity.class);
        startActivity(intent);
    }
}
