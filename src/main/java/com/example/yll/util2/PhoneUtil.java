/*
 * Hides the soft keyboard once a phone number is complete; the phone argument is not read.
 */
package com.example.yll.util2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class PhoneUtil {

    /** Called once a whole phone number is typed: closes the soft keyboard. */
    public static void onPhoneEntered(Context context, String phone) {
        // Only an Activity has a focused view whose window token the keyboard can be hidden from;
        // any other context, or no focus, leaves the keyboard as it is.
        if (context instanceof Activity) {
            View focus = ((Activity) context).getCurrentFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (focus != null && imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }
}
