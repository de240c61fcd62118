package com.example.yll.adapter;

import android.content.Context;
import android.widget.ImageView;

import b.d.a.c_2;
import b.e.a.c.a.a_2;
import b.e.a.c.a.b_2;

import com.example.yll.R;
import com.example.yll.model.PagedList;
import com.example.yll.util2.PrefsHelper;

import java.util.List;

/*
* 三级分类
* */
public class LockedGridAdapter extends a_2<PagedList.Category, b_2> {

    Context context;
    int level;

    public LockedGridAdapter(int layoutId, List<PagedList.Category> images, Context context, int level) {
        super(layoutId, images);
        this.context = context;
        this.level = level;
    }

    @Override
    protected void a(b_2 helper, PagedList.Category item) {
        // If the stored "Level" is empty, the lock label is not set. Otherwise the row reads
        // unlocked when the stored level is at least this adapter's level, so a stored 3 against
        // level 2 unlocks. A non-numeric value throws NumberFormatException.
        String levelTxt = PrefsHelper.getInstance().getString("Level");
        if (!levelTxt.equals("")) {
            helper.a(R.id.img_lock, Integer.parseInt(levelTxt) >= level ? "已解锁" : "未解锁");
        }
        ImageView image = (ImageView) helper.b(R.id.img_img);
        c_2.e(context).a(item.getImage()).a(image);
        helper.a(R.id.img_title, item.getTitle());
        helper.a(R.id.img_learn, item.getLearnCount() + "人已学习");
    }

}
