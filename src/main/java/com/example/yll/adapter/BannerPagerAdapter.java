/*
 * Pages a list of Credential items through a PagerAdapter, inflating one itembanner card per
 * position and loading the credential's token string as the card image with Glide. instantiateItem
 * and destroyItem work as a pair: the first adds the page view to the container and records its
 * CardView by position, the second removes that view and clears the slot. The page view itself is
 * the key object, which is why isViewFromObject compares by identity.
 */
package com.example.yll.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.example.yll.MyApplication;
import com.example.yll.R;
import com.example.yll.model.Credential;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    private List<Credential> items = new ArrayList<>();
    private List<CardView> cardViews = new ArrayList<>();

    /**
     * The Glide request uses the application context from MyApplication, not the pager's own
     * context.
     */
    private void loadImage(Credential item, View contentView) {
        ImageView imageView = (ImageView) contentView.findViewById(R.id.img);
       Glide.with(MyApplication.getContext()).load(item.getToken()).into(imageView);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object itemObject) {
        // The object passed back is the view returned by instantiateItem, so the cast holds.
        View contentView = (View) itemObject;
        container.removeView(contentView);
        cardViews.set(position, null);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater from = LayoutInflater.from(container.getContext());
        View contentView = from.inflate(R.layout.itembanner, container, false);
        container.addView(contentView);
        loadImage(items.get(position), contentView);

        CardView cardView = (CardView) contentView.findViewById(R.id.cardView);

        //最大阴影设为初始阴影的8倍
        if (elevation == 0) {
            elevation = cardView.getCardElevation();
        }
        // elevation is read only while it is still 0, so it comes from the first card bound and
        // stays fixed for all later cards; with a first card elevation of 4, every card gets a
        // maximum of 32. A first card with elevation 0 leaves the field at 0, so the next card is
        // read instead.
        cardView.setMaxCardElevation(elevation * 8);
        cardViews.set(position, cardView);
        return contentView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    /**
     * Shared by all pages; 0 means no baseline has been captured yet.
     */
    private float elevation;

}
