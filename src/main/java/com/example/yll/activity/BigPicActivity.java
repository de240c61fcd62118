/*
 * Shows a product share card: the main image, title, coupon amount, struck-through original price,
 * post-coupon price and up to four extra images. It also shows a QR code made from the title.
 * initBundle fills the card from intent extras. Each window focus change measures the QR ImageView
 * and draws the code into it at that size. The download button renders the whole scroll content
 * into a bitmap and hands it to ShareHelper. Tapping the image or the title closes the screen.
 */
package com.example.yll.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yll.R;
import com.example.yll.base.BaseActivity;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.ShareHelper;

import java.util.ArrayList;
import java.util.Hashtable;

public class BigPicActivity extends BaseActivity {


    @BindView(R.id.soulue_img)
    ImageView soulueImg;
    @BindView(R.id.soulue_down)
    ImageButton soulueDown;
    @BindView(R.id.soulue_title)
    TextView soulueTitle;
    @BindView(R.id.soulue_yh)
    TextView soulueYh;
    @BindView(R.id.soulue_older)
    TextView soulueOlder;
    @BindView(R.id.soulue_quan)
    TextView soulueQuan;
    @BindView(R.id.soulue_ewm)
    ImageView soulueEwm;
    @BindView(R.id.soulue_line)
    ScrollView soulueLine;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.line2)
    LinearLayout line2;
    /**
     * Read from soulueEwm's measured size in onWindowFocusChanged, then used by createQrCode as
     * the bitmap size.
     */
    private int qrHeight;
    private int qrWidth;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.img_suolue;
    }


    /**
     * Encodes s as a QR BitMatrix of qrWidth by qrHeight. Each set module becomes opaque black and
     * each clear one opaque white, in a row-major array. For example, with a width of 200, the
     * point x=5, y=2 lands at index 2*200+5 = 405.
     */
    public void createQrCode(String s) {
        try {
            // A null or empty string leaves the QR image as it is.
            if (s == null || "".equals(s) || s.length() < 1) {
                return;
            }
            // 把输入的文本转为二维码
            Hashtable hst = new Hashtable();
            // Sets the UTF-8 hint so that non-ASCII titles encode correctly.
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix qrCodeBitMatrix = new QRCodeWriter().encode(s,
                    BarcodeFormat.QR_CODE,
                    qrWidth,
                    qrHeight,
                    hst);

            int[] pixels = new int[qrWidth * qrHeight];

            for (int y = 0; y < qrHeight; y++) {

                for (int x = 0; x < qrWidth; x++) {
                    if (qrCodeBitMatrix.get(x, y)) {
                        pixels[y * qrWidth + x] = 0xff000000;
                    } else {
                        pixels[y * qrWidth + x] = 0xffffffff;
                    }

                }
            }

            Bitmap bitmap = Bitmap.createBitmap(qrWidth,
                    qrHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, qrWidth, 0, 0,
                    qrWidth, qrHeight);
            soulueEwm.setImageBitmap(bitmap);
        } catch (Exception e) {
            // Any encoding or bitmap error is only printed, and the ImageView keeps its previous
            // image.
            e.printStackTrace();

        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        Intent intent = getIntent();
        String img = intent.getStringExtra("img");
        String title = intent.getStringExtra("title");
        String quan = intent.getStringExtra("quan");
        String old = intent.getStringExtra("old");
        String price = intent.getStringExtra("price");
        ArrayList<String> stringArrayList = intent.getStringArrayListExtra("data");
        // The number of extra images decides the layout. With 1, only img1 shows in row one. With
        // 2, row one shows img1 and img2. With 3, row two adds img3 and hides img4. With 4, all
        // four show. A count of 0 or more than 4 leaves the visibility set by the layout.
        if(stringArrayList.size()!=0){
            if(stringArrayList.size()==1){
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.GONE);
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.GONE);
                Glide.with(context).load(stringArrayList.get(0)).into(img1);
            }else if(stringArrayList.size()==2){
                line1.setVisibility(View.VISIBLE);
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                line2.setVisibility(View.GONE);
                Glide.with(context).load(stringArrayList.get(0)).into(img1);
                Glide.with(context).load(stringArrayList.get(1)).into(img2);
            }else if(stringArrayList.size()==3){
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                line2.setVisibility(View.VISIBLE);
                line1.setVisibility(View.VISIBLE);
                img4.setVisibility(View.GONE);
                Glide.with(context).load(stringArrayList.get(0)).into(img1);
                Glide.with(context).load(stringArrayList.get(1)).into(img2);
                Glide.with(context).load(stringArrayList.get(2)).into(img3);
            }else if(stringArrayList.size()==4){
                img1.setVisibility(View.VISIBLE);
                img2.setVisibility(View.VISIBLE);
                img3.setVisibility(View.VISIBLE);
                img4.setVisibility(View.VISIBLE);
                line2.setVisibility(View.VISIBLE);
                line1.setVisibility(View.VISIBLE);
                Glide.with(context).load(stringArrayList.get(0)).into(img1);
                Glide.with(context).load(stringArrayList.get(1)).into(img2);
                Glide.with(context).load(stringArrayList.get(2)).into(img3);
                Glide.with(context).load(stringArrayList.get(3)).into(img4);
            }
        }

        Glide.with(context).load(img).into(soulueImg);
        soulueTitle.setText(title);
        // Each price line is a label, a tab, the yen sign and the amount.
        soulueYh.setText("优惠券" + "\t" + "¥" + quan);
        soulueOlder.setText("¥" + old);
        // ORs strike-through into the existing paint flags, so the old price is crossed out and
        // other flags are kept.
        soulueOlder.getPaint().setFlags(soulueOlder.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        soulueQuan.setText("券后价" + "\t" + "¥" + price);

        // Turns on the drawing cache for the card's scroll view.
        soulueLine.setDrawingCacheEnabled(true);
        soulueLine.buildDrawingCache();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The height is the sum of the children's heights, so the bitmap holds the full scroll content
     * and not only the visible part. For example, a 1080-wide view whose child is 2400 tall gives
     * a 1080x2400 bitmap. RGB_565 has no alpha channel.
     */
    public static Bitmap captureScrollView(ScrollView scrollView) {
        int h = 0;
        Bitmap bitmap = null;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }

        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);

        return bitmap;
    }




    @OnClick({R.id.soulue_img, R.id.soulue_title, R.id.soulue_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.soulue_down:
                Bitmap bitmap = captureScrollView(soulueLine);
                ShareHelper.getInstance(this).shareImage(bitmap);
                break;
            // This case falls through, so tapping the image closes the screen just as tapping the
            // title does.
            case R.id.soulue_img:

            case R.id.soulue_title:
                finish();
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Views have their measured size by the time focus changes, so the sizes read here are the
        // laid-out ones. The code is rebuilt on every focus change.
        qrWidth = soulueEwm.getWidth();
        qrHeight = soulueEwm.getHeight();
        createQrCode(soulueTitle.getText().toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen from AppManager's list when it is destroyed.
        AppManager.removeActivity(this);
    }
}
