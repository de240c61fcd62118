/*
 * Order screen that shows one of two fragments in the order_ff frame, switched by two radio
 * buttons. initBundle puts a MySelfFragment there first. onViewClicked either finishes on the back
 * button or replaces the frame's content with a new MySelfFragment or BeanFragment. Every switch
 * builds a fresh instance, so no fragment state carries over between tabs.
 */
package com.example.yll.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yll.R;
import com.example.yll.base.BaseActivity;
import com.example.yll.base.BaseFragment;
import com.example.yll.fragment.BeanFragment;
import com.example.yll.fragment.MySelfFragment;
import com.example.yll.util2.AppManager;

public class OrderActivity extends BaseActivity {
    @BindView(R.id.jingxuan_back)
    ImageButton jingxuanBack;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.order_ff)
    FrameLayout orderFf;
    @BindView(R.id.view_transparent)
    View view_transparent;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_order;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        //初始化fragment到FrameLayout
        FragmentManager fragmentManager1 = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager1.beginTransaction();
        // replace, not add, so any fragment already in the frame is removed rather than stacked
        // under the new one.
        transaction.replace(R.id.order_ff, new MySelfFragment());
        // commit schedules the transaction; the fragment is attached later on the main thread, not
        // before this method returns.
        transaction.commit();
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

    @OnClick({R.id.jingxuan_back, R.id.rb1, R.id.rb2})
    public void onViewClicked(View view) {
        // A transaction is begun for every click, including the back button.
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        BaseFragment fragment;
        switch (view.getId()) {
            case R.id.jingxuan_back://标题栏返回事件
                finish();
                break;
            // Tapping rb1 while it is already checked still swaps in a new instance, discarding
            // the current fragment's state.
            case R.id.rb1://自己出单事件
                fragment = new MySelfFragment();
                transaction.replace(R.id.order_ff, fragment);
                break;
            case R.id.rb2://粉丝出单事件
                fragment = new BeanFragment();
                transaction.replace(R.id.order_ff, fragment);
                break;
        }
        // In the back-button case nothing was added, so this commit changes nothing.
        transaction.commit();

    }

}
