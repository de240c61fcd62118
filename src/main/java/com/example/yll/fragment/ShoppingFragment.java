/*
 * Shows the order list for one status as a vertical list and lets the user copy an order's name.
 * initViews reads the status from the fragment arguments, attaches a ShopAdapter over the
 * shoppingItems list and posts the status to the mall order endpoint. The success callback parses
 * a JSON array into PurchaseItem objects, appends them and refreshes the adapter. Tapping the
 * shop_copy child of a row puts that item's name on the clipboard and also stores it in
 * preferences.
 */
package com.example.yll.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yll.R;
import com.example.yll.adapter.ShopAdapter;
import com.example.yll.base.BaseFragment;
import com.example.yll.model.PurchaseItem;
import com.example.yll.callback.HttpCallback;
import com.example.yll.util.GridSpacingDecoration;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.util.log.AppLog;
import com.example.yll.config.Constants;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ShoppingFragment extends BaseFragment {
    @BindView(R.id.shopping_re)
    RecyclerView shoppingRe;
    /**
     * Set in onCreateView and released in onDestroyView; unbind throws if it is called a second
     * time.
     */
    Unbinder unbinder13;
    /**
     * The adapter is given this same list, so appending to it and calling notifyDataSetChanged is
     * how orders appear. Click positions index into it as well.
     */
    private List<PurchaseItem> shoppingItems = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.item_shopping;
    }

    @Override
    protected void initViews(View view) {
        // Expects a "status" entry in the fragment arguments; the value is sent unchanged as the
        // "status" form field.
        String status = getArguments().getString("status");
        ShopAdapter adapter = new ShopAdapter(shoppingItems, context);
        shoppingRe.setLayoutManager(new LinearLayoutManager(context));
        shoppingRe.setAdapter(adapter);
        // Adds spacing of 20 to the single-column list through GridSpacingDecoration, with a
        // column count of 1.
        shoppingRe.addItemDecoration(new GridSpacingDecoration(1, 20, true));

        // Empties the list before the request, so a repeated initViews starts from an empty list
        // instead of appending a second copy of the orders.
        shoppingItems.clear();
        RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/mall/order/get",
                "status", status, new HttpCallback() {
                    @Override
                    public void onSuccess(String value) {
                        AppLog.logFormatted("李华" + value);
                        // An empty body leaves the list unchanged; any other body is parsed as a
                        // JSON array of orders.
                        if (!value.equals("")) {

                            List<PurchaseItem> newItems = GsonUtil.getInstance().fromJson(value, new TypeToken<List<PurchaseItem>>() {
                            }.getType());

                            // Appends rather than replaces, relying on the clear above so the list
                            // holds only this response.
                            shoppingItems.addAll(newItems);
                            adapter.notifyDataSetChanged();

                        }
                    }

                    @Override
                    public void onError(String errStr) {

                    }

                    @Override
                    public void onResult(boolean hasError) {

                    }
                });

        // Handles only the shop_copy child; clicks on any other child id fall to the default
        // branch and do nothing.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.shop_copy:
                        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        // position indexes the same shoppingItems list the adapter displays, so
                        // tapping row 2 copies the name of the third parsed order.
                        clipboardManager.setText(shoppingItems.get(position).getName());
                        // Stores the copied name under the "copy" preference key in addition to
                        // placing it on the clipboard.
                        PrefsHelper.getInstance().putString("copy", shoppingItems.get(position).getName());
                        showToast("复制成功");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void lazyLoad(Context context) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder13 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder13.unbind();
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void onViewDestroyed(Context context) {

    }

    /**
     * ShoppingFragment_ViewBinding attaches this as the click handler on the RecyclerView itself;
     * the body is empty, so such clicks have no effect.
     */
    @OnClick(R.id.shopping_re)
    public void onViewClicked() {

    }
}
