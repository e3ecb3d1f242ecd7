/*
 * Holds typed references to the dialog_driver_selection layout: a LinearLayout holding an
 * add-driver button and a RecyclerView for the list. inflate builds the layout and delegates to
 * bind. bind finds btnAddDriver, then rvDrivers, by id and throws a NullPointerException naming
 * the first id that is missing, so a binding never exists with a null field.
 */
package pl.valtavik.valtavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valtavik.valtavik.R;

public final class DialogDriverSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddDriver;

  /**
   * The binding only exposes the list view; a layout manager and an adapter still have to be set
   * on it by the caller before it shows rows.
   */
  @NonNull
  public final RecyclerView rvDrivers;

  private DialogDriverSelectionBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddDriver,
      @NonNull RecyclerView rvDrivers) {
    this.rootView = rootView;
    this.btnAddDriver = btnAddDriver;
    this.rvDrivers = rvDrivers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDriverSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDriverSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only provides layout params; addView runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_driver_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDriverSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.btnAddDriver;
      Button btnAddDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDriver == null) {
        break missingId;
      }

      id = R.id.rvDrivers;
      RecyclerView rvDrivers = ViewBindings.findChildViewById(rootView, id);
      if (rvDrivers == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so bind throws ClassCastException for a root of any other
      // type.
      return new DialogDriverSelectionBinding((LinearLayout) rootView, btnAddDriver, rvDrivers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
