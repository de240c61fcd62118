/*
 * Shows the signed-in user's favourites as a paged, swipeable list and lets the user remove an
 * entry or open its detail screen. loadFavorites posts the current pageNum to the favourites
 * endpoint, parses the JSON into StoreLocation objects and fills favoriteList, the same list
 * instance that CollectAdapter draws. Pull-to-refresh resets pageNum to 1, load-more increments
 * it, and a failed request steps it back. A right-side swipe menu item posts a cancel request and
 * removes that row only when the server answers "true"; tapping a row opens
 * Goods_Details_Activity.
 */
package com.example.yll.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yll.R;
import com.example.yll.adapter.CollectAdapter;
import com.example.yll.base.BaseActivity;
import com.example.yll.callback.HttpCallback;
import com.example.yll.model.StoreLocation;
import com.example.yll.util.GridSpacingDecoration;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 说明：收藏
 */

public class ShouCangActivity extends BaseActivity {

    /**
     * Filled in by ButterKnife.bind in onCreate through ShouCangActivity_ViewBinding, so these are
     * null before that call.
     */
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.shou_re)
    SwipeRecyclerView shouRe;
    /**
     * Empty-state view: shown only when a reply brings no items and nothing is already listed,
     * hidden otherwise.
     */
    @BindView(R.id.fensi_line)
    LinearLayout fensi_line;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Adapter and both request callbacks share favoriteList, so every change to it must be
     * followed by notifyDataSetChanged to show up.
     */
    private CollectAdapter favoriteAdapter;
    private List<StoreLocation> favoriteList;
    /**
     * One-based page index sent to the server: reset to 1 on refresh, raised by load-more, lowered
     * again when a request fails.
     */
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_shoucang;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }


    /**
     * Result depends on pageNum at reply time: page 1 replaces the list, later pages append. For
     * example, with 10 rows shown, a page-2 reply of 0 items takes the else branch, hides the
     * empty view and adds nothing, so the rows stay.
     */
    private void loadFavorites() {
        /**
         * 我的收藏
         */
        RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-mall/getGoodsFavoriteList", "pageNum", pageNum + "", new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // A literal "null" body carries no data, so the list and empty view are left
                // exactly as they were.
                if (!result.equals("null")) {
                    // later pages are appended, only the first page replaces the list
                    if (pageNum == 1) {
                        favoriteList.clear();
                    }
                    List<StoreLocation> lists = GsonUtil.getInstance().fromJson(result, new TypeToken<List<StoreLocation>>() {
                    }.getType());
                    if (lists.size() == 0 && favoriteList.isEmpty()) {
                        fensi_line.setVisibility(View.VISIBLE);
                    } else {
                        fensi_line.setVisibility(View.GONE);
                        favoriteList.addAll(lists);
                        favoriteAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onResult(boolean isLoading) {

            }

            @Override
            public void onError(String e) {
                // Steps back the page that load-more advanced, so the next load-more asks for it
                // again: a failure on page 3 leaves pageNum at 2, and the next pull requests 3
                // again; page 1 never drops below 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                showToast(e);
            }
        });
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        // Must exist before the first request, because its callback clears and appends to this
        // list.
        favoriteList = new ArrayList<>();
        loadFavorites();

        shouRe.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Rows are cleared at once, not when the reply arrives, so stale entries disappear
                // immediately; finishRefresh(2000) closes the indicator after a fixed delay rather
                // than waiting for the request.
                pageNum = 1;
                favoriteList.clear();
                favoriteAdapter.notifyDataSetChanged();
                loadFavorites();
                refreshlayout.finishRefresh(2000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances before the request; onError undoes this if the page fails.
                pageNum = pageNum + 1;
                loadFavorites();
                refreshlayout.finishLoadMore(1000);
            }
        });

        // Wraps favoriteList itself, so clear, addAll and remove on that list are what the adapter
        // displays.
        favoriteAdapter = new CollectAdapter(favoriteList, this);
        //创建菜单
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Runs for every row, giving each the same single red "删除" item, 150 wide and full
                // row height, on the right side.
                SwipeMenuItem deleteItem = new SwipeMenuItem(context);

                deleteItem.setText("删除");
                deleteItem.setTextColor(Color.WHITE);
                deleteItem.setBackgroundColor(Color.RED);
                deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                deleteItem.setWidth(150);
                rightMenu.addMenuItem(deleteItem);

            }
        };

        shouRe.setSwipeMenuCreator(mSwipeMenuCreator);
        OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // Closes the swipe menu first, so the row slides back while the cancel request is
                // in flight.
                menuBridge.closeMenu();
                menuBridge.getDirection();
                menuBridge.getPosition();

                Map<String, String> params = new HashMap<>();
                // The object is captured so the success callback removes it by identity; the list
                // may have shifted by then, so the position could point at a different row.
                final StoreLocation item = favoriteList.get(position);
                // The item's getShopName value is sent as goodsId, the same value passed as
                // listdetail when a row is tapped.
                params.put("goodsId", "" + item.getShopName());
                RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-mall/postCancelFavorite", params, new HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        // Only the exact body "true" removes the row; any other reply, or an error
                        // (onError is empty), leaves it in place without a message.
                        if (result.equals("true")) {
                            showToast("取消收藏成功");
                            favoriteList.remove(item);
                            favoriteAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onResult(boolean isLoading) {

                    }

                    @Override
                    public void onError(String e) {

                    }
                });
            }
        };

        shouRe.setOnItemMenuClickListener(mMenuItemClickListener);

        shouRe.setAdapter(favoriteAdapter);
        shouRe.addItemDecoration(new GridSpacingDecoration(2, 25, true));

        favoriteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
                // Opens the detail screen with the row's getShopName value under "listdetail" and
                // a fixed "0" under "id".
                Intent intent = new Intent(context, Goods_Details_Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("listdetail", favoriteList.get(position).getShopName());
                bundle.putString("id", "0");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the back-button click through
        // ShouCangActivity_ViewBinding; they stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.removeActivity(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Back button only closes this screen.
        finish();
    }

}
