/*
 * Shows one short-video product page. initViews fills the price, coupon and title views from a
 * VideoListBean.Goods stored in the arguments under "URL" and points the VideoView at its video
 * URL, while lazyLoad makes playback start and loop once the player is prepared. Taps on the bound
 * views reach onViewClicked through the generated binding, which toggles play and pause, opens the
 * copy-text dialog or opens the share popup; tapping the product area suspends the video and opens
 * the details screen. The popup dims the host window, and each of its three actions calls
 * downloadVideo, which saves the video and asks the media scanner to index it. Lifecycle callbacks
 * pause, resume or suspend the VideoView, and the ButterKnife unbinder created in onCreateView is
 * released in onDestroyView.
 */
package com.example.yll.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import b.j.a.a_2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.yll.R;
import com.example.yll.activity.Goods_Details_Activity;
import com.example.yll.bean.VideoListBean;
import com.example.yll.dialog.CopyWenanDialog;
import com.example.yll.util2.NumberUtil;
import com.example.yll.util2.ShareHelper;
import com.example.yll.util2.ToastUtil;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Random;

/**
 * Overrides getLayoutId, initViews and lazyLoad from LazyLoadFragment. The view fields below are
 * filled by VideoFragment_ViewBinding and set back to null by its unbind, so code that can run
 * after onDestroyView checks them for null.
 */
