/*
 * Shows a list of task entries fetched from the server and, when a task's finish button is tapped,
 * sends the user somewhere based on that task's url, id and type. initData posts a request only
 * when a stored token is non-empty, and its success callback refills taskList in place and
 * notifies taskAdapter. That callback relies on initViews having already created taskAdapter
 * around the same list. The click handler reads the stored token and "Level" at click time and may
 * start activities, switch a tab through ListenerHolder, or scroll the static scroll views of the
 * VIP fragments. The view binding is created in onCreateView and released in onDestroyView.
 */
package com.example.yll.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.example.yll.activity.RexiaoActivity;
import com.example.yll.activity.TargetActivity;
import com.example.yll.activity.TianMaoActivity;
import com.example.yll.activity.classification.Secondary_Classification_Goods_Activity;
import com.example.yll.activity.setting.SettingActivity;
import com.example.yll.activity.taobao.TaoBao_SnapUp_Activity;
import com.example.yll.adapter.TaskAdapter;
import com.example.yll.base.BaseFragment;
import com.example.yll.fragment.main.VipFragment;
import com.example.yll.fragment.vipfragment.BaiyinVipFragment;
import com.example.yll.fragment.vipfragment.HuangjiniVip;
import com.example.yll.model.PageInfo;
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

public class VipTaskFragments2 extends BaseFragment {
    /**
     * Filled by the binding created in onCreateView and set back to null when onDestroyView
     * unbinds it.
     */
    @BindView(R.id.task_re)
    RecyclerView taskRe;
    /**
     * Holds the binding returned by ButterKnife.bind so that onDestroyView can release it;
     * unbinding a second time throws IllegalStateException.
     */
    Unbinder unbinder23;
    /**
     * One list instance shared by the request callback and the adapter, so updates must mutate it
     * rather than assign a new list.
     */
    private List<PageInfo> taskList = new ArrayList<>();
    private TaskAdapter taskAdapter;
    /**
     * Set in initData only; the click handler re-reads the token into its own local variable
     * instead of using this field.
     */
    String token;

    @Override
    protected int getLayoutId() {
        return R.layout.vip_task_tab;
    }

    @Override
    protected void initData(Context context) {
        token = PrefsHelper.getInstance().getString("token");
        // An empty token means no logged-in user, so no request is sent and the list stays empty.
        if (!token.equals("")) {
            // Form post with the single field type=1; the callback receives the response body as a
            // string.
            RequestDataUtils.postForm(Constants.BASE_URL + "/api-user/task/get", "type", "1", new HttpCallback() {
                @Override
                public void onSuccess(String str) {
                    // A literal "null" body leaves the current list untouched; any other body is
                    // parsed as a JSON array of PageInfo.
                    if (!str.equals("null")) {
                        // Clearing before addAll keeps a repeated load from duplicating entries.
                        taskList.clear();
                        List<PageInfo> pageInfoList = (List<PageInfo>) GsonUtil.getInstance().fromJson(str, new TypeToken<List<PageInfo>>() {
                        }.getType());
                        taskList.addAll(pageInfoList);
                        taskAdapter.notifyDataSetChanged();
                    }
                }

                // onResult and onError are ignored, so a failed request leaves the list as it was.
                @Override
                public void onResult(boolean bool) {

                }

                @Override
                public void onError(String str) {

                }
            });
        }
    }

