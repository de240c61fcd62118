/*
 * Shows a screen of four shortcut images, a search bar and a paged two-column grid of suggested
 * goods. initBundle wires the click listeners, builds a vlayout DelegateAdapter from a title
 * sub-adapter and a staggered-grid sub-adapter, and posts the first goods request. Both
 * sub-adapters read the shared goodsList, which network callbacks fill before refreshing through
 * the adapter. A scroll listener asks for further pages using pageNum, and onClick routes taps to
 * search, back, two trade-SDK pages or two other activities.
 */
package com.example.yll.activity.taobao;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.bumptech.glide.Glide;
import com.example.yll.R;
import com.example.yll.activity.Goods_Details_Activity;
import com.example.yll.activity.Search_Activity;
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
import com.example.yll.util.log.AppLog;
import com.example.yll.view.MixtureTextView;
import com.example.yll.config.Constants;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TaoBao_SnapUp_Activity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.bao_sao)
    ImageButton iv_back;
    @BindView(R.id.taobao_re)
    SwipeRecyclerView taobao_re;
    /**
     * Shared by the grid binder, the scroll listener and both network callbacks; it starts empty,
     * is replaced by the first response and grown by later pages, and grid positions index
     * straight into it.
     */
    private List<GoodsResponse.GoodsDetail> goodsList = new ArrayList<>();
    @BindView(R.id.iv_1)
    ImageView iv_1;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.iv_3)
    ImageView iv_3;
    @BindView(R.id.iv_4)
    ImageView iv_4;
    @BindView(R.id.taobao_relat)
    RelativeLayout taobao_relat;
    /**
     * Held as a field so the network callbacks can call notifyDataSetChanged after changing
     * goodsList.
     */
    private DelegateAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_taobao_snap_up;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initBundle() {
        // Calls loadMoreFinish with dataEmpty false and hasMore true; paging itself is driven by
        // the scroll listener below, not by the view's own load-more.
        taobao_re.loadMoreFinish(false, true);
        // The @BindView fields must already be bound here, since each listener call dereferences
        // one; onClick tells the views apart by id.
        iv_back.setOnClickListener(this);
        taobao_relat.setOnClickListener(this);
        iv_1.setOnClickListener(this);
        iv_2.setOnClickListener(this);
        iv_3.setOnClickListener(this);
        iv_4.setOnClickListener(this);
        iv_back.setOnClickListener(this);

        AppLog.logFormatted("张三"+getIntent().getStringExtra("businessindex"));

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        taobao_re.setLayoutManager(layoutManager);
        // Allows up to ten recycled views of view type 0 to be kept in the pool.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(0, 10);
        taobao_re.setRecycledViewPool(viewPool);
        // Passing false makes the DelegateAdapter assign view types per sub-adapter, so the title
        // row and the grid cells do not share recycled holders.
        adapter = new DelegateAdapter(layoutManager, false);
        // The first page is requested with an empty parameter name and value; the response arrives
        // later, so the grid below is built while goodsList is still empty.
        RequestDataUtils.postForm(Constants.BASE_URL + "/api-mall/get-suggest-like-items", "", "", new HttpCallback() {

            @Override
            public void onSuccess(String data) {
                // An empty body leaves the list as it was; otherwise the parsed items replace the
                // whole list rather than being appended.
                if (!data.equals("")) {
                    List<GoodsResponse.GoodsDetail> suggestBeans = GsonUtil.getInstance().fromJson(data, GoodsResponse.class).getItems();
                    goodsList.clear();
                    goodsList.addAll(suggestBeans);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onResult(boolean isSuccess) {
            }

            @Override
            public void onError(String exception) {
                // Shows a fixed message, unlike the paging request, which shows the exception
                // text.
                showToast("网络错误");
            }
        });
        LinearLayoutHelper helper2 = new LinearLayoutHelper(1);
        // A single title row placed ahead of the grid, with its label text set on each bind.
        adapter.addAdapter(new LayoutDelegateAdapter(this, helper2, R.layout.item_title_goods_details_guess_you_like, 1, 13) {
            @Override
            public void onBindViewHolder(CachedViewHolder holder, @SuppressLint("RecyclerView") int position) {
                super.onBindViewHolder(holder, position);
                holder.setText(R.id.nametitle, "猜你喜欢");
            }
        });
        // Lays goods out in two lanes with 16 dp gaps, 15 dp left and right margins and 10 dp top
        // and bottom margins, with an aspect ratio of 3 for its cells.
        StaggeredGridLayoutHelper staggeredGridLayoutHelper2 = new StaggeredGridLayoutHelper();
        staggeredGridLayoutHelper2.setItemCount(goodsList.size());
        staggeredGridLayoutHelper2.setMargin(
                DensityUtil.dp2px(this, 15.0F),
                DensityUtil.dp2px(this, 10.0F),
                DensityUtil.dp2px(this, 15.0F),
                DensityUtil.dp2px(this, 10.0F));
        staggeredGridLayoutHelper2.setAspectRatio(3f);
        staggeredGridLayoutHelper2.setLane(2);
        staggeredGridLayoutHelper2.setHGap(DensityUtil.dp2px(this, 16.0F));
        staggeredGridLayoutHelper2.setVGap(DensityUtil.dp2px(this, 16.0F));
        // Binds each grid cell from goodsList at the same position; only the bounds checks below
        // keep a cell with no loaded goods from reading past the list.
        LayoutDelegateAdapter layoutDelegateAdapter2 = new LayoutDelegateAdapter(this, staggeredGridLayoutHelper2, R.layout.item_day_item, 200, 3) {
            @Override
            public void onBindViewHolder(CachedViewHolder holder, @SuppressLint("RecyclerView") int position) {
                super.onBindViewHolder(holder, position);
                // a row beyond the loaded list is hidden so no recycled text shows.
                holder.itemView.setVisibility(position < goodsList.size() ? View.VISIBLE : View.INVISIBLE);
                if (position < goodsList.size()) {
                    // Amounts are kept in hundredths: a getSort of 250 becomes 2.5 before
                    // MoneyFormatter formats the reward line, and tv_money, tv_quan and tv_old use
                    // getStatus, getStock and getType the same way.
                    double d = goodsList.get(position).getSort();
                    Double.isNaN(d);
                    holder.setText(R.id.tv_jiang, "奖￥" + MoneyFormatter.format(d / 100));
                    double dd2 = goodsList.get(position).getStatus();
                    Double.isNaN(dd2);
                    holder.setText(R.id.tv_money, "￥" + MoneyFormatter.format(dd2 / 100));
                    holder.setText(R.id.tv_name, goodsList.get(position).getDesc());
                    holder.setText(R.id.tv_xiao, "已售" + goodsList.get(position).getCategoryId() + "件");
                    holder.setText(R.id.tv_quan, "券\t¥" + MoneyFormatter.format((double) goodsList.get(position).getStock() / 100));
                    ImageView image_item = (ImageView) holder.findView(R.id.image_item);
                    // getBrand is appended to "http:", so the stored image address must start with
                    // // for Glide to receive a full URL.
                    Glide.with(TaoBao_SnapUp_Activity.this.context)
                            .load("http:" + goodsList.get(position).getBrand())
                            .into(image_item);
                    MixtureTextView tv = (MixtureTextView) holder.findView(R.id.mixtureTextview);
                    tv.setText(goodsList.get(position).getCover());
                    TextView tv_xiao = (TextView) holder.findView(R.id.tv_xiao);
                    // Counts under 10000 are shown whole; larger ones are divided by 10000 and
                    // shown with a ten-thousands suffix, so 25000 is passed to MoneyFormatter as
                    // 2.5.
                    if (goodsList.get(position).getCategoryId() < 10000) {
                        tv_xiao.setText(goodsList.get(position).getCategoryId() + "人已抢购");
                    } else {
                        double d1 = goodsList.get(position).getCategoryId();
                        Double.isNaN(d1);
                        tv_xiao.setText(MoneyFormatter.format(d1 / 10000) + "万人已抢购");
                    }
                    TextView tv_old = (TextView) holder.findView(R.id.tv_old);
                    double v2 = goodsList.get(position).getType();
                    Double.isNaN(v2);
                    tv_old.setText("¥" + MoneyFormatter.format(v2 / 100));
                    // strike-through is added to the existing paint flags.
                    tv_old.getPaint().setFlags(tv_old.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//删除线
                }
                // The listener is set on every bind, including cells past the list, and it uses
                // the position captured for this bind.
                holder.findView(R.id.baseview_xiangyou).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stops a tap on a cell with no loaded goods from indexing past goodsList.
                        if (position >= goodsList.size()) {
                            return;
                        }
                        Intent intent = new Intent(TaoBao_SnapUp_Activity.this, Goods_Details_Activity.class);
                        Bundle bundle = new Bundle();
                        // The details screen receives the title under "listdetail" and the id,
                        // turned into a string, under "id".
                        bundle.putString("listdetail", goodsList.get(position).getTitle());
                        bundle.putString("id", goodsList.get(position).getId() + "");
                        AppLog.logFormatted("张三" + goodsList.get(position).getTitle() + "   " + goodsList.get(position).getId());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtras(bundle);
                        TaoBao_SnapUp_Activity.this.startActivity(intent);
                    }
                });
            }
        };
        // Sub-adapters are laid out in the order they are added, so the title row comes before the
        // grid.
        adapter.addAdapter(layoutDelegateAdapter2);
        taobao_re.setAdapter(adapter);
        taobao_re.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // when scrolling stops with an unloaded cell in view, the next page is requested and
                // appended
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastVisibleItemPosition() > goodsList.size()) {
                    // Worked case: with 20 goods loaded, an idle stop whose last visible position
                    // is 21 or more raises pageNum from 1 to 2 before the request, so page 2 is
                    // the one sent.
                    pageNum++;
                    RequestDataUtils.postForm(Constants.BASE_URL + "/api-mall/get-suggest-like-items", "pageNum", pageNum + "", new HttpCallback() {

                        @Override
                        public void onSuccess(String data) {
                            // Unlike the first load, a literal "null" body is also ignored, and
                            // new items are appended to the list rather than replacing it.
                            if (!data.equals("null") && !data.equals("")) {
                                List<GoodsResponse.GoodsDetail> suggestBeans = GsonUtil.getInstance().fromJson(data, GoodsResponse.class).getItems();
                                goodsList.addAll(suggestBeans);
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }

                        @Override
                        public void onResult(boolean isSuccess) {
                        }

                        @Override
                        public void onError(String exception) {
                            // Rolling pageNum back means the next idle stop asks for the same
                            // failed page again.
                            pageNum--;
                            showToast(exception);
                        }
                    });
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Number of the last requested page; it starts at 1 for the first, parameterless request, so
     * the first scroll request sends 2.
     */
    private int pageNum = 1;

    @Override
    protected void initData() {
    }

    /**
     * Routes taps by view id: the search bar opens Search_Activity with an empty "search" extra,
     * the back button finishes, iv_1 and iv_2 open web pages through AlibcTrade, and iv_3 and iv_4
     * start JuHuaSuanActivity and TaoQiangGouActivity.
     */
    @Override
    public void onClick(View view) {
        Intent intent;

        AlibcShowParams alibcShowParams;
        WebViewClient webViewClient;
        WebChromeClient webChromeClient;
        AlibcTradeCallback tradeCallback;
        String itemid = "";
        switch (view.getId()) {
            case R.id.taobao_relat:
                intent = new Intent(TaoBao_SnapUp_Activity.this, Search_Activity.class);
                Bundle bundle = new Bundle();
                bundle.putString("search", "");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.bao_sao:
                finish();
                break;
            case R.id.iv_1:
                // Asks for the native client with a back URL that returns here; the callbacks only
                // show a toast, and this failure toast includes the error code and message.
                alibcShowParams = new AlibcShowParams();
                alibcShowParams.setOpenType(OpenType.Native);
                alibcShowParams.setClientType("taobao");
                alibcShowParams.setBackUrl("alisdk://");
                webViewClient = new WebViewClient();
                webChromeClient = new WebChromeClient();
                tradeCallback = new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                        showToast("成功!");
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        showToast("失败!" + i + "   " + s);
                    }
                };
                // Passes null for the WebView and for the two parameter slots after the show
                // params, so only the URL, the clients, the show params and the callback shape the
                // call.
                AlibcTrade.openByUrl(this, itemid, "https://chaoshi.m.tmall.com", null, webViewClient, webChromeClient, alibcShowParams, null, null, tradeCallback);
                break;
            case R.id.iv_2:
                // Same setup as iv_1, except that the failure toast leaves out the code and
                // message.
                alibcShowParams = new AlibcShowParams();
                alibcShowParams.setOpenType(OpenType.Native);
                alibcShowParams.setClientType("taobao");
                alibcShowParams.setBackUrl("alisdk://");
                webViewClient = new WebViewClient();
                webChromeClient = new WebChromeClient();
                tradeCallback = new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                        showToast("成功!");
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        showToast("失败!");
                    }
                };
                AlibcTrade.openByUrl(this, "", "https://pages.tmall.com/wow/jinkou/act/zhiyingchaoshi", null, webViewClient, webChromeClient, alibcShowParams, null, null, tradeCallback);
                break;
            case R.id.iv_3:
                intent = new Intent(this, JuHuaSuanActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_4:
                intent = new Intent(this, TaoQiangGouActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind runs the generated binding constructor, filling the @BindView fields
        // that the listener wiring in initBundle reads.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from AppManager when it is destroyed.
        AppManager.removeActivity(this);
    }
}
