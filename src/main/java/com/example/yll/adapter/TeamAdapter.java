package com.example.yll.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yll.R;
import com.example.yll.model.TeamMember;
import com.example.yll.util2.MoneyFormatter;

import java.util.List;

import b.d.a.c_2;
import b.d.a.q.f_2;
import b.e.a.c.a.a_2;
import b.e.a.c.a.b_2;

public class TeamAdapter extends a_2<TeamMember,  b_2> {
    Context context;

    public TeamAdapter(List<TeamMember> data, Context context) {
        super(R.layout.team_item, data);
        this.context = context;
    }

    @Override
    protected void a(b_2 helper, TeamMember item) {
        helper.a(R.id.team_name, item.getName());
        // Incomes are formatted as given, without the /100 used by the other adapters.
        helper.a(R.id.team_yest, "¥" + MoneyFormatter.format(item.getTotalIncome()));
        helper.a(R.id.team_create, "创建时间:\t" + item.getCreatedAt());
        helper.a(R.id.team_day, "¥" + MoneyFormatter.format(item.getTodayIncome()));

        TextView team_vip_name = (TextView) helper.b(R.id.team_vip_name);
        ImageView team_vip_imgs = (ImageView) helper.b(R.id.team_vip_img);
        // Only levels 1 and 2 set a name and badge. Other levels leave both views as last bound.
        if (item.getVipLevel() == 1) {
            team_vip_name.setText("黄金VIP");
            team_vip_imgs.setBackgroundResource(R.mipmap.mine_vip_hj);

        } else if (item.getVipLevel() == 2) {
            team_vip_name.setText("钻石VIP");

            team_vip_imgs.setBackgroundResource(R.mipmap.mine_vip_zs);


        }


        f_2 rop = new f_2().c();
        ImageView team_icon = (ImageView) helper.b(R.id.team_icon);
        c_2.e(context).a(item.getAvatar()).a(rop).a(team_icon);
    }
}
