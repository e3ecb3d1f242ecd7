/*
 * Groups the on and off buttons of one transmitter with its state indicator view so that they can
 * be passed around together.
 */
package pl.valtavik.valtavik.utils;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

public class TransmitterButtons {
    private Button btnOn, btnOff;
    private View stateIndicator;

    public TransmitterButtons(Button btnOn, Button btnOff, View stateIndicator) {
        this.btnOn = btnOn;
        this.btnOff = btnOff;
        this.stateIndicator = stateIndicator;
    }

    public Button getBtnOn() {
        return btnOn;
    }

    public Button getBtnOff() {
        return btnOff;
    }

    public View getStateIndicator() {
        return stateIndicator;
    }

    @NonNull
    @Override
    public String toString() {
        // Lists only the two buttons and leaves out the state indicator.
        return "TransmitterButtons{" +
                "btnOn=" + btnOn +
                ", btnOff=" + btnOff +
                '}';
    }
}
