/*
 * Lets the user create a shipping address or edit an existing one, depending on the intent extras
 * read in initBundle. A non-empty title prefills the fields for editing, and a non-empty
 * userAddressId sends the submit to the update endpoint instead of the add endpoint. The phone
 * field reformats itself into 3-4-4 groups while the user types, and tapping the area field opens
 * an AddressDialog that fills it. Submit validates the fields, splits the area into province, city
 * and district, and posts the form. The screen closes only when the server returns non-null data.
 */
package com.example.yll.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yll.R;
import com.example.yll.base.BaseActivity;
import com.example.yll.dialog.AddressDialog;
import com.example.yll.callback.HttpCallback;
import com.example.yll.model.ResultBean;
import com.example.yll.util.log.AppLog;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;

import java.util.HashMap;
import java.util.Map;

public class AddAddressActivity extends BaseActivity {
    @BindView(R.id.add_address_back)
    ImageButton addAddressBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.add_address_name)
    EditText addAddressName;
    @BindView(R.id.add_address_phone)
    EditText addAddressPhone;
    @BindView(R.id.add_address_area)
    EditText addAddressArea;
    @BindView(R.id.add_address_address)
    EditText addAddressAddress;
    @BindView(R.id.add_address_isdefault)
    CheckBox addAddressIsdefault;
    @BindView(R.id.add_address_add)
    TextView addAddressAdd;

    /**
     * An empty value means add mode. It is replaced by the userAddressId extra in initBundle and
     * checked on submit to pick the endpoint.
     */
    String addressId = "";
    /**
     * Taken from the delete extra and sent unchanged as the delete parameter of the update
     * request.
     */
    String deleteFlag = "";

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        addressId = intent.getStringExtra("userAddressId");
        deleteFlag = intent.getStringExtra("delete");
        // Any non-empty title switches to edit mode: the title goes on the toolbar, the four
        // fields are filled from extras, and the submit button text changes.
        if (!title.equals("")) {
            tvTitle.setText(title);
            String phone = intent.getStringExtra("phone");
            String name = intent.getStringExtra("name");
            String add = intent.getStringExtra("area");
            String detail = intent.getStringExtra("address");
            addAddressName.setText(name);
            addAddressArea.setText(add);
            addAddressPhone.setText(phone);
            addAddressAddress.setText(detail);
            addAddressAdd.setText("修改收货地址");
        }

        // Formats the phone number as "xxx xxxx xxxx" while typing
        addAddressPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text of 13 or more characters is left alone, because a fully formatted 11-digit
                // number is exactly 13 characters (3 + space + 4 + space + 4).
                if (s == null || s.length() == 0) return;
                if (s.length() >= 13) return;
                StringBuilder sb = new StringBuilder();
                // Rebuilds the text keeping spaces only at input positions 3 and 8. When the
                // builder reaches length 4 or 9 and its last character is not a space, a space is
                // inserted before that character. For example, "1234" becomes "123 4" and
                // "12345678" becomes "123 4567 8".
                for (int i = 0; i < s.length(); i++) {
                    if (i != 3 && i != 8) {
                        if (s.charAt(i) == ' ') continue;
                    }
                    sb.append(s.charAt(i));
                    if (sb.length() == 4 || sb.length() == 9) {
                        if (sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
                // The field is rewritten only when formatting changed the text. setText fires this
                // watcher again, and the unchanged result on that second pass ends the recursion.
                if (!sb.toString().equals(s.toString())) {
                    // The cursor starts just after the edited character, at start + 1. If a space
                    // now sits at start, the cursor moves one further on an insertion (before ==
                    // 0) or one back on a deletion; a one-character deletion elsewhere also steps
                    // back one. Example: typing 4 after "123" (start 3, before 0) gives "123 4"
                    // with a space at 3, so the cursor goes to 5.
                    int index = start + 1;
                    if (sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) {
                            index--;
                        }
                    }
                    addAddressPhone.setText(sb.toString());
                    addAddressPhone.setSelection(index);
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
        // Removes this activity from AppManager after the base teardown.
        AppManager.removeActivity(this);
    }

    /**
     * The generated binding forwards clicks on the back button, the area field and the submit
     * button here.
     */
    @OnClick({R.id.add_address_back, R.id.add_address_area, R.id.add_address_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_address_back:
                finish();
                break;
            case R.id.add_address_area:
                // An anonymous subclass puts the picked area string into the area field; submit
                // later splits that string on single spaces.
                AddressDialog addressDialog = new AddressDialog(this) {
                    @Override
                    public void onAreaSelected(String areaStr) {
                        addAddressArea.setText(areaStr);
                    }
                };
                addressDialog.show();
                break;
            case R.id.add_address_add:
                // All spaces are removed, so a formatted "123 4567 8901" is sent as 12345678901.
                String phone = addAddressPhone.getText().toString().trim().replaceAll(" ", "");
                // If any of the four text fields is empty, submit stops with a toast before any
                // request is built.
                if (addAddressName.getText().toString().equals("") || addAddressArea.getText().toString().equals("") || addAddressPhone.getText().toString().equals("") || addAddressAddress.getText().toString().equals("")) {
                    showToast("输入不能为空");
                    return;
                }
                if (addressId.equals("")) {
                    String url = Constants.BASE_URL + "/api-user/userAddress/add";
                    Map<String, String> ps = new HashMap<>();
                    //收货人
                    ps.put("receiver", addAddressName.getText().toString());
                    //收货人电话
                    ps.put("phone", phone);
                    // The area text is split into three space-separated parts; for "A B C" the
                    // request gets province A, city B and district C.
                    String[] adds = addAddressArea.getText().toString().split(" ");
                    //省
                    ps.put("province", adds[0]);
                    //市
                    ps.put("city", adds[1]);
                    //区
                    ps.put("district", adds[2]);
                    //详细地址
                    ps.put("detailAddr", addAddressAddress.getText().toString());
                    //是否默认 0:否,1:是
                    ps.put("defaultSel", addAddressIsdefault.isChecked() ? 1 + "" : 0 + "");

                    // The callback treats any non-null data field in the parsed ResultBean as
                    // success, showing a toast and finishing; otherwise it shows the server's
                    // message.
                    RequestDataUtils.postMapOptionalToken(url, ps, new HttpCallback() {
                        @Override
                        public void onSuccess(String data) {
                            ResultBean result = GsonUtil.getInstance().fromJson(data, ResultBean.class);
                            AppLog.logFormatted("张三"+data);
                            if (result.getData() != null) {
                                showToast("地址添加成功");
                                finish();
                            }else {
                                showToast(result.getMessage());
                            }
                        }

                        @Override
                        public void onError(String message) {
                            showToast(message);
                        }

                        @Override
                        public void onResult(boolean success) {
                        }
                    });
                } else {
                    // Update mode sends the same fields as add mode, plus the address id and the
                    // delete flag.
                    String url = Constants.BASE_URL + "/api-user/userAddress/update";
                    Map<String, String> ps = new HashMap<>();
                    //收货地址id
                    ps.put("userAddressId", addressId);
                    ps.put("delete", deleteFlag);
                    //收货人
                    ps.put("receiver", addAddressName.getText().toString());
                    //收货人电话
                    ps.put("phone", phone);
                    String[] adds = addAddressArea.getText().toString().split(" ");
                    //省
                    ps.put("province", adds[0]);
                    //市
                    ps.put("city", adds[1]);
                    //区
                    ps.put("district", adds[2]);
                    //详细地址
                    ps.put("detailAddr", addAddressAddress.getText().toString());
                    //是否默认 0:否,1:是
                    ps.put("defaultSel", addAddressIsdefault.isChecked() ? 1 + "" : 0 + "");

                    RequestDataUtils.postMapOptionalToken(url, ps, new HttpCallback() {
                        @Override
                        public void onSuccess(String data) {
                            ResultBean result = GsonUtil.getInstance().fromJson(data, ResultBean.class);
                            // Same success rule as add mode: non-null data closes the screen, and
                            // anything else shows the server's message.
                            if (result.getData() != null) {
                                showToast("地址修改成功");
                                finish();
                            }else {
                                showToast(result.getMessage());
                            }
                        }

                        @Override
                        public void onError(String message) {
                            showToast(message);
                        }

                        @Override
                        public void onResult(boolean success) {
                        }
                    });
                }

                break;
        }
    }
}
