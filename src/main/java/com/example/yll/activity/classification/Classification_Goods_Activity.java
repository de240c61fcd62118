/*
 * Shows a two-pane category browser. initData loads the home page data and fills the left list
 * with its categories; loadSubCategories then fetches one category's sub-categories into the right
 * grid. selectedIndex is shared by the left click handler and the left row binder, so only the
 * chosen row is highlighted. Both adapters hold the same list objects that the callbacks clear and
 * refill, and those lists are only changed in place, never reassigned. Tapping a sub-category
 * opens ShopTwoActivity.
 */
package com.example.yll.activity.classification;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.yll.R;
import com.example.yll.activity.ShopTwoActivity;
import com.example.yll.adapter.GirlAdapter;
import com.example.yll.base.BaseActivity;
import com.example.yll.callback.HttpCallback;
import com.example.yll.data.Banner2;
import com.example.yll.data.GoodsPage;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类: top categories on the left, the sub-categories of the selected one on the right.
 */
public class Classification_Goods_Activity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.classify_left)
    RecyclerView classifyLeft;
    @BindView(R.id.classify_right)
    RecyclerView classifyRight;

    private List<GoodsPage.Category> categories = new ArrayList<>();
    private List<Banner2.BannerItem> subCategories = new ArrayList<>();
    private BaseQuickAdapter<GoodsPage.Category, BaseViewHolder> leftAdapter;
    private GirlAdapter rightAdapter;
    /**
     * Position in categories of the highlighted row. It starts at 0 to match the automatic load of
     * the first category's sub-categories.
     */
    private int selectedIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classification_goods;
    }

    @Override
    protected void initBundle() {
        tvTitle.setText("分类");
        tvTitle.setTextColor(Color.BLACK);
    }

    @Override
    protected void initListeners() {
        ivBack.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        classifyLeft.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new BaseQuickAdapter<GoodsPage.Category, BaseViewHolder>(R.layout.type_tag_left, categories) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsPage.Category item) {
                helper.setText(R.id.type_left_tv, item.getName());
                // The selected category is drawn like TypeTagAdapter's highlighted row.
                if (helper.getAdapterPosition() == selectedIndex) {
                    helper.itemView.setBackgroundColor(Color.rgb(244, 241, 244));
                    helper.setTextColor(R.id.type_left_tv, Color.BLACK);
                } else {
                    helper.itemView.setBackgroundColor(Color.WHITE);
                    helper.setTextColor(R.id.type_left_tv, Color.GRAY);
                }
            }
        };
        classifyLeft.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection is updated before the refresh so that convert sees the new index.
                // The whole list is redrawn because the previously highlighted position is not
                // kept.
                selectedIndex = position;
                leftAdapter.notifyDataSetChanged();
                loadSubCategories(position);
            }
        });

        // Sub-categories are laid out three to a row.
        classifyRight.setLayoutManager(new GridLayoutManager(this, 3));
        rightAdapter = new GirlAdapter(this, subCategories);
        classifyRight.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(Classification_Goods_Activity.this, ShopTwoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("sumbid", subCategories.get(position).getId());
                bundle.putString("sumname", subCategories.get(position).getImage());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        RequestDataUtils.postForm(Constants.BASE_URL + "/api-mall/homePage", "", "", new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // A body of exactly "null" leaves both lists as they are. Otherwise the categories
                // are replaced and the first category's sub-categories are requested, matching the
                // initial selectedIndex of 0. With no categories, the right grid keeps its
                // previous state.
                if (!result.equals("null")) {
                    GoodsPage goodsPage = GsonUtil.getInstance().fromJson(result, GoodsPage.class);
                    categories.clear();
                    categories.addAll(goodsPage.getCategories());
                    leftAdapter.notifyDataSetChanged();
                    if (categories.size() != 0) {
                        loadSubCategories(0);
                    }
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
    }

    /**
     * Requests the sub-categories of the category at position, sending its id as form field cid,
     * so position must be a valid index into categories. The reply is a list of groups and only
     * the first group's items are shown; for example, with two groups the second group is ignored.
     */
    private void loadSubCategories(int position) {
        String url = Constants.BASE_URL + "/api-mall/category/get-super-category";
        RequestDataUtils.postForm(url, "cid", categories.get(position).getId() + "", new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Clearing before parsing means a "null" body or an empty group list ends with an
                // empty grid rather than the previous category's items. The notify call runs in
                // every success case.
                subCategories.clear();
                if (!result.equals("null")) {
                    List<Banner2> groups = GsonUtil.getInstance().fromJson(result, new TypeToken<List<Banner2>>() {
                    }.getType());
                    if (groups.size() != 0) {
                        subCategories.addAll(groups.get(0).getItems());
                    }
                }
                rightAdapter.notifyDataSetChanged();
            }

            @Override
            public void onResult(boolean success) {

            }

            @Override
            public void onError(String message) {
                // Failures show a fixed network-error toast, and the grid keeps whatever it showed
                // before.
                showToast("网络错误");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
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
}
