/*
 * Centred dialog that previews a product taken from a RegionAddress and offers three actions. The
 * caller builds it, may set a confirm listener, and then calls setupViews, which shows the window,
 * attaches the click handlers and fills the views from the getters. The details action opens
 * Goods_Details_Activity with getCounty. The buy action calls the confirm listener. The close
 * action does nothing more. All three then dismiss the dialog.
 */
package com.example.yll.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.yll.R;
import com.example.yll.activity.Goods_Details_Activity;
import com.example.yll.model.RegionAddress;

public class CopyGoodsDialog extends Dialog implements View.OnClickListener{

    private RegionAddress goods;
    private OnConfirmListener confirmListener;

    /**
     * The layout is set here so that the findViewById calls in setupViews find their views.
     */
    public CopyGoodsDialog(Context context, RegionAddress goods) {
        super(context);
        this.goods = goods;

        setContentView(R.layout.copy_kt);
        setCanceledOnTouchOutside(true);
    }


    /**
     * Must be called to display the dialog: it makes the background transparent, centres the
     * window and calls show() before binding the views.
     */
    public void setupViews(){
        Window wind = this.getWindow();
        wind.setBackgroundDrawableResource(R.color.alibc_transparent);//取消半透明
        WindowManager.LayoutParams wLayoutParams = wind.getAttributes();
        wLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
        wind.setAttributes(wLayoutParams);
        show();

        findViewById(R.id.copy_cha).setOnClickListener(this);
        TextView gou = findViewById(R.id.copy_gou);
        gou.setOnClickListener(this);
        findViewById(R.id.copy_cuo).setOnClickListener(this);
        // The buy label is changed only when getStreet is not empty. It shows getStreet plus
        // getCity parsed as floats, with an empty getCity counted as 0, so "1.5" and "3" show 4.5.
        if (!goods.getStreet().equals("")){
            gou.setText("购买省" + (Float.parseFloat(goods.getStreet()) + (goods.getCity().equals("") ? 0f : Float.parseFloat(goods.getCity()))));
        }

        TextView title = findViewById(R.id.copy_title);
        ImageView img = findViewById(R.id.copy_img);
        TextView jiang = findViewById(R.id.copy_jiang);
        TextView order = findViewById(R.id.copy_order);
        TextView quan = findViewById(R.id.copy_quan);
        TextView xiang = findViewById(R.id.copy_xiang);

        // Glide loads the getPostcode string into the image view.
        Glide.with(getContext()).load(goods.getPostcode()).into(img);
        title.setText(goods.getFullAddress());
        jiang.setText("奖¥" + goods.getStreet() + "");
        xiang.setText("¥"+goods.getVillage() + "");
        order.setText("原价:\t\t¥" + goods.getTown());
        quan.setText("劵¥" + goods.getCity());
    }

    /**
     * Must be set before the buy view is tapped, because onClick calls the listener without a null
     * check.
     */
    public void setConfirmListener(OnConfirmListener listener){
        this.confirmListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The three handled ids break out of the switch to reach dismiss(). Any other id returns
        // and the dialog stays open.
        switch (v.getId()){
            case R.id.copy_cha:
                Intent intent = new Intent(getContext(), Goods_Details_Activity.class);
                Bundle bundle = new Bundle();
                // getCounty is passed under "listdetail" with an empty "id".
                // FLAG_ACTIVITY_NEW_TASK lets the start work when the dialog's context is not an
                // Activity.
                bundle.putString("listdetail", goods.getCounty());
                bundle.putString("id", "");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
                break;
            case R.id.copy_gou:
                confirmListener.onConfirm();
                break;
            case R.id.copy_cuo:
                break;
            default:
                return;
        }
        dismiss();
    }

    public interface OnConfirmListener{
        void onConfirm();
    }

}
