/*
 * Shows a home tab as one vlayout RecyclerView made of stacked sections. initData calls
 * loadHomeData, which posts to the home page endpoint and parses the goods list into homeItems. It
 * then calls setupAdapters and refreshHome. setupAdapters builds four sections in order: a top
 * banner, a function-area grid filled by a second request, a rounded center banner, and a
 * five-image block that sends its own request on each bind. Both section binders read homeItems,
 * so they depend on loadHomeData having set it first. Pull-to-refresh reruns the whole chain, and
 * grid taps go through onItemClick, which maps an area's url to an activity and routes to login
 * when no token is stored.
 */
package com.example.yll.fragment.home_tab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.example.yll.R;
import com.example.yll.activity.DouQuanActivity;
import com.example.yll.activity.ErheyiActivity;
import com.example.yll.activity.JingxuanActivity;
import com.example.yll.activity.Limit_Time_Activity;
import com.example.yll.activity.LoginActivity;
import com.example.yll.activity.NonBackActivity;
import com.example.yll.activity.OneYuanGouActivity;
import com.example.yll.activity.PeopleActivity;
import com.example.yll.activity.PinPiaActivity;
import com.example.yll.activity.QianDaoActivity;
import com.example.yll.activity.RexiaoActivity;
import com.example.yll.activity.TianMaoActivity;
import com.example.yll.activity.classification.Secondary_Classification_Goods_Activity;
import com.example.yll.activity.taobao.TaoBao_SnapUp_Activity;
import com.example.yll.adapter.BannerImageLoader;
import com.example.yll.adapter.BannerSectionAdapter;
import com.example.yll.adapter.GridAdapter;
import com.example.yll.base.BaseFragment;
import com.example.yll.base.CachedViewHolder;
import com.example.yll.base.LayoutDelegateAdapter;
import com.example.yll.callback.HttpCallback;
import com.example.yll.callback.SmsCallback;
import com.example.yll.util.ShareParams2;
import com.example.yll.util2.AppManager;
import com.example.yll.model.FunctionArea;
import com.example.yll.model.GroupResult;
import com.example.yll.data.GoodsPage;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.DensityUtil;
import com.example.yll.util2.PhoneValidator;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.util.log.AppLog;
import com.example.yll.config.Constants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as both the grid's item-click listener and the click listener for the back-to-top button.
 */
