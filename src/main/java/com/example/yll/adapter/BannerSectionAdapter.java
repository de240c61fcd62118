/*
 * Supplies one vlayout DelegateAdapter section that always holds a single row containing an
 * auto-playing Banner. On bind it keeps only goods whose sales value is 1 and builds four parallel
 * lists from them (image, color, url, type), all indexed by the same banner position. Page changes
 * tint the banner's surrounding layout, and HomeFragment.homeLine when set, with that page's
 * color; clicks open TianMaoActivity for type 3 and TargetActivity otherwise, passing the url
 * under "web". The layout helper and row layout come from the constructor.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.example.yll.R;
import com.example.yll.activity.TargetActivity;
import com.example.yll.activity.TianMaoActivity;
import com.example.yll.data.GoodsPage;
import com.example.yll.fragment.main.HomeFragment;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class BannerSectionAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<GoodsPage.GoodsItem> items;
    private LayoutHelper layoutHelper; //布局参数
    private int layoutId;

    public BannerSectionAdapter(Context context, List<GoodsPage.GoodsItem> items, LayoutHelper layoutHelper,int layoutId) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.layoutId = layoutId;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The whole banner is one row, so the count is 1 whether items is empty or long.
        return 1;
    }

    /**
     * Last page whose color was applied; -1 lets the first onPageSelected always apply. As a field
     * it outlives a rebind, so selecting the same index again after a rebind does not re-tint.
     */
    private int selectedPosition = -1;

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final BannerViewHolder viewHolder = (BannerViewHolder) holder;
        BannerPagerAdapter adapter = new BannerPagerAdapter();
        final List<String> images = new ArrayList<>();
        final List<String> colors = new ArrayList<>();
        final List<String> urls = new ArrayList<>();
        final List<Integer> types = new ArrayList<>();
        // Only items with sales == 1 become pages, and each kept item adds one entry to each of
        // the four lists, so index i means the same item everywhere; sales values 1, 0, 1 give two
        // pages built from items 0 and 2.
        for (int i = 0; i < items.size(); i++) {

            if (items.get(i).getSales() == 1) {
                images.add(items.get(i).getName());
                colors.add(items.get(i).getImage());
                urls.add(items.get(i).getPrice());
                types.add(items.get(i).getStock());
            }

        }

        viewHolder.banner.isAutoPlay(true);
        viewHolder.banner.setImages(images);
        // 2000 is the auto-play interval in milliseconds.
        viewHolder.banner.setDelayTime(2000);
        viewHolder.banner.setImageLoader(new BannerImageLoader());
        viewHolder.banner.setBannerStyle(1);
        viewHolder.banner.setIndicatorGravity(6);
        // The outline is a round rect with radius 30 computed from the view's current size each
        // time it is asked for; the setClipToOutline call below is what makes it clip the banner.
        viewHolder.banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30);
            }
        });
        viewHolder.banner.setClipToOutline(true);
        viewHolder.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Repeated reports of the same page skip the re-tint. Color.parseColor throws
                // IllegalArgumentException for a color string it cannot parse.
                if (selectedPosition != position) {
                    String color = colors.get(position);
                    if (HomeFragment.homeLine != null) {
                        HomeFragment.homeLine.setBackgroundColor(Color.parseColor(color));
                    }

                    // The cast requires banner_re's background to be a GradientDrawable; setColor
                    // then recolors it in place.
                    GradientDrawable background = (GradientDrawable) viewHolder.bannerLayout.getBackground();
                    background.setColor(Color.parseColor(color));
                    selectedPosition = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewHolder.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // types holds Integer, and comparing with the int literal 3 unboxes it, so this is
                // a value comparison; position indexes types and urls directly.
                if (types.get(position) == 3){
                    Intent intent = new Intent(context,TianMaoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("web",urls.get(position));
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else {
                    Intent intent = new Intent(context, TargetActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("web", urls.get(position));
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        });
        // start() comes after images, loader, style and listeners are set, so the banner starts
        // with the full configuration.
        viewHolder.banner.start();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // layoutId must contain the banner and banner_re views, because BannerViewHolder looks
        // both up by id.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new BannerViewHolder(view);
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public Banner banner;
        public RelativeLayout bannerLayout;

        public BannerViewHolder(View itemView) {
            super(itemView);
            banner = (Banner) itemView.findViewById(R.id.banner);
            bannerLayout = (RelativeLayout) itemView.findViewById(R.id.banner_re);
        }
    }
}
