/*
 * Search screen fragment that shows saved search history and server hot words as tappable chips,
 * and below them a vlayout list of a sort bar, a coupon filter and a two-column goods grid. A
 * search starts from fragment arguments in onCreateView or from a TextRequest posted on EventBus;
 * both set keyword, clear goodsList and call loadGoods for page 1, which appends the response to
 * goodsList and redraws goodsAdapter. Sort buttons, the coupon box and pull-to-refresh restart at
 * page 1 with the current sortOrder and hasCoupon, while load-more appends further pages through
 * loadMoreGoods. Chip taps go to the host activity through OnKeywordSelectedListener. EventBus is
 * registered in initViews and unregistered in onDestroyView, so TextRequest posts arrive only
 * while the fragment has views.
 */
package com.example.yll.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.example.yll.R;
import com.example.yll.activity.Goods_Details_Activity;
import com.example.yll.activity.Search_Activity;
import com.example.yll.base.BaseFragment;
import com.example.yll.base.CachedViewHolder;
import com.example.yll.base.LayoutDelegateAdapter;
import com.example.yll.callback.HttpCallback;
import com.example.yll.db.DbManager;
import com.example.yll.model.LoginUser;
import com.example.yll.model.TextRequest;
import com.example.yll.data.GoodsResponse;
import com.example.yll.dao.HistoryDao;
import com.example.yll.util2.DensityUtil;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.LoadingDialog;
import com.example.yll.util2.MoneyFormatter;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.l.cart.CartChecker;
import com.example.yll.view.CategoryButton;
import com.example.yll.view.MixtureTextView;
import com.example.yll.config.Constants;
import com.nex3z.flowlayout.FlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.greendao.query.QueryBuilder;

