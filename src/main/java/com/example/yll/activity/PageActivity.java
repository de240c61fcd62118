/*
 * Vertical pager of goods that starts from a list and position passed in the intent and fetches
 * more goods when the user reaches the last page. initBundle reads the list, paging cursor, start
 * position and category, and fills VideoPagerAdapter. It enables load-more only while the last
 * page is selected. loadGoods posts the category and next minId to the goods list endpoint,
 * appends the returned groups to goodsList and hands the list to the adapter again. minId is
 * changed by the request, the response and the error path alike.
 */
package com.example.yll.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yll.R;
import com.example.yll.adapter.VideoPagerAdapter;
import com.example.yll.base.BaseActivity;
import com.example.yll.model.GroupResult;
import com.example.yll.callback.HttpCallback;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.view.VerticalViewPager2;
import com.example.yll.config.Constants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PageActivity extends BaseActivity {

    @BindView(R.id.vvp_back_play)
    VerticalViewPager2 vvpBackPlay;
    @BindView(R.id.srl_page)
    SmartRefreshLayout srlPage;

    /**
     * Paging cursor sent as minId: incremented before each request, replaced by the response's
     * total on success, decremented on error.
     */
    int minId;
    /**
     * Category id taken from the intent's fragmentType extra and sent as catId.
     */
    int catId;
    List<GroupResult.Member> goodsList;
    private VideoPagerAdapter goodsPagerAdapter;
    /**
     * Starting page index; after startup the page index reaches the adapter only through
     * setCurrentPosition.
     */
    int position;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_page;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        Intent intent = getIntent();
        // Unchecked cast of the serialized list the caller put under DouGoodsBean.
        goodsList = (List<GroupResult.Member>) intent.getSerializableExtra("DouGoodsBean");
        // page, position and fragmentType each default to 1 when the extra is missing.
        minId = intent.getIntExtra("page", 1);
        position = intent.getIntExtra("position", 1);
        catId = intent.getIntExtra("fragmentType", 1);
        // Load-more starts off; onPageSelected turns it on only when the last page is selected.
        srlPage.setEnableLoadMore(false);
        srlPage.setEnableAutoLoadMore(false);
        srlPage.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //在这里可以请求网络获取下一页的网络数据,获取到数据后，追加进adapter就可以了
                loadGoods();
                // finishLoadMore runs right after loadGoods returns, not from its callbacks, so
                // the footer closes whether or not new goods have arrived.
                srlPage.finishLoadMore();
                refreshLayout.finishLoadMore(0);
            }
        });
        goodsPagerAdapter = new VideoPagerAdapter(getSupportFragmentManager());
        // Keeps up to 10 pages on each side of the current one alive instead of recreating them on
        // scroll.
        vvpBackPlay.setOffscreenPageLimit(10);
        goodsPagerAdapter.setItems(goodsList);
        vvpBackPlay.setAdapter(goodsPagerAdapter);
        // The adapter is told the start position before setCurrentItem; onPageSelected keeps it
        // updated afterwards.
        goodsPagerAdapter.setCurrentPosition(position);
        vvpBackPlay.setCurrentItem(position);
        vvpBackPlay.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: with 5 goods, selecting index 4 enables load-more, and moving back to
                // index 3 disables it again.
                if (position == goodsList.size() - 1) {
                    goodsPagerAdapter.setCurrentPosition(position);
                    srlPage.setEnableLoadMore(true);
                    srlPage.setEnableAutoLoadMore(true);
                } else {
                    goodsPagerAdapter.setCurrentPosition(position);
                    srlPage.setEnableLoadMore(false);
                    srlPage.setEnableAutoLoadMore(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void loadGoods() {
        // Incremented before the request; onError decrements it back, so the next attempt asks for
        // the same value again.
        minId++;
        Map<String, String> params = new HashMap<>();
        params.put("catId", "" + catId);
        params.put("minId", "" + minId);
        RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-mall/dou/goods/list", params, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // A body equal to the text null is skipped, leaving the list and cursor as they
                // were after the increment.
                if (!response.equals("null")) {
                    GroupResult collectionResult = GsonUtil.getInstance().fromJson(response, GroupResult.class);
                    // The cursor takes the response's total, not the incremented value; for
                    // example, a total of 40 makes the next request send minId 41.
                    minId = collectionResult.getTotal();
                    goodsList.addAll(collectionResult.getGroups());
                    //刷新加载的数据
                    goodsPagerAdapter.setItems(goodsList);
                    goodsPagerAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onResult(boolean isSuccess) {

            }

            @Override
            public void onError(String error) {
                minId--;
                showToast(error);
            }
        });
    }

}
