/*
 * Chooses the signal icon for a driver's network level: a negative level hides it, below 10 shows
 * red, 10 to 19 yellow, and 20 or more green.
 */
package pl.valtavik.valtavik.utils;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import pl.valtavik.valtavik.R;
import pl.valtavik.valtavik.model.Driver;

public class ViewUtil {

  private ViewUtil() {
  }

  public static void setSignalImage(Context context, ImageView ivSignal, Driver driver) {
    int signalLevel = driver.getNetworkLevel();
    if (signalLevel < 0) {
      // INVISIBLE rather than GONE keeps the icon's space, so nearby views do not move.
      ivSignal.setVisibility(View.INVISIBLE);
    } else {
      ivSignal.setVisibility(View.VISIBLE);
      // Example: a level of 15 fails this check and passes the next, so it shows yellow.
      if (signalLevel < 10) {
        ivSignal.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_signal_red));
      } else if (signalLevel < 20) {
        ivSignal.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_signal_yellow));
      } else {
        ivSignal.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_signal_green));
      }
    }
  }


}
