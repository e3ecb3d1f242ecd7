/*
 * Runs the launch screen: it gets SMS consent and the SEND_SMS and RECEIVE_SMS permissions, then
 * lets the user pick a saved driver or add a new one, and opens MainActivity with that driver's
 * position. start runs once from onCreate and again each time the start button is tapped. Each
 * stopping point (consent cancelled, permission denied, selection dialog dismissed, version dialog
 * cancelled) makes the button visible again so the flow can be retried. Adding a driver saves it
 * through PrefHandler and passes the returned position on to MainActivity.
 */
package pl.valtavik.valtavik.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import pl.valtavik.valtavik.R;
import pl.valtavik.valtavik.databinding.ActivityIntroBinding;
import pl.valtavik.valtavik.fragment.DriverSelectionDialogFragment;
import pl.valtavik.valtavik.model.Driver;
import pl.valtavik.valtavik.utils.ActivityUtil;
import pl.valtavik.valtavik.utils.Const;
import pl.valtavik.valtavik.utils.DialogUtil;
import pl.valtavik.valtavik.utils.PrefHandler;

public class IntroActivity extends AppCompatActivity {

    private static final int SPLASH_TIME_OUT = 1500;
    /**
     * Matched in onRequestPermissionsResult to pick out the answer to the SMS permission request.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 111;
    private ActivityIntroBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityUtil.fixApi35BottomAlignment(binding.getRoot());

        binding.btnStart.setOnClickListener(v -> {
            // The button is hidden while the flow runs so it cannot be tapped twice;
            // showStartButton brings it back when the flow stops.
            binding.btnStart.setVisibility(View.GONE);
            start();
        });

        start();
    }

    private void start() {
        // With no saved driver this goes through consent and permissions first; with saved drivers
        // the selection dialog opens once the SMS permissions are granted, asking again if revoked.
        if (PrefHandler.getDriverList().isEmpty()) {
            checkPermissions();
        } else if (checkRequiredPermissions()) {
            showDriverSelectionDialog();
        }
    }

    /**
     * Waits time milliseconds before starting MainActivity with the driver position. It then
     * finishes this activity so Back does not return to the intro.
     */
    private void turnOnApp(int pos, int time) {
        new Handler().postDelayed(() -> {
            Intent i = new Intent(IntroActivity.this, MainActivity.class);
            i.putExtra(Const.BUNDLE_DRIVER_POSITION, pos);
            startActivity(i);
            this.finish();
        }, time);
    }

    private void checkPermissions() {
        // Consent comes before the permission request. Confirming stores the consent and calls
        // this method again, which now goes on to the permission check.
        if (!PrefHandler.isSMSConsentChecked()) {
            showSMSConsentConfirmation();
        } else if (checkRequiredPermissions()) {
            showDriverSelectionDialog();
        }
    }

    /**
     * Returns true only when both permissions are already held. Otherwise it starts the system
     * request and returns false, and the flow continues in onRequestPermissionsResult.
     */
    private boolean checkRequiredPermissions() {
        if (ActivityCompat.checkSelfPermission(IntroActivity.this, Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(IntroActivity.this, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(IntroActivity.this, new String[]{Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS}, PERMISSIONS_REQUEST_CODE);
            return false;
        }

        return true;
    }

    private void showSMSConsentConfirmation() {
        DialogUtil.showSMSConsentConfirmationDialog(IntroActivity.this, new DialogUtil.DialogClickListener() {
            @Override
            public void onConfirmed() {
                PrefHandler.setSMSConsentChecked();
                checkPermissions();
            }

            @Override
            public void onCancelled() {
                showStartButton();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showDriverSelectionDialog();
            } else {
                showStartButton();
            }
        }
    }

    private void showDriverSelectionDialog() {
        final DriverSelectionDialogFragment dialogFragment = new DriverSelectionDialogFragment();
        // Dismissing the picker shows the start button again, while asking for a new driver opens
        // the version picker instead.
        dialogFragment.setOnDismissListener(this::showStartButton);
        dialogFragment.setOnAddNewDriverListener(this::showNewDriverVersionDialog);
        dialogFragment.show(getSupportFragmentManager(), "driver_selection");
    }

    private void showNewDriverVersionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The list index the user taps is used directly as an index into Driver.Version.values().
        // This array must therefore keep the enum's order and have no more entries than the enum
        // has.
        final String[] driverItems = getResources().getStringArray(R.array.drivers_names);

        builder.setTitle(R.string.select_driver_version)
                .setCancelable(false)
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    showStartButton();
                    dialog.dismiss();
                })
                .setAdapter(new ArrayAdapter<String>(this, R.layout.item_version, R.id.tvText, driverItems), (dialog, which) -> {
                    // saveNewDriver returns the stored position, for example 0 for the first saved
                    // driver, and that position is handed to turnOnApp.
                    int pos = saveNewDriver(Driver.Version.values()[which]);
                    dialog.dismiss();
                    // A 10 ms delay, compared with the launch timeout, so the list dialog can
                    // close first.
                    turnOnApp(pos, 10);
                });
        builder.show();
    }

    private int saveNewDriver(Driver.Version version) {
        return PrefHandler.saveDriver(new Driver(getDriverName(version), version));
    }

    private String getDriverName(Driver.Version version) {
        // SMART and SMART_IR get their own default names; any other version is named after the
        // app.
        if (version == Driver.Version.SMART) {
            return getString(R.string.driver_smart_name);
        } else if (version == Driver.Version.SMART_IR) {
            return getString(R.string.driver_smart_ir_name);
        } else {
            return getString(R.string.app_name);
        }
    }

    private void showStartButton() {
        binding.btnStart.setVisibility(View.VISIBLE);
    }
}
