/*
 * Shows a six-tab product pager below a collapsing app bar. As the bar collapses, the toolbar
 * background fades in toward the primary color and a search label fades in with the text taken
 * from the launching intent. The base-class hooks split the setup: initData reads the intent
 * extra, initViews attaches the offset listener, and initBundle builds the pager and registers
 * click handlers. Views must be bound by ButterKnife before any of them are used.
 */
package com.example.yll.activity.pinduoduo;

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

public class PinDuoDuoActivity extends BaseActivity implements View.OnClickListener {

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
    @BindView(R.id.pin_search)
    RelativeLayout pin_search;
    /**
     * Read from the "gridPosition" intent extra in initData, then shown in tvSearch while the bar
     * is collapsing; it is null when the extra is absent.
     */
    private String gridPosition;

    /**
     * One page is built per entry, in this order, and the index of each entry becomes that page's
     * "fragmentType".
     */
    private final String[] titles =
            {
                    "香鼬", "猜你喜欢", "女装", "男装", " 内衣", "配饰",
            };

    /**
     * Builds one GuessYouLikeFragment per title, each given its index 0 to 5 as "fragmentType".
     * The fragment list and the titles are passed to the adapter and the tab layout in the same
     * order, so tab i shows page i.
     */
    private void setupViewPager() {
        List<BaseFragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            GuessYouLikeFragment fragment = new GuessYouLikeFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("fragmentType", i);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewpager.setAdapter(adapter);
        tab.setViewPager(viewpager, titles);
        // Keeps one page on each side of the current page alive.
        viewpager.setOffscreenPageLimit(1);
    }

    /**
     * Scales the color's own alpha by alphaValue and keeps its RGB. For example, an opaque color
     * (alpha 255) with factor 0.5 gives (int) 127.5 = 127. The cast truncates, so a factor of 1
     * keeps the original alpha.
     */
    public int applyAlpha(int colorValue, float alphaValue){
        int alpha = (int) (Color.alpha(colorValue) * (alphaValue));
        return Color.argb(alpha, Color.red(colorValue), Color.green(colorValue), Color.blue(colorValue));
    }

    @Override
    protected void initData() {
        Intent intent1 = getIntent();
        gridPosition = intent1.getStringExtra("gridPosition");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pinduoudo;
    }

    @Override
    protected void initViews() {
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 down to minus the total scroll range while collapsing
                int absOffset = Math.abs(verticalOffset);
                // The fraction is |offset| / total range. With a range of 200 and an offset of
                // -100, the toolbar gets the primary color at half its alpha.
                toolbar.setBackgroundColor(applyAlpha(getResources().getColor(R.color.colorPrimary),
                        Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));

                // Updates the label only before the bar is fully collapsed. At full collapse the
                // label keeps the text and alpha set by the previous callback.
                if (absOffset < appBarLayout.getTotalScrollRange()) {
                    tvSearch.setText(gridPosition);
                    tvSearch.setAlpha(absOffset * 1.0f / appBarLayout.getTotalScrollRange());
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
        pin_search.setOnClickListener(this);
        tvTitle.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sao:
                finish();
                // falls through to open the search page
            case R.id.pin_search:
                startActivity(new Intent(this, Search_Activity.class).putExtra("search", ""));
                break;
            // tv_title has a listener registered in initBundle but no case here, so its clicks do
            // nothing.
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields to views in the layout set up by super.onCreate.
        ButterKnife.bind(this);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.removeActivity(this);
    }

}
