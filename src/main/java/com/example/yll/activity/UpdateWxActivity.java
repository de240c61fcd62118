/*
 * Edits the user's WeChat number. The screen opens with the field filled from the "name" extra,
 * and a clear icon shows only while the field holds text. Confirming posts the stored user id with
 * the field's current text. On success the new value goes back to the caller with result code 200
 * and the screen closes; on error the message is shown as a toast.
 */
package com.example.yll.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.example.yll.util2.AppManager;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;

import java.util.HashMap;
import java.util.Map;

public class UpdateWxActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.update_name)
    EditText updateName;
    @BindView(R.id.update_close)
    ImageView updateClose;
    @BindView(R.id.update_sure)
    TextView updateSure;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_wx;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initBundle() {
        String name = getIntent().getStringExtra("name");
        updateName.setText(name);
        // The watcher is attached after setText, so the prefilled value does not trigger it, and
        // the icon starts with the visibility set in the layout until the first edit.
        updateName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Null or empty text hides the clear icon; one or more characters show it.
                if (s == null || s.length() == 0) {
                    updateClose.setVisibility(View.GONE);
                } else {
                    updateClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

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

    @OnClick({R.id.iv_back, R.id.update_close, R.id.update_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.update_close:
                // Clearing the field also fires the watcher, which then hides the icon.
                updateName.setText("");
                break;
            case R.id.update_sure:
                // The id comes from the "userid" preference; the number is whatever the field
                // holds at this moment, which may be empty.
                Map<String, Object> map = new HashMap<>();
                map.put("id", PrefsHelper.getInstance().getString("userid"));
                map.put("wechatNumber", updateName.getText().toString());
                RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-user/updatePersonalCenterSet", map, new HttpCallback() {
                    @Override
                    public void onSuccess(String s) {
                        // The starting intent is reused as the result, so the caller gets back its
                        // own extras with "name" replaced by the new value.
                        Intent intent = getIntent();
                        Bundle bundle = new Bundle();
                        bundle.putString("name", updateName.getText().toString());
                        intent.putExtras(bundle);
                        // Callers must check for 200, not RESULT_OK (-1).
                        setResult(200, intent);
                        finish();
                    }

                    @Override
                    public void onResult(boolean success) {

                    }

                    @Override
                    public void onError(String message) {
                        showToast(message);
                    }
                });

        }
    }
}
