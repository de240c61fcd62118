/*
 * Screen with a toolbar, a title and a back button whose only behaviour is closing itself when the
 * back button is pressed. Its layout comes from getLayoutId, and its fields are bound in onCreate.
 */
package com.example.yll.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yll.R;
import com.example.yll.base.BaseActivity;

public class ShopDeporithActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_depority;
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

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // bind looks views up in the activity's current view hierarchy, so it runs after
        // super.onCreate rather than before it.
        ButterKnife.bind(this);
    }

    /**
     * Mapped by id to the back button. Finishing the activity is the only action on this screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();

    }
}
