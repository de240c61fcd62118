/*
 * Builds a share screen for one product and turns it into text, clipboard content and images for
 * WeChat sharing. initBundle reads a goods id and share text from the intent, fetches the product
 * detail to fill the picture grid (cover first, then tag pictures), the copy lines and a poster
 * inside a ScrollView, and fetches a coupon text when a relationId is stored. The adapter's check
 * callback records picks in selectedPics/selectedPositions while shopShareJin is checked (poster
 * mode), and in extraPics otherwise. Saving and sharing collect a poster capture and Glide-loaded
 * pictures into the ShareHelper singleton, where shareMode decides whether the last loaded picture
 * triggers share(1). The share popup dims the window while it is open, and each of its exits
 * restores full opacity.
 */
package com.example.yll.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.wechat.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.yll.R;
import com.example.yll.adapter.PicSelectAdapter;
import com.example.yll.base.BaseActivity;
import com.example.yll.callback.HttpCallback;
import com.example.yll.model.Notice;
import com.example.yll.model.Product;
import com.example.yll.model.UserName;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.MoneyFormatter;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.util2.ShareHelper;
import com.example.yll.config.Constants;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared state ties the callbacks together: goodsDetail and couponInfo arrive from network
 * callbacks, the pick lists are filled by the adapter listener, and save/share code reads all of
 * them later.
 */
public class ShopShareActivity extends BaseActivity {
    /**
     * Grid data. Once the detail response or the shop_share_jin toggle has filled it, index 0 is
     * always the cover, and the save paths rely on that when they load shareItems.get(0).
     */
    private List<Notice> shareItems;
    /**
     * Adapter over shareItems; it must be notified after each rebuild of the list, as the detail
     * callback and shop_share_jin do.
     */
    private PicSelectAdapter shareAdapter;
    @BindView(R.id.shop_share_re)
    RecyclerView shopShareRe;
    @BindView(R.id.shop_share_copy_tkl)
    TextView shopShareCopyTkl;
    @BindView(R.id.shop_share_copy)
    TextView shopShareCopy;
    @BindView(R.id.shop_share_copy_wenan)
    TextView shopShareCopyWenan;
    @BindView(R.id.shop_share_title)
    TextView shopShareTitle;
    @BindView(R.id.shop_share_price)
    TextView shopSharePrice;
    @BindView(R.id.shop_share_quan)
    TextView shopShareQuan;
    @BindView(R.id.shop_share_yj)
    TextView shopShareYj;
    @BindView(R.id.shop_share_yqm)
    TextView shopShareYqm;
    @BindView(R.id.shop_share_tkl)
    TextView shopShareTkl;
    @BindView(R.id.shop_share_big)
    ImageView shopShareBig;
    @BindView(R.id.shop_share_save)
    TextView shopShareSave;
    @BindView(R.id.shop_share_share_pic)
    TextView shopShareSharePic;
    @BindView(R.id.shop_share_shouyi)
    TextView shopShareShouyi;
    @BindView(R.id.tuiguang_re)
    RelativeLayout tuiguang_re;
    @BindView(R.id.shop_share_content)
    TextView shopShareContent;
    @BindView(R.id.soulue_title)
    TextView soulueTitle;
    @BindView(R.id.shop_share_xs_yj)
    CheckBox shopShareXsYj;
    @BindView(R.id.shop_share_xs_yqm)
    CheckBox shopShareXsYqm;
    @BindView(R.id.pic_select)
    CheckBox picSelect;
    @BindView(R.id.shop_share_jin)
    CheckBox shopShareJin;
    @BindView(R.id.shop_share_back)
    ImageButton shopShareBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Parallel to selectedPics: the same index holds a grid position and its URL, because the
     * check callback adds to both lists together and removes from both at the same index.
     */
    private List<Integer> selectedPositions = new ArrayList<>();
    /**
     * Null until the detail response is parsed; shop_share_jin and shop_share_big check it, while
     * the item-check callback reads it directly.
     */
    private Product goodsDetail;
    /**
     * Set only when a relationId is stored and the coupon response body is not the literal text
     * "null"; the copy button for it does nothing while this is null.
     */
    private UserName couponInfo;
    /**
     * Replaced by the intent's "content" extra in initBundle, which then calls equals on it, so
     * the intent is expected to carry that extra.
     */
    String shareContent = "";
    /**
     * URLs picked in poster mode, in pick order; position 0 (the cover) is never added here, it
     * only changes how these are laid out.
     */
    ArrayList<String> selectedPics = new ArrayList<>();
    /**
     * URLs picked outside poster mode. Whenever this list is non-empty, both save paths use it and
     * ignore selectedPics.
     */
    ArrayList<String> extraPics = new ArrayList<>();
    /**
     * Counts image-load callbacks of the current saveSelectedImages call; compared against list
     * size minus one to decide when the last picture has arrived.
     */
    private int loadedCount = 0;

