/*
 * Binds a DriverFragment to its inflated layout. The constructor looks up each required view,
 * stores it in the fragment's fields, and attaches a click listener to the settings button that
 * calls onSettingsClick. unbind reverses this and may run only once per binding.
 */
package pl.valtavik.valtavik.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.valtavik.valtavik.R;

public class DriverFragment_ViewBinding implements Unbinder {
  private DriverFragment target;

  /**
   * Kept so unbind can detach the listener from the same view it was attached to.
   */
  private View settingsClickView;

  @UiThread
  public DriverFragment_ViewBinding(final DriverFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so the layout must
    // contain all of these views.
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tvDriverName, "field 'tvDriverName'", TextView.class);
    target.ivSignal = Utils.findRequiredViewAsType(source, R.id.ivSignal, "field 'ivSignal'", ImageView.class);
    target.btnRead = Utils.findRequiredViewAsType(source, R.id.btnRead, "field 'btnRead'", Button.class);
    target.layoutTransmitter = Utils.findRequiredView(source, R.id.layoutTransmitter, "field 'layoutTransmitter'");
    target.layoutClip = Utils.findRequiredView(source, R.id.layoutClip, "field 'layoutClip'");
    target.layoutInputDevice = Utils.findRequiredView(source, R.id.layoutInputDevice, "field 'layoutInputDevice'");
    target.layoutTemp = Utils.findRequiredView(source, R.id.layoutTemp, "field 'layoutTemp'");
    View view;
    view = Utils.findRequiredView(source, R.id.btnSettings, "method 'onSettingsClick'");
    settingsClickView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap opens settings once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverFragment target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDriverName = null;
    target.ivSignal = null;
    target.btnRead = null;
    target.layoutTransmitter = null;
    target.layoutClip = null;
    target.layoutInputDevice = null;
    target.layoutTemp = null;

    settingsClickView.setOnClickListener(null);
    settingsClickView = null;
  }
}
