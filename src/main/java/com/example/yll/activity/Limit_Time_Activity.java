/*
 * Shows the flash-sale screen as one tab and page per fixed sale round, each page a
 * FlashSaleFragment given its round time. initBundle builds the fragments and titles in step and
 * hands both lists to a MainPagerAdapter tied to the TabLayout. initViews reads the "Position"
 * extra and jumps to that page without animation. The back button only closes the screen. Leaving
 * the screen also removes it from AppManager.
 */
package com.example.yll.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yll.R;
import com.example.yll.adapter.MainPagerAdapter;
import com.example.yll.base.BaseActivity;
import com.example.yll.fragment.FlashSaleFragment;
import com.example.yll.util2.AppManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时抢购: one FlashSaleFragment per sale round of the day. The "Position" extra is the round
 * shown first.
 */
public class Limit_Time_Activity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.limit_tab)
    TabLayout limitTab;
    @BindView(R.id.limit_vp)
    ViewPager limitVp;

    /**
     * The sale rounds; each one is sent to the server as the fragment's "DATA" (roundTime).
     */
    private final String[] roundTimes = {"08:00", "10:00", "12:00", "15:00", "18:00", "20:00"};
    /**
     * Filled in the same loop as fragments, so index i in titles always labels fragment i.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_limit_time;
    }

    @Override
    protected void initBundle() {
        tvTitle.setText("限时抢购");
        tvTitle.setTextColor(Color.BLACK);
        // Six rounds give six pages; for i = 2 the page gets "DATA" = "12:00" and the tab title
        // "12:00".
        for (int i = 0; i < roundTimes.length; i++) {
            FlashSaleFragment fragment = new FlashSaleFragment();
            Bundle bundle = new Bundle();
            bundle.putString("DATA", roundTimes[i]);
            fragment.setArguments(bundle);
            fragments.add(fragment);
            titles.add(roundTimes[i]);
        }
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), titles, fragments);
        limitVp.setAdapter(adapter);
        // Tabs are created from the adapter's page titles, so they follow titles exactly.
        limitTab.setupWithViewPager(limitVp);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        String position = intent.getStringExtra("Position");
        // A null or empty extra keeps the first page; a non-numeric value throws
        // NumberFormatException, and an index past the last page is clamped by ViewPager.
        if (position != null && !position.equals("")) {
            // false skips the scroll animation, so the screen opens directly on the chosen round.
            limitVp.setCurrentItem(Integer.parseInt(position), false);
        }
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

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
