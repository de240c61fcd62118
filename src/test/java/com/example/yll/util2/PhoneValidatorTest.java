/*
 * Pins PhoneValidator.isPhoneNumber to 11-digit numbers whose second digit lies in 3 to 9, as the
 * samples show. Other lengths, spaces, empty input and null are all rejected.
 */
package com.example.yll.util2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PhoneValidatorTest {

    @Test
    public void acceptsElevenDigitMobileNumbersStartingWith13To19() {
        assertTrue(PhoneValidator.isPhoneNumber("13800138000"));
        assertTrue(PhoneValidator.isPhoneNumber("19912345678"));
    }

    @Test
    public void rejectsOtherNumbers() {
        // A second digit of 2 falls outside 3 to 9.
        assertFalse(PhoneValidator.isPhoneNumber("12800138000"));
        // 10 digits, one short of 11; the next case has 12, one over.
        assertFalse(PhoneValidator.isPhoneNumber("1380013800"));
        assertFalse(PhoneValidator.isPhoneNumber("138001380001"));
        assertFalse(PhoneValidator.isPhoneNumber("138 0013 8000"));
        assertFalse(PhoneValidator.isPhoneNumber(""));
        // Null returns false instead of throwing.
        assertFalse(PhoneValidator.isPhoneNumber(null));
    }
}
