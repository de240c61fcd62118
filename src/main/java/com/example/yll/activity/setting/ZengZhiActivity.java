/*
 * Shows the user's purchase records in a vertical list, fetched once through
 * RequestDataUtils.postFormWithToken from the buyRecord endpoint. initBundle attaches an adapter
 * over the shared records list and then posts the request. A successful reply is parsed as a JSON
 * array of Banner2 and appended to that list before the adapter refreshes. The fensi_line layout
 * is the empty state: it is hidden when records arrive and shown when the array is empty or the
 * request fails.
 */
package com.example.yll.activity.setting;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yll.R;
import com.example.yll.adapter.BuyRecordAdapter;
import com.example.yll.base.BaseActivity;
import com.example.yll.model.Banner2;
import com.example.yll.callback.HttpCallback;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ZengZhiActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.zengzhi_re)
    RecyclerView zengzhiRe;
    @BindView(R.id.fensi_line)
    LinearLayout fensi_line;
    /**
     * The same list instance is given to the adapter, so appending here and calling
     * notifyDataSetChanged is how rows reach the screen.
     */
    List<Banner2> records;
    BuyRecordAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_zengzhi;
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
        records= new ArrayList<>();
        // The layout manager and adapter are attached before the request, so the callback only has
        // to append to an already-bound list.
        zengzhiRe.setLayoutManager(new LinearLayoutManager(this));
        adapter=new BuyRecordAdapter(records,this);
        zengzhiRe.setAdapter(adapter);
        RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/vouchers/buyRecord/get", "", "", new HttpCallback() {
            @Override
            public void onResult(boolean loading) {

            }

            @Override
            public void onSuccess(final String json) {
                // A literal "null" body changes nothing: no rows are added and the empty-state
                // layout keeps its current visibility.
                if (!json.equals("null")) {
                    List<Banner2> record = GsonUtil.getInstance().fromJson(json, new TypeToken<List<Banner2>>(){}.getType());
                    // An empty array shows the empty state; a non-empty one hides it and appends
                    // every record, e.g. three records give three rows.
                    if(record.size()!=0){
                        fensi_line.setVisibility(View.GONE);
                        records.addAll(record);
                        adapter.notifyDataSetChanged();
                    }else{
                        fensi_line.setVisibility(View.VISIBLE);
                    }

                }
            }
            @Override
            public void onError(String errorMsg) {
                // Failure shows the empty state and the server message as a short toast.
                fensi_line.setVisibility(View.VISIBLE);
                Toast.makeText(ZengZhiActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after the base onCreate returns, filling the @BindView fields and wiring
        // the iv_back click handler.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen from AppManager's activity registry when it is destroyed.
        AppManager.removeActivity(this);
    }
    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }
}
