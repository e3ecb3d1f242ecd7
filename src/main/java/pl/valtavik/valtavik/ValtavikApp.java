/*
 * On app start, initializes PrefHandler, then runs two one-time migrations over the stored
 * drivers, each skipped once its done flag is saved. With no global driver version stored, every
 * driver is removed; otherwise drivers lacking a version get the global one. Drivers whose name
 * equals an entry in the old-names array are then renamed.
 */
package pl.valtavik.valtavik;

import android.app.Application;

import java.util.List;

import pl.valtavik.valtavik.model.Driver;
import pl.valtavik.valtavik.utils.PrefHandler;

public class ValtavikApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Must come before every other PrefHandler call below.
        PrefHandler.init(this);

        // Migracja: ustaw wersję dla istniejących sterowników
        if (!PrefHandler.isMigrationDriverVersionDone()) {
            if (PrefHandler.getDriverVersion() == null) {
                List<Driver> drivers = PrefHandler.getDriverList();
                if (!drivers.isEmpty())
                    drivers.forEach(driver -> PrefHandler.removeDriver(driver.getId()));
                // The flag is set even for an empty list, so later starts skip this block.
                PrefHandler.setMigrationDriverVersionDone();
            } else {
                List<Driver> drivers = PrefHandler.getDriverList();
                for (Driver driver : drivers) {
                    if (driver.getVersion() == null) {
                        driver.setVersion(PrefHandler.getDriverVersion());
                        PrefHandler.saveDriver(driver);
                    }
                }
                PrefHandler.setMigrationDriverVersionDone();
            }
        }

        if (!PrefHandler.isMigrationDriverNameDone()) {
            String[] oldDriversNames = getResources().getStringArray(R.array.drivers_old_names);
            // Names are matched by index, so the new array needs at least as many entries as the
            // old one.
            String[] newDriversNames = getResources().getStringArray(R.array.drivers_names);

            List<Driver> drivers = PrefHandler.getDriverList();
            for (Driver driver : drivers) {
                for (int i = 0; i < oldDriversNames.length; i++) {
                    if (driver.getName().equals(oldDriversNames[i])) {
                        driver.setName(newDriversNames[i]);
                        PrefHandler.saveDriver(driver);
                        // Stops at the first match, so each driver is renamed and saved at most
                        // once.
                        break;
                    }
                }
            }

            PrefHandler.setMigrationDriverNameDone();
        }
    }
}
