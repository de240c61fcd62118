/*
 * Runs the product search screen: a text box, a suggestion list and three tabbed result fragments.
 * Typing fetches up to ten suggestions from the server and shows them in place of the results
 * area. A keyword is submitted by picking a suggestion, pressing the search button, selecting tab
 * 0 or picking one in SearchTab1Fragment. Each submission posts the keyword as a TextRequest on
 * EventBus, stores it in the static searchKeyword, records it through LoginUserDao and hides the
 * keyboard. On start, when a token is stored, the copied clipboard text is sent to the server and
 * a dialog shows the answer.
 */
package com.example.yll.activity;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yll.R;
import com.example.yll.adapter.MainPagerAdapter;
import com.example.yll.adapter.SearchTipAdapter;
import com.example.yll.base.BaseActivity;
import com.example.yll.callback.HttpCallback;
import com.example.yll.db.DbManager;
import com.example.yll.dialog.CopyGoodsDialog;
import com.example.yll.dialog.SearchDialog;
import com.example.yll.fragment.SearchTab1Fragment;
import com.example.yll.fragment.SearchTab2Fragment;
import com.example.yll.fragment.SearchTab3Fragment;
import com.example.yll.model.LoginUser;
import com.example.yll.model.RegionAddress;
import com.example.yll.model.TextRequest;
import com.example.yll.model.VersionInfo;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.util.log.AppLog;
import com.example.yll.config.Constants;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class Search_Activity extends BaseActivity implements View.OnClickListener, SearchTab1Fragment.OnKeywordSelectedListener {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.rl_content_1)
    RelativeLayout rlContent1;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.search_tab)
    TabLayout xTablayout;
    @BindView(R.id.tv_search)
    Button tvSearch;

    /**
     * Backing list shared with suggestAdapter. It is cleared and refilled in place so the adapter
     * keeps the same reference, and it must be created in initBundle before the text watcher
     * fires.
     */
    private List<VersionInfo> suggestions;
    private SearchTipAdapter suggestAdapter;
    private List<Fragment> fragments;
    /**
     * Static, so the last submitted keyword is readable through getSearchKeyword without a
     * reference to this activity.
     */
    private static String searchKeyword = "";
    @BindView(R.id.iv_close_phone)
    ImageView iv_close_phone;

    /**
     * Returns the keyword from the latest submission made through onClick, a suggestion, tab 0 or
     * onKeywordSelected; it is empty until the first one.
     */
    public static String getSearchKeyword() {
        return searchKeyword;
    }

    private void initSearchTabs() {
        fragments = new ArrayList<>();
        // The launching intent must carry a "search" extra, empty when there is no preset keyword,
        // because the checks below call equals on it and a missing extra would be null.
        String search = getIntent().getStringExtra("search");
        Fragment fragment1 = new SearchTab1Fragment();
        // A preset keyword is handed to the first fragment as its "key" argument.
        if (!search.equals("")) {
            Bundle bundle = new Bundle();
            bundle.putString("key", search);
            fragment1.setArguments(bundle);
        }


        SearchTab2Fragment fragment2 = new SearchTab2Fragment();
        SearchTab3Fragment fragment3 = new SearchTab3Fragment();
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        // Tab titles, one per fragment and in the same order, so tab i shows fragments.get(i).
        List<String> channelList = new ArrayList<>();
        channelList.add("淘宝");
        channelList.add("拼多多");
        channelList.add("京东");
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), channelList, fragments);
        viewpager.setAdapter(adapter);
        xTablayout.setupWithViewPager(viewpager);
        // Keeps one page on each side of the current one alive, so from the middle tab both
        // neighbours stay created.
        viewpager.setOffscreenPageLimit(1);

        xTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                               @Override
                               public void onTabUnselected(TabLayout.Tab tab) {

                               }

                               @Override
                               public void onTabReselected(TabLayout.Tab tab) {

                               }

                               @Override
                               public void onTabSelected(TabLayout.Tab tab) {

                                   // Any tab change brings back the results area and hides the
                                   // suggestion list.
                                   rlContent1.setVisibility(View.VISIBLE);
                                   recycleview.setVisibility(View.GONE);
                                   if (tab.getPosition() != 0 && tab.getPosition() != 0) {
                                       tab.getPosition();
                                   }


                               }
                           }

        );
        // With a preset keyword the screen starts as if the user had already searched: the box is
        // filled, the button click is replayed on the UI thread, and the keyword is posted and
        // recorded.
        if (!search.equals("")) {
            etSearch.setText(search);
            rlContent1.setVisibility(View.VISIBLE);
            tvSearch.setOnClickListener(this::onClick);
            tvSearch = findViewById(R.id.tv_search);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // performClick goes through onClick's tv_search branch, which posts, records
                    // and stores the keyword, before the explicit post on the next line.
                    tvSearch.performClick();
                    EventBus.getDefault().post(new TextRequest(search));

                }
            });
            etSearch.clearFocus();
            recycleview.setVisibility(View.GONE);
            // Each submitted keyword is saved as a LoginUser whose token field holds the keyword
            // and whose nickname is a fixed value.
            final LoginUser loginUser = new LoginUser();
            loginUser.setNickname("9999");
            loginUser.setToken(search);
            DbManager.getInstance().getDaoSession().getLoginUserDao().save(loginUser);
        }


    }


    @Override
    public void onKeywordSelected(String keyword) {

        etSearch.setText(keyword);
        tvSearch.performLongClick();
        // setText above has already fired the text watcher, which starts a suggestion request and
        // shows the list. The visibility changes below run afterwards and switch the screen back
        // to the results.
        EventBus.getDefault().post(new TextRequest(etSearch.getText().toString()));
        searchKeyword = etSearch.getText().toString();


        rlContent1.setVisibility(View.VISIBLE);
        tvSearch.setClickable(true);
        etSearch.clearFocus();
        recycleview.setVisibility(View.GONE);
        final LoginUser loginUser = new LoginUser();
        loginUser.setNickname("9999");
        loginUser.setToken(etSearch.getText().toString());
        DbManager.getInstance().getDaoSession().getLoginUserDao().save(loginUser);

        // peekDecorView returns null before the window has a decor view, so the token is taken
        // only after that check.
        InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
        View view = getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    /**
     * Hides the keyboard on Enter key-down and returns false, so the EditText still handles the
     * key itself.
     */
    private View.OnKeyListener keyListener = (v, keyCode, event) -> {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return false;
    };


    @Override
    protected void initData() {
        // The stored token decides below whether the clipboard lookup runs; an empty token skips
        // it.
        String toke = PrefsHelper.getInstance().getString("token");


        final ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns early unless the clipboard holds a clip whose description includes plain text.
        if (!clipboard.hasPrimaryClip()) {
            return;
        }
        final ClipData primaryclip = clipboard.getPrimaryClip();
        ClipDescription clipDescription = clipboard.getPrimaryClipDescription();
        if (!clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            return;
        }
        // Only the first item of the clip is considered.
        final ClipData.Item item = primaryclip.getItemAt(0);
        String copy = PrefsHelper.getInstance().getString("copy");
        if (item.getText() != null && !item.getText().toString().equals("") && !item.getText().equals(copy)) {
            Map<String, Object> taobao = new HashMap<>();
            // The copied text is sent as the "tkl" field of a JSON body through
            // postJsonWithHeader.
            taobao.put("tkl", item.getText().toString());
            if (!toke.equals("")) {
                RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-mall/tkl/query", (Object) taobao, new HttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        AppLog.logFormatted("RequestDataPost" + response);
                        // A body reading "null" takes the else branch, which shows SearchDialog
                        // for the clipboard text. Anything else is parsed as a RegionAddress and
                        // shown in CopyGoodsDialog.
                        if (!response.equals("null")) {
                            RegionAddress regionAddress = GsonUtil.getInstance().fromJson(response, RegionAddress.class);
                            final CopyGoodsDialog copyGoodsDialog = new CopyGoodsDialog(context, regionAddress);
                            copyGoodsDialog.setupViews();
                            // Clearing the clipboard after either answer leaves empty text, which
                            // the check above skips, so the same copy does not trigger this lookup
                            // again.
                            clipboard.setText("");
                            copyGoodsDialog.setConfirmListener(new CopyGoodsDialog.OnConfirmListener() {

                                @Override

                                public void onConfirm() {
                                    // On confirm, AlibcTrade opens the RegionAddress's province
                                    // value as the URL in the native client, with the "taobao"
                                    // client type and the given back URL. Trade success and
                                    // failure are ignored.
                                    AlibcShowParams alibcShowParams = new AlibcShowParams();

                                    alibcShowParams.setOpenType(OpenType.Native);

                                    alibcShowParams.setClientType("taobao");

                                    alibcShowParams.setBackUrl("alisdk://");

                                    AlibcTrade.openByUrl(Search_Activity.this, "", regionAddress.getProvince(), null, new WebViewClient(), new WebChromeClient(), alibcShowParams, null, null, new AlibcTradeCallback() {


                                        @Override
                                        public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {

                                        }

                                        @Override
                                        public void onFailure(int i, String s) {

                                        }
                                    });
                                }
                            });
                        } else {
                            new SearchDialog(context).showWithClipboardText();
                            clipboard.setText("");
                        }
                    }

                    @Override
                    public void onResult(boolean b) {

                    }

                    @Override
                    public void onError(String error) {
                        // Request errors are shown as a toast; onResult is not used.
                        showToast(error);
                    }

                });
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViews() {
        etSearch.setOnKeyListener(keyListener);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text shows the clear button and the suggestion list, hides the results
                // and requests suggestions. Empty text restores the hint, the search icon and the
                // results area.
                int length = editable.length();
                if (length > 0) {
                    iv_close_phone.setVisibility(View.VISIBLE);
                    recycleview.setVisibility(View.VISIBLE);
                    suggestions.clear();
                    rlContent1.setVisibility(View.GONE);
                    Map<String, Object> map = new HashMap<>();
                    map.put("keyWords", etSearch.getText().toString());
                    // Captured so that a late response can be told apart from the current text.
                    final String query = etSearch.getText().toString();
                    RequestDataUtils.postForm(Constants.BASE_URL + "/api-mall/search-suggestion", "keyWords", etSearch.getText().toString(), new HttpCallback() {
                        @Override
                        public void onSuccess(String response) {
                            // Drops a response whose query no longer matches the box, so an older,
                            // slower request cannot overwrite suggestions for newer input.
                            if (!query.equals(etSearch.getText().toString())) {
                                return;
                            }
                            Type brandListType = new TypeToken<List<VersionInfo>>() {
                            }.getType();
                            List<VersionInfo> list = GsonUtil.getInstance().fromJson(response, brandListType);
                            suggestions.clear();
                            if (list.size() != 0) {
                                // At most ten suggestions are kept: a 14-item response adds items
                                // 0 to 9, and a 6-item response adds all six. An empty response
                                // leaves the list cleared without notifying the adapter.
                                if (list.size() >= 10) {
                                    for (int i = 0; i < 10; i++) {
                                        suggestions.add(list.get(i));
                                    }
                                } else {
                                    suggestions.addAll(list);
                                }
                                suggestAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onResult(boolean b) {

                        }

                        @Override
                        public void onError(String error) {

                        }

                    });

                    recycleview.setVisibility(View.VISIBLE);
                    rlContent1.setVisibility(View.GONE);
                } else {

                    iv_close_phone.setVisibility(View.GONE);
                    // Posts a fixed text instead of a keyword once the box is emptied, whether by
                    // typing or by the clear button.
                    EventBus.getDefault().post(new TextRequest("dismisss"));
                    ivSearch.setVisibility(View.VISIBLE);
                    etSearch.setHint("复制标题搜优惠券拿返利");
                    recycleview.setVisibility(View.GONE);
                    rlContent1.setVisibility(View.VISIBLE);


                }
            }
        });
        // Both buttons route through onClick below; ivBack is registered in initBundle.
        tvSearch.setOnClickListener(this);
        iv_close_phone.setOnClickListener(this);

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        //初始化布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // suggestions and suggestAdapter are created here, before initSearchTabs, because that
        // method's preset-keyword path sets text that reaches the text watcher.
        recycleview.setLayoutManager(layoutManager);
        suggestions = new ArrayList<>();

        ivBack.setOnClickListener(this);

        //实例化Adapter，传入数据源suggestions
        suggestAdapter = new SearchTipAdapter(this, suggestions);
        recycleview.setAdapter(suggestAdapter);
        //为RecycleView添加Item监听，读取点击Item的信息得到点击的变量
        suggestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The picked suggestion's getVersion value becomes the keyword. Setting it fires
                // the text watcher again, before the list is hidden below.
                etSearch.setText(suggestions.get(position).getVersion());
                EventBus.getDefault().post(new TextRequest(etSearch.getText().toString()));
                searchKeyword = etSearch.getText().toString();
                rlContent1.setVisibility(View.VISIBLE);
                tvSearch.setClickable(true);
                etSearch.clearFocus();
                recycleview.setVisibility(View.GONE);
                final LoginUser loginUser = new LoginUser();
                loginUser.setNickname("9999");
                loginUser.setToken(etSearch.getText().toString());
                DbManager.getInstance().getDaoSession().getLoginUserDao().save(loginUser);

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                View view1 = getWindow().peekDecorView();
                if (view1 != null) {
                    imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                }
            }
        });
        initSearchTabs();
        // A second listener on the same TabLayout. Selecting tab 0 with a non-empty box resubmits
        // the current text; other tabs only get the visibility change from the first listener.
        xTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0 && !etSearch.getText().toString().equals("")) {
                    EventBus.getDefault().post(new TextRequest(etSearch.getText().toString()));
                    searchKeyword = etSearch.getText().toString();
                    recycleview.setVisibility(View.GONE);
                    rlContent1.setVisibility(View.VISIBLE);
                    final LoginUser loginUser = new LoginUser();
                    loginUser.setNickname("9999");
                    loginUser.setToken(etSearch.getText().toString());
                    DbManager.getInstance().getDaoSession().getLoginUserDao().save(loginUser);
                    etSearch.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    View view1 = getWindow().peekDecorView();
                    if (view1 != null) {
                        imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }

                }
            }

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Clearing the text fires the watcher's empty branch. The extra post here happens only
            // when a token is stored.
            case R.id.iv_close_phone:
                etSearch.setText("");
                if (!PrefsHelper.getInstance().getString("token").equals("")) {
                    EventBus.getDefault().post(new TextRequest("dismisss"));
                }
                break;
            case R.id.tv_search:
                // An empty box does nothing. Otherwise the keyword is posted, recorded and
                // hidden-keyboard handled, and only then stored in searchKeyword.
                if (etSearch.getText().toString().length() == 0) {

                } else {
                    EventBus.getDefault().post(new TextRequest(etSearch.getText().toString()));
                    recycleview.setVisibility(View.GONE);
                    rlContent1.setVisibility(View.VISIBLE);
                    final LoginUser loginUser = new LoginUser();
                    loginUser.setNickname("9999");
                    loginUser.setToken(etSearch.getText().toString());
                    DbManager.getInstance().getDaoSession().getLoginUserDao().save(loginUser);
                    etSearch.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    View view1 = getWindow().peekDecorView();
                    if (view1 != null) {
                        imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }
                    searchKeyword = etSearch.getText().toString();
                    getSearchKeyword();
                }

                break;


        }
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through Search_Activity_ViewBinding.
        ButterKnife.bind(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked first so that unregister runs only when this activity is actually registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppManager.removeActivity(this);
    }
}
