/*
 * Gives typed, ready-made references to the views of the driver settings layout, so callers reach
 * each button, field and section without doing their own id lookups. Both inflate overloads turn
 * the layout resource into a view tree and then call bind. bind walks a fixed list of ids under
 * the root and wraps each of the eighteen included name-field layouts in its own
 * LayoutEditTextNameBinding. It then passes every result to the private constructor. The caller
 * gets either a complete object with every field set, or a NullPointerException naming the first
 * id that bind could not find.
 */
package pl.valtavik.valtavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbera.views.expandable.Expandable;

import pl.valtavik.valtavik.R;

public final class FragmentDriverSettingsBinding implements ViewBinding {
  /**
   * Holds the top of the inflated tree. bind casts the incoming view to RelativeLayout, so a root
   * of another class fails there, not when this field is read.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRemoveDriver;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Each LayoutEditTextNameBinding field wraps one included layout. bind first finds that layout
   * as a plain View and then hands it to LayoutEditTextNameBinding.bind, so its inner views are
   * reached through this object rather than through a field of this class.
   */
  @NonNull
  public final LayoutEditTextNameBinding layoutInputName1;

  @NonNull
  public final LayoutEditTextNameBinding layoutInputName2;

  @NonNull
  public final LayoutEditTextNameBinding layoutInputName3;

  @NonNull
  public final LayoutEditTextNameBinding layoutInputName4;

  @NonNull
  public final LayoutEditTextNameBinding layoutInputName5;

  @NonNull
  public final LinearLayout layoutInputs;

  @NonNull
  public final LayoutEditTextNameBinding layoutIr1;

  @NonNull
  public final LayoutEditTextNameBinding layoutIr2;

  @NonNull
  public final LayoutEditTextNameBinding layoutIr3;

  @NonNull
  public final LayoutEditTextNameBinding layoutIr4;

  @NonNull
  public final Expandable layoutIrMain;

  @NonNull
  public final LinearLayout layoutIrs;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LayoutEditTextNameBinding layoutLocationName;

  @NonNull
  public final LayoutEditTextNameBinding layoutTemp1;

  @NonNull
  public final LayoutEditTextNameBinding layoutTemp2;

  @NonNull
  public final LayoutEditTextNameBinding layoutTemp3;

  @NonNull
  public final LinearLayout layoutTemps;

  @NonNull
  public final LayoutEditTextNameBinding layoutTransmitterPk1;

  @NonNull
  public final LayoutEditTextNameBinding layoutTransmitterPk2;

  @NonNull
  public final LayoutEditTextNameBinding layoutTransmitterPk3;

  @NonNull
  public final LayoutEditTextNameBinding layoutTransmitterPk4;

  @NonNull
  public final LayoutEditTextNameBinding layoutTransmitterPk5;

  @NonNull
  public final LinearLayout layoutTransmitters;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvTransmitterNameTitle;

