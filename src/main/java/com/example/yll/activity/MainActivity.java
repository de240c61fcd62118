/*
 * Hosts the main screen, where a bottom tab bar drives a non-swiping pager that holds seven
 * prebuilt fragments. Tab indexes 0 to 4 map to pages directly, while pages 5 and 6 are extra
 * membership pages chosen by the stored Level. Constants.typeA (pager index) and Constants.typeB
 * (tab position) record the last accepted selection, so onResume and the login redirects can
 * restore it. The token read in onResume gates the membership and profile tabs, sending users
 * without one to LoginActivity. A callback set in ListenerHolder lets other code move pager and
 * bar together, and the back key needs two presses within two seconds to finish.
 */
package com.example.yll.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.KeyEvent;

import b.n.a.b_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yll.R;
import com.example.yll.base.BaseActivity;
import com.example.yll.config.Constants;
import com.example.yll.dialog.RedPacketDialog;
import com.example.yll.fragment.ListenerHolder;
import com.example.yll.fragment.main.CircleFragment;
import com.example.yll.fragment.main.HomeFragment;
import com.example.yll.fragment.main.MyFragment;
import com.example.yll.fragment.main.SchoolFragment;
import com.example.yll.fragment.main.VipFragment;
import com.example.yll.fragment.vipfragment.BaiyinVipFragment;
import com.example.yll.fragment.vipfragment.HuangjiniVip;
import com.example.yll.callback.HttpCallback;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.view.NoScrollViewPager;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabSelectListener;

import io.reactivex.functions.Consumer;

public class MainActivity extends BaseActivity {

    @BindView(R.id.bottomBar_bar)
    BottomBar bottomBar;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    /**
     * Pager pages by index: 0 HomeFragment, 1 CircleFragment, 2 VipFragment, 3 SchoolFragment, 4
     * MyFragment, 5 BaiyinVipFragment, 6 HuangjiniVip. The tab handler and Constants.typeA use
     * these indexes, so reordering the array changes which page each tab opens.
     */
    private final Fragment[] fragments = new Fragment[]{new HomeFragment(), new CircleFragment(), new VipFragment(), new SchoolFragment(), new MyFragment(),new BaiyinVipFragment(),new HuangjiniVip()};
    private FragmentAdapter pagerAdapter;
    /**
     * Stays empty until onResume reads the stored token; the membership and profile tabs treat an
     * empty value as logged out.
     */
    String token="";

