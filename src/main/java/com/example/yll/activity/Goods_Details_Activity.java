/*
 * Shows one product's detail screen, with a bottom bar of actions. The goods id and a second id
 * come from the launching intent. They are used to post requests for the product details, the
 * user's favorite state and the coupon data, and are also passed to
 * Goods_Details_Top_Content_Fragment, which is placed in fl_content. Product details arrive in a
 * callback and go through handler2, which writes the two prices; couponInfo and isFavorite are
 * filled by other callbacks and read later by onClick. onClick sends the user to login, the Alibc
 * trade page, sharing or a favorite add/cancel request, and starts any Intent it built at the end.
 */
package com.example.yll.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.example.yll.R;
import com.example.yll.base.BaseActivity;
import com.example.yll.fragment.Goods_Details_Top_Content_Fragment;
import com.example.yll.model.Product;
import com.example.yll.model.UserName;
import com.example.yll.callback.HttpCallback;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.MoneyFormatter;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.util.log.AppLog;
import com.example.yll.config.Constants;

import java.util.HashMap;
import java.util.Map;

public class Goods_Details_Activity extends BaseActivity implements View.OnClickListener{

    private LinearLayout itemMyself;
    private LinearLayout itemShare;
    private TextView tvCustomerService;
    private TextView tvFavorite;
    private TextView tvPriceTop;
    private TextView tvPriceBottom;
    /**
     * Read from the "listdetail" extra; sent as goodsId in every request here and passed to the
     * fragment under the key "wzy".
     */
    private String goodsId;
    /**
     * Raw "id" extra; the fragment receives it unchanged, while the details request maps the text
     * "null" to "0".
     */
    String id;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Null until the details request succeeds with a non-"null" body; share and add-to-favorite
     * stop early while it is null.
     */
    private Product goodsDetail;
    /**
     * Set only by the coupon request, which is sent only when a token exists; the granted branch
     * of item_myself does nothing while this is null.
     */
    private UserName couponInfo;

