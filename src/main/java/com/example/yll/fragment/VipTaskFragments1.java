/*
 * Shows a list of tasks in a RecyclerView and turns taps on each task's action button into
 * navigation. initData fetches the task list for the stored token and refills taskList in place.
 * The TaskAdapter built in initViews holds that same list, so notifying the adapter redraws it. A
 * tap on a button reading "去完成" routes by the task's url, type and id to an activity, a shared tab
 * listener or a scroll of a VIP page. A tap on "领取" posts a claim and then reloads through
 * initData. ButterKnife binds taskRe in onCreateView and releases it in onDestroyView.
 */
package com.example.yll.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.example.yll.activity.QianDaoActivity;
import com.example.yll.activity.RexiaoActivity;
import com.example.yll.activity.TargetActivity;
import com.example.yll.activity.TianMaoActivity;
import com.example.yll.activity.classification.Secondary_Classification_Goods_Activity;
import com.example.yll.activity.setting.SettingActivity;
import com.example.yll.activity.taobao.TaoBao_SnapUp_Activity;
import com.example.yll.adapter.TaskAdapter;
import com.example.yll.base.BaseFragment;
import com.example.yll.model.PageInfo;
import com.example.yll.fragment.main.VipFragment;
import com.example.yll.fragment.vipfragment.BaiyinVipFragment;
import com.example.yll.fragment.vipfragment.HuangjiniVip;
import com.example.yll.callback.HttpCallback;
import com.example.yll.util2.ActivityNavigator;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.util.log.AppLog;
import com.example.yll.config.Constants;
import com.google.gson.reflect.TypeToken;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class VipTaskFragments1 extends BaseFragment {
    /**
     * Set by the generated binding during onCreateView and set back to null when onDestroyView
     * unbinds, so it is only usable while the view exists.
     */
    @BindView(R.id.task_re)
    RecyclerView taskRe;
    /**
     * Kept from ButterKnife.bind so that onDestroyView can release the binding.
     */
    Unbinder unbinder2;
    /**
     * This same instance is handed to TaskAdapter, so it must be changed in place with clear and
     * addAll and never reassigned, or the adapter would keep drawing the old list.
     */
    private List<PageInfo>taskList=new ArrayList<>();
    /**
     * Refreshed from preferences on every initData call.
     */
    String token;
    private TaskAdapter taskAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.vip_task_tab;
    }
    @Override
    protected void initData(Context context) {
        // The request is sent only when a non-empty token is stored; otherwise the list keeps
        // whatever it already holds.
        token=PrefsHelper.getInstance().getString("token");
        if (!token.equals("")){
            // Posts the form field type=0 with the token to the task list endpoint; the reply body
            // arrives as a JSON string.
            RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/task/get","type", "0", new HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    // A body that is the literal text "null" leaves the current list untouched
                    // instead of clearing it.
                    if (!data.equals("null")){
                        taskList.clear();
                        // The TypeToken keeps the generic List<PageInfo> type, which erasure would
                        // otherwise lose, so Gson builds PageInfo items rather than maps.
                        List<PageInfo> pageInfo = GsonUtil.getInstance().fromJson(data,new TypeToken<List<PageInfo>>(){}.getType());
                        taskList.addAll(pageInfo);
                        // This relies on taskAdapter having been created in initViews before the
                        // response arrives.
                        taskAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onResult(boolean isSuccess) {

                }

                @Override
                public void onError(String e) {
                    // On failure the message is shown and the list stays as it was.
                    showToast(e);
                }
            });
        }
    }
    @Override
    protected void initViews(View rootView) {
        taskRe.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets taskList itself, which is why initData can refresh it by mutating the
        // list and calling notifyDataSetChanged.
        taskAdapter=new TaskAdapter(taskList,context);
        taskRe.setAdapter(taskAdapter);
        // Only child views that TaskAdapter registers for clicks reach this listener, and the
        // position indexes taskList.
        taskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The label of the row's finish button decides the action, whichever registered
                // child view was tapped.
                TextView view1=(TextView) view.findViewById(R.id.task_item_finish);
                AppLog.logFormatted("张伟"+view1.getText().toString());
                // The inner switch handles only a tap on the finish button itself; other child ids
                // do nothing on this branch.
                if (view1.getText().toString().equals("去完成")){
                    switch (view.getId()){
                        case R.id.task_item_finish:
                            // The token is re-read at click time, so a login done after the list
                            // loaded is seen; this local shadows the field.
                            String token=PrefsHelper.getInstance().getString("token");
                            // A task with a null url skips all the routing below.
                            if (taskList.get(position).getUrl() != null) {
                                switch (taskList.get(position).getUrl()) {
                                    // Needs a login: without a token the login screen opens, and
                                    // with one the page opens only for task id 100, with the url
                                    // passed under "web".
                                    case "https://test-open.czb365.com/redirection/todo/?platformType=YOUR_PLATFORM_TYPE&platformCode=YOUR_PLATFORM_CODE&login=true": //天猫
                                        if (!token.equals("")) {
                                            if (taskList.get(position).getId() == 100) {
                                                Intent intent = new Intent(context, TianMaoActivity.class);
                                                Bundle bundle1 = new Bundle();
                                                bundle1.putString("web", taskList.get(position).getUrl());
                                                intent.putExtras(bundle1);
                                                startActivity(intent);
                                            }
                                        } else {
                                            startActivity(new Intent(context, LoginActivity.class));
                                        }
                                        break;
                                    // The three h5 cases follow the same rule: a token is required
                                    // or the login screen opens, and the label goes into the
                                    // "gridPosition" extra.
                                    case "http://h5.example:5020/sign/dayday?login=true":// 签到夺宝
                                        if (!token.equals("")) {
                                            Intent intent = new Intent(getContext(), QianDaoActivity.class);
                                            intent.putExtra("gridPosition", "签到夺宝");
                                            startActivity(intent);
                                        } else {
                                            startActivity(new Intent(context, LoginActivity.class));
                                        }

                                        break;
                                    case "http://h5.example:5020/one?login=true":// 新人一元购
                                        if (!token.equals("")) {
                                            Intent intent1 = new Intent(getContext(), OneYuanGouActivity.class);
                                            intent1.putExtra("gridPosition", "新人一元购");
                                            startActivity(intent1);
                                        } else {
                                            startActivity(new Intent(context, LoginActivity.class));
                                        }
                                        break;
                                    case "http://h5.example:5020/gift?login=true":// 新人送好礼
                                        if (!token.equals("")) {
                                            Intent intent2 = new Intent(getContext(), PeopleActivity.class);
                                            intent2.putExtra("gridPosition", "新人送好礼");
                                            startActivity(intent2);
                                        } else {
                                            startActivity(new Intent(context, LoginActivity.class));
                                        }
                                        break;
                                    case "xyhh://200002": // 抢购
                                        Intent intent3 = new Intent(getContext(), TaoBao_SnapUp_Activity.class);
                                        intent3.putExtra("gridPosition", "淘宝");
                                        startActivity(intent3);
                                        break;
                                    case "xyhh://200003":
                                        showToast("敬请期待");
                                        break;
                                    case "xyhh://200004":// 限时折扣
                                        // This screen gets its extras in a Bundle, with an empty
                                        // "data" and "Position" set to "5", and is started through
                                        // the context rather than the fragment.
                                        Intent intent4 = new Intent(getContext(), Limit_Time_Activity.class);
                                        Bundle bundle1 = new Bundle();
                                        bundle1.putString("data", "");
                                        bundle1.putString("Position", "5");
                                        intent4.putExtras(bundle1);
                                        getContext().startActivity(intent4);
                                        break;
                                    case "xyhh://200005":
                                        showToast("敬请期待");
                                        break;
                                    case "xyhh://200006":// 9.9包邮
                                        Intent intent5 = new Intent(getContext(), Secondary_Classification_Goods_Activity.class);
                                        intent5.putExtra("gridPosition", "9.9包邮");
                                        startActivity(intent5);
                                        break;
                                    case "xyhh://200007":// 精选
                                        Intent intent6 = new Intent(getContext(), JingxuanActivity.class);
                                        intent6.putExtra("gridPosition", "精选");
                                        startActivity(intent6);
                                        break;
                                    case "xyhh://200008":// 品牌闪购
                                        Intent intent8 = new Intent(getContext(), PinPiaActivity.class);
                                        intent8.putExtra("gridPosition", "品牌闪购");
                                        startActivity(intent8);
                                        break;
                                    // Codes 200008 and 200009 open the same screen with the same
                                    // label.
                                    case "xyhh://200009":// 品牌闪购
                                        Intent intent7 = new Intent(getContext(), PinPiaActivity.class);
                                        intent7.putExtra("gridPosition", "品牌闪购");
                                        startActivity(intent7);
                                        break;
                                    case "xyhh://200011":
                                        startActivity(new Intent(context, DouQuanActivity.class));
                                        break;
                                    case "xyhh://200014":
                                        // Switches the host's tab through the shared listener:
                                        // index 0 here, and index 2 for 200016.
                                        ListenerHolder.listener.onPositionSelected(0);

                                        break;
                                    case "xyhh://200015":
                                        ActivityNavigator.start(getContext(), SettingActivity.class);
                                        break;
                                    case "xyhh://200016":
                                        ListenerHolder.listener.onPositionSelected(2);
                                        break;
                                    case "xyhh://200017":
                                        // 邀请好友
                                        ActivityNavigator.start(getContext(), InivateActivity.class);
                                        break;
                                    case "xyhh://200012":
                                        // 热销榜
                                        startActivity(new Intent(context,RexiaoActivity.class));
                                        break;
                                }
                                // This runs after the switch whether or not a case matched. So a
                                // task of type 0 also opens NonBackActivity with its url, possibly
                                // on top of a screen started above. Otherwise, a task with id 3
                                // opens TargetActivity.
                                if (taskList.get(position).getType()==0){
                                    Intent intent=new Intent(context, NonBackActivity.class);
                                    Bundle bundle1=new Bundle();

                                    bundle1.putString("web",taskList.get(position).getUrl());
                                    intent.putExtras(bundle1);
                                    startActivity(intent);
                                }else if (taskList.get(position).getId()==3){
                                    Intent intent=new Intent(context, TargetActivity.class);
                                    Bundle bundle1=new Bundle();
                                    bundle1.putString("web",taskList.get(position).getUrl());
                                    intent.putExtras(bundle1);
                                    startActivity(intent);
                                }
                                // Read here because the membership level picks which VIP page gets
                                // scrolled.
                                String Level=PrefsHelper.getInstance().getString("Level");
                                if (taskList.get(position).getUrl().contains("xyhh://200016")){
                                    if (taskList.get(position).getUrl().substring(taskList.get(position).getUrl().length()-1, taskList.get(position).getUrl().length()).equals("1")){
                                        // Level "0" uses the scroll view held statically by
                                        // BaiyinVipFragment, "1" uses HuangjiniVip's, and any
                                        // other value uses VipFragment's.
                                        if (Level.equals("0")){
                                            BaiyinVipFragment.scrollView.fullScroll(View.FOCUS_DOWN);
                                        }else if (Level.equals("1")){
                                            HuangjiniVip.scrollView.fullScroll(View.FOCUS_DOWN);
                                        }else {
                                            VipFragment.scrollView.fullScroll(View.FOCUS_DOWN);
                                        }
                                    }else {
                                        if (Level.equals("0")){
                                            BaiyinVipFragment.scrollView.fullScroll(View.FOCUS_UP);
                                        }else if (Level.equals("1")){
                                            HuangjiniVip.scrollView.fullScroll(View.FOCUS_UP);
                                        }else {
                                            VipFragment.scrollView.fullScroll(View.FOCUS_UP);
                                        }
                                    }

                                }
                                if (taskList.get(position).getUrl().contains("xyhh://200013")){
                                    Intent intent212;
                                    if (taskList.get(position).getUrl().substring(taskList.get(position).getUrl().length()-1, taskList.get(position).getUrl().length()).equals("1")){
                                        intent212=new Intent(context, ErheyiActivity.class);
                                        Bundle bundle=new Bundle();
                                        bundle.putString("title","美衣疯抢榜");
                                        bundle.putString("cid","1");
                                        intent212.putExtras(bundle);
                                    }else {
                                        intent212=new Intent(context, ErheyiActivity.class);
                                        Bundle bundle=new Bundle();
                                        bundle.putString("title","爆款美食");
                                        bundle.putString("cid","11");
                                        intent212.putExtras(bundle);
                                    }

                                    startActivity(intent212);

                                }
                                // Any url containing this code also opens the order screen, in
                                // addition to whatever the checks above started.
                                if (taskList.get(position).getUrl().contains("xyhh://200010")){
                                    ActivityNavigator.start(getContext(), OrderActivity.class);
                                }
                            }

                            break;

                    }
                }else  if (view1.getText().toString().equals("领取")){
                    // The claim request sends an empty key and value with the token. On success,
                    // initData reloads the list so the claimed task shows its new state.
                    RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/task/receive","", "", new HttpCallback() {
                        @Override
                        public void onSuccess(String data) {
                            initData(context);
                        }

                        @Override
                        public void onResult(boolean isSuccess) {

                        }

                        @Override
                        public void onError(String e) {
                            showToast(e);
                        }
                    });
                }
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; binding runs on the view it returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder is the only handle for clearing taskRe later.
        unbinder2= ButterKnife.bind(this, view);
        return view;
    }
    @Override
    protected void lazyLoad(Context context) {

    }

    @Override
    protected void onViewDestroyed(Context context) {


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets taskRe to null; the binding throws if unbind is called twice.
        unbinder2.unbind();
    }
}
