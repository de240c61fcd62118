/*
 * Shows a two-column staggered grid of goods from the nine-op-goods-list endpoint and requests
 * further pages when scrolling stops at the end. It also checks the clipboard for copied text and
 * looks up a matching product for it. initViews builds the layout manager, adapter and listeners,
 * starts the first load, then runs the clipboard check. goodsList is the one list shared by the
 * first load, the scroll pager and the grid's bind code, and page tracks the last requested page.
 * The view fields are filled by ButterKnife.bind in onCreate.
 */
package com.example.yll.activity.classification;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.bumptech.glide.Glide;
import com.example.yll.R;
import com.example.yll.activity.Goods_Details_Activity;
import com.example.yll.base.BaseActivity;
import com.example.yll.base.CachedViewHolder;
import com.example.yll.base.LayoutDelegateAdapter;
import com.example.yll.callback.HttpCallback;
import com.example.yll.callback.SmsCallback;
import com.example.yll.data.GoodsResponse;
import com.example.yll.model.RegionAddress;
import com.example.yll.dialog.CopyGoodsDialog;
import com.example.yll.dialog.SearchDialog;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.DensityUtil;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.MoneyFormatter;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.util.log.AppLog;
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

/**
 * @说明 9.9包邮
 */
public class Secondary_Classification_Goods_Activity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycleview)
    SwipeRecyclerView recycleview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * loadGoods fetches without a pageNum, and the scroll pager raises this value to ask for page
     * 2, 3 and so on.
     */
    private int page = 1;
    /**
     * It is only ever appended to, so bind positions index straight into it.
     */
    private List<GoodsResponse.GoodsDetail> goodsList;
    /**
     * This is the outer adapter, and loadGoods notifies it. The scroll pager notifies the inner
     * gridAdapter instead.
     */
    private DelegateAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_secondary_classification_goods;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        // The @OnClick method also calls finish(). The listener set last on iv_back is the one
        // that is kept.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("9.9包邮");
        tvTitle.setTextColor(Color.BLACK);
    }

    @Override
    protected void initViews() {
        // It must exist before loadGoods and the grid adapter, because their callbacks and bind
        // code read it.
        goodsList = new ArrayList<>();
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recycleview.setLayoutManager(layoutManager);
        // Sets separate pool caps for view types 0 to 4. Types 1 and 4 keep one spare view each,
        // and the others keep ten.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, 10);
        recycledViewPool.setMaxRecycledViews(1, 1);
        recycledViewPool.setMaxRecycledViews(2, 10);
        recycledViewPool.setMaxRecycledViews(3, 10);
        recycledViewPool.setMaxRecycledViews(4, 1);
        recycleview.setRecycledViewPool(recycledViewPool);
        adapter = new DelegateAdapter(layoutManager, false);
        StaggeredGridLayoutHelper helper = new StaggeredGridLayoutHelper();
        helper.setItemCount(goodsList.size());
        // vlayout takes margins as left, top, right, bottom, so this gives 15dp at the sides and
        // 10dp at top and bottom, converted to pixels.
        helper.setMargin(DensityUtil.dp2px(Secondary_Classification_Goods_Activity.this, 15.0F), DensityUtil.dp2px(Secondary_Classification_Goods_Activity.this, 10.0F), DensityUtil.dp2px(Secondary_Classification_Goods_Activity.this, 15.0F), DensityUtil.dp2px(Secondary_Classification_Goods_Activity.this, 10.0F));
        helper.setAspectRatio(3f);
        helper.setLane(2);
        helper.setHGap(DensityUtil.dp2px(Secondary_Classification_Goods_Activity.this, 16.0F));
        helper.setVGap(DensityUtil.dp2px(Secondary_Classification_Goods_Activity.this, 16.0F));
        // The refresh and load-more handlers only end their indicators after 2000 ms and request
        // no data.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(2000);
            }
        });
        // The callback of this first fetch notifies the adapter field, so that field must be
        // assigned before this call.
        loadGoods();
        /**
         * Grid
         */
        final LayoutDelegateAdapter gridAdapter = new LayoutDelegateAdapter(Secondary_Classification_Goods_Activity.this, helper, R.layout.item_day_item, 300, 3) {
            @Override
            public void onBindViewHolder(CachedViewHolder holder, @SuppressLint("RecyclerView") final int position) {
                super.onBindViewHolder(holder, position);
                // Positions at or past the list size are made INVISIBLE, so they keep their space
                // and show nothing.
                holder.itemView.setVisibility(position < goodsList.size() ? View.VISIBLE : View.INVISIBLE);
                if (position < goodsList.size()) {
                    MixtureTextView textView = (MixtureTextView) holder.findView(R.id.mixtureTextview);
                    textView.setText(goodsList.get(position).getCover());

                    // Amounts arrive in hundredths, so a getSort of 350 becomes 3.5 before
                    // MoneyFormatter formats it. getStatus and getStock below are handled the same
                    // way.
                    holder.setText(R.id.tv_jiang, "奖￥" + MoneyFormatter.format((double) goodsList.get(position).getSort() / 100));
                    holder.setText(R.id.tv_money, "￥" + MoneyFormatter.format((double) goodsList.get(position).getStatus() / 100));
                    holder.setText(R.id.tv_name, "" + goodsList.get(position).getDesc());
                    holder.setText(R.id.tv_quan, "券\t¥" + MoneyFormatter.format((double) goodsList.get(position).getStock() / 100));
                    TextView tv_xiao = (TextView) holder.findView(R.id.tv_xiao);
                    // The cast to double happens before the division, so 25000 becomes 2.5 and is
                    // formatted with the suffix. A count of 9999 is shown as is.
                    if (goodsList.get(position).getCategoryId() >= 10000) {
                        tv_xiao.setText(MoneyFormatter.format((double) goodsList.get(position).getCategoryId() / 10000) + "万人已抢购");

                    } else {
                        tv_xiao.setText(goodsList.get(position).getCategoryId() + "人已抢购");
                    }
                    ImageView imageView = (ImageView) holder.findView(R.id.image_item);
                    // Image addresses that lack "http" get "http:" put in front before Glide loads
                    // them.
                    if (goodsList.get(position).getBrand().contains("http")) {
                        Glide.with(Secondary_Classification_Goods_Activity.this.context).load(goodsList.get(position).getBrand())
                                .into(imageView);
                    } else {
                        Glide.with(Secondary_Classification_Goods_Activity.this.context).load("http:" + goodsList.get(position).getBrand())
                                .into(imageView);
                    }
                    TextView viewById = (TextView) holder.findView(R.id.tv_old);
                    // This price skips MoneyFormatter and shows a float directly, so 1990 becomes
                    // "¥19.9".
                    viewById.setText("¥" + goodsList.get(position).getType() / 100f);
                    // ORs the strike-through flag into the current paint flags so the other flags
                    // are kept.
                    viewById.getPaint().setFlags(viewById.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                }
                // The listener is attached on every bind, hidden positions included, so the click
                // has to check the bound again.
                holder.findView(R.id.baseview_xiangyou).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position >= goodsList.size()) {
                            return;
                        }
                        Intent intent = new Intent(Secondary_Classification_Goods_Activity.this, Goods_Details_Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("listdetail", goodsList.get(position).getTitle());
                        bundle.putString("id", "" + goodsList.get(position).getId());
                        // FLAG_ACTIVITY_NEW_TASK is set on the detail intent before it is started.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
        };
        adapter.addAdapter(gridAdapter);
        recycleview.setAdapter(adapter);
        recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView's idle state. When goodsList is empty, size minus one is
                // -1, so any idle scroll counts as reaching the end.
                if (newState == 0 && layoutManager.findLastVisibleItemPosition() >= goodsList.size() - 1) {
                    // The page number goes up before the request, and onError below takes it back
                    // so the same page is asked for next time.
                    page++;
                    Map<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("pageNum", page + "");
                    RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-mall/nine-op-goods-list", paramsMap, new HttpCallback() {
                        @Override
                        public void onResult(boolean exists) {
                        }
                        @Override
                        public void onSuccess(String result) {
                            // An empty result adds nothing and leaves page already raised.
                            if (!result.equals("")) {
                                GoodsResponse bean = GsonUtil.getInstance().fromJson(result, GoodsResponse.class);
                                List<GoodsResponse.GoodsDetail> data = bean.getItems();
                                goodsList.addAll(data);
                                // New items are appended after the existing ones, so earlier
                                // positions keep their goods.
                                gridAdapter.notifyDataSetChanged();
                            }
                        }
                        @Override
                        public void onError(String error) {
                            // Undoes the increment above, so after a failed page 3 the next
                            // attempt asks for page 3 again.
                            page--;
                            showToast("网络错误");
                        }
                    });
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // An empty token means the product lookup below is never sent.
        String token = PrefsHelper.getInstance().getString("token");
        final ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard checks return early, so they stay after all the grid setup above, which
        // would otherwise be skipped.
        if (!clipboard.hasPrimaryClip()) {
            return;
        }
        if (!clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            return;
        }
        // Gets the clipboard as text.
        ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
        //获取缓存的值
        String copy = PrefsHelper.getInstance().getString("copy");
        // Text equal to the stored "copy" value, or empty text, ends the check. After a handled
        // clip is cleared to "" below, the next check stops here.
        if (item.getText() == null || item.getText().toString().equals("") || item.getText().toString().equals(copy)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("tkl", item.getText().toString());
        // The lookup is only posted when a token is stored.
        if (!token.equals("")) {
            RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-mall/tkl/query", params, new HttpCallback() {
                @Override
                public void onSuccess(String result) {
                    AppLog.logFormatted("RequestDataPost" + result);
                    // A literal "null" body means no product matched, and that leads to the
                    // SearchDialog branch.
                    if (!result.equals("null")) {
                        //解析
                        RegionAddress data;
                        data = GsonUtil.getInstance().fromJson(result, RegionAddress.class);
                        CopyGoodsDialog copyGoodsDialog = new CopyGoodsDialog(context, data);
                        copyGoodsDialog.setupViews();
                        // Clearing the clipboard stops the same text from being looked up again.
                        clipboard.setText("");
                        // A final copy is needed so the anonymous confirm listener can capture it.
                        final RegionAddress finalData = data;
                        copyGoodsDialog.setConfirmListener(new CopyGoodsDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                AlibcShowParams alibcShowParams = new AlibcShowParams();
                                alibcShowParams.setOpenType(OpenType.Native);
                                alibcShowParams.setClientType("taobao");
                                alibcShowParams.setBackUrl("alisdk://");
                                // Opens the address from getProvince natively with the parameters
                                // above. Both trade callbacks are empty.
                                AlibcTrade.openByUrl(Secondary_Classification_Goods_Activity.this, "", finalData.getProvince(), null, new WebViewClient(),
                                        new WebChromeClient(), alibcShowParams, null, null, new AlibcTradeCallback() {
                                    @Override
                                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                                    }
                                    @Override
                                    public void onFailure(int code, String msg) {
                                    }
                                });
                            }
                        });
                    } else {
                        // Opens the search dialog with the clipboard text, then clears the
                        // clipboard the same way as the match branch.
                        new SearchDialog(Secondary_Classification_Goods_Activity.this.context).showWithClipboardText();
                        clipboard.setText("");
                    }
                }
                @Override
                public void onError(String errMsg) {
                    // A failed lookup only shows the error text, and the clipboard is left
                    // unchanged.
                    showToast(errMsg);
                }
                @Override
                public void onResult(boolean success) {
                }
            });
        }
    }

    private void loadGoods() {
        // Fetches the first page with an empty form, so no pageNum is sent.
        RequestDataUtils.postEmptyForm(this, Constants.BASE_URL + "/api-mall/nine-op-goods-list", new SmsCallback() {
            @Override
            public void onResponse(String result, boolean success) {
                // The success flag is ignored, and only an empty result is skipped.
                if (!result.equals("")) {
                    GoodsResponse bean = GsonUtil.getInstance().fromJson(result, GoodsResponse.class);
                    List<GoodsResponse.GoodsDetail> data = bean.getItems();
                    goodsList.addAll(data);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and the @OnClick handler from this activity's content view.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hands this activity to AppManager.removeActivity after the base teardown has run.
        AppManager.removeActivity(this);
    }

    /**
     * Called through a debounced listener, and it closes the screen just as the listener in
     * initBundle does.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }
}
