/*
 * Screen for setting a custom invitation code. On start it asks the server how many changes
 * remain, shows that count, and blocks typing when the count is zero. The confirm button posts the
 * typed code and closes the screen when the reply is "true". Both requests go through
 * RequestDataUtils.postJsonWithHeader, and their callbacks write to the bound views.
 */
package com.example.yll.activity.setting;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yll.R;
import com.example.yll.base.BaseActivity;
import com.example.yll.callback.HttpCallback;
import com.example.yll.util.log.AppLog;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;

import java.util.HashMap;
import java.util.Map;

public class UpdateInvateActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.invite_tv)
    TextView inviteTv;
    @BindView(R.id.invite_yqm)
    EditText inviteYqm;
    @BindView(R.id.invite_sure)
    TextView inviteSure;
    @BindView(R.id.invite_back)
    ImageView inviteBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_invate;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {

        // Posts with no body, and the reply body is expected to be the remaining count as text. A
        // literal "null" reply leaves the views untouched but is still logged.
        RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-user/countUpdateInvitationCode", null, new HttpCallback() {
            @Override
            public void onSuccess(String res) {
                if (!res.equals("null")) {

                    // A decimal count keeps only the part before the point, so "2.0" becomes "2",
                    // and uses the yqm_haohuo background. A whole-number reply is shown unchanged
                    // with the inivate_yy background.
                    if (res.contains(".")) {
                        String legend = res.substring(0, res.indexOf("."));
                        inviteTv.setText("您当前有" + legend + "次自定义邀请码机会");
                        inviteBack.setBackgroundResource(R.mipmap.yqm_haohuo);
                        // A zero count stops the code field from taking focus, so nothing can be
                        // typed. The confirm button stays clickable.
                        if (legend.equals("0")) {
                            inviteYqm.setFocusable(false);
                        }


                    } else {
                        inviteTv.setText("您当前有" + res + "次自定义邀请码机会");
                        inviteBack.setBackgroundResource(R.mipmap.inivate_yy);

                        if (res.equals("0")) {
                            inviteYqm.setFocusable(false);
                        }
                    }
                }
                AppLog.logFormatted("张三" + res);
            }

            @Override
            public void onResult(boolean sendReslt) {

            }

            @Override
            public void onError(String error) {
                // Concatenating with "" turns a null message into the text "null".
                showToast(error + "");
            }


        });

    }

    @Override
    protected void initData() {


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

    @OnClick({R.id.invite_sure, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;
            case R.id.invite_sure:
                // The code is sent exactly as typed, an empty string included. Only a reply of
                // exactly "true" counts as success and closes the screen; any other reply shows
                // the failure toast.
                Map<String, String> uqmId = new HashMap<>();
                uqmId.put("invitationCode", inviteYqm.getText().toString());
                RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-user/updateInvitationCode", uqmId, new HttpCallback() {
                    @Override
                    public void onSuccess(String res) {

                        if (res.equals("true")) {
                            showToast("修改成功！");
                            finish();
                        } else {
                            showToast("修改失败！");
                        }

                    }

                    @Override
                    public void onResult(boolean sendReslt) {

                    }

                    @Override
                    public void onError(String error) {
                        showToast(error + "");
                    }
                });


                break;
        }
    }

}
