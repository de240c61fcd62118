/*
 * Shows a paged community list (typeId 1) with pull-to-refresh and load-more, and handles taps on
 * each card. A card can open the goods detail screen, open ShopShareActivity, or open a bottom
 * share popup. The popup can save the item's images, share them to WeChat through
 * ImageDownloadClickListener, or share the item's text to WeChat Moments and report that share to
 * the server. communityItems is the list the adapter reads. pageNum and communityPage drive
 * paging, and loadedImageCount is the counter the image callbacks share.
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tab1 extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.cril_src)
    SwipeRecyclerView cril_src;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.xiangyou_ding)
    ImageView xiangyou_ding;
    @BindView(R.id.tab1)
    RelativeLayout tab1;

    Unbinder unbinder25;
    ShareCardAdapter listAdapter;
    /**
     * The adapter holds this same list object, so it is only changed in place with clear and
     * addAll, followed by notifyDataSetChanged.
     */
    List<StatusList.Item> communityItems = new ArrayList<>();
    /**
     * Holds the last parsed page. It stays null until the first successful load, and while it is
     * null the load-more gesture only ends the loading indicator.
     */
    StatusList communityPage;
    /**
     * The 1-based page to request next. Load-more raises it before the request, and a failed
     * request lowers it again.
     */
    private int pageNum = 1;
    /**
     * Counts the bitmap callbacks of the current WeChat image share. ImageDownloadClickListener
     * sets it to 0, and ShareImageTarget reads it and then increments it.
     */
    int loadedImageCount=0;
    @Override
    protected void initData(Context context) {

    }



    @Override                                                   
    protected int getLayoutId() {
        return R.layout.circle_tab1;
    }


    /**
     * Each call builds a new adapter over communityItems, registers every listener again and
     * starts a first-page request.
     */
    @Override
    protected void initViews(View view) {
        unbinder25 = ButterKnife.bind(this, view);
        cril_src.setLayoutManager(new LinearLayoutManager(context));
        listAdapter = new ShareCardAdapter(communityItems, context);
        cril_src.setAdapter(listAdapter);
        xiangyou_ding.setOnClickListener(this);
        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, and loadFirstPage replaces the whole list.
                pageNum = 1;
                loadFirstPage();
                // The indicator closes after a fixed 2000 ms delay, whether or not the request has
                // returned.
                refreshlayout.finishRefresh(2000);
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (communityPage != null) {
                    // This code treats isEnabled() on the last page as meaning more pages exist.
                    // If it is false, the code shows the "no more data" toast and stops loading.
                    if (communityPage.isEnabled()) {
                        pageNum++;
                        loadNextPage();
                        refreshlayout.finishLoadMore(300);
                    } else {
                        showToast("没有更多数据");
                        refresh_layout.finishLoadMore();
                    }
                } else {
                    refreshlayout.finishLoadMore();
                }
            }
        });
        loadFirstPage();
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TextView tv = view.findViewById(R.id.cril_kou);
                switch (view.getId()) {
                    case R.id.cril_Re:
                    case R.id.cril_icon:
                        openGoodsDetail(position);
                        break;
                    case R.id.cril_share:
                        Intent intent=new Intent(context, ShopShareActivity.class);
                        Bundle bundle=new Bundle();
                        // Concatenating with "" turns a null title or category into the text
                        // "null" rather than failing.
                        bundle.putString("goodsid", ""+communityItems.get(position).getTitle());
                        bundle.putString("content", ""+communityItems.get(position).getCategory());
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case R.id.cril_sharesl:
                        showSharePopup(position);
                        break;

                    default:
                        break;

                }
            }
        });
        cril_src.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast relies on the LinearLayoutManager set in initViews.
                int firstVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // The button is updated only when scrolling stops: it is hidden while item 0 is
                // the first visible item and shown otherwise. The null checks cover scroll events
                // that arrive after unbind has cleared the view.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if ((firstVisiblePosition) == 0) {
                        if(xiangyou_ding==null){
                            return;
                        }
                        xiangyou_ding.setVisibility(View.GONE);
                    } else {
                        if(xiangyou_ding==null){
                            return;
                        }
                        xiangyou_ding.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }



    /**
     * The item's title is sent as "listdetail" with an empty "id". NEW_TASK is set because the
     * activity is started from getContext().
     */
    public void openGoodsDetail(int mPosition) {
        Intent intent = new Intent(getContext(), Goods_Details_Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("listdetail", communityItems.get(mPosition).getTitle());
        bundle.putString("id", "");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }


    /**
     * Changes the alpha of the whole activity window: 0.5 while the share popup is open, 1 once it
     * is closed. FLAG_DIM_BEHIND is added on every call and is never cleared here.
     */
    public void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//设置半透明
        activity.getWindow().setAttributes(layoutParams);
    }
    /**
     * A new popup and new button listeners are built on every call. mPositon is captured, so every
     * action works on the card that was tapped.
     */
    public void showSharePopup(final int mPositon) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.invate_share_pop, null);
        final PopupWindow sharePop= new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final TextView cannel=inflate.findViewById(R.id.share_cannel);
        final TextView pic=inflate.findViewById(R.id.share_pic);
        final TextView wx=inflate.findViewById(R.id.share_wx);
        final TextView friend=inflate.findViewById(R.id.share_friend);

        // Any dismissal, including a back press or an outside touch, restores full window alpha.
        // The buttons also restore it themselves before calling dismiss.
        sharePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(getActivity(),1f);
            }
        });
        setWindowAlpha(getActivity(),0.5f);
        cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWindowAlpha(getActivity(),1f);
                sharePop.dismiss();
            }
        });
        final ShareHelper shareHelper=ShareHelper.getInstance(context);
        pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves each tag image on its own as it loads, with no count kept. The popup
                // closes before the downloads finish, and items without tags save nothing.
                if (communityItems.get(mPositon).getTags()!=null) {
                    for (int i = 0; i < communityItems.get(mPositon).getTags().size(); i++) {
                        RequestBuilder<Bitmap> load = Glide.with(context).asBitmap();
                        load.load((String) communityItems.get(mPositon).getTags().get(i));
                        load.into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                shareHelper.saveBitmap(resource);
                            }
                        });
                    }
                }
                setWindowAlpha(getActivity(),1f);
                sharePop.dismiss();
            }
        });
        wx.setOnClickListener(new ImageDownloadClickListener(this,mPositon,shareHelper,sharePop));
        friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareParams shareParams = new ShareParams();
                // The text share turns <br> tags into newlines and uses share type 1. The JShare
                // result callbacks do nothing.
                String replace = communityItems.get(mPositon).getCategory().replace("<br>", "\n");
                shareParams.setShareType(1);
                shareParams.setText(replace);
                JShareInterface.share(WechatMoments.Name, shareParams, new PlatActionListener() {
                    @Override
                    public void onComplete(Platform platform, int action, HashMap<String, Object> data) {

                    }

                    @Override
                    public void onError(Platform platform, int action, int errorCode, Throwable error) {

                    }

                    @Override
                    public void onCancel(Platform platform, int action) {

                    }
                });
                setWindowAlpha(getActivity(),1f);
                sharePop.dismiss();
                Map<String, String> map = new HashMap<>();
                // The server call sends the item's getCount() value as "id", and its response is
                // ignored.
                map.put("id", communityItems.get(mPositon).getCount() + "");
                RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-mall/shareCommunityById", map, new HttpCallback() {
                    @Override
                    public void onSuccess(String r) {

                    }

                    @Override
                    public void onResult(boolean isSuccess) {

                    }

                    @Override
                    public void onError(String ex) {

                    }
                });
            }
        });
        // The share count is requested every time the popup opens, and again after each WeChat
        // image share.
        loadShareCount();
        // Setting a background together with focusable lets outside touches and the back key
        // dismiss the popup.
        sharePop.setBackgroundDrawable(new BitmapDrawable());
        sharePop.setFocusable(true);
        // The popup is full width and anchored at the bottom-left of the tab1 layout.
        sharePop.showAtLocation(tab1, Gravity.BOTTOM | Gravity.LEFT, 0,0);

    }

    /**
     * Posts an empty body. A success result is ignored, and only an error is shown as a toast.
     */
    final void loadShareCount() {
        Map<String, String> map = new HashMap<>();
        RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-user/share/count", map, new HttpCallback() {
            @Override
            public void onSuccess(String r) {
            }

            @Override
            public void onResult(boolean isSuccess) {

            }

            @Override
            public void onError(String ex) {
                showToast(ex);
            }
        });
    }

    @Override
    protected void onViewDestroyed(Context context) {
        unbinder25.unbind();
    }

    /**
     * Requests the current pageNum and replaces the list with the result. A body equal to the text
     * "null" leaves the list and communityPage unchanged.
     */
    public void loadFirstPage() {
        Map<String, String> map = new HashMap<>();
        map.put("typeId", "1");
        map.put("pageNum", pageNum + "");
        RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-mall/getCommunityList", map, new HttpCallback() {
            @Override
            public void onSuccess(String r) {
                if (!r.equals("null")) {
                    StatusList statusList = GsonUtil.getInstance().fromJson(r, StatusList.class);
                    communityItems.clear();
                    communityItems.addAll(statusList.getItems());
                    communityPage = statusList;
                    listAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onResult(boolean isSuccess) {

            }

            @Override
            public void onError(String ex) {
                showToast(ex);
            }
        });
    }

    @Override
    protected void lazyLoad(Context context) {

    }

    /**
     * Appends the next page to the list. On error, pageNum is lowered so the next load-more asks
     * for the same page again.
     */
    public void loadNextPage() {
        Map<String, String> map = new HashMap<>();
        map.put("typeId", "1");
        map.put("pageNum", pageNum + "");
        RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-mall/getCommunityList", map, new HttpCallback() {
            @Override
            public void onSuccess(String r) {
                if (!r.equals("null")) {
                    StatusList statusList = GsonUtil.getInstance().fromJson(r, StatusList.class);
                    communityItems.addAll(statusList.getItems());
                    communityPage = statusList;
                    listAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onResult(boolean isSuccess) {

            }

            @Override
            public void onError(String ex) {
                pageNum--;
                showToast(ex);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xiangyou_ding:
                cril_src.smoothScrollToPosition(0);
                break;
        }
    }



    /**
     * Inflates through BaseFragment, binds the views a second time, and then calls initViews.
     */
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
