/*
 * Wraps the layout_transmitter layout in an object with typed fields: a LinearLayout root holding
 * the off and on Buttons, a state indicator View and a name TextView. Both inflate overloads
 * inflate without attaching, optionally add the root to the parent, and then call bind. bind
 * resolves the four children one by one and stops at the first missing id, reporting its resource
 * name. Success yields a holder whose getRoot returns the inflated root.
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

public final class LayoutTransmitterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOff;

  @NonNull
  public final Button btnOn;

  @NonNull
  public final View stateIndicator;

  @NonNull
  public final TextView tvTransmitterName;

  private LayoutTransmitterBinding(@NonNull LinearLayout rootView, @NonNull Button btnOff,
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
  public static LayoutTransmitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransmitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here because attachToRoot is false. The explicit
    // addView below performs the attach, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_transmitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransmitterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Children are checked in the order btnOff, btnOn, stateIndicator, tvTransmitterName. For
    // example, if btnOn and tvTransmitterName are both missing, the loop breaks at btnOn and the
    // message names btnOn only.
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

      // This is reached only after all four lookups succeed; the cast requires the layout's root
      // to be a LinearLayout.
      return new LayoutTransmitterBinding((LinearLayout) rootView, btnOff, btnOn, stateIndicator,
          tvTransmitterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
