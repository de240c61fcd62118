/*
 * Drives a VIP profile screen. initViews fills the header from values in PrefsHelper, plays an
 * asset GIF and mounts the first of three task fragments in the bayin_ff container. When a
 * non-empty token is stored, it also requests a message list for the scrolling Text view and a
 * product list for the grid. onResume refreshes a count shown in vipVenosa, which checkPromotion
 * later parses to choose between two dialogs. Clicks arrive through onClick (eight option tiles,
 * each opening a dialog) and onViewClicked (bound views for tabs, copying and navigation); network
 * callbacks null-check bound views because onDestroyView can unbind them before a response
 * arrives.
 */
package com.example.yll.fragment.vipfragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ali.auth.third.core.context.KernelContext;
import com.example.yll.R;
import com.example.yll.activity.DingzhiActivity;
import com.example.yll.activity.ExplainActivity;
import com.example.yll.activity.MineToukaActivity;
import com.example.yll.adapter.GridItemAdapter;
import com.example.yll.base.BaseFragment;
import com.example.yll.callback.HttpCallback;
import com.example.yll.dialog.HjDialogEight;
import com.example.yll.dialog.HjDialogFive;
import com.example.yll.dialog.HjDialogFour;
import com.example.yll.dialog.HjDialogSeven;
import com.example.yll.dialog.HjDialogSix;
import com.example.yll.dialog.HjDialogThree;
import com.example.yll.dialog.HjDialogTwo;
import com.example.yll.dialog.LikeDialog;
import com.example.yll.dialog.LikeDialog2;
import com.example.yll.dialog.VipDialog;
import com.example.yll.fragment.VipTaskFragments1;
import com.example.yll.fragment.VipTaskFragments2;
import com.example.yll.fragment.VipTaskFragments3;
import com.example.yll.model.ShopInfo;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.view.Text;
import com.example.yll.config.Constants;
import com.google.gson.reflect.TypeToken;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BaiyinVipFragment extends BaseFragment implements View.OnClickListener {
    Unbinder unbinder37;
    /**
     * Child fragment manager, assigned only in addFragment, so switchFragment works only after
     * initViews has run.
     */
    FragmentManager fragmentManager;
    String token;
    /**
     * Each of the three tab fragments is created once in initViews, and the same instance is
     * passed to replace on every tab switch.
     */
    Fragment taskFragment1, taskFragment2, taskFragment3;
    @BindView(R.id.vip_back)
    RelativeLayout vipBack;
    @BindView(R.id.vip_img)
    CircleImageView vipImg;
    @BindView(R.id.vip_invite)
    TextView vipInvite;
    @BindView(R.id.vip_venosa)
    TextView vipVenosa;
    @BindView(R.id.vip_name)
    TextView vipName;
    @BindView(R.id.vip_jinsheng)
    TextView vipJinsheng;
    @BindView(R.id.vip_rb1)
    RadioButton vipRb1;
    @BindView(R.id.vip_rb2)
    RadioButton vipRb2;
    @BindView(R.id.vip_rb3)
    RadioButton vipRb3;
    @BindView(R.id.vip_gr)
    RadioGroup vipGr;
    @BindView(R.id.vip_grid2)
    RecyclerView vipGrid2;
    private GridItemAdapter quanAdapter;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.vip_copy)
    TextView vip_copy;
    @BindView(R.id.vip_seekbar)
    SeekBar vip_seekbar;
    @BindView(R.id.vip_process)
    TextView vip_process;
    @BindView(R.id.vip_right)
    ImageView vip_right;
    @BindView(R.id.img_view)
    ImageView img_view;
    @BindView(R.id.baiyin)
    RelativeLayout baiyin;
    private LinearLayout vipOption1, vipOption2, vipOption3, vipOption4, vipOption5, vipOption6, vipOption7, vipOption8;
    /**
     * Backing list shared with quanAdapter and refilled in place on each product response, so the
     * adapter shows new items after notifyDataSetChanged.
     */
    private List<ShopInfo> products = new ArrayList<>();
    /**
     * Static handle to the page's scroll view, used by the LikeDialog callback to jump to the
     * bottom; onDestroyView sets it back to null.
     */
    public static NestedScrollView scrollView;
    @BindView(R.id.baiyin_infor)
    Text baiyin_infor;
    /**
     * True once the message ticker has been started with data; onResume restarts the ticker only
     * then, and onDestroyView resets the flag so a rebuilt view waits for fresh data.
     */
    private boolean infoStarted;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_baiyin;
    }

    @Override
    protected void initData(Context mContext) {
    }

    @Override
    protected void initViews(View view) {
        scrollView = view.findViewById(R.id.scroll_vip);
        // Every request in this class is sent only when this stored token is non-empty.
        token = PrefsHelper.getInstance().getString("token");
        // Loads the GIF from the app's assets folder into img_view as an animated drawable.
        RequestBuilder<GifDrawable> asGif = Glide.with(context).asGif();
        asGif.load("file:///android_asset/learn.gif");
        asGif.into(img_view);
        String avatar = PrefsHelper.getInstance().getString("avatar");
        String invitation = PrefsHelper.getInstance().getString("Invitation");
        vipInvite.setText("邀请码:\t" + invitation);
        Glide.with(context).load(avatar).into(vipImg);
        String nickname = PrefsHelper.getInstance().getString("getNickname");
        vipName.setText(nickname);
        //主布局fragment
        taskFragment1 = new VipTaskFragments1();
        taskFragment2 = new VipTaskFragments2();
        taskFragment3 = new VipTaskFragments3();
        // Only the first tab is added here; the other two enter the container through
        // switchFragment's replace.
        addFragment(taskFragment1);
        List<String> infoList = new ArrayList<>();
        if (!token.equals("")) {
            RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/member/msg/get", "", "", new HttpCallback() {
                @Override
                public void onResult(boolean hasLoading) {

                }

                @Override
                public void onSuccess(String responseData) {
                    // baiyin_infor is null when the view was unbound before the response arrived.
                    if (!responseData.equals("") && baiyin_infor != null) {
                        String info = responseData;
                        // The body is expected as a JSON array of strings and is cut apart by
                        // hand: it is split on the quote-comma-quote separator, then two
                        // characters are dropped from the front of the first piece and the end of
                        // the last. For ["a","b","c"] the pieces are ["a, b and c"], trimmed to a,
                        // b and c.
                        String[] split = info.split("\",\"");
                        String infoOne = split[0].substring(2);
                        String infoTwo = split[split.length - 1].substring(0, split[split.length - 1].length() - 2);
                        for (int j = 0; j < split.length; j++) {
                            if (j == 0) {
                                // With a single piece both brackets sit in split[0], so it is
                                // trimmed on both sides: ["a"] yields a. Math.max keeps the end
                                // index from falling below the start, so [] yields one empty
                                // entry.
                                infoList.add(split.length == 1 ? split[0].substring(2, Math.max(2, split[0].length() - 2)) : infoOne);
                            } else if (j == split.length - 1) {
                                infoList.add(infoTwo);
                                break;
                            } else {
                                infoList.add(split[j]);
                            }
                        }
                        // Shows the first message, hands the whole list to the ticker and starts
                        // it; the click listener toasts the entry of this same list at the tapped
                        // position.
                        baiyin_infor.setText(infoList.get(0));
                        baiyin_infor.setList(infoList);
                        baiyin_infor.start();
                        infoStarted = true;
                        baiyin_infor.setClickLisener(new Text.OnTextClickListener() {
                            @Override
                            public void onTextClick(int position) {
                                Toast.makeText(KernelContext.getApplicationContext(), infoList.get(position), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }

                @Override
                public void onError(String msg) {
                    showToast(msg);
                }
            });
        }

        //入口
        vipOption1 = view.findViewById(R.id.vip_g1);
        vipOption1.setOnClickListener(this);
        vipOption2 = view.findViewById(R.id.vip_g2);
        vipOption2.setOnClickListener(this);
        vipOption3 = view.findViewById(R.id.vip_g3);
        vipOption3.setOnClickListener(this);
        vipOption4 = view.findViewById(R.id.vip_g4);
        vipOption4.setOnClickListener(this);
        vipOption5 = view.findViewById(R.id.vip_g5);
        vipOption5.setOnClickListener(this);
        vipOption6 = view.findViewById(R.id.vip_g6);
        vipOption6.setOnClickListener(this);
        vipOption7 = view.findViewById(R.id.vip_g7);
        vipOption7.setOnClickListener(this);
        vipOption8 = view.findViewById(R.id.vip_g8);
        vipOption8.setOnClickListener(this);
        quanAdapter = new GridItemAdapter(R.layout.quan_item, products, context);
        vipGrid2.setAdapter(quanAdapter);
        if (!token.equals("")) {
            RequestDataUtils.postForm(Constants.BASE_URL + "/api-user/getProductList", "", "", new HttpCallback() {
                @Override
                public void onResult(boolean hasLoading) {

                }

                @Override
                public void onSuccess(String responseData) {
                    // A literal null body means there is nothing to show; vipGrid2 is null when
                    // the view is already unbound.
                    if (!responseData.equals("null") && vipGrid2 != null) {
                        products.clear();
                        List<ShopInfo> shopList = GsonUtil.getInstance().fromJson(responseData, new TypeToken<List<ShopInfo>>() {
                        }.getType());
                        products.addAll(shopList);
                        // one column per product; a grid needs at least one span
                        vipGrid2.setLayoutManager(new GridLayoutManager(getActivity(), Math.max(1, shopList.size())));
                        quanAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(String msg) {
                    showToast(msg);
                }
            });
        }

        quanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i = new Intent(context, DingzhiActivity.class);
                Bundle bundle = new Bundle();
                // Position indexes products, the same list the adapter displays; the ShopInfo is
                // cast to Parcelable so it can travel in the extras under DouGoodsBean.
                bundle.putParcelable("DouGoodsBean", (Parcelable) products.get(position));
                i.putExtras(bundle);
                startActivity(i);
            }
        });
    }

    @Override
    protected void onViewDestroyed(Context context) {

    }

    /**
     * Parses the count shown in vipVenosa, so that text must be a plain integer; onResume strips
     * any decimal part. Below 500 a LikeDialog appears whose button scrolls the page to the
     * bottom. At 500 or more, LikeDialog2 offers the promotion: its button posts promotionLevel
     * and stores Level as 1 only when the body is exactly true, then closes the dialog whether or
     * not a request was sent. Example: 499 gives the first dialog, 500 the second.
     */
    public void checkPromotion() {
        int vipVenosa1 = Integer.parseInt(vipVenosa.getText().toString());
        //晋升
        if (vipVenosa1 < 500) {
            final LikeDialog dialog = new LikeDialog(getActivity());
            dialog.showContent();
            dialog.setListener(new LikeDialog.OnLikeListener() {
                @Override
                public void onLike() {
                    dialog.dismiss();
                    scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                }
            });
        } else {
            final LikeDialog2 dialog = new LikeDialog2(getActivity());
            dialog.showCentered();
            dialog.setListener(new LikeDialog2.LikeListener() {
                @Override
                public void onLike() {
                    if (!token.equals("")) {
                        RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-user/promotionLevel", null, new HttpCallback() {
                            @Override
                            public void onResult(boolean hasLoading) {

                            }

                            @Override
                            public void onSuccess(String responseData) {
                                if (responseData.equals("true")) {
                                    showToast("晋升成功！");
                                    PrefsHelper.getInstance().putString("Level", "1");
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                showToast(msg);
                            }
                        });
                    }
                    dialog.dismiss();
                }
            });
        }

    }

    @Override
    protected void lazyLoad(Context mContext) {
        // Re-reads avatar, invitation code and nickname from preferences; the null check skips the
        // refresh while the views are not bound.
        String avatar = PrefsHelper.getInstance().getString("avatar");
        String invitation = PrefsHelper.getInstance().getString("Invitation");
        if (vipInvite != null) {
            vipInvite.setText("邀请码:\t" + invitation);
            Glide.with(context).load(avatar).into(vipImg);
            String nickname = PrefsHelper.getInstance().getString("getNickname");
            vipName.setText(nickname);
        }

    }

    public void showOptionOne() {
        final VipDialog dialog = new VipDialog(getActivity());
        dialog.showCentered();
    }

    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }

    @Override
    public void onClick(View v) {
        // Each of the eight option tiles registered in initViews opens its own dialog; vip_g1 goes
        // through showOptionOne.
        switch (v.getId()) {
            case R.id.vip_g1:
                showOptionOne();
                break;
            case R.id.vip_g2:
                final HjDialogTwo dialog2 = new HjDialogTwo(getActivity());
                dialog2.showCentered();
                break;
            case R.id.vip_g3:
                final HjDialogThree dialog3 = new HjDialogThree(getActivity());
                dialog3.showCentered();
                break;
            case R.id.vip_g4:
                final HjDialogFour dialog4 = new HjDialogFour(getActivity());
                dialog4.showCentered();
                break;
            case R.id.vip_g5:
                final HjDialogFive dialog5 = new HjDialogFive(getActivity());
                dialog5.showCentered();
                break;
            case R.id.vip_g6:
                final HjDialogSix dialog6 = new HjDialogSix(getActivity());
                dialog6.showCentered();
                break;
            case R.id.vip_g7:
                final HjDialogSeven dialog7 = new HjDialogSeven(getActivity());
                dialog7.showCentered();
                break;
            case R.id.vip_g8:
                final HjDialogEight dialog8 = new HjDialogEight(getActivity());
                dialog8.showCentered();
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds @BindView fields and @OnClick handlers to the view returned by the base class,
        // keeping the Unbinder for onDestroyView.
        View vip = super.onCreateView(inflater, container, savedInstanceState);
        unbinder37 = ButterKnife.bind(this, vip);
        return vip;
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the bound fields, so the static scroll view and the ticker flag are
        // reset along with them.
        super.onDestroyView();
        unbinder37.unbind();
        scrollView = null;
        infoStarted = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the ticker while the page is not in the foreground; onResume restarts it if it had
        // data.
        baiyin_infor.stop();
    }

    /**
     * The binding class wires all seven ids to this method. The radio buttons swap the task
     * fragment, and vip_mine passes the current count text as kata. vip_copy puts the invitation
     * code on the clipboard and also stores it under copy, while vip_jinsheng runs checkPromotion.
     */
    @OnClick({R.id.vip_rb1, R.id.vip_rb2, R.id.vip_rb3, R.id.vip_right, R.id.vip_mine, R.id.vip_copy, R.id.vip_jinsheng})
    public void onViewClicked(View view) {
        int id1 = view.getId();
        switch (id1) {
            case R.id.vip_right:
                Intent i2 = new Intent(getActivity(), ExplainActivity.class);
                startActivity(i2);
                break;
            case R.id.vip_rb1:
                switchFragment(taskFragment1);
                break;
            case R.id.vip_rb2:
                switchFragment(taskFragment2);
                break;
            case R.id.vip_rb3:
                switchFragment(taskFragment3);
                break;
            case R.id.vip_mine:
                Intent intent = new Intent(context, MineToukaActivity.class);
                intent.putExtra("kata", vipVenosa.getText().toString());
                startActivity(intent);
                break;
            case R.id.vip_copy:
                String invitation = PrefsHelper.getInstance().getString("Invitation");
                PrefsHelper.getInstance().putString("copy", invitation);
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(invitation);
                showToast("复制成功");
                break;
            case R.id.vip_jinsheng:
                checkPromotion();
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (infoStarted) {
            baiyin_infor.start();
        }
        // Refetches the count on every resume, so checkPromotion reads a current value.
        if (!token.equals("")) {
            RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/xdCount/get", "", "", new HttpCallback() {
                @Override
                public void onResult(boolean hasLoading) {

                }

                @Override
                public void onSuccess(String responseData) {
                    if (!responseData.equals("null") && vipVenosa != null) {
                        String s = responseData;
                        int num = s.indexOf(".");
                        // Keeps only the integer part so Integer.parseInt in checkPromotion can
                        // read it: 523.0 becomes 523, and a body without a dot is used unchanged.
                        String kata = num >= 0 ? s.substring(0, num) : s;
                        vipVenosa.setText(kata);
                    }
                }

                @Override
                public void onError(String msg) {
                    showToast(msg);
                }
            });
        }

    }

    private void addFragment(Fragment fragment) {
        // Must run before any switchFragment call, which reuses this manager.
        fragmentManager = getChildFragmentManager();//用于对fragment进行管理
        fragmentManager.beginTransaction()
                .add(R.id.bayin_ff, fragment)
                .commit();
    }

    public void switchFragment(Fragment fragment) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // replace removes whichever task fragment sits in bayin_ff and adds the chosen one;
        // because instances are reused, switching back shows the same fragment object.
        ft.replace(R.id.bayin_ff, fragment);
        ft.commit();
    }


}
