/*
 * Test helpers for Robolectric tests of MainActivity. open builds the screen with the
 * DRIVER_POSITION extra, records its controller in a static list and idles the main looper;
 * closeAll must run after each test to finish and destroy every recorded screen. The other helpers
 * read the shown state: view texts by id, the latest dialog and its message, the snackbar text,
 * which state circle a view shows, and SMS captured by Robolectric's shadow SmsManager, which
 * sentTo reads and then clears.
 */
package pl.valtavik.valtavik;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.ArrayList;
import java.util.List;

import pl.valtavik.valtavik.activity.MainActivity;
import pl.valtavik.valtavik.model.Driver;
import pl.valtavik.valtavik.utils.PrefHandler;

/**
 * Opens MainActivity as the intro does and reads what its screens show.
 */
public final class MainScreen {
    /**
     * Phone number the tests give their saved drivers; sentTo compares the destination against it.
     */
    public static final String PHONE = "+48600100200";
    /**
     * Static, so it lives across tests; closeAll empties it after tearing the screens down.
     */
    private static final List<ActivityController<MainActivity>> opened = new ArrayList<>();

    private MainScreen() {
    }

    /**
     * Returns the very object handed to PrefHandler, so a test can change it and save it again.
     */
    public static Driver saveDriver(String name, Driver.Version version, String phone) {
        Driver driver = new Driver(name, version);
        driver.setPhone(phone);
        PrefHandler.saveDriver(driver);
        return driver;
    }

    public static ActivityController<MainActivity> open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("DRIVER_POSITION", position);
        // setup runs create, start and resume before the looper is idled, so work posted on start,
        // such as dialogs or the first SMS, has happened when open returns.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        opened.add(controller);
        idle();
        return controller;
    }

    /** Finishes the screens that open started, which stops their 90-second no-response timers. */
    public static void closeAll() {
        for (ActivityController<MainActivity> controller : opened) {
            // finish is called before the lifecycle is driven down to destroy, so the activity
            // ends as it would when closed by itself.
            controller.get().finish();
            controller.pause().stop().destroy();
        }
        opened.clear();
    }

    public static void idle() {
        // Runs every main-thread task due now; delayed tasks wait until the clock is advanced.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        // Idling afterwards lets the work the click posts, such as a dialog or an SMS, happen
        // before the test checks.
        view.performClick();
        idle();
    }

    /** The row at the index in the layout of rows with that id. */
    public static View row(Activity activity, int layoutId, int index) {
        // The layout must be a ViewGroup; indexes start at 0.
        return ((ViewGroup) activity.findViewById(layoutId)).getChildAt(index);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String string(int id, Object... args) {
        // The arguments fill the string's format placeholders, as in temp_x with 2.
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    public static ShadowSmsManager sms() {
        return shadowOf(SmsManager.getDefault());
    }

    /** The text of the last SMS sent to the phone, which is then forgotten; null when none was. */
    public static String sentTo(String phone) {
        ShadowSmsManager.TextSmsParams params = sms().getLastSentTextMessageParams();
        // Clearing means a later call returns null unless another SMS was sent in between, which
        // lets a test assert that nothing more went out.
        sms().clearLastSentTextMessageParams();
        if (params == null) {
            return null;
        }
        // A message to another number yields "to " plus that number, so an equality check against
        // the expected text fails and names where it went.
        return phone.equals(params.getDestinationAddress()) ? params.getText() : "to " + params.getDestinationAddress();
    }

    public static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public static String dialogMessage(AlertDialog dialog) {
        // android.R.id.message is the TextView that holds the dialog's message.
        return text(dialog.getWindow().getDecorView(), android.R.id.message);
    }

    public static String snackbarText(MainActivity activity) {
        View text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        // Fails the test when no snackbar is on screen.
        assertNotNull(text);
        return ((TextView) text).getText().toString();
    }

    /** Which of the three state circles the view shows as its background. */
    public static int circle(View view) {
        // Drawable instances differ, so circles are matched by their fill colour: a background
        // whose colour equals red_circle's yields R.drawable.red_circle.
        int color = ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
        for (int id : new int[]{R.drawable.green_circle, R.drawable.red_circle, R.drawable.gray_circle}) {
            GradientDrawable circle = (GradientDrawable) RuntimeEnvironment.getApplication().getDrawable(id);
            if (circle.getColor().getDefaultColor() == color) {
                return id;
            }
        }
        // 0 when the colour matches none of the three circles.
        return 0;
    }
}
