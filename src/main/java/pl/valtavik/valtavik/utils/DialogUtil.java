/*
 * Builds and shows the app's AlertDialogs: SMS consent, errors, a blocking progress wait and a
 * generic yes/no confirmation. Button taps are forwarded to a DialogClickListener, whose
 * onCancelled is empty by default. Every method shows its dialog at once; only the loading dialog
 * is returned, because it has no button to close it.
 */
package pl.valtavik.valtavik.utils;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import pl.valtavik.valtavik.R;
import pl.valtavik.valtavik.databinding.ProgressbarBinding;

public class DialogUtil {

    /**
     * Only static helpers, so no instances.
     */
    private DialogUtil() {
    }

    /**
     * Not cancelable, so back and outside taps do nothing and the dialog closes only through a
     * button; each button calls the listener once.
     */
    public static void showSMSConsentConfirmationDialog(Context context, DialogClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.sms_consent)
                .setMessage(R.string.sms_consent_rationale)
                .setCancelable(false)
                .setPositiveButton(R.string.agree, (dialog, which) -> listener.onConfirmed())
                .setNegativeButton(R.string.cancel, (dialog, which) -> listener.onCancelled())
                .show();
    }

    /**
     * The OK button has no listener, so tapping it only dismisses the dialog.
     */
    public static void showErrorDialog(Context context, String message) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.error)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * The caller keeps the returned dialog and cancels it when the wait is over.
     */
    public static AlertDialog showLoadingDialog(Context context, String message) {
        // Not cancelable and without buttons, so only cancel or dismiss on the returned dialog
        // closes it; the progress view is inflated fresh for each call.
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setView(ProgressbarBinding.inflate(LayoutInflater.from(context)).getRoot())
                .setCancelable(false)
                .show();
    }

    /**
     * This one stays cancelable, so closing it with back or an outside tap calls neither
     * onConfirmed nor onCancelled.
     */
    public static void showConfirmationDialog(Context context, String title, String message, String positiveText, DialogClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, (dialog, which) -> listener.onConfirmed())
                .setNegativeButton(R.string.cancel, (dialog, which) -> listener.onCancelled())
                .show();
    }

    public interface DialogClickListener {
        void onConfirmed();

        /**
         * Empty by default, so a caller that ignores cancelling implements only onConfirmed.
         */
        default void onCancelled() {
        }
    }
}
