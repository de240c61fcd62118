/*
 * Builds a tabbed pager of product categories fetched from the server. initBundle posts to the
 * category endpoint. On success, it refills the shared MoneyFormatter.douCategories list with each
 * "catName" and then calls initViewPager. initViewPager creates one DouFraggment per category,
 * tagged with its index. The same list serves as the tab titles, so tabs and pages line up by
 * position. Until a response arrives, the pager has no adapter.
 */
package com.example.yll.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.example.yll.R;
import com.example.yll.adapter.TabPagerAdapter2;
import com.example.yll.base.BaseActivity;
import com.example.yll.base.BaseFragment;
import com.example.yll.callback.HttpCallback;
import com.example.yll.fragment.DouFraggment;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.MoneyFormatter;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DouQuanActivity extends BaseActivity {


    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_douquan;
    }

    @Override
    protected void initViews() {


    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        // The request sends empty strings for both form arguments.
        final String url = Constants.BASE_URL + "/api-mall/dou/category/get";
        RequestDataUtils.postForm(url, "", "", new HttpCallback() {
            @Override
            public void onSuccess(String data) {

                // A body that is literally the text "null" is ignored, leaving the pager empty and
                // showing no message.
                if (!data.equals("null")) {

                    try {
                        JSONArray jsonArray = new JSONArray(data);
                        // The list is static and shared, so it is cleared before refilling.
                        // Without this, a second load would append duplicate categories and
                        // duplicate tabs.
                        MoneyFormatter.douCategories.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // A category without "catName" adds a null entry, which still counts
                            // as a tab and a fragment.
                            String dou = jsonObject.optString("catName", null);
                            MoneyFormatter.douCategories.add(dou);

                        }
                        // The pager is built only after the whole array parsed. A JSONException
                        // partway through leaves a partly filled shared list and no pager.
                        initViewPager();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onResult(boolean loading) {

            }

            @Override
            public void onError(String msg) {
                // Network or server errors only show a toast, and the request is not retried.
                showToast(msg);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({ R.id.douquan_back})
    public void onViewClicked() {
        finish();
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.douquan_tab)
    XTabLayout douquanTab;
    @BindView(R.id.douquan_vp)
    ViewPager douquanVp;
    @BindView(R.id.douquan_back)
    ImageButton douquanBack;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen from the activity registry kept by AppManager when it is destroyed.
        AppManager.removeActivity(this);
    }

    /**
     * The fragment count and the tab titles both come from douCategories. Three categories, for
     * example, give fragments with douType 0, 1 and 2 under tabs 0, 1 and 2.
     */
    private void initViewPager() {

        List<BaseFragment> fragments = new ArrayList<>();


        for (int i = 0; i < MoneyFormatter.douCategories.size() ; i++) {
            DouFraggment fragment = new DouFraggment();
            Bundle bundle = new Bundle();
            bundle.putInt("douType",i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        TabPagerAdapter2 fAdapter = new TabPagerAdapter2(getSupportFragmentManager(), fragments,MoneyFormatter.douCategories);
        douquanVp.setAdapter(fAdapter);
        // setupWithViewPager takes the tab titles from the adapter, so it must run after
        // setAdapter.
        douquanTab.setupWithViewPager(douquanVp);
        // This keeps one page on each side of the current page alive while swiping.
        douquanVp.setOffscreenPageLimit(1);

    }
}
