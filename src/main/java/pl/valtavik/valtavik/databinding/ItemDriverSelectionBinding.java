/*
 * Gives typed access to the four named children of the driver selection item layout, one
 * LinearLayout and three TextViews, under a FrameLayout root. Both inflate overloads end in bind.
 * bind resolves each id beneath the root in a fixed order, then either constructs the object with
 * all fields set or throws a NullPointerException naming the first id it could not find.
 */
package pl.valtavik.valtavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valtavik.valtavik.R;

public final class ItemDriverSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationLabel;

  /**
   * Private, so every instance comes from bind and holds only views that bind actually found.
   */
  private ItemDriverSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutLocation, @NonNull TextView tvDriverName,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationLabel) {
    this.rootView = rootView;
    this.layoutLocation = layoutLocation;
    this.tvDriverName = tvDriverName;
    this.tvLocation = tvLocation;
    this.tvLocationLabel = tvLocationLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the FrameLayout root, not the parent.
    // Attaching, when requested, happens afterwards through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_driver_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in the order layoutLocation, tvDriverName, tvLocation, tvLocationLabel. The
      // first one absent is the one reported, and the rest are not searched.
      id = R.id.layoutLocation;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationLabel;
      TextView tvLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLabel == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, after every lookup; a root of another class
      // throws ClassCastException.
      return new ItemDriverSelectionBinding((FrameLayout) rootView, layoutLocation, tvDriverName,
          tvLocation, tvLocationLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
