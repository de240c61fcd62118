/*
 * Generated ButterKnife binder for TaoQiangGouActivity. The constructor looks up the three
 * required views by id and assigns them to the activity's fields. unbind nulls those fields and
 * drops the target.
 */
package com.example.yll.activity.taobao;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.yll.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TaoQiangGouActivity_ViewBinding implements Unbinder {
    private TaoQiangGouActivity target;

    public TaoQiangGouActivity_ViewBinding(TaoQiangGouActivity target, View source) {
        this.target = target;

        target.taoqianggou_back = Utils.findRequiredViewAsType(source, R.id.taoqianggou_back, "field 'taoqianggou_back'", ImageButton.class);
        target.taoqianggou_re = Utils.findRequiredViewAsType(source, R.id.taoqianggou_re, "field 'taoqianggou_re'", SwipeRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TaoQiangGouActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.taoqianggou_back = null;
        target.taoqianggou_re = null;
        target.refreshLayout = null;
    }
}
