/*
 * Edits one stored driver: its phone number, the names of its temperatures, IR outputs,
 * transmitters and inputs, and its location name. The driver is taken from saved state if present,
 * otherwise loaded by the position passed to newInstance. createView builds lists of EditTexts in
 * the same order as the driver's arrays, and createDriverObject reads them back by index into a
 * copy of the driver. That copy is what Save writes to PrefHandler and what onSaveInstanceState
 * stores, so edits survive recreation. Remove deletes the driver by id and returns to
 * IntroActivity.
 */
package pl.valtavik.valtavik.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import pl.valtavik.valtavik.R;
import pl.valtavik.valtavik.activity.IntroActivity;
import pl.valtavik.valtavik.databinding.FragmentDriverSettingsBinding;
import pl.valtavik.valtavik.model.Driver;
import pl.valtavik.valtavik.model.Temperature;
import pl.valtavik.valtavik.model.Transmitter;
import pl.valtavik.valtavik.utils.Const;
import pl.valtavik.valtavik.utils.DialogUtil;
import pl.valtavik.valtavik.utils.PrefHandler;
import pl.valtavik.valtavik.utils.SimpleTextWatcher;
import pl.valtavik.valtavik.utils.TextUtil;

public class DriverSettingsFragment extends ExtFragment {
    /**
     * Bundle key under which the edited driver is stored across recreation.
     */
    private static final String KEY_DRIVER = "DRIVER";
    FragmentDriverSettingsBinding binding;
    private Driver driver;                          // driver object
    private Driver.Version driverVersion;           // driver version
    /**
     * Each list holds row i's EditText at index i, matching slot i of the driver's array;
     * createDriverObject depends on that order.
     */
    private List<EditText> temperatures;            // temperature inputs
    private List<EditText> irs;                     // IR inputs
    private List<EditText> transmitters;            // transmitter inputs
    private List<EditText> inputs;                  // input inputs

    /**
     * Passes the driver's position to the fragment; createView treats a missing value (-1) as
     * nothing to load.
     */
    public static DriverSettingsFragment newInstance(int driverPosition) {
        DriverSettingsFragment fragment = new DriverSettingsFragment();

        Bundle arguments = new Bundle();
        arguments.putInt(Const.BUNDLE_DRIVER_POSITION, driverPosition);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDriverSettingsBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    protected void createView(View rootView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // set up buttons behavior
        binding.btnSave.setOnClickListener(v -> onSaveClick());
        binding.btnCancel.setOnClickListener(v -> onCancelClick());
        binding.btnRemoveDriver.setOnClickListener(v -> onRemoveDriverClick());

        // restore instance variables
        if (savedInstanceState != null) {
            // Saved state is checked first so that unsaved edits from before recreation win over
            // the stored copy.
            driver = Parcels.unwrap(savedInstanceState.getParcelable(KEY_DRIVER));
        }

        // if driver is not saved in previous instance, assign one from arguments
        if (driver == null) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                int driverPosition = arguments.getInt(Const.BUNDLE_DRIVER_POSITION, -1);
                if (driverPosition != -1) {
                    driver = PrefHandler.getDriver(driverPosition);
                }
            }
        }

        // in case of error while assigning driver - go back
        if (driver == null) {
            // Reached when neither saved state nor a valid position gave a driver; the fragment
            // shows an error and leaves before any input is filled.
            DialogUtil.showErrorDialog(getActivity(), getString(R.string.error_while_reading_driver));
            delegate.onBackPressed();
            return;
        }

        driverVersion = driver.getVersion();

        // fill name & phone inputs
        binding.tvDriverName.setText(driver.getName());
        if (driver.getPhone() != null) {
            binding.etPhone.setText(driver.getPhone());
        }

        // add watcher to phone input validation
        binding.etPhone.addTextChangedListener(new SimpleTextWatcher() {
            // Rewriting the Editable below fires afterTextChanged again; this flag makes that
            // nested call return at once.
            boolean isUpdating = false;

            @Override
            public void afterTextChanged(Editable s) {
                if (isUpdating) {
                    return;
                }

                String phone = s.toString().trim();

                // add prefix (+48)
                if (!phone.isEmpty() && !phone.startsWith("+")) {
                    // Text that does not start with "+" gets "+48" prepended; for example, typing
                    // "5" turns the field into "+485", with the cursor moved to the end.
                    isUpdating = true;
                    String newPhone = "+48" + phone;
                    s.clear();
                    s.append(newPhone);
                    binding.etPhone.setSelection(newPhone.length());
                    isUpdating = false;
                }

                // check if phone number is valid
                if (phone.matches("[a-zA-Z]+")) {
                    // matches() tests the whole trimmed text, so only text made entirely of
                    // letters, such as "abc", gets the error; "a1" does not.
                    binding.etPhone.setError(getString(R.string.enter_valid_number));
                } else {
                    binding.etPhone.setError(null);
                }
            }
        });