    /**
     * Created on the thread that builds the activity, so handleMessage runs on that thread's
     * looper; the details callback sends message 0 here instead of writing the price views itself.
     */
    private Handler handler2 = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0){
                // getStatus is treated as an amount in hundredths: 1990 becomes 19.9 before
                // MoneyFormatter formats it and a yuan sign is prefixed.
                tvPriceTop.setText("¥"+MoneyFormatter.format(goodsDetail.getStatus() / 100.0));

                // Sum of the two hundredths amounts: status 1990 and stock 500 give 19.9 + 5.0 =
                // 24.9.
                tvPriceBottom.setText("¥"+MoneyFormatter.format(goodsDetail.getStatus() / 100.0 + goodsDetail.getStock() / 100.0));
            }

        }
    };
    /**
     * Local copy of the server's favorite flag; onClick uses it to choose between the add and
     * cancel requests.
     */
    private boolean isFavorite = false;

    /**
     * Reads the intent extras, then posts up to three requests: details always, and the favorite
     * check and coupon lookup only when a saved token is non-empty. The top fragment is added with
     * the same ids whatever the requests return.
     */
    private void initData2() {

        goodsId = getIntent().getStringExtra("listdetail");
        id = getIntent().getStringExtra("id");
        AppLog.logFormatted("张三"+ goodsId+"  "+id);
        fragmentManager = getSupportFragmentManager();

        HashMap<String, String> params = new HashMap<>();
        params.put("goodsId", goodsId);
        // The literal text "null" in the extra is sent to the server as id 0; any other value is
        // sent as is.
        if (id.equals("null")) {
            params.put("id", "0");
        } else {
            params.put("id", id);
        }

        RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-mall/get-goods-details", params,new HttpCallback() {
            @Override
            public void onSuccess(String obj) {
                // A body of "null" means no product: goodsDetail keeps its previous value and the
                // prices are not updated.
                if (!obj.equals("null")) {
                    goodsDetail = GsonUtil.getInstance().fromJson(obj, Product.class);
                    handler2.sendEmptyMessage(0);
                }
            }

            @Override
            public void onError(String msg) {
                showToast(msg + "");
            }
            @Override
            public void onResult(boolean isRefresh) {
            }

        });

        String userId = PrefsHelper.getInstance().getString("userid");
        Map<String, String> params2 = new HashMap<>();
        params2.put("goodsId", goodsId);
        params2.put("userId",userId);

        String token = PrefsHelper.getInstance().getString("token");
        // An empty token skips both the favorite check and the coupon request, so the heart icon
        // stays in its default state and couponInfo stays null.
        if (!token.equals("")) {
            RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-mall/checkFavorite", params2, new HttpCallback() {

                @Override
                public void onSuccess(final String obj) {
                    // Only the exact body "true" marks the item as a favorite and swaps in the
                    // filled icon; any other body leaves isFavorite false.
                    if (obj.equals("true")) {
                        isFavorite = true;
                        tvFavorite.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.shoucangdian, null), null, null);
                    } else {
                        isFavorite = false;
                    }
                }


                @Override
                public void onError(String msg) {

                }
                @Override
                public void onResult(boolean isRefresh) {
                }

            });
        }


        // The fragment receives the goods id under "wzy" and the raw id under "id", so it can load
        // its own part of the page.
        fragmentTransaction = fragmentManager.beginTransaction();
        Fragment sc_scholl_fragment = new Goods_Details_Top_Content_Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("wzy", goodsId);
        bundle.putString("id", id);
        sc_scholl_fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.fl_content, sc_scholl_fragment).commit();

        // relationId is read from preferences and sent with the goods id to the coupon endpoint.
        String relationId = PrefsHelper.getInstance().getString("relationId");
        Map<String, String> params1 = new HashMap<>();
        params1.put("goodsId", goodsId);
         params1.put("relationId",relationId);
        AppLog.logFormatted("relationId"+relationId);
      if (!token.equals("")){
          RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-mall/goods/coupon/get", params1, new HttpCallback() {
              @Override
              public void onSuccess(String obj) {
                  // A "null" body leaves couponInfo unset, which makes the buy button do nothing
                  // for users with the grant flag.
                  if (!obj.equals("null")) {
                     couponInfo = GsonUtil.getInstance().fromJson(obj, UserName.class);

                  }
              }

              @Override
              public void onError(String msg) {

                  showToast(msg);
              }

              @Override
              public void onResult(boolean isRefresh) {
              }

          });
      }
    }


    @Override
    protected void initData() {


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        
        // initData2 does not touch any view directly; the views looked up below are used by its
        // callbacks and by handler2.
        initData2();

        tvCustomerService = (TextView) findViewById(R.id.tv_customerservice);
        tvCustomerService.setOnClickListener(this);
        tvFavorite = (TextView) findViewById(R.id.tv_customeshoucang);
        tvFavorite.setOnClickListener(this);
        tvPriceTop = (TextView) findViewById(R.id.tv_good_detail_shop_cart1);
        // The two price views get this listener, but onClick has no case for their ids, so
        // clicking them builds no intent.
        tvPriceTop.setOnClickListener(this);
        itemShare = (LinearLayout) findViewById(R.id.item_share);
        itemShare.setOnClickListener(this);
        tvPriceBottom = (TextView) findViewById(R.id.tv_good_detail_shop_cart2);
        tvPriceBottom.setOnClickListener(this);
        itemMyself = (LinearLayout) findViewById(R.id.item_myself);
        itemMyself.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Branches store the screen to open here, and a single startActivity at the end launches
        // it; the Alibc login callbacks start their screens themselves.
        Intent intent = null;
        switch (v.getId()) {
            // Without a token the user is sent to login. With the "taobaoGrant" flag set to "1",
            // the coupon link is opened through AlibcTrade. Otherwise Alibc login is shown if
            // needed, before opening WebViewActivity.
            case R.id.item_myself://淘宝sdk
                String token = PrefsHelper.getInstance().getString("token");
                if (token.equals("")) {
                    intent = new Intent(this, LoginActivity.class);

                } else {
                    String taobaoGrant = PrefsHelper.getInstance().getString("taobaoGrant");
                    if (taobaoGrant.equals("1")) {
                        // couponInfo.getRealName() is used as the URL handed to
                        // AlibcTrade.openByUrl.
                        if (couponInfo != null) {
                            //打开商品详情
                            AlibcShowParams alibcShowParams = new AlibcShowParams();
                            // The page is opened natively in the client type and back URL given
                            // below, not in an embedded page.
                            alibcShowParams.setOpenType(OpenType.Native);
                            alibcShowParams.setClientType("taobao");
                            alibcShowParams.setBackUrl("alisdk://");

                            AlibcTrade.openByUrl(this, "", couponInfo.getRealName(), null,
                                    new WebViewClient(), new WebChromeClient(),
                                    alibcShowParams, null, null, new AlibcTradeCallback() {
                                        @Override
                                        public void onTradeSuccess(AlibcTradeResult tradeResult) {
                                            showToast("成功!");
                                        }

                                        @Override
                                        public void onFailure(int code, String msg) {
                                        }
                                    });

                        }
                    } else {

                        AlibcLogin alibcLogin = AlibcLogin.getInstance();
                        // If Alibc is already logged in, the intent is stored and started at the
                        // end of onClick; otherwise the login callback opens WebViewActivity on
                        // its own.
                        if (!alibcLogin.isLogin()) {
                            alibcLogin.showLogin(new AlibcLoginCallback() {
                                @Override
                                public void onSuccess(int loginResult, String openId, String nickname) {
                                    // Only loginResult 2 counts as success for opening
                                    // WebViewActivity; other result codes do nothing.
                                    if (loginResult == 2) {

                                        startActivity(new Intent(context, WebViewActivity.class));

                                    }
                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                    // A failed Alibc login still leads to WebViewActivity.
                                    startActivity(new Intent(context, WebViewActivity.class));

                                }
                            });
                        } else {
                            intent = new Intent(context, WebViewActivity.class);

                        }
                    }
                }

                break;
            case R.id.item_share:
                // Sharing needs the loaded product, because its subtitle is what gets passed on.
                if (goodsDetail == null) {
                    break;
                }
                intent = new Intent(context, ShopShareActivity.class);
                Bundle bundle = new Bundle();
                // ShopShareActivity receives the product's getSubtitle value under the key
                // "goodsid", with empty content.
                bundle.putString("goodsid", goodsDetail.getSubtitle()+"");
                bundle.putString("content", "");
                intent.putExtras(bundle);
                break;

            case R.id.tv_customerservice:
                intent = new Intent(context, MainActivity.class);
                break;
            case R.id.tv_customeshoucang:
                // Adding or cancelling depends on the current isFavorite value, and isFavorite
                // changes only when the server answers; a failed request leaves the state and the
                // icon unchanged.
                if (!isFavorite) {
                    String userId = PrefsHelper.getInstance().getString("userid");
                    String token2 = PrefsHelper.getInstance().getString("token");
                    if (!token2.equals("")) {
                        // Adding needs goodsDetail to fill in the product fields; if details have
                        // not loaded yet, the click is ignored.
                        if (goodsDetail == null) {
                            break;
                        }
                        Map<String, String> params = new HashMap<>();
                        params.put("goodsId", goodsId);
                        params.put("userId", userId);
                        // The server's product fields are filled from Product getters as mapped
                        // here; title and shortTitle both take getUrl.
                        params.put("title", goodsDetail.getUrl());//:商品标题
                        params.put("shortTitle", goodsDetail.getUrl());//:商品短标题
                        params.put("shopName", goodsDetail.getShop() + "");
                        params.put("originalPrice", goodsDetail.getPageCount() + "");//:商品原价
                        params.put("actualPrice", goodsDetail.getPrice() + "");//:商品实际价格
                        params.put("shopType", goodsDetail.getSort() + "");//:商品分类标识
                        params.put("couponPrice", goodsDetail.getStock() + "");//:优惠券价格
                        params.put("commissionRate", goodsDetail.getSales() + "");//:佣金比例
                        params.put("mainPic", goodsDetail.getCover() + "");//:商品主图
                        params.put("whiteImage", goodsDetail.getTitle() + "");//:商品首图
                        RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-mall/postFavorite", params, new HttpCallback() {
                            @Override
                            public void onSuccess(String obj) {
                                // A "true" body marks the item as a favorite and shows the filled
                                // icon; any other body keeps it unmarked.
                                if (obj.equals("true")) {
                                    isFavorite = true;
                                    tvFavorite.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.shoucangdian, null), null, null);
                                } else {
                                    isFavorite = false;
                                }
                            }

                            @Override
                            public void onError(String msg) {

                            }
                            @Override
                            public void onResult(boolean isRefresh) {
                            }

                        });
                    } else {
                        intent = new Intent(this, LoginActivity.class);
                    }
                } else {
                    // Cancelling needs only goodsId and userId, so it works even if goodsDetail is
                    // null.
                    String userId = PrefsHelper.getInstance().getString("userid");
                    Map<String, String> params = new HashMap<>();
                    params.put("goodsId", goodsId);
                    params.put("userId", userId);
                    String token3 = PrefsHelper.getInstance().getString("token");
                    if (!token3.equals("")) {
                        RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-mall/postCancelFavorite", params, new HttpCallback() {
                            @Override
                            public void onSuccess(String obj) {
                                // A "true" body clears the flag and restores the outline icon; any
                                // other body keeps the item marked as a favorite.
                                if (obj.equals("true")) {
                                    isFavorite = false;
                                    tvFavorite.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.shoucang, null), null, null);
                                } else {
                                    isFavorite = true;
                                }
                            }

                            @Override
                            public void onError(String msg) {
                            }
                            @Override
                            public void onResult(boolean isRefresh) {
                            }
                        });
                    } else {
                        intent = new Intent(this, LoginActivity.class);
                    }
                }
                break;
        }
        // Null when the chosen branch started nothing, or when no case matched the clicked view.
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds ButterKnife annotations on this activity after the base setup.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after the base teardown, so AppManager stops tracking this activity.
        AppManager.removeActivity(this);
    }
}
