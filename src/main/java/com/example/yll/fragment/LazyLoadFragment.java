/*
 * Base fragment that inflates a subclass layout, binds its views with ButterKnife, and defers the
 * subclass's lazyLoad until the view exists and the fragment is visible. Visibility comes from
 * setUserVisibleHint, from onActivityCreated for a hint that was set before the view existed, and
 * from onHiddenChanged. Both load paths go through tryLazyLoad, and isDataLoaded blocks later
 * loads once one has run.
 */
package com.example.yll.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class LazyLoadFragment extends Fragment {

    /**
     * Set only after lazyLoad has run; because it is protected, a subclass can reset it so the
     * next visibility loads again.
     */
    protected boolean isDataLoaded;

    protected Context context;
    private View rootView;
    private boolean isViewCreated;
    public boolean isVisibleToUser;
    private final String TAG = getClass().getSimpleName();
    /**
     * Created in onCreateView and released in onDestroy, not in onDestroyView.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        isViewCreated = true;
        initViews();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 若视图创建前已可见且尚未加载，则在此补做懒加载
        if (getUserVisibleHint() && !isDataLoaded) {
            isVisibleToUser = true;
            tryLazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint may arrive before onCreateView. tryLazyLoad then does nothing because
        // isViewCreated is still false, and onActivityCreated retries.
        if (isVisibleToUser && !isDataLoaded) {
            this.isVisibleToUser = true;
            tryLazyLoad();
        } else {
            this.isVisibleToUser = false;
        }
    }

    protected void tryLazyLoad() {
        // Both conditions are needed: loading before the view exists would leave the subclass no
        // views to fill, and loading while hidden would fetch data nobody sees.
        if (isViewCreated && isVisibleToUser) {
            lazyLoad();
            isDataLoaded = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This only updates the flag and never starts a load by itself.
        isVisibleToUser = !hidden;
    }

    protected abstract void lazyLoad();

    protected abstract void initViews();

    /**
     * 返回要显示的layout布局资源
     */
    protected abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for subclasses, which need a context that stays valid after attachment.
        this.context = context;
    }
}
