/*
 * Shows the daily hot items in a two-column grid and loads more pages as the user scrolls.
 * initBundle sets up the grid, adapter, click handling and scroll listener, then requests page 1.
 * The scroll listener and the request callbacks share pageNum and loading. loading blocks
 * overlapping requests, and pageNum is moved back when a request fails. Opening an item goes to
 * the login screen unless a non-empty token is stored.
 */
package com.example.yll.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yll.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yll.adapter.GroupBuyAdapter;
import com.example.yll.base.BaseActivity;
import com.example.yll.data.GoodsResponse;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.callback.HttpCallback;
import com.example.yll.view.SpaceItemDecoration;
import com.example.yll.config.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Bao_more_Activity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_back_more)
    ImageButton iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.more_re)
    RecyclerView more_re;
    private GroupBuyAdapter adapter;
    /**
     * The adapter gets this same list, so items added in loadHotItems show up after
     * notifyDataSetChanged.
     */
    private List<GoodsResponse.GoodsDetail> hotItems= new ArrayList<>();
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_day_more;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initBundle() {
        iv_back.setOnClickListener(this);
        // Two columns per row.
        GridLayoutManager manager=new GridLayoutManager(this,2);
        Map<String, Integer> map = new HashMap<>();
        map.put("top_space", 20);//top间距
        map.put("bottom_space", 30);//bottom间距
        map.put("left_space", 20);//left间距
        map.put("right_space", 20);//right间距

        // Spacing values come from the map keys above. SpaceItemDecoration sets their meaning.
        more_re.addItemDecoration(new SpaceItemDecoration(map));
        more_re.setLayoutManager(manager);
        adapter=new GroupBuyAdapter(R.layout.item_day_item,hotItems,this);
        more_re.setAdapter(adapter);
        // The first page is requested before the item-click and scroll listeners are attached.
        // Data arrives through the callback, so the order does not affect what is shown.
        loadHotItems();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An empty stored token means the user is not logged in, so the login screen opens
                // in place of the details page.
                if(PrefsHelper.getInstance().getString("token").equals("")){
                    startActivity(new Intent(context, LoginActivity.class));
                }else{
                    Intent intent = new Intent(Bao_more_Activity.this, Goods_Details_Activity.class);
                    Bundle bundle = new Bundle();
                    // Goods_Details_Activity gets the title under the key "listdetail" and the
                    // numeric id turned into a string under "id".
                    bundle.putString("listdetail", hotItems.get(position).getTitle());
                    bundle.putString("id",""+hotItems.get(position).getId());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        });
        more_re.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // load the next page once scrolling comes to rest at the end of the list
                if(newState == 0 && !loading && !recyclerView.canScrollVertically(1)){
                    // newState 0 is RecyclerView.SCROLL_STATE_IDLE, and canScrollVertically(1) is
                    // false at the bottom edge. The loading check stops a second page request from
                    // starting while one is still in progress.
                    loadNextPage();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }
    /**
     * The 1-based page number sent to the server. It goes up before each next-page request and
     * comes back down on error.
     */
    int pageNum=1;
    private boolean loading = false;
    /**
     * Sends pageNum as a form field and appends the returned items to hotItems. Only one request
     * should run at a time, and the loading flag guards that.
     */
    private void loadHotItems() {
                loading = true;

                RequestDataUtils.postForm(Constants.BASE_URL + "/api-mall/get-daily-hot-items", "pageNum", "" + pageNum, new HttpCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // The flag is cleared before parsing, so an empty response still allows
                        // the next scroll to request a page.
                        loading = false;
                        // An empty response body adds nothing. Otherwise the parsed items go on
                        // the end of the current list, keeping the order of the pages.
                        if(!response.equals("")){
                            GoodsResponse data = GsonUtil.getInstance().fromJson(response, GoodsResponse.class);
                            List<GoodsResponse.GoodsDetail> items = data.getItems();
                            hotItems.addAll(items);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onResult(boolean success) {

                    }

                    @Override
                    public void onError(String error) {
                        loading = false;
                        // Rolls back the increment from loadNextPage so the same page is asked for
                        // again. For example, if page 3 fails, pageNum returns to 2, and the next
                        // scroll to the bottom requests 3 again.
                        pageNum--;
                        showToast(error);
                    }
                });
    }
    private void loadNextPage() {
        pageNum++;

        loadHotItems();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the layout that BaseActivity sets.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener. It closes the screen.
        switch (view.getId()){
            case R.id.iv_back_more:
                finish();
                break;
        }
    }
}
