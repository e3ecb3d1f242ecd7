/*
 * Robolectric tests of MainActivity as opened on a saved driver through MainScreen. Each test
 * saves one driver in PrefHandler, opens its position and checks the rows, state circles and
 * buttons the screen builds, the SMS commands that go through the shadow SmsManager, and the
 * snackbars and dialogs shown as send and delivery results come back. Send results are fed in
 * through the PendingIntents captured from the last sent SMS, and driver replies by calling
 * onSmsReceived directly. The @After hook closes every opened screen so its no-response timer
 * cannot outlive the test.
 */
package pl.valtavik.valtavik.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.valtavik.valtavik.MainScreen.PHONE;
import static pl.valtavik.valtavik.MainScreen.circle;
import static pl.valtavik.valtavik.MainScreen.click;
import static pl.valtavik.valtavik.MainScreen.dialogMessage;
import static pl.valtavik.valtavik.MainScreen.idle;
import static pl.valtavik.valtavik.MainScreen.latestDialog;
import static pl.valtavik.valtavik.MainScreen.open;
import static pl.valtavik.valtavik.MainScreen.row;
import static pl.valtavik.valtavik.MainScreen.saveDriver;
import static pl.valtavik.valtavik.MainScreen.sentTo;
import static pl.valtavik.valtavik.MainScreen.sms;
import static pl.valtavik.valtavik.MainScreen.snackbarText;
import static pl.valtavik.valtavik.MainScreen.string;
import static pl.valtavik.valtavik.MainScreen.text;

import android.app.Activity;
import android.app.PendingIntent;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

import pl.valtavik.valtavik.MainScreen;
import pl.valtavik.valtavik.R;
import pl.valtavik.valtavik.model.Driver;
import pl.valtavik.valtavik.model.Temperature;
import pl.valtavik.valtavik.model.Transmitter;
import pl.valtavik.valtavik.utils.PrefHandler;

@RunWith(RobolectricTestRunner.class)
public class DriverScreenTest {

    @After
    public void closeScreens() {
        MainScreen.closeAll();
    }

