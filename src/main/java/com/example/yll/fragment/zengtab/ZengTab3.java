/*
 * Fragment that asks the getVouchers endpoint for type "3" vouchers and shows the items unchanged
 * in a RecyclerView through GiftAdapter, using the item_guoqi row layout. ButterKnife binds the
 * views in onCreateView and unbinds them in onDestroyView. The callback ignores replies after
 * unbinding, and it toggles fensi_line between the empty state and the list.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.yll.R;
import com.example.yll.adapter.GiftAdapter;
import com.example.yll.base.BaseFragment;
import com.example.yll.model.OrderGroup;
import com.example.yll.callback.HttpCallback;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;

import java.util.ArrayList;
import java.util.List;

public class ZengTab3 extends BaseFragment {

    @BindView(R.id.zeng_re_tab3)
    RecyclerView zengReTab3;

    Unbinder unbinder41;
    @BindView(R.id.fensi_line)
    LinearLayout fensi_line;
    /**
     * The backing list passed to GiftAdapter, replaced in place on each reply.
     */
    private List<OrderGroup.OrderItem> vouchers = new ArrayList<>();
    private GiftAdapter voucherItemAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.zeng_tab3;
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initViews(View view) {
        zengReTab3.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the row layout and this list, so later changes to vouchers need only a
        // notify.
        voucherItemAdapter = new GiftAdapter(R.layout.item_guoqi, vouchers);
        zengReTab3.setAdapter(voucherItemAdapter);
        RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/getVouchers", "type", "3", new HttpCallback() {
            @Override
            public void onError(String data) {

            }

            @Override
            public void onSuccess(String data) {
                if (fensi_line == null) {
                    return;
                }
                // The literal body "null" is skipped, because Gson would parse it to null.
                if (!data.equals("null")) {
                    OrderGroup others = GsonUtil.getInstance().fromJson(data, OrderGroup.class);
                    // Cleared on every parsed reply, before the size check, so old rows are never
                    // mixed with new ones.
                    vouchers.clear();
                    if (others.getItems().size() == 0) {
                        fensi_line.setVisibility(View.VISIBLE);
                    } else {
                        // Hidden again in case an earlier empty reply had made it visible.
                        fensi_line.setVisibility(View.GONE);
                        vouchers.addAll(others.getItems());
                        voucherItemAdapter.notifyDataSetChanged();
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
        // Binding happens on the view created by the base class, before it is returned.
        unbinder41 = ButterKnife.bind(this, view);

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder41.unbind();
    }
}
