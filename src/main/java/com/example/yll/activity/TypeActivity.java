/*
 * Shows two panes of categories: a list of top-level category names on the left and a three-column
 * grid of sub-categories for the chosen one. initBundle requests the home page data, fills
 * leftNames from its categories and loads the sub-categories for index 0. Each later tap on the
 * left list clears the grid and calls loadSubCategories for that index, which records the index so
 * that only the latest request's response fills the grid. Tapping a grid item opens
 * ShopTwoActivity for that item.
 */
package com.example.yll.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yll.R;
import com.example.yll.adapter.GirlAdapter;
import com.example.yll.adapter.TypeTagAdapter;
import com.example.yll.base.BaseActivity;
import com.example.yll.callback.HttpCallback;
import com.example.yll.data.Banner2;
import com.example.yll.data.GoodsPage;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.LoadingDialog;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.util.log.AppLog;
import com.example.yll.config.Constants;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class TypeActivity extends BaseActivity implements View.OnClickListener {


    private ImageButton backButton;
    private TextView titleView;
    private ListView leftListView;
    private RecyclerView rightRecyclerView;
    private GirlAdapter rightAdapter;
    private List<String> leftNames;
    /**
     * Passed to GirlAdapter when it is built and after that only cleared and refilled, never
     * replaced.
     */
    private List<Banner2.BannerItem> subCategories;
    /**
     * Stays null until the home page response arrives; loadSubCategories indexes into it, so it
     * must not run before then.
     */
    private List<GoodsPage.Category> categories;
    /**
     * Index of the newest sub-category request; responses for any other index are ignored.
     */
    private int requestedPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_types;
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
        // Both lists are created before the request and the adapters, so the callbacks and the
        // adapters share the same instances.
        leftNames = new ArrayList<>();
        subCategories = new ArrayList<>();
        backButton = findViewById(R.id.type_fan);
        backButton.setOnClickListener(this);
        titleView = findViewById(R.id.shop_two_title);
        titleView.setOnClickListener(this);
        leftListView = findViewById(R.id.type_lv_left);
        rightRecyclerView = findViewById(R.id.type_rv_right);


        LoadingDialog.create(TypeActivity.this, "正在加载").show();
        String url = Constants.BASE_URL + "/api-mall/homePage";
        // The adapters are attached further down, after this call. onSuccess casts
        // leftListView.getAdapter(), so it needs the adapter to be set before the response is
        // handled.
        RequestDataUtils.postForm(url, "", "", new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // A body of exactly "null" is ignored.
                if (!result.equals("null")) {
                    LoadingDialog.dismiss();
                    GoodsPage goodsPage = GsonUtil.getInstance().fromJson(result, GoodsPage.class);
                    categories = goodsPage.getCategories();
                    // Adds one name per category in the same order, so a left-list position is
                    // also an index into categories.
                    for (int i = 0; i < categories.size(); i++) {
                        leftNames.add(categories.get(i).getName());
                    }
                    ((TypeTagAdapter) leftListView.getAdapter()).notifyDataSetChanged();
                    // Fills the grid for the first category straight away; this needs at least one
                    // category.
                    loadSubCategories(0);
                }
            }

            @Override
            public void onResult(boolean success) {

            }

            @Override
            public void onError(String message) {
                showToast(message);
            }
        });


        TypeTagAdapter leftAdapter = new TypeTagAdapter(this, leftNames);
        rightRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        rightAdapter = new GirlAdapter(this, subCategories);


        leftListView.setAdapter(leftAdapter);
        rightRecyclerView.setAdapter(rightAdapter);


        // The grid is emptied before the new request, so the old category's items do not stay on
        // screen while the new ones load.
        leftListView.setOnItemClickListener((parent, view, position, id) -> {
            leftAdapter.setSelectedIndex(position);
            leftAdapter.notifyDataSetChanged();
            subCategories.clear();
            rightAdapter.notifyDataSetChanged();
            loadSubCategories(position);
        });

        // Selection by focus or keyboard only records the highlight index: it neither redraws the
        // list nor loads sub-categories.
        leftListView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                leftAdapter.setSelectedIndex(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(TypeActivity.this, ShopTwoActivity.class);
                Bundle bundle = new Bundle();
                // ShopTwoActivity gets the item's id under "sumbid" and its getImage() value under
                // "sumname".
                bundle.putInt("sumbid", subCategories.get(position).getId());
                bundle.putString("sumname", subCategories.get(position).getImage());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });


    }

    /**
     * Sets requestedPosition before the request so that stale responses can be dropped. For
     * example, tapping index 2 and then 5 sets it to 5; if the response for 2 arrives last, 2 != 5
     * and that response is dropped.
     */
    public void loadSubCategories(int position) {
        requestedPosition = position;
        String url = Constants.BASE_URL + "/api-mall/category/get-super-category";
        // The category id is sent as its decimal string in the form field "cid".
        RequestDataUtils.postForm(url, "cid", categories.get(position).getId() + "", new HttpCallback() {
            @Override
            public void onSuccess(String s) {
                if (position != requestedPosition) {
                    return;
                }
                List<Banner2> banner2s2 = GsonUtil.getInstance().fromJson(s, new TypeToken<List<Banner2>>() {
                }.getType());

                subCategories.clear();
                // Only the first group's items are shown; the response is expected to hold at
                // least one group.
                subCategories.addAll(banner2s2.get(0).getItems());
                rightAdapter.notifyDataSetChanged();
                AppLog.logFormatted("RequestDataUtils" + subCategories.size());
            }

            @Override
            public void onResult(boolean success) {

            }

            @Override
            public void onError(String message) {
                showToast("网络错误");
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back button closes the screen; a title click reaches the default case and does
        // nothing.
        switch (v.getId()) {
            case R.id.type_fan:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
