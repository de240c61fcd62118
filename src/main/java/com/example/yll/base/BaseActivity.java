/*
 * Base activity that fixes the start-up order for its subclasses, shows a custom centred toast,
 * and inspects the clipboard when the app comes back to the front. onCreate stores the context,
 * registers with AppManager, inflates and binds the layout, styles the status bar, and then calls
 * the four init hooks. While the shared MoneyFormatter.clipboardChecked flag is false, onResume
 * uses the handler to schedule checkClipboard half a second later. onStop sets that flag back to
 * false once the app process has left the foreground. checkClipboard sends plain clipboard text to
 * the server and, depending on the reply, opens a goods dialog or a search dialog.
 */
package com.example.yll.base;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.example.yll.MyApplication;
import com.example.yll.R;
import com.example.yll.activity.WebViewActivity;
import com.example.yll.callback.HttpCallback;
import com.example.yll.dialog.CopyGoodsDialog;
import com.example.yll.dialog.SearchDialog;
import com.example.yll.model.RegionAddress;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.MoneyFormatter;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.util.log.AppLog;
import com.example.yll.config.Constants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.statusbar.util.StatusBarUtil;

public abstract class BaseActivity extends AppCompatActivity {

    {
        getClass().getSimpleName();
    }

    private boolean ready = true;
    /**
     * Set to this activity in onCreate; the dialogs, toasts and intents below are built with it.
     */
    public Context context;
    private Unbinder unbinder;
    /**
     * Static, so one toast is shared by every activity extending this class; onDestroy of any of
     * them resets it to null.
     */
    private static Toast toast;
    /**
     * Assigned in the instance initializer at the bottom, which runs during construction, so it
     * exists before onResume posts to it; with no Looper argument it binds to the constructing
     * thread's looper.
     */
    Handler handler;

    // check clipboard
    public void checkClipboard() {
        // Read before the clipboard checks; the server request below is sent only when this token
        // is not the empty string.
        final String token = PrefsHelper.getInstance().getString("token");
        //从剪贴板管理器中获取内容，需要使用Context
        final ClipboardManager clipboardManager = (ClipboardManager) MyApplication.getContext().getSystemService(MyApplication.getContext().CLIPBOARD_SERVICE);
        //判断剪贴板上是否有内容，没有内容时返回空
        if (!clipboardManager.hasPrimaryClip()) {
            return;
        }
        //判断剪贴板上内容的类型是否属于文本
        if (!clipboardManager.getPrimaryClipDescription().hasMimeType(
                ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            return;
        }
        //得到剪贴板上的内容
        ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
        // Clipboard text equal to this stored value is skipped, as is null or empty text.
        String copy = PrefsHelper.getInstance().getString("copy");
        if (item.getText() != null && !item.getText().toString().equals("") && !item.getText().toString().equals(copy)) {

            Map<String, Object> param = new HashMap<>();
            param.put("tkl", item.getText().toString());
            if (!token.equals("")) {
                // Only onSuccess acts on the reply; onError and onResult do nothing, so a failed
                // request leaves the clipboard untouched.
                RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-mall/tkl/query", param, new HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        AppLog.logFormatted("RequestDataPost" + result);
                        // Any body other than the literal string "null" is parsed as a
                        // RegionAddress and shown in the goods dialog; "null" leads to the search
                        // dialog instead.
                        if (!result.equals("null")) {
                            final RegionAddress check = GsonUtil.getInstance().fromJson(result, RegionAddress.class);
                            CopyGoodsDialog copyDialog = new CopyGoodsDialog(context, check);
                            copyDialog.setupViews();
                            // After the clipboard is cleared, the next check reads empty text and
                            // returns, so the same text is not queried twice.
                            clipboardManager.setText("");
                            copyDialog.setConfirmListener(new CopyGoodsDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // When the stored taobaoGrant value is "1", the parsed
                                    // object's getProvince() value goes to AlibcTrade.openByUrl
                                    // with native open type. Otherwise the user is sent to
                                    // WebViewActivity, after an Alibc login prompt if not yet
                                    // logged in.
                                    if (PrefsHelper.getInstance().getString("taobaoGrant").equals("1")) {
                                        AlibcShowParams showParams = new AlibcShowParams();
                                        //设置页面打开方式
                                        showParams.setOpenType(OpenType.Native);
                                        showParams.setClientType("taobao");
                                        //设置返回的backUrl
                                        showParams.setBackUrl("alisdk://");
                                        AlibcTrade.openByUrl(
                                                BaseActivity.this,
                                                "",
                                                check.getProvince(),
                                                null,
                                                new WebViewClient(),
                                                new WebChromeClient(),
                                                showParams,
                                                null, null, new AlibcTradeCallback() {
                                                    @Override
                                                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                                                    }

                                                    @Override
                                                    public void onFailure(int i, String s) {
                                                    }
                                                });
                                    } else {
                                        AlibcLogin alibcLogin = AlibcLogin.getInstance();
                                        if (!alibcLogin.isLogin()) {
                                            alibcLogin.showLogin(new AlibcLoginCallback() {
                                                @Override
                                                public void onSuccess(int i, String s, String s1) {
                                                    // A successful login opens WebViewActivity only when
                                                    // the first callback argument is 2; a failed login
                                                    // always opens it.
                                                    if (i == 2)
                                                        startActivity(new Intent(context, WebViewActivity.class));
                                                }

                                                @Override
                                                public void onFailure(int i, String s) {
                                                    startActivity(new Intent(context, WebViewActivity.class));
                                                }
                                            });
                                        } else {
                                            startActivity(new Intent(context, WebViewActivity.class));
                                        }
                                    }
                                }
                            });
                        } else {
                            // Same clearing as the goods branch, after showWithClipboardText is
                            // called on a new SearchDialog.
                            SearchDialog searchDialog = new SearchDialog(context);
                            searchDialog.showWithClipboardText();
                            clipboardManager.setText("");
                        }
                    }

