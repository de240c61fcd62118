/*
 * Lets the user pick a bank and returns the choice to the calling activity. initBundle attaches a
 * CircleImageAdapter over the shared banks list, fetches the bank names with a token-bearing form
 * post and appends the parsed entries. Tapping a row puts the bank's name and code into the result
 * and finishes the screen.
 */
package com.example.yll.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yll.R;
import com.example.yll.adapter.CircleImageAdapter;
import com.example.yll.base.BaseActivity;
import com.example.yll.callback.HttpCallback;
import com.example.yll.model.SimpleResult;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class BankActivity extends BaseActivity {
    @BindView(R.id.bank_back)
    ImageButton bankBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bank_search)
    EditText bankSearch;
    @BindView(R.id.bank_list)
    ListView bankList;

    /**
     * Backing list of the adapter and the source of the tapped item. It stays empty until the
     * response is appended.
     */
    List<SimpleResult> banks = new ArrayList<>();

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.select_bank;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        CircleImageAdapter circleImageAdapter = new CircleImageAdapter(context, banks);
        bankList.setAdapter(circleImageAdapter);

        RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/getBankName", "", "", new HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // The response is parsed as a JSON array of SimpleResult; the TypeToken supplies
                // the generic List type to Gson.
                List<SimpleResult> result = GsonUtil.getInstance().fromJson(data, new TypeToken<List<SimpleResult>>() {
                }.getType());
                // Appending to the list the adapter already holds and then notifying it refreshes
                // the rows without replacing the adapter.
                banks.addAll(result);
                circleImageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                Toast.makeText(BankActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResult(boolean success) {

            }
        });

        //列表点击事件
        bankList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The bank name is taken from the message field and the code from code, turned
                // into a string by concatenation; they are stored under the keys bankname and
                // bankid.
                bundle.putString("bankname", banks.get(pos).getMessage());
                bundle.putString("bankid", "" + banks.get(pos).getCode());
                intent.putExtras(bundle);
                // RESULT_OK together with the extras reaches the caller's onActivityResult.
                setResult(RESULT_OK, intent);
                finish();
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

    @OnClick({R.id.bank_back, R.id.bank_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bank_back:
                finish();
                break;
        }
    }
}