        // find all temperature inputs and fill assigned temperatures
        temperatures = new ArrayList<>();
        // Rows are taken by child position in layoutTemps, so the layout needs at least
        // TEMPERATURE_COUNT children; labels are numbered from 1.
        for (int i = 0; i < Const.TEMPERATURE_COUNT; i++) {
            Temperature temperature = driver.getTemperatures()[i];
            View item = binding.layoutTemps.getChildAt(i);
            TextView tvNo = item.findViewById(R.id.tvNo);
            tvNo.setText(getString(R.string.no_x, (i + 1)));
            EditText etName = item.findViewById(R.id.etName);
            temperatures.add(etName);
            if (temperature != null) {
                etName.setText(temperature.getName());
            }
        }

        // find all IR inputs and fill assigned transmitters
        irs = new ArrayList<>();
        // IR rows read from the same transmitters array as the transmitter rows below, so IR row i
        // and transmitter row i start with the same name.
        for (int i = 0; i < Const.IR_COUNT; i++) {
            Transmitter transmitter = driver.getTransmitters()[i];
            View item = binding.layoutIrs.getChildAt(i);
            TextView tvNo = item.findViewById(R.id.tvNo);
            tvNo.setText(getString(R.string.no_x, (i + 1)));
            EditText etName = item.findViewById(R.id.etName);
            irs.add(etName);
            if (transmitter != null) {
                etName.setText(transmitter.getName());
            }
        }

        // find all transmitters inputs and fill assigned transmitters
        transmitters = new ArrayList<>();
        for (int i = 0; i < Const.TRANSMITTER_COUNT; i++) {
            Transmitter transmitter = driver.getTransmitters()[i];
            View item = binding.layoutTransmitters.getChildAt(i);
            TextView tvNo = item.findViewById(R.id.tvNo);
            tvNo.setText(getString(R.string.no_x, (i + 1)));
            EditText etName = item.findViewById(R.id.etName);
            transmitters.add(etName);
            if (transmitter != null) {
                etName.setText(transmitter.getName());
            }
        }

        // find all inputs inputs and fill assigned inputs
        inputs = new ArrayList<>();
        // Inputs are kept as Transmitter objects in a separate array from the transmitters.
        for (int i = 0; i < Const.INPUT_COUNT; i++) {
            Transmitter transmitter = driver.getInputs()[i];
            View item = binding.layoutInputs.getChildAt(i);
            TextView tvNo = item.findViewById(R.id.tvNo);
            tvNo.setText(getString(R.string.no_x, (i + 1)));
            EditText etName = item.findViewById(R.id.etName);
            inputs.add(etName);
            if (transmitter != null) {
                etName.setText(transmitter.getName());
            }
        }

        // if version of driver is smart IR hide unsupported transmitters
        if (driverVersion == Driver.Version.SMART_IR) {
            // The first IR_COUNT transmitter rows are hidden because the IR section shows those
            // slots instead.
            for (int i = 0; i < Const.IR_COUNT; i++) {
                binding.layoutTransmitters.getChildAt(i).setVisibility(View.GONE);
            }
            binding.tvTransmitterNameTitle.setText(getString(R.string.transmitter_name));
        } else {
            // Other versions hide the IR section and edit every transmitter slot through the
            // transmitter rows.
            binding.layoutIrMain.setVisibility(View.GONE);
        }

