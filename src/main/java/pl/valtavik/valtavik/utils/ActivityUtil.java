/*
 * Keeps a view clear of the system bars on API 35 and above by turning the bar insets into
 * margins, and does nothing on older versions.
 */
package pl.valtavik.valtavik.utils;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class ActivityUtil {

    private ActivityUtil() {
    }

    public static void fixApi35BottomAlignment(View view) {
        if (Build.VERSION.SDK_INT >= 35) {
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // The cast requires the view's layout params to be MarginLayoutParams. Only the
                // left, bottom and right margins are set, so the top inset is not applied.
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                mlp.leftMargin = systemBars.left;
                mlp.bottomMargin = systemBars.bottom;
                mlp.rightMargin = systemBars.right;
                v.setLayoutParams(mlp);
                // Returning CONSUMED stops these insets from being passed on to child views.
                return WindowInsetsCompat.CONSUMED;
            });
        }
    }
}
