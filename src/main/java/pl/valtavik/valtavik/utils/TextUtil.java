/*
 * Small string helpers: a random hex id, a loose phone-number check and reading one entry of a
 * string-array resource.
 */
package pl.valtavik.valtavik.utils;

import android.content.Context;

import androidx.annotation.ArrayRes;

import java.util.regex.Pattern;

public class TextUtil {

    private TextUtil() {
    }

    public static String randomString() {
        return Long.toHexString(Double.doubleToLongBits(Math.random()));
    }

    public static boolean isPhoneNumberValid(String phone) {
        // Rejects only strings made entirely of letters. Anything else with at least 11 characters
        // passes, such as "+48 123 456".
        return !Pattern.matches("[a-zA-Z]+", phone) && phone.length() >= 11;
    }

    public static String getTextFromResourceArray(Context context, @ArrayRes int id, int position) {
        return context.getResources().getStringArray(id)[position];
    }

}
