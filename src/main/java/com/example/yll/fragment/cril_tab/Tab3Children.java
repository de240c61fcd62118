/*
 * Shows a paged community list for the type id taken from the fragment arguments, backed by
 * communityList, which the adapter is handed and renders. Pull to refresh resets pageNum to 1 and
 * replaces the list through loadList; load more raises pageNum and appends through loadMore,
 * stepping back on failure. A scroll-to-top image appears when scrolling stops away from the first
 * row. Tapping a row's share view opens a dimming popup that offers saving images into
 * ShareHelper, a share through ShareClickListener (which, with PicLoadTarget, reads picIndex and
 * communityList), or a text share to WeChat Moments.
 */
package com.example.yll.fragment.cril_tab;

import android.app.Activity;
import android.content.Context;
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

import com.example.yll.R;
import com.example.yll.adapter.ShareBannerAdapter;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tab3Children extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.cril_src)
    SwipeRecyclerView cril_src;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout cril_srf;
    /**
     * Holds the unbinder from the bind inside initViews; onViewDestroyed releases it, nulling the
     * bound view fields.
     */
    Unbinder unbinder29;
    @BindView(R.id.xiangyou_ding)
    ImageView xiangyou_ding;
    @BindView(R.id.tab1)
    RelativeLayout tab1;

    /**
     * Stays -1 until read from the arguments; it is sent to the server as the typeId string, e.g.
     * an argument of 2 becomes "2".
     */
    private int fragmentType = -1;

    /**
     * The adapter renders this list, so each change here is followed by notifyDataSetChanged;
     * PicLoadTarget also reads tag counts from it by row position.
     */
    List<StatusList.Item> communityList = new ArrayList<>();
    /**
     * 1-based page sent with each request; refresh sets it to 1 and load more raises it before
     * asking.
     */
    private int pageNum = 1;
    ShareBannerAdapter adapter;
    /**
     * Counts bitmaps finished by PicLoadTarget, which compares it with a row's tag count to decide
     * when to share and then raises it by one.
     */
    int picIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.circle_tab1;
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initViews(View view) {
        // The fragment must be created with an arguments Bundle; a missing fragmentType key reads
        // as 0.
        Bundle bundle = getArguments();
        fragmentType = bundle.getInt("fragmentType");
        // cril_src is already bound here because onCreateView binds the fragment before it calls
        // initViews.
        cril_src.loadMoreFinish(false, true);
        unbinder29 = ButterKnife.bind(this, view);
        cril_src.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is handed communityList, which loadList and loadMore then change in place
        // before notifying it.
        adapter = new ShareBannerAdapter(communityList, context);
        cril_src.setAdapter(adapter);
        xiangyou_ding.setOnClickListener(this);
        cril_srf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1; finishRefresh(2000) closes the indicator
                // after a fixed 2000 ms delay, not when the request returns.
                pageNum = 1;
                loadList();
                refreshLayout.finishRefresh(2000);
            }
        });
        cril_srf.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so loadMore asks for the next page, e.g. page 1
                // becomes 2.
                pageNum++;
                loadMore();
                refreshLayout.finishLoadMore(300);
            }
        });
        // The first load asks for page 1, since pageNum starts at 1.
        loadList();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TextView txt = (TextView) view.findViewById(R.id.cril_kou);
                // Only a row's share view opens the popup; other child clicks do nothing.
                if (view.getId() == R.id.cril_sharesl) {
                    showSharePopup(position);
                }
            }
        });
        cril_src.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // With pos 0 the top row is showing and the button hides; stopping with row 5
                // first shows it.
                int pos = layoutManager.findFirstVisibleItemPosition();
                // 0: the list has stopped scrolling
                if (newState == 0) {
                    // Guards against the field having been nulled by unbind while scroll events
                    // still arrive.
                    if (xiangyou_ding != null)

                        xiangyou_ding.setVisibility(pos == 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    @Override
    protected void onViewDestroyed(Context context) {
        this.unbinder29.unbind();
    }

    /**
     * Requests the current page for fragmentType and, unless the body is the literal string
     * "null", replaces the whole list with the parsed items; an error only shows a toast and keeps
     * the old list.
     */
    public void loadList() {
        Map<String, String> map = new HashMap<>();
        map.put("typeId", fragmentType + "");
        map.put("pageNum", "" + pageNum);
        RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-mall/getCommunityList", map, new HttpCallback() {
            @Override
            public void onSuccess(String tData) {
                if (!tData.equals("null")) {
                    StatusList cityList = GsonUtil.getInstance().fromJson(tData, StatusList.class);
                    // Clearing first keeps a refresh from duplicating rows already shown.
                    communityList.clear();
                    communityList.addAll(cityList.getItems());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onResult(boolean isShow) {

            }

            @Override
            public void onError(String error) {
                showToast(error);
            }
        });
    }

    @Override
    protected void lazyLoad(Context context) {

    }

    /**
     * Appends page pageNum to the list. A "null" body or an error adds nothing and steps pageNum
     * back so the same page is asked for again.
     */
    public void loadMore() {
        Map<String, String> map = new HashMap<>();
        map.put("typeId", fragmentType + "");
        map.put("pageNum", "" + pageNum);
        RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-mall/getCommunityList", map, new HttpCallback() {
            @Override
            public void onSuccess(String tData) {
                if (!tData.equals("null")) {
                    StatusList cityList = GsonUtil.getInstance().fromJson(tData, StatusList.class);
                    // Appends without clearing, so earlier pages stay, e.g. 10 rows plus a 10-row
                    // page 2 gives 20.
                    communityList.addAll(cityList.getItems());
                    adapter.notifyDataSetChanged();
                } else {
                    pageNum--;
                }
            }

            @Override
            public void onResult(boolean isShow) {

            }

            @Override
            public void onError(String error) {
                pageNum--;
                showToast(error);
            }
        });
    }

    @Override
    public boolean getUserVisibleHint() {
        // Re-reads fragmentType on every visibility query, so the value follows the arguments even
        // when asked before initViews runs.
        Bundle bundle = getArguments();
        fragmentType = bundle.getInt("fragmentType");
        return super.getUserVisibleHint();
    }

    /**
     * Builds a full-width popup 800 px tall for the row at position, dims the activity to 0.5
     * alpha while it shows, and the dismiss listener restores 1f however the popup closes.
     */
    public void showSharePopup(final int position) {
        View share_view = LayoutInflater.from(context).inflate(R.layout.invate_share_pop, null);
        final PopupWindow popup = new PopupWindow(share_view, WindowManager.LayoutParams.MATCH_PARENT, 800);
        TextView share_cannel = (TextView) share_view.findViewById(R.id.share_cannel);
        TextView share_pic = (TextView) share_view.findViewById(R.id.share_pic);
        TextView share_wx = (TextView) share_view.findViewById(R.id.share_wx);
        TextView share_friend = (TextView) share_view.findViewById(R.id.share_friend);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setActivityAlpha(getActivity(), 1f);
            }
        });//pop退出时恢复1f
        setActivityAlpha(getActivity(), 0.5f);
        share_cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Alpha is restored here and again by the dismiss listener; setting 1f twice
                // changes nothing further.
                setActivityAlpha(getActivity(), 1f);
                popup.dismiss();
            }
        });
        share_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows with null tags load nothing; otherwise each tag string is loaded as a
                // bitmap and added to the ShareHelper instance, with no share triggered, unlike
                // PicLoadTarget.
                if (communityList.get(position).getTags() != null) {
                    int size = communityList.get(position).getTags().size();
                    int i = 0;
                    while ((i < size)) {
                        // One request per tag; loads finish asynchronously, after the popup below
                        // has already closed.
                        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
                        request.load((String) communityList.get(position).getTags().get(i));
                        request.into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                ShareHelper.getInstance(context).addImage(resource);
                            }
                        });
                        i++;

                    }
                }
                setActivityAlpha(getActivity(), 1f);
                popup.dismiss();
            }
        });
        // The same helper PicLoadTarget fills with bitmaps before it calls share(1).
        ShareHelper shareHelper = ShareHelper.getInstance(context);
        // ShareClickListener gets this fragment as owner, so PicLoadTarget can read picIndex and
        // communityList for the same position.
        share_wx.setOnClickListener(new ShareClickListener(this, shareHelper, position, popup));
        share_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareParams shareParams = new ShareParams();

                // Text comes from the row's category with each <br> turned into a newline, e.g.
                // "a<br>b" becomes two lines.
                String text = communityList.get(position).getCategory().replace("<br>", "\n");
                shareParams.setShareType(1);
                shareParams.setText(text);
                // All three callbacks are empty, so success, failure and cancel are treated alike,
                // and the popup closes right after this call returns.
                JShareInterface.share(WechatMoments.Name, shareParams, new PlatActionListener() {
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
                setActivityAlpha(getActivity(), 1f);
                popup.dismiss();
            }
        });
        popup.setBackgroundDrawable(new BitmapDrawable());
        // The popup takes focus so keys such as back go to it rather than to the fragment.
        popup.setFocusable(true);
        // Anchored at the bottom-left of tab1's window with zero offset.
        popup.showAtLocation(tab1, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    /**
     * Changes the whole activity window's alpha, e.g. 0.5f half-fades everything behind the popup,
     * and adds FLAG_DIM_BEHIND on every call, the 1f restore included.
     */
    public void setActivityAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.xiangyou_ding) {
            // Once the smooth scroll stops at row 0, the scroll listener hides this button.
            cril_src.smoothScrollToPosition(0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding here, before initViews, gives initViews ready view fields; initViews then binds
        // again and keeps that unbinder.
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
