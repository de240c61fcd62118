/*
 * Confirm-order screen for one product. The title, picture, prices and id come from intent extras.
 * Each time the screen comes back to the front it fetches the user's saved addresses with the
 * login token. It shows the default address, or a prompt to add one when the list is empty. The
 * confirm button builds an order request from the chosen address and the product id. On success it
 * converts the escaped order string and passes it to PayActivity, then closes itself. addressList
 * links the address fetch in onResume to the confirm handler.
 */
package com.example.yll.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yll.R;
import com.google.gson.reflect.TypeToken;
import com.example.yll.base.BaseActivity;
import com.example.yll.callback.HttpCallback;
import com.example.yll.model.AddressBean;
import com.example.yll.util.log.AppLog;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyShopActivity extends BaseActivity {

    @BindView(R.id.buy_shop_back)
    ImageButton buyShopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.buy_shop_address)
    TextView buyShopAddress;
    @BindView(R.id.buy_shop_zhanshi_address)
    RelativeLayout buyShopZhanshiAddress;
    @BindView(R.id.buy_shop_add_address)
    RelativeLayout buyShopAddAddress;
    @BindView(R.id.buy_shop_pic)
    ImageView buyShopPic;
    @BindView(R.id.buy_shop_title)
    TextView buyShopTitle;
    @BindView(R.id.buy_shop_sl)
    TextView buyShopSl;
    @BindView(R.id.buy_shop_old)
    TextView buyShopOld;
    @BindView(R.id.buy_shop_price)
    TextView buyShopPrice;
    @BindView(R.id.buy_shop_jy)
    RelativeLayout buyShopJe;
    @BindView(R.id.buy_shop_total)
    TextView buyShopTotal;
    @BindView(R.id.buy_shop_hj)
    TextView buyShopHj;
    @BindView(R.id.buy_shop_hj_total)
    TextView buyShopHjTotal;
    @BindView(R.id.buy_shop_sure_order)
    TextView buyShopSureOrder;
    @BindView(R.id.buy_shop_name)
    TextView buyShopName;
    @BindView(R.id.buy_shop_phone)
    TextView buyShopPhone;

    /**
     * These start empty but are replaced in initBundle by the intent extras, which can be null if
     * the caller did not set them.
     */
    private String productTitle = "";
    private String productPic = "";
    private String productPrice = "";
    private String productOldPrice = "";
    private String productId = "";
    /**
     * Filled by the onResume request and read by the confirm handler. Until the first response
     * arrives it is empty, and confirming shows the address prompt.
     */
    private List<AddressBean> addressList;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_shop;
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
        addressList = new ArrayList<>();
        productTitle = intent.getStringExtra("title");
        productPic = intent.getStringExtra("pic");
        productPrice = intent.getStringExtra("price");
        productOldPrice = intent.getStringExtra("old");

        // Adds strike-through to the original price and keeps the existing paint flags.
        buyShopOld.getPaint().setFlags(buyShopOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        productId = intent.getStringExtra("id");
        Glide.with(this).load(productPic).into(buyShopPic);
        buyShopTitle.setText(productTitle);
        buyShopOld.setText("\u00A5" + "\t" + productOldPrice);
        buyShopPrice.setText("\u00A5" + "\t" + productPrice);
        // The subtotal and the grand total both show the single unit price.
        buyShopTotal.setText("\u00A5" + "\t" + productPrice);
        buyShopHjTotal.setText("\u00A5" + "\t" + productPrice);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the address panel before each fetch. The callback switches to the add-address
        // prompt if the list comes back empty.
        buyShopAddAddress.setVisibility(View.GONE);
        buyShopZhanshiAddress.setVisibility(View.VISIBLE);
        // Sends an empty form field name and value. The token header is what identifies the user.
        RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/user/addressList/get",
                "", "", new HttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        if (!response.equals("")) {
                            List<AddressBean> addresses = GsonUtil.getInstance().fromJson(response,
                                    new TypeToken<List<AddressBean>>() {
                                    }.getType());
                            // Clearing before adding stops repeated resumes from filling the list
                            // with duplicate addresses.
                            addressList.clear();
                            addressList.addAll(addresses);
                            // With no saved addresses, the add prompt shows and the address panel
                            // is made invisible instead of removed.
                            if (addresses.size() == 0) {
                                buyShopAddAddress.setVisibility(View.VISIBLE);
                                buyShopZhanshiAddress.setVisibility(View.INVISIBLE);
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The text updates run through runOnUiThread. If no address
                                    // has isDefault 1, the name, phone and address views keep
                                    // their earlier text.
                                    if (addresses.size() != 0) {
                                        for (int i = 0; i < addresses.size(); i++) {
                                            // If more than one address has isDefault 1, each one
                                            // overwrites the last, so the last one in the list is
                                            // shown.
                                            if (addresses.get(i).getIsDefault() == 1) {
                                                buyShopName.setText(addresses.get(i).getName());
                                                buyShopPhone.setText(addresses.get(i).getPhone());
                                                // The province is followed by a tab, then city,
                                                // district and detail joined with no separator.
                                                buyShopAddress.setText(addresses.get(i).getProvince() + "\t"
                                                        + addresses.get(i).getCity() + addresses.get(i).getDistrict() + addresses.get(i).getDetailAddr());
                                            }
                                        }

                                    }
                                }
                            });

                        }

                    }

                    @Override
                    public void onResult(boolean success) {

                    }

                    @Override
                    public void onError(String error) {
                        showToast(error);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.removeActivity(this);
    }

    @OnClick({R.id.buy_shop_back, R.id.buy_shop_zhanshi_address, R.id.buy_shop_add_address,
            R.id.buy_shop_sure_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buy_shop_back:
                finish();
                break;
            case R.id.buy_shop_add_address:
            case R.id.buy_shop_zhanshi_address:
                // Both address panels open the address manager. Coming back runs onResume again,
                // which reloads the list.
                startActivity(new Intent(BuyShopActivity.this, ManagerAddressACtivity.class));
                break;
            case R.id.buy_shop_sure_order:
                // Confirming with no saved address only shows a toast asking the user to fill in a
                // shipping address.
                if (addressList.size() != 0) {
                    // Starts from the first address and replaces it with any isDefault 1 entry,
                    // the last one winning. For example, with [A, B default, C default] it picks
                    // C, and with no defaults it picks A.
                    AddressBean address = addressList.get(0);
                    for (AddressBean item : addressList) {
                        if (item.getIsDefault() == 1) {
                            address = item;
                        }
                    }
                    // The order request body is the product id plus the receiver's name, phone and
                    // address parts, taken from the chosen address.
                    Map<String, String> map = new HashMap<>();
                    map.put("productId", productId);
                    map.put("receiver", address.getName());
                    map.put("phone", address.getPhone());
                    map.put("province", address.getProvince());
                    map.put("city", address.getCity());
                    map.put("district", address.getDistrict());
                    map.put("detailAddr", address.getDetailAddr());
                    RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-user/alipay/orderInfo/get", map, new HttpCallback() {
                        @Override
                        public void onSuccess(String response) {
                            AppLog.logFormatted("orderInfo" + response);
                            String replace = response.replace("\\u003d", "=").replace("\\u0026", "&");
                            String s = replace;
                            Intent intent = new Intent(BuyShopActivity.this, PayActivity.class);
                            Bundle bundle = new Bundle();
                            // PayActivity reads the converted order string under the key "result".
                            bundle.putString("result", s);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            // Closes this screen once PayActivity is started, so Back from payment
                            // does not return to the order form.
                            finish();
                        }

                        @Override
                        public void onResult(boolean success) {

                        }

                        @Override
                        public void onError(String error) {
                            showToast(error);
                        }
                    });


                } else {
                    showToast("请先填写收货地址");
                }
                break;
        }
    }
}
