/*
 * Colours every non-overlapping occurrence of a key in a text with its own foreground span,
 * scanning left to right.
 */
package com.example.yll.util2;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class SearchHighlighter {

    /** The text with every occurrence of key in the given colour. */
    public static CharSequence highlight(String text, String key, int color) {
        SpannableString spannable = new SpannableString(text);
        // Needed because indexOf of an empty key keeps returning the same index, so the loop would
        // never end.
        if (key == null || key.isEmpty()) {
            return spannable;
        }
        int start = text.indexOf(key);
        while (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Resuming after the match keeps matches from overlapping: in "aaa" with key "aa" only
            // 0..2 is coloured.
            start = text.indexOf(key, start + key.length());
        }
        return spannable;
    }
}
