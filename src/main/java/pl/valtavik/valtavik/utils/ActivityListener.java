/*
 * Callbacks that a host activity provides so that other code can swap fragments, show a wait
 * dialog or snackbar, hide the keyboard and learn that an SMS was sent.
 */
package pl.valtavik.valtavik.utils;

import pl.valtavik.valtavik.fragment.ExtFragment;

public interface ActivityListener {
    void changeFragment(ExtFragment fragment);

    void newSmsSent();

    void onBackPressed();

    void showWaitDialog(boolean show);

    void showSmsSnackbar(String message);

    void hideKeyboard();
}
