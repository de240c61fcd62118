/*
 * Shows a paged, two-column staggered grid of selected goods and opens a goods detail screen when
 * an item is tapped. initBundle builds the VirtualLayoutManager, a DelegateAdapter holding one
 * LayoutDelegateAdapter, and the refresh listeners, then calls loadSelectedGoods for the first
 * page. loadSelectedGoods posts the page request. On success it appends the parsed items to
 * goodsList, which onBindViewHolder and the item click handler both read, and notifies the
 * adapter. pageNum is shared state: it is raised before each request and lowered again on error,
 * and nothing here ever clears goodsList.
 */
package com.example.yll.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.bumptech.glide.Glide;
import com.example.yll.R;
import com.example.yll.base.BaseActivity;
import com.example.yll.base.CachedViewHolder;
import com.example.yll.base.LayoutDelegateAdapter;
import com.example.yll.callback.HttpCallback;
import com.example.yll.data.GoodsResponse;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.DensityUtil;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.MoneyFormatter;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.view.MixtureTextView;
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

public class JingxuanActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.jingxuan_re)
    SwipeRecyclerView jingxuan_re;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.jingxuan_back)
    ImageButton iv_back;
    private DelegateAdapter delegateAdapter;
    /**
     * Only data source for binding and click handling; it only grows, one appended page at a time.
     */
    private List<GoodsResponse.GoodsDetail> goodsList;
    private LayoutDelegateAdapter goodsAdapter;
    /**
     * Last page number requested; starting at 0 makes the first request ask for page 1.
     */
    private int pageNum=0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xiang_jingxuan;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        iv_back.setOnClickListener(this);
        goodsList=new ArrayList<>();
        VirtualLayoutManager mLayoutManager = new VirtualLayoutManager(this);
        jingxuan_re.setLayoutManager(mLayoutManager);
        // 设置复用容器，不同的RecyclerView可以共享一个容器，如果RecyclerView的布局对象不同，请勿进行此项设置
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        jingxuan_re.setRecycledViewPool(recycledViewPool);
        // Caps recycled holders per view type: types 0, 2 and 3 keep up to 10 spare views, types 1
        // and 4 keep one each.
        recycledViewPool.setMaxRecycledViews(0, 10);
        recycledViewPool.setMaxRecycledViews(1, 1);
        recycledViewPool.setMaxRecycledViews(2, 10);
        recycledViewPool.setMaxRecycledViews(3, 10);
        recycledViewPool.setMaxRecycledViews(4, 1);
        delegateAdapter = new DelegateAdapter(mLayoutManager, false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh only ends the refresh animation after 2000 ms; it reloads
                // nothing, so the list keeps what it already holds.
                refreshlayout.finishRefresh(2000);
            }
        });

        //刷新加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadSelectedGoods();
                // The footer is closed after 500 ms whether or not the page request has answered
                // yet; new items show later through notifyDataSetChanged.
                refreshlayout.finishLoadMore(500);
            }
        });
        //首次加载数据
        loadSelectedGoods();
            // Two lanes with 15 dp side margins, 10 dp top and bottom margins and 16 dp gaps both
            // ways, all converted to pixels for this screen; the item count is goodsList's size
            // when this line runs.
            StaggeredGridLayoutHelper mStaggeredGridLayoutHelper1 = new StaggeredGridLayoutHelper();
            mStaggeredGridLayoutHelper1.setItemCount(goodsList.size());
            mStaggeredGridLayoutHelper1.setMargin(DensityUtil.dp2px(JingxuanActivity.this, 15), DensityUtil.dp2px(JingxuanActivity.this, 10), DensityUtil.dp2px(JingxuanActivity.this, 15), DensityUtil.dp2px(JingxuanActivity.this, 10));
            mStaggeredGridLayoutHelper1.setAspectRatio(3);
            mStaggeredGridLayoutHelper1.setLane(2);
            mStaggeredGridLayoutHelper1.setHGap(DensityUtil.dp2px(JingxuanActivity.this, 16));
            mStaggeredGridLayoutHelper1.setVGap(DensityUtil.dp2px(JingxuanActivity.this, 16));
            goodsAdapter = new LayoutDelegateAdapter(this, mStaggeredGridLayoutHelper1, R.layout.item_day_item, 200, 3) {
                @Override
                @SuppressLint({"RecyclerView"})
                public void onBindViewHolder(CachedViewHolder holder, final int position) {
                    super.onBindViewHolder(holder, position);
                    // A position at or past the number of loaded goods is bound as an invisible
                    // placeholder rather than dropped, so the adapter can report more rows than
                    // goodsList holds.
                    holder.itemView.setVisibility(position < goodsList.size() ? View.VISIBLE : View.INVISIBLE);
                    if (position < goodsList.size()) {
                        MixtureTextView textView=((MixtureTextView) holder.findView(R.id.mixtureTextview));
                        textView.setText(goodsList.get(position).getCover());
                        double price=goodsList.get(position).getSort();
                        // Amounts are divided by 100 before formatting, e.g. a getSort value of
                        // 1250 is passed as 12.5 and shown after the 奖￥ prefix.
                        holder.setText(R.id.tv_jiang, "奖￥"+ MoneyFormatter.format(price/100));
                        price=goodsList.get(position).getStatus();
                        holder.setText(R.id.tv_money, "￥"+ MoneyFormatter.format(price/100));
                        holder.setText(R.id.tv_quan, "券¥"+ MoneyFormatter.format((double) goodsList.get(position).getStock()/100));
                        holder.setText(R.id.tv_xiao, "已售" + goodsList.get(position).getCategoryId() + "件");
                        TextView tv_name = (TextView) holder.findView(R.id.tv_name);
                        LinearLayout tv_line = (LinearLayout) holder.findView(R.id.tv_line);
                        // A null desc hides the whole tv_line container; INVISIBLE keeps its
                        // space, so cards stay the same height.
                        if (goodsList.get(position).getDesc() == null) {
                            tv_line.setVisibility(View.INVISIBLE);
                        } else {
                            tv_line.setVisibility(View.VISIBLE);
                            tv_name.setText(goodsList.get(position).getDesc() + "");
                        }
                        ImageView imageview = (ImageView) holder.findView(R.id.image_item);
                        if (goodsList.get(position).getBrand().contains("http")) {
                            Glide.with(JingxuanActivity.this)
                                    .load(goodsList.get(position).getBrand())
                                    .into(imageview);
                        } else {
                            Glide.with(JingxuanActivity.this)
                                    .load("http:" + goodsList.get(position).getBrand())
                                    .into(imageview);
                        }
                        TextView tv_xiao = (TextView) holder.findView(R.id.tv_xiao);
                        // Counts under 10000 are shown as is; larger ones are divided by 10000 for
                        // the 万 unit, e.g. 25000 becomes 2.5万人已抢购.
                        if (goodsList.get(position).getCategoryId() < 10000) {
                            tv_xiao.setText(goodsList.get(position).getCategoryId() + "人已抢购");
                        } else {
                            double renshu1 = goodsList.get(position).getCategoryId();
                            tv_xiao.setText(MoneyFormatter.format(renshu1 / 10000) + "万人已抢购");
                        }
                        TextView tv_old = (TextView) holder.findView(R.id.tv_old);
                        price=goodsList.get(position).getType();
                        tv_old.setText("¥" + MoneyFormatter.format(price/100));
                        TextPaint tp = tv_old.getPaint();
                        //给textview中间加-----
                        tp.setFlags(tp.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    // The listener is set for every position, placeholders included, so the click
                    // handler checks the position again itself.
                    holder.findView(R.id.baseview_xiangyou).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Taps on placeholder rows beyond the loaded goods do nothing.
                            if (position >= goodsList.size()) {
                                return;
                            }
                            Intent intent = new Intent(JingxuanActivity.this, Goods_Details_Activity.class);
                            Bundle bundle = new Bundle();
                            // The detail screen receives the title under "listdetail" and the
                            // numeric id converted to a String under "id".
                            bundle.putString("listdetail", goodsList.get(position).getTitle());
                            bundle.putString("id", goodsList.get(position).getId()+"");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });
                }
            };
            delegateAdapter.addAdapter(goodsAdapter);

            // The recycler shows the DelegateAdapter, which forwards to goodsAdapter, the only
            // sub-adapter added.
            jingxuan_re.setAdapter(delegateAdapter);
        jingxuan_re.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


    }
    /**
     * 集选用品
     */
    private void loadSelectedGoods() {
        // Raised before the request so consecutive calls ask for consecutive pages.
        pageNum++;
        Map<String,String> params=new HashMap<>();
        params.put("sort","default");
        params.put("pageNum",pageNum+"");
        RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-mall/goods/selected",params, new HttpCallback() {
            @Override
            public void onSuccess(String o) {
                // An empty body leaves the list and pageNum unchanged.
                if(!o.equals("")){
                    GoodsResponse goodsResponse=GsonUtil.getInstance().fromJson(o,GoodsResponse.class);
                    List<GoodsResponse.GoodsDetail> goodsDetailList=goodsResponse.getItems();
                    // Appending keeps earlier pages; notifyDataSetChanged rebinds every visible
                    // row, placeholders included.
                    goodsList.addAll(goodsDetailList);
                    goodsAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onResult(boolean success) {

            }

            @Override
            public void onError(String error) {
                // Rolls the page back so the next load retries the page that failed.
                pageNum--;
                Toast.makeText(JingxuanActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener; it closes the screen.
        switch (v.getId()){
            case R.id.jingxuan_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields from the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Takes this activity out of AppManager's bookkeeping once it is destroyed.
        AppManager.removeActivity(this);
    }
}