        // fill localization input
        binding.layoutLocationName.tvNo.setText("");
        if (driver.getLocationName() != null) {
            binding.layoutLocationName.etName.setText(driver.getLocationName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment holds no views after they are destroyed; any use of binding
        // after this point would throw.
        binding = null;
    }

    public void onSaveClick() {
        // The driver field is replaced before validation, so the current inputs stay in it even
        // when the save stops on a bad phone number.
        driver = createDriverObject();

        // validate phone number input
        if (binding.etPhone.getText().length() > 0 && !TextUtil.isPhoneNumberValid(binding.etPhone.getText().toString())) {
            // createDriverObject would quietly store null for an invalid number; this check stops
            // the save and tells the user instead. An empty field passes and clears the phone.
            DialogUtil.showErrorDialog(getActivity(), getString(R.string.phone_number_invalid));
            return;
        }

        // no errors, save driver to prefs
        PrefHandler.saveDriver(driver);

        // Back is done only after a successful save, so an invalid phone keeps the user on this
        // screen.
        delegate.onBackPressed();
    }

    public void onCancelClick() {
        // go back
        delegate.onBackPressed();
    }

    public void onRemoveDriverClick() {
        // show confirmation dialog
        DialogUtil.showConfirmationDialog(getActivity(), getString(R.string.are_you_sure), getString(R.string.remove_driver_confirmation), getString(R.string.remove), new DialogUtil.DialogClickListener() {
            @Override
            public void onConfirmed() {
                // remove driver and go back to intro
                PrefHandler.removeDriver(driver.getId());
                // The driver is gone, so the user is sent to IntroActivity and the current
                // activity is finished instead of going back.
                Intent intent = new Intent(getActivity(), IntroActivity.class);
                startActivity(intent);
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the current inputs, not the last saved driver, so createView shows them again
        // after recreation.
        outState.putParcelable(KEY_DRIVER, Parcels.wrap(createDriverObject()));
        super.onSaveInstanceState(outState);
    }

    /**
     * Builds a copy of driver from the current inputs, so it needs createView to have filled
     * driver and all four EditText lists.
     */
    private Driver createDriverObject() {
        // copy current driver
        Driver editedDriver = new Driver(driver);

        // save phone number
        if (binding.etPhone.getText().length() == 0 || !TextUtil.isPhoneNumberValid(binding.etPhone.getText().toString())) {
            // An empty or invalid number becomes null; for example, a number that fails
            // TextUtil.isPhoneNumberValid is dropped here.
            editedDriver.setPhone(null);
        } else {
            editedDriver.setPhone(binding.etPhone.getText().toString());
        }

        // Existing Temperature entries are updated in place so fields other than the name carry
        // over; null slots get a new Temperature. An empty input sets the name to null, not an
        // empty string.
        Temperature[] fixedTemperatures = driver.getTemperatures();
        for (int i = 0; i < Const.TEMPERATURE_COUNT; i++) {
            EditText temperatureInput = temperatures.get(i);
            Temperature temperature = fixedTemperatures[i];
            if (temperature == null) {
                temperature = new Temperature();
            }
            if (temperatureInput.getText().length() == 0) {
                temperature.setName(null);
            } else {
                temperature.setName(temperatureInput.getText().toString());
            }
            fixedTemperatures[i] = temperature;
        }

        editedDriver.setTemperatures(fixedTemperatures);

        Transmitter[] fixedTransmitters = driver.getTransmitters();
        // With SMART_IR, slots below IR_COUNT come from the IR rows and slot 4 from transmitter
        // row 4; otherwise all TRANSMITTER_COUNT slots come from the transmitter rows.
        if (driverVersion == Driver.Version.SMART_IR) {
            fixedTransmitters = setupTransmitters(fixedTransmitters, Const.IR_COUNT, irs);
            EditText transmitterInput = transmitters.get(4);
            fixedTransmitters[4] = setupTransmitter(fixedTransmitters[4], transmitterInput);
        } else {
            fixedTransmitters = setupTransmitters(fixedTransmitters, Const.TRANSMITTER_COUNT, transmitters);
        }
        editedDriver.setTransmitters(fixedTransmitters);

        Transmitter[] fixedInputs = setupTransmitters(driver.getInputs(), Const.INPUT_COUNT, inputs);
        editedDriver.setInputs(fixedInputs);

        // Unlike the other names, an empty location is stored as an empty string rather than null,
        // after trimming.
        editedDriver.setLocationName(binding.layoutLocationName.etName.getText().toString().trim());

        return editedDriver;
    }

    /**
     * Fills slots 0 to count-1 of the given array in place and returns that same array; nameInputs
     * must hold at least count fields.
     */
    private Transmitter[] setupTransmitters(Transmitter[] transmitters, int count, @NonNull List<EditText> nameInputs) {
        for (int i = 0; i < count; i++) {
            EditText nameInput = nameInputs.get(i);
            transmitters[i] = setupTransmitter(transmitters[i], nameInput);
        }
        return transmitters;
    }

    /**
     * Creates a Transmitter when the slot is null, then sets its name to the input text, or to
     * null when the input is empty.
     */
    private Transmitter setupTransmitter(Transmitter transmitter, EditText nameInput) {
        if (transmitter == null) {
            transmitter = new Transmitter();
        }
        if (nameInput.getText().length() == 0) {
            transmitter.setName(null);
        } else {
            transmitter.setName(nameInput.getText().toString());
        }
        return transmitter;
    }

}