public class SearchTab1Fragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.search_recycleview)
    SwipeRecyclerView recycleview;
    /**
     * Holds the binding made in onCreateView; onDestroyView unbinds it, which sets every bound
     * view field back to null.
     */
    Unbinder unbinder11;
    /**
     * The host activity, cast in onAttach; both chip rows pass the tapped word to it.
     */
    private OnKeywordSelectedListener searchListener;
    @BindView(R.id.clarimage)
    ImageView clarimage;
    @BindView(R.id.historylayout)
    FlowLayout historylayout;
    @BindView(R.id.whatyoulayout)
    FlowLayout whatyoulayout;
    @BindView(R.id.ll_goods_content)
    LinearLayout llGoodsContent;
    /**
     * Goods shown in the grid, in page order; new searches, sort changes and refresh clear it, and
     * each successful response is appended to it.
     */
    private List<GoodsResponse.GoodsDetail> goodsList = new ArrayList();

    private LayoutDelegateAdapter goodsAdapter;

    private DelegateAdapter delegateAdapter;
    /**
     * Flipped on each price-button tap before the request, so from false the first tap sorts with
     * price_asc, the next with price_des, and so on.
     */
    private boolean priceAscending = false;

    /**
     * The four sort buttons live in the header row and are assigned when that row is bound, so
     * they stay null until it has been bound once.
     */
    private CategoryButton comprehensiveButton;//综合
    private CategoryButton salesButton;//销量
    private CategoryButton rateButton;//传佣
    private CategoryButton priceButton;//价格

    @BindView(R.id.search_icon)
    ImageView search_icon;
    @BindView(R.id.search_line)
    LinearLayout search_lin;
    /**
     * Hot words from getHotWords, in response order; refreshKeywordViews turns them into chips.
     */
    private List<String> hotWords = new ArrayList<>();
    /**
     * Page last asked for by load-more; the sort buttons, the coupon filter and refresh set it
     * back to 1.
     */
    int pageNum=1;
    /**
     * Sort key sent as "sort"; load-more reuses it so later pages follow the current order.
     */
    String sortOrder="default";
    /**
     * Sent as "hasCoupon" in the text form "true" or "false"; set from the coupon check box.
     */
    boolean hasCoupon = false;
    @BindView(R.id.search_que_img)
    ImageView searchQueImg;
    @BindView(R.id.search_que_tv)
    TextView searchQueTv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void initViews(View view) {

        ButterKnife.bind(SearchTab1Fragment.this, view);
        // Load-more raises pageNum before the request; loadMoreGoods lowers it again on error so
        // the same page is asked for on the next scroll.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNum++;
                loadMoreGoods(sortOrder, "" + pageNum);
                // Ends the load-more animation after 300 ms without waiting for the request to
                // finish.
                refreshlayout.finishLoadMore(300);
            }
        });

        clarimage.setOnClickListener(this);
        EventBus.getDefault().register(SearchTab1Fragment.this);
        //获取热词
        RequestDataUtils.postForm(Constants.BASE_URL + "/api-mall/getHotWords", null, null, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // search_lin is nulled by unbind, so a response that lands after onDestroyView
                // stops here before touching any view.
                if (search_lin == null) {
                    return;
                }
                hotWords.clear();
                // The body is parsed by text as a JSON string array: splitting on the
                // quote-comma-quote separator leaves the opening bracket and quote on the first
                // piece and the closing quote and bracket on the last, which the substrings cut
                // off. For ["a","b","c"] the pieces are ["a, b and c"], giving a, b and c; a
                // single item ["a"] is one piece cut at both ends, and [] gives one empty word.
                String[] split = response.split("\",\"");
                for (int i = 0; i < split.length; i++) {
                    if (i == 0) {
                        hotWords.add(split.length == 1 ? split[0].substring(2, Math.max(2, split[0].length() - 2)) : split[0].substring(2));
                    } else if (i == split.length - 1) {
                        hotWords.add(split[split.length - 1].substring(0,split[split.length-1].length() - 2));
                    } else {
                        hotWords.add(split[i]);
                    }
                }
                // Rebuilds both chip rows from scratch once every word is in.
                refreshKeywordViews();
            }

            @Override
            public void onResult(boolean b) {

            }

            @Override
            public void onError(String s) {

            }
        });

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recycleview.setLayoutManager(layoutManager);
        // The list gets a pool of its own, and view type 0 keeps up to 10 spare holders.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

        recycleview.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        delegateAdapter = new DelegateAdapter(layoutManager, false);

        // Header row holding the four sort buttons.
        LinearLayoutHelper helper = new LinearLayoutHelper(1);
        //第一个item
        LayoutDelegateAdapter newsAdapter = new LayoutDelegateAdapter(
                getContext(), helper, R.layout.layout_title_type_no_line, 1, 12) {

            @Override
            public void onBindViewHolder(CachedViewHolder holder, @SuppressLint("RecyclerView") int position) {
                super.onBindViewHolder(holder, position);
                comprehensiveButton = holder.findView(R.id.categobtn1);
                salesButton = holder.findView(R.id.categobtn2);
                rateButton = holder.findView(R.id.categobtn3);
                priceButton = holder.findView(R.id.categobtn4);
                // Positions 0 to 3 match the index each click handler below passes to setColr and
                // updateSelection.
                comprehensiveButton.setPosition(0);
                salesButton.setPosition(1);
                rateButton.setPosition(2);
                priceButton.setPosition(3);
                comprehensiveButton.setColr(0);
                // Each sort tap tells all four buttons which one was chosen, resets pageNum and
                // goodsList, then loads page 1 with its sort key.
                comprehensiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        comprehensiveButton.setColr(0);
                        salesButton.setColr(0);
                        rateButton.setColr(0);
                        priceButton.updateSelection(0, priceAscending);
                        pageNum=1;
                        goodsList.clear();
                        sortOrder="default";

                        loadGoods(sortOrder, "" + 1);

                    }
                });

                salesButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        comprehensiveButton.setColr(1);
                        salesButton.setColr(1);
                        rateButton.setColr(1);
                        priceButton.updateSelection(1, priceAscending);
                        pageNum=1;
                        goodsList.clear();
                        sortOrder="total_sales_des";
                        loadGoods(sortOrder, "" + 1);

                    }
                });

                rateButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        comprehensiveButton.setColr(2);
                        salesButton.setColr(2);
                        rateButton.setColr(2);
                        priceButton.updateSelection(2, priceAscending);
                        pageNum=1;
                        goodsList.clear();
                        sortOrder="tk_rate_des";
                        loadGoods(sortOrder, "" + 1);

                    }
                });

                priceButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        comprehensiveButton.setColr(3);
                        salesButton.setColr(3);
                        rateButton.setColr(3);
                        // priceAscending is passed to updateSelection before it flips, so the
                        // button gets the previous direction while the request uses the new one.
                        priceButton.updateSelection(3, priceAscending);
                        pageNum=1;
                        priceAscending = !priceAscending;
                        goodsList.clear();
                        if (priceAscending) {
                            sortOrder="price_asc";
                            loadGoods(sortOrder, "" + 1);

                        } else {
                            sortOrder="price_des";
                            loadGoods(sortOrder, "" + 1);
                        }

                    }
                });


            }
        };

        delegateAdapter.addAdapter(newsAdapter);

        //第二个item
        LinearLayoutHelper helper12 = new LinearLayoutHelper(1);
        LayoutDelegateAdapter newsAdapter12 = new LayoutDelegateAdapter(
                getContext(), helper12, R.layout.item_search_fragment_coupons, 1, 12) {

            @Override
            public void onBindViewHolder(CachedViewHolder holder, @SuppressLint("RecyclerView") int position) {
                super.onBindViewHolder(holder, position);
                //优惠券
                final CheckBox checkBox = holder.findView(R.id.namatitle);
                // The box has already toggled when the click arrives, so hasCoupon takes the new
                // state; the current sortOrder is kept and the list restarts at page 1.
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        pageNum=1;
                        goodsList.clear();
                        hasCoupon = checkBox.isChecked();
                        if (hasCoupon) {
                            checkBox.setTextColor(Color.WHITE);
                            checkBox.setBackground(getResources().getDrawable(R.drawable.bg_search_coupons));

                        } else {
                            checkBox.setTextColor(Color.rgb(247, 99, 87));
                            checkBox.setBackground(getResources().getDrawable(R.drawable.saixuan));
                        }
                        loadGoods(sortOrder, "" + 1);


                    }
                });


            }
        };

        delegateAdapter.addAdapter(newsAdapter12);
        //第三个商品
        StaggeredGridLayoutHelper gridHelper = new StaggeredGridLayoutHelper();
        gridHelper.setItemCount(goodsList.size());
        // Two columns with 15 dp side margins, 10 dp top and bottom margins and 16 dp gaps,
        // converted to pixels through DensityUtil.
        gridHelper.setMargin(DensityUtil.dp2px(getContext(), 15),
                DensityUtil.dp2px(getContext(), 10),
                DensityUtil.dp2px(getContext(), 15),
                DensityUtil.dp2px(getContext(), 10));
        gridHelper.setAspectRatio(3.0f);
        gridHelper.setLane(2);
        gridHelper.setHGap(DensityUtil.dp2px(getContext(), 16));
        gridHelper.setVGap(DensityUtil.dp2px(getContext(), 16));
        goodsAdapter = new LayoutDelegateAdapter(
                getContext(), gridHelper, R.layout.item_day_item, 200, 3) {

            @Override
            public void onBindViewHolder(CachedViewHolder holder, @SuppressLint("RecyclerView") int position) {
                super.onBindViewHolder(holder, position);
                // Cells past the end of the list are hidden, so no goods of an earlier search show.
                holder.itemView.setVisibility(goodsList.size() > position ? View.VISIBLE : View.INVISIBLE);
                if (goodsList.size() > position) {
                    MixtureTextView mixtureTextview = holder.findView(R.id.mixtureTextview);
                    mixtureTextview.setText(goodsList.get(position).getCover());
                    // Each amount is an integer divided by 100 before MoneyFormatter formats it; a
                    // getSort value of 1990 is passed in as 19.9.
                    holder.setText(R.id.tv_jiang, "奖¥" + MoneyFormatter.format((double) goodsList.get(position).getSort() / 100));
                    holder.setText(R.id.tv_money, "￥" + MoneyFormatter.format((double) goodsList.get(position).getStatus() / 100));
                    holder.setText(R.id.tv_name, goodsList.get(position).getDesc() + "");
                    holder.setText(R.id.tv_quan, "券\t¥" + MoneyFormatter.format((double) goodsList.get(position).getStock() / 100));
                    // The same tv_xiao view gets its final sold-count text a few lines below.
                    holder.setText(R.id.tv_xiao, "已售" + goodsList.get(position).getCategoryId() + "件");


                    ImageView imageView = holder.findView(R.id.image_item);
                    TextView textView = holder.findView(R.id.tv_old);
                    textView.setText("¥" + MoneyFormatter.format((double) goodsList.get(position).getType() / 100));
                    //设置删除线
                    textView.getPaint().setFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    TextView textView11 = holder.findView(R.id.tv_xiao);
                    // Counts under 10000 show as they are; larger ones are divided by 10000 for
                    // the 万 unit, so 25000 reaches MoneyFormatter as 2.5.
                    if (goodsList.get(position).getCategoryId() < 10000) {
                        textView11.setText(goodsList.get(position).getCategoryId() + "人已抢购");
                    } else {

                        textView11.setText(MoneyFormatter.format((double) goodsList.get(position).getCategoryId() / 10000) + "万人已抢购");
                    }
                    String s = goodsList.get(position).getBrand();
                    // A brand value without "http" in it gets "http:" prepended, so an address
                    // starting with two slashes becomes a full http one; Glide loads it into
                    // image_item either way.
                    if (s.contains("http")) {
                        Glide.with(SearchTab1Fragment.this.context).load(goodsList.get(position).getBrand()).into(imageView);
                    } else {
                        s = "http:" + goodsList.get(position).getBrand();
                        Glide.with(SearchTab1Fragment.this.context).load(s).into(imageView);
                    }
                }
                // The listener is set on every cell, hidden ones too, and re-checks the size at
                // click time because position is captured at bind and goodsList may have been
                // cleared since.
                holder.findView(R.id.baseview_xiangyou).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (goodsList.size() > position) {
                            Intent intent = new Intent(getContext(), Goods_Details_Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("listdetail", goodsList.get(position).getTitle());
                            bundle.putString("id", goodsList.get(position).getId() + "");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);
                        }

                    }
                });

            }
        };


        delegateAdapter.addAdapter(goodsAdapter);

        recycleview.setAdapter(delegateAdapter);

        recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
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
    protected void initData(Context context) {

    }

    String keyword = null;

    @Override
    protected void onViewDestroyed(Context context) {


    }

    /**
     * Shows a loading dialog, sends keyword, sort, page and coupon flag as form fields, and
     * appends the parsed items to goodsList. It only appends, so callers clear goodsList and reset
     * pageNum first.
     */
    public void loadGoods(String sort, String pageNum) {
        LoadingDialog.create(getActivity(), "正在加载").show();
        Map<String, String> map = new HashMap<>();
        map.put("q", keyword);
        map.put("sort", sort);
        map.put("pageNum", pageNum);
        map.put("hasCoupon", hasCoupon + "");

        // The refresh listener is replaced on each call so pull-to-refresh repeats this call's
        // sort; there is no refresh listener until the first search.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                SearchTab1Fragment.this.pageNum = 1;
                goodsList.clear();
                // pageNum here is this method's String parameter, not the field; every caller in
                // this class passes "1", so refresh reloads page 1.
                loadGoods(sort, pageNum + "");
                // Ends the refresh animation after 2000 ms, whether or not the request has
                // returned.
                refreshlayout.finishRefresh(2000);
            }
        });

        RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-mall/goods/search", map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // An empty body leaves the list and the dialog as they are; otherwise the dialog
                // is dismissed and the items come from GoodsResponse.getItems.
                if (!response.equals("")) {
                    LoadingDialog.dismiss();
                    List<GoodsResponse.GoodsDetail> goodsDetails = GsonUtil.getInstance().fromJson(response, GoodsResponse.class).getItems();
                    goodsList.addAll(goodsDetails);
                    // addAll copied the elements into goodsList, so clearing the parsed list
                    // leaves goodsList intact.
                    goodsDetails.clear();

                    goodsAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onResult(boolean b) {

            }

            @Override
            public void onError(String s) {
                // llGoodsContent is nulled by unbind, so an error after onDestroyView returns
                // here; otherwise the history panel and the list are hidden and the no-result
                // image and text are shown.
                if (llGoodsContent == null) {
                    return;
                }
                llGoodsContent.setVisibility(View.GONE);
                recycleview.setVisibility(View.GONE);
                searchQueImg.setVisibility(View.VISIBLE);
                searchQueTv.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void lazyLoad(Context context) {

    }

    /**
     * Fetches the next page for load-more with the same fields as loadGoods but no dialog,
     * appending to goodsList without clearing it.
     */
    public void loadMoreGoods( String sort, String pageNumm) {
        Map<String, String> map = new HashMap<>();
        map.put("q", keyword);

        map.put("sort", sort);
        map.put("pageNum", pageNumm);
        map.put("hasCoupon", hasCoupon + "");
        RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-mall/goods/search", map, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                if (!response.equals("")) {

                    List<GoodsResponse.GoodsDetail> goodsDetails = GsonUtil.getInstance().fromJson(response, GoodsResponse.class).getItems();
                    goodsList.addAll(goodsDetails);
                    goodsDetails.clear();

                    goodsAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onResult(boolean b) {

            }

            @Override
            public void onError(String s) {
                // Steps pageNum back so the next load-more asks for the failed page again: a
                // failed page 3 leaves pageNum at 2, and the next scroll raises it to 3. It never
                // drops below 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                // Same guard as in loadGoods, since the views are null after unbind.
                if (llGoodsContent == null) {
                    return;
                }
                llGoodsContent.setVisibility(View.GONE);
                recycleview.setVisibility(View.GONE);
                searchQueImg.setVisibility(View.VISIBLE);
                searchQueTv.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a Search_Activity that implements OnKeywordSelectedListener; either
        // cast throws ClassCastException otherwise.
        searchListener = (SearchTab1Fragment.OnKeywordSelectedListener) getActivity();
        Search_Activity searchActivity = (Search_Activity) context;
        Search_Activity.getSearchKeyword();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clarimage:

                // Deletes every history row, then rebuilds the chips, which hides search_lin
                // because the history list is now empty.
                DbManager.getInstance().getDaoSession().getHistoryDao().deleteAll();
                refreshKeywordViews();  //刷新搜索
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here fills the view fields before the argument branch below uses recycleview and
        // llGoodsContent.
        unbinder11 = ButterKnife.bind(this, view);
        //搜索记录
        Bundle bundle = getArguments();
        // Arguments carry the keyword under "key"; when present, the sort bar returns to its
        // default look, the list replaces the history panel and page 1 is searched with the
        // default sort.
        if (bundle != null) {
            recycleview.smoothScrollToPosition(0);
            // The buttons are null until the header row has been bound, so this reset is skipped
            // on first creation.
            if (comprehensiveButton != null) {
                comprehensiveButton.setColr(0);
                salesButton.setColr(0);
                rateButton.setColr(0);
                priceButton.updateSelection(0, priceAscending);
            }

            llGoodsContent.setVisibility(View.GONE);
            recycleview.setVisibility(View.VISIBLE);
            String key = bundle.getString("key");
            refreshKeywordViews();

            keyword = key;
            goodsList.clear();
            sortOrder="default";
            loadGoods(sortOrder, 1 + "");

        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view; the null checks in the network callbacks depend on
        // this.
        unbinder11.unbind();
        goodsList.clear();
        // Matches the register in initViews, so no TextRequest reaches a fragment whose views are
        // null.
        EventBus.getDefault().unregister(SearchTab1Fragment.this);
    }

    /**
     * The host posts the search box text: "dismisss" when it was cleared brings the history and
     * hot words back, any other text is searched from page 1.
     */
    @Subscribe
    public void onTextRequest(TextRequest request) {
        // getPath must be non-null, as equals is called on it.
        if (request.getPath().equals("dismisss")) {
            llGoodsContent.setVisibility(View.VISIBLE);
            recycleview.setVisibility(View.GONE);
            refreshKeywordViews();
            return;
        }
        llGoodsContent.setVisibility(View.GONE);
        recycleview.setVisibility(View.VISIBLE);
        keyword = request.getPath();
        // pageNum is reset here, so a following load-more asks for page 2.
        pageNum = 1;
        goodsList.clear();
        sortOrder = "default";
        loadGoods(sortOrder, 1 + "");
    }

    /**
     * Implemented by the host activity, which onAttach casts to it; both chip rows call it with
     * the tapped word.
     */
    public interface OnKeywordSelectedListener {
        void onKeywordSelected(String keyword);
    }

    //刷新热词的搜索记录
    private void refreshKeywordViews() {

        // Rebuilds both chip rows from the history rows whose userId is "9999" and from hotWords.
        // It reads the database on every call, and is called on resume, after clearing, on dismiss
        // and when hot words arrive.
        QueryBuilder<LoginUser> queryBuilder = DbManager.getInstance().getDaoSession().getHistoryDao().queryBuilder();
        queryBuilder.where(HistoryDao.Properties.userId.eq("9999"));
        queryBuilder.distinct();
        List<LoginUser> codeLongList = queryBuilder.build().list();


        //去重
        for (int i = 0; i < codeLongList.size() - 1; i++) {
            // Keeps the first row for each token: for each i, j walks from the end down to i+1 and
            // removes later matches, and walking downward keeps the indices still to visit valid.
            // Tokens a, b, a, c, b become a, b, c.
            for (int j = codeLongList.size() - 1; j > i; j--) {
                if (codeLongList.get(j).getToken().equals(codeLongList.get(i).getToken())) {
                    codeLongList.remove(j);
                }
            }
        }

        // search_lin is shown only when at least one history entry remains.
        if (codeLongList.size() == 0) {
            search_lin.setVisibility(View.GONE);
        }
        if (codeLongList.size() != 0) {
            search_lin.setVisibility(View.VISIBLE);
        }


        historylayout.removeAllViews();

        for (int i = 0; i < codeLongList.size(); i++) {
            TextView textView = new TextView(getContext());
            textView.setText(codeLongList.get(i).getToken());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // Padding is in raw pixels, not dp.
            textView.setPadding(16, 5, 16, 5);
            textView.setBackground(getResources().getDrawable(R.drawable.shape_corner));
            textView.setTextColor(getResources().getColor(R.color.tv_666666));
            // A tap stores a LoginUser with the word as token when CartChecker.isCartEmpty returns
            // true for it, then always hands the word to the host through searchListener.
            textView.setOnClickListener(v -> {
                if (CartChecker.isCartEmpty(textView.getText().toString())) {
                    LoginUser dbHisytoryCommand = new LoginUser();
                    dbHisytoryCommand.setNickname("9999");
                    dbHisytoryCommand.setToken(textView.getText().toString());//搜索记录
                    DbManager.getInstance().getDaoSession().getHistoryDao().insert(dbHisytoryCommand);
                }

                searchListener.onKeywordSelected(textView.getText().toString());
            });
            historylayout.addView(textView);
        }

        whatyoulayout.removeAllViews();

        // Hot-word chips use the same style and tap handling with wider padding.
        for (int i = 0; i < hotWords.size(); i++) {
            TextView textView = new TextView(getContext());
            textView.setText(hotWords.get(i));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setPadding(30, 10, 30, 10);
            textView.setBackground(getResources().getDrawable(R.drawable.shape_corner));
            textView.setTextColor(getResources().getColor(R.color.tv_666666));
            textView.setOnClickListener(v -> {

                if (CartChecker.isCartEmpty(textView.getText().toString())) {
                    LoginUser dbHisytoryCommand = new LoginUser();
                    dbHisytoryCommand.setNickname("9999");
                    dbHisytoryCommand.setToken(textView.getText().toString());//搜索记录
                    DbManager.getInstance().getDaoSession().getHistoryDao().insert(dbHisytoryCommand);
                }

                searchListener.onKeywordSelected(textView.getText().toString());
            });
            whatyoulayout.addView(textView);

        }
    }

    @Override
    public void onResume() {
        // Each resume re-reads the history table and redraws both chip rows.
        refreshKeywordViews();
        super.onResume();
    }
}
