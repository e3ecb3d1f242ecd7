/*
 * Robolectric tests of the driver settings screen, run from a driver saved to preferences and
 * opened on the main screen. Each test saves a driver with `saveDriver`, opens it, and reaches the
 * settings fragment through the driver fragment's settings button. It then edits fields and checks
 * both `PrefHandler`'s stored list and the views that follow. It covers saving, IR layout, phone
 * input checks, cancel and invalid input, removal, and keeping edits across activity recreation.
 */
package pl.valtavik.valtavik.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.valtavik.valtavik.MainScreen.PHONE;
import static pl.valtavik.valtavik.MainScreen.click;
import static pl.valtavik.valtavik.MainScreen.dialogMessage;
import static pl.valtavik.valtavik.MainScreen.latestDialog;
import static pl.valtavik.valtavik.MainScreen.open;
import static pl.valtavik.valtavik.MainScreen.string;
import static pl.valtavik.valtavik.MainScreen.text;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import pl.valtavik.valtavik.MainScreen;
import pl.valtavik.valtavik.R;
import pl.valtavik.valtavik.activity.IntroActivity;
import pl.valtavik.valtavik.activity.MainActivity;
import pl.valtavik.valtavik.model.Driver;
import pl.valtavik.valtavik.model.Temperature;
import pl.valtavik.valtavik.model.Transmitter;
import pl.valtavik.valtavik.utils.PrefHandler;

@RunWith(RobolectricTestRunner.class)
public class DriverSettingsTest {

    /**
     * JUnit runs this after every test in the class.
     */
    @After
    public void closeScreens() {
        MainScreen.closeAll();
    }

    /**
     * Fills only temperature 0, outputs 2 and 4 and input 4, leaving the other slots as the
     * `Driver` constructor makes them. The tests read these exact indexes back: "Fan" at output 4
     * is never edited, so it shows what a save keeps untouched.
     */
    private static Driver saveDriver(Driver.Version version) {
        Driver driver = new Driver("Home", version);
        driver.setPhone(PHONE);
        driver.setLocationName("Attic");
        driver.getTemperatures()[0] = new Temperature("Kitchen");
        driver.getTransmitters()[2] = new Transmitter("Pump");
        driver.getTransmitters()[4] = new Transmitter("Fan");
        driver.getInputs()[4] = new Transmitter("Door");
        PrefHandler.saveDriver(driver);
        return driver;
    }

    /** The view of the fragment that the screen shows now. */
    private static View screen(MainActivity activity, Class<? extends Fragment> type) {
        // Fails the test when the container holds another fragment type, so callers also use it to
        // assert which screen is showing.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        assertTrue(type.isInstance(fragment));
        return fragment.requireView();
    }

    /**
     * Needs the driver fragment to be on screen, because the settings button is looked up in its
     * view.
     */
    private static View openSettings(MainActivity activity) {
        click(screen(activity, DriverFragment.class).findViewById(R.id.btnSettings));
        return screen(activity, DriverSettingsFragment.class);
    }

    /**
     * Index is the zero-based child of the given layout. The row's number label shows index + 1,
     * so child 0 reads `no_x` 1 and child 4 reads `no_x` 5.
     */
    private static EditText name(View settings, int layoutId, int index) {
        View row = ((ViewGroup) settings.findViewById(layoutId)).getChildAt(index);
        return row.findViewById(R.id.etName);
    }

    private static EditText location(View settings) {
        // The location layout holds its own `etName` field, so the lookup goes through
        // `layoutLocationName` instead of the whole screen.
        return settings.findViewById(R.id.layoutLocationName).findViewById(R.id.etName);
    }