    @Override
    protected void initViews(View view) {
        taskRe.setLayoutManager(new LinearLayoutManager(context));
        taskAdapter = new TaskAdapter(taskList, context);
        taskRe.setAdapter(taskAdapter);
        // Only the child view task_item_finish is handled; taps on other registered child views do
        // nothing.
        taskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.task_item_finish:
                        // Read again at click time, so a login or logout since the list loaded is
                        // taken into account.
                        String token = PrefsHelper.getInstance().getString("token");
                        String url = taskList.get(position).getUrl();
                        AppLog.logFormatted("张三" + url);
                        // A task with a null url does nothing at all, including the type and id
                        // checks below.
                        if (url != null) {
                            switch (url) {
                                case "xyhh://200002": {
                                    Intent intent = new Intent(getContext(), TaoBao_SnapUp_Activity.class);
                                    intent.putExtra("gridPosition", "淘宝");
                                    startActivity(intent);
                                    break;
                                }
                                // These two urls only show a toast and open no screen.
                                case "xyhh://200003":
                                case "xyhh://200005":
                                    showToast("敬请期待");
                                    break;
                                // Limit_Time_Activity gets an empty "data" string and "Position"
                                // "5" in a bundle, and is started through getContext() instead of
                                // the fragment.
                                case "xyhh://200004": {
                                    Intent intent = new Intent(getContext(), Limit_Time_Activity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("data", "");
                                    bundle.putString("Position", "5");
                                    intent.putExtras(bundle);
                                    getContext().startActivity(intent);
                                    break;
                                }
                                case "xyhh://200006": {
                                    Intent intent = new Intent(getContext(), Secondary_Classification_Goods_Activity.class);
                                    intent.putExtra("gridPosition", "9.9包邮");
                                    startActivity(intent);
                                    break;
                                }
                                case "xyhh://200007": {
                                    Intent intent = new Intent(getContext(), JingxuanActivity.class);
                                    intent.putExtra("gridPosition", "精选");
                                    startActivity(intent);
                                    break;
                                }
                                // Login-gated entries: with an empty token the user is sent to
                                // LoginActivity instead.
                                case "http://shop.example:5020/one?login=true":
                                    if (!token.equals("")) {
                                        Intent intent = new Intent(getContext(), OneYuanGouActivity.class);
                                        intent.putExtra("gridPosition", "新人一元购");
                                        startActivity(intent);
                                    } else {
                                        startActivity(new Intent(context, LoginActivity.class));
                                    }
                                    break;
                                case "http://shop.example:5020/gift?login=true":
                                    if (!token.equals("")) {
                                        Intent intent = new Intent(getContext(), PeopleActivity.class);
                                        intent.putExtra("gridPosition", "新人送好礼");
                                        startActivity(intent);
                                    } else {
                                        startActivity(new Intent(context, LoginActivity.class));
                                    }
                                    break;
                                case "xyhh://200008": {
                                    Intent intent = new Intent(getContext(), PinPiaActivity.class);
                                    intent.putExtra("gridPosition", "品牌闪购");
                                    startActivity(intent);
                                    break;
                                }
                                // Even when logged in, the web page opens only for the task whose
                                // id is 100; any other id with this url opens nothing here.
                                case "https://test-open.czb365.com/redirection/todo/?platformType=YOUR_PLATFORM_TYPE&platformCode=13800000000&login=true":
                                    if (!token.equals("")) {
                                        if (taskList.get(position).getId() == 100) {
                                            Intent intent = new Intent(context, TianMaoActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("web", taskList.get(position).getUrl());
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }
                                    } else {
                                        startActivity(new Intent(context, LoginActivity.class));
                                    }
                                    break;
                                case "xyhh://200009": {
                                    Intent intent = new Intent(getContext(), PinPiaActivity.class);
                                    intent.putExtra("gridPosition", "品牌闪购");
                                    startActivity(intent);
                                    break;
                                }
                                case "xyhh://200011":
                                    startActivity(new Intent(context, DouQuanActivity.class));
                                    break;
                                case "xyhh://200012":
                                    startActivity(new Intent(context, RexiaoActivity.class));
                                    break;
                                case "xyhh://200014":
                                    ListenerHolder.listener.onPositionSelected(0);
                                    break;
                                case "xyhh://200015":
                                    ActivityNavigator.start(getContext(), SettingActivity.class);
                                    break;
                                case "xyhh://200016":
                                    ListenerHolder.listener.onPositionSelected(2);
                                    break;
                                case "xyhh://200017":
                                    ActivityNavigator.start(getContext(), InivateActivity.class);
                                    break;
                                default:
                                    break;
                            }
                            // Runs after the switch whatever case matched. A type 0 task also
                            // opens its url in NonBackActivity, so such a task can start two
                            // screens. Otherwise, a task with id 3 opens its url in
                            // TargetActivity.
                            if (taskList.get(position).getType() == 0) {
                                Intent intent = new Intent(context, NonBackActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("web", taskList.get(position).getUrl());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else if (taskList.get(position).getId() == 3) {
                                Intent intent = new Intent(context, TargetActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("web", taskList.get(position).getUrl());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                            // Level "0" selects BaiyinVipFragment, "1" selects HuangjiniVip, and
                            // any other value, including an empty one, selects VipFragment.
                            String level = PrefsHelper.getInstance().getString("Level");
                            // a trailing "1" scrolls the VIP page of the user's level to the bottom, anything else to the top
                            if (taskList.get(position).getUrl().contains("xyhh://200016")) {
                                // substring(length - 1, length) is the url's last character; this
                                // throws for an empty url, but a url containing the prefix is
                                // never empty.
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
                                Intent intent1;
                                if (taskList.get(position).getUrl().substring(taskList.get(position).getUrl().length() - 1, taskList.get(position).getUrl().length()).equals("1")) {
                                    intent1 = new Intent(context, ErheyiActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title", "美衣疯抢榜");
                                    bundle.putString("cid", "1");
                                    intent1.putExtras(bundle);
                                } else {
                                    intent1 = new Intent(context, ErheyiActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title", "爆款美食");
                                    bundle.putString("cid", "11");
                                    intent1.putExtras(bundle);
                                }
                                startActivity(intent1);
                            }
                            // Any url containing this prefix opens the order screen, with or
                            // without a suffix.
                            if (taskList.get(position).getUrl().contains("xyhh://200010")) {
                                ActivityNavigator.start(getContext(), OrderActivity.class);
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Left empty: nothing extra is released here beyond the unbind in onDestroyView.
     */
    @Override
    protected void onViewDestroyed(Context context) {

    }

    @Override
    protected void lazyLoad(Context context) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by super, so taskRe is set before the fragment's other
        // hooks use it.
        unbinder23 = ButterKnife.bind(this, onCreateView);
        return onCreateView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super.onDestroyView, and it clears taskRe; any later use of taskRe finds
        // null.
        unbinder23.unbind();
    }
}
