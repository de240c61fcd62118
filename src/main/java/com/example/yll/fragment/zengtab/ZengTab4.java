/*
 * Fragment that loads records from the voucher sendRecord endpoint and shows them in a
 * RecyclerView through GiftRecordAdapter, using the zeng_order row layout. Unlike the other tabs,
 * the reply is a JSON array parsed straight into a list of GiftRecord. ButterKnife binds the views
 * in onCreateView and unbinds them in onDestroyView. The callback returns early once fensi_line is
 * null, and it shows fensi_line when the list is empty.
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
import com.example.yll.adapter.GiftRecordAdapter;
import com.example.yll.base.BaseFragment;
import com.example.yll.model.GiftRecord;
import com.example.yll.callback.HttpCallback;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ZengTab4 extends BaseFragment {

    @BindView(R.id.zengtab4_re)
    RecyclerView zengtab4Re;

    Unbinder unbinder42;
    @BindView(R.id.fensi_line)
    LinearLayout fensi_line;
    /**
     * The backing list handed to GiftRecordAdapter, replaced in place on each non-empty reply.
     */
    private List<GiftRecord> records = new ArrayList<>();
    private GiftRecordAdapter orderRecordAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.zengtab3;
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initViews(View view) {
        zengtab4Re.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the context as well, in addition to the row layout and the list.
        orderRecordAdapter = new GiftRecordAdapter(R.layout.zeng_order, records, context);
        zengtab4Re.setAdapter(orderRecordAdapter);
        // 赠送记录
        RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/voucher/sendRecord/get", "", "", new HttpCallback() {
            @Override
            public void onError(String data) {

            }

            @Override
            public void onSuccess(String data) {
                // Becomes true after onDestroyView has unbound, so a late reply does not touch
                // detached views.
                if (fensi_line == null) {
                    return;
                }
                if (!data.equals("null")) {
                    // The TypeToken subclass keeps the List<GiftRecord> element type, which
                    // erasure would otherwise lose, so Gson builds GiftRecord objects.
                    List<GiftRecord> giftRecordList=GsonUtil.getInstance().fromJson(data,new TypeToken<List<GiftRecord>>(){}.getType());
                    if (giftRecordList.size() == 0) {
                        fensi_line.setVisibility(View.VISIBLE);
                    } else {
                        // Clearing before addAll makes each reply replace the previous records.
                        records.clear();
                        fensi_line.setVisibility(View.GONE);
                        records.addAll(giftRecordList);
                        orderRecordAdapter.notifyDataSetChanged();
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
        // Binds the fields on the view produced by the base class.
        unbinder42 = ButterKnife.bind(this, view);

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder42.unbind();
    }
}
