/*
 * Binds StatusList.Item rows into item_cril share cards with a header image, an avatar, texts,
 * three money amounts, a tag-image grid and a copy button. convert runs for each bound row and
 * builds a fresh ImageAdapter for the nested grid every time. The copy button posts the goods id
 * and the stored relationId to the coupon endpoint. On any response other than "null", the token
 * is parsed into the shared coupon field, copied to the clipboard, shown in the row's kou view and
 * saved in preferences.
 */
package com.example.yll.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.example.yll.R;
import com.example.yll.activity.BannerActivity;
import com.example.yll.callback.HttpCallback;
import com.example.yll.model.StatusList;
import com.example.yll.model.UserName;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.MoneyFormatter;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.util2.ToastUtil;
import com.example.yll.config.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
* 分享卡片布局
* */
public class ShareCardAdapter extends BaseQuickAdapter<StatusList.Item, BaseViewHolder> {

    Context context;

    public ShareCardAdapter(List<StatusList.Item>  list, Context context) {
        super(R.layout.item_cril , list);
        this.context = context;
    }
    /**
     * Holds the last parsed coupon response. All rows share this one field, so each successful
     * copy overwrites it.
     */
    private UserName coupon;//复制口令
    @Override
    protected void convert(BaseViewHolder helper, StatusList.Item item) {
        //大图
        ImageView imageHear = helper.getView(R.id.cril_hear);
        // Values that already contain "http" load as they are. Any other value gets "http:"
        // prefixed, so a value starting with two slashes becomes a full http address.
        if (item.getUnit().contains("http")){
            Glide.with(context).load(item.getUnit()).into(imageHear);
        }else {
            Glide.with(context).load("http:" + item.getUnit()).into(imageHear);
        }
        //头像
        ImageView imageIcon = helper.getView(R.id.cril_icon);
        Glide.with(context).load(item.getName()).into(imageIcon);
        String category = item.getCategory();
        // Only <br> tags are turned into newlines. Any other markup in the category is shown as
        // plain text.
        String htmlwu = category.replace("<br>", "\n");
        helper.setText(R.id.cril_time,item.getColor());
        helper.setText(R.id.cril_title,item.getSubtitle());
        helper.setText(R.id.cril_sharesl,""+ MoneyFormatter.format(item.getWeight()));
        helper.setText(R.id.cril_content,htmlwu);
        helper.setText(R.id.cril_content_title,item.getCode());


        //优惠券
        helper.setText(R.id.cril_quanshui,"¥"+MoneyFormatter.format(item.getLat() / 100d));
        helper.setText(R.id.cril_youhui,"¥"+MoneyFormatter.format(item.getPrice() / 100d));
        helper.setText(R.id.cril_share,"分享奖\n¥"+ MoneyFormatter.format(item.getLng() / 100d));

        // These ids become child click targets. Clicks on them are handled by the owning screen's
        // item-child click listener, not by this adapter.
        helper.addOnClickListener(R.id.cril_sharesl);
        helper.addOnClickListener(R.id.cril_share);
        helper.addOnClickListener(R.id.cril_icon);
        helper.addOnClickListener(R.id.cril_Re);

        // The tags are copied into a new list. Null tags give an empty list, so the grid shows
        // nothing.
        ArrayList<String> list = new ArrayList<>();
        if(item.getTags() != null){
            for(int i = 0 ;i <  item.getTags().size();i++){
                list.add(item.getTags().get(i));
            }
        }

        //复制口令
        TextView  copy = helper.getView(R.id.cril_copy);
        TextView kou=helper.getView(R.id.cril_kou);
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The relationId and the item's title (sent as goodsId) are read at click time,
                // not at bind time.
                String ralationId = PrefsHelper.getInstance().getString("relationId");
                Map<String,String> map=new HashMap<>();
                map.put("goodsId",item.getTitle());
                map.put("relationId",ralationId);
                RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-mall/goods/coupon/get", map, new HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        // A literal "null" body means no coupon, and the click then has no visible
                        // effect.
                        if(data.equals("null")){

                        }else {
                            coupon= GsonUtil.getInstance().fromJson(data,UserName.class);
                            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            // Drops the token's first and last characters, so a six-character
                            // token yields its middle four.
                            String substring = coupon.getToken().substring(1, coupon.getToken().length() - 1);
                            PrefsHelper.getInstance().putString("copy","复製这条"+substring+"\n进入【淘宝】即可抢购");
                            cmb.setText("复製这条("+substring+")\n进入【Tao宝】即可抢购");
                            String substring1 = coupon.getToken();
                            kou.setText("复製这条"+substring1+"\n进入【Tao宝】即可抢购");
                            // This second write replaces the earlier "copy" value, so preferences
                            // end up holding only the inner token.
                            PrefsHelper.getInstance().putString("copy",substring);
                            ToastUtil.show(context,"文案已复制");
                        }
                    }
                    @Override
                    public void onError(String msg) {
                        ToastUtil.show(context, msg);
                    }

                    @Override
                    public void onResult(boolean load) {

                    }
                });
            }
        });


        //标签功能
        //设置一行几列
        RecyclerView recycleView = helper.getView(R.id.cril_grid);
        recycleView.setLayoutManager(new GridLayoutManager(context, 3));
        BaseQuickAdapter  adapter = new ImageAdapter(list,context);
        recycleView.setAdapter(adapter);
        // Tapping any tag opens BannerActivity with the whole tag list under "words", whatever
        // position was tapped.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener (){
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(context, BannerActivity.class);
                intent.putStringArrayListExtra("words",list);
                context.startActivity(intent);
            }
        });

    }

}
