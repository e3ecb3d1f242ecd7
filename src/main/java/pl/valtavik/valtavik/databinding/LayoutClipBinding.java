/*
 * Gives typed access to the call button and the transmitter name text of the clip layout, whose
 * root is a LinearLayout. inflate builds the view tree and passes it to bind. bind looks up
 * btnCall and then tvTransmitterName, and returns a complete object or throws a
 * NullPointerException naming the first id not found.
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

public final class LayoutClipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final TextView tvTransmitterName;

  private LayoutClipBinding(@NonNull LinearLayout rootView, @NonNull Button btnCall,
      @NonNull TextView tvTransmitterName) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.tvTransmitterName = tvTransmitterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise. It never becomes the inflater's return value.
   */
  @NonNull
  public static LayoutClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A missing btnCall stops the lookups at once, so a layout lacking both views reports
      // btnCall only.
      id = R.id.btnCall;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.tvTransmitterName;
      TextView tvTransmitterName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmitterName == null) {
        break missingId;
      }

      // The LinearLayout cast is applied last, after both lookups; a root of another class fails
      // here with ClassCastException.
      return new LayoutClipBinding((LinearLayout) rootView, btnCall, tvTransmitterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
