/*
 * Stores the driver list and a few one-way flags in the default SharedPreferences, with all
 * drivers kept as one Gson JSON string. init must run before any other method, because every
 * method goes through the static preferences field. Each driver operation reads the whole list,
 * changes it in memory and writes it all back, so a list returned by a getter is a new object
 * graph and editing it changes nothing until it is passed to a save method. Drivers are matched by
 * id for saving and removal, and by phone substring for lookup.
 */
package pl.valtavik.valtavik.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import pl.valtavik.valtavik.model.Driver;
import pl.valtavik.valtavik.model.Temperature;
import pl.valtavik.valtavik.model.Transmitter;

public class PrefHandler {
    private static final String DRIVER_LIST = "DRIVER_LIST";
    private static final String DRIVER_VERSION = "DRIVER_VERSION";
    private static final String SMS_CONSENT = "SMS_CONSENT";
    private static final String MIGRATION_DRIVER_VERSION_DONE = "MIGRATION_DRIVER_VERSION_DONE";
    private static final String MIGRATION_DRIVER_NAME_DONE = "MIGRATION_DRIVER_NAME_DONE";
    /**
     * Shared by all calls and set only by init.
     */
    private static SharedPreferences preferences;
    private static final Gson gson = new Gson();

    private PrefHandler() {
    }

    public static void init(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Removes every key, including the consent and migration flags, and writes asynchronously
     * through apply.
     */
    public static void clearPreferences() {
        preferences.edit().clear().apply();
    }

    /**
     * Deserializes the whole list only to check whether it is empty.
     */
    public static boolean isAnyDriverCreated() {
        List<Driver> driverList = getDriverList();
        return !driverList.isEmpty();
    }

    /**
     * Replaces the stored driver that has the same id in place, or appends the driver, then
     * persists the list and returns its index. For example, with 2 stored drivers and a new id,
     * the driver is appended and 2 is returned.
     */
    public static int saveDriver(Driver driver) {
        List<Driver> driverList = getDriverList();
        int position = getDriverIndex(driverList, driver.getId());
        if (position != -1) {
            driverList.set(position, driver);
        } else {
            driverList.add(driver);
            position = driverList.size() - 1;
        }
        saveDriverList(driverList);
        return position;
    }

    public static List<Driver> getDriverList() {
        // A null value means the key has never been written.
        String preferencesString = preferences.getString(DRIVER_LIST, null);
        if (preferencesString == null) { // no drivers created yet
            return new ArrayList<>();
        }
        Type driverListType = new TypeToken<List<Driver>>() {
        }.getType();
        return gson.fromJson(preferencesString, driverListType);
    }

    /**
     * Serializes the whole list and uses commit, which writes synchronously, so the new list is on
     * disk before the caller continues.
     */
    private static void saveDriverList(List<Driver> driverList) {
        String driverListText = gson.toJson(driverList);
        //use commit, not apply
        preferences.edit().putString(DRIVER_LIST, driverListText).commit();
    }

    /**
     * Positions from 0 to DRIVER_MAX_COUNT-1 pass the check, but the list may be shorter. With 3
     * stored drivers, position 4 passes the check and get throws IndexOutOfBoundsException.
     */
    public static Driver getDriver(int driverPosition) {
        if (driverPosition >= Const.DRIVER_MAX_COUNT || driverPosition < 0) {
            return null;
        }
        return getDriverList().get(driverPosition);
    }

    /**
     * Returns false and leaves storage untouched when no driver has this id.
     */
    public static boolean removeDriver(String id) {
        List<Driver> driverList = getDriverList();
        int position = getDriverIndex(driverList, id);
        if (position != -1) {
            driverList.remove(position);
            saveDriverList(driverList);
            return true;
        }
        return false;
    }

    /**
     * A driver matches when either phone string contains the other, so "+48123456789" and
     * "123456789" match in both directions. Drivers without a phone are skipped. The method
     * returns null, not an empty list, when nothing matches.
     */
    public static List<Driver> getDriver(String phone) {
        List<Driver> driverList = getDriverList();
        List<Driver> filteredList = new ArrayList<>();
        for (Driver driver : driverList) {
            if (driver.getPhone() != null) {
                if (driver.getPhone().contains(phone)) {
                    filteredList.add(driver);
                } else if (phone.contains(driver.getPhone())) {
                    filteredList.add(driver);
                }
            }
        }
        if (filteredList.isEmpty()) {
            return null;
        } else {
            return filteredList;
        }
    }

    /**
     * Linear search that returns the index of the first driver whose id equals the given id, or
     * -1.
     */
    private static int getDriverIndex(List<Driver> driverList, String id) {
        int i = 0;
        for (Driver driver : driverList) {
            if (driver.getId().equals(id)) {
                return i;
            }
            ++i;
        }
        return -1;
    }

    /**
     * Resets the read values, meaning temperature values, transmitter states and the stateRead
     * flag, for every driver while keeping the rest of each driver's settings. Null entries are
     * skipped, but the arrays themselves must be non-null.
     */
    public static void clearDriverValues() {
        List<Driver> drivers = getDriverList();
        for (Driver driver : drivers) {
            Temperature[] temperatures = driver.getTemperatures();
            for (Temperature temperature : temperatures) {
                if (temperature != null) {
                    temperature.setValue(null);
                }
            }
            Transmitter[] transmitters = driver.getTransmitters();
            for (Transmitter transmitter : transmitters) {
                if (transmitter != null) {
                    transmitter.setState(null);
                }
            }
            driver.setStateRead(false);
        }
        saveDriverList(drivers);
    }

    @Deprecated
    public static void setDriverVersion(Driver.Version version) {
        // The value is stored as the enum ordinal, so its meaning depends on the declaration order
        // of Driver.Version.
        preferences.edit().putInt(DRIVER_VERSION, version.ordinal()).apply();
    }

    @Deprecated
    public static Driver.Version getDriverVersion() {
        try {
            // The default of -1 when the key is unset makes the array index throw, and so does any
            // ordinal out of range. The catch then returns null.
            int position = preferences.getInt(DRIVER_VERSION, -1);
            return Driver.Version.values()[position];
        } catch (Exception ignore) {
            return null;
        }
    }

    /**
     * Once set, this flag stays true until clearPreferences.
     */
    public static void setSMSConsentChecked() {
        preferences.edit().putBoolean(SMS_CONSENT, true).apply();
    }

    public static boolean isSMSConsentChecked() {
        return preferences.getBoolean(SMS_CONSENT, false);
    }

    /**
     * Like the consent flag, this stays true until the preferences are cleared.
     */
    public static void setMigrationDriverVersionDone() {
        preferences.edit().putBoolean(MIGRATION_DRIVER_VERSION_DONE, true).apply();
    }

    public static boolean isMigrationDriverVersionDone() {
        return preferences.getBoolean(MIGRATION_DRIVER_VERSION_DONE, false);
    }

    public static void setMigrationDriverNameDone() {
        preferences.edit().putBoolean(MIGRATION_DRIVER_NAME_DONE, true).apply();
    }

    public static boolean isMigrationDriverNameDone() {
        return preferences.getBoolean(MIGRATION_DRIVER_NAME_DONE, false);
    }
}
