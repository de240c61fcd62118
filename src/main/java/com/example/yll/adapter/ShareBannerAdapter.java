/*
 * Binds StatusList.Item rows into cril_item_xuan. Each row shows the subtitle, the color text, the
 * weight formatted by MoneyFormatter, and the category text with <br> tags turned into line
 * breaks. The item's name is loaded as the image. Tapping the image opens BannerActivity with that
 * one image source in a list.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.yll.R;
import com.example.yll.activity.BannerActivity;
import com.example.yll.model.StatusList;
import com.example.yll.util2.MoneyFormatter;

import java.util.ArrayList;
import java.util.List;

/*
* 分享内容
* */
public class ShareBannerAdapter extends BaseQuickAdapter<StatusList.Item, BaseViewHolder> {

    Context context;

    public ShareBannerAdapter(List<StatusList.Item> items, Context context) {
        super(R.layout.cril_item_xuan, items);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, StatusList.Item item) {

        String category = item.getCategory();
        // Only the literal <br> tag is replaced, so "a<br>b" shows as two lines.
        String htmlwu = category.replace("<br>", "\n");
        helper.setText(R.id.cril_title,item.getSubtitle());
        helper.setText(R.id.cril_time,item.getColor());
        helper.setText(R.id.cril_sharesl,""+ MoneyFormatter.format(item.getWeight()));
        helper.setText(R.id.cril_content,htmlwu);
        // The share-count view is registered as a child click target for the owning screen's
        // item-child listener.
        helper.addOnClickListener(R.id.cril_sharesl);
        ImageView img = helper.getView(R.id.xuan_img);
        Glide.with(context).load(item.getName()).into(img);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ArrayList<String> list = new ArrayList<>();
                list.add(item.getName());
                Intent intent=new Intent(context, BannerActivity.class);
                // The list travels under the "words" extra, the same key ShareCardAdapter uses for
                // its tag list.
                intent.putStringArrayListExtra("words",list);
                context.startActivity(intent);

            }
        });

    }
}
