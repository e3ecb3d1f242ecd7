/*
 * Holds typed references to the copy_layout_transmitter layout: a LinearLayout row with an off
 * button, an on button, a plain indicator view and a name label. inflate builds the layout and
 * delegates to bind, which checks the four children in a fixed order (btnOff, btnOn,
 * stateIndicator, tvTransmitterName) and throws a NullPointerException naming the first one
 * missing. Once built, every field is final and non-null, so callers need no null checks.
 */
package pl.valtavik.valtavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valtavik.valtavik.R;

public final class CopyLayoutTransmitterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOff;

  @NonNull
  public final Button btnOn;

  /**
   * Typed only as View, so callers get no widget-specific methods on it; it is looked up and
   * checked like the other children.
   */
  @NonNull
  public final View stateIndicator;

  @NonNull
  public final TextView tvTransmitterName;

  private CopyLayoutTransmitterBinding(@NonNull LinearLayout rootView, @NonNull Button btnOff,
      @NonNull Button btnOn, @NonNull View stateIndicator, @NonNull TextView tvTransmitterName) {
    this.rootView = rootView;
    this.btnOff = btnOff;
    this.btnOn = btnOn;
    this.stateIndicator = stateIndicator;
    this.tvTransmitterName = tvTransmitterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyLayoutTransmitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyLayoutTransmitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent can supply layout params; attaching happens only through the
    // explicit addView.
    View root = inflater.inflate(R.layout.copy_layout_transmitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyLayoutTransmitterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break exits this labelled block with id still set to the lookup that failed, e.g. if btnOn
    // is absent, id holds R.id.btnOn and the message names that resource.
    missingId: {
      id = R.id.btnOff;
      Button btnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnOff == null) {
        break missingId;
      }

      id = R.id.btnOn;
      Button btnOn = ViewBindings.findChildViewById(rootView, id);
      if (btnOn == null) {
        break missingId;
      }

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

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException even
      // after all four lookups succeeded.
      return new CopyLayoutTransmitterBinding((LinearLayout) rootView, btnOff, btnOn,
          stateIndicator, tvTransmitterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
