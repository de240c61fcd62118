/*
 * Takes an order number typed by the user and opens FindActivity to look it up. Only the back and
 * search controls are wired to clicks, and both go through onViewClicked.
 */
package com.example.yll.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yll.R;
import com.example.yll.base.BaseActivity;
import com.example.yll.util2.AppManager;

public class FindOrderActivity extends BaseActivity  {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.order)
    TextView order;
    @BindView(R.id.order_search)
    RelativeLayout orderSearch;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_find;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }



    @Override
    protected void initBundle() {

    }

    @Override
    protected void initData() {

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
     * Any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // Empty text shows a toast instead. Any non-empty text, including spaces, is
                // passed on unchanged.
                if (!etSearch.getText().toString().equals("")){
                    Intent intent = new Intent(FindOrderActivity.this, FindActivity.class);
                    Bundle bundles=new Bundle();
                    // FindActivity reads this "dh" extra as the trade id it queries.
                    bundles.putString("dh",etSearch.getText().toString());
                    intent.putExtras(bundles);
                    // This screen is not finished, so FindActivity opens on top of it.
                    startActivity(intent);
                }else {
                    showToast("请输入订单号");
                }

                break;
        }
    }
}
