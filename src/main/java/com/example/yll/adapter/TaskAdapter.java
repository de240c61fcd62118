/*
 * Renders PageInfo tasks in item_task rows: a circle-cropped icon loaded from data, the sort value
 * as plus points, the title, the subtitle, and an action button whose text and colour follow total
 * and page.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.yll.R;
import com.example.yll.model.PageInfo;

import java.util.List;

public class TaskAdapter extends BaseQuickAdapter<PageInfo, BaseViewHolder>{

    Context context;

    public TaskAdapter(List<PageInfo > list, Context context) {
        super(R.layout.item_task, list);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PageInfo item) {
        ImageView img= (ImageView) helper.getView(R.id.task_item_icon);
        Glide.with(context).load(item.getData()).apply(new RequestOptions().circleCrop()).into(img);
        helper.setText(R.id.task_item_fenshu,"+"+item.getSort());
        helper.setText(R.id.task_item_title,item.getTitle());
        helper.setText(R.id.task_item_text,item.getSubtitle());
        // Taps on the button go to the adapter's child-click listener.
        helper.addOnClickListener(R.id.task_item_finish);
        TextView text= (TextView) helper.getView(R.id.task_item_finish);
        // Total 0 means the task is not done yet; the layout gives this view no background, so none is set on this path.
        if(item.getTotal()==0){
            // Clearing the background matters on reused rows, which may still carry the grey or
            // orange colour from a finished task.
            text.setBackground(null);
            text.setText("去完成");
            return;
        }else {
            // Both inner branches replace this text. With page 0 the grey background stays and the
            // label reads 未领取; otherwise the button turns orange and reads 领取.
            text.setText("已完成");
            text.setBackgroundColor(Color.rgb(220,218,221));
            if(item.getPage()!=0){
                text.setText("领取");
                text.setBackgroundColor(Color.rgb(251,100,63));

            }else {
                text.setText("未领取");
            }

        }

    }
}
