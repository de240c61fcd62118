/*
 * Checks InputValidator.checkPasswordAndCode on passwords at the length limits and on codes that
 * are empty or hold letters. The toast shown for a rejection is read through ShadowToast, which
 * needs the Robolectric runner.
 */
package com.example.yll.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InputValidatorTest {

    /**
     * Application context that the validator uses to show its toasts.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void acceptsAPasswordOf6To20CharactersWithADigitCode() {
        assertTrue(InputValidator.checkPasswordAndCode(context, "abc123", "123456"));
        // 20 characters is the upper limit and still passes; a 4-digit code is accepted as well.
        assertTrue(InputValidator.checkPasswordAndCode(context, "abcdefghij0123456789", "1234"));
    }

    @Test
    public void rejectsABadCodeOrPasswordAndSaysWhy() {
        assertFalse(InputValidator.checkPasswordAndCode(context, "abc123", ""));
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(InputValidator.checkPasswordAndCode(context, "abc123", "12a4"));
        // 5 characters is one under the minimum of 6.
        assertFalse(InputValidator.checkPasswordAndCode(context, "abc12", "123456"));
        assertEquals("密码长度为6-20位", ShadowToast.getTextOfLatestToast());
        // 21 characters is one over the maximum of 20.
        assertFalse(InputValidator.checkPasswordAndCode(context, "abcdefghij0123456789x", "123456"));
    }
}
