/*
 * Shows a dialog that lets the user pick a stored driver or start adding a new one. The list comes
 * from PrefHandler; picking a row opens MainActivity with that row's position and closes the
 * current activity. The add button is hidden once the stored count reaches Const.DRIVER_MAX_COUNT.
 * The host learns of dismissal and of an add request through the two listener fields, which it
 * must set itself.
 */
package pl.valtavik.valtavik.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.valtavik.valtavik.R;
import pl.valtavik.valtavik.activity.MainActivity;
import pl.valtavik.valtavik.adapter.DriverSelectionAdapter;
import pl.valtavik.valtavik.model.Driver;
import pl.valtavik.valtavik.utils.Const;
import pl.valtavik.valtavik.utils.PrefHandler;

public class DriverSelectionDialogFragment extends DialogFragment {

    /**
     * Called from onDismiss on every close, whatever the cause: Cancel, back press or the add
     * button.
     */
    private OnDismissListener onDismissListener;
    /**
     * Called only after the add button is clicked, following dismiss(); if unset, the click just
     * closes the dialog.
     */
    private OnAddNewDriverListener onAddNewDriverListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Get the layout inflater
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_driver_selection, null, false);

        // driver selection list
        RecyclerView rvDrivers = view.findViewById(R.id.rvDrivers);
        rvDrivers.setLayoutManager(new LinearLayoutManager(getContext()));

        List<Driver> drivers = PrefHandler.getDriverList();
        Button btnAddDriver = view.findViewById(R.id.btnAddDriver);
        // With no drivers the list is hidden and a text row is inserted just above the add button,
        // so the button stays the last view.
        if (drivers.isEmpty()) {
            rvDrivers.setVisibility(View.GONE);

            // show "No drivers added" information
            View textLayout = inflater.inflate(R.layout.item_version, (ViewGroup) view, false);
            // The item_version layout is reused only for its tvText view, which here holds the
            // empty-list message.
            TextView tvText = textLayout.findViewById(R.id.tvText);
            tvText.setText(getString(R.string.no_drivers_added));
            ((ViewGroup) view).addView(textLayout, ((ViewGroup) view).indexOfChild(btnAddDriver));
        } else {
            // The callback gets the clicked adapter position, which MainActivity receives under
            // BUNDLE_DRIVER_POSITION to find the same driver again.
            DriverSelectionAdapter adapter = new DriverSelectionAdapter(drivers, position -> {
                Intent mainActivity = new Intent(getActivity(), MainActivity.class);
                mainActivity.putExtra(Const.BUNDLE_DRIVER_POSITION, position);
                startActivity(mainActivity);
                // getActivity() can be null if the fragment is already detached, so finish() is
                // guarded.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            });
            rvDrivers.setAdapter(adapter);
        }

        // With DRIVER_MAX_COUNT drivers or more, no add path is offered; for example, if the
        // maximum is 3 and 3 are stored, the button is gone.
        if (drivers.size() >= Const.DRIVER_MAX_COUNT) {
            btnAddDriver.setVisibility(View.GONE);
        } else {
            btnAddDriver.setText(getString(R.string.add_new_driver));
            btnAddDriver.setOnClickListener(v -> {
                dismiss();
                if (onAddNewDriverListener != null) {
                    onAddNewDriverListener.onAddNewDriver();
                }
            });
        }

        // build dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(R.string.select_driver_title)
                .setView(view)
                // Cancel only closes the dialog; onDismiss then calls the dismiss listener.
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(true);

        AlertDialog dialog = builder.create();

        // Dialog buttons only exist once the dialog is shown, so the Cancel colour is set in the
        // show listener rather than after create().
        dialog.setOnShowListener(dialogInterface -> {
            Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if (negativeButton != null) {
                negativeButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue));
            }
        });

        // disallow canceling dialog after clicking outside it
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    @SuppressWarnings("WeakerAccess")
    public interface OnDismissListener {
        void onDismiss();
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setOnAddNewDriverListener(OnAddNewDriverListener onAddNewDriverListener) {
        this.onAddNewDriverListener = onAddNewDriverListener;
    }

    public interface OnAddNewDriverListener {
        void onAddNewDriver();
    }
}
