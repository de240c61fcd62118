/*
 * Shows a static instructions screen: the layout supplies the content, initViews sets the title,
 * and the back button closes the activity.
 */
package com.example.yll.activity;

import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yll.R;
import com.example.yll.base.BaseActivity;

/**
 * Static help page for the commission vouchers (使用说明), opened from the voucher tab.
 */
public class YongjinDeposActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yongjin_depos;
    }

    @Override
    protected void initBundle() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {
        tvTitle.setText("使用说明");
    }

    @Override
    protected void initData() {

    }

    /**
     * Bound to the back button through YongjinDeposActivity_ViewBinding; finish() returns to
     * whichever screen started this one.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
