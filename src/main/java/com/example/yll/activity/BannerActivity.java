/*
 * Shows a full-screen, manually swiped gallery of the image URLs passed in the words extra, with a
 * custom IndicatorView row of dots kept in step with the current page. Tapping an image or
 * banner_re closes the screen. The download button loads the current image through Glide as a
 * bitmap and hands it to ShareHelper. currentPosition links the page callback to that button.
 */
package com.example.yll.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yll.R;
import com.example.yll.adapter.BannerImageLoader;
import com.example.yll.base.BaseActivity;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.ShareHelper;
import com.example.yll.view.IndicatorView;
import com.youth.banner.Banner;

import java.util.ArrayList;

public class BannerActivity extends BaseActivity {

    /**
     * Index of the page on screen, updated by onPageSelected and used to pick the URL to share. It
     * starts at 0 to match the first page.
     */
    private int currentPosition = 0;
    @BindView(R.id.banner_banner)
    Banner bannerBanner;
    @BindView(R.id.banner_down)
    ImageButton bannerDown;
    @BindView(R.id.banner_re)
    RelativeLayout bannerRe;
    @BindView(R.id.banner_line)
    LinearLayout banner_line;

    private ArrayList<String> words;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.tab_item_banner;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        // Must be non-null: its size sets the dot count, and its entries are the URLs shown and
        // shared.
        words = getIntent().getStringArrayListExtra("words");

        // Auto-play is turned off before start, so pages change only when the user swipes.
        bannerBanner.isAutoPlay(false);
        bannerBanner.setImages(words);
        bannerBanner.setImageLoader(new BannerImageLoader());//设置图片加载器
        bannerBanner.setBannerStyle(0);
        bannerBanner.setIndicatorGravity(6);

        // Builds a separate dot indicator sized to the image count, with the first dot selected
        // and unselected dots drawn at 0.6 alpha.
        final IndicatorView.Builder builder = new IndicatorView.Builder();
        builder.setContext(context);
        builder.setCount(words.size());
        builder.setSelectedIndex(0);
        builder.setSelectedDrawable(getResources().getDrawable(R.drawable.banner_s1));
        builder.setNormalDrawable(getResources().getDrawable(R.drawable.banner_s2));
        builder.setNormalAlpha(0.6f);
        final IndicatorView indicator = builder.build();

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        indicator.setLayoutParams(layoutParams);

        banner_line.addView(indicator);
        bannerBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the custom dots and currentPosition in step with the page the banner
                // reports.
                indicator.setCurrentIndex(position);
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //设置点击事件
        bannerBanner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            // A tap on any image closes the gallery, the same as a tap on banner_re.
            @Override
            public void OnBannerClick(int position) {
                finish();
            }
        });
        // start is called last, after the images, loader and listeners are set, so the banner is
        // built with its full configuration.
        bannerBanner.start();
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

    @OnClick({R.id.banner_re,R.id.banner_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.banner_re:
                finish();
                break;
            case R.id.banner_down:
                // Loads the current image as a bitmap and hands it to the share helper
                final RequestBuilder<Bitmap> bitmap = Glide.with(context).asBitmap().load(words.get(currentPosition));

                // The target receives the decoded bitmap asynchronously. Sharing happens only when
                // onResourceReady fires, so a failed load shares nothing.
                bitmap.into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        ShareHelper share = ShareHelper.getInstance(context);
                        share.shareImage(resource);
                    }
                });
                break;
        }
    }
}
