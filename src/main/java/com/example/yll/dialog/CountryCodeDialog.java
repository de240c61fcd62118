/*
 * A bottom-anchored picker for international dialing codes. onCreate fills a fixed list of area
 * records, copies their names in the same order into the wheel, and anchors the window to the
 * bottom at full width. The confirm button reads the wheel position back as an index into the
 * record list and passes that record's code to the subclass's onCountrySelected; cancel calls
 * onCancelClicked instead. Both buttons close the dialog before their callback runs. Subclasses
 * supply only the two callbacks and are built with an Activity, whose window manager supplies the
 * screen height.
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
import com.example.yll.model.AreaInfo;
import com.example.yll.view.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public abstract class CountryCodeDialog extends Dialog implements View.OnClickListener {

    private TextView confirmButton, cancelButton;
    /**
     * Shows the names from countryNameList; its current position is used as an index into
     * countryCodeList.
     */
    private WheelPicker countryCodes;
    /**
     * Area records in display order. Index i here matches index i in countryNameList, and the
     * confirm handler depends on that.
     */
    private List<AreaInfo> countryCodeList = new ArrayList<>();
    /**
     * Kept only to read display metrics when positioning the window.
     */
    private Activity activity;
    private List<String> countryNameList = new ArrayList<>();
    public CountryCodeDialog(Activity context) {
        // Uses the ActionSheetDialogStyle theme. The layout is set later in onCreate, so the views
        // and lists exist only after the dialog is first shown.
        super(context, R.style.ActionSheetDialogStyle);
        this.activity = context;
    }

    /**
     * Called after the dialog has already been cancelled.
     */
    public abstract void onCancelClicked();
    public abstract void onCountrySelected(String countryCode);

    /**
     * Dispatches by view id; clicks from views other than the two buttons do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_false:
                // cancel() closes the dialog, and fires any cancel listener, before the subclass
                // callback runs, so the callback sees this dialog already closing.
                this.cancel();
                onCancelClicked();
                break;
            case R.id.tv_true:
                this.cancel();
                // Index lookup example: if the wheel sits on its fourth entry (position 3), this
                // passes the fourth record's code, +886.
                onCountrySelected(countryCodeList.get(countryCodes.getCurrentPosition()).getCode());
                break;
        }
    }

    /**
     * Appends one AreaInfo per entry in a fixed order, and that order becomes the wheel's order.
     * It is called only from onCreate, which the platform runs once per dialog instance, so the
     * list is not filled twice. Adding, removing or reordering entries here changes which code
     * each wheel position yields.
     */
    private void initCountryData() {

        AreaInfo itemCode = new AreaInfo();
        itemCode.setArea("中国大陆");
        itemCode.setCode("+86");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("香港");
        itemCode.setCode("+852");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("澳门");
        itemCode.setCode("+853");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("台湾");
        itemCode.setCode("+886");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("阿联酋");
        itemCode.setCode("+971");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("阿根廷");
        itemCode.setCode("+54");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("奥地利");
        itemCode.setCode("+43");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("澳大利亚");
        itemCode.setCode("+61");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("爱沙尼亚");
        itemCode.setCode("+372");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("埃及");
        itemCode.setCode("+20");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("爱尔兰");
        itemCode.setCode("+353");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("比利时");
        itemCode.setCode("+32");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("保加利亚");
        itemCode.setCode("+359");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("巴西");
        itemCode.setCode("+55");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("巴哈马");
        itemCode.setCode("+1242");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("白俄罗斯");
        itemCode.setCode("+375");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("伯利兹");
        itemCode.setCode("+501");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("巴拿马");
        itemCode.setCode("+507");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("波兰");
        itemCode.setCode("+48");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("德国");
        itemCode.setCode("+49");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("丹麦");
        itemCode.setCode("+45");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("俄罗斯");
        itemCode.setCode("+7");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("芬兰");
        itemCode.setCode("+358");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("法国");
        itemCode.setCode("+33");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("菲律宾");
        itemCode.setCode("+63");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("哥伦比亚");
        itemCode.setCode("+57");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("韩国");
        itemCode.setCode("+82");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("荷兰");
        itemCode.setCode("+31");
        countryCodeList.add(itemCode);

        // This entry and a later one both carry +1, so two wheel positions return the same code.
        itemCode = new AreaInfo();
        itemCode.setArea("加拿大");
        itemCode.setCode("+1");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("柬埔寨");
        itemCode.setCode("+855");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("卡塔尔");
        itemCode.setCode("+974");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("卢森堡");
        itemCode.setCode("+352");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("罗马尼亚");
        itemCode.setCode("+40");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("蒙古");
        itemCode.setCode("+976");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("马尔代夫");
        itemCode.setCode("+960");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("墨西哥");
        itemCode.setCode("+52");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("马来西亚");
        itemCode.setCode("+60");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("美国");
        itemCode.setCode("+1");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("尼日利亚");
        itemCode.setCode("+234");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("挪威");
        itemCode.setCode("+47");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("南非");
        itemCode.setCode("+27");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("葡萄牙");
        itemCode.setCode("+351");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("瑞士");
        itemCode.setCode("+41");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("日本");
        itemCode.setCode("+81");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("瑞典");
        itemCode.setCode("+46");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("塞尔维亚");
        itemCode.setCode("+381");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("沙特阿拉伯");
        itemCode.setCode("+966");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("泰国");
        itemCode.setCode("+66");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("土耳其");
        itemCode.setCode("+90");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("乌克兰");
        itemCode.setCode("+380");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("西班牙");
        itemCode.setCode("+34");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("希腊");
        itemCode.setCode("+30");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("新西兰");
        itemCode.setCode("+64");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("新加坡");
        itemCode.setCode("+65");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("英国");
        itemCode.setCode("+44");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("印度尼西亚");
        itemCode.setCode("+62");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("以色列");
        itemCode.setCode("+972");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("印度");
        itemCode.setCode("+91");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("意大利");
        itemCode.setCode("+39");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("约旦");
        itemCode.setCode("+962");
        countryCodeList.add(itemCode);

        itemCode = new AreaInfo();
        itemCode.setArea("越南");
        itemCode.setCode("+84");
        countryCodeList.add(itemCode);
    }
    /**
     * Runs once, on the first show(). It builds the data, binds the views, then adjusts the
     * window.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_select_country);
        initCountryData();
        // Copies the names in the same order as the records, keeping the two lists index-aligned.
        for (int i=0; i < countryCodeList.size(); i++)
            countryNameList.add(countryCodeList.get(i).getArea());

        confirmButton = (TextView) findViewById(R.id.tv_true);
        cancelButton = (TextView) findViewById(R.id.tv_false);
        countryCodes = (WheelPicker) findViewById(R.id.wheel_picker);
        countryCodes.setDataList(countryNameList);
        countryCodes.setCurtainColor(R.color.white);
        countryCodes.setTextColor(R.color.black);
        countryCodes.setSelectedItemTextColor(R.color.black);
        countryCodes.setCurtainBorderColor(R.color.white);
        // The curtain and its border are turned off, so the curtain colors set above have no
        // visible effect while these stay off.
        countryCodes.setShowCurtain(false);
        countryCodes.setShowCurtainBorder(false);


        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // Runs inside onCreate, before the window is first displayed, so the dialog appears at the
        // bottom from the start.
        adjustWindowToBottom();

        // A touch outside the window cancels it; that path does not go through onClick, so
        // onCancelClicked is not called.
        setCanceledOnTouchOutside(true);
    }

    /**
     * Moves the dialog to the bottom edge and stretches it across the screen width.
     */
    private void adjustWindowToBottom() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Screen height in pixels from the host Activity's default display, used as the y offset.
        int screenHeight = dm.heightPixels;
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // An x offset of 0 keeps the window horizontally in place. The y offset is the full screen
        // height, e.g. 1920 on a 1080x1920 display, pushing the window as far down as the window
        // manager allows.
        lp.x = 0;
                /* 新位置X坐标 */
        lp.y = screenHeight; /* 新位置Y坐标 */
        // -1 and -2 are the LayoutParams values MATCH_PARENT and WRAP_CONTENT: the window spans
        // the full screen width and its height fits the content.
        lp.width = -1; //宽度
                /* 高度 */
        lp.height = -2;
        // getAttributes returns the window's own params object, so the edits are already in place;
        // this call passes them to the dialog's window-attribute callback.
        onWindowAttributesChanged(lp);
    }
}