    @Override
    protected void initData() {
        //tab底部导航点击监听
        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(int tabId) {
                // Level is read on every tab change, so a value stored after login takes effect;
                // only the membership case uses it.
                String level = PrefsHelper.getInstance().getString("Level");
                PrefsHelper.getInstance().getString("userid");
                switch (tabId) {
                    case R.id.tab_shouye:
                        // typeA is the pager index and typeB the bottom-tab position; each
                        // accepted tab stores both so onResume and the login redirects can put the
                        // screen back on this selection.
                        Constants.typeA = 0;
                        Constants.typeB = 0;
                        viewpager.setCurrentItem(0, false);
                        // Each time the home tab is selected, /api-user/getMoney is posted. A
                        // response other than exactly "0.0" shows the red packet dialog, but only
                        // while the "reddialog" preference is still empty, and storing "abc"
                        // afterwards keeps it from appearing again.
                        RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-user/getMoney", null, new HttpCallback() {
                            @Override
                            public void onSuccess(String loaded) {
                                if(!loaded.equals("0.0")) {
                                    String ro = PrefsHelper.getInstance().getString("reddialog");
                                    if (ro.equals("")) {
                                        RedPacketDialog dialog = new RedPacketDialog(context);
                                        dialog.showCentered();
                                        PrefsHelper.getInstance().putString("reddialog", "abc");
                                    }
                                }

                            }

                            @Override
                            public void onResult(boolean loaded) {
                            }

                            @Override
                            public void onError(String loaded) {

                            }
                        });
                        break;
                    case R.id.tab_quanzi:
                        Constants.typeA = 1;
                        Constants.typeB = 1;
                        viewpager.setCurrentItem(1, false);
                        break;
                    case R.id.tab_huiyuan:
                        // The membership page depends on Level: "0" opens page 5, "1" page 6 and
                        // "2" page 2, while typeB stays 2 so the bar keeps this tab highlighted.
                        // Any other Level leaves the pager and typeA/typeB untouched.
                        if (!token.equals("")){
                            if (level.equals("0")){
                                Constants.typeA = 5;
                                Constants.typeB = 2;
                                viewpager.setCurrentItem(5, false);
                            }else if(level.equals("1")){
                                Constants.typeA = 6;
                                Constants.typeB = 2;
                                viewpager.setCurrentItem(6, false);
                            }else if(level.equals("2")){
                                Constants.typeA = 2;
                                Constants.typeB = 2;
                                viewpager.setCurrentItem(2, false);
                            }

                        }else {
                            // Without a token, the bar and pager go back to the last accepted
                            // selection before LoginActivity opens, so the tapped tab does not
                            // stay highlighted. Example: from the circle tab (typeA 1, typeB 1),
                            // tapping membership puts the bar back on position 1 and the pager on
                            // page 1.
                            bottomBar.selectTabAtPosition(Constants.typeB);
                            viewpager.setCurrentItem(Constants.typeA, false);
                            startActivity(new Intent(MainActivity.this, LoginActivity.class));
                        }
                        break;
                    case R.id.tab_xuetang:
                        Constants.typeA = 3;
                        Constants.typeB = 3;
                        viewpager.setCurrentItem(3, false);
                        break;
                    case R.id.tab_wode:
                        // Profile page 4 also needs a token; the else branch follows the same
                        // restore-then-login path as the membership tab.
                        if (!token.equals("")) {
                            Constants.typeA = 4;
                            Constants.typeB = 4;
                            viewpager.setCurrentItem(4, false);
                        } else {
                            bottomBar.selectTabAtPosition(Constants.typeB);
                            viewpager.setCurrentItem(Constants.typeA, false);
                            startActivity(new Intent(MainActivity.this, LoginActivity.class));
                        }
                        break;

                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        // The adapter serves the fixed fragments array. An offscreen limit of 4 keeps up to four
        // pages on each side of the current one alive, so switching among the five main pages does
        // not recreate their views.
        pagerAdapter = new FragmentAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        //设置 viewpager 缓存的页面数
        viewpager.setOffscreenPageLimit(4);
        PrefsHelper.getInstance().getString("Level");

        //任何地方触发指定fragment，和底部的切换
        ListenerHolder.setListener(new ListenerHolder.PositionCallback() {
            @Override
            public void onPositionSelected(int position) {
                // Pager index and tab position are set to the same number here, without touching
                // typeA/typeB, so onResume later restores the last choice made through the tab
                // handler.
                viewpager.setCurrentItem(position, false);
                bottomBar.selectTabAtPosition(position);
            }

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "b" flag in the private "permission" preferences records the Boolean delivered by
        // the last b_2 call. Once it is true, later launches skip the block entirely; false lets
        // it run again on the next onCreate.
        SharedPreferences permission = getSharedPreferences("permission", MODE_PRIVATE);

        if (!permission.getBoolean("b", false)) {
            new b_2(this)
                    .b(Manifest.permission.INTERNET,
                            Manifest.permission.ACCESS_NETWORK_STATE,
                            Manifest.permission.ACCESS_WIFI_STATE,                              // 要注册的权限
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.VIBRATE,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.GET_TASKS,
                            Manifest.permission.CHANGE_NETWORK_STATE,
                            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CHANGE_WIFI_STATE,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.SYSTEM_ALERT_WINDOW
                            ).subscribe(new Consumer<Boolean>() {            // 设置权限注册的回调
                @Override
                public void accept(Boolean aBoolean) {
                    SharedPreferences.Editor edit = permission.edit();
                    if (aBoolean) {
                        edit.putBoolean("b", true);
                    } else
                        edit.putBoolean("b", false);
                    edit.apply();

                }
            });
        }
        //ButterKnife 绑定视图
        ButterKnife.bind(this);
    }

    //Fragment加载适配器
    private class FragmentAdapter extends FragmentPagerAdapter {

        public FragmentAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        /**
         * The count is fragments.length (7). getItem returns the instance already in the array
         * rather than creating one, so position must stay within 0..6.
         */
        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }
    }

    /**
     * 上次按返回键的时间，两次返回键退出
     **/
    private long lastBackPressTime = 1000;

    //返回键（keyCode 4）两秒内按两次退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK. Because lastBackPressTime starts at 1000 ms, the first press
        // always sees a gap far above 2000 and only shows the toast. Example: a press at t and
        // another at t+1500 calls finish(), while a second press at t+2500 shows the toast again
        // and resets the timer. The first press also asks ListenerHolder.listener for position 0,
        // which the callback from initBundle turns into the home page. Returning true consumes the
        // key so default back handling does not run.
        switch (keyCode) {
            case 4:
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    ListenerHolder.listener.onPositionSelected(0 );
                    showToast("再按一次退出示例商城");
                    lastBackPressTime = System.currentTimeMillis();
                } else {
                    finish();
                }
                return true;
        }
        // Every other key keeps the default handling.
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onResume() {
        // Each time the screen returns, for example after a login redirect, the saved tab and page
        // are applied again. The token is then re-read so the gated tabs see a fresh login.
        bottomBar.selectTabAtPosition(Constants.typeB);
        viewpager.setCurrentItem(Constants.typeA, false);
        token=PrefsHelper.getInstance().getString("token");
        super.onResume();
    }

}
