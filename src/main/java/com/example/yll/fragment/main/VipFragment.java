/*
 * Shows the VIP coupon screen: a header filled from saved preferences (avatar, nickname,
 * invitation code), a coupon balance fetched on every resume, a row of products loaded from the
 * server, and a container that swaps among three task fragments. initViews binds the views, fills
 * the header, adds the first task fragment through the child fragment manager and starts the
 * product request. Later radio clicks go through onViewClicked to replaceFragment, which reuses
 * that same manager. Both network callbacks check their target view for null, because unbinding
 * clears the bound fields while a request may still be pending.
 */
package com.example.yll.fragment.main;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.example.yll.callback.HttpCallback;
import com.example.yll.fragment.VipTaskFragments1;
import com.example.yll.fragment.VipTaskFragments2;
import com.example.yll.fragment.VipTaskFragments3;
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

/*
简介:点券界面
 */
public class VipFragment extends BaseFragment {
    @BindView(R.id.vip_img)
    CircleImageView vipImg;//用户图片
    @BindView(R.id.vip_invite)
    TextView vipInvite;//邀请码
    @BindView(R.id.vip_venosa)
    TextView vipVenosa;
    @BindView(R.id.vip_name)
    TextView vipName;

    @BindView(R.id.vip_gr)
    RadioGroup vipGr;//布局
    @BindView(R.id.vip_ff)
    FrameLayout vipFf;//Fragment布局
    @BindView(R.id.vip_grid2)
    RecyclerView vip_grid2;//vip定制专区
    /**
     * Set by addFragment; replaceFragment uses it without checking, so addFragment must run first.
     */
    FragmentManager fragmentManager;//Fragment管理
    private GridItemAdapter productAdapter;
    String userToken;
    /**
     * Static, so it is reachable without a fragment instance; onDestroyView resets it to null, so
     * readers must allow for null.
     */
    public static NestedScrollView scrollView;//滑动控件
    @BindView(R.id.vip_mine)
    ImageView vip_mine;

    @BindView(R.id.vip_copy)
    TextView vip_copy;
    @BindView(R.id.zs_vip)
    RelativeLayout zs_vip;
    /**
     * Backing list shared with productAdapter; the request callback clears and refills it in place
     * so the adapter keeps the same reference.
     */
    private List<ShopInfo> products = new ArrayList<>();
    /**
     * Created once in initViews and reused on every radio switch, so each tab always shows the
     * same instance.
     */
    Fragment taskFragment1;
    Fragment taskFragment2;
    Fragment taskFragment3;

    /**
     * Two bindings of the same fragment; each is released in a different teardown hook, and
     * unbinding one twice throws.
     */
    Unbinder contentUnbinder, viewUnbinder;


