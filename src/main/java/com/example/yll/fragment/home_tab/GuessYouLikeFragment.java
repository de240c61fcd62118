/*
 * Shows a two-column grid of suggested goods fetched page by page from a suggestion endpoint, and
 * opens a goods details screen when an item is tapped. initData requests the first page, and
 * pulling up for more calls loadNextPage. Both send the same device parameters, parse the reply,
 * append the items to likeItems (the list the adapter also displays) and then notify the adapter.
 * The page field is shared between these paths. ButterKnife binds the view fields in onCreateView
 * and releases them in onDestroyView.
 */
package com.example.yll.fragment.home_tab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.yll.MyApplication;
import com.example.yll.R;
import com.example.yll.activity.Goods_Details_Activity;
import com.example.yll.adapter.GroupBuyAdapter;
import com.example.yll.base.BaseFragment;
import com.example.yll.data.GoodsResponse;
import com.example.yll.callback.HttpCallback;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.LoadingDialog;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.util.log.AppLog;
import com.example.yll.view.SpaceItemDecoration;
import com.example.yll.config.Constants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class GuessYouLikeFragment extends BaseFragment {
    Unbinder unbinder31;
    /**
     * Last page number requested. It starts at 1, which initData loads, and only loadNextPage
     * changes it.
     */
    private int page = 1;
    private GroupBuyAdapter adapter;
    /**
     * The adapter is built over this same list instance, so appending here and calling
     * notifyDataSetChanged is how new items reach the grid. Item clicks also index into this list
     * by adapter position.
     */
    private List<GoodsResponse.GoodsDetail> likeItems = new ArrayList<>();

    @BindView(R.id.recycleview)
    SwipeRecyclerView recycleview;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Fetches the given page without changing the page field. The loading dialog is dismissed only
     * in the success branch. There the JSON is parsed into GoodsResponse and its items are
     * appended after earlier ones rather than replacing them.
     */
    private void loadPage(int page) {
        LoadingDialog.create(getActivity(),"正在加载").show();
        Map<String, String> params = new HashMap<>();
        // The parameters are strings, so the page number is concatenated into text; for example, 1
        // is sent as "1".
        params.put("pageNum", page + "");
        params.put("device_value", MyApplication.getUtdid() + "");
        params.put("device_encrypt", "MD5");
        params.put("device_type", "UTDID");
        RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-mall/get-suggest-like-items",
                params, new HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        // A body that is exactly the text null is skipped, which leaves both the
                        // list and the dialog as they were.
                        if (!result.equals("null")){
                        LoadingDialog.dismiss();
                        GoodsResponse response = GsonUtil.getInstance().fromJson(result, GoodsResponse.class);
                        List<GoodsResponse.GoodsDetail> items = response.getItems();
                        likeItems.addAll(items);
                        //刷新
                        adapter.notifyDataSetChanged();
                    }}

                    @Override
                    public void onResult(boolean success) {

                    }

                    @Override
                    public void onError(String errMsg) {
                        showToast(errMsg);
                    }
                });
    }
    /**
     * The page number goes up before the request and onError lowers it again, so after a failed
     * request the next call asks for the failed page once more.
     */
    private void loadNextPage() {
        page++;
        LoadingDialog.create(getActivity(),"正在加载").show();
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", page + "");
        params.put("device_value", MyApplication.getUtdid() + "");
        params.put("device_encrypt", "MD5");
        params.put("device_type", "UTDID");
        RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-mall/get-suggest-like-items",
                params, new HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (!result.equals("null")){
                        LoadingDialog.dismiss();
                        GoodsResponse response = GsonUtil.getInstance().fromJson(result, GoodsResponse.class);
                        List<GoodsResponse.GoodsDetail> items = response.getItems();
                        likeItems.addAll(items);
                        if (!items.isEmpty()) {
                            // When the page has items, the first item's title and id are written
                            // to the log.
                            AppLog.logFormatted("张三"+items.get(0).getTitle()+"  "+items.get(0).getId());
                        }
                        //刷新
                        adapter.notifyDataSetChanged();
                    }}

                    @Override
                    public void onResult(boolean success) {

                    }

                    @Override
                    public void onError(String errMsg) {
                        page--;
                        showToast(errMsg);
                    }
                });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guess_you_like;
    }

    @Override
    protected void initData(Context context) {
        // Loads page 1 at start, since page still holds its initial value here.
        loadPage(page);
    }

    @Override
    protected void initViews(View view) {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Only closes the refresh header after 2000 ms; nothing is reloaded and likeItems
                // keeps its items.
                refreshlayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadNextPage();
                // The footer closes after 300 ms whether or not the request has finished, so new
                // items may appear after it has closed.
                refreshLayout.finishLoadMore(300);
            }
        });
        recycleview.loadMoreFinish(false, true);
        ButterKnife.bind(this,view);
        // Two items per row.
        GridLayoutManager layoutManager=new GridLayoutManager(getContext(), 2);
        // Spacing values that SpaceItemDecoration reads by key, one for each side of an item.
        final HashMap<String, Integer> spaceSize = new HashMap<>();
        spaceSize.put("top_space", 20);
        spaceSize.put("bottom_space", 30);
        spaceSize.put("left_space", 20);
        spaceSize.put("right_space", 20);
        recycleview.addItemDecoration(new SpaceItemDecoration(spaceSize));
        recycleview.setLayoutManager(layoutManager);
        adapter=new GroupBuyAdapter(R.layout.item_day_item,likeItems,getContext());
        recycleview.setAdapter(adapter);
        //我们在这里设置RecyclerView Item的点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped item's title under "listdetail" and its id, converted to a
                // string, under "id".
                Intent intent = new Intent(getContext(), Goods_Details_Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("listdetail", likeItems.get(position).getTitle());
                bundle.putString("id", likeItems.get(position).getId()+"");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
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
        // Keeps the Unbinder so that onDestroyView can release the bound views.
        unbinder31 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null. Calling unbind a second time on the same
        // Unbinder throws IllegalStateException.
        unbinder31.unbind();
    }
}
