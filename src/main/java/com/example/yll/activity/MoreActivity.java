/*
 * Shows the tags for one label, fetched from the getMoreCampusList endpoint, and lets the user
 * filter them again. initBundle reads the label id and title from the launching Intent and binds
 * campusList to campusAdapter. It then loads the tags and, in a separate request, the
 * classification list that the filter popup uses. Each filter button in onViewClicked clears
 * campusList and fetches again with different parameters: label only, type 0, type 1, or a chosen
 * classificationId. Each later success clears and refills the same list. Tapping a row opens
 * NonBackActivity with that tag's name as the page to load.
 */
package com.example.yll.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yll.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yll.adapter.ArticleTypeAdapter;
import com.example.yll.adapter.TypeAdapter;
import com.example.yll.base.BaseActivity;
import com.example.yll.callback.HttpCallback;
import com.example.yll.model.CountSetting;
import com.example.yll.model.TagList;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.util2.TypePopupWindow;
import com.example.yll.config.Constants;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreActivity extends BaseActivity {
    @BindView(R.id.more_back)
    ImageButton moreBack;
    @BindView(R.id.more_title)
    TextView moreTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.more_rb1)
    RadioButton moreRb1;
    @BindView(R.id.more_rb2)
    RadioButton moreRb2;
    @BindView(R.id.more_rb3)
    RadioButton moreRb3;
    @BindView(R.id.more_rb4)
    RadioButton moreRb4;
    @BindView(R.id.more_re)
    RecyclerView moreRe;
    @BindView(R.id.more_relat)
    RelativeLayout moreRelat;
    @BindView(R.id.view_transparent)
    View view_transparent;
    String title;
    /**
     * Taken from the Intent extra "labelId" and sent with every tag request as campusLabelId + "".
     * A missing extra is therefore sent as the text "null".
     */
    private String campusLabelId;
    private ArticleTypeAdapter campusAdapter;
    /**
     * Backing list of campusAdapter. Every refresh clears or appends to this same instance and
     * then calls notifyDataSetChanged, so the adapter keeps seeing the current contents.
     */
    private List<TagList.Tag> campusList;
    /**
     * Recreated on each more_rb4 click. The select callbacks dismiss whichever popup was created
     * last.
     */
    private PopupWindow typePopup;
    /**
     * Filter choices for the popup. Position 0 is a local "全部" entry, and positions from 1 on
     * mirror the server classifications in order, so popup positions are one ahead of server
     * positions.
     */
    private List<CountSetting> classificationList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_more;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initBundle() {
        Intent i = getIntent();
        // Both lists exist before any request starts, so the callbacks and adapters all share
        // these instances.
        campusList = new ArrayList<>();
        classificationList = new ArrayList<>();
        campusLabelId = i.getStringExtra("labelId");
        title = i.getStringExtra("name");
        moreTitle.setText(title);
        campusAdapter = new ArticleTypeAdapter(campusList, context);
        moreRe.setLayoutManager(new LinearLayoutManager(this));
        moreRe.setAdapter(campusAdapter);
        String url = Constants.BASE_URL + "/api-mall/getMoreCampusList";
        // First load, filtered only by label. Items are appended rather than replacing the list,
        // which works here because campusList is still empty.
        RequestDataUtils.postForm(url, "labelId", campusLabelId + "", new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // A body of exactly "null" means no data and leaves the list unchanged. Any other
                // body is parsed as a TagList.
                if (!result.equals("null")) {
                    TagList taglist = GsonUtil.getInstance().fromJson(result, TagList.class);
                    campusList.addAll(taglist.getItems());
                    campusAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onResult(boolean isNetwork) {

            }

            @Override
            public void onError(String msg) {
                showToast(msg);

            }
        });

        String urls = Constants.BASE_URL + "/api-mall/getClassificationList";
        // Fetches classifications with an empty form field. The result is only stored here and is
        // shown later when more_rb4 opens the popup.
        RequestDataUtils.postForm(urls, "", "", new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!result.equals("null")) {
                    // This local list shadows the campusList field and holds only the parsed
                    // classifications.
                    List<CountSetting> campusList = GsonUtil.getInstance().fromJson(result, new TypeToken<List<CountSetting>>() {
                    }.getType());
                    // Adds a disabled "全部" entry with no index at position 0, which onSelect
                    // treats as the unfiltered choice.
                    CountSetting dataBean = new CountSetting();
                    dataBean.setLabel("全部");
                    dataBean.setEnabled(false);
                    classificationList.add(dataBean);
                    for (int i = 0; i < campusList.size(); i++) {
                        CountSetting data = new CountSetting();
                        data.setLabel(campusList.get(i).getLabel());
                        data.setIndex(campusList.get(i).getIndex());
                        // The first server classification is enabled and the rest disabled.
                        // Example: the server returns [A, B], which gives [全部(false), A(true),
                        // B(false)].
                        if (i == 0) {
                            data.setEnabled(true);
                        } else {
                            data.setEnabled(false);
                        }
                        classificationList.add(data);
                    }
                }
            }

            @Override
            public void onResult(boolean isNetwork) {

            }

            @Override
            public void onError(String msg) {
                showToast(msg);
            }
        });
        // The tag's name is passed as the "web" extra, which NonBackActivity loads as a page
        // address with a token query appended.
        campusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, NonBackActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("web", campusList.get(position).getName());
                intent.putExtras(bundle);
                startActivity(intent);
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
     * more_rb2 and more_rb3 only build params and break to the request at the end. Back, more_rb1
     * and more_rb4 return early, so the tail request and httpCallback serve only the two type
     * filters.
     */
    @OnClick({R.id.more_back, R.id.more_rb1, R.id.more_rb2, R.id.more_rb3, R.id.more_rb4})
    public void onViewClicked(View view) {
        // Stays null unless more_rb2 or more_rb3 sets it; those are the only cases that reach the
        // tail, which reads it.
        Map<String, String> params = null;
        // Shared callback for the type filters. On success it replaces campusList. On error it
        // redraws the list the click already cleared, so the list shows empty, then shows a toast.
        HttpCallback httpCallback = new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!result.equals("null")) {
                    TagList taglist = GsonUtil.getInstance().fromJson(result, TagList.class);
                    campusList.clear();
                    campusList.addAll(taglist.getItems());
                    campusAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onResult(boolean isNetwork) {

            }

            @Override
            public void onError(String msg) {
                campusAdapter.notifyDataSetChanged();
                showToast(msg);
            }
        };
        switch (view.getId()) {
            case R.id.more_back:
                finish();
                return;
            case R.id.more_rb1:
                // Clearing and notifying before the request removes the previous filter's rows at
                // once, instead of leaving them visible while the request runs.
                campusList.clear();
                campusAdapter.notifyDataSetChanged();
                String urls = Constants.BASE_URL + "/api-mall/getMoreCampusList";
                // Same label-only request as the first load, but success clears the list first, so
                // repeated taps do not stack duplicate rows.
                RequestDataUtils.postForm(urls, "labelId", campusLabelId + "", new HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (!result.equals("null")) {
                            TagList taglist = GsonUtil.getInstance().fromJson(result, TagList.class);
                            campusList.clear();
                            campusList.addAll(taglist.getItems());
                            campusAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onResult(boolean isNetwork) {

                    }

                    @Override
                    public void onError(String msg) {
                        showToast(msg);
                    }
                });

                return;
            case R.id.more_rb2:
                campusList.clear();
                campusAdapter.notifyDataSetChanged();
                // Sends type "0" along with the label; more_rb3 differs only by sending type "1".
                params = new HashMap<>(2);
                params.put("labelId", campusLabelId + "");
                params.put("type", "0");

                break;
            case R.id.more_rb3:
                campusList.clear();
                campusAdapter.notifyDataSetChanged();
                params = new HashMap<>(2);
                params.put("labelId", campusLabelId + "");
                params.put("type", "1");
                break;
            case R.id.more_rb4:
                // The popup is anchored below the more_relat bar, and view_transparent is shown as
                // an overlay while the popup is open.
                View line = findViewById(R.id.more_relat);
                View contentView = LayoutInflater.from(this).inflate(R.layout.type_pop, null, false);
                typePopup = new TypePopupWindow(this, contentView);
                typePopup.showAsDropDown(line);
                view_transparent.setVisibility(View.VISIBLE);
                RecyclerView type_list = contentView.findViewById(R.id.type_list);
                type_list.setLayoutManager(new LinearLayoutManager(this));
                // Any dismissal, including those in the select callbacks below, hides the overlay
                // again.
                typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        view_transparent.setVisibility(View.GONE);
                    }
                });
                // The adapter gets the shared classificationList, so the popup shows whatever the
                // classification request has stored by this time.
                TypeAdapter adapter = new TypeAdapter(classificationList, context);
                type_list.setAdapter(adapter);
                adapter.setListener(new TypeAdapter.TypeSelectListener() {
                    @Override
                    public void onSelect(int index, boolean isClick) {
                        // Position 0 is the "全部" entry and reloads the label-only list; any other
                        // position filters by that entry's server index. Example: with [全部,
                        // A(index 7), B(index 9)], selecting 2 sends classificationId "9".
                        if (index == 0) {
                            campusList.clear();
                            campusAdapter.notifyDataSetChanged();
                            String url = Constants.BASE_URL + "/api-mall/getMoreCampusList";
                            RequestDataUtils.postForm(url, "labelId", campusLabelId + "", new HttpCallback() {
                                @Override
                                public void onSuccess(String result) {
                                    if (!result.equals("null")) {
                                        TagList taglist = GsonUtil.getInstance().fromJson(result, TagList.class);
                                        campusList.clear();
                                        campusList.addAll(taglist.getItems());
                                        campusAdapter.notifyDataSetChanged();
                                        // On success the overlay is hidden and the popup closed. A
                                        // "null" body leaves both open.
                                        view_transparent.setVisibility(View.GONE);
                                        typePopup.dismiss();
                                    }
                                }

                                @Override
                                public void onResult(boolean isNetwork) {

                                }

                                @Override
                                public void onError(String msg) {
                                    // On error the popup is dismissed, and its dismiss listener
                                    // hides the overlay. The cleared list is redrawn empty.
                                    campusAdapter.notifyDataSetChanged();
                                    typePopup.dismiss();
                                    showToast(msg);
                                }
                            });

                        } else {
                            campusList.clear();
                            campusAdapter.notifyDataSetChanged();
                            String url = Constants.BASE_URL + "/api-mall/getMoreCampusList";
                            // This params shadows the outer one, which stays null on this path.
                            Map<String, String> params = new HashMap<>(2);
                            params.put("labelId", campusLabelId + "");
                            params.put("classificationId", classificationList.get(index).getIndex() + "");
                            RequestDataUtils.postMapWithHeader(url, params, new HttpCallback() {
                                @Override
                                public void onSuccess(String result) {
                                    if (!result.equals("null")) {
                                        TagList taglist = GsonUtil.getInstance().fromJson(result, TagList.class);
                                        campusList.clear();
                                        campusList.addAll(taglist.getItems());
                                        campusAdapter.notifyDataSetChanged();
                                        view_transparent.setVisibility(View.GONE);
                                        typePopup.dismiss();
                                    }
                                }

                                @Override
                                public void onResult(boolean isNetwork) {

                                }

                                @Override
                                public void onError(String msg) {
                                    campusAdapter.notifyDataSetChanged();
                                    typePopup.dismiss();
                                    showToast(msg);
                                }
                            });
                        }
                    }
                });

                // Returns so the tail request never runs with null params; the popup's own
                // callbacks make the requests.
                return;
            default:
                return;
        }
        // Reached only from more_rb2 and more_rb3, with params holding labelId and type.
        String url = Constants.BASE_URL + "/api-mall/getMoreCampusList";
        RequestDataUtils.postMapWithHeader(url, params, httpCallback);
    }
}
