/*
 * Fills one item_fensi row per MessageList.Message2, reusing the fans layout. The title becomes
 * the name and the type becomes the count. The url and content are shown as text, and the count
 * divided by 100 follows a ¥ sign and a tab. The avatar is loaded circle-cropped from the
 * createTime value, and the id picks one of three VIP badges.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.yll.R;
import com.example.yll.model.MessageList;

import java.util.List;

/*
* 防爱模块
* */
public class VipFansAdapter extends BaseQuickAdapter<MessageList.Message2, BaseViewHolder> {

    Context context;

    public VipFansAdapter(List<MessageList.Message2> messages, Context context) {
        super(R.layout.item_fensi,messages);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageList.Message2 item) {
        //标题
        helper.setText(R.id.fensi_name,item.getTitle());
        helper.setText(R.id.fensi_sl, "" + item.getType());
        helper.setText(R.id.fensi_baba,item.getUrl());
        helper.setText(R.id.fensi_create,"创建时间:\t" + item.getContent());
        // The quotient is computed before concatenation and is then appended after "¥" and a tab
        // character.
        helper.setText(R.id.fensi_ye,"¥"+"	"+ item.getCount()/100);

        //头像显示--基本信息--服务 --图片创建时间
        ImageView icon= helper.getView(R.id.fensi_icon);
        RequestOptions options=new RequestOptions().circleCrop();
        Glide.with(context).load(item.getCreateTime()).apply(options).into(icon);

        //根据id判断 vip--等级
        TextView vipName= helper.getView(R.id.me_vip_name);
        ImageView vipImage= helper.getView(R.id.me_vip_img);
        // Ids 0, 1 and 2 map to the silver, gold and diamond badges. Any other id clears the badge
        // text and image.
        if (item.getId()==0){
            vipName.setText("白银VIP");
            vipImage.setBackgroundResource(R.mipmap.mine_vip_by);
        }
        else if (item.getId()==1){
            vipName.setText("黄金VIP");
            vipImage.setBackgroundResource(R.mipmap.mine_vip_hj);
        }
       else if (item.getId()==2){
            vipName.setText("钻石VIP");
            vipImage.setBackgroundResource(R.mipmap.mine_vip_zs);
       }
       else {
            // Rows are recycled, so both the text and the background are cleared (resource 0
            // removes the background). This stops a badge from an earlier row staying visible.
            vipName.setText("");
            vipImage.setBackgroundResource(0);
       }
    }
}
