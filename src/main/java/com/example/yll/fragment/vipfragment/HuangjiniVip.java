/*
 * Fills a VIP page fragment from values saved in PrefsHelper and from three server requests, and
 * handles its clicks. initViews reads the saved token, avatar, invitation code, nickname and
 * phone. It attaches the first of three task child fragments to R.id.huangjin_ff and posts the
 * phone to /api-user/fans/get to fill a count-out-of-30 label and seek bar. When the token is
 * non-empty it also loads a product list into a grid. onResume fetches a count from
 * /api-user/xdCount/get each time it runs. onViewClicked, wired by HuangjiniVip_ViewBinding, opens
 * dialogs or activities, copies the invitation code or swaps the child fragment, and swapping
 * needs the child FragmentManager that addChildFragment stores during initViews.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.yll.R;
import com.example.yll.activity.DingzhiActivity;
import com.example.yll.activity.MineToukaActivity;
import com.example.yll.adapter.GridItemAdapter;
import com.example.yll.base.BaseFragment;
import com.example.yll.dialog.JinshengDialog;
import com.example.yll.dialog.ZsDialogEight;
import com.example.yll.dialog.ZsDialogFive;
import com.example.yll.dialog.ZsDialogFour;
import com.example.yll.dialog.ZsDialogOne;
import com.example.yll.dialog.ZsDialogSeven;
import com.example.yll.dialog.ZsDialogSix;
import com.example.yll.dialog.ZsDialogThree;
import com.example.yll.dialog.ZsDialogTwo;
import com.example.yll.fragment.VipTaskFragments1;
import com.example.yll.fragment.VipTaskFragments2;
import com.example.yll.fragment.VipTaskFragments3;
import com.example.yll.callback.HttpCallback;
import com.example.yll.model.ShopInfo;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;
import com.google.gson.reflect.TypeToken;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

//黄金粉丝等级
public class HuangjiniVip extends BaseFragment {
    @BindView(R.id.vip_grid1)
    LinearLayout vipGrid1;
    @BindView(R.id.vip_grid2)
    LinearLayout vipGrid2;
    @BindView(R.id.vip_grid3)
    LinearLayout vipGrid3;
    @BindView(R.id.vip_grid4)
    LinearLayout vipGrid4;
    @BindView(R.id.vip_grid5)
    LinearLayout vipGrid5;
    @BindView(R.id.vip_grid6)
    LinearLayout vipGrid6;
    @BindView(R.id.vip_grid7)
    LinearLayout vipGrid7;
    @BindView(R.id.vip_grid8)
    LinearLayout vipGrid8;
    @BindView(R.id.vip_jinsheng)
    TextView vipJinsheng;
    @BindView(R.id.vip_img)
    CircleImageView vipImg;
    @BindView(R.id.vip_invite)
    TextView vipInvite;
    @BindView(R.id.vip_name)
    TextView vipName;

    @BindView(R.id.vip_venosa)
    TextView vipVenosa;
    /**
     * Backing list shared with the grid adapter. It is cleared and refilled on each successful
     * product response and read by position in the item click listener, so its indexes must match
     * the adapter's.
     */
    private List<ShopInfo> products = new ArrayList<>();
    @BindView(R.id.vip_back)
    RelativeLayout vipBack;
    @BindView(R.id.vip_rb1)
    RadioButton vipRb1;
    @BindView(R.id.vip_rb2)
    RadioButton vipRb2;
    @BindView(R.id.vip_rb3)
    RadioButton vipRb3;

    /**
     * The same three instances are reused on every switch. The radio buttons and vip_mine pass
     * these instances to switchFragment rather than creating new ones.
     */
    Fragment taskFragment1;
    Fragment taskFragment2;
    Fragment taskFragment3;
    @BindView(R.id.vip_gr)
    RadioGroup vipGr;
    @BindView(R.id.viphy_grid2)
    RecyclerView viphy_grid2;
    @BindView(R.id.vip_copy)
    TextView vip_copy;
    /**
     * Static, so it is shared by every instance of this class. It is assigned in initViews and set
     * back to null in onDestroyView, so any reader must handle null when no view exists.
     */
    public static NestedScrollView scrollView;

    /**
     * Assigned only inside addChildFragment. switchFragment dereferences it, so switching fails if
     * it runs before initViews has added the first child.
     */
    FragmentManager fragmentManager;

    /**
     * Saves the child manager and adds the fragment to the container with add, not replace. Later
     * changes of child go through switchFragment, which replaces whatever is there.
     */
    private void addChildFragment(Fragment fragment) {
        fragmentManager = getChildFragmentManager();
        fragmentManager.beginTransaction().add(R.id.huangjin_ff, fragment).commit();
    }

    private GridItemAdapter adapter;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound view
     * fields are non-null only between those two calls.
     */
    Unbinder unbinder38;
    /**
     * Read from preferences in initViews. onResume calls equals on it, so it must already be
     * assigned when onResume runs.
     */
    String token;
    @BindView(R.id.vip_seekbar)
    SeekBar vip_seekbar;
    @BindView(R.id.vip_process)
    TextView vip_process;
    @BindView(R.id.hj_vip)
    RelativeLayout hj_vip;


    public HuangjiniVip() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hj;
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initViews(View view) {

        scrollView = view.findViewById(R.id.scroll_vip);

        token = PrefsHelper.getInstance().getString("token");
        String avatar1 = PrefsHelper.getInstance().getString("avatar");
        String invitation = PrefsHelper.getInstance().getString("Invitation");
        // The invitation code is shown after a label and a tab. lazyLoad writes the same text
        // again later.
        vipInvite.setText("邀请码:\t" + invitation);
        Glide.with(context).load(avatar1).into(vipImg);
        String nickname = PrefsHelper.getInstance().getString("getNickname");
        vipName.setText(nickname);
        String phone = PrefsHelper.getInstance().getString("phone");
        taskFragment1 = new VipTaskFragments1();
        taskFragment2 = new VipTaskFragments2();
        taskFragment3 = new VipTaskFragments3();
        addChildFragment(taskFragment1);
        // Sends the saved phone as the only form field, with the token, to fetch the list whose
        // size drives the progress display.
        String url7 = Constants.BASE_URL + "/api-user/fans/get";
        RequestDataUtils.postFormWithToken(url7, "phone", phone, new HttpCallback() {

            @Override
            public void onError(String error) {
                showToast(error);

            }

            @Override
            public void onSuccess(String json) {
                // The literal text null means no data. In that case nothing is parsed and the
                // label and seek bar keep their previous values.
                if (!json.equals("null")) {
                    // Only the element count is used, so the element shape does not matter. For
                    // example, a 12-element array gives the text 12/30 and progress 12.
                    List<Object> vo = GsonUtil.getInstance().fromJson(json, new TypeToken<List<Object>>() {
                    }.getType());

                    // The response can arrive after unbind has nulled the bound views. vip_process
                    // and vip_seekbar are cleared together, so checking one guards both.
                    if (vip_process != null) {
                        vip_process.setText("黄金粉丝\t" + vo.size() + "/30");
                        vip_seekbar.setProgress(vo.size());

                    }

                }

            }

            @Override
            public void onResult(boolean result) {

            }
        });

        // The adapter is attached before any request, so the grid has an adapter even when the
        // request fails or is skipped.
        adapter = new GridItemAdapter(R.layout.quan_item, products, context);
        viphy_grid2.setAdapter(adapter);
        // Without a saved token the product list is never requested, and the grid stays empty.
        if (!token.equals("")) {

            String url = Constants.BASE_URL + "/api-user/getProductList";

            // Posted without the token, with an empty key and value, unlike the other two
            // requests.
            RequestDataUtils.postForm(url, "", "", new HttpCallback() {
                @Override
                public void onResult(boolean result) {

                }

                @Override
                public void onError(String error) {
                    showToast(error);
                }

                @Override
                public void onSuccess(String json) {
                    // Skips an empty response and a response that arrives after the view was
                    // unbound.
                    if (!json.equals("null") && viphy_grid2 != null) {
                        // Cleared before addAll, so a repeated response replaces the items instead
                        // of duplicating them.
                        products.clear();
                        List<ShopInfo> rr = GsonUtil.getInstance().fromJson(json, new TypeToken<List<ShopInfo>>() {
                        }.getType());

                        products.addAll(rr);
                        // one column per product; a grid needs at least one column
                        viphy_grid2.setLayoutManager(new GridLayoutManager(getActivity(), Math.max(1, rr.size())));
                        adapter.notifyDataSetChanged();


                    }
                }


            });

        }

        // Passes the ShopInfo at the clicked position to DingzhiActivity under the key
        // DouGoodsBean. The cast to Parcelable succeeds only if ShopInfo implements Parcelable.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, DingzhiActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("DouGoodsBean", (Parcelable) products.get(position));
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });


    }

    /**
     * Re-reads the avatar, invitation code and nickname from preferences. It does nothing when
     * vipInvite is null, meaning the views are not bound.
     */
    @Override
    protected void lazyLoad(Context context) {

        String avatar = PrefsHelper.getInstance().getString("avatar");
        String invitation = PrefsHelper.getInstance().getString("Invitation");
        if (vipInvite != null) {
            vipInvite.setText("邀请码:\t" + invitation);
            Glide.with(this.context).load(avatar).into(vipImg);
            String nickname = PrefsHelper.getInstance().getString("getNickname");
            vipName.setText(nickname);

        }
    }

    @Override
    protected void onViewDestroyed(Context context) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder38 = ButterKnife.bind(this, view);
        return view;

    }

    /**
     * Clears the static scroll view reference, then unbinds, which nulls the bound fields. This is
     * why the network callbacks check for null views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        scrollView = null;
        unbinder38.unbind();
    }

    /**
     * Replaces the current child in R.id.huangjin_ff using the manager stored by addChildFragment.
     */
    public void switchFragment(Fragment fragment) {

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.huangjin_ff, fragment);
        transaction.commit();

    }

    public void openJinsheng() {

        new JinshengDialog(getActivity()).showCentered();
    }

    @Override
    public void onResume() {

        super.onResume();
        if (!token.equals("")) {

            String url4 = Constants.BASE_URL + "/api-user/xdCount/get";
            RequestDataUtils.postFormWithToken(url4, null, null, new HttpCallback() {
                @Override
                public void onResult(boolean result) {

                }

                @Override
                public void onError(String error) {
                    showToast(error);
                }

                @Override
                public void onSuccess(String json) {
                    // Anything before the first dot is shown and the rest is dropped, with no
                    // rounding. For example, 45.0 shows 45, 9.9 shows 9 and 7 shows 7.
                    if (!json.equals("null")) {
                        String substring = "";
                        if (json.contains(".")) {
                            int i = json.indexOf(".");
                            substring = json.substring(0, i);
                            if (vipVenosa != null) {
                                vipVenosa.setText(substring+"");
                            }

                        } else {
                            if (vipVenosa != null) {
                                vipVenosa.setText(json);
                            }

                        }


                    }
                }


            });
        }

    }

    /**
     * The fourteen ids here match the listeners set in HuangjiniVip_ViewBinding. A transaction on
     * the activity's fragment manager is begun before the switch and committed after it, whichever
     * branch runs.
     */
    @OnClick({R.id.vip_mine, R.id.vip_grid1, R.id.vip_grid2, R.id.vip_grid3, R.id.vip_grid4, R.id.vip_grid5, R.id.vip_grid6, R.id.vip_grid7, R.id.vip_grid8, R.id.vip_jinsheng, R.id.vip_rb1, R.id.vip_rb2, R.id.vip_rb3, R.id.vip_copy})
    public void onViewClicked(View view) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        switch (view.getId()) {
            case R.id.vip_mine:

                // Passes whatever count onResume last put into vipVenosa under the key kata, then
                // also resets the child to the first task fragment.
                Intent intent2 = new Intent(context, MineToukaActivity.class);
                intent2.putExtra("kata", vipVenosa.getText().toString());
                startActivity(intent2);
                switchFragment(taskFragment1);
                break;
            case R.id.vip_copy:

                // The code is saved under the preference key copy and placed on the clipboard
                // before the toast is shown.
                String invitation = PrefsHelper.getInstance().getString("Invitation");
                PrefsHelper.getInstance().putString("copy", invitation);
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(invitation);

                showToast("复制成功");

                break;
            case R.id.vip_grid1:

                new ZsDialogOne(getActivity()).showCentered();
                break;
            case R.id.vip_grid2:
                new ZsDialogTwo(getActivity()).showCentered();
                break;
            case R.id.vip_grid3:

                new ZsDialogThree(getActivity()).showCentered();
                break;
            case R.id.vip_grid4:
                new ZsDialogFour(getActivity()).showCentered();
                break;
            case R.id.vip_grid5:
                new ZsDialogFive(getActivity()).showCentered();
                break;
            case R.id.vip_grid6:
                new ZsDialogSix(getActivity()).showCentered();
                break;
            case R.id.vip_grid7:
                new ZsDialogSeven(getActivity()).showCentered();
                break;
            case R.id.vip_jinsheng:
                openJinsheng();
                break;
            case R.id.vip_grid8:
                new ZsDialogEight(getActivity()).showCentered();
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

        }

        transaction.commit();

    }
}
