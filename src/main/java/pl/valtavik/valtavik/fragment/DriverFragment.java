/*
 * Shows one stored driver, chosen by its list position, with its temperatures, output switches and
 * input states. createView loads the driver, fills names and fallback labels, and saves the
 * per-row views in lists. The later setup*States and setupTemperatureValues passes only recolour,
 * enable or hide those saved views. When the driver has a phone number, the read and on/off
 * buttons send SMS commands through SMSUtil. updateDriver feeds a newer Driver with the same id
 * back through the same refresh methods. The on/off buttons and the read button are active only
 * when a phone number is set.
 */
package pl.valtavik.valtavik.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import pl.valtavik.valtavik.R;
import pl.valtavik.valtavik.databinding.FragmentDriverBinding;
import pl.valtavik.valtavik.model.Driver;
import pl.valtavik.valtavik.model.Temperature;
import pl.valtavik.valtavik.model.Transmitter;
import pl.valtavik.valtavik.utils.Const;
import pl.valtavik.valtavik.utils.DialogUtil;
import pl.valtavik.valtavik.utils.InputView;
import pl.valtavik.valtavik.utils.PrefHandler;
import pl.valtavik.valtavik.utils.SMSUtil;
import pl.valtavik.valtavik.utils.TextUtil;
import pl.valtavik.valtavik.utils.TransmitterButtons;

public class DriverFragment extends ExtFragment {

    /**
     * Set in createViewBinding and cleared in onDestroyView, so the code here may use it only
     * while the view exists.
     */
    FragmentDriverBinding binding;

    private Driver driver;
    /**
     * Index passed to PrefHandler.getDriver and, on settings, to DriverSettingsFragment; -1 means
     * the argument was absent.
     */
    private int driverPosition;
    /**
     * The entries line up by index with driver.getTransmitters(), as do inputViews with
     * getInputs() and temperaturesLayouts with getTemperatures(), so the refresh methods can read
     * state and view at the same i.
     */
    private List<TransmitterButtons> transmitterButtons;
    private List<InputView> inputViews;
    private List<ViewGroup> temperaturesLayouts;

    public static DriverFragment newInstance(int driverPosition) {
        DriverFragment fragment = new DriverFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Const.BUNDLE_DRIVER_POSITION, driverPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDriverBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void createView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding.btnSettings.setOnClickListener(v -> onSettingsClick());

        if (getArguments() != null) {
            // -1 is the default when the key is missing, which skips the lookup and leaves driver
            // null.
            driverPosition = getArguments().getInt(Const.BUNDLE_DRIVER_POSITION, -1);
            if (driverPosition != -1) {
                driver = PrefHandler.getDriver(driverPosition);
            }
            // A failed read shows an error and navigates back; returning here stops the null
            // driver from reaching the setup calls below.
            if (driver == null) {
                DialogUtil.showErrorDialog(getActivity(), getString(R.string.error_while_reading_driver));
                delegate.onBackPressed();
                return;
            }
        }

        binding.tvDriverName.setText(driver.getName());

        // A null or blank location hides the whole location row rather than showing an empty
        // label.
        if (driver.getLocationName() != null && !driver.getLocationName().trim().isEmpty()) {
            binding.driverLocationLayout.setVisibility(View.VISIBLE);
            binding.tvDriverLocation.setText(driver.getLocationName());
        } else {
            binding.driverLocationLayout.setVisibility(View.GONE);
        }

        // Names and the view lists are built first; the state methods that follow read those lists
        // by index.
        setupTemperatures();
        setupTransmitters();
        setupInputs();
        setDriverState();

        if (driver.getPhone() != null) {
            binding.btnRead.setEnabled(true);
            binding.btnRead.setOnClickListener(v -> {
                delegate.showSmsSnackbar(getString(R.string.sending_message));
                sendSms(getString(R.string.command_read));
            });
            // An unread driver triggers the read command right away through the listener set
            // above, which also shows the sending snackbar.
            if (!driver.isStateRead()) {
                binding.btnRead.performClick();
            }
        } else {
            // Without a phone number no SMS can be addressed, so the read button is disabled and
            // its listener removed.
            binding.btnRead.setEnabled(false);
            binding.btnRead.setOnClickListener(null);
        }
    }

