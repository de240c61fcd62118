/*
 * Base fragment that inflates and binds a layout, runs subclass hooks, and defers lazyLoad until
 * the view exists and the fragment is marked visible. Visibility can arrive through
 * setUserVisibleHint before or after onCreateView, so each path checks the other condition before
 * calling tryLazyLoad. It also offers the same centred custom toast as the base activity, through
 * its own static instance.
 */
package com.example.yll.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.yll.R;

public abstract class BaseFragment extends Fragment {

    {
        getClass().getSimpleName();
    }

    boolean userVisible = false;//是否可见
    boolean lazyEnabled = true;//是否启用懒加载
    private boolean viewCreated = false;//布局是否加载完成
    public Context context;

    Unbinder unbinder;
    /**
     * Static and separate from the activity's toast; shared by all subclasses and reset to null in
     * onDestroy.
     */
    private static Toast toast;

    /**
     * Same custom toast as the activity version, but shown directly on the calling thread; an
     * exception is only printed, with no fallback toast.
     */
    @SuppressLint("ShowToast")
    public void showToast(final String s) {
        try {
            if (toast == null) {
                toast = new Toast(context);
            }
            if (toast != null) {
                View v = getLayoutInflater().inflate(R.layout.layout_toast, null);
                TextView toast_tv = (TextView) v.findViewById(R.id.tv_toast);
                toast_tv.setText(s);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setView(v);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            }
            toast.show();

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 绑定layout
     *
     * @return layout id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化view
     *
     * @param view View
     */
    protected abstract void initViews(View view);

    /**
     * 获取数据
     */
    protected abstract void initData(Context context);

    /**
     * view销毁回调
     */
    protected abstract void onViewDestroyed(Context context);

    /**
     * 为子类提供的回调方法，用于实现懒加载，子类应该在这个方法完成数据加载
     */
    protected abstract void lazyLoad(Context context);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved here so the hooks called from onCreateView receive a non-null context.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view); // ButterKnife 绑定
        initViews(view);
        // initData runs on every view creation, before any lazy load.
        initData(context);
        // Set before the hint check so a later setUserVisibleHint(true) can trigger the load.
        viewCreated = true;
        // Covers a true hint that arrived before the view existed, when setUserVisibleHint could
        // not load.
        if (getUserVisibleHint()) {
            userVisible = true;
            tryLazyLoad();
        }
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (unbinder != null) {
            unbinder.unbind();
        }
        // Runs after unbinding, so ButterKnife-bound fields are already cleared when the subclass
        // is told.
        onViewDestroyed(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        toast = null;
    }


    /**
     * 设置是否对用户可见
     *
     * @param isVisibleToUser 对用户是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only once the view exists, and each change back to visible calls lazyLoad again.
        if (this.getUserVisibleHint() && viewCreated) {
            userVisible = true;
            tryLazyLoad();
        } else {
            userVisible = false;
        }
    }

    /**
     * 如果启用懒加载，并且对用户可见，则尝试调用lazyLoad()
     */
    public void tryLazyLoad() {
        if (lazyEnabled && userVisible) {
            lazyLoad(context);
        }
    }

}