  /**
   * Receives the views bind has already resolved, in field order, and does no checks of its own.
   * The non-null guarantee therefore rests on bind having finished every lookup first.
   */
  private FragmentDriverSettingsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnRemoveDriver, @NonNull Button btnSave, @NonNull EditText etPhone,
      @NonNull LinearLayout layoutBottom, @NonNull LayoutEditTextNameBinding layoutInputName1,
      @NonNull LayoutEditTextNameBinding layoutInputName2,
      @NonNull LayoutEditTextNameBinding layoutInputName3,
      @NonNull LayoutEditTextNameBinding layoutInputName4,
      @NonNull LayoutEditTextNameBinding layoutInputName5, @NonNull LinearLayout layoutInputs,
      @NonNull LayoutEditTextNameBinding layoutIr1, @NonNull LayoutEditTextNameBinding layoutIr2,
      @NonNull LayoutEditTextNameBinding layoutIr3, @NonNull LayoutEditTextNameBinding layoutIr4,
      @NonNull Expandable layoutIrMain, @NonNull LinearLayout layoutIrs,
      @NonNull LinearLayout layoutLocation, @NonNull LayoutEditTextNameBinding layoutLocationName,
      @NonNull LayoutEditTextNameBinding layoutTemp1,
      @NonNull LayoutEditTextNameBinding layoutTemp2,
      @NonNull LayoutEditTextNameBinding layoutTemp3, @NonNull LinearLayout layoutTemps,
      @NonNull LayoutEditTextNameBinding layoutTransmitterPk1,
      @NonNull LayoutEditTextNameBinding layoutTransmitterPk2,
      @NonNull LayoutEditTextNameBinding layoutTransmitterPk3,
      @NonNull LayoutEditTextNameBinding layoutTransmitterPk4,
      @NonNull LayoutEditTextNameBinding layoutTransmitterPk5,
      @NonNull LinearLayout layoutTransmitters, @NonNull TextView tvDriverName,
      @NonNull TextView tvTransmitterNameTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRemoveDriver = btnRemoveDriver;
    this.btnSave = btnSave;
    this.etPhone = etPhone;
    this.layoutBottom = layoutBottom;
    this.layoutInputName1 = layoutInputName1;
    this.layoutInputName2 = layoutInputName2;
    this.layoutInputName3 = layoutInputName3;
    this.layoutInputName4 = layoutInputName4;
    this.layoutInputName5 = layoutInputName5;
    this.layoutInputs = layoutInputs;
    this.layoutIr1 = layoutIr1;
    this.layoutIr2 = layoutIr2;
    this.layoutIr3 = layoutIr3;
    this.layoutIr4 = layoutIr4;
    this.layoutIrMain = layoutIrMain;
    this.layoutIrs = layoutIrs;
    this.layoutLocation = layoutLocation;
    this.layoutLocationName = layoutLocationName;
    this.layoutTemp1 = layoutTemp1;
    this.layoutTemp2 = layoutTemp2;
    this.layoutTemp3 = layoutTemp3;
    this.layoutTemps = layoutTemps;
    this.layoutTransmitterPk1 = layoutTransmitterPk1;
    this.layoutTransmitterPk2 = layoutTransmitterPk2;
    this.layoutTransmitterPk3 = layoutTransmitterPk3;
    this.layoutTransmitterPk4 = layoutTransmitterPk4;
    this.layoutTransmitterPk5 = layoutTransmitterPk5;
    this.layoutTransmitters = layoutTransmitters;
    this.tvDriverName = tvDriverName;
    this.tvTransmitterNameTitle = tvTransmitterNameTitle;
  }

  /**
   * Returns the same RelativeLayout that bind received. Every public field refers to a view found
   * beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not turned into
   * LayoutParams until the view is added somewhere.
   */
  @NonNull
  public static FragmentDriverSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is given to the inflater only so that the root receives matching
   * LayoutParams; attaching happens separately. If attachToParent is true, parent must not be
   * null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentDriverSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout's own root and never
    // the parent. bind needs exactly that view, since it casts it and searches beneath it.
    View root = inflater.inflate(R.layout.fragment_driver_settings, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps the binding rooted at the layout's root while still appending
      // that root to the end of the parent's children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child beneath rootView in a fixed order and builds the binding.
   * Calling it twice on the same root gives two objects that point at the same views.
   */
  @NonNull
  public static FragmentDriverSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every successful lookup falls through to the return at the end of the block. A null result
    // jumps past it, and id then still holds the failing id, because each id is assigned just
    // before its own lookup.
    missingId: {
      // The order of checks decides which id the error names. If both btnCancel and tvDriverName
      // are absent, the message names btnCancel, and no later id is searched.
      id = R.id.btnCancel;
      // findChildViewById returns null when nothing beneath rootView carries the id. The
      // assignment to a typed local casts the result, so a view of another class under this id
      // throws ClassCastException instead of reaching the null check.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRemoveDriver;
      Button btnRemoveDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveDriver == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutInputName1;
      // An included layout is looked up as a plain View and wrapped right after its null check.
      // Any exception thrown by LayoutEditTextNameBinding.bind leaves this method at once, since
      // the labeled block handles only break.
      View layoutInputName1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputName1 == null) {
        break missingId;
      }
      LayoutEditTextNameBinding binding_layoutInputName1 = LayoutEditTextNameBinding.bind(layoutInputName1);

      id = R.id.layoutInputName2;
      View layoutInputName2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputName2 == null) {
        break missingId;
      }
      LayoutEditTextNameBinding binding_layoutInputName2 = LayoutEditTextNameBinding.bind(layoutInputName2);

      id = R.id.layoutInputName3;
      View layoutInputName3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputName3 == null) {
        break missingId;
      }
      LayoutEditTextNameBinding binding_layoutInputName3 = LayoutEditTextNameBinding.bind(layoutInputName3);

      id = R.id.layoutInputName4;
      View layoutInputName4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputName4 == null) {
        break missingId;
      }
      LayoutEditTextNameBinding binding_layoutInputName4 = LayoutEditTextNameBinding.bind(layoutInputName4);

      id = R.id.layoutInputName5;
      View layoutInputName5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputName5 == null) {
        break missingId;
      }
      LayoutEditTextNameBinding binding_layoutInputName5 = LayoutEditTextNameBinding.bind(layoutInputName5);

      id = R.id.layoutInputs;
      LinearLayout layoutInputs = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputs == null) {
        break missingId;
      }

      id = R.id.layoutIr1;
      View layoutIr1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIr1 == null) {
        break missingId;
      }
      LayoutEditTextNameBinding binding_layoutIr1 = LayoutEditTextNameBinding.bind(layoutIr1);

      id = R.id.layoutIr2;
      View layoutIr2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIr2 == null) {
        break missingId;
      }
      LayoutEditTextNameBinding binding_layoutIr2 = LayoutEditTextNameBinding.bind(layoutIr2);

      id = R.id.layoutIr3;
      View layoutIr3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIr3 == null) {
        break missingId;
      }
      LayoutEditTextNameBinding binding_layoutIr3 = LayoutEditTextNameBinding.bind(layoutIr3);

      id = R.id.layoutIr4;
      View layoutIr4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIr4 == null) {
        break missingId;
      }
      LayoutEditTextNameBinding binding_layoutIr4 = LayoutEditTextNameBinding.bind(layoutIr4);

      id = R.id.layoutIrMain;
      Expandable layoutIrMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutIrMain == null) {
        break missingId;
      }

      id = R.id.layoutIrs;
      LinearLayout layoutIrs = ViewBindings.findChildViewById(rootView, id);
      if (layoutIrs == null) {
        break missingId;
      }

      id = R.id.layoutLocation;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layoutLocationName;
      View layoutLocationName = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationName == null) {
        break missingId;
      }
      LayoutEditTextNameBinding binding_layoutLocationName = LayoutEditTextNameBinding.bind(layoutLocationName);

      id = R.id.layoutTemp1;
      View layoutTemp1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemp1 == null) {
        break missingId;
      }
      LayoutEditTextNameBinding binding_layoutTemp1 = LayoutEditTextNameBinding.bind(layoutTemp1);

      id = R.id.layoutTemp2;
      View layoutTemp2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemp2 == null) {
        break missingId;
      }
      LayoutEditTextNameBinding binding_layoutTemp2 = LayoutEditTextNameBinding.bind(layoutTemp2);

      id = R.id.layoutTemp3;
      View layoutTemp3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemp3 == null) {
        break missingId;
      }
      LayoutEditTextNameBinding binding_layoutTemp3 = LayoutEditTextNameBinding.bind(layoutTemp3);

      id = R.id.layoutTemps;
      LinearLayout layoutTemps = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemps == null) {
        break missingId;
      }

      id = R.id.layoutTransmitterPk1;
      View layoutTransmitterPk1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransmitterPk1 == null) {
        break missingId;
      }
      LayoutEditTextNameBinding binding_layoutTransmitterPk1 = LayoutEditTextNameBinding.bind(layoutTransmitterPk1);

      id = R.id.layoutTransmitterPk2;
      View layoutTransmitterPk2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransmitterPk2 == null) {
        break missingId;
      }
      LayoutEditTextNameBinding binding_layoutTransmitterPk2 = LayoutEditTextNameBinding.bind(layoutTransmitterPk2);

      id = R.id.layoutTransmitterPk3;
      View layoutTransmitterPk3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransmitterPk3 == null) {
        break missingId;
      }
      LayoutEditTextNameBinding binding_layoutTransmitterPk3 = LayoutEditTextNameBinding.bind(layoutTransmitterPk3);

      id = R.id.layoutTransmitterPk4;
      View layoutTransmitterPk4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransmitterPk4 == null) {
        break missingId;
      }
      LayoutEditTextNameBinding binding_layoutTransmitterPk4 = LayoutEditTextNameBinding.bind(layoutTransmitterPk4);

      id = R.id.layoutTransmitterPk5;
      View layoutTransmitterPk5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransmitterPk5 == null) {
        break missingId;
      }
      LayoutEditTextNameBinding binding_layoutTransmitterPk5 = LayoutEditTextNameBinding.bind(layoutTransmitterPk5);

      id = R.id.layoutTransmitters;
      LinearLayout layoutTransmitters = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransmitters == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvTransmitterNameTitle;
      TextView tvTransmitterNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmitterNameTitle == null) {
        break missingId;
      }

      // Runs only after all lookups have succeeded. The RelativeLayout cast of rootView happens
      // here, so a root of another class passes through every lookup before failing. The arguments
      // must follow the constructor's parameter order exactly: many neighbours share a type, so a
      // swap would still compile.
      return new FragmentDriverSettingsBinding((RelativeLayout) rootView, btnCancel, btnRemoveDriver,
          btnSave, etPhone, layoutBottom, binding_layoutInputName1, binding_layoutInputName2,
          binding_layoutInputName3, binding_layoutInputName4, binding_layoutInputName5,
          layoutInputs, binding_layoutIr1, binding_layoutIr2, binding_layoutIr3, binding_layoutIr4,
          layoutIrMain, layoutIrs, layoutLocation, binding_layoutLocationName, binding_layoutTemp1,
          binding_layoutTemp2, binding_layoutTemp3, layoutTemps, binding_layoutTransmitterPk1,
          binding_layoutTransmitterPk2, binding_layoutTransmitterPk3, binding_layoutTransmitterPk4,
          binding_layoutTransmitterPk5, layoutTransmitters, tvDriverName, tvTransmitterNameTitle);
    }
    // Converts the numeric id back to its full resource name, which ends in a form such as
    // id/btnSave, so the message reads without decoding numbers.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
