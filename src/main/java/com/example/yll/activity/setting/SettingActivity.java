/*
 * Shows and edits the signed-in user's profile and app settings. ButterKnife fills the view fields
 * in onCreate. loadUserInfo runs from initListeners and on every onResume: it posts to
 * getUserInfo, parses the reply into OrderDetail and fills the rows on the UI thread.
 * onViewClicked routes each tap. Some rows open other screens. The avatar runs a token request, a
 * file upload and a profile update, in that order. Logout clears the stored wx and token keys
 * before opening the phone login screen.
 */
package com.example.yll.activity.setting;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.yll.MyApplication;
import com.example.yll.R;
import com.example.yll.activity.MainActivity;
import com.example.yll.activity.ManagerAddressACtivity;
import com.example.yll.activity.PhoneLoginActivity;
import com.example.yll.activity.PrivacyActivity;
import com.example.yll.activity.UpdateWxActivity;
import com.example.yll.activity.Update_Phone_Activity;
import com.example.yll.activity.WebViewActivity;
import com.example.yll.activity.login.Forgot_password_Activity;
import com.example.yll.base.BaseActivity;
import com.example.yll.callback.HttpCallback;
import com.example.yll.model.OrderDetail;
import com.example.yll.dialog.BirthdayDialog;
import com.example.yll.dialog.GenderDialog;
import com.example.yll.config.Constants;
import com.example.yll.util.CacheUtil;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.MoneyFormatter;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends BaseActivity {


    /**
     * Each annotated field stays null until ButterKnife.bind in onCreate finds the view with the
     * matching id, so no handler here may run before that bind.
     */
    @BindView(R.id.iv_back)
    ImageButton mIVBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.me_heart)
    CircleImageView meHeart;
    /**
     * The tv_user_* fields typed LinearLayout are whole clickable rows, while the *_text and *_tv
     * TextViews beside them hold the values that loadUserInfo writes.
     */
    @BindView(R.id.tv_user_name)
    LinearLayout tvUserName;
    @BindView(R.id.tv_user_sex)
    LinearLayout tvUserSex;
    @BindView(R.id.tv_user_wx)
    LinearLayout tvUserWx;
    @BindView(R.id.tv_user_wz)
    TextView tvUserWz;
    @BindView(R.id.tv_user_birthday)
    LinearLayout tvUserBirthday;
    @BindView(R.id.tv_user_phone)
    LinearLayout tvUserPhone;
    @BindView(R.id.setting_tao_bao_empower_lien)
    LinearLayout setting_tao_bao_empower_lien;
    @BindView(R.id.tv_user_name_text)
    TextView tvUserNameText;
    @BindView(R.id.tv_user_sex_tv)
    TextView tvUserSexText;
    @BindView(R.id.tv_user_wx_text)
    TextView tvUserWxText;
    @BindView(R.id.tv_user_birthday_text)
    TextView tvUserBirthdayText;
    @BindView(R.id.tv_user_phone_text)
    TextView tvUserPhoneText;
    /**
     * These two check boxes mirror the bound state from the server and are hidden and disabled
     * once loadUserInfo sees a bound account.
     */
    @BindView(R.id.setting_tao_bao_empower_icon)
    CheckBox settingTaoBaoEmpowerIcon;
    @BindView(R.id.setting_WX_empower_icon)
    CheckBox settingWXEmpowerIcon;
    @BindView(R.id.tv_user_address_tv)
    TextView tv_user_address_tv;
    @BindView(R.id.tv_amend_password)
    LinearLayout tvAmendPassword;
    @BindView(R.id.setting_tao_bao_empower_text)
    TextView settingTaoBaoEmpowerText;
    @BindView(R.id.tv_set_clear_cache_text)
    TextView tvSetClearCacheText;
    @BindView(R.id.tv_set_clear_cache)
    LinearLayout tvSetClearCache;
    @BindView(R.id.tv_set_login_state)
    TextView tvSetLoginState;
    @BindView(R.id.tv_set_regard_text)
    TextView tvSetRegardText;
    @BindView(R.id.tv_set_regard)
    LinearLayout tvSetRegard;
    @BindView(R.id.tv_set_privacy)
    LinearLayout tvSetPrivacy;
    @BindView(R.id.tv_user_supriod_tv)
    TextView tv_user_supriod_tv;
    @BindView(R.id.tv_user_zsname_tv)
    TextView tv_user_zsname_tv;
    @BindView(R.id.shimin)
    ImageView shimin;


    /**
     * One handler serves every id in this list, so a new clickable view needs both its id here and
     * a case in the switch, or taps on it are ignored.
     */
    @OnClick({R.id.me_heart, R.id.tv_set_clear_cache, R.id.tv_set_login_state, R.id.iv_back, R.id.tv_user_address_tv, R.id.tv_set_regard, R.id.tv_set_privacy, R.id.tv_user_name, R.id.tv_user_birthday, R.id.tv_user_sex, R.id.tv_user_wx, R.id.tv_user_wz, R.id.tv_user_phone, R.id.setting_tao_bao_empower_lien, R.id.setting_tao_bao_empower_icon, R.id.setting_WX_empower_icon, R.id.tv_amend_password, R.id.tv_user_zsname_tv})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            // Starts MainActivity and then finishes, so the back button always leads to the main
            // screen rather than to whatever screen opened this one.
            case R.id.iv_back:
                Intent i = new Intent(SettingActivity.this, MainActivity.class);
                startActivity(i);
                finish();
                break;
            case R.id.me_heart:
                final b.r.a.a_2.b_2 photodialog = new b.r.a.a_2.b_2(SettingActivity.this);
                photodialog.b(true);
                photodialog.a(true);
                photodialog.a("拍照", "相册", "取消");
                photodialog.a(Color.BLACK);
                photodialog.b(100, 100);
                photodialog.a(1, 1);
                // The callback receives a file path, shows that file in the avatar view at once,
                // then uploads it, so the view changes before the server has accepted anything.
                photodialog.a(new b.r.a.a_2.c_2() {
                    @Override
                    public void a(final String path) {
                        Picasso.with(context).load(new File(path)).into(meHeart);
                        // Connect timeout 10 and response timeout 60 over HTTPS. When UPLOAD_URL
                        // is set, the zone is pinned to its host, and HTTPS is kept only if its
                        // scheme is https; for example, an http URL turns HTTPS off.
                        final Configuration.Builder builder = new Configuration.Builder().connectTimeout(10).useHttps(true).responseTimeout(60);
                        // Uploads go to Constants.UPLOAD_URL when one is set (the stand-in server).
                        if (Constants.UPLOAD_URL != null) {
                            Uri upload = Uri.parse(Constants.UPLOAD_URL);
                            builder.zone(new FixedZone(new String[]{upload.getAuthority()})).useHttps("https".equals(upload.getScheme()));
                        }
                        final Configuration uploadConfig = builder.build();
                        //向服务器请求七牛上传凭证
                        RequestDataUtils.postForm(Constants.BASE_URL + "/api-user/qiniu/token", "", "", new HttpCallback() {
                            @Override
                            public void onSuccess(String s) {
                                String uptoken1 = null;//上传密钥初始化
                                String uptoken = null;//上传密钥初始化
                                uptoken = s;
                                //此处需将服务器标点转化成请求标点
                                uptoken1 = uptoken.replace("\\u003d", "=");
                                uptoken1 = uptoken1.substring(1, uptoken1.length() - 1);
                                // The key argument is null, so the stored object's name is read
                                // back from the response's key field below, and it becomes part of
                                // the avatar URL.
                                new UploadManager(uploadConfig).put(path, null, uptoken1, new UpCompletionHandler() {
                                    @Override
                                    public void complete(String key,ResponseInfo responseInfo,JSONObject response) {
                                        if (responseInfo.isOK()) {//上传成功
                                            //将上传后的图片地址提交给服务器
                                            HashMap<String, Object> params = new HashMap<String, Object>();
                                            params.put("id",PrefsHelper.getInstance().getString("userid"));
                                            try {
                                                params.put("avatar","http://cdn.example/"+response.getString("key"));

                                                RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-user/updatePersonalCenterSet", params, new HttpCallback() {
                                                    @Override
                                                    public void onSuccess(String s) {

                                                    }

                                                    @Override
                                                    public void onResult(boolean b) {

                                                    }

                                                    @Override
                                                    public void onError(String errorMsg) {
                                                        showToast(errorMsg);
                                                    }
                                                });
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                showToast("头像上传失败");
                                            }
                                        } else {
                                            showToast("头像上传失败");
                                        }
                                    }
                                }, null);
                            }

                            @Override
                            public void onResult(boolean b) {

                            }

                            @Override
                            public void onError(String errorMsg) {
                                showToast(errorMsg);
                            }
                        });
                    }
                });
                break;
            case R.id.tv_set_clear_cache:
                // Clears first and then reads the size again, so the label shows what is left
                // after clearing rather than the old total.
                CacheUtil.clearAllCache(context);
                try {
                    tvSetClearCacheText.setText(CacheUtil.getTotalCacheSize(context));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_set_login_state:


                // Logout removes the wx and token keys and resets both Constants flags to 0 before
                // opening the phone login screen. finish keeps this screen off the back stack.
                PrefsHelper.getInstance().remove("wx");
                PrefsHelper.getInstance().remove("token");
                Constants.typeA = 0;
                Constants.typeB = 0;
                Intent intent = new Intent(SettingActivity.this, PhoneLoginActivity.class);
                startActivity(intent);
                finish();



                break;

            case R.id.tv_user_address_tv:
                Intent ss = new Intent(SettingActivity.this, ManagerAddressACtivity.class);
                startActivity(ss);
                break;
            case R.id.tv_set_regard:
                Intent s1 = new Intent(SettingActivity.this, AboutActivity.class);
                startActivity(s1);
                break;
            case R.id.tv_set_privacy:
                Intent s2 = new Intent(SettingActivity.this, PrivacyActivity.class);
                startActivity(s2);
                break;
            case R.id.tv_user_name:
                // Passes the current name under "name" with request code 120. onActivityResult
                // matches that code to store and show the edited name.
                Intent it01 = new Intent(SettingActivity.this, UpdateNameActivity.class);//你要转向的Activity
                Bundle bundle1 = new Bundle();
                bundle1.putString("name", tvUserNameText.getText().toString());
                it01.putExtras(bundle1);
                startActivityForResult(it01, 120);
                break;
            case R.id.tv_user_sex:
                // Only the on-screen text changes here. This handler sends nothing to the server,
                // and the next loadUserInfo writes the sex field from the server again.
                GenderDialog genderDialog = new GenderDialog(this) {
                    @Override
                    public void onGenderSelected(String gender) {

                        tvUserSexText.setText(gender);
                    }

                    @Override
                    public void onCancelClicked() {

                    }
                };
                genderDialog.show();

                break;
            case R.id.tv_user_birthday:

                // Like the gender dialog, the chosen date only updates the label, and a later
                // loadUserInfo replaces it with the server's value.
                BirthdayDialog birthdayDialog = new BirthdayDialog(this) {
                    @Override
                    public void onDateSelected(String date) {
                        tvUserBirthdayText.setText("");
                        tvUserBirthdayText.setText(date);

                    }

                    @Override
                    public void onCancel() {
                    }

                };
                birthdayDialog.show();

                break;
            case R.id.tv_user_wx:

                // Stores wx=heb and sets wxLoginType to "0" before sending the auth request. The
                // setting_WX_empower_icon case repeats these exact steps, so a change to one
                // should be made to both.
                PrefsHelper.getInstance().putString("wx", "heb");
                MoneyFormatter.wxLoginType = "0";
                final MyApplication myApplication = MyApplication.getInstance();
                // Without the client app installed, nothing is registered or sent and only a toast
                // appears. Otherwise the app registers with APP_ID and asks for the
                // snsapi_userinfo scope.
                if (myApplication.wxApi.isWXAppInstalled()) {
                    myApplication.wxApi.registerApp(APP_ID);
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";//应用的作用域
                    myApplication.wxApi.sendReq(req);
                } else {
                    showToast("还未安装客户端");
                }

                break;
            case R.id.tv_user_wz:
                Intent s = new Intent(SettingActivity.this, UpdateWxActivity.class);
                Bundle ss12 = new Bundle();
                ss12.putString("name", tvUserWz.getText().toString());
                s.putExtras(ss12);
                startActivity(s);
                break;
            case R.id.tv_user_phone:
                Intent s3 = new Intent(SettingActivity.this, Update_Phone_Activity.class);
                startActivity(s3);

                break;
            case R.id.tv_amend_password:
                Intent s4 = new Intent(SettingActivity.this, Forgot_password_Activity.class);
                Bundle ss121 = new Bundle();
                // The password screen receives "name" set to "1" from this entry point.
                ss121.putString("name", "1");
                s4.putExtras(ss121);
                startActivity(s4);
                break;
            // The row and its check box both open WebViewActivity. loadUserInfo makes both
            // unclickable once the account is bound.
            case R.id.setting_tao_bao_empower_lien:
                Intent s21 = new Intent(SettingActivity.this, WebViewActivity.class);
                startActivity(s21);
                break;
                case R.id.tv_user_zsname_tv:
                Intent s32 = new Intent(SettingActivity.this, Auther_Activity.class);
                startActivity(s32);
                    break;
            case R.id.setting_tao_bao_empower_icon:
                Intent s21_ = new Intent(SettingActivity.this, WebViewActivity.class);
                startActivity(s21_);

                break;
            case R.id.setting_WX_empower_icon:
                PrefsHelper.getInstance().putString("wx", "heb");
                MoneyFormatter.wxLoginType = "0";
                final MyApplication myApplication2 = MyApplication.getInstance();
                if (myApplication2.wxApi.isWXAppInstalled()) {
                    myApplication2.wxApi.registerApp(APP_ID);
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";//应用的作用域
                    myApplication2.wxApi.sendReq(req);
                } else {
                    showToast("还未安装客户端");
                }

                break;

        }


    }

    @Override
    protected void initListeners() {

        // The returned user id is read and discarded, so this line has no effect on the screen.
        PrefsHelper.getInstance().getString("userid");

        loadUserInfo();


    }

    /**
     * Refreshes the cache size, then asks the server for the profile. Because onResume calls it
     * too, returning from any editor screen reloads every field from the server.
     */
    public void loadUserInfo() {

        String token = PrefsHelper.getInstance().getString("token");

        try {
            tvSetClearCacheText.setText(CacheUtil.getTotalCacheSize(context));
        } catch (Exception e) {
            e.printStackTrace();
        }

        final String url = Constants.BASE_URL + "/api-user/getUserInfo";
        RequestDataUtils.postForm(url, "", "", new HttpCallback() {
            @Override
            public void onSuccess(String s) {

                // An empty reply leaves every view as it was. Any other reply is parsed into
                // OrderDetail and applied in one runOnUiThread block, because view updates belong
                // on the main thread.
                if (!s.equals("")) {

                    final OrderDetail orderDetail = GsonUtil.getInstance().fromJson(s, OrderDetail.class);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The server's remark field is loaded as the avatar image and the
                            // address field as the display name.
                            Glide.with(context).load(orderDetail.getRemark()).into(meHeart);
                            tvUserNameText.setText(orderDetail.getAddress());

                            // A status of 0 shows male; every other value, including unexpected
                            // ones, shows female.
                            if (orderDetail.getStatus() == 0) {
                                tvUserSexText.setText("男");
                            } else {
                                tvUserSexText.setText("女");
                            }

                            // A null value leaves the WeChat-id label untouched, while an empty
                            // string shows the prompt asking the user to fill it in.
                            if (orderDetail.getExpressNo() != null) {
                                if (!orderDetail.getExpressNo().equals("")) {
                                    tvUserWz.setText(orderDetail.getExpressNo());
                                } else {
                                    tvUserWz.setText("请填写您的微信号");
                                }
                            }
                            // A null creation time shows the fixed default date 1970-01-01 instead
                            // of an empty label.
                            if (orderDetail.getCreateTime() == null) {
                                tvUserBirthdayText.setText("1970-01-01");
                            } else {
                                tvUserBirthdayText.setText(orderDetail.getCreateTime());
                            }
                            // Needs a phone string of at least seven characters. The first three
                            // are kept, four stars are added and the text from index 7 on is kept,
                            // so 13812345678 becomes 138****5678.
                            String temp = orderDetail.getPhone();
                            String re = "****";
                            //隐藏手机号中间四位
                            String phone = temp.substring(0, 3) + re + temp.substring(7);
                            tvUserPhoneText.setText(phone);

                            // The 0 branch only sets the text and unchecks the box. It never
                            // restores visibility or clickability, so after a nonzero reply the
                            // views stay hidden until the activity is recreated. The nonzero
                            // branch also stores istaobao=true.
                            if (orderDetail.getPriority() == 0) {
                                settingTaoBaoEmpowerText.setText("未授权");
                                settingTaoBaoEmpowerIcon.setChecked(false);
                            } else {

                                settingTaoBaoEmpowerText.setText("已授权");
                                settingTaoBaoEmpowerIcon.setChecked(true);
                                settingTaoBaoEmpowerIcon.setEnabled(false);
                                settingTaoBaoEmpowerIcon.setVisibility(View.GONE);
                                settingTaoBaoEmpowerIcon.setClickable(false);
                                setting_tao_bao_empower_lien.setClickable(false);
                                PrefsHelper.getInstance().putString("istaobao", "true");
                            }

                            // A non-null shop name counts as bound: the check box is hidden and
                            // disabled and the whole WeChat row stops taking clicks.
                            if (orderDetail.getShopName() == null) {
                                tvUserWxText.setText("未绑定");
                                settingWXEmpowerIcon.setChecked(false);
                            } else {
                                settingWXEmpowerIcon.setVisibility(View.GONE);
                                tvUserWxText.setText("已授权");
                                settingWXEmpowerIcon.setChecked(true);
                                settingWXEmpowerIcon.setEnabled(false);
                                settingWXEmpowerIcon.setClickable(false);
                                tvUserWx.setClickable(false);
                            }


                            // The local copy is not used; the buyer name goes straight into its
                            // label on the next line.
                            String name = orderDetail.getBuyerName();


                            tv_user_supriod_tv.setText(orderDetail.getBuyerName());


                            // A non-null pay time counts as verified and hides the shimin image.
                            // The unverified branch leaves that image and the row's clickability
                            // as they were.
                            if (orderDetail.getPayTime() != null) {

                                tv_user_zsname_tv.setText("已认证");
                                shimin.setVisibility(View.GONE);
                                tv_user_zsname_tv.setClickable(false);

                            } else {

                                tv_user_zsname_tv.setText("未认证");

                            }


                        }
                    });
                }


            }

            @Override
            public void onResult(boolean b) {

            }

            @Override
            public void onError(String errorMsg) {
                showToast(errorMsg);
            }
        });


    }


    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initBundle() {

    }

    /**
     * Passed to registerApp in both binding handlers before each auth request.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID"; // 填写第三方 APPID


    @Override
    protected void onResume() {
        // loadUserInfo runs before super.onResume, and every time the screen comes back, so
        // profile changes made elsewhere appear without restarting.
        loadUserInfo();
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from AppManager after the base teardown.
        AppManager.removeActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before bind, so that the views the @BindView fields look up
        // already exist.
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 120 comes from the name editor. The name is saved under the "name" pref and shown.
        // Code 200 only updates the WeChat-id label. Any other code, or a result that is not
        // RESULT_OK, changes nothing.
        if (requestCode == 120 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String leiBie = bundle.getString("name");
            PrefsHelper.getInstance().putString("name", leiBie);
            tvUserNameText.setText(leiBie);
        } else if (requestCode == 200 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String leiBie = bundle.getString("name");
            tvUserWz.setText(leiBie);
        }

    }
}
