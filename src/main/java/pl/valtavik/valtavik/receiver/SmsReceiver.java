package pl.valtavik.valtavik.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

/**
 * Hands each incoming SMS to the listener as one text. A message that the listener handled is not
 * passed on to the receivers of lower priority.
 */
public class SmsReceiver extends BroadcastReceiver {
    private final OnSmsReceivedListener listener;

    public SmsReceiver(OnSmsReceivedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SmsMessage[] parts = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (parts == null || parts.length == 0) {
            return;
        }
        // The parts of one multi-part message arrive in one intent, in order.
        StringBuilder message = new StringBuilder();
        for (SmsMessage part : parts) {
            message.append(part.getMessageBody());
        }
        if (listener.onSmsReceived(parts[0].getOriginatingAddress(), message.toString())) {
            abortBroadcast();
        }
    }

    public interface OnSmsReceivedListener {
        /**
         * Returns true when the message was handled.
         */
        boolean onSmsReceived(String sender, String message);
    }
}
