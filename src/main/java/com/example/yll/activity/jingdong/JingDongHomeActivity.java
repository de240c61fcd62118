/*
 * Shows a collapsing header over six swipeable tabs and fades the toolbar and search text in as
 * the header scrolls away. initData reads the "gridPosition" extra, and the app-bar offset
 * listener later puts it in tvSearch. blendColorAlpha converts each scroll offset into a toolbar
 * colour. setupViewPager gives every tab a GuessYouLikeFragment and links the pager to the
 * SlidingTabLayout. onClick opens the search screen or closes this one.
 */
package com.example.yll.activity.jingdong;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yll.R;
import com.example.yll.activity.Search_Activity;
import com.example.yll.adapter.TitledFragmentPagerAdapter;
import com.example.yll.base.BaseActivity;
import com.example.yll.base.BaseFragment;
import com.example.yll.fragment.home_tab.GuessYouLikeFragment;
import com.example.yll.util2.AppManager;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class JingDongHomeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_logo)
    ImageButton ivLogo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_sousuo)
    ImageView ivSousuo;
    @BindView(R.id.sao)
    ImageView sao;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.shoppingcart)
    ImageView shoppingcart;
    @BindView(R.id.llTop)
    LinearLayout llTop;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.jd_search)
    RelativeLayout jd_search;
    /**
     * Each title gets its own page in setupViewPager, so the length of this array sets the page
     * count, six here.
     */
    private final String[] tabTitles= {"香鼬", "猜你喜欢", "女装", "男装", " 内衣", "配饰"};
    private List<String> datas=new ArrayList<>();
    /**
     * Text of the "gridPosition" intent extra; it is shown in tvSearch once the header starts to
     * collapse.
     */
    private String gridPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jing_dong_home;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        gridPosition = intent.getStringExtra("gridPosition");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {

        // The ratio is |offset| / total scroll range: with a range of 300 and an offset of -150
        // the toolbar gets colorPrimary at half its alpha, and tvSearch gets alpha 0.5.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int abVerticalOffset = Math.abs(verticalOffset);
                toolbar.setBackgroundColor(
                        blendColorAlpha(getResources().getColor(R.color.colorPrimary),
                                Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));

                // When the offset equals the full range the branch is skipped, so the text and
                // alpha stay as the previous callback left them.
                if (abVerticalOffset < appBarLayout.getTotalScrollRange()) {
                    tvSearch.setText(gridPosition);
                    tvSearch.setAlpha(1.0f * abVerticalOffset / appBarLayout.getTotalScrollRange());
                }
            }
        });
    }
    @Override
    protected void initListeners() {
    }
    @Override
    protected void initBundle() {
        setupViewPager();

        sao.setOnClickListener(this);
        tvTitle.setOnClickListener(this);
        jd_search.setOnClickListener(this);
    }

    private void setupViewPager() {

        int size = tabTitles.length;
        List<BaseFragment> fragments = new ArrayList<>();
        // The fragments are all the same class and differ only in "fragmentType", which equals the
        // tab index, 0 to 5.
        for (int i = 0; i < size; i++) {

            GuessYouLikeFragment fragment = new GuessYouLikeFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("fragmentType",i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewpager.setAdapter(adapter);

        tab.setViewPager(viewpager,tabTitles);
        // Keeps one page on each side of the current one alive while swiping.
        viewpager.setOffscreenPageLimit(1);
    }

    // 按比例缩放颜色的透明度
    public int blendColorAlpha(int color, float ratio) {
        // The RGB bits are kept and the alpha byte is replaced by alpha × ratio. For example,
        // 0xFF3F51B5 with ratio 0.5 gives (int) 127.5 = 127, so the result is 0x7F3F51B5.
        return (color & 0x00ffffff) | ((int) (Color.alpha(color) * ratio) << 24);
    }

    @Override
    public void onClick(View v) {
        // jd_search opens Search_Activity with an empty "search" extra, and sao closes this
        // screen.
        switch (v.getId()) {
            case R.id.jd_search:
                startActivity(new Intent(JingDongHomeActivity.this, Search_Activity.class).putExtra("search", ""));
                break;

            case R.id.sao:
                finish();
                break;

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.removeActivity(this);
    }
}
