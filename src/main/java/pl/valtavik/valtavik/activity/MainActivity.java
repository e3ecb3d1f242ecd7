/*
 * Hosts the driver screens and carries out the SMS exchange with the devices. It opens a
 * DriverFragment for the position passed in the launch intent and swaps in other fragments on
 * request. While resumed, it listens for sent, delivered and incoming SMS. An incoming message
 * from a known driver phone is parsed with SMSUtil, written into every matching Driver, saved
 * through PrefHandler and pushed to the visible DriverFragment. newSmsSent starts a timer that
 * shows a no-response error unless a message from a known sender cancels it first.
 */
package pl.valtavik.valtavik.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import pl.valtavik.valtavik.R;
import pl.valtavik.valtavik.databinding.ActivityMainBinding;
import pl.valtavik.valtavik.fragment.DriverFragment;
import pl.valtavik.valtavik.fragment.ExtFragment;
import pl.valtavik.valtavik.model.Driver;
import pl.valtavik.valtavik.model.Temperature;
import pl.valtavik.valtavik.model.Transmitter;
import pl.valtavik.valtavik.receiver.SmsReceiver;
import pl.valtavik.valtavik.utils.ActivityListener;
import pl.valtavik.valtavik.utils.ActivityUtil;
import pl.valtavik.valtavik.utils.Const;
import pl.valtavik.valtavik.utils.DialogUtil;
import pl.valtavik.valtavik.utils.PrefHandler;
import pl.valtavik.valtavik.utils.SMSUtil;

public class MainActivity extends FragmentActivity implements ActivityListener, SmsReceiver.OnSmsReceivedListener {
    /**
     * The receiver calls back into onSmsReceived, and it is registered only between onResume and
     * onPause.
     */
    private final SmsReceiver smsReceiver = new SmsReceiver(this);
    private ActivityMainBinding binding;
    /**
     * Holds at most one pending no-response timer; each newSmsSent replaces it.
     */
    private Timer errorTimer;
    /**
     * The wait dialog currently on screen, cancelled before a new one is shown.
     */
    private AlertDialog loadingDialog;
    /**
     * Created once and reused, so repeated messages update one snackbar instead of stacking
     * several.
     */
    private Snackbar snackbarSms;

    /**
     * Turns the result code of the sent broadcast into a message, with a null PDU reusing the
     * generic failure text. Whatever the code, the wait dialog that sendSms opened is closed here.
     */
    private final BroadcastReceiver sendSmsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String msg = null;
            switch (getResultCode()) {
                case Activity.RESULT_OK:
                    msg = getString(R.string.message_sent_successfully);
                    break;
                case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                    msg = getString(R.string.message_generic_failure);
                    break;
                case SmsManager.RESULT_ERROR_NO_SERVICE:
                    msg = getString(R.string.message_no_service);
                    break;
                case SmsManager.RESULT_ERROR_NULL_PDU:
                    msg = getString(R.string.message_generic_failure);
                    break;
                case SmsManager.RESULT_ERROR_RADIO_OFF:
                    msg = getString(R.string.message_radio_off);
                    break;
            }

