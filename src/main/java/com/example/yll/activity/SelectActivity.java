/*
 * Lists the user's bank cards, lets one be selected and deleted, and opens YInHangkaActivity to
 * add another. Every onResume calls loadBankCards, which empties the list, resets the selection
 * and refetches the cards, storing each in a PagingParams with its number masked. The delete
 * button asks for confirmation in DeleteNameDialog, posts the selected card's id and reloads on
 * success.
 */
package com.example.yll.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yll.R;
import com.example.yll.adapter.SelectAdapter;
import com.example.yll.base.BaseActivity;
import com.example.yll.callback.HttpCallback;
import com.example.yll.dialog.DeleteNameDialog;
import com.example.yll.model.PagingParams;
import com.example.yll.model.ResultBean;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.util.log.AppLog;
import com.example.yll.config.Constants;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectActivity extends BaseActivity {


    @BindView(R.id.select_back)
    ImageButton selectBack;
    @BindView(R.id.shop_two_title)
    TextView shopTwoTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.select_del)
    TextView selectDel;
    @BindView(R.id.select_list)
    RecyclerView selectList;
    @BindView(R.id.select_add)
    RelativeLayout selectAdd;


    private SelectAdapter cardAdapter;
    /**
     * Index into bankCards of the chosen card, or -1 for none. It is reset on every reload because
     * positions from the old list no longer apply.
     */
    int selectedPosition = -1;

    /**
     * Shared with cardAdapter, which receives this list at construction. It is cleared and
     * refilled in place so the adapter keeps seeing the same list.
     */
    List<PagingParams> bankCards;


    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.yinhangka;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        bankCards = new ArrayList<>();


        selectList.setLayoutManager(new LinearLayoutManager(this));
        cardAdapter = new SelectAdapter(bankCards, context);
        selectList.setAdapter(cardAdapter);
        // Only a selection updates selectedPosition; a deselect callback leaves the last chosen
        // index in place.
        cardAdapter.setListener(new SelectAdapter.SelectListener() {
            @Override
            public void onSelect(int position, boolean selected) {
                AppLog.logFormatted("李明" + position + " " + selected);
                if (selected) {
                    selectedPosition = position; // 记录被选择的项
                }
            }
        });
    }

    public void loadBankCards() {
        // Empties the screen before the request, so a failed or "null" response leaves an empty
        // list rather than stale cards.
        bankCards.clear();
        cardAdapter.notifyDataSetChanged();
        // 列表重新加载后选择状态失效
        selectedPosition = -1;
        RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/getBankList", "", "", new HttpCallback() {
            @Override
            public void onSuccess(String json) {
                // A body reading "null" is skipped and the list stays empty.
                if (!json.equals("null")) {
                    Type brandListType = new TypeToken<List<PagingParams>>() {
                    }.getType();

                    List<PagingParams> list = GsonUtil.getInstance().fromJson(json, brandListType);
                    for (int i = 0; i < list.size(); i++) {
                        // Fresh objects are built so that only the masked number is kept in the
                        // list. pageNo carries the id later sent to deleteBank, and desc is forced
                        // to false.
                        PagingParams bankCard = new PagingParams();
                        bankCard.setPageSize(list.get(i).getPageSize());
                        bankCard.setKeyword(list.get(i).getKeyword());
                        String sortOrder = list.get(i).getSortOrder();
                        // Keeps the first and last four characters and masks the middle. For
                        // "1234567812345678" (16 chars) the middle substring has 8 chars, so the
                        // tail starts at 12 and the result is "1234 **** **** 5678". Values
                        // shorter than eight characters make substring throw.
                        String substringBetween = sortOrder.substring(4, sortOrder.length() - 4);
                        String replacedString = sortOrder.substring(0, 4) + " **** **** " + sortOrder.substring(4 + substringBetween.length()); bankCard.setSortOrder(replacedString);
                        bankCard.setSortField(list.get(i).getSortField());
                        bankCard.setPageNo(list.get(i).getPageNo());
                        bankCard.setDesc(false);
                        bankCards.add(bankCard);
                    }
                    cardAdapter.notifyDataSetChanged();
                }
            }


            @Override
            public void onResult(boolean b) {

            }

            @Override
            public void onError(String error) {
                showToast(error);
            }

        });
    }


    /**
     * Called when the activity is first created.
     */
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

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume also refreshes the list after returning from the add screen.
        loadBankCards();

    }

    @OnClick({R.id.select_back, R.id.select_del, R.id.select_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_back:
                finish();
                break;
            case R.id.select_del:

                // Without a selection, a toast is shown instead of the dialog.
                if (selectedPosition != -1) {
                    // The message combines a fixed prefix, the card's keyword and the last four
                    // characters of the masked number, which equal the original number's last
                    // four.
                    String strHead = "中国" + bankCards.get(selectedPosition).getKeyword();
                    String strTrailing = bankCards.get(selectedPosition).getSortOrder().substring(bankCards.get(selectedPosition).getSortOrder().length() - 4, bankCards.get(selectedPosition).getSortOrder().length());
                    String message = strHead + "尾号(" + strTrailing + ")";
                    final DeleteNameDialog dialog = new DeleteNameDialog(context, message);
                    dialog.showCentered();
                    dialog.setListener(new DeleteNameDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            Map<String, Object> peopleCard = new HashMap<>();
                            // The id comes from the selected card's pageNo. selectedPosition is
                            // read when the user confirms, not when the dialog opened.
                            peopleCard.put("id", bankCards.get(selectedPosition).getPageNo());

                            RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-user/deleteBank", (Object) peopleCard, new HttpCallback() {
                                @Override
                                public void onSuccess(String json) {

                                    ResultBean resultBean = GsonUtil.getInstance().fromJson(json, ResultBean.class);
                                    // A non-null data field counts as success: its text is
                                    // toasted, the dialog is closed and the list reloaded, which
                                    // also clears the selection. Otherwise the server's message is
                                    // toasted and the dialog stays open.
                                    if (resultBean.getData() != null) {
                                        showToast("" + resultBean.getData());
                                        dialog.dismiss();
                                        loadBankCards();
                                    } else {
                                        showToast("" + resultBean.getMessage());
                                    }


                                }

                                @Override
                                public void onResult(boolean b) {

                                }

                                @Override
                                public void onError(String error) {
                                    AppLog.logFormatted(error);
                                    showToast(error);
                                }

                            });
                        }
                    });


                } else {
                    showToast("请选择要删除的银行卡");
                }
                break;
            case R.id.select_add:

                // The new card shows up because onResume reloads the list when this screen comes
                // back to the front.
                Intent intent = new Intent(SelectActivity.this, YInHangkaActivity.class);
                startActivity(intent);
                break;
        }
    }

}
