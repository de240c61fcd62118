/*
 * Builds one category tab of the shop home screen as a single vertical list made of four stacked
 * sections: a grid of sub-categories, a scroll indicator under that grid, a row of four sort
 * buttons, and a two-lane staggered grid of goods. The category id comes from the "fragmentType"
 * argument and is sent as "cid" in both requests. The goods section reads the shared goods list.
 * Refresh and any sort click clear that list and reset pageNum to 1 before calling loadGoods.
 * Load-more increments pageNum and appends pages through loadMoreGoods, reusing the last sortType.
 */
package com.example.yll.fragment.home_tab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yll.R;
import com.example.yll.activity.Goods_Details_Activity;
import com.example.yll.activity.ShopTwoActivity;
import com.example.yll.adapter.GirlGridAdapter;
import com.example.yll.base.BaseFragment;
import com.example.yll.base.CachedViewHolder;
import com.example.yll.base.LayoutDelegateAdapter;
import com.example.yll.data.Banner2;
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
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GirlFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.recycleview)
    SwipeRecyclerView recycleview;
    /**
     * Holds the binding made in onCreateView so onDestroyView can release the bound views.
     */
    Unbinder unbinder30;
    /**
     * Track of the scroll indicator; set when the indicator row binds and read by its scroll
     * listener to work out how far the thumb may travel.
     */
    private RelativeLayout rlLine;
    //滚动条
    private TextView scrollLine;
    /**
     * Inner sub-category grid, assigned when the first section binds; the indicator section
     * attaches its scroll listener to whatever this holds at that moment.
     */
    private RecyclerView recyclerView;
    private DelegateAdapter delegateAdapter;
    private GirlGridAdapter girlGridAdapter;
    /**
     * Items of the first entry in the sub-category response; whether its size is below 10 picks
     * the grid layout and the indicator's visibility.
     */
    private List<Banner2.BannerItem> datas;
    /**
     * Goods accumulated across pages: emptied on refresh and on every sort change, appended to by
     * both loaders, and read by the goods section by position.
     */
    private List<GoodsResponse.GoodsDetail> goods;
    private LayoutDelegateAdapter mAdapter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page number sent as "pageNum", starting at 1; load-more raises it before the request and a
     * failed load-more lowers it again.
     */
    private int pageNum = 1;
    /**
     * Stays -1 until initViews reads the argument; getUserVisibleHint also re-reads it.
     */
    private int categoryId = -1;
    /**
     * Flipped by each click of the fourth sort button; true sends sort "6", false sends "5".
     */
    private boolean sortDescending = false;
    /**
     * Last sort code sent ("0", "2", "4", "5" or "6"), reused by pull-to-refresh and load-more so
     * extra pages keep the same order.
     */
    private String sortType = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_girl;
    }

    @Override
    protected void initViews(View view) {
        goods = new ArrayList<>();
        ButterKnife.bind(this,view);
        // Read before either request is built, since both send it as "cid".
        categoryId = getArguments().getInt("fragmentType");
        datas = new ArrayList<>();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Page and list are reset first so the fresh page 1 replaces the list instead of
                // being appended to old results.
                pageNum = 1;
                goods.clear();
                loadGoods(sortType);
                // The spinner closes on a fixed 2000 ms delay, not when the response arrives.
                refreshlayout.finishRefresh(2000);
            }
        });

        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                // Raised before the request so loadMoreGoods asks for the next page; its onError
                // rolls it back.
                pageNum++;
                loadMoreGoods(sortType);
                refreshlayout.finishLoadMore(300);
            }
        });


        // Used when there are fewer than 10 sub-categories: 5 columns scrolling vertically, so 8
        // items make one row of 5 and one of 3.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getContext(), 5);
        gridLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        // Used for 10 or more: 2 rows scrolling sideways, so 12 items form 6 columns and the
        // indicator row is shown.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getContext(), 2, LinearLayoutManager.HORIZONTAL, false);
        girlGridAdapter = new GirlGridAdapter(getContext(), datas);
        // Fetches the sub-categories of this category; only the items of the first returned entry
        // are used.
        RequestDataUtils.postForm(Constants.BASE_URL + "/api-mall/category/get-super-category", "cid", categoryId + "", new HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // A body that is the literal text "null" counts as no data and leaves the grid
                // empty.
                if (!data.equals("null")) {
                    List<Banner2> jsons = GsonUtil.getInstance().fromJson(data, new TypeToken<List<Banner2>>() {
                    }.getType());

                    if (jsons.size() != 0) {
                        datas.addAll(jsons.get(0).getItems());
                        // Same below-10 rule as the inner grid's bind step, so the adapter and the
                        // grid get the same layout choice.
                        if (datas.size() < 10) {
                            girlGridAdapter.setLayoutManager(gridLayoutManager1);

                        } else {
                            girlGridAdapter.setLayoutManager(gridLayoutManager2);
                        }
                        girlGridAdapter.notifyDataSetChanged();
                    }


                }
            }

            @Override
            public void onError(String data) {

            }

            @Override
            public void onResult(boolean isState) {
            }
        });


        // Stacks the sections added to delegateAdapter, one after another, in the single outer
        // list.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recycleview.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        //设置item缓存数量，防止每次滚动都要重新创建的多个
        viewPool.setMaxRecycledViews(0, 10);
        // The same pool is handed to the inner sub-category grid further down, so both lists share
        // this cache.
        viewPool.setMaxRecycledViews(1, 1);
        viewPool.setMaxRecycledViews(2, 10);
        viewPool.setMaxRecycledViews(3, 10);
        viewPool.setMaxRecycledViews(4, 1);
        recycleview.setRecycledViewPool(viewPool);


        // With false, vlayout does not assume the sub-adapters share item view types, so each
        // section keeps its own types.
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        // First load uses sort "0", matching sortType's starting value; its callback notifies
        // mAdapter, which is assigned further down in this method.
        loadGoods("0");


        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper(1);
        // First section: a single item that hosts the horizontal sub-category grid.
        delegateAdapter.addAdapter(new LayoutDelegateAdapter(getContext(), linearLayoutHelper,
                R.layout.item_girl_horizontal_recycleview, 1, 11) {
            @Override
            public void onBindViewHolder(CachedViewHolder holder, @SuppressLint("RecyclerView") int position) {
                super.onBindViewHolder(holder, position);
                // Only when the item view is itself a RecyclerView are the layout manager, adapter
                // and shared pool applied.
                if (holder.itemView instanceof RecyclerView) {
                    recyclerView = (RecyclerView) holder.findView(R.id.horizontal_recycleview);
                    if (datas.size() < 10) {
                        recyclerView.setLayoutManager(gridLayoutManager1);
                    } else {
                        recyclerView.setLayoutManager(gridLayoutManager2);
                    }


                    recyclerView.setAdapter(girlGridAdapter);
                    recyclerView.setRecycledViewPool(viewPool);
                    girlGridAdapter.notifyDataSetChanged();

                }
            }
        });

        //添加二级页面
        girlGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent recommend2activity = new Intent(context, ShopTwoActivity.class);
                Bundle bundle = new Bundle();

                // The sub-category id goes out as "sumbid" and its image string as "sumname".
                bundle.putInt("sumbid", datas.get(position).getId());
                bundle.putString("sumname", datas.get(position).getImage());

                recommend2activity.putExtras(bundle);
                context.startActivity(recommend2activity);
            }
        });


        LinearLayoutHelper linearLayoutHelper2 = new LinearLayoutHelper(1);
        // Second section: a single row holding the indicator track and its thumb.
        delegateAdapter.addAdapter(new LayoutDelegateAdapter(getContext(), linearLayoutHelper2,
                R.layout.layout_scroll_line, 1, 12) {
            @Override
            public void onBindViewHolder(CachedViewHolder holder, @SuppressLint("RecyclerView") int position) {
                super.onBindViewHolder(holder, position);
                rlLine = (RelativeLayout) holder.findView(R.id.rl_line);
                scrollLine = (TextView) holder.findView(R.id.scroll_line);

                // With fewer than 10 items the grid is the vertical 5-column one, which does not
                // scroll sideways, so the indicator is hidden.
                if (datas.size() < 10) {
                    rlLine.setVisibility(View.GONE);
                } else {
                    rlLine.setVisibility(View.VISIBLE);
                }

                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        int all_length = recyclerView.computeHorizontalScrollRange();
                        int every_length = recyclerView.computeHorizontalScrollOffset();
                        // Scrollable distance is total range minus visible extent; a negative
                        // range counts as 0.
                        int sum = (all_length > 0 ? all_length : 0) - recyclerView.computeHorizontalScrollExtent();
                        double percentage = every_length * 1.0 / sum;
                        float max_length = rlLine.getWidth() - scrollLine.getWidth();
                        // Example: range 2000, extent 1000, offset 500 give sum 1000 and
                        // percentage 0.5; a 100 px track and 40 px thumb give 60 px of travel, so
                        // the thumb moves 30 px.
                        scrollLine.setTranslationX(max_length * (float) percentage);//移动
                    }
                });
            }
        });


        LinearLayoutHelper linearLayoutHelper3 = new LinearLayoutHelper(1);
        // Third section: the row of four sort buttons, indexed 0 to 3.
        delegateAdapter.addAdapter(new LayoutDelegateAdapter(getContext(), linearLayoutHelper3,
                R.layout.layout_title_girl_or_boy, 1, 12) {
            @Override
            public void onBindViewHolder(CachedViewHolder holder, @SuppressLint("RecyclerView") int position) {
                super.onBindViewHolder(holder, position);
                CategoryButton categoryButton1 = (CategoryButton) holder.findView(R.id.categobtn1);
                CategoryButton categoryButton2 = (CategoryButton) holder.findView(R.id.categobtn2);
                CategoryButton categoryButton3 = (CategoryButton) holder.findView(R.id.categobtn3);
                CategoryButton categoryButton4 = (CategoryButton) holder.findView(R.id.categobtn4);
                categoryButton1.setPosition(0);
                categoryButton2.setPosition(1);
                categoryButton3.setPosition(2);
                categoryButton4.setPosition(3);

                categoryButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every button passes its own index to all four, so each one can show
                        // which sort is active.
                        categoryButton1.setColr(0);
                        categoryButton2.setColr(0);
                        categoryButton3.setColr(0);
                        categoryButton4.updateSelection(0,sortDescending);

                        // A new sort restarts at page 1 with an empty list, so results from the
                        // old order are not mixed in.
                        goods.clear();
                        pageNum = 1;
                        sortType = "0";
                        loadGoods("0");
                    }
                });

                categoryButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        categoryButton1.setColr(1);
                        categoryButton2.setColr(1);
                        categoryButton3.setColr(1);
                        categoryButton4.updateSelection(1,sortDescending);

                        goods.clear();
                        pageNum  = 1;
                        // Second button sends sort "2"; the third sends "4".
                        sortType = "2";
                        loadGoods("2");
                    }
                });

                categoryButton3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        categoryButton1.setColr(2);
                        categoryButton2.setColr(2);
                        categoryButton3.setColr(2);
                        categoryButton4.updateSelection(2,sortDescending);
                        goods.clear();
                        pageNum = 1;
                        sortType = "4";
                        loadGoods("4");

                    }
                });

                categoryButton4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        categoryButton1.setColr(3);
                        categoryButton2.setColr(3);
                        categoryButton3.setColr(3);
                        // updateSelection receives the value from before the flip; starting from
                        // false, the first click sends "6", the next sends "5", and so on.
                        categoryButton4.updateSelection(3,sortDescending);
                        sortDescending = !sortDescending;
                        goods.clear();
                        pageNum = 1;
                        sortType = sortDescending ? "6" : "5";
                        loadGoods(sortType);
                    }
                });
            }
        });

        // Fourth section: the goods grid in two lanes with 10 dp outer margins and 10 dp gaps
        // between cells.
        StaggeredGridLayoutHelper gridLayoutHelper = new StaggeredGridLayoutHelper();
        // goods.size() is read once here, while the section is being set up.
        gridLayoutHelper.setItemCount(goods.size());
        gridLayoutHelper.setMargin(DensityUtil.dp2px(getContext(), 10),
                DensityUtil.dp2px(getContext(), 10),
                DensityUtil.dp2px(getContext(), 10),
                DensityUtil.dp2px(getContext(), 10));

        gridLayoutHelper.setAspectRatio(3.000f);
        gridLayoutHelper.setLane(2);
        gridLayoutHelper.setHGap(DensityUtil.dp2px(getContext(), 10));
        gridLayoutHelper.setVGap(DensityUtil.dp2px(getContext(), 10));

        mAdapter = new LayoutDelegateAdapter(getContext(), gridLayoutHelper,
                R.layout.item_day_item, 500, 3) {
            @Override
            public void onBindViewHolder(CachedViewHolder holder, @SuppressLint("RecyclerView") int position) {
                super.onBindViewHolder(holder, position);

                // Cells past the end of goods are left unfilled and hidden; the click listener below
                // is still attached.
                holder.itemView.setVisibility(goods.size() > position ? View.VISIBLE : View.INVISIBLE);
                if (goods.size() > position) {
                    MixtureTextView mixtureTextView = (MixtureTextView) holder.findView(R.id.mixtureTextview);
                    mixtureTextView.setText(goods.get(position).getCover());
                    // Amounts are stored in hundredths and divided by 100 before formatting, so
                    // 1990 becomes 19.9; the coupon and old-price lines follow the same rule.
                    holder.setText(R.id.tv_jiang, "奖￥" + (MoneyFormatter.format(goods.get(position).getSort() / 100.0)));
                    holder.setText(R.id.tv_money, "￥" + (MoneyFormatter.format(goods.get(position).getStatus() / 100.0)));
                    holder.setText(R.id.tv_name, goods.get(position).getDesc());
                    holder.setText(R.id.tv_quan, "券\t¥" + MoneyFormatter.format(goods.get(position).getStock() / 100.0));
                    TextView sell_num = (TextView) holder.findView(R.id.tv_xiao);

                    String mstring = "万人已抢购";
                    // The sold count comes from getCategoryId: below 10000 it is shown as is with
                    // "人已抢购"; otherwise it is divided by 10000 with "万人已抢购", so 25000 shows as
                    // 2.5.
                    if (goods.get(position).getCategoryId() < 10000) {
                        mstring = "人已抢购";
                        sell_num.setText("" + goods.get(position).getCategoryId() + mstring);
                    } else {
                        sell_num.setText("" + MoneyFormatter.format(
                                goods.get(position).getCategoryId() / 10000.0) + mstring);
                    }

                    ImageView imageView = (ImageView) holder.findView(R.id.image_item);
                    // An image string without "http" in it gets "http:" put in front before Glide
                    // loads it.
                    if (goods.get(position).getBrand().contains("http")) {
                        Glide.with(GirlFragment.this.context).load(goods.get(position).getBrand()).into(imageView);
                    } else {
                        Glide.with(GirlFragment.this.context).load("http:" + goods.get(position).getBrand()).into(imageView);
                    }

                    TextView oldMoneyText = (TextView) holder.findView(R.id.tv_old);
                    oldMoneyText.setText("¥" + MoneyFormatter.format((goods.get(position).getType() / 100.0)));
                    // OR keeps the text's existing paint flags and adds strike-through to the old
                    // price.
                    oldMoneyText.getPaint().setFlags(oldMoneyText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }

                holder.findView(R.id.baseview_xiangyou).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The listener is also attached to hidden cells past the end of
                                // goods, so such clicks do nothing.
                                if (position >= goods.size()) {
                                    return;
                                }
                                Intent intent = new Intent(getContext(), Goods_Details_Activity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("listdetail", goods.get(position).getTitle());
                                bundle.putString("id", goods.get(position).getId() + "");
                                // NEW_TASK lets the detail screen start from the context returned
                                // by getContext.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtras(bundle);
                                getContext().startActivity(intent);
                            }
                        }
                );
            }
        };


        delegateAdapter.addAdapter(mAdapter);


        // Sections show in the order they were added: sub-categories, indicator, sort row, goods.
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

    /**
     * Shows a loading dialog, posts cid, the current pageNum and the given sort, and appends the
     * returned items; callers clear goods first when a fresh list is wanted.
     */
    private void loadGoods(final String sort) {
        LoadingDialog.create(getActivity(), "正在加载").show();
        Map<String, String> map = new HashMap<String, String>();
        map.put("cid", categoryId + "");
        map.put("pageNum", pageNum + "");
        map.put("sort", sort + "");


        RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-mall/get-goods-list", map, new HttpCallback() {
            @Override
            public void onSuccess(String data) {
                if (!data.equals("null")) {
                    // The dialog is dismissed here, only when a body other than "null" arrives.
                    LoadingDialog.dismiss();

                    // Items are parsed through GoodsResponse and appended to goods, and the goods
                    // section is refreshed.
                    List<GoodsResponse.GoodsDetail> jsons1 = (GsonUtil.getInstance().fromJson(data, GoodsResponse.class)).getItems();
                    goods.addAll(jsons1);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String data) {
                showToast(data);
            }

            @Override
            public void onResult(boolean isState) {
            }
        });
    }

    /**
     * Same request as loadGoods but without a loading dialog; used by load-more to append the page
     * held in pageNum.
     */
    private void loadMoreGoods(String sort) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("cid", categoryId + "");
        map.put("pageNum", pageNum + "");
        map.put("sort", sort + "");

        RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-mall/get-goods-list", map, new HttpCallback() {
            @Override
            public void onSuccess(String data) {
                if (!data.equals("null")) {
                    List<GoodsResponse.GoodsDetail> jsons1 = (GsonUtil.getInstance().fromJson(data, GoodsResponse.class)).getItems();
                    goods.addAll(jsons1);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String data) {
                // Undoes the increment from onLoadMore so the next pull asks for the same page
                // again; pageNum never drops below 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                showToast(data);
            }

            @Override
            public void onResult(boolean isState) {
            }
        });
    }


    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void onViewDestroyed(Context context) {

    }

    @Override
    protected void lazyLoad(Context context) {

    }

    @Override
    public boolean getUserVisibleHint() {
        // Re-reads the category id from the arguments each time visibility is queried.
        categoryId = getArguments().getInt("fragmentType");
        return super.getUserVisibleHint();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps this binding's Unbinder so onDestroyView can release the views.
        unbinder30 = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the view hierarchy is torn down.
        unbinder30.unbind();
    }
}
