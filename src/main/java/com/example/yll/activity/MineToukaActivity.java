/*
 * Shows a count in mine_toka above three tabbed list pages, refreshing the count from the server
 * in onResume. initBundle first shows the "kata" extra from the launching Intent. It then pairs
 * the tab titles with ToukaF1 to ToukaF3 and links the tab layout to the pager. The touka_zs
 * button opens ZengFenActivity only when the stored Level is not "0".
 */
package com.example.yll.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.example.yll.R;
import com.example.yll.adapter.TabPagerAdapter;
import com.example.yll.base.BaseActivity;
import com.example.yll.fragment.ToukaFragment.ToukaF1;
import com.example.yll.fragment.ToukaFragment.ToukaF2;
import com.example.yll.fragment.ToukaFragment.ToukaF3;
import com.example.yll.callback.HttpCallback;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * desc: 我的投卡
 */
public class MineToukaActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.touka_zs)
    TextView toukaZs;
    @BindView(R.id.touka_tab)
    XTabLayout toukaTab;
    @BindView(R.id.touka_vp)
    ViewPager toukaVp;
    @BindView(R.id.mine_toka)
    TextView mine_toka;
    @BindView(R.id.min_line)
    LinearLayout min_line;
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    private TabPagerAdapter pagerAdapter;


    @Override
    protected void initData() {

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_minettouka;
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
        // The value from the Intent is shown until the onResume request succeeds and replaces it.
        String kata = intent.getStringExtra("kata");
        mine_toka.setText(kata);
        // Titles and fragments are added in matching order, so index 0 pairs 全部 with ToukaF1, 1
        // pairs 收入 with ToukaF2, and 2 pairs 支出 with ToukaF3; TabPagerAdapter receives both lists
        // together.
        titles.add("全部");
        titles.add("收入");
        titles.add("支出");
        fragments.add(new ToukaF1());
        fragments.add(new ToukaF2());
        fragments.add(new ToukaF3());
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        toukaVp.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter has to be
        // set on the line before.
        toukaTab.setupWithViewPager(toukaVp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //ButterKnife 绑定视图
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除对应的Activity
        AppManager.removeActivity(this);

    }


    @Override
    protected void onResume() {
        super.onResume();
       RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/xdCount/get","","",new HttpCallback(){
           @Override
           public void onSuccess(String result) {
               // The literal string "null" leaves the previous text. Otherwise everything from the
               // first dot is cut off without rounding, e.g. "125.50" shows "125" and "80" stays
               // "80".
               if (!result.equals("null")) {
                   int i =result.indexOf(".");
                   String zongbi = i < 0 ? result : result.substring(0, i);
                   mine_toka.setText(zongbi);
               }
           }
           @Override
           public void onError(String error) {
               showToast(error);
           }
           @Override
           public void onResult(boolean loaded) {
           }
       });
    }

    @OnClick({R.id.iv_back, R.id.touka_zs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.touka_zs:
                String level = PrefsHelper.getInstance().getString("Level");
                // Any Level other than "0", including an empty one, opens ZengFenActivity with
                // empty voucher fields and type "0"; Level "0" only shows a toast.
                if (!level.equals("0")){
                    Intent intent = new Intent(context, ZengFenActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("userVoucherId","");
                    bundle.putString("VoucherName","");
                    bundle.putString("SendFaceValueRate","");
                    bundle.putString("type","0");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else {
                    showToast("升级黄金VIP可赠送香豆");
                }
                break;
        }
    }

}
