/*
 * Shows the signed-in user's profile page: it binds text views and icons, sends each tap to a
 * screen, a dialog, a clipboard copy or the host listener, and fills the page from two chained
 * HTTP requests. loadUserInfo runs from initViews, getUserVisibleHint and onResume. When a token
 * is stored, it posts the stored phone to the user-info endpoint, saves the returned fields in
 * PrefsHelper, and sets the hint icon and VIP tier. It then sends the returned quantity as userId
 * to the personal-center endpoint, and that result fills the name, avatar, invite code and money
 * totals on the UI thread.
 */
package com.example.yll.fragment.main;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.yll.R;
import com.example.yll.activity.DepositActivity;
import com.example.yll.activity.FankuiActivity;
import com.example.yll.activity.FensiActivity;
import com.example.yll.activity.FindOrderActivity;
import com.example.yll.activity.InivateActivity;
import com.example.yll.activity.KefuActivity;
import com.example.yll.activity.NonBackActivity;
import com.example.yll.activity.OrderActivity;
import com.example.yll.activity.QuestionActivity;
import com.example.yll.activity.ShoppingActivity;
import com.example.yll.activity.ShouCangActivity;
import com.example.yll.activity.ShouyiActivity;
import com.example.yll.activity.message_center.Message_center_Activity;
import com.example.yll.activity.setting.SettingActivity;
import com.example.yll.activity.setting.UpdateInvateActivity;
import com.example.yll.base.BaseFragment;
import com.example.yll.dialog.CopyWechatDialog;
import com.example.yll.fragment.ListenerHolder;
import com.example.yll.callback.HttpCallback;
import com.example.yll.model.OrderDetail;
import com.example.yll.model.UserProfile;
import com.example.yll.util2.ActivityNavigator;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.MoneyFormatter;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every clickable view registers this fragment as its listener, so onClick is the single
 * dispatcher and picks an action by view id.
 */