public class XiangYouFragment extends BaseFragment implements GridAdapter.OnItemClickListener, View.OnClickListener {
    @BindView(R.id.recycleview)//轮播图 分类
    public SwipeRecyclerView recycleview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fensi_line)
    LinearLayout fensi_line;
    @BindView(R.id.xiangyou_ding)//回到顶部
    ImageView xiangyou_ding;
    private List<Object> items = new ArrayList<>();
    private List<Object> tempItems = new ArrayList<>();
    private GridAdapter functionAdapter;
    private BannerSectionAdapter bannerAdapter;
    private DelegateAdapter delegateAdapter;//加载ui布局
    private VirtualLayoutManager layoutManager;
    /**
     * Replaced with a fresh parse on every home page response; nothing shown here reads it.
     */
    private GoodsPage homeBean = new GoodsPage();
    /**
     * Null until the first home page response arrives; the center banner and five-image binders
     * loop over it, and the top banner adapter receives this reference when it is built.
     */
    private List<GoodsPage.GoodsItem> homeItems;//从请求的数据中提取轮播图的数据
    /**
     * Taken from the same parsed response as homeItems, so the two always come from one payload.
     */
    private GoodsPage.GoodsExtras homeData;
    private int pageIndex = 1;
    List<Object> extraItems = new ArrayList<>();
    /**
     * Raw function-area records in server order; onItemClick indexes it with the grid position, so
     * it must stay index-aligned with areaItems.
     */
    private List<FunctionArea> functionAreas;
    /**
     * Display pairs (name, icon) for the grid, built one per entry of functionAreas.
     */
    private List<ShareParams2> areaItems;


    /**
     * Builds the layout manager and adds the section adapters to the DelegateAdapter, and the
     * order of addAdapter calls is the on-screen order of sections. It must run after homeItems is
     * set, because the binders below iterate it without a null check.
     */
    private void setupAdapters() {
        //初始化VirtualLayoutManager
        layoutManager = new VirtualLayoutManager(getContext());
        // After onDestroyView the unbinder nulls recycleview, so a home page response that arrives
        // late stops here instead of touching a dead view.
        if(recycleview==null){
            return;
        }
        // Load-more stays disabled, and its listener below only closes the footer after 500 ms
        // without requesting anything.
        refreshLayout.setEnableLoadMore(false);
        // 设置下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refetches the home page, which rebuilds the adapters when the response arrives.
                loadHomeData();
                // Closes the header after a fixed 1000 ms, whether or not the request has finished
                // or succeeded.
                refreshLayout.finishRefresh(1000);
            }
        });
        // 设置上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(500);
            }
        });
        recycleview.setLayoutManager(layoutManager);
        //设置复用缓存池的大小
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recycleview.setRecycledViewPool(viewPool);
        // Caps recycled views of view type 0 at 30 in this dedicated pool.
        viewPool.setMaxRecycledViews(0, 30);
        functionAreas = new ArrayList<>();
        delegateAdapter = new DelegateAdapter(layoutManager,true);
        // Single-column linear section for the top banner; the adapter gets the current homeItems
        // list at construction.
        final LinearLayoutHelper bannerRange = new LinearLayoutHelper(1);
        bannerAdapter = new BannerSectionAdapter(getContext(),
                homeItems,
                bannerRange, R.layout.layout_banner);
        delegateAdapter.addAdapter(bannerAdapter);
        // Five columns per row for the function-area grid.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(5, 10);
        // The top margin is converted from 22dp to pixels; the left, right and bottom margins
        // below are raw pixel values.
        gridLayoutHelper.setMarginTop(DensityUtil.dp2px(getContext(), 22));
        gridLayoutHelper.setVGap(5);
        ///设置每个item的间距
        gridLayoutHelper.setHGap(3);
        // This call runs after setVGap(5), so the effective vertical gap is 12dp converted to
        // pixels.
        gridLayoutHelper.setVGap(DensityUtil.dp2px(getContext(), 12));
        gridLayoutHelper.setMarginLeft(20);
        gridLayoutHelper.setMarginRight(20);
        gridLayoutHelper.setMarginBottom(30);
        // 自动填充空白位置
        gridLayoutHelper.setAutoExpand(true);
        // The capacity of 10 is only an initial size, and the list grows if the server returns
        // more areas.
        areaItems = new ArrayList<>(10);
        areaItems.clear();
        functionAdapter = new GridAdapter(areaItems, gridLayoutHelper, context);
        functionAdapter.setOnItemClickListener(this);
        delegateAdapter.addAdapter(functionAdapter);
        // Fetches the function areas with empty body parameters; the grid stays empty until this
        // callback fills areaItems.
        RequestDataUtils.postForm(Constants.BASE_URL + "/api-mall/functionArea/get", "", "", new HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // An empty body leaves both lists empty, so the grid shows no cells.
                if (data.equals("")) {
                    return;
                } else {
                    List<FunctionArea> logisticsItem = GsonUtil.getInstance().fromJson(data, new TypeToken<List<FunctionArea>>() {
                    }.getType());
                    // Appends to the list, so each successful call adds to any areas already held.
                    functionAreas.addAll(logisticsItem);
                    // Builds one ShareParams2 per area at the same index, so for example tapping
                    // grid cell 2 resolves to functionAreas.get(2) in onItemClick.
                    for (int i = 0; i < functionAreas.size(); i++) {
                        areaItems.add(new ShareParams2(functionAreas.get(i).getName(), functionAreas.get(i).getIcon()));
                    }
                    // Only the grid section is notified, because the other sections do not depend
                    // on this data.
                    functionAdapter.notifyDataSetChanged();
                }
            }

            // Errors are ignored and the grid simply stays empty.
            @Override
            public void onError(String error) {

            }

            @Override
            public void onResult(boolean success) {
            }

        });
        // 轮播图下面的单模块
        LinearLayoutHelper empty = new LinearLayoutHelper(1);
        // Center banner section, inflated from R.layout.item_gray_empty and bound from homeItems
        // on every bind.
        LayoutDelegateAdapter photoListAdapter = new LayoutDelegateAdapter(getContext(), empty, R.layout.item_gray_empty, 1, 16) {
            @Override
            public void onBindViewHolder(CachedViewHolder holder, @SuppressLint("RecyclerView") final int position) {
                super.onBindViewHolder(holder, position);
                Banner banner = holder.findView(R.id.center_banner);
                final List<String> ImagesUrls = new ArrayList<>();
                final List<String> URL = new ArrayList<>();
                final List<Object> sethome = new ArrayList<>();
                // Only items whose getSales() is 2 feed this banner: getName() supplies the image
                // URL and getPrice() the link at the same index, so ImagesUrls and URL stay
                // parallel.
                for (int i = 0; i < homeItems.size(); i++) {
                    if (homeItems.get(i).getSales() == 2) {
                        ImagesUrls.add(homeItems.get(i).getName());
                        URL.add(homeItems.get(i).getPrice());
                        sethome.add(homeItems.get(i).getStock());
                    }
                }
                // Rounds the banner's corners with a 30-pixel radius; the outline is recomputed
                // from the view's current width and height.
                final int cornerRadius = 30;
                banner.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
                    }
                });
                // Without clipping to the outline the rounded shape would not affect drawing.
                banner.setClipToOutline(true);
                banner.isAutoPlay(true);
                //设置图片集合
                banner.setImages(ImagesUrls);
                //设置图片加载器
                banner.setImageLoader(new BannerImageLoader());
                banner.setBannerStyle(1);
                banner.setIndicatorGravity(6);
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // An empty stored token is treated as logged out.
                        String getToken = PrefsHelper.getInstance().getString("token");//获取Token
                        if (!(getToken.equals(""))) {
                            Intent intent = new Intent(context, QianDaoActivity.class);
                            Bundle bundle = new Bundle();
                            // The banner's click position indexes URL, which is parallel to the
                            // image list, and the token is appended as a query parameter: a link
                            // "x?a=1" becomes "x?a=1&token=<token>".
                            bundle.putString("web", URL.get(position)+"&token="+getToken);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(context, LoginActivity.class));
                        }

                    }
                });
                // Starts the banner only after its images, loader, style and listener are all set.
                banner.start();
            }
        };
        delegateAdapter.addAdapter(photoListAdapter);
        // Five-image section from R.layout.layout_three; iv_1 and the three text views come from a
        // network request, and iv_2 to iv_5 come from homeItems.
        LayoutDelegateAdapter myAdapter = new LayoutDelegateAdapter(getContext(), new LinearLayoutHelper(1), R.layout.layout_three, 1, 17) {
            @Override
            public void onBindViewHolder(CachedViewHolder holder, @SuppressLint("RecyclerView") int position) {
                super.onBindViewHolder(holder, position);
                ImageView reinforcement1 = holder.findView(R.id.iv_1);
                ImageView reinforcement2 = holder.findView(R.id.iv_2);
                ImageView reinforcement3 = holder.findView(R.id.iv_3);
                ImageView reinforcement4 = holder.findView(R.id.iv_4);
                ImageView reinforcement5 = holder.findView(R.id.iv_5);
                final List<Object> getImage = new ArrayList<>();
                final List<Object> getURL = new ArrayList<>();
                TextView dou_title = holder.findView(R.id.dou_title);
                TextView dou_quanhou=holder.findView(R.id.dou_quanhou);
                TextView dou_quan=holder.findView(R.id.dou_quan);
                // Every bind of this section sends a new request with catId 0 and minId 1.
                Map<String, String> map = new HashMap<>();
                map.put("catId","0");
                map.put("minId","1");
                RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-mall/dou/goods/list",map, new HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        // A literal "null" body is skipped, leaving iv_1 and the texts as the
                        // layout defines them.
                        if (!(data.equals("null"))) {
                            GroupResult groupResult = GsonUtil.getInstance().fromJson(data, GroupResult.class);
                            // An empty group list also leaves the defaults in place; otherwise
                            // only the first group is shown.
                            if (groupResult.getGroups().isEmpty()) {
                                return;
                            }
                            Glide.with(context).load(groupResult.getGroups().get(0).getCountry()).into(reinforcement1);
                            dou_title.setText(groupResult.getGroups().get(0).getAvatar());
                            // The label and the value are separated by a tab, for example "券后\t¥"
                            // followed by getEmail().
                            dou_quanhou.setText("券后\t" + "¥"+groupResult.getGroups().get(0).getEmail());
                            dou_quan.setText("券\t" + groupResult.getGroups().get(0).getBirthday());
                        }
                    }

                    @Override
                    public void onError(String error) {
                       showToast(error);
                    }

                    @Override
                    public void onResult(boolean success) {

                    }
                });
                // Items whose getSales() is 3 supply the image URLs (getName()) and the links
                // (getPrice()) for the smaller tiles.
                for (int i = 0; i < homeItems.size(); i++) {
                    if (homeItems.get(i).getSales() == 3) {
                        getImage.add(homeItems.get(i).getName());
                        getURL.add(homeItems.get(i).getPrice());
                    }
                }
                //取出对应商品的图片加载到ImageView
                if (getImage.size() > 0) Glide.with(context).load((String) getImage.get(0)).into(reinforcement2);
                // The third image goes to iv_5 and the fourth to iv_4, so with three matches iv_2,
                // iv_3 and iv_5 are filled and iv_4 keeps its layout image.
                if (getImage.size() > 1) Glide.with(context).load((String) getImage.get(1)).into(reinforcement3);
                if (getImage.size() > 2) Glide.with(context).load((String) getImage.get(2)).into(reinforcement5);
                if (getImage.size() > 3) Glide.with(context).load((String) getImage.get(3)).into(reinforcement4);
                // iv_1 always opens DouQuanActivity, whatever the request returned.
                holder.findView(R.id.iv_1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(context, DouQuanActivity.class));
                    }
                });
                holder.findView(R.id.iv_2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the section's bind position as the index into getURL; it does
                        // nothing when there are not enough links for that position.
                        if (getURL.size() <= position) return;
                        Intent intent = new Intent(context, NonBackActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("web", (String) getURL.get(position));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                holder.findView(R.id.iv_3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(context, RexiaoActivity.class));
                    }
                });
                // iv_4 and iv_5 open the same activity and differ only in the title and cid
                // extras.
                holder.findView(R.id.iv_4).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ErheyiActivity.class);
                        Bundle b = new Bundle();
                        b.putString("title", "美衣疯抢榜");
                        b.putString("cid","1");
                        intent.putExtras(b);
                        startActivity(intent);
                    }
                });
                holder.findView(R.id.iv_5).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ErheyiActivity.class);
                        Bundle c = new Bundle();
                        c.putString("title", "爆款美食");
                        c.putString("cid","11");
                        intent.putExtras(c);
                        startActivity(intent);
                    }
                });
            }
        };
        delegateAdapter.addAdapter(myAdapter);
        // The adapter is set last, after every section has been added.
        recycleview.setAdapter(delegateAdapter);
    }

    /**
     * Re-notifies every section; the null check covers calls made before setupAdapters has built
     * the delegate.
     */
    private void refreshHome() {
        if (delegateAdapter != null) {
            delegateAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_xiangyou;
    }
    @Override
    protected void initData(Context context) {
        loadHomeData();
    }
    @Override
    protected void initViews(View view) {
        ButterKnife.bind(this, view);
        xiangyou_ding.setOnClickListener(this);
    }
    /**
     * The position comes from GridAdapter and indexes functionAreas directly. The area's url
     * selects the target activity: entries with an http url need a non-empty token and otherwise
     * open LoginActivity, while the app-scheme entries open without a token check. A null url or
     * an unmatched url does nothing.
     */
    @Override
    public void onItemClick(View view, int position) {
        String getToken = PrefsHelper.getInstance().getString("token");
        String gh = functionAreas.get(position).getUrl();
        AppLog.logFormatted("张三"+gh);
        if(gh != null) {
            Intent intent;
            switch (gh) {
                case "https://test-open.czb365.com/redirection/todo/?platformType=YOUR_PLATFORM_TYPE&platformCode=13800000000&login=true":
                    AppLog.logFormatted("张三" + functionAreas.get(position).getType());
                    if (!(getToken.equals(""))) {
                        // This entry also requires type 100; any other type returns without
                        // opening anything.
                        if (functionAreas.get(position).getType() == 100) {
                            intent = new Intent(context, TianMaoActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("web", functionAreas.get(position).getUrl());
                            intent.putExtras(bundle);
                        } else {
                            return;
                        }
                    } else {
                        startActivity(new Intent(context, LoginActivity.class));
                        return;
                    }
                    break;
                case "http://mall.example:5020/sign/dayday?login=true":
                    if (!(getToken.equals(""))) {
                        intent = new Intent(getContext(), QianDaoActivity.class);
                        intent.putExtra("gridPosition", "签到夺宝");
                    }else{
                        startActivity(new Intent(context,LoginActivity.class));
                        return;
                    }
                    break;
                case "xyhh://200002":
                    intent = new Intent(getContext(), TaoBao_SnapUp_Activity.class);
                    intent.putExtra("gridPosition", "淘宝");
                    break;
                // These two entries only show a toast and open nothing.
                case "xyhh://200003":
                case "xyhh://200005":
                    showToast("敬请期待");
                    return;
                case "http://mall.example:5020/one?login=true":
                   if(!(getToken.equals(""))) {
                       intent = new Intent(getContext(), OneYuanGouActivity.class);
                       intent.putExtra("gridPosition", "新人一元购");
                   }else{
                       startActivity(new Intent(context,LoginActivity.class));
                       return;
                   }
                    break;
                case "xyhh://200004":
                    // Opens with an empty "data" extra and a fixed "Position" of "5".
                    intent = new Intent(getContext(), Limit_Time_Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("data", "");
                    bundle.putString("Position", "5");
                    intent.putExtras(bundle);
                    break;
                case "xyhh://200006":
                    intent = new Intent(getContext(), Secondary_Classification_Goods_Activity.class);
                    intent.putExtra("gridPosition", "9.9包邮");
                    break;
                case "xyhh://200007":
                    intent = new Intent(getContext(), JingxuanActivity.class);
                    intent.putExtra("gridPosition", "精选");
                    break;
                case "xyhh://200008":
                    intent = new Intent(getContext(), PinPiaActivity.class);
                    intent.putExtra("gridPosition", "品牌闪购");
                    break;
                case "http://mall.example:5020/gift?login=true":
                        if(!(getToken.equals(""))) {
                            intent = new Intent(getContext(), PeopleActivity.class);
                            intent.putExtra("gridPosition", "新人送好礼");
                        }else{
                            startActivity(new Intent(context,LoginActivity.class));
                            return;
                        }
                    break;
                // Unknown urls are ignored.
                default:
                    return;
            }
            // Every case that breaks instead of returning has assigned intent, so a single start
            // here covers them all.
            startActivity(intent);
        }
    }

    @Override
    protected void onViewDestroyed(Context context) {

    }


    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    Unbinder unbinder32;


    /**
     * AppManager.finishAll() is called only when the host activity itself is finishing, not when
     * only the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() != null && getActivity().isFinishing()) {
            AppManager.finishAll();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xiangyou_ding:
                recycleview.smoothScrollToPosition(0);
                break;
        }
    }

    /**
     * The base class inflates the layout; the bind result is kept so onDestroyView can release it,
     * and recycleview is then looked up again by id.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder32 = ButterKnife.bind(this, v);
        recycleview = v.findViewById(R.id.recycleview);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, which is what the null check at the top of
        // setupAdapters detects.
        unbinder32.unbind();
    }
    @Override
    protected void lazyLoad(Context context) {

    }


    /**
     * Posts an empty form to the home page endpoint; each non-empty response rebuilds all sections
     * from scratch.
     */
    public void loadHomeData() {
        RequestDataUtils.postEmptyForm(getContext(), Constants.BASE_URL + "/api-mall/homePage", new SmsCallback() {
            @Override
            public void onResponse(String data, boolean isSuccess) {
                // Only an empty body is rejected, and the isSuccess flag is not consulted.
                if (data.equals(""))
                    return;
                // The same body is parsed twice: homeBean comes from the shared GsonUtil instance,
                // while homeData and homeItems come from a plain Gson parse.
                homeBean = GsonUtil.getInstance().fromJson(data, GoodsPage.class);
                GoodsPage goodsPage = new Gson().fromJson(data, GoodsPage.class);
                homeData = goodsPage.getExtras();
                homeItems = goodsPage.getGoods();
                //加载适配器
                setupAdapters();
                refreshHome();
            }
        });

    }


}
