/*
 * A bottom-anchored two-item wheel for choosing a gender, built the same way as the country-code
 * picker and sharing its layout. Confirming posts the choice, with the stored user id, to the
 * personal-settings endpoint and then closes the dialog. The subclass's onGenderSelected fires
 * later, and only from the request's success callback; cancel calls onCancelClicked instead.
 */
package com.example.yll.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.yll.R;
import com.example.yll.callback.HttpCallback;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.view.WheelPicker;
import com.example.yll.config.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class GenderDialog extends Dialog implements View.OnClickListener {

    private TextView confirmButton, cancelButton;
    private WheelPicker wheelPicker;
    /**
     * Filled in onCreate with two entries; wheel positions index directly into it.
     */
    private List<String> genderList = new ArrayList<>();
    private Activity activity;
    public GenderDialog(Activity context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.activity = context;
    }

    public abstract void onCancelClicked();
    public abstract void onGenderSelected(String gender);

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_false:
                this.cancel();
                onCancelClicked();
                break;
            case R.id.tv_true:
                // Request body: the stored user id under "id" and the sex flag under "sex".
                HashMap hashMap = new HashMap();
                hashMap.put("id", PrefsHelper.getInstance().getString("userid"));
                // The first entry maps to "0" and any other entry to "1"; for example, wheel
                // position 1 yields "1".
                hashMap.put("sex", genderList.get(wheelPicker.getCurrentPosition()).toString().equals("男") ? "0" : "1");
                // The request is not awaited, so the dialog closes at once; onGenderSelected runs
                // only when the server reports success.
                final String selectedGender = genderList.get(wheelPicker.getCurrentPosition());
                // Sent as JSON to the base URL plus the update path. The callback may run after
                // the dialog has closed, so it uses only the captured gender string and not the
                // wheel.
                RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-user/updatePersonalCenterSet", hashMap, new HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        onGenderSelected(selectedGender);
                    }

                    // Errors and the result flag are ignored, so a failed update leaves
                    // onGenderSelected uncalled and the dialog already gone.
                    @Override
                    public void onError(String code) {

                    }

                    @Override
                    public void onResult(boolean isSuccess) {

                    }
                });
                this.cancel();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reuses the country picker's layout, which provides the same tv_true, tv_false and
        // wheel_picker ids.
        setContentView(R.layout.dialog_select_country);
        genderList.add("男");
        genderList.add("女");

        confirmButton = (TextView) findViewById(R.id.tv_true);
        cancelButton = (TextView) findViewById(R.id.tv_false);
        wheelPicker = (WheelPicker) findViewById(R.id.wheel_picker);
        wheelPicker.setDataList(genderList);
        wheelPicker.setCurtainColor(R.color.white);
        wheelPicker.setTextColor(R.color.black);
        wheelPicker.setSelectedItemTextColor(R.color.black);
        wheelPicker.setCurtainBorderColor(R.color.white);
        wheelPicker.setShowCurtain(false);
        wheelPicker.setShowCurtainBorder(false);


        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // Same bottom anchoring as the country picker: full width, content height, and a y offset
        // equal to the screen height.
        adjustWindowToBottom();

        setCanceledOnTouchOutside(true);
    }

    private void adjustWindowToBottom() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        int screenHeight = dm.heightPixels;
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
                /* 新位置X坐标 */
        lp.y = screenHeight; /* 新位置Y坐标 */
        lp.width = -1; //宽度
                /* 高度 */
        lp.height = -2;
        onWindowAttributesChanged(lp);
    }
}
