/*
 * Turns an AppCompatEditText into a six-character numeric code box. Every constructor runs init(),
 * which sets a number keyboard, a length filter and a text watcher that hands the finished code to
 * the registered OnInputCompleteListener.
 */
package com.example.yll.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * Input for the SMS verification code: digits only, at most CODE_LENGTH of them. When the last
 * digit is typed, the listener (if one is set) gets the whole code.
 */
public class VerifyEditText extends AppCompatEditText {

    public static final int CODE_LENGTH = 6;

    private OnInputCompleteListener listener;

    public VerifyEditText(Context context) {
        super(context);
        init();
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerifyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter drops characters past CODE_LENGTH, so the length check below fires when the
        // sixth character arrives and never for a longer text.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change that leaves exactly 6 characters, so deleting one digit
                // and typing it again reports the code a second time; with no listener set, the
                // change is ignored.
                if (s.length() == CODE_LENGTH && listener != null) {
                    listener.onInputComplete(s.toString());
                }
            }
        });
    }

    public void setOnInputCompleteListener(OnInputCompleteListener listener) {
        this.listener = listener;
    }

    public interface OnInputCompleteListener {
        void onInputComplete(String code);
    }
}