public class MyFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.me_name)
    TextView meName;
    @BindView(R.id.me_total)
    TextView meTotal;
    @BindView(R.id.me_jinri)
    TextView meJinri;
    @BindView(R.id.me_zuori)
    TextView meZuori;
    Unbinder unbinder35;
    @BindView(R.id.dai_all)
    TextView dai_all;
    @BindView(R.id.dai_fahuo)
    TextView dai_fahuo;
    @BindView(R.id.dai_shouhuo)
    TextView dai_shouhuo;
    /**
     * These views are looked up with findViewById in initViews, so unbinding does not clear them.
     */
    private ImageView me_set, me_message;
    private CircleImageView me_heart;
    private TextView me_inivit, me_copy, me_dispoit, me_day, me_yest, me_ben, me_last, me_shouyi,
            me_fensi, me_dingdan, me_inivtefirend, me_xuetang, me_teacher, me_find, me_kefu,
            me_shoucang, me_question, me_fankui;
    private LinearLayout me_line1,me_line2,line1;
    private ImageView me_tianxie;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initViews(View view) {
        // Binding must come first, because dai_all, dai_fahuo and dai_shouhuo are @BindView fields
        // and would still be null for the listener calls just below.
        unbinder35 = ButterKnife.bind(this,view);
        dai_all.setOnClickListener(this);
        dai_fahuo.setOnClickListener(this);
        dai_shouhuo.setOnClickListener(this);

        me_set = view.findViewById(R.id.me_set);
        me_set.setOnClickListener(this);

        // Gets no click listener; loadUserInfo only toggles its visibility.
        me_tianxie =view.findViewById(R.id.me_tianxie);

        me_line1 =view.findViewById(R.id.me_line1);
        me_line1.setOnClickListener(this);

        me_line2 =view.findViewById(R.id.me_line2);
        me_line2.setOnClickListener(this);

        me_message = view.findViewById(R.id.me_message);
        me_message.setOnClickListener(this);

        me_heart = view.findViewById(R.id.me_heart);
        me_heart.setOnClickListener(this);

        me_inivit = view.findViewById(R.id.me_inivit);
        me_inivit.setOnClickListener(this);

        me_copy = view.findViewById(R.id.me_copy);
        me_copy.setOnClickListener(this);

        me_dispoit = view.findViewById(R.id.me_dispoit);
        me_dispoit.setOnClickListener(this);

        me_day = view.findViewById(R.id.me_day);
        me_day.setOnClickListener(this);

        me_yest = view.findViewById(R.id.me_yest);
        me_yest.setOnClickListener(this);

        me_ben = view.findViewById(R.id.me_ben);
        me_ben.setOnClickListener(this);

        me_last = view.findViewById(R.id.me_last);
        me_last.setOnClickListener(this);

        me_shouyi = view.findViewById(R.id.me_shouyi);
        me_shouyi.setOnClickListener(this);

        me_fensi = view.findViewById(R.id.me_fensi);
        me_fensi.setOnClickListener(this);

        me_dingdan = view.findViewById(R.id.me_dingdan);
        me_dingdan.setOnClickListener(this);

        me_inivtefirend = view.findViewById(R.id.me_inivtefirend);
        me_inivtefirend.setOnClickListener(this);

        me_xuetang = view.findViewById(R.id.me_xuetang);
        me_xuetang.setOnClickListener(this);

        me_teacher = view.findViewById(R.id.me_teacher);
        me_teacher.setOnClickListener(this);

        me_find = view.findViewById(R.id.me_find);
        me_find.setOnClickListener(this);

        me_kefu = view.findViewById(R.id.me_kefu);
        me_kefu.setOnClickListener(this);

        me_shoucang = view.findViewById(R.id.me_shoucang);
        me_shoucang.setOnClickListener(this);

        me_question = view.findViewById(R.id.me_question);
        me_question.setOnClickListener(this);

        me_fankui = view.findViewById(R.id.me_fankui);
        me_fankui.setOnClickListener(this);

        line1 = view.findViewById(R.id.line1);
        line1.setOnClickListener(this);

        dai_all.setOnClickListener(this);
        dai_fahuo.setOnClickListener(this);
        dai_shouhuo.setOnClickListener(this);

        // Assigned before loadUserInfo runs, because its callbacks write the tier label and image
        // into these views.
        vipImage= view.findViewById(R.id.me_vip_img);
        vipName=view.findViewById(R.id.me_vip_name);
        inviteButton=view.findViewById(R.id.me_yaoqing);
        inviteButton.setOnClickListener(this);
        // Called last so that every view the callbacks touch is already assigned.
        loadUserInfo();

    }

    @Override
    protected void onViewDestroyed(Context context) {
        // Releases the binding kept by initViews; afterwards meName is null, which the profile
        // callback checks before writing to views.
        unbinder35.unbind();
    }

    @Override
    protected void lazyLoad(Context context) {

    }
    /**
     * Each read of the visibility hint also starts a new profile request chain; the returned value
     * is the superclass's.
     */
    @Override
    public boolean getUserVisibleHint() {
        loadUserInfo();
        return super.getUserVisibleHint();
    }

    @Override
    public void onClick(View view) {

        // Stays null for cases that navigate through ActivityNavigator instead.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.me_inivtefirend:
                ActivityNavigator.start(getContext(), InivateActivity.class);
                break;
            case R.id.line1:
                // Opens NonBackActivity with a fixed web address under the key "web".
                intent = new Intent(context, NonBackActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("web", "http://app-host.example:5020/newread");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.me_set:

                intent = new Intent(context, SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.me_kefu:
                intent = new Intent(context, KefuActivity.class);
                startActivity(intent);
                break;
            case R.id.me_copy:
                // strip the "邀请码: " prefix to keep only the code
                String inviteCode = me_inivit.getText().toString().substring(5, me_inivit.getText().toString().length());
                // loadUserInfo sets the text in the form "邀请码: AB12", so substring(5) skips those
                // five characters and yields "AB12"; text shorter than five characters makes
                // substring throw StringIndexOutOfBoundsException. The code is saved under "copy"
                // before it is put on the clipboard.
                PrefsHelper.getInstance().putString("copy", inviteCode);
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

                cm.setText(inviteCode);
                showToast("复制成功");
                break;
            case R.id.me_message:
                ActivityNavigator.start(getContext(), Message_center_Activity.class);
                break;
            case R.id.me_question:
                ActivityNavigator.start(getContext(), QuestionActivity.class);
                break;
            case R.id.me_dispoit:
                ActivityNavigator.start(getContext(), DepositActivity.class);
                break;
            // These five summary and earnings views all lead to the same ShouyiActivity.
            case R.id.me_line1:
            case R.id.me_line2:
            case R.id.me_shouyi:
            case R.id.me_yest:
            case R.id.me_day:
                ActivityNavigator.start(getContext(), ShouyiActivity.class);
                break;

            case R.id.me_yaoqing:
                ActivityNavigator.start(getContext(), UpdateInvateActivity.class);
                break;
            case R.id.me_find:
                ActivityNavigator.start(getContext(), FindOrderActivity.class);
                break;
            case R.id.me_teacher:
                new CopyWechatDialog(context).setupViews();
                break;

            case R.id.me_shoucang:
                ActivityNavigator.start(getContext(), ShouCangActivity.class);
                break;
            case R.id.me_fankui:
                ActivityNavigator.start(getContext(), FankuiActivity.class);
                break;
            case R.id.me_dingdan:
                ActivityNavigator.start(getContext(), OrderActivity.class);
                break;
            case R.id.me_fensi:
                ActivityNavigator.start(getContext(), FensiActivity.class);
                break;
            case R.id.me_xuetang:
                // Does not start an activity; it passes index 3 through the static
                // ListenerHolder.listener, which must be set before this tap or the call throws
                // NullPointerException.
                ListenerHolder.listener.onPositionSelected(3);
                break;
            // The three order shortcuts differ only in the int extra "length": 0 for dai_all, 1
            // for dai_fahuo, 2 for dai_shouhuo.
            case R.id.dai_all:

                intent = new Intent(context, ShoppingActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putInt("length", 0);
                intent.putExtras(bundle1);
                startActivity(intent);
                break;
            case R.id.dai_fahuo:
                intent = new Intent(context, ShoppingActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("length", 1);
                intent.putExtras(bundle2);
                startActivity(intent);
                break;
            case R.id.dai_shouhuo:
                intent = new Intent(context, ShoppingActivity.class);
                Bundle bundle3 = new Bundle();
                bundle3.putInt("length", 2);
                intent.putExtras(bundle3);
                startActivity(intent);
                break;


        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Takes the view built by BaseFragment and binds it; initViews then binds again, and its
        // Unbinder is the one that onViewDestroyed releases.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        initViews(view);
        return view;
    }

    /**
     * Package-private fields assigned in initViews.
     */
    ImageView vipImage;
    TextView vipName;
    TextView inviteButton;
    /**
     * Starts the user-info request, then a personal-center request that depends on its result.
     * Both error callbacks are empty, so a failure leaves the page and the stored values as they
     * were.
     */
    private void loadUserInfo(){
        String phone = PrefsHelper.getInstance().getString("phone");
        String token = PrefsHelper.getInstance().getString("token");
        // With an empty stored token no request is sent and every view keeps its current content.
        if(!token.equals("")){
            RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/getUserInfo", "param", phone, new HttpCallback() {
                @Override
                public void onSuccess(String s) {
                    // The user-info response is parsed as OrderDetail and its fields are stored
                    // under the keys: phone from getPhone, userid from getQuantity, relationId
                    // from getOrderNo, taobaoGrant from getPriority. The "" + prefix turns a null
                    // field into the text "null".
                    OrderDetail orderDetail = GsonUtil.getInstance().fromJson(s, OrderDetail.class);
                    PrefsHelper.getInstance().putString("phone", "" + orderDetail.getPhone());
                    PrefsHelper.getInstance().putString("userid", "" + orderDetail.getQuantity());
                    PrefsHelper.getInstance().putString("relationId", "" + orderDetail.getOrderNo());
                    PrefsHelper.getInstance().putString("taobaoGrant", "" + orderDetail.getPriority());
                    // the hint icon shows while this profile value is still missing
                    if (orderDetail.getExpressNo() == null || orderDetail.getExpressNo().equals("")) {
                        me_tianxie.setVisibility(View.VISIBLE);
                    } else {
                        me_tianxie.setVisibility(View.GONE);
                    }
                    // A total of 0, 1 or 2 picks one of three tier labels and images; any other
                    // value leaves the previous tier on screen.
                    if (orderDetail.getTotal() == 0) {
                        vipName.setText("白银VIP");
                        vipImage.setBackgroundResource(R.mipmap.mine_vip_by);
                    } else if (orderDetail.getTotal() == 1) {
                        vipName.setText("黄金VIP");
                        vipImage.setBackgroundResource(R.mipmap.mine_vip_hj);
                    } else if (orderDetail.getTotal() == 2) {
                        vipName.setText("钻石VIP");
                        vipImage.setBackgroundResource(R.mipmap.mine_vip_zs);
                    }

                    // Runs only after the first request succeeds, because it sends getQuantity
                    // from that response as userId.
                    RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/getPersonalCenter", "userId", "" + orderDetail.getQuantity(), new HttpCallback() {
                        @Override
                        public void onSuccess(String s) {
                            UserProfile userProfile = GsonUtil.getInstance().fromJson(s, UserProfile.class);
                            // getActivity returns null once the fragment is detached, and the
                            // update is then dropped.
                            final Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // meName is null after onViewDestroyed unbinds, so this skips
                                    // writing into a destroyed view.
                                    if (meName == null) {
                                        return;
                                    }
                                    // The name text comes from getAvatar, and Glide loads the
                                    // image given by getNickname into me_heart.
                                    meName.setText(userProfile.getAvatar());
                                    Glide.with(context)
                                            .load(userProfile.getNickname())
                                            .into(me_heart);
                                    PrefsHelper.getInstance().putString("avatar", orderDetail.getRemark());
                                    PrefsHelper.getInstance().putString("getNickname", userProfile.getAvatar());
                                    PrefsHelper.getInstance().putString("Level", "" + userProfile.getAge());
                                    PrefsHelper.getInstance().putString("Invitation", userProfile.getAddress());
                                    // Uses the same five-character prefix that the me_copy click
                                    // strips with substring(5).
                                    me_inivit.setText("邀请码: " + userProfile.getAddress());
                                    // Amounts arrive in hundredths and are divided by 100.0 before
                                    // formatting, so 1234 becomes 12.34.
                                    meTotal.setText("¥" + MoneyFormatter.format(userProfile.getLevel() / 100.0));
                                    meJinri.setText("¥" + MoneyFormatter.format(userProfile.getRank() / 100.0));
                                    meZuori.setText("¥" + MoneyFormatter.format(userProfile.getScore() / 100.0));
                                    // The month lines separate label and amount with a tab
                                    // character.
                                    me_ben.setText("本月:\t¥" + MoneyFormatter.format(userProfile.getTotal() / 100.0));
                                    me_last.setText("上月:\t¥" + MoneyFormatter.format(userProfile.getDays() / 100.0));
                                }
                            });
                        }

                        @Override
                        public void onResult(boolean b) {
                        }

                        @Override
                        public void onError(String s) {
                        }
                    });
                }

                @Override
                public void onResult(boolean b) {

                }

                @Override
                public void onError(String s) {

                }
            });
        }
    }

    /**
     * Refreshes the profile each time the fragment resumes, in addition to the initViews and
     * visibility-hint calls.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadUserInfo();
    }
}
