/*
 * Shared constants: broadcast action names for received, sent and delivered SMS, bundle keys for
 * passing a driver, a response timeout, and fixed counts.
 */
package pl.valtavik.valtavik.utils;

import java.util.concurrent.TimeUnit;

public class Const {
    public static final String SMS_RECEIVED_ACTION = "android.provider.Telephony.SMS_RECEIVED";
    public static final String SMS_DELIVERED_ACTION = "pl.valtavik.valtavik.SMS_DELIVERED_ACTION";
    public static final String SMS_SENT_ACTION = "pl.valtavik.valtavik.SMS_SENT_ACTION";
    public static final String BUNDLE_DRIVER = "DRIVER";
    public static final String BUNDLE_DRIVER_POSITION = "DRIVER_POSITION";
    /**
     * 90 seconds converted to 90000 milliseconds.
     */
    public static final long ERROR_NO_RESPONSE_TIME = TimeUnit.SECONDS.toMillis(90); // 1.5min
    /**
     * PrefHandler.getDriver(int) rejects positions at or above this value.
     */
    public static final int DRIVER_MAX_COUNT = 5;
    public static final int TRANSMITTER_COUNT = 5;
    public static final int INPUT_COUNT = 5;
    /**
     * SMSUtil.getTemperatures always returns an array of this length.
     */
    public static final int TEMPERATURE_COUNT = 3;
    public static final int IR_COUNT = 4;
}
