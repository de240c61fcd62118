/*
 * Lists the user's shipping addresses in a swipeable list, reloading them from the server on every
 * onResume with the default address moved to the front. The addresses list is shared by the
 * adapter, the swipe-delete handler and the edit handler, which all use a row position directly as
 * an index into it. Swiping a row reveals a delete item that posts an update with delete=1 and
 * removes the row once the server reports success. The edit and add buttons both open
 * AddAddressActivity, with different Bundle values.
 */
package com.example.yll.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yll.R;
import com.google.gson.reflect.TypeToken;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yll.adapter.ShopAddressAdapter;
import com.example.yll.base.BaseActivity;
import com.example.yll.model.AddressBean;
import com.example.yll.model.ResultBean;
import com.example.yll.callback.HttpCallback;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 管理收货地址
 */
public class ManagerAddressACtivity extends BaseActivity {


    @BindView(R.id.add_address_back)
    ImageButton addAddressBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.add_address_re)
    SwipeRecyclerView addAddressRe;
    @BindView(R.id.add_address_add)
    TextView addAddressAdd;
    /**
     * Backing list for addressAdapter. It is created in initBundle and afterwards only mutated in
     * place (clear, add, remove), each change followed by notifyDataSetChanged, so the adapter
     * keeps seeing the same data. initBundle has to run before onResume touches it.
     */
    private List<AddressBean> addresses;
    ShopAddressAdapter addressAdapter;

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manager_address;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        addresses = new ArrayList<>();
        addressAdapter = new ShopAddressAdapter(R.layout.item_address, addresses);
        addAddressRe.setLayoutManager(new LinearLayoutManager(this));
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // Every row gets one red item on its right side; a height of -1 equals
                // ViewGroup.LayoutParams.MATCH_PARENT, so the item fills the row's height.
                SwipeMenuItem delete = new SwipeMenuItem(context);
                delete.setText("删除");
                delete.setTextColor(Color.WHITE);
                delete.setBackgroundColor(Color.RED);
                delete.setHeight(-1);
                delete.setWidth(150);
                rightMenu.addMenuItem(delete);//删除按钮放到右侧
            }
        };
        addAddressRe.setSwipeMenuCreator(mSwipeMenuCreator);
        //删除实例

        OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, final int position) {
                // The menu closes before the request is sent, so the row does not stay open while
                // the request is pending.
                menuBridge.closeMenu();
                menuBridge.getDirection();
                menuBridge.getPosition();

                // delete is sent as "1" here, while the edit path passes "0" to
                // AddAddressActivity. The id and defaultSel come from the address at the swiped
                // position.
                Map<String, String> params = new HashMap<>();
                params.put("userAddressId",addresses.get(position).getUserAddressId()+"");
                params.put("delete","1");
                params.put("defaultSel",addresses.get(position).getDefaultSel()+"");//是否设置为默认地址，0：否，1:是
                RequestDataUtils.postMapOptionalToken(Constants.BASE_URL + "/api-user/userAddress/update",params,new HttpCallback(){
                    @Override
                    public void onSuccess(String result) {
                        ResultBean bean = GsonUtil.getInstance().fromJson(result,ResultBean.class);
                        // The row is removed only when the parsed success field equals "true"; any
                        // other value leaves the list unchanged with no message. position is the
                        // index captured when the swipe item was tapped.
                        if (bean.getSuccess().equals("true")){
                            showToast("删除成功");
                            addresses.remove(position);
                            addressAdapter.notifyDataSetChanged();
                        }
                    }
                    @Override
                    public void onError(String error) {
                        showToast(error);
                    }
                    @Override
                    public void onResult(boolean loaded) {
                    }
                });
            }
        };

        addAddressRe.setOnItemMenuClickListener(mItemMenuClickListener);
        addAddressRe.setAdapter(addressAdapter);
        // Only child clicks on buy_shop_xiu are handled; clicks on any other child id do nothing.
        addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.buy_shop_xiu:
                        Intent intent = new Intent(ManagerAddressACtivity.this, AddAddressActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title","修改收货地址");
                        bundle.putString("userAddressId",addresses.get(position).getUserAddressId()+"");
                        bundle.putString("delete","0");
                        bundle.putString("phone",addresses.get(position).getPhone());
                        bundle.putString("name",addresses.get(position).getName());
                        // area joins province, city and district with single spaces, e.g. "A B C".
                        bundle.putString("area",addresses.get(position).getProvince()+" "+addresses.get(position).getCity()+" "+addresses.get(position).getDistrict());
                        bundle.putString("address",addresses.get(position).getAddress());
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                }

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first; the ButterKnife bind that follows fills the @BindView fields
        // and wires onViewClicked.
        super.onCreate(savedInstanceState);
        //ButterKnife 绑定视图
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // After the base class teardown, AppManager.removeActivity is called with this screen.
        super.onDestroy();
        //移除对应的Activity
        AppManager.removeActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is emptied and redrawn before the request. If the request fails, the list stays
        // empty and the error text is shown as a toast.
        addresses.clear();
        addressAdapter.notifyDataSetChanged();
        RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/user/addressList/get","","",new HttpCallback(){
            @Override
            public void onSuccess(String result) {
                // A null or empty body leaves the list empty.
                if (result != null && !result.equals("")){
                   List<AddressBean>addressBeans = GsonUtil.getInstance().fromJson(result,new TypeToken<List<AddressBean>>(){}.getType());
                   // A body that parses to null also stops here. Two passes then put the default
                   // first: the first loop takes only the first entry with defaultSel 1, and the
                   // second appends, in server order, each entry whose defaultSel is not 1.
                   // Example: [A(0), B(1), C(0)] becomes [B, A, C].
                   if (addressBeans == null) return;
                   // 默认地址放在最前面
                   for (int i = 0;i<addressBeans.size();i++){
                        if (addressBeans.get(i).getDefaultSel()==1){
                            addresses.add(addressBeans.get(i));
                            break;
                        }
                   }
                   for (int i = 0;i<addressBeans.size();i++){
                       if (addressBeans.get(i).getDefaultSel()!=1){
                           addresses.add(addressBeans.get(i));
                       }
                    }
                  addressAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onError(String error) {
                showToast(error);
            }
            @Override
            public void onResult(boolean loaded) {
            }
        });
    }

    /**
     * The add button opens AddAddressActivity with empty title, userAddressId and delete values,
     * unlike the edit path, which fills all of them.
     */
    @OnClick({R.id.add_address_add, R.id.add_address_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_address_add:
                Intent intent = new Intent(this, AddAddressActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title","");
                bundle.putString("userAddressId","");
                bundle.putString("delete","");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.add_address_back:
                finish();
                break;
        }
    }
}
