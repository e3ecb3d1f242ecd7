/*
 * Wraps the edit_text_driver_name layout, whose root is a single EditText with no child views to
 * look up. inflate builds the layout and delegates to bind, which only checks the root for null
 * and casts it.
 */
package pl.valtavik.valtavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.valtavik.valtavik.R;

public final class EditTextDriverNameBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  private EditTextDriverNameBinding(@NonNull EditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextDriverNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextDriverNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_text_driver_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextDriverNameBinding bind(@NonNull View rootView) {
    // This takes the place of the id-by-id lookups of the other bindings: with no children, the
    // only failure is a null root, reported as a NullPointerException with message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not an EditText.
    return new EditTextDriverNameBinding((EditText) rootView);
  }
}
