/*
 * Binds PagedList.Category cells like GridImageAdapter, but with a caller-chosen layout and a lock
 * label. The label compares the user's stored "Level" preference with the level given at
 * construction.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.yll.R;
import com.example.yll.model.PagedList;
import com.example.yll.util2.PrefsHelper;

import java.util.List;

/*
* 三级分类
* */
public class LockedGridAdapter extends BaseQuickAdapter<PagedList.Category, BaseViewHolder> {

    Context context;
    int level;

    public LockedGridAdapter(int layoutId, List<PagedList.Category> images, Context context, int level) {
        super(layoutId, images);
        this.context = context;
        this.level = level;
    }

    @Override
    protected void convert(BaseViewHolder helper, PagedList.Category item) {
        String levelTxt = PrefsHelper.getInstance().getString("Level");
        // An empty stored level leaves the lock label untouched. Otherwise, a stored "3" shows the
        // unlocked text when level is 2 (3 >= 2) and the locked text when level is 4.
        if (!levelTxt.equals("")) {
            helper.setText(R.id.img_lock, Integer.parseInt(levelTxt) >= level ? "已解锁" : "未解锁");
        }
        ImageView image = (ImageView) helper.getView(R.id.img_img);
        Glide.with(context).load(item.getImage()).into(image);
        helper.setText(R.id.img_title, item.getTitle());
        helper.setText(R.id.img_learn, item.getLearnCount() + "人已学习");
    }

}
