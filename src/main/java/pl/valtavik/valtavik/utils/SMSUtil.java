package pl.valtavik.valtavik.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.SmsManager;

import androidx.core.util.Pair;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SMSUtil {

    private SMSUtil() {
    }

    public static Pair<Integer, Boolean> getTransmitterState(String message) {
        String line = getLineFromMessage(message, 1);
        if (line == null) {
            return null;
        }
        boolean state = false;
        // A line that contains neither word defaults to off.
        if (line.contains("ZALACZONY") || line.contains("ZALACZONA")) {
            state = true;
        } else if (line.contains("WYLACZONY") || line.contains("WYLACZONA")) {
            state = false;
        }
        String firstPart = line.split(" ")[0];
        // Matches a single digit, so in "12" only the 1 is used, giving index 0. A digit 0 would
        // give index -1.
        Matcher m = Pattern.compile("(\\d)").matcher(firstPart);
        int index = 0;
        if (m.find()) {
            try {
                index = Integer.parseInt(m.group(1)) - 1;
            } catch (NumberFormatException ignored) {
                index = 0;
            }
        }
        return Pair.create(index, state);
    }

    public static boolean isAlarm(String message) {
        String line = getLineFromMessage(message, 1);
        if (line == null) {
            return false;
        }
        return line.startsWith("ALARM");
    }

    public static boolean[] getTransmittersStates(String message) {
        String line = getLineFromMessage(message, 3);
        if (line == null) {
            return null;
        }
        return getStates(line);
    }

    public static boolean[] getInputsStates(String message) {
        String line = getLineFromMessage(message, 2);
        if (line == null) {
            return null;
        }
        return getStates(line);
    }

    /**
     * Reads the text between the first and second colon and splits it on commas. For example, "X:
     * Z, W, Z" gives [true, false, true]. Tokens other than Z or W stay false, and the array
     * length follows the message rather than any count constant.
     */
    private static boolean[] getStates(String line) {
        String[] twoParts = line.split(":");
        if (twoParts.length < 2) {
            return null;
        }
        String[] states = twoParts[1].split(",");
        boolean[] result = new boolean[states.length];
        for (int i = 0; i < states.length; i++) {
            if (states[i].trim().equals("Z")) {
                result[i] = true;
            } else if (states[i].trim().equals("W")) {
                result[i] = false;
            }
        }
        return result;
    }

    /**
     * Always returns TEMPERATURE_COUNT entries, with missing ones left null. For example, ":
     * 21.5C, 19C" gives ["21.5℃", "19℃", null]. Every "C" is removed before the Celsius sign
     * U+2103 is appended.
     */
    public static String[] getTemperatures(String message) {
        String[] temperaturesCorrected = new String[Const.TEMPERATURE_COUNT];
        String line = getLineFromMessage(message, 1);
        if (line == null) {
            return temperaturesCorrected;
        }
        String[] twoParts = line.split(":");
        if (twoParts.length < 2) {
            return temperaturesCorrected;
        }
        String[] temperaturesRaw = twoParts[1].split(",");
        for (int i = 0; i < Const.TEMPERATURE_COUNT; i++) {
            if (temperaturesRaw.length > i) {
                temperaturesRaw[i] = temperaturesRaw[i].trim();
                temperaturesRaw[i] = temperaturesRaw[i].replace("C", "");
                temperaturesCorrected[i] = temperaturesRaw[i] + "\u2103";
            }
        }
        return temperaturesCorrected;
    }

    /**
     * lineNumber is 1-based. A value of 0 or less would index below the array, and a value beyond
     * the line count returns null. split drops trailing empty strings, so trailing newlines do not
     * add lines.
     */
    private static String getLineFromMessage(String message, int lineNumber) {
        String[] lines = message.split("\n");
        if (lineNumber > lines.length) { // array starts from 0
            return null;
        } else {
            return lines[lineNumber - 1];
        }
    }

    public static int getLineCount(String message) {
        // Counts lines the same way getLineFromMessage does, ignoring trailing empty lines.
        return message.split("\n").length;
    }

    /**
     * Both PendingIntents use request code 0. From Android 12 on, a mutability flag is required,
     * so FLAG_IMMUTABLE is set. The listener, which may be null, is notified as soon as the
     * message is handed to SmsManager, before any sent or delivered broadcast arrives.
     */
    public static void sendSms(Context context, ActivityListener listener, String messageText, String phoneNumber) {
        SmsManager sms = SmsManager.getDefault();
        int flags = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12+
            flags = PendingIntent.FLAG_IMMUTABLE;
        }
        sms.sendTextMessage(phoneNumber, null, messageText,
                PendingIntent.getBroadcast(context, 0, new Intent(Const.SMS_SENT_ACTION), flags),
                PendingIntent.getBroadcast(context, 0, new Intent(Const.SMS_DELIVERED_ACTION), flags)
        );
        if (listener != null) {
            listener.newSmsSent();
        }
    }

}