            showSmsSnackbar(msg);
            showWaitDialog(false);
        }
    };
    private final BroadcastReceiver deliverySmsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showSmsSnackbar(getString(R.string.sms_delivered));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityUtil.fixApi35BottomAlignment(binding.getRoot());
        PrefHandler.clearDriverValues();

        // On recreation the fragment manager restores the current fragment itself, so the driver
        // screen is only built on first creation.
        if (savedInstanceState == null) {
            final Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // -1 marks a missing position; in that case an error dialog is shown and the
                // activity backs out.
                int driverPosition = extras.getInt(Const.BUNDLE_DRIVER_POSITION, -1);
                if (driverPosition != -1) {
                    final DriverFragment driverFragment = DriverFragment.newInstance(driverPosition);

                    FragmentManager manager = getSupportFragmentManager();
                    FragmentTransaction fts = manager.beginTransaction();
                    // Replaced without a back stack entry, so Back from the driver screen leaves
                    // the activity.
                    fts.replace(R.id.frame_container, driverFragment, driverFragment.getTag());
                    fts.commit();
                } else {
                    DialogUtil.showErrorDialog(this, getString(R.string.error_while_reading_driver));
                    this.onBackPressed();
                }
            } else {
                DialogUtil.showErrorDialog(this, getString(R.string.error_while_reading_driver));
                this.onBackPressed();
            }
        }
    }

    @Override
    public void changeFragment(ExtFragment extFragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fts = manager.beginTransaction();

        // The four animations cover enter, exit, pop-enter and pop-exit. The back stack entry,
        // keyed by the fragment tag, lets Back return to the previous screen.
        fts.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.frame_container, extFragment, extFragment.getTAG()).addToBackStack(extFragment.getTAG());

        fts.commit();
    }

    @Override
    public boolean onSmsReceived(String sender, String message) {
        Log.d("sendSmsReceiver", "sender: " + sender + "    message: " + message);
        // Several drivers can share the sender's phone, and each of them is updated.
        List<Driver> drivers = PrefHandler.getDriver(sender);
        if (drivers == null || drivers.isEmpty()) {
            return false;
        }

        // Any message from a known sender stops the no-response timer, even one that later fails
        // to parse.
        if (errorTimer != null) {
            errorTimer.cancel();
        }

        int lineCount = SMSUtil.getLineCount(message);
        // A single line is either an alarm or one transmitter's state. Three or more lines form a
        // full status report, and a two-line message is ignored.
        if (lineCount == 1) {
            if (SMSUtil.isAlarm(message)) {
                // An alarm is answered by asking the first matching driver for a full read. It
                // returns false, so no "response received" snackbar is shown.
                sendSms(getString(R.string.command_read), drivers.get(0).getPhone());
                return false;
            }

            // first is the transmitter index and second its on/off state. For example, index 2
            // with true switches slot 2 on in each matching driver.
            Pair<Integer, Boolean> transmitterState = SMSUtil.getTransmitterState(message);
            if (transmitterState == null) {
                return false;
            }

            for (Driver driver : drivers) {
                Transmitter[] transmitters = driver.getTransmitters();
                // A driver whose transmitter array cannot hold the index is skipped, and the
                // others are still updated.
                if (transmitterState.first == null || transmitterState.first < 0 || transmitterState.first >= transmitters.length) {
                    continue;
                }
                if (transmitters[transmitterState.first] == null) {
                    // An empty slot gets a new Transmitter with no name that carries just the
                    // state.
                    transmitters[transmitterState.first] = new Transmitter(null, transmitterState.second);
                } else {
                    transmitters[transmitterState.first].setState(transmitterState.second);
                }

                driver.setTransmitters(transmitters);
                PrefHandler.saveDriver(driver);

                // Only a DriverFragment on screen is refreshed; other fragments pick up the saved
                // driver later.
                final Fragment f = getCurrentFragment();
                if (f instanceof DriverFragment) {
                    ((DriverFragment) f).updateDriver(driver);
                }
            }
        } else if (lineCount >= 3) {
            String[] temperatures = SMSUtil.getTemperatures(message);
            for (Driver driver : drivers) {
                Temperature[] smartTemperatures = driver.getTemperatures();
                // Slots 0 to TEMPERATURE_COUNT-1 are filled from the parsed lines, so
                // getTemperatures must return at least that many entries.
                for (int i = 0; i < Const.TEMPERATURE_COUNT; ++i) {
                    if (smartTemperatures[i] == null) {
                        smartTemperatures[i] = new Temperature(null, temperatures[i]);
                    } else {
                        smartTemperatures[i].setValue(temperatures[i]);
                    }
                }

                driver.setTemperatures(smartTemperatures);

                boolean[] readTransmittersStates = SMSUtil.getTransmittersStates(message);
                Transmitter[] transmitters = driver.getTransmitters();
                // When the states cannot be read, the existing transmitter states are left as they
                // were.
                if (readTransmittersStates != null) {
                    for (int i = 0; i < Const.TRANSMITTER_COUNT; ++i) {
                        if (transmitters[i] == null) {
                            transmitters[i] = new Transmitter(null, readTransmittersStates[i]);
                        } else {
                            transmitters[i].setState(readTransmittersStates[i]);
                        }
                    }
                }
                driver.setTransmitters(transmitters);

                boolean[] readInputsStates = SMSUtil.getInputsStates(message);
                Transmitter[] inputs = driver.getInputs();
                if (readInputsStates != null) {
                    for (int i = 0; i < Const.INPUT_COUNT; ++i) {
                        if (inputs[i] == null) {
                            inputs[i] = new Transmitter(null, readInputsStates[i]);
                        } else {
                            inputs[i].setState(readInputsStates[i]);
                        }
                    }
                }
                driver.setInputs(inputs);
                // Marks that a full status report has been received for this driver.
                driver.setStateRead(true);
                PrefHandler.saveDriver(driver);

                final Fragment f = getCurrentFragment();
                if (f instanceof DriverFragment) {
                    ((DriverFragment) f).updateDriver(driver);
                }
            }
        } else {
            return false;
        }

        // Reached only after one of the two applied branches.
        showSmsSnackbar(getString(R.string.response_received));
        return true;
    }

    private void sendSms(String message, String phone) {
        // The wait dialog opens before sending, and sendSmsReceiver closes it when the sent result
        // arrives.
        showWaitDialog(true);
        SMSUtil.sendSms(this, this, message, phone);
    }

    private Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    @Override
    protected void onResume() {
        // From API 33 the export flag is passed explicitly to registerReceiver.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(sendSmsReceiver, new IntentFilter(Const.SMS_SENT_ACTION), Context.RECEIVER_EXPORTED);
            registerReceiver(deliverySmsReceiver, new IntentFilter(Const.SMS_DELIVERED_ACTION), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(sendSmsReceiver, new IntentFilter(Const.SMS_SENT_ACTION));
            registerReceiver(deliverySmsReceiver, new IntentFilter(Const.SMS_DELIVERED_ACTION));
        }

        IntentFilter filter = new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        // Priority 100 places this receiver ahead of lower-priority receivers of the ordered SMS
        // broadcast.
        filter.setPriority(100);
        registerReceiver(smsReceiver, filter);

        super.onResume();
    }

    @Override
    protected void onPause() {
        // Mirrors the registrations in onResume, since unregistering a receiver that is not
        // registered throws.
        unregisterReceiver(sendSmsReceiver);
        unregisterReceiver(deliverySmsReceiver);
        unregisterReceiver(smsReceiver);

        super.onPause();
    }

    @Override
    public void showSmsSnackbar(String text) {
        // The snackbar is built and styled once; later calls only change its text and show it
        // again.
        if (snackbarSms == null) {
            snackbarSms = Snackbar.make(binding.mainContent, text, Snackbar.LENGTH_LONG);
            snackbarSms.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));

            TextView tv = snackbarSms.getView().findViewById(com.google.android.material.R.id.snackbar_text);
            // Guards against the Material snackbar layout lacking this text view.
            if (tv != null) {
                tv.setTextColor(Color.WHITE);
            }
        } else {
            snackbarSms.setText(text);
        }

        snackbarSms.show();
    }

    @Override
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The window token of the content root identifies the window whose keyboard is hidden.
        imm.hideSoftInputFromWindow(findViewById(android.R.id.content).getWindowToken(), 0);
    }

    @Override
    public void newSmsSent() {
        // Only the latest send is timed, so an earlier pending timer is cancelled first.
        if (errorTimer != null) {
            errorTimer.cancel();
        }
        errorTimer = new Timer();

        errorTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so the dialog is posted to the UI
                // thread.
                runOnUiThread(() -> DialogUtil.showErrorDialog(MainActivity.this, getString(R.string.no_response_check_account)));
            }
        }, Const.ERROR_NO_RESPONSE_TIME);
    }

    @Override
    public void showWaitDialog(boolean isShow) {
        // Any open dialog is closed first; passing false therefore just closes it.
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
        if (isShow) {
            loadingDialog = DialogUtil.showLoadingDialog(this, getString(R.string.please_wait));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The timer is cancelled on every destroy, a configuration change included, so it never
        // shows its dialog on a destroyed activity.
        if (errorTimer != null) {
            errorTimer.cancel();
        }
    }

}
