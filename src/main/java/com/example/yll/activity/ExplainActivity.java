/*
 * A static information screen: initBundle only sets a fixed black title and a gray back icon on
 * the bound toolbar views. The back button finishes the screen, and onDestroy removes it from the
 * AppManager registry.
 */
package com.example.yll.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yll.R;
import com.example.yll.base.BaseActivity;
import com.example.yll.util2.AppManager;

public class ExplainActivity extends BaseActivity {


    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_explain;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        // The title is fixed here and is not read from the intent.
        tvTitle.setText("更多优势");
        tvTitle.setTextColor(Color.BLACK);
        // The gray back image is set as the button background, to suit the black title.
        ivBack.setBackgroundResource(R.mipmap.back_gray);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binding fills ivBack and tvTitle, which initBundle needs to be already set.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.removeActivity(this);
    }

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

}
