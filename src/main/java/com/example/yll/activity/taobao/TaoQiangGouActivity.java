/*
 * Shows a paged, sortable list of discounted goods. initBundle wires pull-to-refresh, load-more
 * and four sort buttons; each of them resets or advances pageNum and calls loadGoods. loadGoods
 * posts to the goods-list endpoint, appends the parsed items to the shared goods list, then
 * notifies the DelegateAdapter. The screen stacks three sub-adapters (a gray spacer, the
 * sort-button header and a one-lane goods grid), and the grid reads goods by position at bind
 * time. requestGen links each page-1 request to the reset that started it, so replies to older
 * requests are dropped.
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
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.bumptech.glide.Glide;
import com.example.yll.R;
import com.example.yll.activity.Goods_Details_Activity;
import com.example.yll.adapter.SingleItemDelegateAdapter;
import com.example.yll.base.BaseActivity;
import com.example.yll.base.LayoutDelegateAdapter;
import com.example.yll.base.CachedViewHolder;
import com.example.yll.callback.HttpCallback;
import com.example.yll.data.GoodsResponse;
import com.example.yll.util2.DensityUtil;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.MoneyFormatter;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.util2.AppManager;
import com.example.yll.util.log.AppLog;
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

public class TaoQiangGouActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.taoqianggou_back)
    ImageButton taoqianggou_back;
    @BindView(R.id.taoqianggou_re)
    SwipeRecyclerView taoqianggou_re;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Shared state. loadGoods appends pages to it, refresh and the sort buttons clear it, and the
     * grid adapter indexes into it by adapter position.
     */
    private List<GoodsResponse.GoodsDetail> goods;
    private DelegateAdapter delegateAdapter;
    /**
     * Only the fourth sort button flips it, giving sort key "6" when true and "5" when false.
     */
    private boolean sortReversed = false; // 用于记录当前排序状态
    /**
     * Sort code sent as the "sort" parameter; refresh and load-more reuse it so later pages keep
     * the current order.
     */
    private String sortKey = "0";
    /**
     * Page number starting at 1. Refresh and every sort button set it back to 1, load-more
     * increments it, and onError rolls it back.
     */
    private int pageNum = 1;
    /**
     * Bumped once per page-1 request; a callback compares it against the value it captured to tell
     * whether its list is still current.
     */
    private int requestGen = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate, which must already have set the content view, or the
        // @BindView lookups would not find their views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_taobao_taoqianggou;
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

    /**
     * Only a first-page load opens a new generation; later pages reuse the current one, so they
     * are accepted only while no reset has happened since.
     */
    private void loadGoods(String sortKey, int pageNum) {
        if (pageNum == 1) {
            requestGen++;
        }
        // Captured per request, e.g. a sort tap makes gen 3, then a second tap makes requestGen 4,
        // so the reply carrying gen 3 is ignored.
        final int gen = requestGen;
        HashMap<String, String> params = new HashMap<>();
        params.put("taoQiangGou", "1");
        params.put("pageNum", pageNum + "");
        params.put("sort", sortKey);
        RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-mall/get-goods-list", params, new HttpCallback() {
            @Override
            public void onError(String content) {
                // Undoes the load-more increment so the next load-more asks for the same page
                // again; page 1 is never decremented below 1.
                if (TaoQiangGouActivity.this.pageNum > 1) {
                    TaoQiangGouActivity.this.pageNum--;
                }
                showToast("网络错误");
            }

            @Override
            public void onSuccess(String content) {
                AppLog.logFormatted("RequestMapNoneGet" + content);
                // Skips replies from an older generation and empty bodies before parsing.
                if (gen == requestGen && !content.equals("")) {
                    GoodsResponse goodsResponse = GsonUtil.getInstance().fromJson(content, GoodsResponse.class);
                    List<GoodsResponse.GoodsDetail> infoList = goodsResponse.getItems();
                    // Appends rather than replaces, so every page-1 path must clear goods first or
                    // the new sort would be mixed with the old items.
                    goods.addAll(infoList);
                    delegateAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onResult(boolean success) {

            }
        });
    }

    @Override
    protected void initBundle() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets to page 1 and empties the list, keeping the current sortKey.
                pageNum = 1;
                goods.clear();
                loadGoods(sortKey, pageNum);
                // Ends the refresh indicator after a fixed delay, independent of when the request
                // finishes.
                refreshlayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances the field before the request; onError rolls it back if the page fails.
                pageNum++;
                loadGoods(sortKey, pageNum);
                refreshlayout.finishLoadMore(300);
            }
        });
        taoqianggou_back.setOnClickListener(this);
        // Created before the first loadGoods so the success callback has a list to append to.
        goods = new ArrayList<>();
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        taoqianggou_re.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        taoqianggou_re.setRecycledViewPool(viewPool);
        // Caps the shared pool per view type, keeping up to 10 spare views for types 0, 2 and 3
        // and only 1 for types 1 and 4.
        viewPool.setMaxRecycledViews(0, 10);
        viewPool.setMaxRecycledViews(1, 1);
        viewPool.setMaxRecycledViews(2, 10);
        viewPool.setMaxRecycledViews(3, 10);
        viewPool.setMaxRecycledViews(4, 1);
        // Sub-adapters added below become consecutive sections in the order added: spacer, sort
        // header, goods grid.
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        MarginLayoutHelper layoutHelper = new LinearLayoutHelper(1);
        layoutHelper.setMarginTop(20);
        delegateAdapter.addAdapter(new SingleItemDelegateAdapter(this, layoutHelper, R.layout.item_gray_empty2));
        // First load uses the initial sortKey "0" and pageNum 1, which also starts the first
        // generation.
        loadGoods(sortKey, pageNum);

        LinearLayoutHelper layoutHelper3 = new LinearLayoutHelper(1);
        delegateAdapter.addAdapter(new LayoutDelegateAdapter(this, layoutHelper3, R.layout.layout_title_girl_or_boy, 1, 12) {
            @Override
            public void onBindViewHolder(CachedViewHolder holder, @SuppressLint("RecyclerView") int position) {
                super.onBindViewHolder(holder, position);
                CategoryButton categoryButton1 = (CategoryButton) holder.findView(R.id.categobtn1);
                CategoryButton categoryButton2 = (CategoryButton) holder.findView(R.id.categobtn2);
                CategoryButton categoryButton3 = (CategoryButton) holder.findView(R.id.categobtn3);
                CategoryButton categoryButton4 = (CategoryButton) holder.findView(R.id.categobtn4);
                // Each button gets a fixed index 0–3, and every click handler passes its own index
                // to setColr and updateSelection on the buttons.
                categoryButton1.setPosition(0);
                categoryButton2.setPosition(1);
                categoryButton3.setPosition(2);
                categoryButton4.setPosition(3);
                categoryButton1.setColr(0);
                categoryButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        categoryButton1.setColr(0);
                        categoryButton2.setColr(0);
                        categoryButton3.setColr(0);
                        categoryButton4.updateSelection(0, sortReversed);
                        // Clears, resets the page and stores the key before loading, so later
                        // refresh or load-more calls keep sort "0".
                        goods.clear();
                        pageNum = 1;
                        sortKey = "0";
                        loadGoods("0", 1);
                    }
                });
                categoryButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        categoryButton1.setColr(1);
                        categoryButton2.setColr(1);
                        categoryButton3.setColr(1);
                        categoryButton4.updateSelection(1, sortReversed);
                        goods.clear();
                        pageNum = 1;
                        sortKey = "2";
                        loadGoods("2", 1);
                    }
                });
                categoryButton3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        categoryButton1.setColr(2);
                        categoryButton2.setColr(2);
                        categoryButton3.setColr(2);
                        categoryButton4.updateSelection(2, sortReversed);
                        goods.clear();
                        pageNum = 1;
                        sortKey = "4";
                        loadGoods("4", 1);
                    }
                });
                categoryButton4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        categoryButton1.setColr(3);
                        categoryButton2.setColr(3);
                        categoryButton3.setColr(3);
                        categoryButton4.updateSelection(3, sortReversed);
                        pageNum = 1;
                        goods.clear();
                        // Flipped after updateSelection has already received the old value; the
                        // first tap goes false to true and sends "6", the next sends "5".
                        sortReversed = !sortReversed;
                        sortKey = sortReversed ? "6" : "5";
                        loadGoods(sortKey, 1);
                    }
                });
            }

        });
        StaggeredGridLayoutHelper staggeredGridLayoutHelper = new StaggeredGridLayoutHelper();
        staggeredGridLayoutHelper.setItemCount(goods.size());
        staggeredGridLayoutHelper.setMargin(DensityUtil.dp2px(this, 15.0F), DensityUtil.dp2px(this, 10.0F), DensityUtil.dp2px(this, 15.0F), DensityUtil.dp2px(this, 10.0F));
        // One lane with aspect ratio 3 lays the goods out as a single column of wide rows.
        staggeredGridLayoutHelper.setAspectRatio(3);
        staggeredGridLayoutHelper.setLane(1);
        //设置子元素之间的水平间距
        staggeredGridLayoutHelper.setHGap(DensityUtil.dp2px(this, 16.0F));
        //设置子元素之间的垂直间距
        staggeredGridLayoutHelper.setVGap(DensityUtil.dp2px(this, 16.0F));

        LayoutDelegateAdapter layoutDelegateAdapter6 = new LayoutDelegateAdapter(this, staggeredGridLayoutHelper, R.layout.item_juhua_taoqiang, 200, 3) {
            @Override
            public void onBindViewHolder(CachedViewHolder holder, @SuppressLint("RecyclerView") final int position) {
                super.onBindViewHolder(holder, position);
                // Binding is skipped for rows beyond the loaded goods, which are hidden; the click
                // listener below is still attached.
                holder.itemView.setVisibility(position < goods.size() ? View.VISIBLE : View.INVISIBLE);
                if (position < goods.size()) {
                    TextView item_mixtureTextview = (TextView) holder.findView(R.id.item_mixtureTextview);
                    item_mixtureTextview.setText(goods.get(position).getCover());
                    TextView textView_old = (TextView) holder.findView(R.id.item_old);
                    // Amounts are in hundredths, e.g. getType() 1999 becomes 19.99 before
                    // MoneyFormatter and the yuan sign are applied.
                    String textContent5 = "\uffe5" + MoneyFormatter.format((double) goods.get(position).getType() / 100);
                    textView_old.setText(textContent5);
                    // ORs in the strike-through flag so the paint flags already set stay in place.
                    textView_old.getPaint().setFlags(textView_old.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    holder.setText(R.id.item_jiang, "返\uffe5" + MoneyFormatter.format((double) goods.get(position).getSort() / 100));
                    holder.setText(R.id.item_money, "\uffe5" + MoneyFormatter.format((double) goods.get(position).getStatus() / 100));
                    holder.setText(R.id.item_name, goods.get(position).getDesc());
                    holder.setText(R.id.item_title, goods.get(position).getUnit());
                    holder.setText(R.id.item_quan, "劵\t\u00a5" + MoneyFormatter.format((double) goods.get(position).getStock() / 100));
                    //添加图片
                    ImageView imageView = (ImageView) holder.findView(R.id.item_img);
                    if (goods.get(position).getBrand().contains("http")) {
                        Glide.with(TaoQiangGouActivity.this).load(goods.get(position).getBrand()).into(imageView);
                    } else {
                        String url = "http:" + goods.get(position).getBrand();
                        Glide.with(TaoQiangGouActivity.this).load(url).into(imageView);
                    }
                    //已售数量
                    TextView shouchu = (TextView) holder.findView(R.id.shouchu);
                    String str;
                    // Counts below 10000 show as raw numbers; larger ones are divided by 10000 and
                    // marked 万, e.g. 25000 becomes 2.5 before formatting.
                    if (goods.get(position).getCategoryId() < 10000) {
                        str = "已售" + goods.get(position).getCategoryId() + "";
                    } else {
                        str = "已售" + MoneyFormatter.format((double) goods.get(position).getCategoryId() / 10000) + "万";
                    }
                    shouchu.setText(str);
                }

                holder.findView(R.id.baseview_juhua).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clicks on rows past the loaded items do nothing.
                        if (position >= goods.size()) {
                            return;
                        }
                        Intent intent = new Intent(TaoQiangGouActivity.this, Goods_Details_Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("listdetail", goods.get(position).getTitle());
                        bundle.putString("id", goods.get(position).getId() + "");
                        // Starts the details screen in a new task, passing the item's title as
                        // "listdetail" and its id as a string.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
        };
        delegateAdapter.addAdapter(layoutDelegateAdapter6);
        taoqianggou_re.setAdapter(delegateAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The back button is the only view registered to this listener.
            case R.id.taoqianggou_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after the base teardown, passing this activity to AppManager.removeActivity.
        AppManager.removeActivity(this);
    }
}