    private void setupTemperatures() {
        temperaturesLayouts = new ArrayList<>();
        for (int i = 0; i < Const.TEMPERATURE_COUNT; i++) {
            final Temperature temperature = driver.getTemperatures()[i];
            // The i-th child of layoutTemps is taken as temperature i, so the container needs at
            // least TEMPERATURE_COUNT children.
            ViewGroup tempLayout = (ViewGroup) binding.layoutTemps.getChildAt(i);
            temperaturesLayouts.add(tempLayout);
            TextView tvTempName = tempLayout.findViewById(R.id.tvTempName);
            if (temperature != null && temperature.getName() != null) {
                tvTempName.setText(temperature.getName());
            } else {
                // The fallback label is one-based: index 0 gives temp_x formatted with 1.
                tvTempName.setText(getString(R.string.temp_x, (i + 1)));
            }
        }

        setupTemperatureValues();
    }

    /**
     * Only values and visibility are set here, not names, so updateDriver can call it again with
     * the saved layouts.
     */
    private void setupTemperatureValues() {
        for (int i = 0; i < Const.TEMPERATURE_COUNT; i++) {
            final Temperature temperature = driver.getTemperatures()[i];
            // A null Temperature entry leaves its row exactly as it was, including any earlier
            // visibility or value.
            if (temperature != null) {
                ViewGroup tempLayout = temperaturesLayouts.get(i);
                TextView tvTempValue = tempLayout.findViewById(R.id.tvTempValue);
                if (temperature.getValue() != null) {
                    // Any value containing "99.0" hides the row and resets its text. For example,
                    // "21.5" shows the row with that text, and a null value shows the row with
                    // "-".
                    if (temperature.getValue().contains("99.0")) {
                        tempLayout.setVisibility(View.GONE);
                        tvTempValue.setText("-");
                    } else {
                        tempLayout.setVisibility(View.VISIBLE);
                        tvTempValue.setText(temperature.getValue());
                    }
                } else {
                    tempLayout.setVisibility(View.VISIBLE);
                    tvTempValue.setText("-");
                }
            }
        }
    }

    private void setupTransmitters() {
        Driver.Version version = driver.getVersion();
        transmitterButtons = new ArrayList<>();
        // A SMART_IR driver gets the IR title and icon; every other version uses the transmitters
        // title and icon.
        if (version == Driver.Version.SMART_IR) {
            binding.tvTransmittersTitle.setText(R.string.ir_diodes);
            binding.ivTransmittersTitle.setImageResource(R.mipmap.ic_ir);
        } else {
            binding.tvTransmittersTitle.setText(R.string.transmitters);
            binding.ivTransmittersTitle.setImageResource(R.mipmap.ic_output);
        }
        for (int i = 0; i < Const.TRANSMITTER_COUNT; i++) {
            View view = binding.layoutTransmitters.getChildAt(i);
            final Transmitter transmitter = driver.getTransmitters()[i];
            TextView tvTransmitterName = view.findViewById(R.id.tvTransmitterName);
            if (transmitter != null && transmitter.getName() != null) {
                tvTransmitterName.setText(transmitter.getName());
            } else {
                // On SMART_IR the first IR_COUNT unnamed rows use the ir_x label and later rows
                // fall back to transmitter_x, both numbered i + 1.
                if (version == Driver.Version.SMART_IR) {
                    if(i < Const.IR_COUNT)
                        tvTransmitterName.setText(getString(R.string.ir_x, (i + 1)));
                    else
                        tvTransmitterName.setText(getString(R.string.transmitter_x, (i + 1)));
                } else
                    tvTransmitterName.setText(getString(R.string.transmitter_x, (i + 1)));
            }
            // A row may lack either button, so each is stored as null when absent and every later
            // use checks for null.
            Button btnOn = null;
            if (view.findViewById(R.id.btnOn) != null) {
                btnOn = view.findViewById(R.id.btnOn);
            }
            Button btnOff = null;
            if (view.findViewById(R.id.btnOff) != null) {
                btnOff = view.findViewById(R.id.btnOff);
            }
            View stateIndicator = view.findViewById(R.id.stateIndicator);
            transmitterButtons.add(new TransmitterButtons(btnOn, btnOff, stateIndicator));

            // Listeners are attached only when a phone number exists; each captures its own pos so
            // the command is taken from the command_on or command_off array at that row's index.
            if (driver.getPhone() != null) {
                if (btnOn != null) {
                    final int pos = i;
                    btnOn.setOnClickListener(v -> sendSms(TextUtil.getTextFromResourceArray(getActivity(), R.array.command_on, pos)));
                }
                if (btnOff != null) {
                    final int pos = i;
                    btnOff.setOnClickListener(v -> sendSms(TextUtil.getTextFromResourceArray(getActivity(), R.array.command_off, pos)));
                }
            }
        }

        setupTransmitterStates();
    }

