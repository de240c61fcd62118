/*
 * Bottom-sheet dialog that walks the user through a three-level area hierarchy and passes the
 * joined names to the subclass. onCreate binds the views and fills the shared areaList with the
 * root areas (parent id 0). Each tap on a row stores that row's name, raises selectedLevel and
 * calls loadAreas with the row's id, which replaces areaList with that row's children. On the
 * third level the tapped name is appended to the two stored names and sent to onAreaSelected, and
 * the dialog cancels itself. Subclasses supply onAreaSelected.
 */
package com.example.yll.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.yll.R;
import com.example.yll.adapter.TextListAdapter;
import com.example.yll.callback.HttpCallback;
import com.example.yll.model.CategoryInfo;
import com.example.yll.util2.GsonUtil;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;

import java.util.ArrayList;
import java.util.List;

public abstract class AddressDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private TextView provinceView;
    private TextView cityView;
    private ImageView dismissView;
    private ListView cityList;

    /**
     * Rows shown by the adapter. It is only changed in place with addAll or clear, and each change
     * is followed by notifyDataSetChanged.
     */
    List<CategoryInfo> areaList = new ArrayList<CategoryInfo>();
    private TextListAdapter adapter;

    /**
     * 当前设置的级别.
     */
    int selectedLevel = 0;

    /**
     * The activity is kept so that adjustWindow can read the screen size from its window manager.
     */
    public AddressDialog(Activity activity) {
        super(activity, R.style.ActionSheetDialogStyle);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addressdialog);
        provinceView = (TextView) findViewById(R.id.address_sheng);
        cityView = (TextView) findViewById(R.id.address_city);
        dismissView = (ImageView) findViewById(R.id.address_dismiss);
        cityList = (ListView) findViewById(R.id.address_city_week);

        dismissView.setOnClickListener(this);

        adjustWindow();

        setCanceledOnTouchOutside(true);
        // The adapter gets the list while it is still empty, and the root request below fills it.
        adapter = new TextListAdapter(areaList, getContext());
        cityList.setAdapter(adapter);

        // Root request with areaId "0". On success it appends without clearing because the list
        // starts empty. Errors and onResult are ignored, so on failure the list stays empty.
        RequestDataUtils.postForm(Constants.BASE_URL + "/api-user/area/info/get", "areaId", "0",
                new HttpCallback() {

                    @Override
                    public void onError(String error) {

                    }

                    @Override
                    public void onResult(boolean t) {

                    }

                    @Override
                    public void onSuccess(String requstString) {
                        // The response body is parsed as a JSON array of CategoryInfo through a
                        // TypeToken for List<CategoryInfo>.
                        List<CategoryInfo> list = GsonUtil.getInstance().fromJson(requstString,
                                new com.google.gson.reflect.TypeToken<List<CategoryInfo>>() {
                                }.getType());
                        areaList.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                });

        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // selectedLevel counts the levels already chosen: 0 means the tap is a province, 1
                // a city, 2 the final area. Example: a tap at level 0 sets the province text,
                // raises the level to 1 and loads that province's children.
                switch (selectedLevel) {
                    case 0:
                        provinceView.setText(areaList.get(position).getName());
                        provinceView.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        cityView.setText(areaList.get(position).getName());
                        cityView.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        // The result is province, city and area joined by single spaces, such as
                        // "A B C", read from the two header views and the tapped row.
                        onAreaSelected(provinceView.getText().toString()
                                + " " + cityView.getText().toString() + " " + areaList.get(position).getName());
                        // Returning here skips the level increment and the next load, so nothing
                        // changes after the final choice.
                        AddressDialog.this.cancel();
                        return;
                    default:
                        return;
                }
                // 用所选地址的id加载下一级地址
                selectedLevel++;
                // The level has already been raised, and loadAreas lowers it again in onError. On
                // failure the old rows stay on screen and the level goes back to where it was.
                loadAreas(areaList.get(position).getId());
            }
        });
    }

    /**
     * 根据父级地址id加载地址列表
     * @param areaId
     */
    public void loadAreas(int areaId) {
        // Fetches the children of areaId. On success it replaces areaList. On error it only undoes
        // the level increment made by the caller, so it must not be called without that increment.
        RequestDataUtils.postForm(Constants.BASE_URL + "/api-user/area/info/get", "areaId", areaId + "",
                new HttpCallback() {

                    @Override
                    public void onError(String error) {
                        selectedLevel--;
                    }

                    @Override
                    public void onResult(boolean t) {

                    }

                    @Override
                    public void onSuccess(String requstString) {
                        // The list is cleared first so that only the children of the chosen parent
                        // are shown.
                        areaList.clear();
                        List<CategoryInfo> list = GsonUtil.getInstance().fromJson(requstString,
                                new com.google.gson.reflect.TypeToken<List<CategoryInfo>>() {
                                }.getType());
                        areaList.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * Reads the screen height and sets the window's y offset to it, with x 0, full width and
     * content height. The changed attributes are then handed to onWindowAttributesChanged.
     */
    private void adjustWindow() {
        DisplayMetrics metric = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        int height = metric.heightPixels;   // 屏幕高度（像素）
        Window window = getWindow();
        WindowManager.LayoutParams wattrs = window.getAttributes();
        wattrs.x = 0;
        wattrs.y = height;
        wattrs.width = WindowManager.LayoutParams.MATCH_PARENT;
        wattrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(wattrs);
    }

    @Override
    public void onClick(View v) {
        // Only the dismiss icon is registered with this listener, so that id is the only case.
        switch (v.getId()) {
            case R.id.address_dismiss:
                this.cancel();
                break;
        }
    }

    /**
     * 根据用户所选的地址来完成地址显示.
     * @param address
     */
    public abstract void onAreaSelected(String address);

}
