/*
 * Shows a paged list of goods for one category, whose id and title come from the launching intent.
 * initBundle sets up pull-to-refresh and load-more, starts the first loadData, and builds a
 * single-column VLayout list. That list's adapter reads the shared goodsList. Each loadData
 * success stores the page in pageData and appends its reviews to goodsList, then refreshes the
 * adapter. pageNum and pageData carry the paging state between calls. Tapping a row opens
 * Goods_Details_Activity with that row's content and id.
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
import com.example.yll.util.log.AppLog;
import com.example.yll.config.Constants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ErheyiActivity extends BaseActivity {

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_erheyi;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        //跳转过来的title
        Intent intent = getIntent();
        // A missing "title" extra leaves the title text empty.
        String title = intent.getStringExtra("title");
        tvTitle.setText(title);

        //分类id
        categoryId = intent.getStringExtra("cid");
        //初始化上下拉刷新
        pinpaiLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh only closes its indicator after 2000 ms; it neither reloads nor
                // clears goodsList.
                refreshLayout.finishRefresh(2000);
            }
        });
        pinpaiLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Nothing is requested until a first page has arrived; after that, more is requested
                // only while the latest response reports more.
                if (null != pageData) {
                    if(pageData.isHasMore()){
                        loadData();
                    }else{
                        showToast("没有更多数据");
                    }
                }
                // The indicator is closed in every case, including when no request was sent.
                refreshLayout.finishLoadMore(500);
            }

        });//刷新加载
        loadData();
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        pinpaiRe.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // These calls cap how many recycled views are kept for each view type, from 0 to 4.
        viewPool.setMaxRecycledViews(0, 10);
        viewPool.setMaxRecycledViews(1, 1);
        viewPool.setMaxRecycledViews(2, 10);
        viewPool.setMaxRecycledViews(3, 10);
        viewPool.setMaxRecycledViews(4, 1);

        pinpaiRe.setRecycledViewPool(viewPool);
        delegateAdapter = new DelegateAdapter(layoutManager, false);


        StaggeredGridLayoutHelper gridLayoutHelper = new StaggeredGridLayoutHelper();
        //设置个数
        gridLayoutHelper.setItemCount(goodsList.size());
        //设置外部间隔
        gridLayoutHelper.setMargin(
                DensityUtil.dp2px(this, 15),
                DensityUtil.dp2px(this, 10),
                DensityUtil.dp2px(this, 15),
                DensityUtil.dp2px(this, 10));
        // An aspect ratio of 3 makes each row a third as tall as it is wide, so a 900 px wide row
        // is 300 px high.
        gridLayoutHelper.setAspectRatio(3f);//宽度比例
        gridLayoutHelper.setLane(1);//每行数量
        //设置列与列之间的距离
        gridLayoutHelper.setHGap(DensityUtil.dp2px(this, 16));
        //设置行与行之间的距离
        gridLayoutHelper.setVGap(DensityUtil.dp2px(this, 16));

        LayoutDelegateAdapter layoutDelegateAdapter = new LayoutDelegateAdapter(this, gridLayoutHelper, R.layout.item_juhua_taoqiang,
                200, 3) {
            @Override
            public int getItemCount() {
                // One row per good that has arrived, so each further page gets its rows.
                return goodsList.size();
            }

            @Override
            public void onBindViewHolder(final CachedViewHolder holder, @SuppressLint("RecyclerView") final int position) {
                super.onBindViewHolder(holder, position);
                // Views are filled only for positions inside goodsList. The click listener below
                // is attached whatever the position.
                if (position < goodsList.size()) {

                    TextView item_mixtureTextview = (TextView) holder.findView(R.id.item_mixtureTextview);
                    item_mixtureTextview.setText(goodsList.get(position).getNickname());

                    //插入折扣线
                    TextView item_old = (TextView) holder.findView(R.id.item_old);
                    double likeCount = goodsList.get(position).getLikeCount();
                    // Amounts are stored in hundredths, so a likeCount of 3990 becomes 39.9 before
                    // formatting.
                    item_old.setText("￥" + MoneyFormatter.format(likeCount / 100.0));
                    //插入中划线
                    item_old.getPaint().setFlags(item_old.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    //插入返券钱
                    double CreatedAt = goodsList.get(position).getCreatedAt();
                    holder.setText(R.id.item_jiang, "返" + "￥" + MoneyFormatter.format(CreatedAt / 100.0));
                    //插入现金价
                    double replyCount = goodsList.get(position).getReplyCount();
                    holder.setText(R.id.item_money, "￥" + MoneyFormatter.format(replyCount / 100.0));
                    //插入标题
                    holder.setText(R.id.item_title, goodsList.get(position).getSku());
                    //插入劵钱
                    holder.setText(R.id.item_quan, "劵" + "\t¥" + MoneyFormatter.format(goodsList.get(position).getScore() / 100.0));
                    ImageView imageView = (ImageView) holder.findView(R.id.item_img);
                    TextView item_name = (TextView) holder.findView(R.id.item_name);
                    //淘抢金标签隐藏
                    LinearLayout taoqing_line = (LinearLayout) holder.findView(R.id.taoqing_line);
                    // Both branches set the visibility, because a recycled row may still show the
                    // label from an earlier item.
                    if (null != goodsList.get(position).getAvatar()) {
                        item_name.setText(goodsList.get(position).getAvatar());
                        taoqing_line.setVisibility(View.VISIBLE);
                    } else {
                        taoqing_line.setVisibility(View.GONE);
                    }
                    String url;
                    // An image address without "http" gets "http:" prefixed before Glide loads it.
                    if (goodsList.get(position).getImageUrl().contains("http")) {
                        url = goodsList.get(position).getImageUrl();
                        Glide.with(ErheyiActivity.this).load(url).into(imageView);
                    }else{
                        url = "http:" + goodsList.get(position).getImageUrl();
                        Glide.with(ErheyiActivity.this).load(url).into(imageView);
                    }
                    TextView shouchu= (TextView) holder.findView(R.id.shouchu);
                    //已售
                    if (goodsList.get(position).getStatus()<10000){
                        shouchu.setText("已售"+goodsList.get(position).getStatus());
                    }else{
                        double status = goodsList.get(position).getStatus();
                        shouchu.setText("已售"+ MoneyFormatter.format(status/10000.0)+"万");
                    }
                }
                holder.findView(R.id.baseview_juhua).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the one captured when the row was bound, and it indexes
                        // goodsList again at tap time.
                        Intent intent = new Intent(ErheyiActivity.this, Goods_Details_Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("listdetail", goodsList.get(position).getContent());
                        bundle.putString("id", goodsList.get(position).getId() + "");
                        // FLAG_ACTIVITY_NEW_TASK is added even though the start comes from this
                        // activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtras(bundle);
                        startActivity(intent);

                    }
                });

            }

        };
        delegateAdapter.addAdapter(layoutDelegateAdapter);
        pinpaiRe.setAdapter(delegateAdapter);
    }

    public void loadData() {
        // pageNum is advanced before the request, so the first call asks for page 1, and a failed
        // request moves it back.
        pageNum++;
        Map map = new HashMap();
        map.put("cid", categoryId);
        // The server receives the page number as a string, such as "1" on the first call.
        map.put("pageNum", (pageNum + ""));
        final String url = Constants.BASE_URL + "/api-mall/goods/sales_list/get";
        RequestDataUtils.postMapOptionalToken(url, map, new HttpCallback() {

            @Override
            public void onSuccess(String data) {
                AppLog.logFormatted("陈小雨" + data);
                // A literal "null" body leaves pageData and goodsList unchanged but keeps pageNum
                // advanced.
                if (!data.equals("null")) {
                    // pageData keeps the whole last page so that onLoadMore can check isHasMore.
                    pageData = GsonUtil.getInstance().fromJson(data, ReviewList.class);
                    List<ReviewList.Review> modelList = GsonUtil.getInstance().fromJson(data, ReviewList.class).getReviews();
                    // Each page is appended to goodsList, and then the goods adapter is refreshed,
                    // which also updates the delegate adapter's row count.
                    goodsList.addAll(modelList);
                    // 界面上显示数据
                    delegateAdapter.findAdapterByIndex(0).notifyDataSetChanged();
                }
            }

            @Override
            public void onResult(boolean loading) {

            }

            @Override
            public void onError(String msg) {
                // Rolling back lets the next load ask for the same page again.
                pageNum--;
                showToast(msg);
            }
        });


    }

    /**
     * pageData stays null until the first successful page, which is what makes onLoadMore do
     * nothing before then.
     */
    ReviewList pageData;
    List<ReviewList.Review> goodsList = new ArrayList<ReviewList.Review>();
    private DelegateAdapter delegateAdapter;
    String categoryId = "";
    int pageNum = 0;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.pinpai_re)
    SwipeRecyclerView pinpaiRe;
    @BindView(R.id.pinpai_layout)
    SmartRefreshLayout pinpaiLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen from the AppManager registry when it is destroyed.
        AppManager.removeActivity(this);
    }


}
