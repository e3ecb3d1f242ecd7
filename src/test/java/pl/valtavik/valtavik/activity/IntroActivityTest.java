/*
 * Robolectric tests of IntroActivity, started from the package's launch intent. They follow its
 * flow: the SMS consent dialog, then the request for SEND_SMS and RECEIVE_SMS, then a
 * DriverSelectionDialogFragment tagged "driver_selection", with the start button shown again
 * whenever the flow is cut short. Permission answers are fed back by calling
 * onRequestPermissionsResult. Tests also cover the add button limit, the version picker that saves
 * a new driver, and that a tapped or added driver opens MainActivity with its position before the
 * intro finishes.
 */
package pl.valtavik.valtavik.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.valtavik.valtavik.MainScreen.click;
import static pl.valtavik.valtavik.MainScreen.dialogMessage;
import static pl.valtavik.valtavik.MainScreen.idle;
import static pl.valtavik.valtavik.MainScreen.latestDialog;
import static pl.valtavik.valtavik.MainScreen.text;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import pl.valtavik.valtavik.R;
import pl.valtavik.valtavik.ValtavikApp;
import pl.valtavik.valtavik.adapter.DriverSelectionAdapter;
import pl.valtavik.valtavik.fragment.DriverSelectionDialogFragment;
import pl.valtavik.valtavik.model.Driver;
import pl.valtavik.valtavik.utils.PrefHandler;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    /**
     * Order matters: answerPermissions asserts the request held exactly these two, in this order.
     */
    private static final String[] SMS_PERMISSIONS = {Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS};

    private final Application app = RuntimeEnvironment.getApplication();

    private IntroActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Resolving the launch intent checks that the manifest makes IntroActivity the launcher.
        assertEquals(IntroActivity.class.getName(), launcher.getComponent().getClassName());
        ActivityController<IntroActivity> controller = Robolectric.buildActivity(IntroActivity.class, launcher).setup();
        idle();
        return controller.get();
    }

    private static DriverSelectionDialogFragment selectionFragment(IntroActivity activity) {
        // Finds the selection fragment by tag; the test fails when none is attached.
        DriverSelectionDialogFragment fragment = (DriverSelectionDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("driver_selection");
        assertNotNull(fragment);
        return fragment;
    }

    /**
     * The fragment's dialog is the framework AlertDialog, not the androidx one DialogUtil builds.
     */
    private static android.app.AlertDialog selectionDialog(IntroActivity activity) {
        android.app.AlertDialog dialog = (android.app.AlertDialog) selectionFragment(activity).getDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void saveDrivers(int count) {
        for (int i = 0; i < count; i++) {
            // Names run "Driver 0", "Driver 1" and so on, all SMART.
            PrefHandler.saveDriver(new Driver("Driver " + i, Driver.Version.SMART));
        }
    }

    private static void grantSmsPermissions() {
        // Granted up front, the permissions need no request and the intro goes straight on.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(SMS_PERMISSIONS);
    }

    private static void answerPermissions(IntroActivity activity, int result) {
        String[] requested = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(SMS_PERMISSIONS, requested);
        // The shadow only records the request, so the same result for both permissions is passed
        // back by hand with the recorded request code.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, requested, new int[]{result, result});
        idle();
    }

    /** Launches the intro with one saved driver and taps the selection dialog's add button. */
    private IntroActivity openVersionPicker() {
        // With a saved driver and granted permissions, launching goes straight to the selection
        // dialog.
        saveDrivers(1);
        grantSmsPermissions();
        IntroActivity activity = launch();
        click(selectionDialog(activity).findViewById(R.id.btnAddDriver));
        return activity;
    }

    /** The intro opened MainActivity on the driver at the position and finished. */
    private static void assertOpensDriver(IntroActivity activity, int position) {
        // getNextStartedActivity also removes the intent from the shadow's queue.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // -1 when the extra is missing, which never equals a real position.
        assertEquals(position, next.getIntExtra("DRIVER_POSITION", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launcherStartsIntroAndAsksForSmsConsent() {
        assertTrue(app instanceof ValtavikApp);
        // Checks that the manifest's application class and theme are the app's own.
        assertEquals(R.style.Theme_Valtavik, app.getApplicationInfo().theme);
        IntroActivity activity = launch();

        AlertDialog consent = latestDialog();
        assertTrue(consent.isShowing());
        assertEquals(app.getString(R.string.sms_consent_rationale), dialogMessage(consent));
        // Agreeing stores the consent and then requests the permissions.
        click(consent.getButton(DialogInterface.BUTTON_POSITIVE));

        assertTrue(PrefHandler.isSMSConsentChecked());
        answerPermissions(activity, PackageManager.PERMISSION_GRANTED);
        selectionDialog(activity);
    }

    @Test
    public void cancelledConsentOrRefusedPermissionsBringStartBack() {
        IntroActivity activity = launch();
        Button start = activity.findViewById(R.id.btnStart);
        // The start button stays hidden while the flow runs.
        assertEquals(View.GONE, start.getVisibility());

        // Cancelling stores no consent, requests nothing and shows start again.
        click(latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(PrefHandler.isSMSConsentChecked());
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(View.VISIBLE, start.getVisibility());

        click(start);
        assertEquals(View.GONE, start.getVisibility());
        click(latestDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // Refused permissions also bring the start button back.
        answerPermissions(activity, PackageManager.PERMISSION_DENIED);
        assertEquals(View.VISIBLE, start.getVisibility());

        // consent is given: the second try goes straight to the permission request
        AlertDialog consent = latestDialog();
        // Dismissed by hand so the next check shows start opens no new dialog: the latest is still
        // this one.
        consent.dismiss();
        click(start);
        assertEquals(consent, latestDialog());
        answerPermissions(activity, PackageManager.PERMISSION_GRANTED);
        selectionDialog(activity);
    }

    @Test
    public void selectionListsSavedDriversAndOpensTheTappedOne() {
        Driver home = new Driver("Home", Driver.Version.SMART);
        // A blank location counts as none, so its layout is hidden below.
        home.setLocationName("  ");
        PrefHandler.saveDriver(home);
        Driver garage = new Driver("Garage", Driver.Version.SMART_IR);
        garage.setLocationName("Krakow");
        PrefHandler.saveDriver(garage);

        IntroActivity activity = launch();
        // saved drivers skip consent, not missing permissions
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("driver_selection"));
        answerPermissions(activity, PackageManager.PERMISSION_GRANTED);
        RecyclerView rvDrivers = selectionDialog(activity).findViewById(R.id.rvDrivers);
        assertEquals(2, rvDrivers.getChildCount());

        View first = rvDrivers.getChildAt(0);
        assertEquals("Home", text(first, R.id.tvDriverName));
        assertEquals(View.GONE, first.findViewById(R.id.layoutLocation).getVisibility());
        View second = rvDrivers.getChildAt(1);
        assertEquals("Garage", text(second, R.id.tvDriverName));
        assertEquals(View.VISIBLE, second.findViewById(R.id.layoutLocation).getVisibility());
        assertEquals("Krakow", text(second, R.id.tvLocation));

        click(second);
        // Tapping row 1 opens MainActivity on position 1.
        assertOpensDriver(activity, 1);
    }

    @Test
    public void selectionDialogAddButtonEmptyTextAndCancel() {
        // Consent and permissions are in place before launch, so the empty selection dialog opens
        // directly.
        PrefHandler.setSMSConsentChecked();
        grantSmsPermissions();
        IntroActivity activity = launch();
        ViewGroup content = (ViewGroup) selectionDialog(activity).findViewById(R.id.rvDrivers).getParent();
        Button add = content.findViewById(R.id.btnAddDriver);
        assertEquals(View.VISIBLE, add.getVisibility());
        int addIndex = content.indexOfChild(add);
        // The empty-list text is the sibling right before the add button.
        assertEquals(app.getString(R.string.no_drivers_added), text(content.getChildAt(addIndex - 1), R.id.tvText));

        // A one-element array works as a counter the lambda can change.
        int[] dismissals = {0};
        selectionFragment(activity).setOnDismissListener(() -> dismissals[0]++);
        // Cancel dismisses once; a new fragment comes with each start tap, so the listener is set
        // again before back is pressed.
        click(selectionDialog(activity).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(1, dismissals[0]);
        click(activity.findViewById(R.id.btnStart));
        selectionFragment(activity).setOnDismissListener(() -> dismissals[0]++);
        selectionDialog(activity).onBackPressed();
        idle();
        assertEquals(2, dismissals[0]);
        click(activity.findViewById(R.id.btnStart));
        click(selectionDialog(activity).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnStart).getVisibility());

        // With four saved drivers the add button still shows.
        saveDrivers(4);
        click(activity.findViewById(R.id.btnStart));
        assertEquals(View.VISIBLE, selectionDialog(activity).findViewById(R.id.btnAddDriver).getVisibility());
        selectionDialog(activity).dismiss();

        saveDrivers(1);
        click(activity.findViewById(R.id.btnStart));
        // A fifth saved driver hides the add button.
        assertEquals(View.GONE, selectionDialog(activity).findViewById(R.id.btnAddDriver).getVisibility());
    }

    @Test
    public void selectionRowReportsItsPositionAfterAnEarlierRowIsRemoved() {
        IntroActivity activity = launch();
        List<Driver> drivers = new ArrayList<>(Arrays.asList(new Driver("Home", Driver.Version.SMART), new Driver("Garage", Driver.Version.SMART)));
        List<Integer> taps = new ArrayList<>();
        RecyclerView rvDrivers = new RecyclerView(activity);
        rvDrivers.setLayoutManager(new LinearLayoutManager(activity));
        // No animator, so the removal is laid out at once on the next idle.
        rvDrivers.setItemAnimator(null);
        rvDrivers.setAdapter(new DriverSelectionAdapter(drivers, taps::add));
        activity.setContentView(rvDrivers);
        idle();

        // "Garage" was bound at position 1; after removing row 0 its tap must report 0, its
        // current position, not the one it was bound at.
        drivers.remove(0);
        rvDrivers.getAdapter().notifyItemRemoved(0);
        idle();
        assertEquals("Garage", text(rvDrivers.getChildAt(0), R.id.tvDriverName));
        click(rvDrivers.getChildAt(0));
        assertEquals(Collections.singletonList(0), taps);
    }

    @Test
    public void addDriverPicksVersionSavesItAndOpensIt() {
        IntroActivity activity = openVersionPicker();

        AlertDialog picker = latestDialog();
        ListAdapter versions = picker.getListView().getAdapter();
        // One list item per Driver.Version, in declaration order.
        assertEquals(Driver.Version.values().length, versions.getCount());
        assertEquals(app.getString(R.string.driver_smart_name), versions.getItem(0));
        assertEquals(app.getString(R.string.driver_smart_ir_name), versions.getItem(1));

        // Item 1 is SMART_IR.
        picker.getListView().performItemClick(null, 1, 1);
        // Advances the clock by 10 ms, so tasks delayed up to that long also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));

        List<Driver> drivers = PrefHandler.getDriverList();
        // The new driver is appended after the saved one, named after its version, and opened at
        // position 1.
        assertEquals(2, drivers.size());
        assertEquals(Driver.Version.SMART_IR, drivers.get(1).getVersion());
        assertEquals(app.getString(R.string.driver_smart_ir_name), drivers.get(1).getName());
        assertOpensDriver(activity, 1);
    }

    @Test
    public void cancelledVersionPickerSavesNothing() {
        IntroActivity activity = openVersionPicker();
        // Start is hidden first, so the check below shows cancelling the picker is what makes it
        // visible.
        activity.findViewById(R.id.btnStart).setVisibility(View.GONE);

        click(latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnStart).getVisibility());
        // Still only the one driver, and no screen was opened.
        assertEquals(1, PrefHandler.getDriverList().size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
