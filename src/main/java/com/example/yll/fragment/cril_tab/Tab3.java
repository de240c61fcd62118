/*
 * Hosts a tab strip and ViewPager of Tab3Children pages. initData first adds a "全部" tab with
 * fragmentType 2, then requests the full type tree. It adds one tab per child of the third
 * top-level node, giving each page that child's id as fragmentType. The pager adapter is set only
 * when that reply arrives, so until then, or after an error, the pager has no pages.
 */
package com.example.yll.fragment.cril_tab;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.example.yll.R;
import com.example.yll.adapter.MainPagerAdapter;
import com.example.yll.base.BaseFragment;
import com.example.yll.callback.HttpCallback;
import com.example.yll.model.TreeNodeList;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/*type=2*/
public class Tab3 extends BaseFragment implements View.OnClickListener {
    Unbinder unbinder28;
    @BindView(R.id.item_tab)
    XTabLayout item_tab;
    @BindView(R.id.tab2vp)
    ViewPager tab2vp;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.circle_tab3;
    }
    @Override
    protected void initData(Context context) {
        // Fresh lists on each call keep a repeated initData from doubling the tabs.
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        titles.add("全部");
        Fragment items = new Tab3Children();
        Bundle bundle = new Bundle();
        // The default tab uses type 2, matching the note on the class.
        bundle.putInt("fragmentType", 2);
        items.setArguments(bundle);
        fragments.add(items);
        RequestDataUtils.postForm(Constants.BASE_URL + "/api-mall/getAllType", "", "", new HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // The views are already unbound if the reply arrives late, so it is dropped.
                if (tab2vp == null) {
                    return;
                }
                if (!result.equals("null")){
                    List<TreeNodeList> student = GsonUtil.getInstance().fromJson(result,
                            new TypeToken<List<TreeNodeList>>(){}.getType());
                    // Needs at least three top-level nodes, since only the node at index 2
                    // supplies the extra tabs.
                    for (int i = 0;i < student.get(2).getChildren().size();i++){
                        titles.add(student.get(2).getChildren().get(i).getName());
                        Fragment items = new Tab3Children();
                        Bundle bundle = new Bundle();
                        bundle.putInt("fragmentType", student.get(2).getChildren().get(i).getId());
                        items.setArguments(bundle);
                        fragments.add(items);
                    }
                    // titles and fragments stay index-aligned: index 0 is the default tab,
                    // followed by the children in tree order.
                    MainPagerAdapter adapter = new MainPagerAdapter(getChildFragmentManager(), titles, fragments);
                    tab2vp.setAdapter(adapter);
                    // Called after setAdapter so the tab strip picks up the page titles.
                    item_tab.setupWithViewPager(tab2vp);
                }
            }
            @Override
            public void onResult(boolean finish) {
            }

            @Override
            public void onError(String msg) {
            }
        });
    }
    @Override
    protected void initViews(View view) {
        // Keeps the Unbinder so onViewDestroyed can release these views.
        unbinder28 = ButterKnife.bind(this, view);
    }
    @Override
    protected void onViewDestroyed(Context context) {
        unbinder28.unbind();
    }

    @Override
    protected void lazyLoad(Context context) {
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