    private void setupInputs() {
        inputViews = new ArrayList<>();
        for (int i = 0; i < Const.INPUT_COUNT; i++) {
            View view = binding.layoutInputs.getChildAt(i);
            Transmitter transmitter = driver.getInputs()[i];
            TextView tvInputName = view.findViewById(R.id.tvTransmitterName);
            if (transmitter != null && transmitter.getName() != null) {
                tvInputName.setText(transmitter.getName());
            } else {
                tvInputName.setText(getString(R.string.input_device_x, (i + 1)));
            }
            View stateIndicator = view.findViewById(R.id.stateIndicator);
            inputViews.add(new InputView(stateIndicator));
        }
        setupInputsStates();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * With a phone number, a null transmitter or state turns the indicator gray and leaves the
     * buttons untouched. true disables On, enables Off and shows green; false does the reverse and
     * shows red.
     */
    private void setupTransmitterStates() {
        for (int i = 0; i < Const.TRANSMITTER_COUNT; i++) {

            Transmitter transmitter = driver.getTransmitters()[i];
            TransmitterButtons transmitterButtons = this.transmitterButtons.get(i);

            if (driver.getPhone() != null) {
                if (transmitter == null || transmitter.getState() == null) {
                    transmitterButtons.getStateIndicator().setBackgroundResource(R.drawable.gray_circle);
                } else {
                    if (transmitter.getState()) {
                        if (transmitterButtons.getBtnOn() != null) {
                            transmitterButtons.getBtnOn().setEnabled(false);
                        }
                        if (transmitterButtons.getBtnOff() != null) {
                            transmitterButtons.getBtnOff().setEnabled(true);
                        }
                        transmitterButtons.getStateIndicator().setBackgroundResource(R.drawable.green_circle);
                    } else {
                        if (transmitterButtons.getBtnOn() != null) {
                            transmitterButtons.getBtnOn().setEnabled(true);
                        }
                        if (transmitterButtons.getBtnOff() != null) {
                            transmitterButtons.getBtnOff().setEnabled(false);
                        }
                        transmitterButtons.getStateIndicator().setBackgroundResource(R.drawable.red_circle);
                    }
                }
            } else {
                // Without a phone number both buttons are disabled and the indicator is gray,
                // whatever the stored state.
                if (transmitterButtons.getBtnOn() != null) {
                    transmitterButtons.getBtnOn().setEnabled(false);
                }
                if (transmitterButtons.getBtnOff() != null) {
                    transmitterButtons.getBtnOff().setEnabled(false);
                }
                transmitterButtons.getStateIndicator().setBackgroundResource(R.drawable.gray_circle);
            }
        }
    }

    /**
     * Same colour rules as the transmitters, but inputs have no buttons: gray without a phone or
     * without a known state, otherwise green for true and red for false.
     */
    private void setupInputsStates() {
        for (int i = 0; i < Const.INPUT_COUNT; i++) {

            Transmitter transmitter = driver.getInputs()[i];
            InputView inputView = inputViews.get(i);

            if (driver.getPhone() != null) {
                if (transmitter == null || transmitter.getState() == null) {
                    inputView.getStateIndicator().setBackgroundResource(R.drawable.gray_circle);
                } else {
                    if (transmitter.getState()) {
                        inputView.getStateIndicator().setBackgroundResource(R.drawable.green_circle);
                    } else {
                        inputView.getStateIndicator().setBackgroundResource(R.drawable.red_circle);
                    }
                }
            } else {
                inputView.getStateIndicator().setBackgroundResource(R.drawable.gray_circle);
            }
        }
    }

    /**
     * The current driver is saved before switching so the settings screen, which receives only the
     * position, sees the latest state.
     */
    public void onSettingsClick() {
        PrefHandler.saveDriver(driver);
        delegate.changeFragment(DriverSettingsFragment.newInstance(driverPosition));
    }

    /**
     * A Driver with a different id is ignored. A match replaces the stored driver and redraws
     * values and states only; names and listeners from createView stay unchanged.
     */
    public void updateDriver(Driver driver) {
        if (this.driver.getId().equals(driver.getId())) {
            this.driver = driver;
            setupTemperatureValues();
            setupTransmitterStates();
            setupInputsStates();
            setDriverState();
        }
    }

    /**
     * The wait dialog is shown before the SMS is sent and is addressed to the current driver's
     * phone.
     */
    private void sendSms(String text) {
        delegate.showWaitDialog(true);
        SMSUtil.sendSms(getActivity(), delegate, text, driver.getPhone());
    }

    /**
     * The overall indicator is green when the driver's state has been read and red otherwise.
     */
    private void setDriverState() {
        if(driver.isStateRead()) {
            binding.driverStateIndicator.setBackgroundResource(R.drawable.green_circle);
        } else {
            binding.driverStateIndicator.setBackgroundResource(R.drawable.red_circle);
        }
    }
}
