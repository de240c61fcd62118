/*
 * Shows a three-page swipe guide of full-size images with a row of dot indicators and, on the last
 * page, a start button that opens MainActivity and closes the guide. initBundle wires the button,
 * then builds the pages before the dots, because the dot array is sized from the page list.
 * onPageSelected leaves only the current dot highlighted and, on the last page, replaces the dots
 * with the start button.
 */
package com.example.yll.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yll.R;
import com.example.yll.adapter.PagerViewAdapter;
import com.example.yll.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class YinDaoActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private ViewPager pager;
    /**
     * One dot per page, in page order; onPageSelected assumes its length equals
     * guideImages.length.
     */
    private ImageView[] pointViews;

    private int[] guideImages;

    private List<View> pageViews;

    private ViewGroup pointContainer;

    /**
     * This field and pointView hold only the most recently created dot and its parameters; each
     * pass of the loop replaces them.
     */
    private LinearLayout.LayoutParams pointParams;

    private ImageView pointView;

    private TextView startButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yindaoye;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {

        startButton = (TextView) findViewById(R.id.guide_ib_start); // 开始按钮
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() takes the guide off the back stack, so Back from MainActivity does not
                // return here.
                Intent intent = new Intent(YinDaoActivity.this,MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // 初始化页面
        initPages();
        // 初始化底部小点
        initPoints();

    }

    @Override
    protected void initData() {

    }

    private void initPoints() {
        pointContainer = (ViewGroup) findViewById(R.id.guide_ll_point);
        // Sized from pageViews, so initPages must already have run.
        pointViews = new ImageView[pageViews.size()];
        // 指示器
        for (int i = 0; i < pageViews.size(); i++) {
            pointView = new ImageView(this);
            // Each dot is 60x60 pixels. Every dot after the first gets a 20-pixel left margin, and
            // the first starts highlighted to match page 0.
            pointParams = new LinearLayout.LayoutParams(60,
                    60);

            if (i == 0) {
                pointView.setBackgroundResource(R.drawable.shape_bg_point_enable);
            } else {
                pointParams.leftMargin = 20;
                pointView.setBackgroundResource(R.drawable.shape_bg_point_disable);
            }
            pointView.setLayoutParams(pointParams);
            pointView.setPadding(30,0,30,0);
            pointViews[i] = pointView;
            pointContainer.addView(pointViews[i]);
        }
    }

    private void initPages() {
        pager = (ViewPager) findViewById(R.id.guide_vp);
        // One page per drawable; adding or removing an image here changes both the page count and
        // the dot count.
        guideImages = new int[]{R.mipmap.yindao1,R.mipmap.yindao2,R.mipmap.yindao3};
        pageViews = new ArrayList<>();
        // A single MATCH_PARENT params object is shared by every page view.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // 将图片分到View中
        for (int imageId : guideImages) {
            ImageView view = new ImageView(this);
            view.setLayoutParams(params);
            view.setBackgroundResource(imageId);
            pageViews.add(view);
        }
        // 将View分到ViewPager中
        pager.setAdapter(new PagerViewAdapter(pageViews));
        // Registering this activity lets onPageSelected drive the dots and the start button.
        pager.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Each pass sets the selected dot enabled and disables the dot at i when it is a different
        // one, leaving exactly one highlighted dot.
        for (int i = 0; i < guideImages.length; i++) {
            pointViews[position].setBackgroundResource(R.drawable.shape_bg_point_enable);
            if (position != i) {
                pointViews[i].setBackgroundResource(R.drawable.shape_bg_point_disable);
            }
        }

        // 判断是否滑动到最后一页，若滑动到最后一页，则显示开始体验按钮，否则隐藏
        if (position == guideImages.length - 1) {
            startButton.setVisibility(View.VISIBLE);
            // Dots are hidden on the last page and shown again when the user swipes back.
            for (int i = 0; i < guideImages.length; i++) {
                pointViews[i].setVisibility(View.GONE);
            }
        } else {
            startButton.setVisibility(View.GONE);
            for (int i = 0; i < guideImages.length; i++) {
                pointViews[i].setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
