/*
 * Binds Banner2.BannerItem entries into grid cells. Each cell's width is recomputed from the
 * attached GridLayoutManager so that five fit in a row, and taps on baseview go through the
 * adapter's child-click listener. setLayoutManager must be called before any row is bound, because
 * convert reads the manager's width.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.yll.R;
import com.example.yll.data.Banner2;

import java.util.List;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GirlGridAdapter extends BaseQuickAdapter<Banner2.BannerItem, BaseViewHolder> {
    private Context context;
    private GridLayoutManager layoutManager;

    public GirlGridAdapter(Context context, List<Banner2.BannerItem> data) {
        super(R.layout.item_girl_grid_layout, data);
        this.context=context;
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager=layoutManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, Banner2.BannerItem item) {
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        // 每行五个
        int width = layoutManager.getWidth();
        // Example: a 1080px-wide manager gives 216 per column. With 8px left padding and a 10px
        // left margin, the cell width is 216 - 16 - 20 = 180, since padding and margin are taken
        // on both sides.
        int i = width / 5;
        // The cast relies on the item's layout params being MarginLayoutParams, which
        // RecyclerView.LayoutParams extends.
        layoutParams.width = i - helper.itemView.getPaddingLeft() * 2 - (((ViewGroup.MarginLayoutParams) layoutParams).leftMargin * 2);

        helper.addOnClickListener(R.id.baseview);
        helper.itemView.setLayoutParams(layoutParams);
        helper.setText(R.id.tv_title, item.getImage());


        ImageView imageView = (ImageView) helper.getView(R.id.iv_grid);
        Glide.with(context).load(item.getTitle()).into(imageView);

    }
}
