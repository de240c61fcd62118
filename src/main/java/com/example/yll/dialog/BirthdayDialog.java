/*
 * Bottom-sheet dialog for picking a birthday on three wheels: year, month and day. Year positions
 * map to 1900 plus the position, and month positions map to months 1 to 12. The day wheel is
 * rebuilt from per-month day tables, leap or common, whenever the year or the month changes.
 * Confirm formats the choice as yyyy-MM-dd and posts it with the stored user id. On success it
 * calls onDateSelected. Cancel calls onCancel. Subclasses supply both callbacks.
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
import android.widget.Toast;

import com.example.yll.R;
import com.example.yll.callback.HttpCallback;
import com.example.yll.model.IdList;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.view.WheelPicker;
import com.example.yll.config.Constants;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *生日选择
 */
public abstract class BirthdayDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private WheelPicker yearPicker;
    private WheelPicker monthPicker;
    private WheelPicker dayPicker;
    private TextView cancelView;
    private TextView confirmView;

    /**
     * Holds 1900 up to the current year, so index p holds 1900 + p. That is why the code converts
     * year positions by adding 1900.
     */
    List<Integer> years = new ArrayList<Integer>();
    /**
     * Holds 1 to 12 at indexes 0 to 11, so a month position matches Calendar.MONTH directly.
     */
    List<Integer> months = new ArrayList<Integer>();
    /**
     * Days in each month of a common year, indexed from January at 0.
     */
    int[] commonYearDays = new int[] { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
    /**
     * Same table with 29 days for February, used when isLeapYear returns true.
     */
    int[] leapYearDays = new int[] { 31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };

    /**
     * Filled by buildDays: entry i holds days 1 to N of month i + 1, and updateDays looks an entry
     * up by month position.
     */
    List<IdList> commonYearMonths = new ArrayList<IdList>();			//平年
    List<IdList> leapYearMonths = new ArrayList<IdList>();				//闰年

    /**
     * Uses the same action-sheet style as the address dialog and keeps the activity for
     * adjustWindow.
     */
    public BirthdayDialog(Activity activity) {
        super(activity, R.style.ActionSheetDialogStyle);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diaselect_year);
        confirmView = (TextView) findViewById(R.id.tv_true);
        cancelView = (TextView) findViewById(R.id.tv_false);
        yearPicker = (WheelPicker) findViewById(R.id.wheel_picker1);
        monthPicker = (WheelPicker) findViewById(R.id.wheel_picker2);
        dayPicker = (WheelPicker) findViewById(R.id.wheel_picker3);
        // All three wheels get the same colour settings and hide both the curtain and its border.
        yearPicker.setCurtainColor(R.color.white);
        yearPicker.setTextColor(R.color.black);
        yearPicker.setSelectedItemTextColor(R.color.black);
        yearPicker.setCurtainBorderColor(R.color.white);
        yearPicker.setShowCurtain(false);
        yearPicker.setShowCurtainBorder(false);
        monthPicker.setCurtainColor(R.color.white);
        monthPicker.setTextColor(R.color.black);
        monthPicker.setSelectedItemTextColor(R.color.black);
        monthPicker.setCurtainBorderColor(R.color.white);
        monthPicker.setShowCurtain(false);
        monthPicker.setShowCurtainBorder(false);
        dayPicker.setCurtainColor(R.color.white);
        dayPicker.setTextColor(R.color.black);
        dayPicker.setSelectedItemTextColor(R.color.black);
        dayPicker.setCurtainBorderColor(R.color.white);
        dayPicker.setShowCurtain(false);
        dayPicker.setShowCurtainBorder(false);
        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        adjustWindow();
        setCanceledOnTouchOutside(true);
        // initPickers runs before the wheel listeners are attached, so the day list it builds
        // comes from the current date alone.
        initPickers();

        yearPicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelSelected(Object item, int position) {
                // A year change rebuilds the day list for that year. Example: position 0 is 1900,
                // which is a common year, so February gets 28 days.
                int year = 1900 + position;
                buildDays(year);
            }
        });
        monthPicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelSelected(Object item, int position) {
                // The year is read from the year wheel, and position is the month index 0 to 11
                // that updateDays expects.
                int year = 1900 + yearPicker.getCurrentPosition();
                updateDays(year, position);
            }
        });
    }

    /**
     * Fills the year and month wheels, then selects today. Calendar.MONTH is already zero-based,
     * and DAY_OF_MONTH minus 1 turns the day into a wheel index. buildDays has to run before the
     * day position is set so that the day wheel has data.
     */
    public void initPickers() {

        Calendar calendar = Calendar.getInstance();

        for (int i = 1900; i <= calendar.get(Calendar.YEAR); i++) {
            years.add(i);
        }
        yearPicker.setDataList(years);

        for (int i = 0; i < 12; i++) {
            months.add(i + 1);
        }
        monthPicker.setDataList(months);

        yearPicker.setCurrentPosition(calendar.get(Calendar.YEAR) - 1900);
        monthPicker.setCurrentPosition(calendar.get(Calendar.MONTH));
        buildDays(yearPicker.getCurrentPosition() + 1900);
        dayPicker.setCurrentPosition(calendar.get(Calendar.DAY_OF_MONTH) - 1);
    }

    /**
     * Chooses the leap or common table for the year and puts the entry whose index equals month on
     * the day wheel. If buildDays has not yet filled the matching table, nothing is found and the
     * day wheel keeps its current data.
     */
    public void updateDays(int year , int month) {
        boolean isLeapYear = isLeapYear(year);
        if(isLeapYear) {
            for (int i = 0; i < leapYearMonths.size(); i++) {
                if (month == i) {
                    dayPicker.setDataList(leapYearMonths.get(i).getIds());
                }
            }
        } else {
            for (int i = 0; i < commonYearMonths.size(); i++) {
                if (month == i) {
                    dayPicker.setDataList(commonYearMonths.get(i).getIds());
                }
            }
        }
    }

    /**
     * Applies the Gregorian rule and prints the result to standard output. Example: 1900 divides
     * by 100 but not by 400, so it is not a leap year.
     */
    public boolean isLeapYear(int year){
        if (((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0)) {
            System.out.println(year + "是闰年");
            return true;
        } else {
            System.out.println(year + "不是闰年!");
            return false;
        }
    }

    /**
     * Builds one IdList per month. Each gets its month number through addId and its day list
     * through setIds. The entries are appended to the leap or common table, and the day wheel is
     * set to the entry for the month wheel's current position.
     */
    public void buildDays(int year) {
        int month = monthPicker.getCurrentPosition();
        boolean isLeap = isLeapYear(year);
        if(isLeap) {
            for (int i = 0; i < 12; i++) {
                IdList ml = new IdList();
                ml.addId(i + 1);
                List<Integer> days = new ArrayList<Integer>();
                // The loop runs from 1 to the table count, so February gets 1 to 28 in a common
                // year and 1 to 29 in a leap year.
                for (int j = 1; j <= leapYearDays[i]; j++) {
                    days.add(j);
                    ml.setIds(days);
                }
                leapYearMonths.add(ml);
                if (month == i) {
                    dayPicker.setDataList(leapYearMonths.get(month).getIds());
                }
            }
        } else {
            for (int i = 0; i < 12; i++) {
                IdList ml = new IdList();
                ml.addId(i + 1);
                List<Integer> days = new ArrayList<Integer>();
                for (int j = 1; j <= commonYearDays[i]; j++) {
                    days.add(j);
                    ml.setIds(days);
                }
                commonYearMonths.add(ml);
                if (month == i) {
                    dayPicker.setDataList(commonYearMonths.get(month).getIds());
                }
            }
        }
    }

    /**
     * Places the window exactly as the address dialog does: y offset equal to the screen height,
     * full width and content height.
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
        switch (v.getId()) {
            case R.id.tv_true:
                Map<String, String> params = new HashMap<>();
                params.put("id", PrefsHelper.getInstance().getString("userid"));		//用户id
                // The month is padded to two digits: 3 becomes "03" and 11 stays "11".
                String month = (months.get(monthPicker.getCurrentPosition()) < 10 ? "0" : "") + months.get(monthPicker.getCurrentPosition());
                // The day is read from the wheel's data list. Since the lists start at 1, position
                // 6 gives "7".
                String day = dayPicker.getDataList().get(dayPicker.getCurrentPosition()).toString();
                // The day is padded the same way, so the birthday of year Y, month 3, day 7 is
                // sent as "Y-03-07".
                params.put("birthday", years.get(yearPicker.getCurrentPosition()) + "-" + month + "-" + (day.length() == 1 ? "0" : "") + day);		//生日格式为: yyyy-MM-dd, 输入年月日时，补上0
                // Posts the user id and the birthday. Success and error arrive only through this
                // callback.
                RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-user/updatePersonalCenterSet", params, new HttpCallback() {

                    @Override
                    public void onError(String error) {
                        // On failure the error text is shown in a toast, and onDateSelected is not
                        // called.
                        Toast.makeText(activity, "result" + error, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResult(boolean t) {

                    }

                    @Override
                    public void onSuccess(String requstString) {
                        // The date passed on here is not padded: the same choice gives "Y-3-7",
                        // unlike the padded value that was posted.
                        onDateSelected(String.valueOf(years.get(yearPicker.getCurrentPosition())) + "-" + String.valueOf(months.get(monthPicker.getCurrentPosition())) + "-" + dayPicker.getDataList().get(dayPicker.getCurrentPosition()).toString());
                    }
                });
                // The dialog is cancelled as soon as the request is sent, so the callbacks run
                // after it has closed.
                cancel();
                break;
            case R.id.tv_false:
                // Only the cancel button calls onCancel. Cancelling in other ways, such as
                // touching outside, does not.
                cancel();
                onCancel();
                break;
        }
    }

    public abstract void onDateSelected(String date);
    public abstract void onCancel();


}
