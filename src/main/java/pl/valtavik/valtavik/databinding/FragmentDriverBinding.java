/*
 * Holds typed references to every view of the fragment_driver layout: name, location and indicator
 * views, read and settings buttons, and three groups of repeated rows (five input-device rows,
 * three temp rows, five transmitter rows). inflate builds the layout and delegates to bind, which
 * looks up each child by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. The repeated rows are not kept as plain views: each is passed to the bind of
 * LayoutInputDeviceBinding, LayoutTempBinding or LayoutTransmitterBinding, and the resulting
 * nested binding is stored. A built instance therefore has no null field, and every field is
 * final.
 */
package pl.valtavik.valtavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valtavik.valtavik.R;

public final class FragmentDriverBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the view it receives to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once by bind; the binding holds references only and attaches no listeners or state to
   * them.
   */
  @NonNull
  public final Button btnRead;

  @NonNull
  public final Button btnSettings;

  @NonNull
  public final LinearLayout driverLocationLayout;

  /**
   * Typed only as View, so no widget-specific methods are available through this field.
   */
  @NonNull
  public final View driverStateIndicator;

  @NonNull
  public final ImageView ivTransmittersTitle;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Holds a nested binding rather than a View: its fields reach the children of this row, and the
   * row itself is available through its getRoot().
   */
  @NonNull
  public final LayoutInputDeviceBinding layoutInputDevice1;

  @NonNull
  public final LayoutInputDeviceBinding layoutInputDevice2;

  @NonNull
  public final LayoutInputDeviceBinding layoutInputDevice3;

  @NonNull
  public final LayoutInputDeviceBinding layoutInputDevice4;

  /**
   * The five input-device bindings are separate fields, not an array, so code that treats them
   * alike must list each one itself.
   */
  @NonNull
  public final LayoutInputDeviceBinding layoutInputDevice5;

  /**
   * A separate required lookup from the five device rows; bind does not check whether those rows
   * sit inside it.
   */
  @NonNull
  public final LinearLayout layoutInputs;

  /**
   * Any checks on this row's own children are done by LayoutTempBinding.bind, not by the lookup in
   * this file.
   */
  @NonNull
  public final LayoutTempBinding layoutTemp1;

  @NonNull
  public final LayoutTempBinding layoutTemp2;

  @NonNull
  public final LayoutTempBinding layoutTemp3;

  /**
   * Its lookup comes after all three temp rows in bind, so a missing temp row is reported before a
   * missing layoutTemps.
   */
  @NonNull
  public final LinearLayout layoutTemps;

  /**
   * Follows the same pattern as the input-device rows: one nested binding per id, numbered 1 to 5.
   */
  @NonNull
  public final LayoutTransmitterBinding layoutTransmitter1;

  @NonNull
  public final LayoutTransmitterBinding layoutTransmitter2;

  @NonNull
  public final LayoutTransmitterBinding layoutTransmitter3;

  @NonNull
  public final LayoutTransmitterBinding layoutTransmitter4;

  @NonNull
  public final LayoutTransmitterBinding layoutTransmitter5;

  @NonNull
  public final LinearLayout layoutTransmitters;

  @NonNull
  public final TextView tvDriverLocation;

  @NonNull
  public final TextView tvDriverName;

  /**
   * Checked last in bind, so it is reported as missing only when every other view was found.
   */
  @NonNull
  public final TextView tvTransmittersTitle;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor does no checks and just stores the 26 references.
   */
  private FragmentDriverBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRead,
      @NonNull Button btnSettings, @NonNull LinearLayout driverLocationLayout,
      @NonNull View driverStateIndicator, @NonNull ImageView ivTransmittersTitle,
      @NonNull LinearLayout layoutBottom, @NonNull LayoutInputDeviceBinding layoutInputDevice1,
      @NonNull LayoutInputDeviceBinding layoutInputDevice2,
      @NonNull LayoutInputDeviceBinding layoutInputDevice3,
      @NonNull LayoutInputDeviceBinding layoutInputDevice4,
      @NonNull LayoutInputDeviceBinding layoutInputDevice5, @NonNull LinearLayout layoutInputs,
      @NonNull LayoutTempBinding layoutTemp1, @NonNull LayoutTempBinding layoutTemp2,
      @NonNull LayoutTempBinding layoutTemp3, @NonNull LinearLayout layoutTemps,
      @NonNull LayoutTransmitterBinding layoutTransmitter1,
      @NonNull LayoutTransmitterBinding layoutTransmitter2,
      @NonNull LayoutTransmitterBinding layoutTransmitter3,
      @NonNull LayoutTransmitterBinding layoutTransmitter4,
      @NonNull LayoutTransmitterBinding layoutTransmitter5,
      @NonNull LinearLayout layoutTransmitters, @NonNull TextView tvDriverLocation,
      @NonNull TextView tvDriverName, @NonNull TextView tvTransmittersTitle) {
    this.rootView = rootView;
    this.btnRead = btnRead;
    this.btnSettings = btnSettings;
    this.driverLocationLayout = driverLocationLayout;
    this.driverStateIndicator = driverStateIndicator;
    this.ivTransmittersTitle = ivTransmittersTitle;
    this.layoutBottom = layoutBottom;
    this.layoutInputDevice1 = layoutInputDevice1;
    this.layoutInputDevice2 = layoutInputDevice2;
    this.layoutInputDevice3 = layoutInputDevice3;
    this.layoutInputDevice4 = layoutInputDevice4;
    this.layoutInputDevice5 = layoutInputDevice5;
    this.layoutInputs = layoutInputs;
    this.layoutTemp1 = layoutTemp1;
    this.layoutTemp2 = layoutTemp2;
    this.layoutTemp3 = layoutTemp3;
    this.layoutTemps = layoutTemps;
    this.layoutTransmitter1 = layoutTransmitter1;
    this.layoutTransmitter2 = layoutTransmitter2;
    this.layoutTransmitter3 = layoutTransmitter3;
    this.layoutTransmitter4 = layoutTransmitter4;
    this.layoutTransmitter5 = layoutTransmitter5;
    this.layoutTransmitters = layoutTransmitters;
    this.tvDriverLocation = tvDriverLocation;
    this.tvDriverName = tvDriverName;
    this.tvTransmittersTitle = tvTransmittersTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no layout params from a container and is never attached.
   */
  @NonNull
  public static FragmentDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; attachment happens through
    // addView when requested.
    View root = inflater.inflate(R.layout.fragment_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all 25 children in alphabetical id order and stops at the first miss, so only the
   * first absent view in that order is reported, e.g. missing both btnSettings and tvDriverName
   * reports btnSettings.
   */
  @NonNull
  public static FragmentDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the most recent lookup, so a break carries that id to the error
    // message after the block.
    missingId: {
      id = R.id.btnRead;
      Button btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      Button btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.driverLocationLayout;
      LinearLayout driverLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverLocationLayout == null) {
        break missingId;
      }

      id = R.id.driverStateIndicator;
      View driverStateIndicator = ViewBindings.findChildViewById(rootView, id);
      if (driverStateIndicator == null) {
        break missingId;
      }

      id = R.id.ivTransmittersTitle;
      ImageView ivTransmittersTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTransmittersTitle == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutInputDevice1;
      // The row is first found as a plain View, and the null check comes before the nested bind,
      // so a missing row is reported under this id.
      View layoutInputDevice1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputDevice1 == null) {
        break missingId;
      }
      // Each nested bind runs right after its row is found, so if it throws, the views checked
      // later (layoutInputDevice2 onwards) are never looked up.
      LayoutInputDeviceBinding binding_layoutInputDevice1 = LayoutInputDeviceBinding.bind(layoutInputDevice1);

      id = R.id.layoutInputDevice2;
      View layoutInputDevice2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputDevice2 == null) {
        break missingId;
      }
      LayoutInputDeviceBinding binding_layoutInputDevice2 = LayoutInputDeviceBinding.bind(layoutInputDevice2);

      id = R.id.layoutInputDevice3;
      View layoutInputDevice3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputDevice3 == null) {
        break missingId;
      }
      LayoutInputDeviceBinding binding_layoutInputDevice3 = LayoutInputDeviceBinding.bind(layoutInputDevice3);

      id = R.id.layoutInputDevice4;
      View layoutInputDevice4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputDevice4 == null) {
        break missingId;
      }
      LayoutInputDeviceBinding binding_layoutInputDevice4 = LayoutInputDeviceBinding.bind(layoutInputDevice4);

      id = R.id.layoutInputDevice5;
      View layoutInputDevice5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputDevice5 == null) {
        break missingId;
      }
      LayoutInputDeviceBinding binding_layoutInputDevice5 = LayoutInputDeviceBinding.bind(layoutInputDevice5);

      id = R.id.layoutInputs;
      LinearLayout layoutInputs = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputs == null) {
        break missingId;
      }

      id = R.id.layoutTemp1;
      View layoutTemp1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemp1 == null) {
        break missingId;
      }
      // Same two-step pattern as the device rows: find the row by id, then wrap it with its nested
      // binding.
      LayoutTempBinding binding_layoutTemp1 = LayoutTempBinding.bind(layoutTemp1);

      id = R.id.layoutTemp2;
      View layoutTemp2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemp2 == null) {
        break missingId;
      }
      LayoutTempBinding binding_layoutTemp2 = LayoutTempBinding.bind(layoutTemp2);

      id = R.id.layoutTemp3;
      View layoutTemp3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemp3 == null) {
        break missingId;
      }
      LayoutTempBinding binding_layoutTemp3 = LayoutTempBinding.bind(layoutTemp3);

      id = R.id.layoutTemps;
      LinearLayout layoutTemps = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemps == null) {
        break missingId;
      }

      id = R.id.layoutTransmitter1;
      View layoutTransmitter1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransmitter1 == null) {
        break missingId;
      }
      LayoutTransmitterBinding binding_layoutTransmitter1 = LayoutTransmitterBinding.bind(layoutTransmitter1);

      id = R.id.layoutTransmitter2;
      View layoutTransmitter2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransmitter2 == null) {
        break missingId;
      }
      LayoutTransmitterBinding binding_layoutTransmitter2 = LayoutTransmitterBinding.bind(layoutTransmitter2);

      id = R.id.layoutTransmitter3;
      View layoutTransmitter3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransmitter3 == null) {
        break missingId;
      }
      LayoutTransmitterBinding binding_layoutTransmitter3 = LayoutTransmitterBinding.bind(layoutTransmitter3);

      id = R.id.layoutTransmitter4;
      View layoutTransmitter4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransmitter4 == null) {
        break missingId;
      }
      LayoutTransmitterBinding binding_layoutTransmitter4 = LayoutTransmitterBinding.bind(layoutTransmitter4);

      id = R.id.layoutTransmitter5;
      View layoutTransmitter5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransmitter5 == null) {
        break missingId;
      }
      LayoutTransmitterBinding binding_layoutTransmitter5 = LayoutTransmitterBinding.bind(layoutTransmitter5);

      id = R.id.layoutTransmitters;
      LinearLayout layoutTransmitters = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransmitters == null) {
        break missingId;
      }

      id = R.id.tvDriverLocation;
      TextView tvDriverLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverLocation == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvTransmittersTitle;
      TextView tvTransmittersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransmittersTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup has passed, so a wrong root
      // type surfaces as ClassCastException, not as the missing-id error.
      return new FragmentDriverBinding((RelativeLayout) rootView, btnRead, btnSettings,
          driverLocationLayout, driverStateIndicator, ivTransmittersTitle, layoutBottom,
          binding_layoutInputDevice1, binding_layoutInputDevice2, binding_layoutInputDevice3,
          binding_layoutInputDevice4, binding_layoutInputDevice5, layoutInputs, binding_layoutTemp1,
          binding_layoutTemp2, binding_layoutTemp3, layoutTemps, binding_layoutTransmitter1,
          binding_layoutTransmitter2, binding_layoutTransmitter3, binding_layoutTransmitter4,
          binding_layoutTransmitter5, layoutTransmitters, tvDriverLocation, tvDriverName,
          tvTransmittersTitle);
    }
    // getResourceName turns the stored numeric id into its full resource name, so the message
    // identifies the missing view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
