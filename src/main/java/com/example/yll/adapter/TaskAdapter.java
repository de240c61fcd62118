package com.example.yll.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import b.d.a.c_2;
import b.d.a.q.f_2;
import b.e.a.c.a.a_2;
import b.e.a.c.a.b_2;

import com.example.yll.R;
import com.example.yll.model.PageInfo;

import java.util.List;

public class TaskAdapter extends a_2<PageInfo, b_2>{

    Context context;

    public TaskAdapter(List<PageInfo > list, Context context) {
        super(R.layout.item_task, list);
        this.context=context;
    }

    @Override
    protected void a(b_2 helper, PageInfo item) {
        ImageView img= (ImageView) helper.b(R.id.task_item_icon);
        c_2.e(context).a(item.getData()).a(new f_2().c()).a(img);
        helper.a(R.id.task_item_fenshu,"+"+item.getSort());
        helper.a(R.id.task_item_title,item.getTitle());
        helper.a(R.id.task_item_text,item.getSubtitle());
        helper.a(R.id.task_item_finish);
        TextView text= (TextView) helper.b(R.id.task_item_finish);
        // Total 0 means the task is not done yet; no colour is set on this path.
        if(item.getTotal()==0){
            text.setText("去完成");
            return;
        }else {
            // This text is always replaced below; only the grey background stays when page is 0.
            text.setText("已完成");
            text.setBackgroundColor(Color.rgb(220,218,221));
            if(item.getPage()!=0){
                // Nonzero page swaps to the orange-red highlight.
                text.setText("领取");
                text.setBackgroundColor(Color.rgb(251,100,63));

            }else {
                text.setText("未领取");
            }

        }

    }
}
