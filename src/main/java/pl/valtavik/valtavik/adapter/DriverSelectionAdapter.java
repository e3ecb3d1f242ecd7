/*
 * Shows a list of Driver objects in a RecyclerView, one row per driver with the name and, when
 * present, the location, and reports taps back as positions. RecyclerView calls onCreateViewHolder
 * to inflate a row and cache its child views in a ViewHolder, then onBindViewHolder to fill that
 * holder for a given index, with getItemCount bounding those indices. The constructor keeps the
 * caller's list by reference, so changes the caller makes to it show up on the next bind.
 */
package pl.valtavik.valtavik.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.valtavik.valtavik.R;
import pl.valtavik.valtavik.model.Driver;

public class DriverSelectionAdapter extends RecyclerView.Adapter<DriverSelectionAdapter.ViewHolder> {

    private final List<Driver> drivers;
    /**
     * May be null, in which case taps on rows do nothing.
     */
    private final OnDriverClickListener listener;

    /**
     * Receives the tapped row's adapter position rather than the Driver, so the caller resolves
     * the driver from its own list.
     */
    public interface OnDriverClickListener {
        void onDriverClick(int position);
    }

    /**
     * Looks up the row's child views once per inflated row, so later binds of a recycled row reuse
     * them instead of searching the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        View layoutLocation;
        TextView tvLocationLabel;
        TextView tvLocation;

        ViewHolder(View v) {
            super(v);
            tvName = v.findViewById(R.id.tvDriverName);
            layoutLocation = v.findViewById(R.id.layoutLocation);
            tvLocationLabel = v.findViewById(R.id.tvLocationLabel);
            tvLocation = v.findViewById(R.id.tvLocation);
        }
    }

    public DriverSelectionAdapter(List<Driver> drivers, OnDriverClickListener listener) {
        this.drivers = drivers;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_driver_selection, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView keeps position below getItemCount, so this lookup stays inside the list.
        Driver driver = drivers.get(position);
        holder.tvName.setText(driver.getName());

        // Lokalizacja – ukryj wiersz jeśli brak
        if (driver.getLocationName() != null && !driver.getLocationName().trim().isEmpty()) {
            // Reached only when the trimmed name is non-empty, e.g. "  " trims to "" and takes the
            // else branch; both branches set visibility because a recycled holder keeps whatever
            // the previous driver left.
            holder.layoutLocation.setVisibility(View.VISIBLE);
            holder.tvLocation.setText(driver.getLocationName());
        } else {
            holder.layoutLocation.setVisibility(View.GONE);
        }

        // The position is read at tap time, so a row that moved without being rebound still
        // reports its current index.
        holder.itemView.setOnClickListener(v -> {
            // The listener receives the raw result of getBindingAdapterPosition, which
            // RecyclerView reports as NO_POSITION (-1) when the row has no adapter position.
            if (listener != null) listener.onDriverClick(holder.getBindingAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return drivers.size();
    }
}
