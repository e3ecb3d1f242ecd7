/*
 * Wraps the layout_input_device layout (a LinearLayout root with a plain View stateIndicator and a
 * TextView tvTransmitterName) in an object with typed fields. The parameterless inflate delegates
 * to the three-argument one, which inflates and optionally attaches before calling bind. bind
 * resolves both children by id and throws with the resource name of the first one it cannot find.
 * The result keeps the root for getRoot.
 */
package pl.valtavik.valtavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valtavik.valtavik.R;

public final class LayoutInputDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View stateIndicator;

  @NonNull
  public final TextView tvTransmitterName;

  private LayoutInputDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull View stateIndicator, @NonNull TextView tvTransmitterName) {
    this.rootView = rootView;
    this.stateIndicator = stateIndicator;
    this.tvTransmitterName = tvTransmitterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false for attaching means the root gets the parent's
    // LayoutParams yet is added only by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_input_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputDeviceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Order matters only for the error: stateIndicator is checked first, so if both views are
    // absent the message names stateIndicator.
    missingId: {
      id = R.id.stateIndicator;
      View stateIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stateIndicator == null) {
        break missingId;
      }

      id = R.id.tvTransmitterName;
      TextView tvTransmitterName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmitterName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new LayoutInputDeviceBinding((LinearLayout) rootView, stateIndicator,
          tvTransmitterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
