/*
 * Binds PagedList.Category items into grid_item_img cells. The image is loaded by Glide with the
 * constructor's context. The title and learner count fill two text views, with the count followed
 * by a learned suffix.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.yll.R;
import com.example.yll.model.PagedList;

import java.util.List;

/*
* 二级分类
* */
public class GridImageAdapter extends BaseQuickAdapter<PagedList.Category, BaseViewHolder> {

    Context context;

    public GridImageAdapter(List<PagedList.Category> images, Context context) {
        super(R.layout.grid_item_img, images);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PagedList.Category item) {
        ImageView image = helper.getView(R.id.img_img);
        Glide.with(context).load(item.getImage()).into(image);
        helper.setText(R.id.img_title, item.getTitle());
        // For example, a learn count of 12 shows as "12人已学习".
        helper.setText(R.id.img_learn, item.getLearnCount() + "人已学习");
    }
}
