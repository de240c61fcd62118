/*
 * Lists community posts for one type id in a swipe RecyclerView with pull-to-refresh and
 * load-more, and opens a share popup for a single item. fragmentType is copied from the arguments
 * in getUserVisibleHint and sent as typeId, together with pageNum, to getCommunityList. Refresh
 * resets pageNum to 1 and replaces items. Load-more increments pageNum and appends, rolling the
 * increment back on a "null" reply or an error. ShareClickListener reads items, context and
 * imageIndex and calls setWindowAlpha directly, so those members must stay package-visible.
 */
package com.example.yll.fragment.cril_tab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;


import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.yll.R;
import com.example.yll.activity.Goods_Details_Activity;
import com.example.yll.activity.ShopShareActivity;
import com.example.yll.adapter.ShareCardAdapter;
import com.example.yll.base.BaseFragment;
import com.example.yll.callback.HttpCallback;
import com.example.yll.model.StatusList;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.util2.ShareHelper;
import com.example.yll.config.Constants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tab2Children extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.cril_src)
    SwipeRecyclerView cril_src;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout cril_srf;
    @BindView(R.id.xiangyou_ding)
    ImageView xiangyou_ding;
    ShareCardAdapter adapter;
    Unbinder unbinder27;
    /**
     * Stays -1 until getUserVisibleHint copies it from the arguments; any request built before
     * that sends typeId -1.
     */
    private int fragmentType = -1;
    /**
     * The adapter receives this same list instance. Loads change it in place and then call
     * notifyDataSetChanged; assigning a new list would leave the adapter on the old one.
     */
    List<StatusList.Item> items = new ArrayList<>();
    /**
     * 1-based page number; refresh sets it back to 1.
     */
    private int pageNum = 1;
    @BindView(R.id.tab1)
    RelativeLayout tab1;
    //跳转到商品详情
    public void openGoodsDetails(int i) {
        // Only the item's title is passed, as "listdetail"; "id" is sent empty.
        Intent intent = new Intent(getContext(), Goods_Details_Activity.class);
        Bundle bundle=new Bundle();
        bundle.putString("listdetail",items.get(i).getTitle());
        bundle.putString("id","");
        // FLAG_ACTIVITY_NEW_TASK is set because the launch goes through getContext() rather than
        // the activity itself.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.circle_tab1;
    }

    /**
     * Sets the alpha of the whole activity window. Passing 0.5f dims it while a popup is open, and
     * 1f restores it.
     */
    public void setWindowAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    @Override
    protected void initData(Context context) {
    }
    @Override
    protected void initViews(View view) {
        // cril_src is already set here because onCreateView binds the views before it calls
        // initViews.
        cril_src.loadMoreFinish(false, true);
        // This second bind's Unbinder is the one onViewDestroyed releases.
        unbinder27 = ButterKnife.bind(this, view);
        cril_src.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ShareCardAdapter(items,context);
        cril_src.setAdapter(adapter);
        xiangyou_ding.setOnClickListener(this);
        //刷新
        cril_srf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again from page 1. The indicator is closed after a fixed 2000 ms,
                // whether or not the request has finished.
                pageNum=1;
                loadCommunityList();
                refreshLayout.finishRefresh(2000);
            }
        });
        /*加载*/
        cril_srf.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. loadMoreCommunityList steps it back if
                // nothing comes back, so the same page is asked for next time.
                pageNum++;
                loadMoreCommunityList();
                refreshLayout.finishLoadMore(300);
            }
        });
        // First page is requested as soon as the list is wired up.
        loadCommunityList();
        //监听事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                TextView tv = (TextView) view.findViewById(R.id.cril_kou);
                switch (view.getId()){
                    // Opens ShopShareActivity with the item's title as "goodsid" and its category
                    // as "content".
                    case R.id.cril_share: {
                        Intent intent = new Intent(context, ShopShareActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("goodsid", "" + items.get(position).getTitle());
                        bundle.putString("content", "" + items.get(position).getCategory());
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    }
                    case R.id.cril_sharesl:
                        showSharePopup(position);
                        break;
                    // Both the image and the row container open the goods details.
                    case R.id.cril_icon:/*商品点击*/
                    case R.id.cril_Re:
                        openGoodsDetails(position);//跳商品详情
                        break;
                    default:
                        break;
                }
            }
        });
