/*
 * Binds each TagList.Tag into a type_item row: BaseQuickAdapter calls convert once per shown item,
 * which maps the tag's fields onto fixed text views and loads its description string as an image
 * URL through Glide using the constructor's Context.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.yll.R;
import com.example.yll.model.TagList;

import java.util.List;

public class ArticleTypeAdapter extends BaseQuickAdapter<TagList.Tag, BaseViewHolder> {

    Context context;

    public ArticleTypeAdapter(List<TagList.Tag> data, Context context) {
        super(R.layout.type_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TagList.Tag item) {
        // Only the part of the icon string before the first space is shown, e.g. "abc def" shows
        // "abc"; with a null icon setText is skipped, so a recycled row keeps its previous time
        // text.
        if (item.getIcon()!=null){
            helper.setText(R.id.type_time, item.getIcon().split(" ")[0]);
        }
        helper.setText(R.id.type_title, item.getColor());
        // Numeric fields are turned into strings by concatenation, since setText with a bare int
        // would be taken as a resource id.
        helper.setText(R.id.type_learn, item.getId()+"人已学习");
        helper.setText(R.id.type_share, item.getSort()+"");
        helper.setText(R.id.type_like, item.getLevel()+"");
        ImageView imageView = (ImageView) helper.getView(R.id.type_icon);
        Glide.with(context).load(item.getDescription()).into(imageView);
    }
}