    @BindView(R.id.soulue_img)
    ImageView soulueImg;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.line2)
    LinearLayout line2;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.soulue_yh)
    TextView soulueYh;
    @BindView(R.id.soulue_older)
    TextView soulueOlder;
    @BindView(R.id.soulue_quan)
    TextView soulueQuan;
    /**
     * The poster; captureScrollView draws it into the bitmap that is saved or shared when
     * picSelect is checked.
     */
    @BindView(R.id.soulue_nsv)
    ScrollView soulue_nsv;
    @BindView(R.id.soulue_ewm)
    ImageView soulueEwm;
    /**
     * Anchor view for the share popup, which is shown at its window's bottom-left.
     */
    @BindView(R.id.tab1)
    RelativeLayout tab1;

    /**
     * Written when the cover (position 0) is checked in poster mode.
     */
    private String mainImageUrl;

    /**
     * Draws the whole scrollable content, not only the visible part: the height is the sum of the
     * children's heights. Example: width 1080 and one child 2400 tall give a 1080x2400 bitmap.
     * RGB_565 keeps no alpha channel. Bitmap.createBitmap throws on a zero width or height, so the
     * view must already be laid out.
     */
    public static Bitmap captureScrollView(ScrollView scrollview) {
        int w = scrollview.getWidth();
        int h = 0;
        for (int i = 0; i < scrollview.getChildCount(); i++) {
            h += scrollview.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(w,h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        scrollview.draw(canvas);
        return bitmap;
    }

    /**
     * Returns null if ZXing cannot encode the contents. The UTF-8 hint lets non-ASCII text be
     * encoded. Both sizes must be positive pixel counts, since they size the pixel array.
     */
    private Bitmap createQrCode(String contents, int size_width, int size_height) {
        QRCodeWriter writer = new QRCodeWriter();
        Map hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix matrix;
        try {
            matrix = writer.encode(contents, BarcodeFormat.QR_CODE, size_width, size_height, hints);
            // Row-major layout: pixel (x, y) sits at y * width + x, so with width 200 the pixel at
            // x=3, y=2 is index 403.
            int[] pixels = new int[size_width * size_height];
            for (int y = 0; y < size_height; y++) {
                for (int x = 0; x < size_width; x++) {
                    if (matrix.get(x, y)) {
                        // A set module gets colour value 0; the RGB_565 bitmap keeps no alpha, so
                        // it shows as black, while unset modules become white.
                        pixels[y * size_width + x] = 0x00000000;
                    } else {
                        pixels[y * size_width + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, 0, size_width, size_width,
                    size_height, Bitmap.Config.RGB_565);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Read by the load callbacks in saveSelectedImages; 1 makes them call share(1) once the last
     * picture arrives. The WeChat and Moments buttons set it before starting the loads.
     */
    private int shareMode = 0;
    /**
     * Refills the shared ShareHelper from scratch on each call. The poster capture is added
     * synchronously, and the pictures are added as Glide delivers them. share(1) is only reached
     * from a picture-load callback, so with both pick lists empty this method only collects the
     * poster.
     */
    private void saveSelectedImages() {
        ShareHelper helper = ShareHelper.getInstance(context);
        // Clears images left from an earlier save or share, so only this call's pictures are
        // collected.
        helper.reset();
        // Restarts the count the load callbacks compare against, so each call counts only its own
        // pictures.
        loadedCount = 0;
        // Added first, so the poster comes ahead of any loaded picture in the helper.
        if (picSelect.isChecked()){
            Bitmap bitmap = captureScrollView(soulue_nsv);
            ShareHelper.getInstance(context).addImage(bitmap);
        }
        // extraPics takes precedence; selectedPics is used only when it is empty.
        if (extraPics.size() != 0){
            for (int i = 0; i < extraPics.size(); i++) {
                RequestBuilder<Bitmap> bitmapLoader = Glide.with(context)
                        .asBitmap();
                bitmapLoader.load(extraPics.get(i));
                bitmapLoader.into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        helper.addImage(resource);
                        // Once the last picture has arrived, hand everything over to WeChat
                        if (loadedCount == (extraPics.size() - 1) && shareMode == 1){
                            ShareHelper.getInstance(context).share(1);
                        }
                        // Counted after the check, so a callback sees how many pictures arrived
                        // before it. Example with 3 pictures: the callbacks see 0, 1 and 2, and
                        // only the third, seeing 2 == 3 - 1, calls share(1).
                        loadedCount++;
                    }
                });
            }
        }else {
            if (selectedPics.size() != 0){
                // In poster mode the cover joins the pictures too; its load does not touch
                // loadedCount, so it plays no part in deciding when share(1) runs.
                if (shopShareJin.isChecked()) {
                    RequestBuilder<Bitmap> bitmapLoader = Glide.with(context)
                            .asBitmap();
                    bitmapLoader.load(shareItems.get(0).getImageUrl());
                    bitmapLoader.into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            ShareHelper.getInstance(context).addImage(resource);
                        }
                    });
                }
                for (int i = 0; i < selectedPics.size(); i++) {
                    RequestBuilder<Bitmap> bitmapLoader = Glide.with(context)
                            .asBitmap();
                    bitmapLoader.load(selectedPics.get(i));
                    bitmapLoader.into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            ShareHelper.getInstance(context).addImage(resource);
                            // Same last-arrival test as the extraPics branch, here measured
                            // against selectedPics.
                            if (loadedCount == (selectedPics.size() - 1) && shareMode == 1){
                                ShareHelper.getInstance(context).share(1);
                            }
                            loadedCount++;
                        }
                    });
                }
            }
        }
    }

    /**
     * Posts an empty JSON map to the share-count endpoint. The result is ignored and only an error
     * message is shown as a toast. Only the WeChat and Moments buttons call this, not the save
     * buttons.
     */
    private void reportShareCount() {
        RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-user/share/count",new HashMap<>(),new HttpCallback(){
            @Override
            public void onResult(boolean success) {

            }

            @Override
            public void onSuccess(String jsonResult) {

            }

            @Override
            public void onError(String errorMsg) {
                showToast(errorMsg);
            }
        });
    }

    /**
     * 修改背景
     */
    public void setWindowAlpha(Activity activity, float alpha) {
        // Changing this attributes object does nothing on its own; setAttributes below writes it
        // back. The popup code passes 0.5 while it is open and 1.0 to restore.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * The base-class setup hooks stay empty here; all the setup for this screen lives in
     * initBundle.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_share;
    }

    //实现文本复制功能
    public void copyToClipboard(String text) {
        // Also stores the text under the preference key "copy" before putting it on the system
        // clipboard, and then shows a toast confirming the copy.
        PrefsHelper.getInstance().putString("copy", text);
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(text);
        showToast("复制成功");
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
    }

    /**
     * Sets up the grid and its listener before starting the detail request, because the response
     * callback adds items to shareItems and notifies shareAdapter.
     */
    @Override
    protected void initBundle() {
        Intent intent = getIntent();
        // The same goods id is sent to both the detail request and the coupon request below.
        String goodsId = intent.getStringExtra("goodsid");
        shareContent = intent.getStringExtra("content");
        shareItems = new ArrayList<>();
        // Two-column picture grid.
        shopShareRe.setLayoutManager(new GridLayoutManager(this, 2));
        shareAdapter = new PicSelectAdapter(shareItems, context);
        shopShareRe.setAdapter(shareAdapter);
        shareAdapter.setListener(new PicSelectAdapter.PicSelectListener() {
            @Override
            public void onItemClick(int position, boolean ifCheck) {
                // Tapping a picture opens BannerActivity with a one-element URL list under
                // "words".
                Intent intent = new Intent(context, BannerActivity.class);
                ArrayList<String> stringArrayList = new ArrayList<>();
                stringArrayList.add(shareItems.get(position).getImageUrl());
                intent.putStringArrayListExtra("words", stringArrayList);
                context.startActivity(intent);

            }

            // In poster mode the picks drive the poster's layout: soulueImg is the large image and
            // img1..img4 sit in two rows (line1, line2). Outside poster mode a pick only updates
            // extraPics.
            @Override
            public void onItemCheck(int position, boolean ifCheck) {
                // Lay out the poster's picture grid according to the selected pictures
                if (shopShareJin.isChecked()) {
                    if (ifCheck) {
                        // Checking the cover adds no pick. It moves the first pick into the large
                        // image and shifts the rest into the small cells. Example with 3 picks:
                        // line1 shows img1 = pick 1 and img2 = pick 2, and soulueImg shows pick 0.
                        // With no picks the large image shows the cover and both rows are hidden.
                        if (position == 0) {
                            if (selectedPics.size() == 0) {
                                Glide.with(context)
                                        .load(goodsDetail.getCover())
                                        .into(soulueImg);
                                line1.setVisibility(View.GONE);
                                line2.setVisibility(View.GONE);
                            } else if (selectedPics.size() == 1) {
                                line1.setVisibility(View.GONE);
                                line2.setVisibility(View.GONE);
                                Glide.with(context)
                                        .load(selectedPics.get(0))
                                        .into(soulueImg);
                            } else if (selectedPics.size() == 2) {
                                line1.setVisibility(View.VISIBLE);
                                line2.setVisibility(View.GONE);
                                img1.setVisibility(View.VISIBLE);
                                img2.setVisibility(View.GONE);
                                Glide.with(context)
                                        .load(selectedPics.get(1))
                                        .into(img1);
                            } else if (selectedPics.size() == 3) {
                                line1.setVisibility(View.VISIBLE);
                                img1.setVisibility(View.VISIBLE);
                                img2.setVisibility(View.VISIBLE);
                                line2.setVisibility(View.GONE);
                                Glide.with(context)
                                        .load(selectedPics.get(1))
                                        .into(img1);
                                Glide.with(context)
                                        .load(selectedPics.get(2))
                                        .into(img2);
                            } else if (selectedPics.size() == 4) {
                                img1.setVisibility(View.VISIBLE);
                                img2.setVisibility(View.VISIBLE);
                                img3.setVisibility(View.VISIBLE);
                                line2.setVisibility(View.VISIBLE);
                                line1.setVisibility(View.VISIBLE);
                                img4.setVisibility(View.GONE);
                                Glide.with(context)
                                        .load(selectedPics.get(1))
                                        .into(img1);
                                Glide.with(context)
                                        .load(selectedPics.get(2))
                                        .into(img2);
                                Glide.with(context)
                                        .load(selectedPics.get(3))
                                        .into(img3);
                            } else if (selectedPics.size() == 5) {
                                img1.setVisibility(View.VISIBLE);
                                img2.setVisibility(View.VISIBLE);
                                img3.setVisibility(View.VISIBLE);
                                img4.setVisibility(View.VISIBLE);
                                line2.setVisibility(View.VISIBLE);
                                line1.setVisibility(View.VISIBLE);
                                Glide.with(context)
                                        .load(selectedPics.get(1))
                                        .into(img1);
                                Glide.with(context)
                                        .load(selectedPics.get(2))
                                        .into(img2);
                                Glide.with(context)
                                        .load(selectedPics.get(3))
                                        .into(img3);
                                Glide.with(context)
                                        .load(selectedPics.get(4))
                                        .into(img4);
                            }
                            // With two or more picks, pick 0 goes to the large image, matching the
                            // shift above. With exactly one pick it was already loaded there in
                            // the branch above.
                            if (selectedPics.size() > 1) {
                                Glide.with(context)
                                        .load(selectedPics.get(0))
                                        .into(soulueImg);
                            }
                            if (shopShareJin.isChecked()) {
                                mainImageUrl = shareItems.get(position).getImageUrl();
                            }
                            return;
                        }
                        // Any other position is appended to both parallel lists. Then img1..img4
                        // are filled from picks 0..3, and the second row appears from the third
                        // pick on. A fifth pick or later matches no branch, so the grid stays as
                        // it was.
                        selectedPositions.add(position);
                        selectedPics.add(shareItems.get(position).getImageUrl());
                        if (selectedPics.size() == 1) {
                            line1.setVisibility(View.VISIBLE);
                            line2.setVisibility(View.GONE);
                            img1.setVisibility(View.VISIBLE);
                            img2.setVisibility(View.GONE);
                            Glide.with(context)
                                    .load(selectedPics.get(0))
                                    .into(img1);
                        } else if (selectedPics.size() == 2) {
                            line1.setVisibility(View.VISIBLE);
                            img1.setVisibility(View.VISIBLE);
                            img2.setVisibility(View.VISIBLE);
                            line2.setVisibility(View.GONE);
                            Glide.with(context)
                                    .load(selectedPics.get(0))
                                    .into(img1);
                            Glide.with(context)
                                    .load(selectedPics.get(1))
                                    .into(img2);
                        } else if (selectedPics.size() == 3) {
                            img1.setVisibility(View.VISIBLE);
                            img2.setVisibility(View.VISIBLE);
                            img3.setVisibility(View.VISIBLE);
                            line2.setVisibility(View.VISIBLE);
                            line1.setVisibility(View.VISIBLE);
                            img4.setVisibility(View.GONE);
                            Glide.with(context)
                                    .load(selectedPics.get(0))
                                    .into(img1);
                            Glide.with(context)
                                    .load(selectedPics.get(1))
                                    .into(img2);
                            Glide.with(context)
                                    .load(selectedPics.get(2))
                                    .into(img3);
                        } else if (selectedPics.size() == 4) {
                            img1.setVisibility(View.VISIBLE);
                            img2.setVisibility(View.VISIBLE);
                            img3.setVisibility(View.VISIBLE);
                            img4.setVisibility(View.VISIBLE);
                            line2.setVisibility(View.VISIBLE);
                            line1.setVisibility(View.VISIBLE);
                            Glide.with(context)
                                    .load(selectedPics.get(0))
                                    .into(img1);
                            Glide.with(context)
                                    .load(selectedPics.get(1))
                                    .into(img2);
                            Glide.with(context)
                                    .load(selectedPics.get(2))
                                    .into(img3);
                            Glide.with(context)
                                    .load(selectedPics.get(3))
                                    .into(img4);
                        }

                    } else {
                        // Unchecking removes the entry at the matching index from both lists,
                        // which keeps them aligned. Comparing the Integer with the int unboxes it,
                        // so positions are compared by value.
                        for (int i = 0; i < selectedPositions.size(); i++) {
                            if (selectedPositions.get(i) == position) {
                                selectedPositions.remove(i);
                                selectedPics.remove(i);
                            }
                        }
                        // Lays the grid out again for the number of picks left, filling the cells
                        // from pick 0 onward.
                        if (selectedPositions.size() == 0) {
                            line2.setVisibility(View.GONE);
                            line1.setVisibility(View.GONE);
                        } else if (selectedPositions.size() == 1) {
                            line2.setVisibility(View.GONE);
                            img2.setVisibility(View.GONE);
                            line1.setVisibility(View.VISIBLE);
                            img1.setVisibility(View.VISIBLE);
                            Glide.with(context)
                                    .load(selectedPics.get(0))
                                    .into(img1);
                        } else if (selectedPositions.size() == 2) {
                            line2.setVisibility(View.GONE);
                            img1.setVisibility(View.VISIBLE);
                            img2.setVisibility(View.VISIBLE);
                            Glide.with(context)
                                    .load(selectedPics.get(0))
                                    .into(img1);
                            Glide.with(context)
                                    .load(selectedPics.get(1))
                                    .into(img2);
                        } else if (selectedPics.size() == 3) {
                            img1.setVisibility(View.VISIBLE);
                            img2.setVisibility(View.VISIBLE);
                            img3.setVisibility(View.VISIBLE);
                            line2.setVisibility(View.VISIBLE);
                            img4.setVisibility(View.GONE);
                            Glide.with(context)
                                    .load(selectedPics.get(0))
                                    .into(img1);
                            Glide.with(context)
                                    .load(selectedPics.get(1))
                                    .into(img2);
                            Glide.with(context)
                                    .load(selectedPics.get(2))
                                    .into(img3);
                        } else if (selectedPositions.size() == 4) {
                            img1.setVisibility(View.VISIBLE);
                            img2.setVisibility(View.VISIBLE);
                            img3.setVisibility(View.VISIBLE);
                            img4.setVisibility(View.VISIBLE);
                            line2.setVisibility(View.VISIBLE);
                            Glide.with(context)
                                    .load(selectedPics.get(0))
                                    .into(img1);
                            Glide.with(context)
                                    .load(selectedPics.get(1))
                                    .into(img2);
                            Glide.with(context)
                                    .load(selectedPics.get(2))
                                    .into(img3);
                            Glide.with(context)
                                    .load(selectedPics.get(3))
                                    .into(img4);
                        }
                    }
                } else {
                    // Outside poster mode picks are kept by URL alone, and unchecking removes the
                    // entries whose URL equals the item's URL.
                    if (ifCheck) {
                        extraPics.add(shareItems.get(position).getImageUrl());
                    } else {
                        for (int i = 0; i < extraPics.size(); i++) {
                            if (extraPics.get(i).equals(shareItems.get(position).getImageUrl())) {
                                extraPics.remove(i);
                            }
                        }
                    }
                }
            }
        });
        // An empty share text hides the promotion block. Otherwise each "<br>" becomes a line
        // break, so "a<br>b" shows on two lines.
        if (shareContent.equals("")) {
            tuiguang_re.setVisibility(View.GONE);
        } else {
            String replace = shareContent.replace("<br>", "\n");
            shopShareContent.setText(replace);
        }

        // Fetches the product detail by goods id. The layout and poster are filled only after it
        // succeeds, and until then goodsDetail stays null.
        RequestDataUtils.postForm(Constants.BASE_URL + "/api-mall/get-goods-details",
                "goodsId", goodsId,
                new HttpCallback() {
                    @Override
                    public void onResult(boolean success) {

                    }

                    @Override
                    public void onSuccess(String jsonResult) {
                        Gson gsonUtil = GsonUtil.getInstance();
                        // The response is parsed in the callback, and every view update is posted
                        // to the UI thread in the Runnable below.
                        goodsDetail = gsonUtil.fromJson(jsonResult, Product.class);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (goodsDetail != null) {
                                    // Rebuilds the grid data with the cover first and then each
                                    // tag URL, all with visible set to false. getTags() must not
                                    // be null here.
                                    Notice commitItem = new Notice();
                                    commitItem.setVisible(false);
                                    commitItem.setImageUrl(goodsDetail.getCover());
                                    shareItems.add(commitItem);
                                    for (int i = 0; i < goodsDetail.getTags().size(); i++) {
                                        commitItem = new Notice();
                                        commitItem.setVisible(false);
                                        commitItem.setImageUrl(goodsDetail.getTags().get(i));
                                        shareItems.add(commitItem);
                                    }

                                    shareAdapter.notifyDataSetChanged();
                                    // Skips all the text and poster filling when the bound view is
                                    // null.
                                    if (shopShareShouyi != null) {
                                        // Amounts are divided by 100.00 before formatting, so 1999
                                        // becomes 19.99. getStatus feeds the earnings line and the
                                        // saving line, getPageCount the on-sale and original
                                        // prices, and getPrice the after-coupon price.
                                        shopShareShouyi.setText("¥" + MoneyFormatter.format(goodsDetail.getStatus() / 100.00));
                                        shopShareTitle.setText(goodsDetail.getUrl());
                                        shopSharePrice.setText("【在售价】\t¥" + MoneyFormatter.format(goodsDetail.getPageCount() / 100.00));
                                        shopShareQuan.setText("【券后价】\t¥" + MoneyFormatter.format(goodsDetail.getPrice() / 100.00));
                                        shopShareYj.setText("【优选商城APP在省】\t¥" + MoneyFormatter.format(goodsDetail.getStatus() / 100.00));
                                        String invitation = PrefsHelper.getInstance().getString("Invitation");
                                        // The invitation line is written only when a non-empty
                                        // code is stored under "Invitation".
                                        if (!invitation.equals("")) {
                                            shopShareYqm.setText("---------------------------\n" + "【邀请码】\t" + invitation + "\n---------------------------");
                                        }

                                        Glide.with(context)
                                                .load(goodsDetail.getCover())
                                                .into(soulueImg);
                                        soulueTitle.setText(goodsDetail.getUrl());
                                        // Divides by 100.00 like the other amounts, so 550 is
                                        // passed to the formatter as 5.5.
                                        soulueYh.setText("优惠券¥"+MoneyFormatter.format(goodsDetail.getStock() / 100.00));
                                        soulueOlder.setText("原价¥" + MoneyFormatter.format(goodsDetail.getPageCount() / 100.00));
                                        // ORs the strike-through flag into the paint's existing
                                        // flags, so the other paint flags are kept.
                                        soulueOlder.getPaint().setFlags(soulueOlder.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                        soulueQuan.setText("券后价\t¥" + MoneyFormatter.format(goodsDetail.getPrice() / 100.00));
                                        // Sizes the QR bitmap to the view's fixed layout size, which
                                        // is known even when the response arrives before the first
                                        // layout pass.
                                        int widthE = soulueEwm.getLayoutParams().width;
                                        int heightE = soulueEwm.getLayoutParams().height;
                                        // The QR code encodes a fixed text, not a product link. If
                                        // encoding fails, the null result leaves the view without
                                        // a bitmap.
                                        Bitmap qrCodeB = createQrCode("优选商城", widthE, heightE);
                                        soulueEwm.setImageBitmap(qrCodeB);
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(String errorMsg) {
                        showToast(errorMsg);
                    }
                });

        // The coupon request runs only when a relationId is stored, and its errors are ignored
        // without a message.
        String relationId = PrefsHelper.getInstance().getString("relationId");
        if (!relationId.equals("")){
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("goodsId", goodsId);
            hashMap.put("relationId", relationId);
            RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-mall/goods/coupon/get", hashMap, new HttpCallback() {
                @Override
                public void onResult(boolean success) {

                }

                @Override
                public void onSuccess(String jsonResult) {
                    // A body of exactly "null" is skipped; otherwise the body is parsed and
                    // getNickname() provides the text shown in the coupon line.
                    if (!jsonResult.equals("null")){
                        Gson gsonUtil = GsonUtil.getInstance();
                        couponInfo = gsonUtil.fromJson(jsonResult,UserName.class);
                        if (couponInfo != null) {
                            // Checked the same way as shopShareShouyi: the line is written only
                            // while the view is bound.
                            if (shopShareTkl != null)
                                shopShareTkl.setText("【淘口令】\t复製这条" + couponInfo.getNickname() + "进入【Tao宝即可抢购】");
                        }

                    }
                }

                @Override
                public void onError(String errorMsg) {

                }
            });
        }


        soulue_nsv.setDrawingCacheEnabled(true);
        soulue_nsv.buildDrawingCache();
    }

    /**
     * Shows a full-width popup 800 pixels tall at the bottom-left of tab1 and dims the window to
     * 0.5. Cancel, each action button and the dismiss listener all set the alpha back to 1.0.
     */
    public void showSharePopup() {
        final View inflate = LayoutInflater.from(context).inflate(R.layout.invate_share_pop, null);
        final PopupWindow popupWindow = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, 800);
        TextView share_cannel = popupWindow.getContentView().findViewById(R.id.share_cannel);
        TextView share_pic = popupWindow.getContentView().findViewById(R.id.share_pic);
        TextView share_wx = popupWindow.getContentView().findViewById(R.id.share_wx);
        TextView share_pyq = popupWindow.getContentView().findViewById(R.id.share_friend);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(ShopShareActivity.this, 1.0f);
            }
        });
        setWindowAlpha(this, 0.5f);
        share_cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWindowAlpha(ShopShareActivity.this, 1.0f);
                popupWindow.dismiss();
            }
        });
        share_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves without sharing: shareMode is not set here, so the load callbacks share
                // only if an earlier WeChat or Moments tap left it at 1.
                saveSelectedImages();
                setWindowAlpha(ShopShareActivity.this, 1.0f);
                popupWindow.dismiss();
            }
        });
        ShareHelper.getInstance(context);
        share_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the loads start, so their callbacks see 1 and share once the last
                // picture arrives. Nothing in this class resets it to 0.
                shareMode = 1;
                saveSelectedImages();
                // Reported when the button is tapped, before any picture has loaded; the outcome
                // of the share plays no part.
                reportShareCount();
                setWindowAlpha(ShopShareActivity.this, 1.0f);
                popupWindow.dismiss();
            }
        });
        share_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportShareCount();
                // With the poster checked, only the poster capture goes to Moments, sent directly
                // here; otherwise the pictures are collected by saveSelectedImages and shared once
                // they have arrived. Only the last setShareType value, 2 (image), is in effect.
                if (picSelect.isChecked()){
                    Bitmap bitmap = captureScrollView(soulue_nsv);
                    // The capture also goes into ShareHelper, although this branch shares the
                    // bitmap directly with ShareParams. The listener's callbacks are empty, so the
                    // share result is ignored.
                    ShareHelper.getInstance(context).addImage(bitmap);
                    ShareParams shareParams = new ShareParams();
                    shareParams.setShareType(1);
                    shareParams.setText(shareContent);
                    shareParams.setShareType(2);//分享的消息类型为图片
                    shareParams.setImageData(bitmap);
                    JShareInterface.share(WechatMoments.Name, shareParams, new PlatActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                        }

                        @Override
                        public void onError(Platform platform, int i, int i1, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(Platform platform, int i) {

                        }
                    });
                }else {
                    // Same path as the WeChat button: the pictures are collected and share(1) runs
                    // from the last load callback.
                    shareMode = 1;
                    saveSelectedImages();
                }
                setWindowAlpha(ShopShareActivity.this, 1.0f);
                popupWindow.dismiss();
            }
        });
        // Together with setFocusable(true), the background lets a touch outside the popup or the
        // back key dismiss it, and the dismiss listener then restores the alpha.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(tab1, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler; until this runs, every bound view
        // field is null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from AppManager's registry when it is destroyed.
        AppManager.removeActivity(ShopShareActivity.this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * A CheckBox has already toggled when its click reaches this handler, so isChecked() here
     * gives the new state.
     */
    @OnClick({R.id.shop_share_copy_tkl, R.id.shop_share_copy, R.id.shop_share_copy_wenan, R.id.shop_share_back, R.id.shop_share_big, R.id.shop_share_save, R.id.shop_share_share_pic, R.id.shop_share_xs_yj, R.id.shop_share_xs_yqm
            , R.id.pic_select, R.id.shop_share_jin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_share_back:
                finish();
                break;
            case R.id.shop_share_xs_yj:
                // Shows or hides the earnings line to match the checkbox.
                if (!shopShareXsYj.isChecked())
                    shopShareYj.setVisibility(View.GONE);
                else
                    shopShareYj.setVisibility(View.VISIBLE);
                break;
            case R.id.shop_share_xs_yqm:
                if (!shopShareXsYqm.isChecked())
                    shopShareYqm.setVisibility(View.GONE);
                else
                    shopShareYqm.setVisibility(View.VISIBLE);
                break;
            case R.id.shop_share_share_pic:
                showSharePopup();
                break;
            // Collects the same images as saveSelectedImages but never calls share: there is no
            // load counting and shareMode plays no part. In poster mode the cover's load is
            // started after the picked pictures here, before them in saveSelectedImages.
            case R.id.shop_share_save:
                ShareHelper.getInstance(context).reset();
                if (picSelect.isChecked()){
                    Bitmap bitmap = captureScrollView(soulue_nsv);
                    ShareHelper.getInstance(context).addImage(bitmap);
                }
                // extraPics takes precedence here as well; selectedPics is used only when it is
                // empty.
                if (extraPics.size() != 0){
                    for (int i = 0; i < extraPics.size(); i++) {
                        RequestBuilder<Bitmap> bitmapLoader = Glide.with(context)
                                .asBitmap();
                        bitmapLoader.load(extraPics.get(i));
                        bitmapLoader.into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                ShareHelper.getInstance(context).addImage(resource);
                            }
                        });
                    }
                }else {
                    if (selectedPics.size() != 0){
                        for (int i = 0; i < selectedPics.size(); i++) {
                            RequestBuilder<Bitmap> bitmapLoader = Glide.with(context)
                                    .asBitmap();
                            bitmapLoader.load(selectedPics.get(i));
                            bitmapLoader.into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    ShareHelper.getInstance(context).addImage(resource);
                                }
                            });
                        }
                        if (shopShareJin.isChecked()) {
                            RequestBuilder<Bitmap> bitmapLoader = Glide.with(context)
                                    .asBitmap();
                            bitmapLoader.load(shareItems.get(0).getImageUrl());
                            bitmapLoader.into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    ShareHelper.getInstance(context).addImage(resource);
                                }
                            });
                        }
                    }
                }
                break;
            case R.id.shop_share_jin:
                // The box has just been unchecked: picSelect is checked and the grid is rebuilt
                // with every item's visible flag false. The pick lists are kept.
                if (!shopShareJin.isChecked()) {
                    picSelect.setChecked(true);
                    if (goodsDetail != null) {
                        shareItems.clear();
                        Notice commitItem = new Notice();
                        commitItem.setVisible(false);
                        commitItem.setImageUrl(goodsDetail.getCover());
                        shareItems.add(commitItem);
                        for (int i = 0; i < goodsDetail.getTags().size(); i++) {
                            commitItem = new Notice();
                            commitItem.setVisible(false);
                            commitItem.setImageUrl(goodsDetail.getTags().get(i));
                            shareItems.add(commitItem);
                        }

                        shareAdapter.notifyDataSetChanged();
                    }
                } else {
                    // The box has just been checked: picSelect is unchecked, the cover item gets
                    // visible true, all three pick lists are cleared and both rows of the poster
                    // grid are hidden, so poster picking starts empty.
                    picSelect.setChecked(false);
                    if (goodsDetail != null) {
                        shareItems.clear();
                        Notice commitItem = new Notice();
                        commitItem.setVisible(true);
                        commitItem.setImageUrl(goodsDetail.getCover());
                        shareItems.add(commitItem);
                        for (int i = 0; i < goodsDetail.getTags().size(); i++) {
                            commitItem = new Notice();
                            commitItem.setVisible(false);
                            commitItem.setImageUrl(goodsDetail.getTags().get(i));
                            shareItems.add(commitItem);
                        }

                        shareAdapter.notifyDataSetChanged();

                        selectedPositions.clear();
                        selectedPics.clear();
                        extraPics.clear();
                        line1.setVisibility(View.GONE);
                        line2.setVisibility(View.GONE);
                    }
                }
                break;
            // Passes the first tag picture (the cover if there is none), the title, the coupon amount (divided by 100.00),
            // the prices and the current picks to the big-picture screen.
            case R.id.shop_share_big:
                if (goodsDetail != null) {
                    Intent intent = new Intent(context, BigPicActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("img", goodsDetail.getTags().isEmpty() ? goodsDetail.getCover() : goodsDetail.getTags().get(0));
                    bundle.putString("title", goodsDetail.getUrl());
                    bundle.putString("quan", MoneyFormatter.format(goodsDetail.getStock() / 100.00));
                    bundle.putString("old", MoneyFormatter.format(goodsDetail.getPageCount() / 100.00) + "");
                    bundle.putString("price", MoneyFormatter.format(goodsDetail.getPrice() / 100.00));
                    bundle.putStringArrayList("data", selectedPics);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.shop_share_copy_wenan:
                // Built from the views' current text, which is unaffected by visibility, so a line
                // hidden by its checkbox is still copied.
                String content = shopShareTitle.getText().toString()
                        + "\n" + shopSharePrice.getText().toString()
                        + "\n" + shopShareQuan.getText().toString()
                        + "\n" + shopShareYj.getText().toString()
                        + "\n" + shopShareYqm.getText().toString()
                        + "\n" + "復製这条" + shopShareTkl.getText().toString()
                        + "进入【Tao宝】即可抢购";
                copyToClipboard(content);
                break;
            case R.id.shop_share_copy:
                String content3 = shopShareContent.getText().toString();
                copyToClipboard(content3);
                break;
            case R.id.shop_share_copy_tkl:
                // With no coupon response, nothing is copied and no toast appears.
                if (couponInfo != null) {
                    String content2 = "復製这条"
                            + couponInfo.getNickname()
                            + "\n进入【Tao宝】即可抢购";
                    copyToClipboard(content2);
                }
                break;

            case R.id.pic_select:
                // Counts only selectedPics. With no picks the box is forced back to checked and a
                // toast asks for at least one picture. Otherwise setSelected changes the view's
                // selected state, and its checked state is left as toggled.
                if (selectedPics.size() == 0){
                    picSelect.setChecked(true);
                    showToast("至少选择一张图片");
                }else {
                    picSelect.setSelected(false);
                }
                break;
        }
    }
}