    @Test
    public void showsTheSavedDriver() {
        // Location, first temperature, first output and the first two inputs are named; input 0
        // has no name but is on, input 1 is "Door" and off.
        Driver driver = new Driver("Home", Driver.Version.SMART);
        driver.setPhone(PHONE);
        driver.setLocationName("Attic");
        driver.getTemperatures()[0] = new Temperature("Kitchen");
        driver.getTransmitters()[0] = new Transmitter("Pump");
        driver.getInputs()[0] = new Transmitter(null, true);
        driver.getInputs()[1] = new Transmitter("Door", false);
        PrefHandler.saveDriver(driver);

        MainActivity activity = open(0).get();

        assertEquals("Home", text(activity.getWindow().getDecorView(), R.id.tvDriverName));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.driverLocationLayout).getVisibility());
        assertEquals("Attic", text(activity.getWindow().getDecorView(), R.id.tvDriverLocation));
        assertEquals("Kitchen", text(row(activity, R.id.layoutTemps, 0), R.id.tvTempName));
        // Unnamed rows fall back to a numbered label with the 1-based row number: row index 1
        // shows temp_x with 2.
        assertEquals(string(R.string.temp_x, 2), text(row(activity, R.id.layoutTemps, 1), R.id.tvTempName));
        assertEquals(string(R.string.transmitters), text(activity.getWindow().getDecorView(), R.id.tvTransmittersTitle));
        ImageView titleImage = activity.findViewById(R.id.ivTransmittersTitle);
        // The transmitters title icon is the output icon for a SMART driver.
        assertEquals(R.mipmap.ic_output, shadowOf(titleImage.getDrawable()).getCreatedFromResId());
        assertEquals("Pump", text(row(activity, R.id.layoutTransmitters, 0), R.id.tvTransmitterName));
        assertEquals(string(R.string.transmitter_x, 5), text(row(activity, R.id.layoutTransmitters, 4), R.id.tvTransmitterName));
        // A null input name falls back to input_device_x with 1.
        assertEquals(string(R.string.input_device_x, 1), text(row(activity, R.id.layoutInputs, 0), R.id.tvTransmitterName));
        assertEquals("Door", text(row(activity, R.id.layoutInputs, 1), R.id.tvTransmitterName));

        // output states are cleared on every start; input states stay
        assertEquals(R.drawable.gray_circle, circle(row(activity, R.id.layoutTransmitters, 0).findViewById(R.id.stateIndicator)));
        // A saved true input shows green and a saved false one red; an input never saved (index 2)
        // shows gray.
        assertEquals(R.drawable.green_circle, circle(row(activity, R.id.layoutInputs, 0).findViewById(R.id.stateIndicator)));
        assertEquals(R.drawable.red_circle, circle(row(activity, R.id.layoutInputs, 1).findViewById(R.id.stateIndicator)));
        assertEquals(R.drawable.gray_circle, circle(row(activity, R.id.layoutInputs, 2).findViewById(R.id.stateIndicator)));
        // The driver's own indicator starts red, as no reply has come in yet.
        assertEquals(R.drawable.red_circle, circle(activity.findViewById(R.id.driverStateIndicator)));
        // With a phone set, reading is enabled.
        assertTrue(activity.findViewById(R.id.btnRead).isEnabled());
    }

    @Test
    public void irDriverWithoutPhoneShowsIrRowsAndSendsNothing() {
        // No phone, so the screen has no number to send commands to.
        Driver driver = saveDriver("Garage", Driver.Version.SMART_IR, null);
        // Input 0 is saved as on, yet the rows checked below all show gray.
        driver.getInputs()[0] = new Transmitter(null, true);
        PrefHandler.saveDriver(driver);

        MainActivity activity = open(0).get();

        assertEquals(View.GONE, activity.findViewById(R.id.driverLocationLayout).getVisibility());
        assertEquals(string(R.string.ir_diodes), text(activity.getWindow().getDecorView(), R.id.tvTransmittersTitle));
        ImageView titleImage = activity.findViewById(R.id.ivTransmittersTitle);
        assertEquals(R.mipmap.ic_ir, shadowOf(titleImage.getDrawable()).getCreatedFromResId());
        // The first four output rows of an IR driver are labelled ir_x 1 to 4; the fifth keeps
        // transmitter_x 5.
        for (int i = 0; i < 4; i++) {
            assertEquals(string(R.string.ir_x, i + 1), text(row(activity, R.id.layoutTransmitters, i), R.id.tvTransmitterName));
        }
        assertEquals(string(R.string.transmitter_x, 5), text(row(activity, R.id.layoutTransmitters, 4), R.id.tvTransmitterName));

        // Without a phone, read and every on/off button are disabled.
        assertFalse(activity.findViewById(R.id.btnRead).isEnabled());
        for (int i = 0; i < 5; i++) {
            View output = row(activity, R.id.layoutTransmitters, i);
            assertFalse(output.findViewById(R.id.btnOn).isEnabled());
            assertFalse(output.findViewById(R.id.btnOff).isEnabled());
            assertEquals(R.drawable.gray_circle, circle(output.findViewById(R.id.stateIndicator)));
            assertEquals(R.drawable.gray_circle, circle(row(activity, R.id.layoutInputs, i).findViewById(R.id.stateIndicator)));
        }
        // Opening sent no SMS at all.
        assertNull(sms().getLastSentTextMessageParams());
    }

    @Test
    public void readSendsTheReadCommandWithWaitDialogAndShowsTheSendResult() throws Exception {
        saveDriver("Home", Driver.Version.SMART, PHONE);
        // Opening a driver with a phone sends the read command at once.
        MainActivity activity = open(0).get();

        // Both intents are taken before sentTo clears the recorded parameters.
        PendingIntent sent = sms().getLastSentTextMessageParams().getSentIntent();
        PendingIntent delivered = sms().getLastSentTextMessageParams().getDeliveryIntent();
        assertEquals(string(R.string.command_read), sentTo(PHONE));
        // A wait dialog and a sending snackbar accompany every command.
        AlertDialog wait = latestDialog();
        assertTrue(wait.isShowing());
        assertEquals(string(R.string.sending_message), snackbarText(activity));
        idle();
        // Idling posts no second SMS; null here also shows sentTo cleared the first one.
        assertNull(sentTo(PHONE));

        // RESULT_OK on the sent intent shows the success snackbar and closes the wait dialog.
        sent.send(Activity.RESULT_OK);
        idle();
        assertEquals(string(R.string.message_sent_successfully), snackbarText(activity));
        assertFalse(wait.isShowing());
        // The delivery intent then replaces it with the delivered snackbar.
        delivered.send();
        idle();
        assertEquals(string(R.string.sms_delivered), snackbarText(activity));

        // The read button repeats the command and opens a fresh wait dialog.
        click(activity.findViewById(R.id.btnRead));
        assertEquals(string(R.string.command_read), sentTo(PHONE));
        assertTrue(latestDialog().isShowing());
    }

    @Test
    public void recreationCancelsTheOldScreensNoResponseTimer() throws Exception {
        saveDriver("Home", Driver.Version.SMART, PHONE);
        // The no-response timer the original instance started on open is what this test follows.
        ActivityController<MainActivity> controller = open(0);
        MainActivity old = controller.get();
        controller.recreate();
        idle();

        // errorTimer is private, so reflection reads it from the destroyed instance.
        Field errorTimer = MainActivity.class.getDeclaredField("errorTimer");
        errorTimer.setAccessible(true);
        Timer timer = (Timer) errorTimer.get(old);
        // Timer.schedule throws IllegalStateException once the timer is cancelled, which proves
        // recreation cancelled the old instance's timer.
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }

    @Test
    public void sendFailuresShowTheirMessage() throws Exception {
        saveDriver("Home", Driver.Version.SMART, PHONE);
        MainActivity activity = open(0).get();
        PendingIntent sent = sms().getLastSentTextMessageParams().getSentIntent();

        // Codes and messages pair up by index; RESULT_ERROR_NULL_PDU shares the generic failure
        // message.
        int[] codes = {SmsManager.RESULT_ERROR_GENERIC_FAILURE, SmsManager.RESULT_ERROR_NO_SERVICE, SmsManager.RESULT_ERROR_NULL_PDU, SmsManager.RESULT_ERROR_RADIO_OFF};
        int[] messages = {R.string.message_generic_failure, R.string.message_no_service, R.string.message_generic_failure, R.string.message_radio_off};
        for (int i = 0; i < codes.length; i++) {
            sent.send(codes[i]);
            idle();
            assertEquals(string(messages[i]), snackbarText(activity));
            // Each failure closes the wait dialog as well.
            assertFalse(latestDialog().isShowing());
        }
    }

    @Test
    public void outputButtonsFollowTheStateAndSendThatOutputsCommand() {
        saveDriver("Home", Driver.Version.SMART, PHONE);
        MainActivity activity = open(0).get();
        // The reply carries lines for temperatures, inputs and outputs; with Z on the first output
        // and W on the second, the checks below show which button each state enables.
        activity.onSmsReceived(PHONE, "T: 21C, 22C, 23C\nWE: Z, W, Z, W, Z\nWY: Z, W, W, W, Z");
        idle();
        // Discards the read command sent on open, so the checks below see only the button
        // commands.
        sentTo(PHONE);

        View first = row(activity, R.id.layoutTransmitters, 0);
        assertFalse(first.findViewById(R.id.btnOn).isEnabled());
        assertTrue(first.findViewById(R.id.btnOff).isEnabled());
        View second = row(activity, R.id.layoutTransmitters, 1);
        assertTrue(second.findViewById(R.id.btnOn).isEnabled());
        assertFalse(second.findViewById(R.id.btnOff).isEnabled());

        click(second.findViewById(R.id.btnOn));
        // Commands come from the string arrays indexed by output row: row 1's on button sends
        // command_on[1], row 4's off button command_off[4].
        assertEquals(activity.getResources().getStringArray(R.array.command_on)[1], sentTo(PHONE));
        click(row(activity, R.id.layoutTransmitters, 4).findViewById(R.id.btnOff));
        assertEquals(activity.getResources().getStringArray(R.array.command_off)[4], sentTo(PHONE));
    }

    @Test
    public void withoutADriverTheScreenShowsAnErrorAndGoesBack() {
        // No DRIVER_POSITION extra: an error dialog shows and the screen finishes.
        MainActivity noExtras = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(string(R.string.error_while_reading_driver), dialogMessage(latestDialog()));
        assertTrue(noExtras.isFinishing());

        saveDriver("Home", Driver.Version.SMART, PHONE);
        // One driver is saved, so position 7 is out of range and gets the same error.
        MainActivity badPosition = open(7).get();
        assertEquals(string(R.string.error_while_reading_driver), dialogMessage(latestDialog()));
        assertTrue(badPosition.isFinishing());
        // Neither broken start sent an SMS.
        assertNull(sms().getLastSentTextMessageParams());
    }
}
