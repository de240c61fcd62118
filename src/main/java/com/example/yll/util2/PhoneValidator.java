/*
 * Checks a string against a fixed mobile-number pattern, treating null as invalid.
 */
package com.example.yll.util2;

import java.util.regex.Pattern;

public class PhoneValidator {

    /**
     * Exactly 11 digits: a 1, then 3 to 9, then nine more; a second digit of 2 fails.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** A mainland mobile number: 11 digits, starting 13..19. */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