    @Test
    public void editedSettingsAreSavedAndShownOnTheDriverScreen() {
        saveDriver(Driver.Version.SMART);
        MainActivity activity = open(0).get();
        View settings = openSettings(activity);

        assertEquals("Home", text(settings, R.id.tvDriverName));
        assertEquals(PHONE, text(settings, R.id.etPhone));
        assertEquals("Attic", location(settings).getText().toString());
        // A plain SMART driver hides the IR section.
        assertEquals(View.GONE, settings.findViewById(R.id.layoutIrMain).getVisibility());
        View firstTemp = ((ViewGroup) settings.findViewById(R.id.layoutTemps)).getChildAt(0);
        assertEquals(string(R.string.no_x, 1), text(firstTemp, R.id.tvNo));
        assertEquals("Kitchen", name(settings, R.id.layoutTemps, 0).getText().toString());
        assertEquals("Pump", name(settings, R.id.layoutTransmitters, 2).getText().toString());
        assertEquals("Door", name(settings, R.id.layoutInputs, 4).getText().toString());
        assertEquals(string(R.string.no_x, 5), text(((ViewGroup) settings.findViewById(R.id.layoutInputs)).getChildAt(4), R.id.tvNo));

        ((EditText) settings.findViewById(R.id.etPhone)).setText("500 400 300");
        // The phone typed with spaces above must be stored as "+48500400300": spaces are dropped
        // and the prefix is added.
        location(settings).setText("Cellar");
        name(settings, R.id.layoutTemps, 0).setText("Boiler");
        // Clearing a name stores a null name, not an empty string. The driver screen then falls
        // back to `transmitter_x` with the one-based number 3.
        name(settings, R.id.layoutTransmitters, 2).setText("");
        name(settings, R.id.layoutInputs, 0).setText("Window");
        click(settings.findViewById(R.id.btnSave));

        Driver saved = PrefHandler.getDriverList().get(0);
        assertEquals("+48500400300", saved.getPhone());
        assertEquals("Cellar", saved.getLocationName());
        assertEquals("Boiler", saved.getTemperatures()[0].getName());
        assertNull(saved.getTransmitters()[2].getName());
        assertEquals("Fan", saved.getTransmitters()[4].getName());

        // After saving, the app is back on the driver fragment, and that fragment shows the new
        // values.
        View driverScreen = screen(activity, DriverFragment.class);
        assertEquals("Cellar", text(driverScreen, R.id.tvDriverLocation));
        assertEquals("Boiler", text(((ViewGroup) driverScreen.findViewById(R.id.layoutTemps)).getChildAt(0), R.id.tvTempName));
        assertEquals(string(R.string.transmitter_x, 3), text(((ViewGroup) driverScreen.findViewById(R.id.layoutTransmitters)).getChildAt(2), R.id.tvTransmitterName));
        assertEquals("Window", text(((ViewGroup) driverScreen.findViewById(R.id.layoutInputs)).getChildAt(0), R.id.tvTransmitterName));
    }

    @Test
    public void irDriverNamesItsIrRowsAndOnlyTheFifthOutput() {
        saveDriver(Driver.Version.SMART_IR);
        MainActivity activity = open(0).get();
        View settings = openSettings(activity);

        // For SMART_IR, the IR section shows four numbered rows. IR row 2 shows output 2's name,
        // so these rows edit output slots 0 to 3.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.layoutIrMain).getVisibility());
        ViewGroup irs = settings.findViewById(R.id.layoutIrs);
        assertEquals(4, irs.getChildCount());
        assertEquals(string(R.string.no_x, 4), text(irs.getChildAt(3), R.id.tvNo));
        assertEquals("Pump", name(settings, R.id.layoutIrs, 2).getText().toString());
        ViewGroup outputs = settings.findViewById(R.id.layoutTransmitters);
        // Output rows 0 to 3 are hidden and only the fifth stays visible, so its title switches to
        // the singular `transmitter_name`.
        for (int i = 0; i < 4; i++) {
            assertEquals(View.GONE, outputs.getChildAt(i).getVisibility());
        }
        assertEquals(View.VISIBLE, outputs.getChildAt(4).getVisibility());
        assertEquals(string(R.string.transmitter_name), text(settings, R.id.tvTransmitterNameTitle));

        name(settings, R.id.layoutIrs, 0).setText("TV");
        // Typed into a hidden row. `saved[0]` below must still be "TV", so the IR row's value is
        // the one stored for slot 0.
        name(settings, R.id.layoutTransmitters, 0).setText("hidden row");
        name(settings, R.id.layoutTransmitters, 4).setText("Heater");
        click(settings.findViewById(R.id.btnSave));

        Transmitter[] saved = PrefHandler.getDriverList().get(0).getTransmitters();
        assertEquals("TV", saved[0].getName());
        assertEquals("Pump", saved[2].getName());
        assertEquals("Heater", saved[4].getName());
    }