public class VideoFragment extends LazyLoadFragment {
    @BindView(R.id.dou_item_video)
    VideoView douItemVideo;
    @BindView(R.id.dou_item_back)
    ImageView douItemBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.dou_item_zan)
    TextView douItemZan;
    @BindView(R.id.dou_item_pic)
    ImageView douItemPic;
    @BindView(R.id.dou_item_title)
    TextView douItemTitle;
    @BindView(R.id.dou_item_yuan)
    TextView douItemYuan;
    @BindView(R.id.dou_item_old)
    TextView douItemOld;
    @BindView(R.id.dou_item_quan)
    TextView douItemQuan;
    @BindView(R.id.share_jiang)
    TextView shareJiang;
    @BindView(R.id.dou_item_line_share)
    LinearLayout douItemLineShare;
    @BindView(R.id.goumai_sheng)
    TextView goumaiSheng;
    @BindView(R.id.dou_item_line_zhuan)
    LinearLayout douItemLineZhuan;
    @BindView(R.id.dou_item_re)
    RelativeLayout douItemRe;
    @BindView(R.id.dou_item_wenan)
    TextView douItemWenan;
    @BindView(R.id.dou_item_share)
    TextView douItemShare;
    @BindView(R.id.dou_item_bo)
    ImageView douItemBo;
    @BindView(R.id.dou_re)
    RelativeLayout douRe;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; it is null
     * before the view is created.
     */
    Unbinder unbinder21;
    /**
     * The product shown by this page, read from the arguments in initViews and used afterwards by
     * the click handlers and downloadVideo; it is null until initViews runs.
     */
    VideoListBean.Goods goods;

    /**
     * Sets the alpha of the whole activity window and adds FLAG_DIM_BEHIND. showSharePopup passes
     * 0.5 when it opens and every close path passes 1.0 to restore full opacity; the attributes
     * must be written back with setAttributes for the change to take effect.
     */
    public void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dou_item;
    }

    @Override
    protected void initViews() {
        // The bean is expected under the key "URL"; without arguments getArguments returns null
        // and this line throws.
        goods = (VideoListBean.Goods) getArguments().getSerializable("URL");
        douItemZan.setText("点赞量:\t" + goods.getLikeCount());
        douItemZan.setAlpha(0.6f);
        douItemQuan.setText("券\t¥" + goods.getCouponAmount());
        douItemTitle.setText(goods.getTitle());
        douItemYuan.setText("券后价¥" + goods.getCouponPrice());
        douItemOld.setText("¥" + goods.getOriginalPrice());
        // Adds strike-through to the original price while keeping the TextView's existing paint
        // flags.
        douItemOld.getPaint().setFlags(douItemOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        shareJiang.setText("分享奖¥" + goods.getShareReward());
        // Both amounts are parsed from strings, so a missing or non-numeric value throws
        // NumberFormatException here. Example: share reward "1.5" and coupon "10" give 11.5, which
        // is passed through NumberUtil.format for the savings label.
        double shareprice = Double.parseDouble(goods.getShareReward());
        double price = Double.parseDouble(goods.getCouponAmount());
        String allprice = NumberUtil.format(shareprice + price);
        goumaiSheng.setText("购买省¥" + allprice);
        Glide.with(context).load(goods.getPicUrl()).into(douItemPic);
        // Only sets the source; playback starts from the prepared listener set in lazyLoad or from
        // a tap on the play icon.
        douItemVideo.setVideoPath(goods.getVideoUrl());
        douItemRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转详情
                if (douItemVideo != null) {
                    douItemVideo.clearAnimation();
                    douItemVideo.clearFocus();
                    douItemVideo.suspend();
                    douItemVideo.setOnErrorListener(null);
                    douItemVideo.setOnPreparedListener(null);
                    douItemVideo.setOnCompletionListener(null);
                }
                Intent intent1 = new Intent(context, Goods_Details_Activity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("listdetail", goods.getDetail());//详情
                bundle1.putString("id", "");
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.putExtras(bundle1);
                startActivity(intent1);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Looping is set on the MediaPlayer itself because VideoView has no looping setter; the
        // clip starts as soon as preparation finishes.
        douItemVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                mp.start();
            }
        });
    }

    // 下载
    public void downloadVideo() {
        // The toast appears only once the download reaches 100%.
        Random random = new Random();
        // Captured before the request starts, so the callback does not need getActivity later,
        // which returns null once the fragment is detached.
        final Context appContext = getActivity().getApplicationContext();
        String playPath = goods.getVideoUrl();
        // The name combines the current time with a random suffix, so repeated saves get distinct
        // names.
        String dowmloadfilename = "Dou_down" + System.currentTimeMillis() + "_" + random.nextInt(100) + ".mp4";
        // The media-scan URI and the directory and name passed to the callback object are built
        // from the same dir and dowmloadfilename, so they refer to the same file.
        File dir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES) + "test");
        final File downloadFile = new File(dir, dowmloadfilename);
        a_2.a(playPath)
                .a(new b.j.a.d.c_2(dir.getAbsolutePath(), dowmloadfilename) {

                    @Override
                    public void a(b.j.a.k.b.c_2<File, ? extends b.j.a.k.b.c_2> request) {
                        super.a(request);
                    }

                    @Override
                    public void b(b.j.a.j.d_2<File> response) {

                    }

                    // f is scaled by 100 and truncated, so the check passes only when 100*f lies
                    // in [100, 101). For example, f = 0.999 gives 99 and nothing happens, while f
                    // = 1.0 gives 100 and triggers the scan and the toast.
                    @Override
                    public void b(b.j.a.j.c_2 progress) {
                        super.b(progress);
                        int i = (int) (100 * progress.f);
                        if (i == 100) {
                            //保存成功
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri uri = Uri.fromFile(new File(downloadFile.getAbsolutePath()));
                            intent.setData(uri);
                            // The application context stays valid after the fragment is detached.
                            appContext.sendBroadcast(intent);
                            ToastUtil.show(appContext, "保存成功");
                        }
                    }

                    @Override
                    public void a(b.j.a.j.d_2<File> response) {
                        super.a(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }


    //分享
    public void showSharePopup() {
        // Inflated without a parent because the PopupWindow hosts it; the popup fills the width
        // and is 800 pixels tall.
        final View view = LayoutInflater.from(context).inflate(R.layout.dou_share_pop, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, 800);
        TextView shareCannel = view.findViewById(R.id.share_cannel);//取消
        TextView sharePic = view.findViewById(R.id.share_pic);//下载保存
        TextView shareWX = view.findViewById(R.id.share_wx);//分享微信
        TextView shareFriend = view.findViewById(R.id.share_friend);//分享朋友圈
        // Runs on every dismissal, including the back key and touches outside the popup, so window
        // opacity is restored however the popup closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(getActivity(), 1.0f);
                popupWindow.dismiss();
            }
        });
        // Dimming starts before the popup is shown and is undone by the cancel, action and dismiss
        // handlers.
        setWindowAlpha(getActivity(), 0.5f);
        // 添加按键事件监听
        shareCannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWindowAlpha(getActivity(), 1.0f);
                popupWindow.dismiss();
            }
        });
        // ShareHelper is initialised with the current context each time the popup opens.
        ShareHelper.init(context);
        //下载保存
        sharePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWindowAlpha(getActivity(), 1.0f);
                popupWindow.dismiss();
                downloadVideo();
            }
        });
        //分享微信
        shareWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWindowAlpha(getActivity(), 1.0f);
                popupWindow.dismiss();
                downloadVideo();
            }
        });
        //分享朋友圈
        shareFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWindowAlpha(getActivity(), 1.0f);
                popupWindow.dismiss();
                downloadVideo();
            }
        });
        // A background drawable together with setFocusable(true) lets touches outside the popup
        // and the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);//响应返回键必须的语句。
        // douRe serves as the anchor for the window token; BOTTOM|LEFT with zero offsets places
        // the popup along the bottom edge.
        popupWindow.showAtLocation(douRe, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super builds the view, and binding it here fills the @BindView fields and wires
        // onViewClicked through VideoFragment_ViewBinding.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder21 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Releases the player and drops its callbacks when the fragment is destroyed; the null
        // check covers fields already cleared by unbind.
        super.onDestroy();
        if (douItemVideo != null) {
            douItemVideo.clearAnimation();
            douItemVideo.clearFocus();
            douItemVideo.suspend();
            douItemVideo.setOnErrorListener(null);
            douItemVideo.setOnPreparedListener(null);
            douItemVideo.setOnCompletionListener(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and listeners. A second call throws IllegalStateException, so
        // unbind must run once per onCreateView.
        unbinder21.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing keeps the current position, so playback continues from the same point later.
        if (douItemVideo != null) {
            douItemVideo.pause();
        }
    }

    @OnClick({R.id.dou_item_back, R.id.dou_item_line_share, R.id.dou_item_line_zhuan, R.id.dou_item_wenan, R.id.dou_item_share, R.id.dou_item_bo,R.id.dou_item_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dou_item_back:
                getActivity().finish();
                break;
            case R.id.dou_item_share://分享
                showSharePopup();
                break;
            case R.id.dou_item_wenan://点击查看文案
                if (goods != null) {
                    CopyWenanDialog ap = new CopyWenanDialog(context, goods.getCopyText());
                    ap.display();
                }
                break;
            // Tapping the play icon only starts playback; if the video is already playing, the
            // method returns without changing the icon.
            case R.id.dou_item_bo:
                //开始播放
                if (douItemVideo.isPlaying()) {
                    return;
                } else {
                    douItemBo.setVisibility(View.GONE);
                    douItemVideo.start();
                }
                break;
            // Tapping the video toggles playback and keeps the play icon visible exactly while the
            // video is paused.
            case R.id.dou_item_video:
                //暂停或继续播放
                if (douItemVideo.isPlaying()) {
                    douItemBo.setVisibility(View.VISIBLE);
                    douItemVideo.pause();
                } else {
                    douItemBo.setVisibility(View.GONE);
                    douItemVideo.start();
                }
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This callback can arrive before onCreateView, when the bound fields are still null.
        if (douItemVideo == null) {
            //未与View关联
            return;
        }
        // resume reopens the video after a suspend, and pause stops it while the page is not
        // visible to the user.
        if (isVisibleToUser) {
            douItemVideo.resume();
        } else {
            douItemVideo.pause();
        }
    }
}
