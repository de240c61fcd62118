/*
 * Lists best-selling items in a single-column staggered grid with load-more paging. initBundle
 * wires the refresh and load-more listeners, starts the first request through loadData, and builds
 * a vlayout DelegateAdapter whose binder reads the shared items list. Each successful loadData
 * appends one page to items, keeps the parsed page in pageInfo for its hasMore flag, and refreshes
 * the adapter. pageNum tracks the last requested page, and the back icon closes the screen.
 */
package com.example.yll.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.bumptech.glide.Glide;
import com.example.yll.R;
import com.example.yll.base.BaseActivity;
import com.example.yll.base.CachedViewHolder;
import com.example.yll.base.LayoutDelegateAdapter;
import com.example.yll.callback.HttpCallback;
import com.example.yll.model.ReviewList;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.DensityUtil;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.MoneyFormatter;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RexiaoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pinpai_layout)
    SmartRefreshLayout pinpaiLayout;
    @BindView(R.id.pinpai_re)
    SwipeRecyclerView pinpaiRe;
    private DelegateAdapter adapter;

    /**
     * Last parsed page. It stays null until a request succeeds, and the load-more listener uses
     * that to ignore pulls before then.
     */
    ReviewList pageInfo;
    List<ReviewList.Review> items = new ArrayList<>();
    /**
     * Starts at 0 because loadData increments it before requesting, so the first request asks for
     * page 1.
     */
    int pageNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rexiao;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        pinpaiLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads nothing; it only ends the refresh animation after a 2000
                // ms delay.
                refreshLayout.finishRefresh(2000);
            }
        });
        pinpaiLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Before any page arrives pageInfo is null and a pull does nothing. Afterwards,
                // hasMore decides between another request and a no-more-data toast.
                if (pageInfo != null) {
                    if (pageInfo.isHasMore()) {
                        loadData();
                    } else {
                        showToast("没有更多数据");
                    }
                }
                // The footer is closed after 500 ms in every case, without waiting for the request
                // started above.
                refreshLayout.finishLoadMore(500);
            }
        });

        loadData();

        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        pinpaiRe.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        pinpaiRe.setRecycledViewPool(viewPool);
        // Limits how many recycled holders are cached for each of the view types 0 through 4.
        viewPool.setMaxRecycledViews(0, 10);
        viewPool.setMaxRecycledViews(1, 1);
        viewPool.setMaxRecycledViews(2, 10);
        viewPool.setMaxRecycledViews(3, 10);
        viewPool.setMaxRecycledViews(4, 1);
        adapter = new DelegateAdapter(layoutManager, false);

        //商品布局
        StaggeredGridLayoutHelper staggeredGridLayoutHelper = new StaggeredGridLayoutHelper();
        staggeredGridLayoutHelper.setItemCount(items.size());
        staggeredGridLayoutHelper.setMargin(DensityUtil.dp2px(this, 15), DensityUtil.dp2px(this, 10),
                DensityUtil.dp2px(this, 15), DensityUtil.dp2px(this, 10));
        staggeredGridLayoutHelper.setAspectRatio(3);
        // One lane makes the staggered grid a single column. Margins are 15 dp left and right and
        // 10 dp top and bottom, with 16 dp gaps, and dp2px converts them to pixels.
        staggeredGridLayoutHelper.setLane(1);
        staggeredGridLayoutHelper.setHGap(DensityUtil.dp2px(this, 16));
        staggeredGridLayoutHelper.setVGap(DensityUtil.dp2px(this, 16));
        LayoutDelegateAdapter layoutAdapter5 = new LayoutDelegateAdapter(this, staggeredGridLayoutHelper, R.layout.item_juhua_taoqiang, 200, 3) {
            @SuppressLint("RecyclerView")
            @Override
            public void onBindViewHolder(CachedViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // Positions past the loaded items keep their slot but are invisible and skip the
                // binding block. Visibility is reset on each bind because holders are recycled.
                holder.itemView.setVisibility(position < items.size() ? View.VISIBLE : View.INVISIBLE);
                if (position < items.size()) {
                    TextView name = holder.findView(R.id.item_mixtureTextview);
                    name.setText(items.get(position).getNickname());
                    TextView item_old = holder.findView(R.id.item_old);
                    // Prices arrive as integer hundredths; a getLikeCount() of 3990 becomes 39.9
                    // before formatting and is struck through as the old price. getCreatedAt,
                    // getReplyCount and getScore are scaled the same way for the rebate, current
                    // price and coupon.
                    double m = (double) items.get(position).getLikeCount();
                    item_old.setText( "￥" + MoneyFormatter.format(m / 100));
                    item_old.getPaint().setFlags(item_old.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    double r = (double) items.get(position).getCreatedAt();
                    holder.setText(R.id.item_jiang, "返￥" + MoneyFormatter.format(r / 100));
                    double d = (double) items.get(position).getReplyCount();
                    holder.setText(R.id.item_money, "￥" + MoneyFormatter.format(d / 100));
                    holder.setText(R.id.item_title, items.get(position).getSku());
                    holder.setText(R.id.item_quan, "劵	¥" + MoneyFormatter.format((double) items.get(position).getScore() / 100));
                    ImageView imageView = holder.findView(R.id.item_img);
                    TextView item_name = holder.findView(R.id.item_name);
                    LinearLayout taoqing_line = holder.findView(R.id.taoqing_line);

                    // Both branches set the line's visibility, so a recycled row never keeps the
                    // previous item's avatar line.
                    if (items.get(position).getAvatar() != null) {
                        taoqing_line.setVisibility(View.VISIBLE);
                        item_name.setText(items.get(position).getAvatar());
                    } else {
                        taoqing_line.setVisibility(View.GONE);
                    }

                    if (items.get(position).getImageUrl().contains("http")) {
                        Glide.with(RexiaoActivity.this).load(items.get(position).getImageUrl()).into(imageView);
                    } else {
                        Glide.with(RexiaoActivity.this).load("http:" + items.get(position).getImageUrl()).into(imageView);
                    }

                    TextView shouchu = holder.findView(R.id.shouchu);
                    // Sales under 10000 show the raw count. From 10000 up the count is divided by
                    // 10000 and followed by 万, so 25000 shows 2.5 formatted.
                    if (items.get(position).getStatus() < 10000) {
                        shouchu.setText("已售" + items.get(position).getStatus());
                    } else {
                        double s = (double) items.get(position).getStatus();
                        shouchu.setText("已售" + MoneyFormatter.format(s / 10000) + "万");
                    }
                }
                // Attached on every bind, hidden cells included, so the handler returns early for
                // positions without an item.
                holder.findView(R.id.baseview_juhua).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position >= items.size()) {
                            return;
                        }
                        Intent intent = new Intent(RexiaoActivity.this, Goods_Details_Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("listdetail", items.get(position).getContent());
                        bundle.putString("id", items.get(position).getId() + "");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }

        };
        adapter.addAdapter(layoutAdapter5);

        pinpaiRe.setAdapter(adapter);
    }

    public void loadData() {
        // Incremented before the request and decremented in onError, so a failed page is asked for
        // again on the next load-more instead of being skipped.
        pageNum++;
        RequestDataUtils.postForm(Constants.BASE_URL + "/api-mall/get-sell-well-items", "pageNum", pageNum + "", new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                if (!response.equals("null")) {
                    // Only the literal body "null" is skipped. Any other body is parsed twice:
                    // once kept whole as pageInfo for its hasMore flag, and once for the reviews
                    // appended to items.
                    pageInfo = GsonUtil.getInstance().fromJson(response, ReviewList.class);
                    List<ReviewList.Review> lists = GsonUtil.getInstance().fromJson(response, ReviewList.class).getReviews();
                    items.addAll(lists);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onResult(boolean success) {

            }

            @Override
            public void onError(String errorInfo) {
                pageNum--;
                showToast(errorInfo);
            }
        });
    }

    /**
     * Bound to iv_back only, and closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.removeActivity(this);
    }
}
