/*
 * Lists the current user's fans and lets the user send a gift to one of them. initBundle reads the
 * voucher details and the mode from the intent extras, and initViews attaches the adapter to the
 * shared fans list. initData fetches the fans once from getMyFans, filling that list or showing
 * fensi_line when the reply is empty. A tap builds the fan id and opens either the voucher dialog
 * or the gift dialog, depending on type.
 */
package com.example.yll.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yll.R;
import com.example.yll.adapter.VipFansAdapter;
import com.example.yll.base.BaseActivity;
import com.example.yll.callback.HttpCallback;
import com.example.yll.config.Constants;
import com.example.yll.dialog.GiftDialog;
import com.example.yll.dialog.VoucherGiftDialog;
import com.example.yll.model.MessageList;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.RequestDataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Gift to a fan: lists the user's fans; tapping one gives it 香豆 (type "0", GiftDialog) or the
 * voucher passed in the extras (type "1", VoucherGiftDialog).
 */
public class ZengFenActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.zengfen_re)
    RecyclerView zengfenRe;
    @BindView(R.id.fensi_line)
    LinearLayout fensi_line;

    private String userVoucherId;
    private String voucherName;
    private String sendFaceValueRate;
    private String type;
    private List<MessageList.Message2> fans = new ArrayList<>();
    private VipFansAdapter fansAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zengfen;
    }

    /**
     * The launching intent must carry extras with "type" set, because the click handler calls
     * type.equals. The three voucher values are only passed on when type is "1".
     */
    @Override
    protected void initBundle() {
        Bundle bundle = getIntent().getExtras();
        userVoucherId = bundle.getString("userVoucherId");
        voucherName = bundle.getString("VoucherName");
        sendFaceValueRate = bundle.getString("SendFaceValueRate");
        type = bundle.getString("type");
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViews() {
        tvTitle.setText("赠送粉丝");
        zengfenRe.setLayoutManager(new LinearLayoutManager(this));
        fansAdapter = new VipFansAdapter(fans, this);
        zengfenRe.setAdapter(fansAdapter);
        fansAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The uid is turned into a string by concatenation, e.g. uid 1024 becomes "1024",
                // and then passed to either dialog as fanId.
                String fanId = "" + fans.get(position).getUid();
                // Any type other than "1", including "0" or an unexpected value, falls through to
                // GiftDialog.
                if (type.equals("1")) {
                    new VoucherGiftDialog(context, userVoucherId, fanId, voucherName, "", sendFaceValueRate).setupViews();
                } else {
                    new GiftDialog(context, fanId).setupViews();
                }
            }
        });
    }

    @Override
    protected void initData() {
        RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/getMyFans", "type", "1", new HttpCallback() {
            @Override
            public void onSuccess(String s) {
                // A body of exactly "null" is skipped and the screen keeps its initial state. Fans
                // are appended to the same list the adapter shows and the click handler indexes by
                // position, so both stay in step.
                if (!s.equals("null")) {
                    MessageList messageList = GsonUtil.getInstance().fromJson(s, MessageList.class);
                    if (messageList.getItems().size() == 0) {
                        fensi_line.setVisibility(View.VISIBLE);
                    } else {
                        fensi_line.setVisibility(View.GONE);
                        fans.addAll(messageList.getItems());
                        fansAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onResult(boolean b) {

            }

            @Override
            public void onError(String s) {
                // Errors only show a toast, and the list stays as it was.
                showToast(s);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
