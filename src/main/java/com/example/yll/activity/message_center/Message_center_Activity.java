/*
 * Shows the user's messages in three tabs over one RecyclerView. A tab index picks the title,
 * request type and adapter at the same position in titles, types and adapters, and all three
 * adapters share the one messages list. showMessages attaches the tab's adapter and fetches that
 * message type from message/getByType for the stored user id. It then fills the shared list and
 * reports each fetched id to message/read. initData shows tab 0, and each later tab selection
 * calls showMessages again.
 */
package com.example.yll.activity.message_center;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yll.R;
import com.example.yll.adapter.MessageListAdapter;
import com.example.yll.adapter.NoticeAdapter;
import com.example.yll.adapter.RemindAdapter;
import com.example.yll.base.BaseActivity;
import com.example.yll.callback.HttpCallback;
import com.example.yll.model.MessageItem;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 消息中心: notices, order reminders and system messages of the logged-in user, one tab each.
 * Messages are fetched by type like KefuActivity's (type 5) and then marked read.
 */
public class Message_center_Activity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.message_tab)
    TabLayout messageTab;
    @BindView(R.id.message_re)
    RecyclerView messageRe;

    private final String[] titles = {"通知消息", "出单提醒", "系统消息"};
    /**
     * Message type sent to message/getByType for each tab.
     */
    private final String[] types = {"1", "2", "3"};
    private List<MessageItem> messages = new ArrayList<>();
    /**
     * Filled in initBundle in tab order, so adapters.get(i) matches titles[i] and types[i]. Each
     * adapter wraps the same messages list, so refilling that list updates whichever adapter is
     * attached.
     */
    private List<BaseQuickAdapter<MessageItem, ?>> adapters = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void initBundle() {
        tvTitle.setText("消息中心");
        tvTitle.setTextColor(Color.BLACK);
        adapters.add(new NoticeAdapter(context, R.layout.item_notice, messages));
        adapters.add(new RemindAdapter(context, messages));
        adapters.add(new MessageListAdapter(messages, context));
        messageRe.setLayoutManager(new LinearLayoutManager(this));
        for (int i = 0; i < titles.length; i++) {
            messageTab.addTab(messageTab.newTab().setText(titles[i]));
        }
    }

    @Override
    protected void initListeners() {
        messageTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showMessages(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        showMessages(0);
    }

    private void showMessages(int position) {
        // Clearing before the adapter swap keeps the new adapter from showing the previous tab's
        // messages while the request is pending.
        messages.clear();
        final BaseQuickAdapter<MessageItem, ?> adapter = adapters.get(position);
        messageRe.setAdapter(adapter);
        // The user id is read from PrefsHelper under "userid" and sent as tkId in both the fetch
        // and the read request.
        final String userId = PrefsHelper.getInstance().getString("userid");
        HashMap<String, String> params = new HashMap<>();
        params.put("tkId", userId);
        params.put("type", types[position]);
        RequestDataUtils.postMapWithHeader(Constants.BASE_URL + "/api-user/message/getByType", params, new HttpCallback() {
            @Override
            public void onSuccess(String o) {
                // A response that arrives after the user has switched to another tab is dropped,
                // because the attached adapter no longer matches the one captured for this
                // request.
                if (messageRe.getAdapter() != adapter) {
                    return;
                }
                // A body of exactly "null" leaves the list empty, since it was cleared before the
                // request.
                if (!o.equals("null")) {
                    List<MessageItem> items = GsonUtil.getInstance().fromJson(o, new TypeToken<List<MessageItem>>() {
                    }.getType());
                    messages.clear();
                    messages.addAll(items);
                    adapter.notifyDataSetChanged();
                    if (items.size() != 0) {
                        // Ids are joined with a trailing comma, e.g. ids 5 and 9 give "5,9,". The
                        // read request is sent only when at least one message arrived, and it
                        // reports every fetched message without filtering.
                        String notReadMessageIds = "";
                        for (int i = 0; i < items.size(); i++) {
                            notReadMessageIds += items.get(i).getId() + ",";
                        }
                        HashMap<String, String> params1 = new HashMap<>();
                        params1.put("tkId", userId);
                        params1.put("notReadMessageIds", notReadMessageIds);
                        RequestDataUtils.postMapWithHeader(Constants.BASE_URL + "/api-user/message/read", params1, new HttpCallback() {
                            @Override
                            public void onSuccess(String o) {

                            }

                            @Override
                            public void onResult(boolean success) {

                            }

                            @Override
                            public void onError(String error) {
                                // The read request's result is otherwise ignored; only a failure
                                // is surfaced, as a toast.
                                showToast(error);
                            }
                        });
                    }
                }
            }

            @Override
            public void onResult(boolean success) {

            }

            @Override
            public void onError(String error) {
                showToast(error);
            }
        });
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

    /**
     * Bound by Message_center_Activity_ViewBinding, which passes in the clicked view; the view is
     * not used.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