    @Override
    protected void initViews(View view) {
        scrollView = view.findViewById(R.id.scroll_vip);
        // Must happen before the header fields below are used, otherwise they are still null.
        contentUnbinder = ButterKnife.bind(this, view);
        userToken = PrefsHelper.getInstance().getString("token");

        //获取用户头像
        String avatar = PrefsHelper.getInstance().getString("avatar");
        //获取邀请码
        String invitation = PrefsHelper.getInstance().getString("Invitation");
        vipInvite.setText("邀请码:\t" + invitation);
        Glide.with(context).load(avatar).into(vipImg);
        //获取昵称
        String getNickname = PrefsHelper.getInstance().getString("getNickname");
        vipName.setText(getNickname);
        //第一个任务fragment添加到vip_ff
        taskFragment1 = new VipTaskFragments1();
        taskFragment2 = new VipTaskFragments2();
        taskFragment3 = new VipTaskFragments3();
        addFragment(taskFragment1);

        productAdapter = new GridItemAdapter(R.layout.quan_item, products, context);
        vip_grid2.setAdapter(productAdapter);
        // Products are requested only when a non-empty token is stored.
        if (!userToken.equals("")) {
            String target = Constants.BASE_URL + "/api-user/getProductList";
            RequestDataUtils.postForm(target, "", "", new HttpCallback() {
                @Override
                public void onSuccess(String result) {
                    // The server may answer with the literal text "null"; the view check skips the
                    // update when the bindings were cleared before the reply arrived.
                    if (!result.equals("null") && vip_grid2 != null) {
                        products.clear();
                        List<ShopInfo> productDate = (List<ShopInfo>) GsonUtil.getInstance().fromJson(result, new TypeToken<List<ShopInfo>>() {}.getType());
                        //列数至少为1，空列表时不抛异常
                        vip_grid2.setLayoutManager(new GridLayoutManager(getActivity(), Math.max(1, productDate.size())));
                        products.addAll(productDate);
                        // Full refresh, because the whole list was cleared and rebuilt.
                        productAdapter.notifyDataSetChanged();
                    }
                }


                @Override
                public void onError(String msg) { showToast(msg); }


                @Override
                public void onResult(boolean isSuccess) {
                }
            });
        }
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(VipFragment.this.context, DingzhiActivity.class);
                    Bundle bundle = new Bundle();
                    // The cast requires the ShopInfo at position to be Parcelable; position
                    // indexes the same list the adapter displays.
                    bundle.putParcelable("DouGoodsBean", (Parcelable) products.get(position));
                    intent.putExtras(bundle);
                    startActivity(intent);

            }
        });
    }

    private void addFragment(Fragment fragment) {
        //Fragment管理
        fragmentManager = getChildFragmentManager();
        // The child manager ties the task fragments to this fragment rather than to the activity.
        fragmentManager.beginTransaction().add(R.id.vip_ff, fragment).commit();
    }

    public void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replace removes whatever sits in vip_ff before adding the given fragment, so only one
        // task fragment is shown at a time.
        transaction.replace(R.id.vip_ff, fragment);
        transaction.commit();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Second binding of the root view, released in onDestroyView.
        viewUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the static reference so the destroyed layout is not kept alive.
        scrollView = null;
        viewUnbinder.unbind();
    }

    @Override
    protected void onViewDestroyed(Context context) {
        // Releases the binding made in initViews.
        contentUnbinder.unbind();
    }

    @Override
    protected void lazyLoad(Context mContext) {
        //获取用户头像
        String avatar = PrefsHelper.getInstance().getString("avatar");
        //获取邀请码
        String invitation = PrefsHelper.getInstance().getString("Invitation");
        //避免出现空指针
        if (vipInvite != null) {
            vipInvite.setText("邀请码:\t" + invitation);
            Glide.with(context).load(avatar).into(vipImg);
            //获取昵称
            String getNickname = PrefsHelper.getInstance().getString("getNickname");
            vipName.setText(getNickname);
        }
    }



    @Override
    protected void initData(Context context) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The balance is refreshed on every resume, only for a non-empty token, and this request
        // also sends the token.
        if (!userToken.equals("")) {
            String target = Constants.BASE_URL + "/api-user/xdCount/get";
            RequestDataUtils.postFormWithToken(target, "", "", new HttpCallback() {
                @Override
                public void onSuccess(String result) {
                    if (!result.equals("null") && vipVenosa != null) {
                        int dot = result.indexOf(".");
                        // Keeps only the integer part, without rounding: "12.50" becomes "12", and
                        // "7" stays "7".
                        String amount = dot >= 0 ? result.substring(0, dot) : result;
                        vipVenosa.setText(amount);//点券
                    }
                }

                @Override
                public void onError(String msg) {
                    showToast(msg);
                }

                @Override
                public void onResult(boolean isSuccess) {
                }
            });
        }
    }

    @OnClick(value = {R.id.vip_name, R.id.vip_rb1, R.id.vip_rb2, R.id.vip_rb3, R.id.vip_back, R.id.vip_ff, R.id.vip_gr, R.id.vip_mine, R.id.vip_copy
    })
    public void onViewClicked(View view) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // vip_name, vip_gr, vip_ff and vip_back are bound to this handler but take no action.
        switch (view.getId()) {
            case R.id.vip_name:
            case R.id.vip_gr:
            case R.id.vip_ff:
                break;
            case R.id.vip_rb1:
                replaceFragment(taskFragment1);
                break;
            case R.id.vip_rb2:
                replaceFragment(taskFragment2);
                break;
            case R.id.vip_rb3:
                replaceFragment(taskFragment3);
                break;
            case R.id.vip_back:
                break;
            case R.id.vip_mine:
                //点券明细按钮
                Intent intent = new Intent(context, MineToukaActivity.class);
                // Passes the balance as currently displayed, which is the last value set in
                // onResume.
                intent.putExtra("kata", vipVenosa.getText().toString());
                startActivity(intent);
                break;

            case R.id.vip_copy:
                //复制邀请码
                String copy = PrefsHelper.getInstance().getString("Invitation");
                // The code is also saved under the "copy" key before it goes to the clipboard.
                PrefsHelper.getInstance().putString("copy", copy);
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(copy);
                showToast("复制成功");
                break;
        }
        transaction.commit();

    }

}
