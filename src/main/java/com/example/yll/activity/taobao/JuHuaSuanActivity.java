/*
 * Lists juHuaSuan goods from the mall goods-list endpoint in a paged, pull-to-refresh list with a
 * four-way sort bar. initBundle stacks three vlayout sub-adapters in one DelegateAdapter: a gray
 * spacer, the sort bar and a single-column grid of goods cards that reads the shared goodsList.
 * Refresh, load-more and every sort tap go through loadGoods with sortKey and pageNum. A page-1
 * request starts a new generation, and replies from an older generation are dropped. Tapping a
 * card opens Goods_Details_Activity with that item's title and id.
 */
package com.example.yll.activity.taobao;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.bumptech.glide.Glide;
import com.example.yll.R;
import com.example.yll.activity.Goods_Details_Activity;
import com.example.yll.adapter.SingleItemDelegateAdapter;
import com.example.yll.base.BaseActivity;
import com.example.yll.base.CachedViewHolder;
import com.example.yll.base.LayoutDelegateAdapter;
import com.example.yll.data.GoodsResponse;
import com.example.yll.callback.HttpCallback;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.DensityUtil;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.MoneyFormatter;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.view.CategoryButton;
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

public class JuHuaSuanActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.juhuasuan_back)
    ImageButton juhuasuan_back;
    @BindView(R.id.juhuasuan_re)
    com.yanzhenjie.recyclerview.SwipeRecyclerView juhuasuan_re;
    private List<GoodsResponse.GoodsDetail> goodsList;
    private DelegateAdapter delegateAdapter;
    /**
     * Order flag for the fourth sort button; each tap flips it, and true picks sort code "6" while
     * false picks "5".
     */
    private boolean descending = false;
    /**
     * Sort code of the last chosen button, reused by pull-to-refresh and load-more so both keep
     * the current order.
     */
    private String sortKey = "0";
    /**
     * Page sent to the server, starting at 1; load-more raises it and a failed request lowers it
     * again.
     */
    private int pageNum = 1;
    /**
     * Counts page-1 loads; each request remembers the value it started under so that a late reply
     * meant for a replaced list is not appended to the new one.
     */
    private int listGeneration = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_taobao_juhuasuan;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initBundle() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 and clearing first makes the reply replace the goods rather
                // than extend them.
                pageNum = 1;
                goodsList.clear();
                loadGoods(sortKey, pageNum);
                // The spinner closes after a fixed 2000 ms delay, whenever the reply arrives.
                refreshLayout.finishRefresh(2000);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request and lowered in onError if it fails, e.g. a
                // failed page 3 leaves pageNum at 2, so the next load-more asks for page 3 again.
                pageNum = pageNum + 1;
                loadGoods(sortKey, pageNum);
                refreshLayout.finishLoadMore(500);
            }
        });

        juhuasuan_back.setOnClickListener(this);
        goodsList = new ArrayList<>();

        //创建VirtualLayoutManager对象
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        //设置布局管理器
        juhuasuan_re.setLayoutManager(layoutManager);

        // The capacities below are set per view type on the pool handed to the RecyclerView: types
        // 1 and 4 keep at most one spare view, types 0, 2 and 3 ten each.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        //设置RecyclerView复用池的容量大小
        juhuasuan_re.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        viewPool.setMaxRecycledViews(1, 1);
        viewPool.setMaxRecycledViews(2, 10);
        viewPool.setMaxRecycledViews(3, 10);
        viewPool.setMaxRecycledViews(4, 1);

        // Sub-adapters added to it are laid out one after another in the order they are added.
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        //占位

        LinearLayoutHelper singleHelper = new LinearLayoutHelper(1);
        singleHelper.setMarginTop(20);
        // Added first so the gray spacer sits above the sort bar and the goods.
        delegateAdapter.addAdapter(new SingleItemDelegateAdapter(JuHuaSuanActivity.this, singleHelper, R.layout.item_gray_empty1));


        // The first page is requested before the sort bar and grid adapters exist; the reply only
        // fills goodsList and notifies delegateAdapter, and the grid reads goodsList when it
        // binds.
        loadGoods(sortKey, pageNum);


        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper(1);
        // Sort bar of four CategoryButtons; each tap clears the list, resets to page 1, stores the
        // new sortKey and loads again.
        LayoutDelegateAdapter layoutDelegateAdapter = new LayoutDelegateAdapter(JuHuaSuanActivity.this, linearLayoutHelper, R.layout.layout_title_girl_or_boy, 1, 12) {
            @Override
            public void onBindViewHolder(CachedViewHolder holder, @SuppressLint("RecyclerView") int position) {
                super.onBindViewHolder(holder, position);
                CategoryButton btn1 = (CategoryButton) holder.findView(R.id.categobtn1);
                CategoryButton btn2 = (CategoryButton) holder.findView(R.id.categobtn2);
                CategoryButton btn3 = (CategoryButton) holder.findView(R.id.categobtn3);
                CategoryButton btn4 = (CategoryButton) holder.findView(R.id.categobtn4);
                // Each button's index from 0 to 3 is the value passed to setColr and
                // updateSelection when that button is tapped.
                btn1.setPosition(0);
                btn2.setPosition(1);
                btn3.setPosition(2);
                btn4.setPosition(3);
                // At bind time only index 0 is applied, which matches the default sortKey "0".
                btn1.setColr(0);
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        btn1.setColr(0);
                        btn2.setColr(0);
                        btn3.setColr(0);
                        // The tapped button's index, here 0, goes to all four buttons, so the
                        // whole bar reflects a single choice.
                        btn4.updateSelection(0, descending);
                        goodsList.clear();
                        pageNum = 1;
                        String sort = "0";
                        sortKey = sort;
                        loadGoods(sort, pageNum);
                    }
                });
                btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        btn1.setColr(1);
                        btn2.setColr(1);
                        btn3.setColr(1);
                        btn4.updateSelection(1, descending);
                        goodsList.clear();
                        pageNum = 1;
                        String sort = "2";
                        sortKey = sort;
                        loadGoods(sort, pageNum);
                    }
                });
                btn3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        btn1.setColr(2);
                        btn2.setColr(2);
                        btn3.setColr(2);
                        btn4.updateSelection(2, descending);
                        goodsList.clear();
                        pageNum = 1;
                        String sort = "4";
                        sortKey = sort;
                        loadGoods(sort, pageNum);
                    }
                });
                btn4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        btn1.setColr(3);
                        btn2.setColr(3);
                        btn3.setColr(3);
                        // updateSelection gets descending before it flips: from the start, the
                        // first tap passes false and requests "6", and the second passes true and
                        // requests "5".
                        btn4.updateSelection(3, descending);
                        descending = !descending;
                        pageNum = 1;
                        goodsList.clear();
                        pageNum = 1;
                        String sort = descending ? "6" : "5";
                        sortKey = sort;
                        loadGoods(sort, pageNum);
                    }
                });
            }
        };


        StaggeredGridLayoutHelper staggeredGridLayoutHelper = new StaggeredGridLayoutHelper();
        // The count is read from goodsList now, although goodsList grows later; the grid adapter
        // below handles positions past its end by hiding those cells.
        staggeredGridLayoutHelper.setItemCount(goodsList.size());
        staggeredGridLayoutHelper.setMargin(DensityUtil.dp2px(this, 10), DensityUtil.dp2px(this, 10), DensityUtil.dp2px(this, 10), DensityUtil.dp2px(this, 10));//设置外边距
        // One lane gives a single column of full-width cards, and an aspect ratio of 3 sets their
        // width-to-height ratio.
        staggeredGridLayoutHelper.setAspectRatio(3);//设置宽高比
        staggeredGridLayoutHelper.setLane(1);//布局多少列
        staggeredGridLayoutHelper.setHGap(DensityUtil.dp2px(this, 10));//水平间隔
        staggeredGridLayoutHelper.setVGap(DensityUtil.dp2px(this, 10));//垂直间隔

        LayoutDelegateAdapter shuangAdapter = new LayoutDelegateAdapter(this, staggeredGridLayoutHelper, R.layout.item_juhua_taoqiang, 200, 3) {
            @Override
            public void onBindViewHolder(CachedViewHolder holder, @SuppressLint("RecyclerView") int position) {
                super.onBindViewHolder(holder, position);
                // Positions beyond goodsList become invisible rather than removed, so a short or
                // empty list leaves blank slots; their clicks are ignored below.
                holder.itemView.setVisibility(position < goodsList.size() ? View.VISIBLE : View.INVISIBLE);
                if (position < goodsList.size()) {
                    TextView item_mixtureTextview = (TextView) holder.findView(R.id.item_mixtureTextview);
                    item_mixtureTextview.setText(goodsList.get(position).getCover());
                    TextView item_old = (TextView) holder.findView(R.id.item_old);
                    // Money values come as whole hundredths and are divided by 100 before
                    // formatting, e.g. a getType of 12900 becomes 129.0; this one is the
                    // struck-through old price.
                    double oldMoney = (double) goodsList.get(position).getType();
                    item_old.setText("￥" + MoneyFormatter.format(oldMoney / 100d));
                    item_old.getPaint().setFlags(item_old.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 设置中间横线
                    double jiangMoney = (double) goodsList.get(position).getSort();
                    // The getSort, getStatus and getStock values are shown as rebate, current
                    // price and coupon, each scaled by 100 in the same way.
                    holder.setText(R.id.item_jiang, "返￥" + MoneyFormatter.format(jiangMoney / 100d));
                    double mo = (double) goodsList.get(position).getStatus();
                    holder.setText(R.id.item_money, "￥" + MoneyFormatter.format(mo / 100d));
                    holder.setText(R.id.item_name, goodsList.get(position).getDesc());
                    holder.setText(R.id.item_title, goodsList.get(position).getUnit());
                    holder.setText(R.id.item_quan,"劵\t¥"+MoneyFormatter.format(goodsList.get(position).getStock()/100d));
                    ImageView img = (ImageView) holder.findView(R.id.item_img);
                    if (goodsList.get(position).getBrand().contains("http")) {
                        Glide.with(JuHuaSuanActivity.this).load(goodsList.get(position).getBrand()).into(img);
                    } else {
                        String imgurl = "http:" + goodsList.get(position).getBrand();
                        Glide.with(JuHuaSuanActivity.this).load(imgurl).into(img);
                    }
                    TextView shouchu = (TextView) holder.findView(R.id.shouchu);
                    // Sales below 10000 are shown as they are; larger counts are divided by 10000
                    // and followed by 万, e.g. 25000 becomes 2.5 before formatting.
                    if (goodsList.get(position).getCategoryId() < 10000) {
                        shouchu.setText("已售" + goodsList.get(position).getCategoryId());
                    } else {
                        double xiao = (double) goodsList.get(position).getCategoryId();
                        shouchu.setText("已售" + MoneyFormatter.format(xiao / 10000d) + "万");
                    }
                }
                // The listener is replaced at each bind and captures this position; the guard
                // stops taps on blank slots past the list.
                holder.findView(R.id.baseview_juhua).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (position >= goodsList.size()) {
                            return;
                        }
                        Intent intent = new Intent(JuHuaSuanActivity.this, Goods_Details_Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("listdetail", goodsList.get(position).getTitle());
                        bundle.putString("id", goodsList.get(position).getId() + "");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
        };


        // The order of adding sets the screen order: spacer, sort bar, goods grid.
        delegateAdapter.addAdapter(layoutDelegateAdapter);
        delegateAdapter.addAdapter(shuangAdapter);
        juhuasuan_re.setAdapter(delegateAdapter);
    }

    /**
     * Fetches one page for a sort code; page 1 starts a new generation, while later pages keep the
     * current one so that their replies are appended.
     */
    private void loadGoods(String sort, int page) {
        if (page == 1) {
            listGeneration++;
        }
        final int generation = listGeneration;
        Map<String, String> map = new HashMap<>();
        // juHuaSuan, the page and the sort code are all sent as string values.
        map.put("juHuaSuan", "1");
        map.put("pageNum", "" + page);
        map.put("sort", sort);
        RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-mall/get-goods-list", map, new HttpCallback() {
            @Override
            public void onResult(boolean loading) {

            }

            @Override
            public void onSuccess(final String json) {
                // A reply from an older generation is dropped; otherwise a page-2 reply arriving
                // after a new sort tap would be appended to the new list.
                if (generation != listGeneration) {
                    return;
                }
                // An empty body is ignored; otherwise the items are appended in order and the
                // whole delegate adapter refreshes.
                if (!json.equals("")) {
                    GoodsResponse goodsResponse = GsonUtil.getInstance().fromJson(json, GoodsResponse.class);
                    final List<GoodsResponse.GoodsDetail> mForwardGoodsDetails = goodsResponse.getItems();
                    goodsList.addAll(mForwardGoodsDetails);
                    delegateAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onError(final String msg) {
                // Undoes the load-more increment by using the field rather than the requested
                // page, and never goes below 1; the message is then shown as a toast.
                if (pageNum > 1) {
                    pageNum--;
                }
                JuHuaSuanActivity.this.showToast("" + msg);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener, in initBundle.
        if (view.getId() == R.id.juhuasuan_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen from AppManager's activity registry when it is destroyed.
        AppManager.removeActivity(this);
    }
}
