/*
 * Shows two FenSiFragment pages in a ViewPager with a TabLayout tied to it, plus a back button and
 * a search icon. initBundle builds the titles and fragments in matching order, passes both lists
 * to MainPagerAdapter and attaches the tabs to the pager. Clicks come in through onViewClicked:
 * back closes the screen, and search opens FensiSearchActivity.
 */
package com.example.yll.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yll.R;
import com.example.yll.adapter.MainPagerAdapter;
import com.example.yll.base.BaseActivity;
import com.example.yll.fragment.FenSiFragment;
import com.example.yll.util2.ActivityNavigator;
import com.example.yll.util2.AppManager;

import java.util.ArrayList;
import java.util.List;

public class FensiActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.fensi_search)
    ImageView fensiSearch;
    @BindView(R.id.fensitabe)
    TabLayout fensiTab;
    @BindView(R.id.fensi_vp)
    ViewPager fensiVp;
    @BindView(R.id.shop_two_title)
    TextView shopTwoTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Parallel to fragments: the title at index i labels the page at index i, so the two lists
     * must grow together.
     */
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.mine_fensi;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    /**
     * Requires fensiVp and fensiTab to be bound before it runs. Each page gets a "type" argument
     * equal to its one-based index, so the first title's page receives "1" and the second's
     * receives "2".
     */
    @Override
    protected void initBundle() {
        titles.add("直邀粉丝");
        titles.add("二级粉丝");
        for (int i=0;i<titles.size();i++){
            Fragment fragment=new FenSiFragment();
            Bundle bundle=new Bundle();
            bundle.putString("type",""+(i+1));
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // The same titles and fragments lists go to the adapter, so their order decides the order
        // of the pages.
        MainPagerAdapter mainPagerAdapter=new MainPagerAdapter(getSupportFragmentManager(),titles,fragments);
        fensiVp.setAdapter(mainPagerAdapter);
        fensiTab.setupWithViewPager(fensiVp);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler; until this runs, those fields
        // are null.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.removeActivity(this);
    }

    /**
     * Both ids reach this method through the binding; any other id falls through the switch and
     * does nothing.
     */
    @OnClick({R.id.iv_back, R.id.fensi_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.fensi_search:
                ActivityNavigator.start(this,FensiSearchActivity.class);
                break;
        }
    }
}
