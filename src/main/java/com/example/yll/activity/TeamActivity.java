/*
 * Shows three fan lists as swipeable tabs. initBundle builds one TeamFragment per title and tells
 * each fragment which list it shows through a "type" argument. It then hands the titles and
 * fragments to a MainPagerAdapter and links the tab strip to the pager. The back button finishes
 * the activity, and onDestroy removes it through AppManager.
 */
package com.example.yll.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.example.yll.R;
import com.example.yll.adapter.MainPagerAdapter;
import com.example.yll.base.BaseActivity;
import com.example.yll.fragment.TeamFragment;
import com.example.yll.util2.AppManager;

import java.util.ArrayList;
import java.util.List;

public class TeamActivity extends BaseActivity {
    @BindView(R.id.team_back)
    ImageButton teamBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.team_tab)
    XTabLayout teamTab;
    @BindView(R.id.team_vp)
    ViewPager teamVp;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_shouyi;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        // The titles read direct-invite fans, second-level fans and other fans. Their position in
        // this list decides each fragment's type.
        List<String> mListTitle = new ArrayList<>();
        mListTitle.add("直邀粉丝");
        mListTitle.add("二级粉丝");
        mListTitle.add("其他粉丝");
        List<Fragment> fragments = new ArrayList<>();
        // One fragment is made per title, so the titles and fragments lists stay the same length
        // and in the same order when the adapter receives them.
        for(int i = 0;i < mListTitle.size();i++){
            TeamFragment contentFragment = new TeamFragment();
            Bundle bundle = new Bundle();
            // i+1 is evaluated before the string is joined, so i=0 gives "1", i=1 gives "2" and
            // i=2 gives "3".
            bundle.putString("type",i+1+"");
            contentFragment.setArguments(bundle);
            fragments.add(contentFragment);

        }
       //实例化适配器
        MainPagerAdapter mMainAdapter = new MainPagerAdapter(getSupportFragmentManager(), mListTitle, fragments);
        //设置viewpager的适配器
        teamVp.setAdapter(mMainAdapter);
        //绑定Tablayout
        teamTab.setupWithViewPager(teamVp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind runs only after super.onCreate has returned. Until then the @BindView
        // fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.removeActivity(this);
    }

    @OnClick(R.id.team_back)
    public void onViewClicked() {
        finish();
    }
}
