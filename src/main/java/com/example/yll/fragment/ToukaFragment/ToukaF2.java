/*
 * Shows a list of ToukaRecord entries fetched from the server each time the fragment resumes,
 * sending form field type with value 1. initViews attaches a TransactionAdapter built on the items
 * list, and the request callback refills that same list and notifies the adapter. ButterKnife
 * binds toukaRe in onCreateView and releases it in onDestroyView.
 */
package com.example.yll.fragment.ToukaFragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.yll.R;
import com.example.yll.adapter.TransactionAdapter;
import com.example.yll.base.BaseFragment;
import com.example.yll.callback.HttpCallback;
import com.example.yll.model.ToukaRecord;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ToukaF2 extends BaseFragment {
    /**
     * The adapter shares this list by reference, so updates clear and refill it in place.
     * Assigning a new list here would leave the adapter showing the old one.
     */
    List<ToukaRecord> items=new ArrayList<>();
    Unbinder unbinder19;
    TransactionAdapter adapter;

    @BindView(R.id.touka_re)
    RecyclerView toukaRe;
    @Override
    protected int getLayoutId() {
        return R.layout.item_touka;
    }

    @Override
    protected void initViews(View view) {
        // Relies on toukaRe already being bound and on the context field inherited from
        // BaseFragment.
        toukaRe.setLayoutManager(new LinearLayoutManager(context));
        adapter=new TransactionAdapter(items);
        toukaRe.setAdapter(adapter);
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void lazyLoad(Context context) {

    }

    @Override
    protected void onViewDestroyed(Context context) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder19 = ButterKnife.bind(this,view);
        return  view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder19.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume. onError and onResult are empty, so a failed request leaves
        // the current items on screen.
        RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/xdRecord/get", "type", "1", new HttpCallback() {
            @Override
            public void onResult(boolean isLoadingVisible) {

            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onSuccess(String response) {
                // An empty body leaves the list untouched. Any other body is parsed by Gson as a
                // JSON array of ToukaRecord, and the result replaces all items.
                if(!response.equals("")){
                        items.clear();
                        List<ToukaRecord> records = GsonUtil.getInstance().fromJson(response, new TypeToken<List<ToukaRecord>>() {
                        }.getType());
                        items.addAll(records);
                        adapter.notifyDataSetChanged();
                }
            }

        });
    }
}
