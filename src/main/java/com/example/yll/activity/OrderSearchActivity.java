/*
 * Order search screen with two pages, own orders and fans' orders, in a ViewPager under a tab bar,
 * with a search box above. initBundle builds both fragments with a type argument, wires pager and
 * tabs, and ties the clear icon's visibility to the box's text. onAttachFragment keeps each
 * attached BaseFragment that implements one of the two nested search interfaces. The search button
 * sends the typed text to whichever of those matches the current page. The interfaces let the
 * activity call into the fragments without knowing their classes.
 */
package com.example.yll.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.example.yll.R;
import com.example.yll.adapter.MainPagerAdapter;
import com.example.yll.base.BaseActivity;
import com.example.yll.base.BaseFragment;
import com.example.yll.fragment.Order_fragment;
import com.example.yll.fragment.Order_fragment11;
import com.example.yll.util2.AppManager;

import java.util.ArrayList;
import java.util.List;

public class OrderSearchActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.shopping_tab)
    XTabLayout shoppingTab;
    @BindView(R.id.shopping_vp)
    ViewPager shoppingVp;
    @BindView(R.id.iv_close_phone)
    ImageView iv_close_phone;
    /**
     * Set in onAttachFragment. Each stays null until an attached fragment implements the matching
     * interface.
     */
    private SelfOrderSearchable selfOrderSearch;
    private FanOrderSearchable fanOrderSearch;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_search;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        getIntent().getStringExtra("key");
        // Tab titles in the same order as fragmentList: index 0 is own orders and index 1 is fans'
        // orders, which onViewClicked relies on when it reads getCurrentItem.
        List<String> list = new ArrayList<>();
        list.add("自己出单");
        list.add("粉丝出单");
        List<Fragment> fragmentList = new ArrayList<>();
        Fragment fragment1 = new Order_fragment();
        Bundle bundle = new Bundle();
        // The type "1" and "2" arguments match the type strings onViewClicked passes to
        // searchOrders for the same page.
        bundle.putString("type", "1");
        fragment1.setArguments(bundle);
        fragmentList.add(fragment1);
        Fragment fragment2 = new Order_fragment11();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "2");
        fragment2.setArguments(bundle2);
        fragmentList.add(fragment2);
        MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), list, fragmentList);
        shoppingVp.setAdapter(pagerAdapter);
        // Links the tabs to the pager both ways: selecting a tab changes the page, and swiping
        // moves the tab indicator.
        shoppingTab.setupWithViewPager(shoppingVp);
        //编辑框监听
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the box has text; for example, deleting the last
                // character hides it again.
                if (s.length() > 0)
                    iv_close_phone.setVisibility(View.VISIBLE);
                else {
                    iv_close_phone.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        try {
            // Each attached fragment is tried against both interfaces. A failed cast is ignored,
            // so a fragment implementing only one leaves the other field unchanged. A later
            // fragment that matches overwrites the earlier reference.
            selfOrderSearch = ((SelfOrderSearchable) (BaseFragment) fragment);
        } catch (ClassCastException e) {
        }
        try {
            fanOrderSearch = ((FanOrderSearchable) (BaseFragment) fragment);
        } catch (ClassCastException e) {
        }

        // The base handling runs after the references are captured.
        super.onAttachFragment(fragment);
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

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.iv_close_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // Empty text shows a toast instead of searching. Whitespace-only text is not
                // empty, so it is sent as typed.
                if (!etSearch.getText().toString().equals("")) {
                    // Page 0 is own orders with type "1"; any other page goes to the fans' search
                    // with type "2".
                    if (shoppingVp.getCurrentItem() == 0) {
                        selfOrderSearch.searchOrders(etSearch.getText().toString(), "1");
                    } else {
                        if (etSearch != null) {
                            // Any exception thrown by the fans' search call is caught and ignored,
                            // so the click then has no visible effect.
                            try {
                                (fanOrderSearch).searchOrders(etSearch.getText().toString(), "2");
                            } catch (Exception e) {
                            }
                        }
                    }
                } else {
                    showToast("输入不能为空");
                }

                break;
            case R.id.iv_close_phone://删除编辑框里的内容
                // Setting empty text fires afterTextChanged with length 0, which hides this icon.
                etSearch.setText("");
                break;
        }
    }

    /**
     * Implemented by the attached fragment that should receive own-order searches; this activity
     * calls it with type "1".
     */
    public interface SelfOrderSearchable {
        void searchOrders(String shoppingOrder, String type);
    }

    /**
     * Implemented by the attached fragment that should receive fans' order searches; this activity
     * calls it with type "2".
     */
    public interface FanOrderSearchable {
        void searchOrders(String shoppingOrder, String type);

    }
}
