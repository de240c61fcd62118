/*
 * Shows the user's invitation screen: the saved invitation code, the number of people invited, a
 * banner of three fixed images, and copy and share actions. InivateActivity_ViewBinding fills the
 * annotated view fields and sends their clicks to onViewClicked. initBundle fills in the code and
 * the fan count, initData sets up the banner, and showSharePopup dims the window while the share
 * sheet is open.
 */
package com.example.yll.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yll.R;
import com.example.yll.base.BaseActivity;
import com.example.yll.gallery.BannerViewPager;
import com.example.yll.model.MessageList;
import com.example.yll.callback.HttpCallback;
import com.example.yll.util2.ActivityNavigator;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.util2.ShareHelper;
import com.example.yll.config.Constants;

import java.util.ArrayList;
import java.util.List;

public class InivateActivity extends BaseActivity {

    /**
     * These fields are filled by InivateActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate.
     */
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.init_invite)
    TextView initInvite;
    @BindView(R.id.init_copy_tv)
    TextView initCopyTv;
    @BindView(R.id.init_copy)
    TextView initCopy;
    @BindView(R.id.init_shar)
    TextView initShar;
    @BindView(R.id.init_img)
    ImageView initImg;
    @BindView(R.id.total_yq)
    TextView total_yq;
    @BindView(R.id.line)
    LinearLayout line;
    @BindView(R.id.ll_people_num)
    LinearLayout ll_people_num;
    @BindView(R.id.banner_view_pager)
    BannerViewPager banner_view_pager;

    /**
     * Inflates the share sheet, dims the activity window to alpha 0.5 and shows the sheet at the
     * bottom left of the line view. Every button dismisses it, and both the buttons and the
     * dismiss listener set alpha back to 1.
     */
    public void showSharePopup(int inc) {
        View sharepopView = LayoutInflater.from(context).inflate(R.layout.invate_share_pop, null);
        // Full width and a fixed height of 800 pixels.
        final PopupWindow popupWindow = new PopupWindow(sharepopView, ViewGroup.LayoutParams.MATCH_PARENT, 800);
        TextView cannel = sharepopView.findViewById(R.id.share_cannel);
        TextView share_pic = sharepopView.findViewById(R.id.share_pic);
        TextView share_wx = sharepopView.findViewById(R.id.share_wx);
        TextView share_friend = sharepopView.findViewById(R.id.share_friend);
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(InivateActivity.this, 1f);
            }
        });
        setWindowAlpha(InivateActivity.this, 0.5f);
        cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWindowAlpha(InivateActivity.this, 1f);
                popupWindow.dismiss();
            }
        });
        ShareHelper.getInstance(context);
        share_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWindowAlpha(InivateActivity.this, 1f);
                popupWindow.dismiss();

            }
        });
        share_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWindowAlpha(InivateActivity.this, 1f);
                popupWindow.dismiss();
            }
        });
        share_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWindowAlpha(InivateActivity.this, 1f);
                popupWindow.dismiss();
            }
        });
        // PopupWindow needs a background drawable together with focusable in order to close on an
        // outside touch or Back.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(line, Gravity.LEFT | Gravity.BOTTOM, 0, 0);
    }

    /**
     * Changes the window's alpha by editing a copy of its layout attributes and writing them back.
     */
    public void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().addFlags(2);
        // Changing lp alone has no effect; setAttributes applies the new alpha to the window.
        activity.getWindow().setAttributes(lp);
    }

    @Override
    protected void initData() {
        // The banner always shows these three fixed image URLs, in this order.
        List<String> list = new ArrayList<>();
        list.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1589015591040&di=9e5a2802dd9b9028b61f4a7ce85d8e40&imgtype=0&src=http%3A%2F%2Fpic1.win4000.com%2Fwallpaper%2F2017-10-30%2F59f68513a33ca.jpg");
        list.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1589015605724&di=316a2bdb2e74752d9a3c965353155aea&imgtype=0&src=http%3A%2F%2Fi0.hdslb.com%2Fbfs%2Farchive%2F839b48daee6bed189d49aa6eac912b353ce0db3d.jpg");
        list.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1589015620664&di=a5062069cccc69b918fa57815b043857&imgtype=0&src=http%3A%2F%2Fimg.improve-yourmemory.com%2Fpic%2F78739853e99028b1705d953bf722b341-4.jpg");


        // The margin, indicator padding and corner radius are set before addBannerView, which
        // comes last.
        banner_view_pager.initBanner(list, true);
        banner_view_pager.setPageMargins(10, 80);
        banner_view_pager.setIndicatorPadding(7);
        banner_view_pager.setCornerRadius(16);
        banner_view_pager.addBannerView();

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        // The invitation code comes from preferences saved elsewhere under "Invitation".
        String invitation1 = PrefsHelper.getInstance().getString("Invitation");
        initInvite.setText(invitation1);

        // Posts the form field type=1 with the user's token; the returned item list gives the
        // count of invited people.
        RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/getMyFans", "type", "1", new HttpCallback() {
            @Override
            public void onSuccess(String obj) {
                if (!obj.equals("null")) {
                    MessageList coupons = GsonUtil.getInstance().fromJson(obj, MessageList.class);
                    // The count is written only when it is not zero, with three leading spaces; an
                    // empty list leaves the layout's text in place.
                    if (coupons.getItems().size() != 0) {
                        total_yq.setText("   " + coupons.getItems().size());
                    }
                }
            }
            @Override
            public void onError(String msg) {
                showToast(msg);
            }
            @Override
            public void onResult(boolean isRefresh) {
            }

        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.removeActivity(this);


    }


    @OnClick({R.id.iv_back, R.id.init_copy_tv, R.id.init_copy, R.id.init_shar,R.id.ll_people_num})
    public void onViewClicked(View view) {
        // Toast text for the copy case; the other cases show their own messages or none.
        String s = "";
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.init_copy_tv:
                // Copies the displayed invitation code, trimmed. An empty code gives the failure
                // toast and leaves both the clipboard and the preferences unchanged.
                String trim = initInvite.getText().toString().trim();//点击复制后，获取分享内容到粘贴板
                ClipboardManager clip = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                if (!TextUtils.isEmpty(trim)) {
                    clip.setText(trim);
                    // Also stores the copied code in preferences under "copy".
                    PrefsHelper.getInstance().putString("copy", trim);
                    s = "复制成功";
                } else {
                    s = "复制失败，请重试";
                }
                showToast(s);

                break;
            case R.id.init_copy:
                // Only shows a toast; nothing is copied here.
                showToast("复制分享");

                break;
            case R.id.init_shar:
                showSharePopup(0);
                break;
            case R.id.ll_people_num:
                // Opens FensiActivity, the list behind the invited-people count.
                ActivityNavigator.start(context,FensiActivity.class);
                break;
        }
    }


}
