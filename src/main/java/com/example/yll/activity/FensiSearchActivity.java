/*
 * Searches fans by a typed phone value and lists the matches in a RecyclerView. initBundle sets up
 * the list and its FansAdapter2, plus a text watcher that shows the clear icon only while the
 * field has text. onViewClicked handles back, search and clear. Search posts the text to the
 * fansSearch endpoint and, for any body other than the literal "null", replaces the contents of
 * results with the parsed list and refreshes the adapter.
 */
package com.example.yll.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.example.yll.adapter.FansAdapter2;
import com.example.yll.base.BaseActivity;
import com.example.yll.callback.HttpCallback;
import com.example.yll.model.ProductSpec;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.util.log.AppLog;
import com.example.yll.config.Constants;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FensiSearchActivity extends BaseActivity {
    @BindView(R.id.fensi_back)
    ImageButton fensiBack;
    @BindView(R.id.fensi_et)
    EditText fensiEt;
    @BindView(R.id.fensi_search)
    TextView fensiSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.item_fensi_re)
    RecyclerView itemFensiRe;
    /**
     * Created once in initBundle and passed to FansAdapter2; later searches refill this same
     * instance instead of assigning a new list.
     */
    List<ProductSpec> results;
    FansAdapter2 adapter;
    @BindView(R.id.iv_close_phone)
    ImageView iv_close_phone;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_fensi_search;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    /**
     * Requires itemFensiRe, fensiEt and iv_close_phone to be bound before it runs.
     */
    @Override
    protected void initBundle() {
        itemFensiRe.setLayoutManager(new LinearLayoutManager(context));
        results = new ArrayList<>();
        adapter = new FansAdapter2(results, context);
        itemFensiRe.setAdapter(adapter);
        fensiEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs after every edit, including the setText("") from the clear icon. Typing "1"
            // gives length 1 and shows the icon; clearing gives length 0 and hides it with GONE,
            // so it takes no space.
            @Override
            public void afterTextChanged(Editable editable) {
                //输入框有内容时显示清除按钮，否则隐藏
                if(editable.toString().length()>0){
                    iv_close_phone.setVisibility(View.VISIBLE);
                }else{
                    iv_close_phone.setVisibility(View.GONE);
                }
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


    @OnClick({R.id.fensi_back, R.id.fensi_search, R.id.iv_close_phone})
    public void onViewClicked(View view) {
        Map<String, Object> map;
        switch (view.getId()) {
            case R.id.fensi_back:
                finish();
                break;
            case R.id.fensi_search:
                // Only an empty string is rejected; text made of spaces passes and is sent as it
                // is.
                if (fensiEt.getText().toString().isEmpty()){
                    showToast("输入不能为空");
                    return;
                }
                map = new HashMap<String, Object>();
                map.put("phone", fensiEt.getText().toString());
                RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-user/fansSearch", map, new HttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        AppLog.logFormatted("RequestDataPost"+response);
                        // A body of exactly "null" leaves the previous rows on screen; any other
                        // body must parse as a JSON array of ProductSpec.
                        if (!response.equals("null")){
                            List<ProductSpec> lists = GsonUtil.getInstance().fromJson(response, new TypeToken<List<ProductSpec>>() {}.getType());//转换成list
                            // Clearing before addAll means each search shows only its own matches;
                            // for example, 3 old rows and 2 new matches leave 2 rows.
                            results.clear();
                            results.addAll(lists);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onResult(boolean success) {

                    }

                    @Override
                    public void onError(String result) {
                        // The error text is shown directly, and the list keeps its previous rows.
                        showToast(result);
                    }
                });
                break;
            case R.id.iv_close_phone:
                // Emptying the field triggers afterTextChanged, which hides this icon again.
                fensiEt.setText("");
                break;
        }
    }
}
