/*
 * Shows a paged list of brand goods in a SwipeRecyclerView driven by a vlayout DelegateAdapter: a
 * gray spacer row on top, then a one-column staggered section whose rows are filled from brands.
 * loadBrands posts the next pageNum as a form field, appends the parsed reviews to brands and
 * refreshes the adapter, while brandResponse keeps the last page so load-more can check isHasMore.
 * The first page is requested from initBundle and further pages from the load-more gesture.
 * Tapping a filled row opens Goods_Details_Activity with that item's content and id.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.bumptech.glide.Glide;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.example.yll.R;
import com.example.yll.adapter.SingleItemDelegateAdapter;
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

public class PinPiaActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pinpai_re)
    SwipeRecyclerView pinpaiRe;
    @BindView(R.id.pinpai_layout)
    SmartRefreshLayout pinpaiLayout;

    /**
     * Only grows by appending pages and is never cleared here, so it holds every page loaded so
     * far.
     */
    List<ReviewList.Review> brands = new ArrayList<>();
    /**
     * Null until the first successful page; load-more uses that null to restart from page 1.
     */
    ReviewList brandResponse;
    private DelegateAdapter delegateAdapter;
    /**
     * Number of the last page requested. loadBrands increments it before sending, so the first
     * request asks for page 1.
     */
    int pageNum = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pinpai;

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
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
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh only closes the indicator after 2000 ms; brands is neither cleared nor
                // reloaded.
                refreshlayout.finishRefresh(2000);

            }
        });
        pinpaiLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (brandResponse != null) {
                    if (brandResponse.isHasMore()) {
                        loadBrands();
                    } else {
                        showToast("没有更多数据");

                    }
                } else {
                    // No page has succeeded yet, so the count is reset and loadBrands requests
                    // page 1 again.
                    pageNum = 0;
                    loadBrands();
                }
                // Called right away, so the indicator closes after 500 ms whether or not the
                // request has answered.
                refreshlayout.finishLoadMore(500);
            }
        });
        loadBrands();
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        pinpaiRe.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        //既然设置多个Item类型，应该明确指定的默认值
        viewPool.setMaxRecycledViews(0, 10);
        viewPool.setMaxRecycledViews(1, 1);
        viewPool.setMaxRecycledViews(2, 10);
        viewPool.setMaxRecycledViews(3, 10);
        viewPool.setMaxRecycledViews(4, 1);
        pinpaiRe.setRecycledViewPool(viewPool);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        // Top section: one item from item_gray_empty with a top margin of 20, placed before the
        // goods rows.
        MarginLayoutHelper linearLayoutHelper = new LinearLayoutHelper(1);
        linearLayoutHelper.setMarginTop(20);
        delegateAdapter.addAdapter(new SingleItemDelegateAdapter(this, linearLayoutHelper, R.layout.item_gray_empty));
        StaggeredGridLayoutHelper staggeredGridLayoutHelper = new StaggeredGridLayoutHelper();
        //设置item个数
        staggeredGridLayoutHelper.setItemCount(brands.size());
        //设置外边距
        staggeredGridLayoutHelper.setMargin(DensityUtil.dp2px(this, 15f), DensityUtil.dp2px(this, 10f), DensityUtil.dp2px(this, 15f), DensityUtil.dp2px(this, 10f));
        //比例
        staggeredGridLayoutHelper.setAspectRatio(3.0f);
        //列数
        staggeredGridLayoutHelper.setLane(1);
        staggeredGridLayoutHelper.setHGap(DensityUtil.dp2px(this, 16f));
        staggeredGridLayoutHelper.setVGap(DensityUtil.dp2px(this, 16f));
        delegateAdapter.addAdapter(new LayoutDelegateAdapter(this,
                staggeredGridLayoutHelper, R.layout.item_juhua_taoqiang, 300, 3) {
            @Override
            public void onBindViewHolder(CachedViewHolder holder, @SuppressLint("RecyclerView") final int position) {
                super.onBindViewHolder(holder, position);
                // The adapter may bind more positions than brands holds. Those rows are kept
                // invisible and left unfilled, and their click handler returns early.
                holder.itemView.setVisibility(position < brands.size() ? View.VISIBLE : View.INVISIBLE);
                if (position < brands.size()) {
                    TextView biaoti = (TextView) holder.findView(R.id.item_mixtureTextview);
                    biaoti.setText(brands.get(position).getNickname());
                    TextView jinTextView = (TextView) holder.findView(R.id.item_old);
                    // Amounts arrive as integers in hundredths and are divided by 100 before
                    // formatting, so 1999 becomes 19.99. The old price is drawn struck through.
                    jinTextView.setText("￥" + MoneyFormatter.format((double) brands.get(position).getLikeCount() / 100));
                    jinTextView.getPaint().setFlags(jinTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.setText(R.id.item_jiang, "返￥" + MoneyFormatter.format((double) brands.get(position).getCreatedAt() / 100));
                    holder.setText(R.id.item_money, "￥" + MoneyFormatter.format((double) brands.get(position).getReplyCount() / 100));
                    holder.setText(R.id.item_name, brands.get(position).getAvatar());
                    holder.setText(R.id.item_title, brands.get(position).getSku());
                    holder.setText(R.id.item_quan, "劵\t" + "¥" + MoneyFormatter.format((double) brands.get(position).getScore() / 100));
                    ImageView biaoti_img = (ImageView) holder.findView(R.id.item_img);
                    // Values without http get http: in front, so one starting with // becomes a
                    // full http URL for Glide.
                    if (brands.get(position).getImageUrl().contains("http")) {
                        Glide.with(PinPiaActivity.this)
                                .load(brands.get(position).getImageUrl())
                                .into(biaoti_img);
                    } else {
                        String i = "http:" + brands.get(position).getImageUrl();
                        Glide.with(PinPiaActivity.this)
                                .load(i)
                                .into(biaoti_img);
                    }
                    //设置已售多少件
                    TextView shouchu = (TextView) holder.findView(R.id.shouchu);
                    // Counts below 10000 are shown as they are. Larger ones are divided by 10000
                    // and suffixed with 万, so 25000 passes 2.5 to MoneyFormatter.
                    if (brands.get(position).getStatus() < 10000) {
                        shouchu.setText("已售" + brands.get(position).getStatus() + "");
                    } else {
                        shouchu.setText("已售" + MoneyFormatter.format((double) brands.get(position).getStatus() / 10000) + "万");
                    }
                }

                // position is the value captured at bind time, and a new listener is set on every
                // bind, so a rebound row opens the item it currently shows.
                holder.findView(R.id.baseview_juhua).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position >= brands.size()) {
                            return;
                        }
                        Intent intent = new Intent(PinPiaActivity.this,
                                com.example.yll.activity.Goods_Details_Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("listdetail", brands.get(position).getContent());
                        bundle.putString("id", "" + brands.get(position).getId());

                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtras(bundle);
                        startActivity(intent);

                    }
                });


            }
        });
        pinpaiRe.setAdapter(delegateAdapter);
    }


    public void loadBrands() {
        // Incremented before the request; onError decrements it, so the next attempt asks for the
        // same page again.
        pageNum++;
        RequestDataUtils.postForm(Constants.BASE_URL + "/api-mall/goods/brand/get", "pageNum", "" + pageNum, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // A literal null body is skipped without touching brands or brandResponse.
                if (!result.equals("null")) {
                    // The body is parsed twice: once into brandResponse for the hasMore check, and
                    // once for the reviews appended to brands.
                    brandResponse = GsonUtil.getInstance().fromJson(result, ReviewList.class);
                    List<ReviewList.Review> records = GsonUtil.getInstance().fromJson(result, ReviewList.class).getReviews();
                    brands.addAll(records);
                    // Refreshes every section so the new rows bind; rows already on screen are
                    // rebound too.
                    delegateAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onResult(boolean fail) {

            }

            @Override
            public void onError(String msg) {
                pageNum--;
                showToast(msg);
            }
        });
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from AppManager when it is destroyed.
        AppManager.removeActivity(this);
    }
}
