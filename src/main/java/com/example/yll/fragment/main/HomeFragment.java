package com.example.yll.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.yll.R;
import com.example.yll.activity.Search_Activity;
import com.example.yll.adapter.TitledFragmentPagerAdapter;
import com.example.yll.base.BaseFragment;
import com.example.yll.callback.HttpCallback;
import com.example.yll.config.Constants;
import com.example.yll.data.GoodsPage;
import com.example.yll.fragment.home_tab.GirlFragment;
import com.example.yll.fragment.home_tab.GuessYouLikeFragment;
import com.example.yll.fragment.home_tab.XiangYouFragment;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.RequestDataUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: a search strip above the home tabs. 香鼬 is XiangYouFragment, 猜你喜欢 is
 * GuessYouLikeFragment, and each category of the home page answer is a tab: a GirlFragment whose
 * "fragmentType" is that category's id.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * The strip behind the search box. BannerSectionAdapter paints it in the colour of the top
     * banner page shown, so it is set as soon as the view exists, before the tabs load.
     */
    public static View homeLine;

    @BindView(R.id.home_line)
    LinearLayout home_line;
    @BindView(R.id.home_search)
    TextView home_search;
    @BindView(R.id.home_tab)
    SlidingTabLayout home_tab;
    @BindView(R.id.home_vp)
    ViewPager home_vp;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews(View view) {
        homeLine = home_line;
        home_search.setOnClickListener(this);
    }

    @Override
    protected void initData(Context context) {
        RequestDataUtils.postForm(Constants.BASE_URL + "/api-mall/homePage", "", "", new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                List<GoodsPage.Category> categories = new ArrayList<>();
                if (!result.equals("null")) {
                    categories = GsonUtil.getInstance().fromJson(result, GoodsPage.class).getCategories();
                }
                setupTabs(categories);
            }

            @Override
            public void onResult(boolean success) {
            }

            @Override
            public void onError(String message) {
                setupTabs(new ArrayList<GoodsPage.Category>());
            }
        });
    }

    /** 香鼬, 猜你喜欢, then one tab per category, titled with its name and asking for its id. */
    private void setupTabs(List<GoodsPage.Category> categories) {
        if (!isAdded()) {
            return;
        }
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new XiangYouFragment());
        fragments.add(new GuessYouLikeFragment());
        String[] titles = new String[categories.size() + 2];
        titles[0] = "香鼬";
        titles[1] = "猜你喜欢";
        for (int i = 0; i < categories.size(); i++) {
            GirlFragment fragment = new GirlFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("fragmentType", categories.get(i).getId());
            fragment.setArguments(bundle);
            fragments.add(fragment);
            titles[i + 2] = categories.get(i).getName();
        }
        TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getChildFragmentManager(), fragments, titles);
        home_vp.setAdapter(adapter);
        home_tab.setViewPager(home_vp, titles);
        home_vp.setOffscreenPageLimit(1);
    }

    @Override
    protected void onViewDestroyed(Context context) {

    }

    @Override
    public void onDestroyView() {
        // Compared before BaseFragment unbinds home_line.
        if (homeLine == home_line) {
            homeLine = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void lazyLoad(Context context) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_search:
                // Search_Activity reads "search" without a null check.
                Intent intent = new Intent(context, Search_Activity.class);
                intent.putExtra("search", "");
                startActivity(intent);
                break;
        }
    }
}
