/*
 * Hosts an endless image banner inside a RelativeLayout. initBanner checks the URL list, inflates
 * the banner layout, builds a BannerPagerAdapter and places the pager at position 2000. The
 * chained setters then adjust the inflated views, and addBannerView attaches them, so initBanner
 * has to run before any of them. Page selections update currentIndex.
 */
package com.example.yll.gallery;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.yll.R;

import java.util.List;

public class BannerViewPager extends RelativeLayout implements ViewPager.OnPageChangeListener {
    private List<String> imageUrls;
    private BannerPagerAdapter adapter;
    private int indicatorCount;
    private ImageView[] indicators;
    public int currentIndex = 0;
    /**
     * The start page sits inside the adapter's large count, which leaves room to swipe backward.
     * With 4 URLs it shows 2000 % 4 = 0, the first image.
     */
    private int startPosition = 2000;
    private View bannerView;
    private ViewPager viewPager;
    private LinearLayout indicatorLayout;
    private OnBannerClickListener clickListener;
    private boolean autoScroll = false;
    private Activity activity;

    public BannerViewPager(Context context) {
        super(context);
        this.activity = (Activity) context;
    }

    /**
     * This constructor and the one-argument one store the Activity. initBanner and dpToPx both
     * use it, so the view must be built through one of them.
     */
    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.activity = (Activity) context;
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 初始化轮播图
     *
     * @param urls 轮播图地址
     */
    public BannerViewPager initBanner(List<String> urls, boolean scaleMode) {
        checkData(urls);
        // The list and the indicator count are set only on the first call; a later call keeps the
        // first list, though checkData still checks the new one.
        if (imageUrls == null) {
            imageUrls = urls;
            // indicatorCount is capped at 9, so 12 URLs give 9 and 5 URLs give 5.
            if (urls.size() > 9) {
                indicatorCount = 9;
            } else {
                indicatorCount = urls.size();
            }
        }
        Log.i("test", "----------------------size="+imageUrls.size());
        // Inflated with a null parent, so the view is attached only by addBannerView.
        bannerView = LayoutInflater.from(activity).inflate(R.layout.banner_view_layout, null);
        viewPager = (ViewPager) bannerView.findViewById(R.id.viewPager);
        indicatorLayout = (LinearLayout) bannerView.findViewById(R.id.lineIndicator);
        // With 3 URLs, 2000 % 3 = 2, the same index as the image the pager shows first.
        currentIndex = startPosition % indicatorCount;
        adapter = new BannerPagerAdapter(imageUrls, activity);
        adapter.setOnItemClickListener(new BannerPagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (clickListener != null) {
                    clickListener.onBannerClick(position);
                }
            }
        });
        viewPager.setAdapter(adapter);
        if (scaleMode) {
            viewPager.setPageTransformer(true, new ScalePageTransformer());
        }
        viewPager.setCurrentItem(startPosition);
        // Keeps two pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(this);
        return this;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // This uses the same modulo as initBanner, so with 3 URLs a swipe from page 2000 to 2001
        // moves currentIndex from 2 to 0.
        currentIndex = position % indicatorCount;
        setImageBackground(currentIndex);
    }

    private void setImageBackground(int selectItems) {
        if (autoScroll) {
            for (int i = 0; i < indicators.length; i++) {
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 设置图片圆角
     */
    public BannerViewPager setCornerRadius(int radius) {
        // Goes through the adapter, so it works only after initBanner. The radius applies to
        // images loaded after this call.
        adapter.setCornerRadius(radius);
        return this;
    }

    /**
     * 添加banner到界面里面来
     */
    public BannerViewPager addBannerView() {
        addView(bannerView);
        return this;
    }


    /**
     * 设置指示器底部间距(dp)
     */
    public BannerViewPager setIndicatorPadding(int padding) {
        // Only the bottom padding is set; left, top and right become 0.
        indicatorLayout.setPadding(0, 0, 0, dpToPx(padding));
        return this;
    }


    /**
     * img之间的间距及左右边距(dp)
     *
     * @param padding 左右边距
     */
    public BannerViewPager setPageMargins(int margin, int padding) {
        viewPager.setPageMargin(dpToPx(margin));
        // The pager is laid out again at full width, with the given padding as its left and right
        // margins, each converted from dp.
        RelativeLayout.LayoutParams layout_params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layout_params.setMargins(dpToPx(padding), 0, dpToPx(padding), 0);
        viewPager.setLayoutParams(layout_params);
        return this;
    }

    public interface OnBannerClickListener {
        /**
         * 轮播图点击监听
         */
        public void onBannerClick(int position);
    }

    /**
     * dp转换成像素
     */
    public int dpToPx(float value) {
        final float scale = activity.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 1.5, 3 dp gives 4.5
        // + 0.5 = 5 px.
        return (int) (value * scale + 0.5f);
    }

    /**
     * 检查data，不能为空
     */
    private void checkData(List<String> imageUrls) {
        if (imageUrls == null) {
            // Null and empty lists are rejected here, before the adapter can take a modulo by
            // zero.
            throw new NullPointerException("The array is null at initBanner function");
        }
        if (imageUrls.size() == 0) {
            throw new ArithmeticException("Your array size is 0");
        }
    }
}
