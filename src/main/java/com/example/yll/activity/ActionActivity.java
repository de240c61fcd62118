/*
 * Shows a fixed activity-rules screen. onCreate binds the views with ButterKnife, initBundle tints
 * the toolbar and sets the title text, and the back button closes the screen through onClick.
 */
package com.example.yll.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yll.R;
import com.example.yll.base.BaseActivity;

public class ActionActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageButton iv_back;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_action;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        iv_back.setOnClickListener(this);
    }

    @Override
    protected void initBundle() {
        // The toolbar gets a light grey background, rgb(240, 242, 245), and the page gets its
        // fixed title.
        toolbar.setBackgroundColor(Color.rgb(240, 242, 245));
        tv_title.setText("活动规则");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the back button registers this listener, so any other id falls through and
            // nothing happens.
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
}
