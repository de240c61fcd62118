/*
 * Screen for editing the nickname. It pre-fills the field from the caller's "name" extra and shows
 * a clear button only while the field has text. On confirm it posts the stored user id and the new
 * nickname, then returns the nickname to the caller with RESULT_OK. The returned value is read
 * from the field, not from the server reply. If the request fails, the screen stays open and shows
 * a toast.
 */
package com.example.yll.activity.setting;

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

public class UpdateNameActivity extends BaseActivity {


    @BindView(R.id.update_name)
    EditText updateName;
    @BindView(R.id.update_close)
    ImageView updateClose;
    @BindView(R.id.update_sure)
    TextView updateSure;

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_updatename;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {

        Intent name = getIntent();
        String nickname = name.getStringExtra("name");
        // The text is set before the watcher is attached, so this pre-fill does not update the
        // clear button. Its visibility comes from the layout until the first edit.
        updateName.setText(nickname);


        updateName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty text hides the clear button with GONE, which also frees its layout space.
                // Tapping update_close sets empty text, so it hides the button through this same
                // path.
                if (charSequence != null && charSequence.length() != 0) {
                    updateClose.setVisibility(View.VISIBLE);
                } else {
                    updateClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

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

    @OnClick({R.id.iv_back, R.id.update_close, R.id.update_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.update_close:
                updateName.setText("");
                break;
            case R.id.update_sure:


                HashMap<String, String> map = new HashMap<>();
                // The user id comes from the saved "userid" preference, not from the intent.
                map.put("id", PrefsHelper.getInstance().getString("userid"));
                map.put("nickname", updateName.getText().toString());
                RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-user/updatePersonalCenterSet", map, new HttpCallback() {
                    @Override
                    public void onSuccess(String res) {

                        // Any successful reply counts as saved, whatever its text. The launching
                        // intent is reused and its "name" extra overwritten, so the caller reads
                        // the new nickname from the result data.
                        Intent intent = getIntent();
                        Bundle name1 = new Bundle();
                        name1.putString("name", updateName.getText().toString());
                        intent.putExtras(name1);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onResult(boolean sendReslt) {

                    }

                    @Override
                    public void onError(String error) {
                       showToast(error);
                    }


                });


                break;
        }
    }

}