/*判断隐藏*/
        cril_src.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Index of the first visible row, used to decide whether the back-to-top button is
                // shown.
                int firstVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // Runs only when scrolling settles (state 0, idle). The null check covers
                // callbacks after the views are unbound; the button is hidden while row 0 is at
                // the top.
                if (newState == 0 && xiangyou_ding != null) {
                    xiangyou_ding.setVisibility(firstVisiblePosition == 0 ? View.GONE : View.VISIBLE);
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    /**
     * Zeroed by ShareClickListener before each WeChat share.
     */
    int imageIndex = 0;

    /**
     * Builds a full-width popup that is 800 px tall and dims the window to 0.5 while it is open.
     * Each of the four buttons ends by restoring alpha and dismissing it.
     */
    public void showSharePopup(final int position) {
        View view = (LayoutInflater.from(context)).inflate(
                R.layout.invate_share_pop, null);
        final PopupWindow pw = new PopupWindow(view,
                WindowManager.LayoutParams.FILL_PARENT, 800);

        final TextView cannel = (TextView) view.findViewById(R.id.share_cannel);
        final TextView pic = (TextView) view.findViewById(R.id.share_pic);
        final TextView weixin = (TextView) view.findViewById(R.id.share_wx);
        final TextView friend = (TextView) view.findViewById(R.id.share_friend);
        // Restores alpha for dismissals that none of the buttons handle, such as a touch outside
        // or the back key.
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(getActivity(), 1f);
            }
        });
        setWindowAlpha(getActivity(), 0.5f);
       cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWindowAlpha(getActivity(), 1f);
                pw.dismiss();
            }
        });
        pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves every tag image through the ShareHelper singleton without sharing. Loads
                // finish asynchronously, after the popup is already gone.
                if (items.get(position).getTags() != null) {
                    for (int i = 0; i < items.get(position).getTags().size(); i++) {
                        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
                        requestBuilder.load(items.get(position).getTags().get(i));
                        requestBuilder.into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            ShareHelper.getInstance(context).saveBitmap(resource);//保存图片
                            }
                        });
                    }
                }
                setWindowAlpha(getActivity(), 1f);
                pw.dismiss();
            }
        });
        // The same singleton is handed to ShareClickListener, which resets it before reloading the
        // images.
        final ShareHelper helper = ShareHelper.getInstance(context);
       weixin.setOnClickListener(new ShareClickListener(this, helper, position, pw));
        friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareParams params = new ShareParams();
                // The item's category, with each "<br>" turned into a line break, is the text sent
                // to WechatMoments. The listener ignores the outcome.
                String substitue = items.get(position).getCategory();
                substitue = substitue.replace("<br>","\n");
                params.setShareType(1);
                params.setText(substitue);
                JShareInterface.share(WechatMoments.Name, params, new PlatActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                    }

                    @Override
                    public void onError(Platform platform, int i, int i1, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                    }
                });
                setWindowAlpha(getActivity(), 1f);
                pw.dismiss();
                // The share count is posted right after the share starts, regardless of its
                // result, and the reply is ignored.
                Map<String, String> map = new HashMap<>();
                map.put("id", items.get(position).getCount() + "");
                RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-mall/shareCommunityById", map, new HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                    }

                    @Override
                    public void onResult(boolean finish) {
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
            }
        });

        // A background drawable plus focus lets a touch outside or the back key close the popup,
        // which then triggers the dismiss listener.
        pw.setBackgroundDrawable(new BitmapDrawable());
        pw.setFocusable(true);
        // Anchored to tab1 at its bottom-left with no offset.
        pw.showAtLocation(tab1, Gravity.BOTTOM | Gravity.LEFT, 0, 0);

    }
    @Override
    protected void onViewDestroyed(Context context) {
        // Releases the bindings taken in initViews.
        unbinder27.unbind();
    }
    public void loadCommunityList() {
        Map<String, String> map = new HashMap<>();
        map.put("typeId", "" + fragmentType);
        map.put("pageNum", "" + pageNum);
        RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-mall/getCommunityList", map, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // The server answers with the literal text "null" when there is nothing. In that
                // case the current list is kept rather than cleared.
                if (!result.equals("null")) {
                    StatusList statusList = GsonUtil.getInstance().fromJson(result, StatusList.class);
                    items.clear();
                    items.addAll(statusList.getItems());
                    adapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onResult(boolean finish) {
            }

            @Override
            public void onError(String msg) {
                showToast(msg);
            }
        });
    }
    @Override
    protected void lazyLoad(Context context) {
    }

    public void loadMoreCommunityList() {
        Map<String, String> map = new HashMap<>();
        map.put("typeId", "" + fragmentType);
        map.put("pageNum", "" + pageNum);
        RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-mall/getCommunityList", map, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // An empty reply leaves the list as it is and steps pageNum back, so the next
                // load-more asks for the same page again.
                if (!result.equals("null")) {
                    StatusList statusList = GsonUtil.getInstance().fromJson(result, StatusList.class);
                    items.addAll(statusList.getItems());
                    adapter.notifyDataSetChanged();
                } else {
                    pageNum--;
                }
            }

            @Override
            public void onResult(boolean finish) {

            }

            @Override
            public void onError(String msg) {
                // A failed request also undoes the increment; for example, page 3 goes back to 2.
                pageNum--;
                showToast(msg);
            }
        });
    }

    @Override
    public boolean getUserVisibleHint() {
        // Re-reads fragmentType on every call. This requires arguments carrying "fragmentType",
        // which the parent sets when it creates the fragment.
        fragmentType = getArguments().getInt("fragmentType");
        return super.getUserVisibleHint();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xiangyou_ding:
                // Back-to-top button.
                cril_src.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
