/*
 * Robolectric tests of the start-up migrations in ValtavikApp.onCreate. Each test empties the
 * preferences, writes drivers the way an older build stored them, calls onCreate again and checks
 * the driver list and the migration-done flags in PrefHandler. Together they show that drivers
 * saved without a version take the separately stored version, that old default names become the
 * new ones, that without a stored version the list is emptied, and that the migrations do nothing
 * once their flags are set.
 */
package pl.valtavik.valtavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import pl.valtavik.valtavik.model.Driver;
import pl.valtavik.valtavik.utils.PrefHandler;

@RunWith(RobolectricTestRunner.class)
public class ValtavikAppTest {
    /**
     * Robolectric creates the application declared in the manifest, so the cast holds.
     */
    private final ValtavikApp app = (ValtavikApp) RuntimeEnvironment.getApplication();

    /** Forgets the migrations that ran when the test's application started. */
    @Before
    public void savedByAnOldVersion() {
        // Clearing also drops the done flags, so each test decides whether the migrations have
        // already run.
        PrefHandler.clearPreferences();
    }

    @Test
    public void startMigratesDriversSavedTheOldWay() {
        // Driver 0 has the old IR default name and no version, driver 1 the old smart name with
        // SMART, driver 2 a custom name and no version; the stored version is SMART_IR.
        PrefHandler.saveDriver(new Driver(app.getString(R.string.old_driver_smart_ir_name), null));
        PrefHandler.saveDriver(new Driver(app.getString(R.string.old_driver_smart_name), Driver.Version.SMART));
        PrefHandler.saveDriver(new Driver("Garage", null));
        PrefHandler.setDriverVersion(Driver.Version.SMART_IR);

        app.onCreate();

        List<Driver> drivers = PrefHandler.getDriverList();
        // Missing versions take the stored one, old default names become the new name of the
        // driver's version, and the custom name "Garage" is kept.
        assertEquals(Driver.Version.SMART_IR, drivers.get(0).getVersion());
        assertEquals(app.getString(R.string.driver_smart_ir_name), drivers.get(0).getName());
        assertEquals(Driver.Version.SMART, drivers.get(1).getVersion());
        assertEquals(app.getString(R.string.driver_smart_name), drivers.get(1).getName());
        assertEquals(Driver.Version.SMART_IR, drivers.get(2).getVersion());
        assertEquals("Garage", drivers.get(2).getName());
        assertTrue(PrefHandler.isMigrationDriverVersionDone());
        assertTrue(PrefHandler.isMigrationDriverNameDone());
    }

    @Test
    public void withoutAStoredVersionTheSavedDriversAreRemoved() {
        // setDriverVersion is never called here, so nothing can fill the missing version.
        PrefHandler.saveDriver(new Driver("Home", null));
        PrefHandler.saveDriver(new Driver("Garage", Driver.Version.SMART));

        app.onCreate();

        // Every driver is removed, even "Garage", which carried a version of its own.
        assertTrue(PrefHandler.getDriverList().isEmpty());
        assertTrue(PrefHandler.isMigrationDriverVersionDone());
    }

    @Test
    public void migrationsRunOnlyOnce() {
        // A first run on empty preferences sets the done flags.
        app.onCreate();
        PrefHandler.saveDriver(new Driver(app.getString(R.string.old_driver_smart_name), null));
        PrefHandler.setDriverVersion(Driver.Version.SMART);

        app.onCreate();

        Driver driver = PrefHandler.getDriverList().get(0);
        // Data written the old way after that stays untouched: no version, old name.
        assertNull(driver.getVersion());
        assertEquals(app.getString(R.string.old_driver_smart_name), driver.getName());
    }
}
