/*
 * Shows the flash-sale products for one sale round and opens a product's detail screen when a row
 * is tapped. initViews builds a vertical list whose adapter shares dataList. Each onResume reads
 * the round from the "DATA" argument and posts it to the flash-sale list endpoint. On success, the
 * parsed items replace dataList's contents in place and the adapter is refreshed. A tap sends a
 * user with no stored token to the login screen; otherwise it opens the detail activity with the
 * product's name and id.
 */
package com.example.yll.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yll.R;
import com.example.yll.activity.Goods_Details_Activity;
import com.example.yll.activity.LoginActivity;
import com.example.yll.adapter.SecondsKillAdapter;
import com.example.yll.base.BaseFragment;
import com.example.yll.callback.HttpCallback;
import com.example.yll.model.ProductList;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FlashSaleFragment extends BaseFragment implements View.OnClickListener {
    /**
     * The adapter keeps this same list instance, so the response is copied into it with clear and
     * addAll; assigning a new list would leave the adapter showing the old rows.
     */
    private List<ProductList.ProductItem> dataList = new ArrayList<>();
    private SecondsKillAdapter adapter;
    private SwipeRecyclerView recyclerView;
    @Override
    protected int getLayoutId() {
        return R.layout.fragments_re;
    }

    @Override
    protected void initData(Context ctx) {

    }

    @Override
    protected void initViews(View view) {
        recyclerView = view.findViewById(R.id.recy_re);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SecondsKillAdapter(dataList, getContext());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An empty stored token counts as logged out.
                if (PrefsHelper.getInstance().getString("token").equals("")) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    Intent intent = new Intent(getContext(), Goods_Details_Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("listdetail", dataList.get(position).getName());
                    // The id is turned into a string by concatenating it with "", so the detail
                    // screen receives both "listdetail" and "id" as string extras.
                    bundle.putString("id", dataList.get(position).getId() + "");
                    // The new-task flag lets startActivity run from a context that is not an
                    // activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onViewDestroyed(Context ctx) {

    }

    @Override
    protected void lazyLoad(Context ctx) {

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The request runs on every resume, not just once, so coming back to this screen reloads
        // the round's products. An empty round string sends no request and keeps the current list.
        Bundle arguments = getArguments();
        String roundTime = arguments.getString("DATA");
        if (!roundTime.isEmpty()) {
            RequestDataUtils.postForm(Constants.BASE_URL + "/api-mall/goods/flashSaleList", "roundTime", roundTime, new HttpCallback() {
                @Override
                public void onSuccess(String response) {
                    ProductList productList = GsonUtil.getInstance().fromJson(response, ProductList.class);
                    // Clearing before adding replaces the rows, so repeated resumes never
                    // duplicate products.
                    dataList.clear();
                    dataList.addAll(productList.getItems());
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onResult(boolean isLoading) {

                }

                @Override
                public void onError(String msg) {
                    showToast(msg);
                }
            });
        }
    }
}
