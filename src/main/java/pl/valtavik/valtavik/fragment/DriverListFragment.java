/*
 * Lists the saved drivers and lets the user add, rename, remove or open one. The list is loaded
 * from PrefHandler when the activity is created and held in drivers, which the adapter shares.
 * Each change updates that list, notifies the adapter for the affected position, goes through
 * PrefHandler, and reruns the empty-view and add-button checks. Adding is capped at three drivers,
 * and a driver opens only once SMS consent is recorded.
 */
package pl.valtavik.valtavik.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dgreenhalgh.android.simpleitemdecoration.linear.DividerItemDecoration;

import java.util.List;

import pl.valtavik.valtavik.R;
import pl.valtavik.valtavik.driver.DriverAdapter;
import pl.valtavik.valtavik.model.Driver;
import pl.valtavik.valtavik.utils.DialogUtil;
import pl.valtavik.valtavik.utils.PrefHandler;
import pl.valtavik.valtavik.utils.SimpleTextWatcher;

public class DriverListFragment extends ExtFragment implements DriverAdapter.DriverClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tvEmptyList)
    TextView tvEmptyList;

    @BindView(R.id.btnAdd)
    Button btnAdd;

    /**
     * Both are set in onActivityCreated, and the adapter is built on this same list object, so
     * every change to drivers needs a matching notify call.
     */
    private DriverAdapter adapter;
    private List<Driver> drivers;


    @Override
    protected int getViewId() {
        return R.layout.fragment_driver_list;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        drivers = PrefHandler.getDriverList();
        adapter = new DriverAdapter(drivers, this, getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.list_divider);
        recyclerView.addItemDecoration(new DividerItemDecoration(dividerDrawable));

        // Both checks read drivers, so they run after it is loaded; a null list counts as empty
        // and leaves adding enabled.
        showEmptyView();
        checkIfEnableAddButton();
    }

    private void showEmptyView() {
        if (drivers != null && drivers.size() > 0) {
            tvEmptyList.setVisibility(View.GONE);
        } else {
            tvEmptyList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDriverClick(int position) {
        // Without recorded consent the delegate asks for it instead and the driver is not opened,
        // so the tap must be repeated afterwards.
        if (!PrefHandler.isSMSConsentChecked()) {
            delegate.showSMSConsentConfirmation();
        } else {
            // The list position, not the driver id, identifies the driver for the new fragment.
            delegate.changeFragment(DriverFragment.newInstance(position));
        }
    }

    @Override
    public void onDriverRemoveClick(final int position) {
        // The driver is removed only after the user confirms; position is captured when the remove
        // button is clicked.
        DialogUtil.showRemoveDriverConfirmationDialog(getActivity(), new DialogUtil.DialogClickListener() {
            @Override
            public void onConfirmed() {
                removeDriver(position);
            }
        });
    }

    @Override
    public void onDriverEditClick(int position) {
        Driver driver = drivers.get(position);
        showEditDriverDialog(driver);
    }

    private void removeDriver(int position) {
        Driver driver = drivers.get(position);
        // Storage is updated first; the list and adapter change only when PrefHandler reports
        // success, so the screen does not drop a driver that is still stored.
        if (PrefHandler.removeDriver(driver.getId())) {
            drivers.remove(position);
            adapter.notifyItemRemoved(position);
            checkIfEnableAddButton();
            showEmptyView();
        } else {
            DialogUtil.showErrorDialog(getActivity(), getString(R.string.error_while_removing));
        }
    }


    private void checkIfEnableAddButton() {
        // At three or more drivers the button is disabled and its listener removed; otherwise a
        // new listener replaces the old one on each call. Example: removing one of three drivers
        // leaves two and enables adding again.
        if (drivers != null && drivers.size() >= 3) {
            btnAdd.setEnabled(false);
            btnAdd.setOnClickListener(null);
        } else {
            btnAdd.setEnabled(true);
            btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showEditDriverDialog(null);
                }
            });
        }
    }

    /**
     * A null driver means adding a new one; a non-null driver is renamed in place.
     */
    private void showEditDriverDialog(@Nullable final Driver driver) {
        final EditText input = (EditText) View.inflate(getActivity(), R.layout.edit_text_driver_name, null);

        if (driver != null) {
            input.setText(driver.getName());
        }

        input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The error appears as soon as the field is emptied and clears once text is typed.
                if (s.length() > 0) {
                    input.setError(null);
                } else {
                    input.setError(getString(R.string.enter_driver_name));
                }
            }
        });

        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setMessage(getString(R.string.enter_name));
        // Insets the field by 30 pixels on the left and right and none at the top or bottom.
        alertDialog.setView(input, 30, 0, 30, 0);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                getString(R.string.save), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Replaced in the show listener so the dialog stays open on empty input
                    }
                });

        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });

        // getButton returns the button only after the dialog is shown, so the real save handler is
        // attached here; it dismisses the dialog only after a non-empty name is saved.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (input.getText().length() > 0) {
                            if (driver != null) {
                                // The same Driver object is changed, so its id is kept and
                                // saveDriver finds and replaces it.
                                driver.setName(input.getText().toString());
                                saveDriver(driver);
                            } else {
                                saveDriver(new Driver(input.getText().toString()));
                            }

                            alertDialog.dismiss();
                        } else {
                            input.setError(getString(R.string.enter_driver_name));
                        }
                    }
                });
            }
        });
        // getWindow can return null, hence the check; the keyboard is asked to open together with
        // the dialog.
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        alertDialog.show();

        // Styled after show because the buttons exist only from then on.
        final Button negButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));

        final Button posButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        posButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
    }


    /**
     * Searches by id: idx stops at the match, or reaches the list size when there is none. A new
     * driver is appended and announced at the last position; an existing one replaces the entry at
     * idx. Example: with two drivers and a match on the second, idx is 1 and item 1 is refreshed.
     */
    private void saveDriver(Driver driver) {
        boolean found = false;
        int idx = 0;
        for (Driver d : drivers) {
            if (d.getId().equals(driver.getId())) {
                found = true;
                break;
            }

            idx++;
        }

        if (!found) {
            drivers.add(driver);
            adapter.notifyItemInserted(drivers.size() - 1);
        } else {
            drivers.set(idx, driver);
            adapter.notifyItemChanged(idx);
        }

        checkIfEnableAddButton();

        PrefHandler.saveDriver(driver);
        // Hides the empty-list text once the first driver has been added.
        showEmptyView();
    }


}
