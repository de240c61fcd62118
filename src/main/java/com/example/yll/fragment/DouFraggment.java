/*
 * Shows goods for one category in a two-column grid, fetched from the dou goods list endpoint with
 * the douType argument as the category. The first load replaces the list with the first batch, and
 * pulling up appends the next batch. Each response stores its total in minId, which the next
 * load-more sends back. goods is the list the adapter renders, so the callbacks change it in place
 * and then notify. A tap opens PageActivity with the whole list, the cursor, the tapped position
 * and the type.
 */
package com.example.yll.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.yll.R;
import com.example.yll.activity.PageActivity;
import com.example.yll.adapter.CouponAdapter2;
import com.example.yll.base.BaseFragment;
import com.example.yll.callback.HttpCallback;
import com.example.yll.model.GroupResult;
import com.example.yll.util.GridSpacingDecoration;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.LoadingDialog;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DouFraggment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    private CouponAdapter2 adapter;
    Unbinder unbinder4;
    private int douType = 0;
    /**
     * The adapter keeps a reference to this exact list, so it is filled and cleared in place;
     * assigning a new list would leave the grid showing the old one.
     */
    private List<GroupResult.Member> goods = new ArrayList<>();
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Starts at 1 and is replaced by the total of each response; for example, a reply with total
     * 20 makes the next load-more send minId "20".
     */
    int minId = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.dou_fragment;
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initViews(View view) {
        ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        // Bundle.getInt returns 0 for a missing key, so a fragment created without douType
        // requests category 0.
        douType = arguments.getInt("douType");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads nothing; it only closes the header after 2000 ms.
                refreshLayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMoreGoods();
                // The request is asynchronous, so the footer closes after 300 ms whether or not
                // the new goods have arrived.
                refreshLayout.finishLoadMore(300);
            }
        });
        //加载商品
        recycleview.setLayoutManager(new GridLayoutManager(context, 2));
        //设置Item之间间隔样式
        recycleview.addItemDecoration(new GridSpacingDecoration(2, 25, true));
        //创建一个Adapter
        adapter = new CouponAdapter2(goods, context);
        recycleview.setAdapter(adapter);
        //获取数据
        loadGoods();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, PageActivity.class);
                // The cast holds because goods is an ArrayList; putting it in the intent also
                // needs each GroupResult.Member to be serializable.
                intent.putExtra("DouGoodsBean", (Serializable) goods);
                intent.putExtra("page", minId);
                intent.putExtra("position", position);
                intent.putExtra("fragmentType", douType);
                startActivity(intent);

            }
        });


    }


    private void loadGoods() {
        LoadingDialog.create(getActivity(), "正在加载").show();
        //拿到商品数据
        Map<String, String> form = new HashMap<>();
        form.put("catId", "" + douType);
        // The first load always asks for minId "1", whatever minId holds, so it starts over from
        // the first batch.
        form.put("minId", "1");
        RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-mall/dou/goods/list", form, new HttpCallback() {
            @Override
            public void onSuccess(String s) {
                // A body of the literal text null means no data, and the list and cursor are left
                // untouched.
                if (!s.equals("null")) {
                    LoadingDialog.dismiss();
                    GroupResult groupResult = GsonUtil.getInstance().fromJson(s, GroupResult.class);
                    // Clearing before addAll makes this load replace the list, unlike
                    // loadMoreGoods, which only appends.
                    goods.clear();
                    goods.addAll(groupResult.getGroups());
                    minId = groupResult.getTotal();
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onResult(boolean b) {

            }

            @Override
            public void onError(String s) {
                showToast(s);
            }
        });
    }

    private void loadMoreGoods() {
        //拿到商品数据
        Map<String, String> form = new HashMap<>();
        form.put("catId", "" + douType);
        form.put("minId", "" + minId);
        RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-mall/dou/goods/list", form, new HttpCallback() {
            @Override
            public void onSuccess(String s) {
                if (!s.equals("null")) {
                    GroupResult groupResult = GsonUtil.getInstance().fromJson(s, GroupResult.class);
                    // Appends without clearing, so the grid grows by each batch received.
                    goods.addAll(groupResult.getGroups());
                    minId = groupResult.getTotal();
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onResult(boolean b) {

            }

            @Override
            public void onError(String s) {
                showToast(s);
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
    public boolean getUserVisibleHint() {
        Bundle arguments = getArguments();
        // Each visibility query re-reads douType from the arguments, keeping it equal to the value
        // the fragment was created with.
        douType = arguments.getInt("douType");
        return super.getUserVisibleHint();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder4 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder4.unbind();
    }
}
