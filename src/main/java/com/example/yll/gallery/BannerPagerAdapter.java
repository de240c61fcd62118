/*
 * Makes a finite list of image URLs look endless in a pager. It reports a very large page count
 * and maps each page position to a list index as position modulo list size. For each page it
 * inflates an image view, loads the URL with Glide and reports taps with the list index.
 */
package com.example.yll.gallery;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.example.yll.R;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    private List<String> imageUrls;
    private Context context;
    private int cornerRadius = -1;//-1表示不加圆角
    private OnItemClickListener listener;

    public void setCornerRadius(int radius) {
        cornerRadius = radius;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public BannerPagerAdapter(List<String> data, Context context) {
        imageUrls = data;
        this.context = context;
    }

    /**
     * Both branches center-crop, skip Glide's animation and cache the transformed result on disk.
     */
    public void loadImage(String url, ImageView imageView) {
        // The rounded branch is the same load chain with one more call taking new RoundedCorners(cornerRadius).
        if (cornerRadius == -1) {
            Glide.with(context).load(url).centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
        } else {
            Glide.with(context).load(url).centerCrop().dontAnimate().transform(new RoundedCorners(cornerRadius)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A fixed 500000 pages let the user swipe far in both directions from the start page while
        // the list repeats.
        return 500000;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_img_layout, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.img);
        // With 3 URLs, page 2000 shows index 2000 % 3 = 2 and page 2001 shows index 0. The list
        // has to be non-empty, because a size of 0 makes this modulo throw.
        final int realPosition = position % imageUrls.size();
        loadImage(imageUrls.get(realPosition), imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener has to be set before a page is tapped. The callback gets the list
                // index, not the pager position.
                listener.onItemClick(realPosition);
            }
        });
        container.addView(view);
        return view;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