    @Test
    public void phoneFieldAddsThePrefixAndFlagsLetters() {
        saveDriver(Driver.Version.SMART);
        View settings = openSettings(open(0).get());
        EditText phone = settings.findViewById(R.id.etPhone);

        // A number without a prefix gets "+48" added while it is being set, with no error.
        phone.setText("600100200");
        assertEquals("+48600100200", phone.getText().toString());
        assertNull(phone.getError());

        // Letters put an error on the field itself.
        phone.setText("abc");
        assertEquals(string(R.string.enter_valid_number), phone.getError().toString());
    }

    @Test
    public void invalidPhoneOrCancelStoresNothing_emptyPhoneIsStoredAsNone() {
        Driver driver = saveDriver(Driver.Version.SMART);
        MainActivity activity = open(0).get();
        Driver before = PrefHandler.getDriverList().get(0);
        View settings = openSettings(activity);

        ((EditText) settings.findViewById(R.id.etPhone)).setText("+48123");
        location(settings).setText("Cellar");
        click(settings.findViewById(R.id.btnSave));
        assertEquals(string(R.string.phone_number_invalid), dialogMessage(latestDialog()));
        assertEquals(before, PrefHandler.getDriverList().get(0));
        screen(activity, DriverSettingsFragment.class);

        // Cancel returns to the driver fragment without storing anything.
        click(settings.findViewById(R.id.btnCancel));
        screen(activity, DriverFragment.class);
        assertEquals(before, PrefHandler.getDriverList().get(0));

        // Settings are opened again, so the fields hold the stored values again. An empty phone is
        // saved as null on the same driver id, not as a new entry.
        settings = openSettings(activity);
        ((EditText) settings.findViewById(R.id.etPhone)).setText("");
        click(settings.findViewById(R.id.btnSave));
        assertNull(PrefHandler.getDriverList().get(0).getPhone());
        assertEquals(driver.getId(), PrefHandler.getDriverList().get(0).getId());
    }

    @Test
    public void removeAsksFirstThenRemovesTheDriverAndOpensTheIntro() {
        saveDriver(Driver.Version.SMART);
        ActivityController<MainActivity> controller = open(0);
        MainActivity activity = controller.get();
        View settings = openSettings(activity);

        // The first removal request is answered with the negative button, which keeps the single
        // driver.
        click(settings.findViewById(R.id.btnRemoveDriver));
        AlertDialog question = latestDialog();
        assertEquals(string(R.string.remove_driver_confirmation), dialogMessage(question));
        assertEquals(string(R.string.remove), question.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        click(question.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(1, PrefHandler.getDriverList().size());

        click(settings.findViewById(R.id.btnRemoveDriver));
        // Confirming removes the driver, starts `IntroActivity` and finishes the main activity.
        click(latestDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(PrefHandler.getDriverList().isEmpty());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unsavedEditsSurviveRecreation() {
        // without a phone no read is sent, so the activity that recreate destroys leaves no
        // no-response timer behind
        Driver driver = saveDriver(Driver.Version.SMART);
        driver.setPhone(null);
        PrefHandler.saveDriver(driver);
        ActivityController<MainActivity> controller = open(0);
        View settings = openSettings(controller.get());
        ((EditText) settings.findViewById(R.id.etPhone)).setText("+48700800900");
        location(settings).setText("Cellar");
        name(settings, R.id.layoutTemps, 1).setText("Boiler");
        name(settings, R.id.layoutInputs, 2).setText("Gate");

        // After recreation the settings fragment is still the one showing. Edited fields come back
        // with their edits, unedited ones keep their loaded values, and storage still holds
        // "Attic" and a null phone, so edits live only in the screen until saved.
        controller.recreate();
        settings = screen(controller.get(), DriverSettingsFragment.class);

        assertEquals("+48700800900", text(settings, R.id.etPhone));
        assertEquals("Cellar", location(settings).getText().toString());
        assertEquals("Kitchen", name(settings, R.id.layoutTemps, 0).getText().toString());
        assertEquals("Boiler", name(settings, R.id.layoutTemps, 1).getText().toString());
        assertEquals("Pump", name(settings, R.id.layoutTransmitters, 2).getText().toString());
        assertEquals("Gate", name(settings, R.id.layoutInputs, 2).getText().toString());
        assertEquals("Door", name(settings, R.id.layoutInputs, 4).getText().toString());
        List<Driver> stored = PrefHandler.getDriverList();
        assertEquals("Attic", stored.get(0).getLocationName());
        assertNull(stored.get(0).getPhone());
    }
}
