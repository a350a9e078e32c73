package com.renmevio.cekongkir.helper;

import android.util.Log;

import java.util.List;

/**
 * CekOngkir
 */
public class CommonMethod {

    // Logs long messages in chunks of 4000 characters
    public static void longLog(String message) {
        String tag = "MainActivity";
        // Recursion logs 4000-character chunks, so a 9000-character message becomes three entries:
        // 4000, 4000 and 1000 characters.
        if (message.length() > 4000) {
            Log.e(tag, message.substring(0, 4000));
            longLog(message.substring(4000));
        } else {
            Log.e(tag, message);
        }
    }

    // Whether a name in the list equals the text, ignoring case, as the forms' city lookup compares
    public static boolean containsCity(List<String> cityNames, String text) {
        for (String name : cityNames) {
            if (name.toLowerCase().equals(text.toLowerCase())) {
                return true;
            }
        }
        return false;
    }
}
