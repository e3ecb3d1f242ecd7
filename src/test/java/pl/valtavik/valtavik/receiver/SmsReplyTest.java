/*
 * Tests how the app handles incoming SMS messages by delivering real SMS-DELIVER PDUs through the
 * platform's ordered `SMS_RECEIVED` broadcast. A lower-priority receiver counts every message the
 * app lets through. This count shows whether the app's receiver stopped the broadcast: 0 for
 * replies it handled, 1 for an alarm, 2 for two ignored messages. Each test checks the stored
 * driver, the main screen's indicators and snackbar, and any command sent back.
 */
package pl.valtavik.valtavik.receiver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static pl.valtavik.valtavik.MainScreen.PHONE;
import static pl.valtavik.valtavik.MainScreen.circle;
import static pl.valtavik.valtavik.MainScreen.idle;
import static pl.valtavik.valtavik.MainScreen.open;
import static pl.valtavik.valtavik.MainScreen.row;
import static pl.valtavik.valtavik.MainScreen.saveDriver;
import static pl.valtavik.valtavik.MainScreen.sentTo;
import static pl.valtavik.valtavik.MainScreen.snackbarText;
import static pl.valtavik.valtavik.MainScreen.string;
import static pl.valtavik.valtavik.MainScreen.text;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Telephony;
import android.view.View;

import com.android.internal.telephony.GsmAlphabet;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;

import pl.valtavik.valtavik.MainScreen;
import pl.valtavik.valtavik.R;
import pl.valtavik.valtavik.activity.MainActivity;
import pl.valtavik.valtavik.model.Driver;
import pl.valtavik.valtavik.model.Transmitter;
import pl.valtavik.valtavik.utils.PrefHandler;

@RunWith(RobolectricTestRunner.class)
public class SmsReplyTest {

    @After
    public void closeScreens() {
        MainScreen.closeAll();
    }
    /**
     * Three lines hold temperatures, inputs and outputs. The tests expect "Z" to read as true and
     * "W" as false, so inputs become true, false, true, false, false.
     */
    private static final String STATUS = "T: 21.5C, 99.0C, 19C\nWE: Z, W, Z, W, W\nWY: W, Z, W, W, Z";

    /**
     * Reset for each test because JUnit makes a new instance per test method.
     */
    private int passedOn;

