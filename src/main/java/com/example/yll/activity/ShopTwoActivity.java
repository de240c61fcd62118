/*
 * Shows the goods of one sub-category in a two-column grid under a row of four sort buttons, with
 * pull-to-refresh and load-more paging. initBundle reads the sub-category id and title from the
 * Intent, sends one unpaged request and the first paged load, then builds a DelegateAdapter from a
 * header adapter and the goods adapter. Both requests, the grid binding and the click handlers
 * share goodsList, pageNum and sortKey. loadGeneration lets each paged load discard responses that
 * belong to an earlier page-1 load.
 */
package com.example.yll.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.yll.R;
import com.example.yll.base.BaseActivity;
import com.example.yll.base.CachedViewHolder;
import com.example.yll.base.LayoutDelegateAdapter;
import com.example.yll.data.GoodsResponse;
import com.example.yll.callback.HttpCallback;
import com.example.yll.util2.DensityUtil;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.LoadingDialog;
import com.example.yll.util2.MoneyFormatter;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.view.CategoryButton;
import com.example.yll.view.MixtureTextView;
import com.example.yll.config.Constants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopTwoActivity extends BaseActivity  implements View.OnClickListener {

    @BindView(R.id.shop_two_back)
    ImageButton shop_two_back;
    @BindView(R.id.shop_two_re)
    RecyclerView shop_two_re;
    @BindView(R.id.shop_two_title)
    TextView shop_two_title;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fensi_line)
    LinearLayout fensi_line;

    /**
     * Direction of the fourth sort button: it starts false, so the first click on that button
     * flips it to true and requests sort "6".
     */
    private boolean sortToggled = false;
    /**
     * Last chosen sort key; refresh and load-more reuse it, so paging keeps the order picked by
     * the buttons. "0" matches the initial loadGoods("0").
     */
    private String sortKey = "0";

    LayoutDelegateAdapter goodsAdapter;
    private List<GoodsResponse.GoodsDetail> goodsList;
    /**
     * One-based page for the next request: refresh and every sort button reset it to 1, load-more
     * increments it, and a failed request rolls it back.
     */
    int pageNum =1;
    /**
     * Raised by every page-1 load; a callback whose captured value no longer matches belongs to a
     * superseded list and is ignored.
     */
    private int loadGeneration = 0;

    Integer subcId;
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_two;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initBundle() {

        // Created before any listener or request is set up, because all of them read or clear this
        // list.
        goodsList = new ArrayList<>();
        shop_two_back.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // A refresh restarts at page 1 with the current sort key and empties the list
                // first.
                pageNum = 1;
                goodsList.clear();
                loadGoods(sortKey);
                // Closes the refresh indicator after a fixed 2000 ms delay, not when the response
                // arrives.
                refreshLayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page with the same sort key; onError in loadGoods undoes this
                // increment if the request fails.
                pageNum++;
                loadGoods(sortKey);
                refreshLayout.finishLoadMore(1000);
            }
        });
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        shop_two_re.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // Sets, per view type, how many detached item views the shared pool keeps for reuse.
        viewPool.setMaxRecycledViews(0, 10);
        viewPool.setMaxRecycledViews(1, 1);
        viewPool.setMaxRecycledViews(2, 10);
        viewPool.setMaxRecycledViews(3, 10);
        viewPool.setMaxRecycledViews(4, 1);
        shop_two_re.setRecycledViewPool(viewPool);
        Intent intent = getIntent();

        // Read before the first loadGoods, because loadGoods puts subcId into the request; a
        // missing extra gives 0.
        subcId = intent.getIntExtra("sumbid", 0);
        loadGoods("0");
        String sumsname =intent.getStringExtra("sumname");

        shop_two_title.setText(sumsname);
        final DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        // This request sends only subcid, with no page or sort. Its result fills goodsList only
        // while the first paged load has not filled it, and notifies the outer adapter.
        final int generation = loadGeneration;
        RequestDataUtils.postForm(Constants.BASE_URL + "/api-mall/get-goods-list", "subcid", "" + subcId, new HttpCallback() {
            @Override
            public void onSuccess(String s) {
                // An empty response string is skipped before Gson parsing.
                if (!s.equals("") && generation == loadGeneration && goodsList.isEmpty()) {
                    GoodsResponse response = GsonUtil.getInstance().fromJson(s, GoodsResponse.class);
                   List<GoodsResponse.GoodsDetail> list =  response.getItems();
                    goodsList.addAll(list);
                    delegateAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onResult(boolean b) {

            }

            @Override
            public void onError(String s) {

            }
        });
        final LinearLayoutHelper grid2LayoutHelper1 = new LinearLayoutHelper(1);

        delegateAdapter.addAdapter(new LayoutDelegateAdapter(this, grid2LayoutHelper1, R.layout.layout_title_girl_or_boy, 1, 12) {
            @Override
            public void onBindViewHolder(CachedViewHolder holder, @SuppressLint("RecyclerView") int p) {
                super.onBindViewHolder(holder, p);
                // The four buttons are looked up again on each bind; each listener below
                // reconfigures all four.
                CategoryButton categobtn1 = holder.findView(R.id.categobtn1);
                CategoryButton categobtn2 = holder.findView(R.id.categobtn2);
                CategoryButton categobtn3 = holder.findView(R.id.categobtn3);
                CategoryButton categobtn4 = holder.findView(R.id.categobtn4);

                // Gives each button its index, which the listeners repeat when updating the
                // selection.
                categobtn1.setPosition(0);
                categobtn2.setPosition(1);
                categobtn3.setPosition(2);
                categobtn4.setPosition(3);

                categobtn1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Each button passes its own index to setColr on the first three buttons
                        // and to updateSelection on the fourth, then resets to page 1, empties the
                        // list and loads with its sort key.
                        categobtn1.setColr(0);
                        categobtn2.setColr(0);
                        categobtn3.setColr(0);
                        categobtn4.updateSelection(0,sortToggled);
                        pageNum = 1;
                        goodsList.clear();
                        // Stored in the field so a later refresh or load-more keeps this order.
                        sortKey = "0";
                        loadGoods(sortKey);
                    }
                });
                categobtn2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        categobtn1.setColr(1);
                        categobtn2.setColr(1);
                        categobtn3.setColr(1);
                        categobtn4.updateSelection(1,sortToggled);
                        pageNum = 1;
                        goodsList.clear();
                        sortKey = "2";
                        loadGoods(sortKey);
                    }
                });
                categobtn3.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        categobtn1.setColr(2);
                        categobtn2.setColr(2);
                        categobtn3.setColr(2);
                        categobtn4.updateSelection(2,sortToggled);
                        pageNum = 1;
                        goodsList.clear();
                        sortKey = "4";
                        loadGoods(sortKey);
                    }
                });
                categobtn4.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        categobtn1.setColr(3);
                        categobtn2.setColr(3);
                        categobtn3.setColr(3);
                        // updateSelection gets sortToggled as it was before this click flips it:
                        // the first click passes false and then requests "6", the second passes
                        // true and requests "5".
                        categobtn4.updateSelection(3,sortToggled);

                        pageNum = 1;
                        // Each click on the fourth button flips between sort keys "5" and "6"
                        sortToggled = !sortToggled;
                        goodsList.clear();
                        sortKey = sortToggled ? "6" : "5";
                        loadGoods(sortKey);
                    }
                });



            }
        });

        StaggeredGridLayoutHelper staggeredGridLayoutHelper = new StaggeredGridLayoutHelper();

        // goodsList is still empty at this point, so the item count given here is 0.
        staggeredGridLayoutHelper.setItemCount(goodsList.size());
        // Margins in left, top, right, bottom order: 15 dp at the sides and 10 dp above and below.
        staggeredGridLayoutHelper.setMargin(DensityUtil.dp2px(this, 15F), DensityUtil.dp2px(this, 10F), DensityUtil.dp2px(this, 15F), DensityUtil.dp2px(this, 10F));
        //设置宽高比
        staggeredGridLayoutHelper.setAspectRatio(3);
        // 设置一行排两格
        staggeredGridLayoutHelper.setLane(2);
        // 设置横向间隔
        staggeredGridLayoutHelper.setHGap(DensityUtil.dp2px(this, 16));
        // 设置纵向间隔
        staggeredGridLayoutHelper.setVGap(DensityUtil.dp2px(this, 16));

        // Assigned after the first loadGoods has been sent; that request's success callback calls
        // notifyDataSetChanged on this adapter.
        goodsAdapter = new LayoutDelegateAdapter(this, staggeredGridLayoutHelper, R.layout.item_day_item, 200, 3) {
            @Override
            public void onBindViewHolder(CachedViewHolder holder, @SuppressLint("RecyclerView") int p) {
                super.onBindViewHolder(holder, p);
                // Rows beyond the loaded goods are hidden, but the click listener below is still
                // attached.
                holder.itemView.setVisibility(p < goodsList.size() ? View.VISIBLE : View.INVISIBLE);
                if (p < goodsList.size()) {
                    MixtureTextView mixtureTextView = holder.findView(R.id.mixtureTextview);
                    mixtureTextView.setText(goodsList.get(p).getCover());
                    // Amounts are taken as hundredths: getSort() of 1250 passes 12.5 to
                    // MoneyFormatter. The price, coupon and old-price lines below divide by 100
                    // the same way.
                    holder.setText(R.id.tv_jiang, "奖￥" + MoneyFormatter.format((double) goodsList.get(p).getSort() / 100));
                    holder.setText(R.id.tv_money, "￥" + MoneyFormatter.format((double) goodsList.get(p).getStatus() / 100));
                    holder.setText(R.id.tv_name,goodsList.get(p).getDesc());
                    holder.setText(R.id.tv_quan, "券	¥" + MoneyFormatter.format((double) goodsList.get(p).getStock() / 100));
                    TextView tv_xiao = holder.findView(R.id.tv_xiao);
                    // Counts below 10000 are shown as is, e.g. 9999; larger ones are divided by
                    // 10000 and suffixed with 万, so 25000 passes 2.5 to MoneyFormatter.
                    if (goodsList.get(p).getCategoryId() < 10000) {
                        tv_xiao.setText(goodsList.get(p).getCategoryId() + "人已抢购");
                    } else {
                        tv_xiao.setText(MoneyFormatter.format(goodsList.get(p).getCategoryId() / 10000.0) + "万" + "人已抢购");
                    }
                    ImageView image_item = holder.findView(R.id.image_item);
                    if (goodsList.get(p).getBrand().contains("http")) {
                        RequestBuilder<Drawable> requestBuilder = Glide.with(ShopTwoActivity.this).load(goodsList.get(p).getBrand());
                        requestBuilder.into(image_item);
                    }else{
                        String url = "http:"+ goodsList.get(p).getBrand();
                        RequestBuilder<Drawable> requestBuilder = Glide.with(ShopTwoActivity.this).load(url);
                        requestBuilder.into(image_item);
                    }

                    TextView tv_old = holder.findView(R.id.tv_old);
                    tv_old.setText("¥"+MoneyFormatter.format((double)goodsList.get(p).getType()/100));
                    // Ors the strike-through flag into the current paint flags, so the old price
                    // is crossed out and the other flags stay set.
                    tv_old.getPaint().setFlags(tv_old.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                View baseview = holder.findView(R.id.baseview_xiangyou);
                // The listener captures this bind's position p and is attached again on every
                // bind.
                baseview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (p >= goodsList.size()) {
                            return;
                        }
                        Intent intent = new Intent(ShopTwoActivity.this, Goods_Details_Activity.class);
                        Bundle bundle = new Bundle();
                        // The details screen receives the item's title under "listdetail" and its
                        // id as a string under "id".
                        bundle.putString("listdetail", goodsList.get(p).getTitle());

                        bundle.putString("id", goodsList.get(p).getId()+"");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
        };
        delegateAdapter.addAdapter(goodsAdapter);

        shop_two_re.setAdapter(delegateAdapter);
        shop_two_re.addOnScrollListener(new RecyclerView.OnScrollListener() {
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

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener; it closes the screen.
        if (v.getId() == R.id.shop_two_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views after super.onCreate has run.
        ButterKnife.bind(this);
    }

    // Requests the current page of goods for this sub-category with the given sort key
    private void loadGoods(String sort) {
        // A loading dialog is opened on every call; the success path below closes it when a
        // current, non-empty response arrives.
        LoadingDialog.create(ShopTwoActivity.this, "正在加载").show();
        Map<String, String> map = new HashMap<>();
        // Sends the sub-category id as a string, e.g. "0" when the Intent had no id.
        map.put("subcid", "" + "" + subcId);
        map.put("pageNum", "" + pageNum);
        map.put("sort", "" + sort);
        // A page-1 load starts a new generation, so responses still pending for earlier lists are
        // dropped. Later pages join the current one. For example, if page 3 of sort "0" is in
        // flight and the user taps the second button, generation goes from 1 to 2 and the page-3
        // response is ignored.
        final int generation = pageNum == 1 ? ++loadGeneration : loadGeneration;
        RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-mall/get-goods-list", map, new HttpCallback() {
            @Override
            public void onSuccess(String s) {
                // Drops stale responses before they can touch goodsList or the adapter.
                if (generation != loadGeneration) {
                    return;
                }
                if (!s.equals("")) {
                    LoadingDialog.dismiss();
                    List<GoodsResponse.GoodsDetail> list = GsonUtil.getInstance().fromJson(s, GoodsResponse.class).getItems();
                    // An empty page shows fensi_line and leaves goodsList as it is. A non-empty
                    // page hides fensi_line and is appended after the earlier pages; the first
                    // page replaces what the unpaged request may have filled in.
                    if (list.size() ==0) {
                        fensi_line.setVisibility(View.VISIBLE);
                        goodsAdapter.notifyDataSetChanged();
                    } else {
                        fensi_line.setVisibility(View.GONE);
                        // The sort buttons and refresh have already cleared the list, but clearing
                        // again also removes items added in between, such as the unpaged request's
                        // results.
                        if (pageNum == 1) {
                            goodsList.clear();
                        }
                        goodsList.addAll(list);
                        goodsAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onResult(boolean b) {

            }

            @Override
            public void onError(String s) {
                // Rolls back the page that load-more added, so the next load-more asks for the
                // same page again; page 1 is left as it is.
                if (pageNum > 1) {
                    pageNum--;
                }
                showToast(s);
            }
        });
    }

}
