/*
 * Binds each TeamMember to a team_item row. It fills in the name, creation time and two income
 * totals formatted by MoneyFormatter, a VIP name and badge chosen by level, and a circular avatar
 * loaded with Glide. The Context from the constructor is used only for the Glide request.
 */
package com.example.yll.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yll.R;
import com.example.yll.model.TeamMember;
import com.example.yll.util2.MoneyFormatter;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TeamAdapter extends BaseQuickAdapter<TeamMember, BaseViewHolder> {
    Context context;

    public TeamAdapter(List<TeamMember> data, Context context) {
        super(R.layout.team_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamMember item) {
        helper.setText(R.id.team_name, item.getName());
        // team_yest shows the total income and team_day the income for today. Both are passed
        // straight to MoneyFormatter without dividing by 100, unlike the other adapters' amounts.
        helper.setText(R.id.team_yest, "¥" + MoneyFormatter.format(item.getTotalIncome()));
        helper.setText(R.id.team_create, "创建时间:\t" + item.getCreatedAt());
        helper.setText(R.id.team_day, "¥" + MoneyFormatter.format(item.getTodayIncome()));

        TextView team_vip_name = (TextView) helper.getView(R.id.team_vip_name);
        ImageView team_vip_imgs = (ImageView) helper.getView(R.id.team_vip_img);
        // Only levels 1 and 2 set a name and badge. Other levels clear both views.
        if (item.getVipLevel() == 1) {
            team_vip_name.setText("黄金VIP");
            team_vip_imgs.setBackgroundResource(R.mipmap.mine_vip_hj);

        } else if (item.getVipLevel() == 2) {
            team_vip_name.setText("钻石VIP");

            team_vip_imgs.setBackgroundResource(R.mipmap.mine_vip_zs);


        } else {
            team_vip_name.setText("");
            // Resource id 0 removes the background, so a recycled row that showed a badge does not
            // keep it for a member of another level.
            team_vip_imgs.setBackgroundResource(0);
        }


        // circleCrop scales and crops the avatar into a circle that fits the target view.
        RequestOptions rop = new RequestOptions().circleCrop();
        ImageView team_icon = (ImageView) helper.getView(R.id.team_icon);
        Glide.with(context).load(item.getAvatar()).apply(rop).into(team_icon);
    }
}
