/*
 * Shows a product's detail page. initViews sets up a two-column grid, reads the goods number and
 * detail id from the arguments, and sends two requests. One goes to an external item-detail URL
 * built from the goods number; if its reply parses, the shop info row is shown. The other posts to
 * the goods-details endpoint and passes the parsed Product to showContent, which renders the HTML
 * description. The back button finishes the host activity, and onDestroyView tears down the
 * WebView before it releases the view binding.
 */
package com.example.yll.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import b.j.a.a_2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.yll.R;
import com.example.yll.adapter.GroupBuyAdapter;
import com.example.yll.base.BaseFragment;
import com.example.yll.callback.HttpCallback;
import com.example.yll.data.GoodsResponse;
import com.example.yll.model.DetailHolder;
import com.example.yll.model.Product;
import com.example.yll.model.ShopPic;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.view.SpaceItemDecoration;
import com.example.yll.config.Constants;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Goods_Details_Top_Content_Fragment extends BaseFragment {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.gd_re)
    RelativeLayout gd_re;

    private WebView webView;
    GroupBuyAdapter contentAdapter;
    /**
     * Backing list handed to the grid adapter; onDestroy empties it.
     */
    private List<GoodsResponse.GoodsDetail> contentItems = new ArrayList<>();
    Unbinder unbinder6;
    private ImageView scanButton;
    private DetailHolder shopInfo;
    /**
     * Set only by the goods-details reply, and showContent reads it, so showContent must run only
     * after that reply has been parsed.
     */
    private Product goodsDetails;
    private String goodsNumId, detailId, token;
    private List<ShopPic> goodsList;
    private int selectedIndex = 0;

    @Override
    protected void initData(Context application) {

    }

    private void showContent(View rootView) {
        goodsList = new ArrayList<>();
        String description = goodsDetails.getDetail().getDescription();
        // The detail text is HTML; it is shown in a WebView placed in gd_re, which onDestroyView
        // clears and removes again.
        webView = new WebView(getContext());
        gd_re.addView(webView);
        webView.loadDataWithBaseURL(null, description, "text/html", "utf-8", null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_details_2;
    }

    @Override
    protected void initViews(View rootView) {
        token = PrefsHelper.getInstance().getString("token");
        ButterKnife.bind(this, rootView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        HashMap<String, Integer> spaceSize = new HashMap<>();
        spaceSize.put("top_space", 20);
        spaceSize.put("bottom_space", 30);
        spaceSize.put("left_space", 20);
        spaceSize.put("right_space", 20);
        recycleview.addItemDecoration(new SpaceItemDecoration(spaceSize));
        recycleview.setLayoutManager(gridLayoutManager);
        contentAdapter = new GroupBuyAdapter(R.layout.item_day_item, contentItems, getContext());
        recycleview.setAdapter(contentAdapter);
        Bundle bundle = getArguments();
        // The goods number arrives under the key "wzy" and the detail id under "id"; both feed the
        // requests below.
        goodsNumId = bundle.getString("wzy");
        detailId = bundle.getString("id");
        HashMap<String, String> datas = new HashMap<>();
        datas.put("goodsId", goodsNumId);
        // A detail id given as the text "null" is sent as "0", so "null" becomes "0" while "57"
        // stays "57".
        datas.put("id", detailId.equals("null")?"0":detailId);
        String url = "https://acs.m.taobao.com/h5/mtop.taobao.detail.getdetail/6.0/?data=%7B\"itemNumId\"%3A\"" + goodsNumId + "\"%7D";
        a_2.a(url)
                .a(new b.j.a.d.d_2() {
                    @Override
                    public void a(b.j.a.j.d_2<String> response) {
                        super.a(response);
                    }

                    @Override
                    public void b(b.j.a.j.d_2<String> response) {
                        String desc = response.a();
                        shopInfo = GsonUtil.getInstance().fromJson(desc, DetailHolder.class);
                        TextView tv_shopping = rootView.findViewById(R.id.tv_shopping);
                        CircleImageView item_shopping_ic = rootView.findViewById(R.id.item_shopping_ic);
                        TextView shop_baby = rootView.findViewById(R.id.shop_baby);
                        TextView shop_service = rootView.findViewById(R.id.shop_service);
                        TextView shop_wuliu = rootView.findViewById(R.id.shop_wuliu);
                        LinearLayout shopinfo_line = rootView.findViewById(R.id.shopinfo_line);
                        // A reply that parses to null leaves the row in its layout's default
                        // state.
                        if (shopInfo != null) {
                            // The shop block is shown once the Taobao detail has arrived.
                            shopinfo_line.setVisibility(View.VISIBLE);
                        }
                    }
                });


        // Carries the goods id and the id from above; its reply is handled separately from the
        // earlier request.
        RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-mall/get-goods-details", datas, new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // onDestroyView's unbind nulls gd_re, so this check drops a reply that arrives
                // after the view is gone; an empty body is skipped too.
                if (!result.equals("") && gd_re != null) {
                    goodsDetails = GsonUtil.getInstance().fromJson(result, Product.class);
                    showContent(rootView);
                }
            }

            @Override
            public void onError(String msg) {
                // getContext() is null once the fragment is detached, and in that case no toast is
                // shown.
                if (getContext() != null) {
                    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResult(boolean b) {

            }
        });

        scanButton = rootView.findViewById(R.id.sao);
        scanButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
    }

    @Override
    protected void onViewDestroyed(Context application) {

    }

    @Override
    protected void lazyLoad(Context application) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // unbinder6 keeps this binding so that onDestroyView can release it.
        unbinder6 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Emptied when the fragment itself is destroyed, not with its view, so the list outlives a
        // view rebuild.
        contentItems.clear();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // webView exists only after showContent has run, so this teardown is skipped if no
        // description was loaded.
        if (webView != null) {
            webView.clearHistory();
            // Loading empty content between the two history clears leaves no page loaded when the
            // view is destroyed.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            // WebView.destroy is meant to run after the view is detached, so the WebView is
            // removed from its parent first. Nulling the field makes a repeated call skip this
            // block.
            ViewGroup parent = (ViewGroup) webView.getParent();
            parent.removeView(webView);
            webView.destroy();
            webView = null;
        }

        // Unbinding nulls recycleview and gd_re, and the onSuccess check relies on that.
        unbinder6.unbind();

    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
