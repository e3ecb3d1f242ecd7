/*
 * Wraps the layout_temp layout (a LinearLayout root containing the two TextViews tvTempName and
 * tvTempValue) in an object with typed fields. Inflation with or without a parent ends in bind.
 * bind finds both TextViews by id, throws NullPointerException naming the first missing one, and
 * otherwise returns a holder whose getRoot returns the inflated root.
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

public final class LayoutTempBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTempName;

  @NonNull
  public final TextView tvTempValue;

  private LayoutTempBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTempName,
      @NonNull TextView tvTempValue) {
    this.rootView = rootView;
    this.tvTempName = tvTempName;
    this.tvTempValue = tvTempValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent is used only to build LayoutParams; the addView below
    // does the attaching, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTempBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // tvTempName is looked up before tvTempValue, so when both are missing the exception names
    // tvTempName.
    missingId: {
      id = R.id.tvTempName;
      TextView tvTempName = ViewBindings.findChildViewById(rootView, id);
      if (tvTempName == null) {
        break missingId;
      }

      id = R.id.tvTempValue;
      TextView tvTempValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTempValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type in the layout throws
      // ClassCastException here.
      return new LayoutTempBinding((LinearLayout) rootView, tvTempName, tvTempValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
