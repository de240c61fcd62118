/*
 * Shows the outcome of a payment above a paged grid of suggested goods. initBundle reads the
 * "istrue" extra to pick success or failure texts. It then builds a vlayout DelegateAdapter from a
 * title row and a two-lane staggered grid whose binder reads the shared goodsList. The first
 * request fills goodsList, and a scroll listener appends later pages when a cell past the loaded
 * goods comes into view, with pageNum as the page counter. Button taps either close the screen or
 * close it and open ShoppingActivity.
 */
package com.example.yll.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ResultActivity extends BaseActivity {
    @BindView(R.id.nimasile_back)
    ImageButton resultBack;
    @BindView(R.id.result_title)
    TextView resultTitle;
    @BindView(R.id.result_sure)
    TextView resultSure;
    @BindView(R.id.result_hy)
    TextView resultHy;
    @BindView(R.id.result_look)
    TextView resultLook;
    @BindView(R.id.result_re)
    RelativeLayout resultRe;
    @BindView(R.id.result_srv)
    SwipeRecyclerView resultSrv;
    private DelegateAdapter adapter;
    /**
     * Shared by the grid binder, the click handlers and both request callbacks; the first response
     * replaces its contents and later pages append to it.
     */
    private List<GoodsResponse.GoodsDetail> goodsList = new ArrayList<>();
    /**
     * Number of the last requested page. The first request sends no page number, so the first
     * scroll-triggered load increments this to 2 before asking.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks views up in the window's decor view, so the layout must already
        // be set when this runs; every bound view is required and a missing one throws.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_result;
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
        // Only the exact string "true" selects the success texts; any other value shows the
        // failure state.
        String s = intent.getStringExtra("istrue");
        if(s.equals("true")) {
            resultTitle.setText("支付成功");
            resultSure.setText("商品支付成功");
            // The two follow-up buttons appear only after a successful payment; on failure they
            // are GONE and take no space.
            resultHy.setVisibility(View.VISIBLE);
            resultLook.setVisibility(View.VISIBLE);
        }else {
            resultTitle.setText("支付失败");
            resultSure.setText("支付失败,请重新下单");
            resultHy.setVisibility(View.GONE);
            resultLook.setVisibility(View.GONE);
        }

        resultSrv.loadMoreFinish(false, true);
        //1.构建VirtualLayoutManager
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        resultSrv.setLayoutManager(layoutManager);
        //2.设置RecycledViewPool
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        resultSrv.setRecycledViewPool(viewPool);
        // Caps the cached holders of view type 0 at 10; other view types keep the pool's default
        // cap.
        viewPool.setMaxRecycledViews(0, 10);
        //3.构造Adapter，这里使用的是DelegateAdapter
        adapter = new DelegateAdapter(layoutManager, false);

        //加载猜你喜欢商品数据
        RequestDataUtils.postForm(Constants.BASE_URL + "/api-mall/get-suggest-like-items", "", "", new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // The first page is requested without a page parameter. An empty body or the
                // literal "null" leaves goodsList untouched; otherwise the list is cleared before
                // the new items go in, and the adapter is told to redraw.
                if (!response.equals("") && !response.equals("null")) {
                    List<GoodsResponse.GoodsDetail> lists = GsonUtil.getInstance().fromJson(response, GoodsResponse.class).getItems();
                    goodsList.clear();
                    goodsList.addAll(lists);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onResult(boolean success) {

            }

            @Override
            public void onError(String errorInfo) {
                // A failure here only shows a toast; goodsList keeps its previous contents and the
                // grid's unfilled cells stay hidden.
                showToast("网络错误");
            }
        });

        //猜你喜欢标题
        LinearLayoutHelper twolin = new LinearLayoutHelper(1);
        // Single header row labelling the grid below; its binder only sets the heading text.
        LayoutDelegateAdapter two = new LayoutDelegateAdapter(ResultActivity.this, twolin, R.layout.item_title_goods_details_guess_you_like, 1, 13) {
            @SuppressLint("RecyclerView")
            @Override
            public void onBindViewHolder(CachedViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                holder.setText(R.id.nametitle, "猜你喜欢");

            }
        };
        adapter.addAdapter(two);

        //商品布局
        StaggeredGridLayoutHelper staggeredGridLayoutHelper = new StaggeredGridLayoutHelper();
        staggeredGridLayoutHelper.setItemCount(goodsList.size());
        staggeredGridLayoutHelper.setMargin(DensityUtil.dp2px(ResultActivity.this,15), DensityUtil.dp2px(ResultActivity.this,10),
                DensityUtil.dp2px(ResultActivity.this, 15), DensityUtil.dp2px(ResultActivity.this, 10));
        // The grid has two lanes with 16 dp gaps both ways, and margins of 15 dp left and right
        // and 10 dp top and bottom; dp2px converts these to pixels for the screen density.
        staggeredGridLayoutHelper.setAspectRatio(3);
        staggeredGridLayoutHelper.setLane(2);
        staggeredGridLayoutHelper.setHGap(DensityUtil.dp2px(ResultActivity.this, 16));
        staggeredGridLayoutHelper.setVGap(DensityUtil.dp2px(ResultActivity.this, 16));
        LayoutDelegateAdapter layoutAdapter5 = new LayoutDelegateAdapter(ResultActivity.this, staggeredGridLayoutHelper, R.layout.item_day_item, 200, 3) {
            @SuppressLint("RecyclerView")
            @Override
            public void onBindViewHolder(CachedViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // Cells past the end of goodsList keep their slot but are made invisible and skip
                // the block below. Visibility is set on every bind because a recycled holder may
                // carry the previous state.
                holder.itemView.setVisibility(position < goodsList.size() ? View.VISIBLE : View.INVISIBLE);
                if (position < goodsList.size()) {
                    // Amounts arrive as integer hundredths and are divided by 100 before
                    // formatting; for example a getSort() of 1250 becomes 12.5, shown after "奖￥".
                    double dd = (double) goodsList.get(position).getSort();
                    holder.setText(R.id.tv_jiang, "奖￥" + MoneyFormatter.format(dd / 100));

                    double d=(double) goodsList.get(position).getStatus();
                    holder.setText(R.id.tv_money,  "￥" + MoneyFormatter.format(d / 100));

                    holder.setText(R.id.tv_name, goodsList.get(position).getDesc());
                    holder.setText(R.id.tv_xiao, "已售" + goodsList.get(position).getCategoryId() + "件");
                    holder.setText(R.id.tv_quan, "券	¥" + MoneyFormatter.format((double) goodsList.get(position).getStock() / 100));
                    ImageView image = holder.findView(R.id.image_item);
                    Glide.with(context).load("http:" + goodsList.get(position).getCover()).into(image);

                    MixtureTextView mixtureTV = holder.findView(R.id.mixtureTextview);
                    mixtureTV.setText(goodsList.get(position).getTitle());
                    TextView tv_xiao = holder.findView(R.id.tv_xiao);
                    // Counts under 10000 are shown as they are. Larger ones are divided by 10000
                    // and followed by "万人已抢购", so 25000 is formatted from 2.5. This replaces the
                    // "已售…件" text set on the same view above.
                    if (goodsList.get(position).getCategoryId() < 10000) {
                        tv_xiao.setText(goodsList.get(position).getCategoryId() + "人已抢购");
                    } else {
                        tv_xiao.setText(MoneyFormatter.format((double) goodsList.get(position).getCategoryId() / 10000) + "万人已抢购");
                    }

                    TextView tv_old = holder.findView(R.id.tv_old);
                    double w=(double) goodsList.get(position).getType();
                    tv_old.setText("¥" + MoneyFormatter.format(w/100));
                    // OR-ing the strike-through flag into the current flags keeps the others, so
                    // the old price is crossed out without losing existing paint settings.
                    tv_old.getPaint().setFlags(tv_old.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                // The listener is attached on every bind, hidden cells included, so the handler
                // itself must reject positions that have no loaded goods.
                holder.findView(R.id.baseview_xiangyou).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position >= goodsList.size()) {
                            return;
                        }
                        Intent intent = new Intent(ResultActivity.this, Goods_Details_Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("listdetail", goodsList.get(position).getTitle());
                        bundle.putString("id", goodsList.get(position).getId() + "");
                        // The id is turned into a String with + "", so both extras handed to
                        // Goods_Details_Activity are strings.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }

        };
        adapter.addAdapter(layoutAdapter5);

        resultSrv.setAdapter(adapter);
        //滑动停止且露出未加载的格子时加载下一页
        resultSrv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only once scrolling has stopped and the last visible position in the
                // combined adapter exceeds the loaded count, meaning an unfilled cell is on
                // screen. For example, with 20 goods loaded, a last visible position of 21 or more
                // triggers a request.
                if (newState == recyclerView.SCROLL_STATE_IDLE && layoutManager.findLastVisibleItemPosition() > goodsList.size()) {
                    pageNum++;
                    RequestDataUtils.postForm(Constants.BASE_URL + "/api-mall/get-suggest-like-items", "pageNum", pageNum + "", new HttpCallback() {
                        @Override
                        public void onSuccess(String response) {
                            // Later pages are appended rather than replacing the list, and only a
                            // body of "null" is skipped here.
                            if (!response.equals("null")) {
                                List<GoodsResponse.GoodsDetail> lists = GsonUtil.getInstance().fromJson(response, GoodsResponse.class).getItems();
                                goodsList.addAll(lists);
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }

                            }
                        }

                        @Override
                        public void onResult(boolean success) {

                        }

                        @Override
                        public void onError(String errorInfo) {
                            // Rolling pageNum back makes the next idle scroll ask for the same
                            // page again instead of skipping it.
                            pageNum--;
                            showToast(errorInfo);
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

    @OnClick({R.id.nimasile_back, R.id.result_hy, R.id.result_look})
    public void onViewClicked(View view) {
        // The back button and result_hy both just close the screen; result_look also opens
        // ShoppingActivity with "length" set to 0.
        switch (view.getId()) {
            case R.id.nimasile_back:
            case R.id.result_hy:
            finish();
                break;
            case R.id.result_look:
                // finish() only marks the activity to close, so the startActivity call below still
                // runs from this activity.
                finish();
                Intent intent1 = new Intent(context, ShoppingActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putInt("length", 0 );
                intent1.putExtras(bundle1);
                startActivity(intent1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from AppManager's records once the framework teardown has run.
        AppManager.removeActivity(this);
    }
}
