/*
 * Runs a customer-service chat screen whose messages are ChatBubble entries in one list displayed
 * by ChatAdapter. initBundle adds a greeting, fetches stored messages of type "5" for the saved
 * user id, appends them, then reports their ids as read in a second request. onViewClicked sends
 * typed text. The first send of a screen instance, tracked by the "oneinput" preference that
 * onDestroy clears, builds a reply from all nicknames and keeps it in replyText. Later sends reply
 * with the avatar value of an entry whose nickname contains the typed text, falling back to
 * replyText. A layout listener shifts the input bar while the soft keyboard covers it.
 */
package com.example.yll.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yll.R;
import com.google.gson.reflect.TypeToken;
import com.example.yll.adapter.ChatAdapter;
import com.example.yll.base.BaseActivity;
import com.example.yll.callback.HttpCallback;
import com.example.yll.model.ChatBubble;
import com.example.yll.model.MessageItem;
import com.example.yll.model.UserBrief;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KefuActivity extends BaseActivity {
    @BindView(R.id.kefu_back)
    ImageButton kefuBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.kefu_et)
    EditText kefuEt;
    @BindView(R.id.kefu_send)
    Button kefuSend;
    /**
     * Static, so it can outlive the instance; onDestroy nulls it only while it still holds this
     * instance's view, leaving a newer instance's reference intact.
     */
    public static RecyclerView recyclerView;
    @BindView(R.id.messageitem_line)
    LinearLayout messageitem_line;
    ChatAdapter messageAdapter;
    /**
     * Bubbles shown in the list; serverMessages holds only the fetched server messages, used to
     * build the ids reported as read.
     */
    List<ChatBubble> messages=new ArrayList<>();
    List<MessageItem> serverMessages=new ArrayList<>();
    /**
     * Reply built on the first send, reused as the fallback reply for later sends.
     */
    String replyText="";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_kefu;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        recyclerView=findViewById(R.id.kefu_re);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        String userId=PrefsHelper.getInstance().getString("userid");
        recyclerView.setLayoutManager(linearLayoutManager);
        // Type 1 is used for the greeting and service replies, type 3 for text the user typed.
        messages.add(new ChatBubble("描述您遇到的问题发送给小鼬，小鼬 帮您解决哦～",1));
        messageAdapter=new ChatAdapter(context,messages);
        recyclerView.setAdapter(messageAdapter);
        HashMap<String,String> params=new HashMap<>();
        params.put("tkId",userId);
        params.put("type","5");
        RequestDataUtils.postMapWithHeader(Constants.BASE_URL + "/api-user/message/getByType",params, new HttpCallback() {
            @Override
            public void onSuccess(String o) {
                // A body of the literal text "null" means no stored messages; nothing is added or
                // marked read.
                if(!o.equals("null")){

                    List<MessageItem> messageItems=GsonUtil.getInstance().fromJson(o,new TypeToken<List<MessageItem>>(){}.getType());
                    serverMessages.addAll(messageItems);
                    for (MessageItem messageItem : messageItems) {
                        messages.add(new ChatBubble(messageItem.getContent(), 1));
                    }
                    messageAdapter.notifyDataSetChanged();
                    if(serverMessages.size()!=0) {
                        // Ids are joined with a trailing comma, e.g. ids 7 and 9 give "7,9,".
                        String notReadMessageIds = "";
                        for (int i = 0; i < serverMessages.size(); i++) {
                            notReadMessageIds += serverMessages.get(i).getId()+",";
                        }
                        HashMap<String,String> params1=new HashMap<>();
                        params1.put("tkId",userId);
                        params1.put("notReadMessageIds",notReadMessageIds);
                        RequestDataUtils.postMapWithHeader(Constants.BASE_URL + "/api-user/message/read",params1, new HttpCallback() {
                            @Override
                            public void onSuccess(String o) {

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
        //监听输入框是否隐藏
        messageitem_line.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //1：判断输入框是否显示
                //获取当前界面可视部分
                Rect rect = new Rect();
                // rect.bottom is the lowest visible pixel of the window, which rises when the soft
                // keyboard opens.
                messageitem_line.getWindowVisibleDisplayFrame(rect);
                //获取屏幕的高度
                int screenHeight = messageitem_line.getRootView().getHeight();
                //计算软键盘的高度
                int heightDifference = screenHeight - rect.bottom;
                // A gap over 100 px counts as the keyboard being open, e.g. a 1920 px root with
                // rect.bottom 1100 gives 820; a bar at y 1800 that is 100 px tall then scrolls its
                // content by 1800 + 100 - 1100 = 800.
                if (heightDifference > 100) {
                    //软键盘显示 弹出键盘
                    //2：计算键盘弹出后会遮挡界面高度
                    //获取输入框所在位置
                    int[] location = new int[2];
                    messageitem_line.getLocationOnScreen(location);
                    //3：通过输入框上端Y值，界面高度，到底部高度，计算差值
                    int moveY = location[1] + messageitem_line.getHeight() - rect.bottom;
                    messageitem_line.scrollTo(0, moveY);

                } else {
                    //软键盘隐藏
                    messageitem_line.scrollTo(0, 0);
                }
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
        // Compares with this instance's view so an instance that replaced the static field is not
        // affected.
        if (recyclerView == findViewById(R.id.kefu_re)) {
            recyclerView = null;
        }
        super.onDestroy();
        // Clearing the flag makes the next opened screen treat its first send as a first send
        // again.
        PrefsHelper.getInstance().remove("oneinput");
        AppManager.removeActivity(this);
    }

    @OnClick({R.id.kefu_back, R.id.kefu_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kefu_back:
                finish();
                break;
            case R.id.kefu_send:
                if(!kefuEt.getText().toString().equals("")) {
                    HttpCallback httpCallback = null;
                    // An empty flag marks the first send since the flag was last cleared.
                    if (PrefsHelper.getInstance().getString("oneinput").equals("")) {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        // The user's bubble is added before the request so it shows at once;
                        // onError takes it out again.
                        final ChatBubble firstBubble = new ChatBubble(kefuEt.getText().toString(), 3);
                        messages.add(firstBubble);
                        // The flag is set before the response arrives, so a second tap in the
                        // meantime takes the later-send branch.
                        PrefsHelper.getInstance().putString("oneinput", "false");
                        httpCallback = new HttpCallback() {
                            @Override
                            public void onSuccess(String o) {
                                if (!o.equals("null")) {
                                    List<UserBrief> userBriefs = GsonUtil.getInstance().fromJson(o, new TypeToken<List<UserBrief>>() {
                                    }.getType());
                                    // Writes the field, not a local, so later sends can reuse this
                                    // reply.
                                    replyText = "新手必看";
                                    for (int i = 0; i < userBriefs.size(); i++) {
                                        replyText += "wzy" + userBriefs.get(i).getNickname();
                                    }
                                    messages.add(new ChatBubble(replyText, 1));
                                    messageAdapter.notifyDataSetChanged();

                                    // The static field may have been nulled by onDestroy before
                                    // the response arrives.
                                    if (recyclerView != null) {
                                        recyclerView.scrollToPosition(messages.size() - 1);
                                    }
                                    kefuEt.setText("");
                                }
                            }

                            @Override
                            public void onResult(boolean success) {

                            }

                            @Override
                            public void onError(String error) {
                                // Undoes the first send completely, bubble and flag, so the next
                                // tap is handled as a first send again.
                                messages.remove(firstBubble);
                                messageAdapter.notifyDataSetChanged();
                                PrefsHelper.getInstance().remove("oneinput");
                                showToast(error);
                            }
                        };
                    } else {
                        httpCallback = new HttpCallback() {
                            @Override
                            public void onSuccess(String o) {
                                if (!o.equals("null")) {
                                    List<UserBrief> briefs = GsonUtil.getInstance().fromJson(o, new TypeToken<List<UserBrief>>() {
                                    }.getType());
                                    // This local shadows the field, which is why the fallback
                                    // below reads KefuActivity.this.replyText.
                                    String replyText = "";
                                    for (int i = 0; i < briefs.size(); i++) {
                                        // The loop does not stop at a match, so the last matching
                                        // entry's avatar value wins.
                                        if (briefs.get(i).getNickname().contains(kefuEt.getText().toString())) {
                                            replyText = briefs.get(i).getAvatar();
                                        }
                                    }

                                    if (replyText.equals("")) {
                                        messages.add(new ChatBubble(kefuEt.getText().toString(), 3));
                                        messages.add(new ChatBubble(KefuActivity.this.replyText, 1));
                                    } else {
                                        messages.add(new ChatBubble(kefuEt.getText().toString(), 3));
                                        messages.add(new ChatBubble(replyText, 1));
                                    }
                                }

                                // Runs even for a "null" body, so the input is cleared although no
                                // bubbles were added.
                                messageAdapter.notifyDataSetChanged();

                                if (recyclerView != null) {
                                    recyclerView.scrollToPosition(messages.size() - 1);
                                }
                                kefuEt.setText("");
                            }

                            @Override
                            public void onResult(boolean success) {

                            }

                            @Override
                            public void onError(String error) {
                                showToast(error);
                            }
                        };
                    }
                    // Both branches post the same request; only the callback handling its response
                    // differs.
                    RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/kefu/info/get", "", "", httpCallback);
                }
                else {
                    showToast("输入信息不能为空");
                }
                break;
        }
    }
}
