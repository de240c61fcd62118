/*
 * Shows the logged-in user's task list of type "2" and turns a tap on a task's finish button into
 * navigation chosen from the task's url. initData fetches the tasks only when a token is stored
 * and replaces the contents of taskList, which is the list the adapter shows. The click handler
 * first switches on exact url values. It then checks the task's type and id, and then looks for
 * url substrings that trigger scroll, category and order actions. Because these checks are
 * independent, one tap can start more than one screen. The ButterKnife binding is made in
 * onCreateView and released in onDestroyView.
 */
package com.example.yll.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yll.R;
import com.example.yll.activity.DouQuanActivity;
import com.example.yll.activity.ErheyiActivity;
import com.example.yll.activity.InivateActivity;
import com.example.yll.activity.JingxuanActivity;
import com.example.yll.activity.Limit_Time_Activity;
import com.example.yll.activity.LoginActivity;
import com.example.yll.activity.NonBackActivity;
import com.example.yll.activity.OneYuanGouActivity;
import com.example.yll.activity.OrderActivity;
import com.example.yll.activity.PeopleActivity;
import com.example.yll.activity.PinPiaActivity;
import com.example.yll.activity.RexiaoActivity;
import com.example.yll.activity.TargetActivity;
import com.example.yll.activity.TianMaoActivity;
import com.example.yll.activity.classification.Secondary_Classification_Goods_Activity;
import com.example.yll.activity.setting.SettingActivity;
import com.example.yll.activity.taobao.TaoBao_SnapUp_Activity;
import com.example.yll.adapter.TaskAdapter;
import com.example.yll.base.BaseFragment;
import com.example.yll.callback.HttpCallback;
import com.example.yll.fragment.main.VipFragment;
import com.example.yll.fragment.vipfragment.BaiyinVipFragment;
import com.example.yll.fragment.vipfragment.HuangjiniVip;
import com.example.yll.model.PageInfo;
import com.example.yll.util2.ActivityNavigator;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class VipTaskFragments3 extends BaseFragment {
    private TaskAdapter adapter;
    @BindView(R.id.task_re)
    RecyclerView taskRe;
    /**
     * Created in onCreateView and released in onDestroyView; it sets and clears taskRe.
     */
    Unbinder unbinder24;
    private List<PageInfo> taskList = new ArrayList<>();
    /**
     * Read once in initData; the click handler reads a fresh token of its own at click time.
     */
    String token;
    @Override
    protected int getLayoutId() {
        return R.layout.tab2;
    }

    @Override
    protected void initData(Context ctx) {
        token= PrefsHelper.getInstance().getString("token");
        // With no token, no request is made and the list stays empty.
        if(!token.equals("")) {
            RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/task/get", "type", "2", new HttpCallback() {
                @Override
                public void onSuccess(String response) {
                    // A body that is the literal text "null" means there are no tasks; the current
                    // rows are then kept unchanged.
                    if(!response.equals("null")) {
                        taskList.clear();
                        // The TypeToken keeps the generic element type, so Gson builds PageInfo
                        // objects instead of generic maps.
                        List<PageInfo> list = GsonUtil.getInstance().fromJson(response, new TypeToken<List<PageInfo>>() {
                        }.getType());
                        taskList.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onResult(boolean isLoading) {

                }

                @Override
                public void onError(String msg) {

                }
            });
        }
    }

    @Override
    protected void initViews(View view) {
        taskRe.setLayoutManager(new LinearLayoutManager(context));
        adapter = new TaskAdapter(taskList,context);
        taskRe.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reading the token here means that a login made after the list was loaded is seen
                // on the next tap.
                String token = PrefsHelper.getInstance().getString("token");
                switch (view.getId()){
                    case R.id.task_item_finish:
                        String url=taskList.get(position).getUrl();
                        // A task without a url does nothing on tap.
                        if(url!=null){
                            // Exact-match routing. A url that matches no case falls through
                            // silently, and the type, id and substring checks after the switch
                            // still run for every non-null url.
                            switch (url){
                                case "xyhh://200002"://淘宝
                                    startActivity(new Intent(getContext(), TaoBao_SnapUp_Activity.class).putExtra("gridPosition", "淘宝"));
                                    break;
                                case "xyhh://200003":
                                    showToast("敬请期待");
                                    break;
                                case "xyhh://200004":
                                    // The limited-time screen receives an empty "data" extra and a
                                    // "Position" of "5".
                                    Intent limitIntent = new Intent(getContext(), Limit_Time_Activity.class);
                                    Bundle limitBundle = new Bundle();
                                    limitBundle.putString("data", "");
                                    limitBundle.putString("Position", "5");
                                    limitIntent.putExtras(limitBundle);
                                    getContext().startActivity(limitIntent);
                                    break;
                                case "xyhh://200005":
                                    showToast("敬请期待");
                                    break;
                                case "xyhh://200006":
                                    startActivity(new Intent(getContext(), Secondary_Classification_Goods_Activity.class).putExtra("gridPosition", "9.9包邮"));
                                    break;
                                case "xyhh://200007":
                                    startActivity(new Intent(getContext(), JingxuanActivity.class).putExtra("gridPosition", "精选"));
                                    break;
                                case "xyhh://200008":
                                    startActivity(new Intent(getContext(), PinPiaActivity.class).putExtra("gridPosition", "品牌闪购"));
                                    break;
                                case "https://test-open.czb365.com/redirection/todo/?platformType=PLATFORM_TYPE&platformCode=PLATFORM_CODE&login=true":
                                   // A logged-out user is sent to login instead. The same token
                                   // check guards the two cases below.
                                   if(token.equals("")){
                                       startActivity(new Intent(context, LoginActivity.class));
                                   }else {
                                       // Of the rows with this url, only one with id 100 opens the
                                       // web page; the others open nothing.
                                       if(taskList.get(position).getId()==100) {
                                           Intent intent = new Intent(context, TianMaoActivity.class);
                                           Bundle bundle = new Bundle();
                                           bundle.putString("web", taskList.get(position).getUrl());
                                           intent.putExtras(bundle);
                                           startActivity(intent);
                                       }
                                   }
                                    break;
                                case "http://shop.example:5020/gift?login=true":
                                    if(token.equals("")){
                                        startActivity(new Intent(context, LoginActivity.class));
                                    }else {
                                        startActivity(new Intent(getContext(), PeopleActivity.class)
                                                .putExtra("gridPosition", "新人送好礼"));
                                    }
                                    break;
                                case "http://shop.example:5020/one?login=true"://新人一元购
                                    if(token.equals("")){
                                       startActivity(new Intent(context, LoginActivity.class));
                                    }else {
                                        startActivity(new Intent(getContext(), OneYuanGouActivity.class)
                                                .putExtra("gridPosition", "新人一元购"));
                                    }
                                    break;
                                case "xyhh://200009":
                                    startActivity(new Intent(getContext(), PinPiaActivity.class).putExtra("gridPosition", "品牌闪购"));
                                    break;
                                case "xyhh://200011":
                                    startActivity(new Intent(context, DouQuanActivity.class));
                                    break;
                                case "xyhh://200012":
                                    startActivity(new Intent(context, RexiaoActivity.class));
                                    break;
                                // Left empty because this code is handled after the switch by a
                                // substring check, which also matches urls that carry an extra
                                // trailing digit.
                                case "xyhh://200013":
                                    break;
                                case "xyhh://200014":
                                    // Calls whatever callback ListenerHolder currently holds, with
                                    // position 0.
                                    ListenerHolder.listener.onPositionSelected(0);
                                    break;
                                case "xyhh://200015"://设置
                                    ActivityNavigator.start(getContext(), SettingActivity.class);
                                    break;
                                // Left empty for the same reason as 200013: the scroll handling
                                // below matches this code as a substring.
                                case "xyhh://200016":
                                    break;
                                case "xyhh://200017"://邀请好友
                                    ActivityNavigator.start(getContext(), InivateActivity.class);
                                    break;
                            }

                            if (taskList.get(position).getType() == 0) {
                                Intent intent = new Intent(context, NonBackActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("web", taskList.get(position).getUrl());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else if ((taskList.get(position).getId()) == 3) {
                                Intent intent = new Intent(context, TargetActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("web", taskList.get(position).getUrl());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }

                            // Level "0" selects BaiyinVipFragment and level "1" selects
                            // HuangjiniVip. Any other value, including an empty one, falls back to
                            // VipFragment. Each of these is reached through its static scrollView
                            // field.
                            final String level = PrefsHelper.getInstance().getString("Level");//判断等级
                            if (taskList.get(position).getUrl().contains("xyhh://200016")) {
                                if (taskList.get(position).getUrl().substring(taskList.get(position).getUrl().length() - 1, taskList.get(position).getUrl().length()).equals("1")) {
                                    if (level.equals("0")) {
                                        BaiyinVipFragment.scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                                    } else if (level.equals("1")) {
                                        HuangjiniVip.scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                                    } else {
                                        VipFragment.scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                                    }
                                } else {
                                    if (level.equals("0")) {
                                        BaiyinVipFragment.scrollView.fullScroll(NestedScrollView.FOCUS_UP);
                                    } else if (level.equals("1")) {
                                        HuangjiniVip.scrollView.fullScroll(NestedScrollView.FOCUS_UP);
                                    } else {
                                        VipFragment.scrollView.fullScroll(NestedScrollView.FOCUS_UP);
                                    }
                                }
                            }
                            if (taskList.get(position).getUrl().contains("xyhh://200013")) {
                                Intent intent;
                                // This uses the same last-character rule. A url ending in "1"
                                // opens ErheyiActivity with cid "1"; any other ending opens it
                                // with cid "11" and the other title.
                                if (taskList.get(position).getUrl().substring(taskList.get(position).getUrl().length() - 1, taskList.get(position).getUrl().length()).equals("1")) {
                                    intent = new Intent(context, ErheyiActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title", "美衣疯抢榜");
                                    bundle.putString("cid", "1");
                                    intent.putExtras(bundle);
                                } else {
                                    intent = new Intent(context, ErheyiActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title", "爆款美食");
                                    bundle.putString("cid", "11");
                                    intent.putExtras(bundle);
                                }
                                startActivity(intent);
                            }
                            // No switch case covers 200010, so this substring check is the only
                            // route to the order screen.
                            if (taskList.get(position).getUrl().contains("xyhh://200010")) {
                                ActivityNavigator.start(getContext(), OrderActivity.class);
                            }
                        }
                        break;
                }

            }
        });
    }

    @Override
    protected void onViewDestroyed(Context ctx) {

    }

    @Override
    protected void lazyLoad(Context ctx) {

    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
         // Binds taskRe onto the view that the base class created; the matching unbind is in
         // onDestroyView.
         unbinder24 = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder24.unbind();
    }
}
