/*
 * Looks up one order by the trade id passed in the "dh" extra and lets the user claim it.
 * initBundle posts the id to the notBelonging/get endpoint. A literal "null" body shows rel1 and
 * re2 and hides the list and the find button. Any other body is parsed into a ShippingAddress that
 * becomes the only row of orders, and the list and find button appear. Row child clicks either
 * copy a value or open Goods_Details_Activity. The find button posts the id to the belonging
 * endpoint and closes the screen when the reply's message is "true".
 */
package com.example.yll.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yll.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yll.adapter.OrderAdapter;
import com.example.yll.base.BaseActivity;
import com.example.yll.callback.HttpCallback;
import com.example.yll.model.ResultBean;
import com.example.yll.model.ShippingAddress;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.util.log.AppLog;
import com.example.yll.config.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindActivity extends BaseActivity {
    @BindView(R.id.find_back)
    ImageButton findBack;
    @BindView(R.id.find_re)
    RecyclerView findRe;
    @BindView(R.id.find)
    TextView find;
    @BindView(R.id.shop_two_title)
    TextView shopTwoTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rel_1)
    RelativeLayout rel1;
    @BindView(R.id.re_2)
    LinearLayout re2;
    @BindView(R.id.chongx)
    TextView chongx;
    /**
     * Shared by the adapter and the item click handler. The positions passed to onItemChildClick
     * index this list, which holds zero or one entry because each load clears it before adding.
     */
    private List<ShippingAddress> orders=new ArrayList<ShippingAddress>();
    /**
     * Set from the "dh" extra in initBundle and reused by the find request; getStringExtra gives
     * null if the extra is absent.
     */
    String orderNo="";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_findorder;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    /**
     * Requires the bound views. The lookup request starts here, once per initBundle call, using
     * the id the screen was opened with.
     */
    @Override
    protected void initBundle() {
        orderNo = getIntent().getStringExtra("dh");
        findRe.setLayoutManager(new LinearLayoutManager(this));

        final OrderAdapter orderAdapter=new OrderAdapter(orders, context);
        findRe.setAdapter(orderAdapter);
        // The cast requires chongx's background to be a GradientDrawable, or it throws
        // ClassCastException; its fill becomes the grey rgb(71, 71, 72).
        GradientDrawable gradientDrawable = (GradientDrawable) chongx.getBackground();
        gradientDrawable.setColor(Color.rgb(71, 71, 72));
        // The trade id is sent as a form field named "tradeId" rather than as JSON.
        RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/order/notBelonging/get","tradeId",orderNo, new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                AppLog.logFormatted("李明"+response);
                // The two branches mirror each other. A found order shows the list and makes find
                // clickable; "null" hides both, makes find unclickable and shows rel1 and re2
                // instead.
                if (!response.equals("null")){
                    orders.clear();
                    // The body is parsed as one object, not a list, so orders ends up with exactly
                    // one element.
                    ShippingAddress listlooks=GsonUtil.getInstance().fromJson(response,ShippingAddress.class);
                    orders.add(listlooks);
                    orderAdapter.notifyDataSetChanged();
                    find.setClickable(true);
                    rel1.setVisibility(View.GONE);
                    re2.setVisibility(View.GONE);
                    findRe.setVisibility(View.VISIBLE);
                    find.setVisibility(View.VISIBLE);
                }else {
                    find.setClickable(false);
                    rel1.setVisibility(View.VISIBLE);
                    re2.setVisibility(View.VISIBLE);
                    findRe.setVisibility(View.GONE);
                    find.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResult(boolean success) {

            }

            @Override
            public void onError(String result) {
                showToast(result);
            }
        });
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only order_copy and order_look react; clicks on other child ids are ignored.
                if (view.getId()==R.id.order_copy){
                    ClipboardManager cmb = (ClipboardManager)
                            context.getSystemService(
                                    context.CLIPBOARD_SERVICE);//获取剪贴板服务
                    // The tapped row's getDistrict value is placed on the system clipboard and
                    // also saved under the "copy" key in PrefsHelper.
                    cmb.setText(orders.get(position).getDistrict());
                    PrefsHelper.getInstance().putString("copy",orders.get(position).getDistrict());
                    showToast("复制成功");
                }else  if (view.getId()==R.id.order_look){
                    Bundle bundle=new Bundle();
                    Intent intent = new Intent(FindActivity.this.context, Goods_Details_Activity.class);
                    // The tapped row's getConsignee value is sent as "listdetail", and "id" is set
                    // to an empty string.
                    bundle.putString("listdetail",orders.get(position).getConsignee());
                    bundle.putString("id","");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.removeActivity(this);
    }

    @OnClick({R.id.find_back, R.id.find})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.find_back:
                finish();
                break;
            case R.id.find:

                Map<String, Object> querymap = new HashMap<String, Object>();
                querymap.put("tradeId", orderNo);
                // Unlike the lookup, this request sends tradeId in a JSON body with headers.
                RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-user/order/belonging",querymap,new HttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        AppLog.logFormatted("李明"+response);
                        // A body of exactly "true" is not parsed and shows nothing. Any other body
                        // must parse as ResultBean: the message "true" counts as success, another
                        // non-null message is shown as a toast, and a null message shows nothing.
                        if (!response.equals("true")){
                            ResultBean bean= GsonUtil.getInstance().fromJson(response, ResultBean.class);
                            if (bean.getMessage()!=null){
                                if (bean.getMessage().equals("true")){
                                    showToast("找回成功");
                                    finish();
                                }else {
                                    showToast(bean.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onResult(boolean success) {

                    }

                    @Override
                    public void onError(String result) {
                        showToast(result);
                    }
                });

                break;
        }
    }
}
