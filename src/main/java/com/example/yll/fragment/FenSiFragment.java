/*
 * Fetches a list of fan entries from the getMyFans endpoint, posting the type argument, and shows
 * them in a vertical list. An empty result shows the fensi_line placeholder; otherwise the
 * placeholder is hidden and the items are appended to the list the adapter holds.
 */
package com.example.yll.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.yll.R;
import com.example.yll.adapter.VipFansAdapter;
import com.example.yll.base.BaseFragment;
import com.example.yll.callback.HttpCallback;
import com.example.yll.model.MessageList;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;

import java.util.ArrayList;
import java.util.List;

public class FenSiFragment extends BaseFragment {
    Unbinder unbinder5;
    @BindView(R.id.item_fensi_re)
    RecyclerView itemFensiRe;
    private VipFansAdapter adapter;
    private List<MessageList.Message2> fans;
    @BindView(R.id.fensi_line)
    LinearLayout fensi_line;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fensi;
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initViews(View view) {
        itemFensiRe.setLayoutManager(new LinearLayoutManager(context));
        //获取数据
        Bundle bundle = getArguments();
        // type is posted as the only form field; the fragment must be created with an arguments
        // bundle, and a missing key gives null.
        String type = bundle.getString("type");
        // A fresh list on each initViews means a repeated setup starts empty, so the appends below
        // never duplicate earlier results.
        fans = new ArrayList<>();
        adapter = new VipFansAdapter(fans, context);
        itemFensiRe.setAdapter(adapter);
        //网络请求
        RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/getMyFans", "type", type, new HttpCallback() {
            @Override
            public void onSuccess(String s) {
                // The reply can arrive after the view is gone; unbinding sets fensi_line to null,
                // so this check stops the callback from touching destroyed views.
                if (fensi_line == null) {
                    return;
                }
                // A body of the literal text null is ignored and leaves the placeholder as it was.
                if (!s.equals("null")) {
                    MessageList messageList = GsonUtil.getInstance().fromJson(s, MessageList.class);
                    // Zero items shows the placeholder; for example, 3 items hide it and fill
                    // three rows.
                    if (messageList.getItems().size() == 0) {
                        fensi_line.setVisibility(View.VISIBLE);
                    } else {
                        fensi_line.setVisibility(View.GONE);
                        fans.addAll(messageList.getItems());
                        adapter.notifyDataSetChanged();
                    }

                }

            }

            @Override
            public void onResult(boolean b) {

            }

            @Override
            public void onError(String s) {
                // On failure only a toast is shown, and the placeholder keeps its current
                // visibility.
                showToast(s);
            }
        });
    }

    @Override
    protected void onViewDestroyed(Context context) {

    }

    @Override
    protected void lazyLoad(Context context) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder5 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder5.unbind();
    }
}
