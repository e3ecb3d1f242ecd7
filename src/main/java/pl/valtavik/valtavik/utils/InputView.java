/*
 * Wraps the single view used as the state indicator of one input.
 */
package pl.valtavik.valtavik.utils;

import android.view.View;

import androidx.annotation.NonNull;

public class InputView {
    private final View stateIndicator;

    public InputView(View stateIndicator) {
        this.stateIndicator = stateIndicator;
    }

    public View getStateIndicator() {
        return stateIndicator;
    }

    @NonNull
    @Override
    public String toString() {
        return "TransmitterButtons{" +
                "stateIndicator=" + stateIndicator +
                '}';
    }
}
