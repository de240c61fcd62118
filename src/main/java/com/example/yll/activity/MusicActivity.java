/*
 * Lists tags fetched once from getMoreCampusList for the fixed label id "2", and opens
 * TargetActivity with the name of a tapped tag. initBundle builds the list and adapter, posts the
 * request and sets up the row click. onViewClicked closes the screen from the back button.
 */
package com.example.yll.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yll.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yll.adapter.ListenAdapter;
import com.example.yll.base.BaseActivity;
import com.example.yll.callback.HttpCallback;
import com.example.yll.model.TagList;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;

import java.util.ArrayList;
import java.util.List;

public class MusicActivity extends BaseActivity {


    @BindView(R.id.music_back)
    ImageButton musicBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.music_re)
    RecyclerView musicRe;
    /**
     * Shared by the adapter and the request callback. Rows appear only after the callback appends
     * to it.
     */
    private List<TagList.Tag> campusList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_music;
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
        campusList = new ArrayList<>();
        musicRe.setLayoutManager(new LinearLayoutManager(this));
        // ListenAdapter gets this same list instance, so appending and calling
        // notifyDataSetChanged is enough to show the new rows.
        ListenAdapter adapter = new ListenAdapter(campusList);
        musicRe.setAdapter(adapter);
        String url = Constants.BASE_URL + "/api-mall/getMoreCampusList";
        // The label id is fixed at "2" here rather than read from the Intent.
        RequestDataUtils.postForm(url, "labelId", "2", new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // A body of exactly "null" leaves the list empty. onError does nothing, so a
                // failed request also leaves it empty with no message.
                if (!result.equals("null")) {
                    TagList taglist = GsonUtil.getInstance().fromJson(result, TagList.class);
                    campusList.addAll(taglist.getItems());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onResult(boolean isNetwork) {

            }

            @Override
            public void onError(String msg) {
            }
        });
        // The tapped row's tag name goes to TargetActivity under the "web" key.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, TargetActivity.class);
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
     * Attached to music_back by MusicActivity_ViewBinding.
     */
    @OnClick(R.id.music_back)
    public void onViewClicked() {
        finish();
    }

}
