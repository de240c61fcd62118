/*
 * Lists withdrawal records page by page, with pull-to-load-more. initViews sets the refresh and
 * load-more handlers, attaches a WithdrawAdapter over withdrawItems and requests the first page.
 * loadWithdrawRecords posts the current pageNum, stores the parsed RecordList in withdrawRecord
 * and appends its records. Load-more advances pageNum only when the last response reported more
 * data, and a failed request steps pageNum back.
 */
package com.example.yll.fragment;

import android.content.Context;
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
import com.example.yll.adapter.WithdrawAdapter;
import com.example.yll.base.BaseFragment;
import com.example.yll.model.RecordList;
import com.example.yll.callback.HttpCallback;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 收益记录---提现列表
 */
public class TixianFragment extends BaseFragment {
    @BindView(R.id.tixian_re)
    RecyclerView tixianRe;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder16;

    /**
     * Created in initViews and refreshed by the request callback after records are appended.
     */
    WithdrawAdapter adapter;
    /**
     * Holds the latest page response. It stays null until a page succeeds, so load-more sends
     * nothing before the first page arrives.
     */
    RecordList withdrawRecord;
    /**
     * Accumulates records across pages; each successful page is appended after the ones already
     * shown.
     */
    List<RecordList.Record> withdrawItems = new ArrayList<>();
    /**
     * A 1-based page counter sent with every request. For example, after pages 1 and 2 it is 2,
     * and a load-more raises it to 3 before calling loadWithdrawRecords.
     */
    int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.tixian_fragment;
    }

    @Override
    protected void initViews(View view) {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh only closes the indicator after 2000 ms; it neither refetches
                // nor resets pageNum.
                refreshlayout.finishRefresh(2000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // isHasMore is taken from the last page received, so once a page reports no more
                // data, pulls stop advancing pageNum.
                if (withdrawRecord != null && withdrawRecord.isHasMore()) {
                    pageNum++;
                    loadWithdrawRecords();
                }
                // Closes the load-more indicator after 300 ms whether or not a request went out.
                refreshlayout.finishLoadMore(300);
            }
        });

        adapter = new WithdrawAdapter(withdrawItems, context);
        tixianRe.setLayoutManager(new LinearLayoutManager(context));
        tixianRe.setAdapter(adapter);

        // Requests page 1, since pageNum starts at 1.
        loadWithdrawRecords();
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void onViewDestroyed(Context context) {

    }

    //获取提现记录
    public void loadWithdrawRecords() {
        RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/cashOut/record/get", "pageNum", pageNum + ""
                , new HttpCallback() {
                    @Override
                    public void onSuccess(String value) {
                        // A literal "null" body is skipped; any other body is parsed as one
                        // RecordList page.
                        if (!value.equals("null")) {
                            RecordList result = GsonUtil.getInstance().fromJson(value, RecordList.class);
                            withdrawRecord = result;
                            // Adds this page's records after those already in the list.
                            withdrawItems.addAll(result.getRecords());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(String errStr) {
                        // Undoes the increment from onLoadMore so the failed page is requested
                        // again on the next pull. For example, pageNum 4 fails and drops to 3,
                        // then the next pull raises it to 4 again. It never goes below 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }

                    @Override
                    public void onResult(boolean hasError) {
                    }
                });
    }

    @Override
    protected void lazyLoad(Context context) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder16 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder16.unbind();
    }
}
