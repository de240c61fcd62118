package com.example.yll.util2;

import android.content.Context;

public class InputValidator {

    /**
     * A password of 6 to 20 characters and a code of digits; otherwise says what is wrong and
     * returns false.
     */
    public static boolean checkPasswordAndCode(Context context, String password, String code) {
        if (code == null || !code.matches("\\d+")) {
            ToastUtil.show(context, "请输入正确的验证码");
            return false;
        }
        if (password == null || password.length() < 6 || password.length() > 20) {
            ToastUtil.show(context, "密码长度为6-20位");
            return false;
        }
        return true;
    }
}