    /** A 3GPP SMS-DELIVER PDU from the sender, with the text in the GSM 7-bit alphabet. */
    private static byte[] deliverPdu(String sender, String text) throws Exception {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00); // no service centre address
        pdu.write(0x04); // SMS-DELIVER, no more messages to send
        // Drops the leading '+', since the 0x91 type byte marks the number as international. The
        // length byte counts digits, not bytes.
        String digits = sender.substring(1);
        pdu.write(digits.length());
        pdu.write(0x91); // international number
        // Digits are packed two per byte with the second digit in the high nibble, and an odd last
        // digit is padded with 0xF. For example, "48123" becomes 0x84, 0x21, 0xF3.
        for (int i = 0; i < digits.length(); i += 2) {
            int high = i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0xF;
            pdu.write(high << 4 | (digits.charAt(i) - '0'));
        }
        pdu.write(0x00); // protocol identifier
        pdu.write(0x00); // GSM 7-bit
        pdu.write(new byte[]{0x62, 0x21, 0x71, 0x21, 0x00, 0x00, 0x00}); // time stamp
        pdu.write(GsmAlphabet.stringToGsm7BitPacked(text)); // length in septets, then the text
        return pdu.toByteArray();
    }

    /** A receiver of lower priority than the app's counts the messages passed on to it. */
    @Before
    public void registerLowerPriorityReceiver() {
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                passedOn++;
            }
        }, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));
    }

    /** Delivers the parts as the phone's ordered SMS_RECEIVED broadcast. */
    private static void receive(String sender, String... parts) throws Exception {
        // Each part becomes its own PDU in one intent, so a multipart message arrives as several
        // entries of "pdus".
        Object[] pdus = new Object[parts.length];
        for (int i = 0; i < parts.length; i++) {
            pdus[i] = deliverPdu(sender, parts[i]);
        }
        Intent intent = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION).putExtra("pdus", pdus).putExtra("format", "3gpp");
        RuntimeEnvironment.getApplication().sendOrderedBroadcast(intent, null);
        // Runs the queued main-thread work so the receiver and any screen updates have finished
        // before the assertions.
        idle();
    }

    /**
     * Null marks an empty slot, so the arrays tell slots that were never set apart from those set
     * to false.
     */
    private static Boolean[] states(Transmitter[] transmitters) {
        Boolean[] states = new Boolean[transmitters.length];
        for (int i = 0; i < transmitters.length; i++) {
            states[i] = transmitters[i] == null ? null : transmitters[i].getState();
        }
        return states;
    }

    @Test
    public void statusReplyFillsTheDriverAndTheScreen() throws Exception {
        saveDriver("Home", Driver.Version.SMART, PHONE);
        MainActivity activity = open(0).get();

        // The split falls inside the inputs line, so the status parses only if the parts are
        // joined in order.
        receive(PHONE, STATUS.substring(0, 30), STATUS.substring(30));

        Driver saved = PrefHandler.getDriverList().get(0);
        assertTrue(saved.isStateRead());
        assertEquals("21.5\u2103", saved.getTemperatures()[0].getValue());
        assertArrayEquals(new Boolean[]{true, false, true, false, false}, states(saved.getInputs()));
        assertArrayEquals(new Boolean[]{false, true, false, false, true}, states(saved.getTransmitters()));

        assertEquals("21.5\u2103", text(row(activity, R.id.layoutTemps, 0), R.id.tvTempValue));
        // The test expects the second temperature row to be hidden even though the status carries
        // a second value.
        assertEquals(View.GONE, row(activity, R.id.layoutTemps, 1).getVisibility());
        assertEquals(R.drawable.green_circle, circle(row(activity, R.id.layoutInputs, 0).findViewById(R.id.stateIndicator)));
        assertEquals(R.drawable.red_circle, circle(row(activity, R.id.layoutTransmitters, 0).findViewById(R.id.stateIndicator)));
        assertEquals(R.drawable.green_circle, circle(row(activity, R.id.layoutTransmitters, 1).findViewById(R.id.stateIndicator)));
        assertEquals(R.drawable.green_circle, circle(activity.findViewById(R.id.driverStateIndicator)));
        assertEquals(string(R.string.response_received), snackbarText(activity));
        assertEquals(0, passedOn);
    }

    @Test
    public void stateLineSwitchesThatOutput() throws Exception {
        saveDriver("Home", Driver.Version.SMART, PHONE);
        MainActivity activity = open(0).get();

        // "PK2" sets output index 1, so the number is one-based. Only that slot is filled, and a
        // single output line does not mark the driver as read.
        receive(PHONE, "PK2 ZALACZONY");

        Driver saved = PrefHandler.getDriverList().get(0);
        assertArrayEquals(new Boolean[]{null, true, null, null, null}, states(saved.getTransmitters()));
        assertFalse(saved.isStateRead());
        View output = row(activity, R.id.layoutTransmitters, 1);
        assertEquals(R.drawable.green_circle, circle(output.findViewById(R.id.stateIndicator)));
        // The On button is disabled once the output is on, while the Off button stays enabled.
        assertFalse(output.findViewById(R.id.btnOn).isEnabled());
        assertTrue(output.findViewById(R.id.btnOff).isEnabled());
        assertEquals(string(R.string.response_received), snackbarText(activity));

        receive(PHONE, "PK2 WYLACZONY");
        assertEquals(R.drawable.red_circle, circle(output.findViewById(R.id.stateIndicator)));
        assertEquals(Boolean.FALSE, PrefHandler.getDriverList().get(0).getTransmitters()[1].getState());
        assertEquals(0, passedOn);
    }

    @Test
    public void alarmSendsTheReadCommand() throws Exception {
        saveDriver("Home", Driver.Version.SMART, PHONE);
        open(0);
        // Called before the alarm arrives, so the later check looks at what was sent after it.
        sentTo(PHONE);

        // The alarm is answered with a read command but is still passed on to the lower-priority
        // receiver.
        receive(PHONE, "ALARM WE1");

        assertEquals(string(R.string.command_read), sentTo(PHONE));
        assertFalse(PrefHandler.getDriverList().get(0).isStateRead());
        assertEquals(1, passedOn);
    }

    @Test
    public void messagesFromOtherNumbersChangeNothing() throws Exception {
        saveDriver("Home", Driver.Version.SMART, PHONE);
        MainActivity activity = open(0).get();
        // Opening the screen sends a read and shows `sending_message`. That text stays, so neither
        // message below counts as a reply.
        assertEquals(string(R.string.sending_message), snackbarText(activity));
        Driver before = PrefHandler.getDriverList().get(0);

        receive("+48111222333", STATUS);
        // A message from the driver's own number that fits no known reply is also ignored and
        // passed on.
        receive(PHONE, "two lines\nonly");

        assertEquals(before, PrefHandler.getDriverList().get(0));
        assertEquals(string(R.string.sending_message), snackbarText(activity));
        assertEquals(2, passedOn);
    }
}