                    @Override
                    public void onResult(boolean isRefresh) {
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
            }
        }
    }

    /**
     * Reuses the static toast, giving it a freshly inflated layout_toast view with the text,
     * vertical centring and short duration, and shows it; a second show is posted to the UI
     * thread. If any step throws, a standard long toast with the same text is shown on the UI
     * thread instead.
     */
    @SuppressLint("ShowToast")
    public void showToast(final String s) {
        try {
            if (toast == null) {
                toast = new Toast(context);
            }
            if (toast != null) {
                View v = getLayoutInflater().inflate(R.layout.layout_toast, null);
                TextView toast_tv = (TextView) v.findViewById(R.id.tv_toast);
                toast_tv.setText(s);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(v);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    toast.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, s, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initBundle();

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract void initListeners();

    /**
     * True only if a running process whose name equals this app's package has foreground
     * importance; a null process list gives false. onStop uses it to tell the whole app leaving
     * the screen apart from one of its own activities covering this one.
     */
    public boolean isAppForeground() {
        ActivityManager am = (ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(packageName) && (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that the init hooks and showToast already have a context.
        context = this;
        AppManager.addActivity(this);
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        StatusBarUtil.setTransparent(this, 0, null);
        StatusBarUtil.setLightMode(this);
        // Subclass hooks always run in this order: bundle, listeners, views, data, so listeners
        // are attached before initViews runs.
        initBundle();
        initListeners();
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared toast so the next showToast call builds a new one from a live context.
        toast = null;
        unbinder.unbind();
        AppManager.removeActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While the flag is false, every resume schedules a clipboard check 500 ms later on the
        // handler's thread.
        if (!MoneyFormatter.clipboardChecked) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkClipboard();
                }
            }, 500);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        //切后台
        if (!isAppForeground()) {
            MoneyFormatter.clipboardChecked = false;
        }
    }

    {
        // Overrides handleMessage without extra handling; onResume uses this handler to post the
        // delayed clipboard check.
        handler = new Handler() {
            @Override
            public void handleMessage(final Message msg) {
                super.handleMessage(msg);
            }
        };
    }

}
