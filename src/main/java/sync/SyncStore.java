/*
 * Owns the phone side of the watch link. The constructor builds a PhoneCommsManager and registers
 * the booking-list listener with it. connect() then registers this object with the Wearable
 * message client, and each message that arrives is routed by path to the first listener that
 * matches it. Outgoing messages and data items skip that routing and go straight to the
 * PhoneCommsManager.
 */
package sync;

import android.content.Context;

import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.landavo.base.v5.wear.comms.PhoneCommsManager;
import com.landavo.base.v5.wear.listener.ActiveBookingListListener;
import com.landavo.base.v5.wear.listener.MessageListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's connection to the watch while the Wear listener service runs: connected, it hears the
 * watch's requests that no URL handler takes (the booking list) and answers them, and it sends the
 * watch messages and data items.
 */
public class SyncStore implements MessageClient.OnMessageReceivedListener {
    private final PhoneCommsManager phoneCommsManager;
    private final List<MessageListener> listeners = new ArrayList<>();
    /**
     * Volatile, so a reader on any thread sees the latest value set by connect, by its completion
     * callback or by disconnect.
     */
    private volatile boolean connecting;
    private volatile boolean connected;

    public SyncStore(Context context) {
        this.phoneCommsManager = new PhoneCommsManager(context);
        this.listeners.add(new ActiveBookingListListener(this.phoneCommsManager));
    }

    public Context getContext() {
        return phoneCommsManager.getContext();
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnecting() {
        return connecting;
    }

    /** Starts listening to the watch; connected once the data layer has taken the listener. */
    public void connect() {
        connecting = true;
        Wearable.getMessageClient(getContext()).addListener(this).addOnCompleteListener(task -> {
            connecting = false;
            // connecting is cleared whether or not registration succeeded; a failure leaves
            // connected false.
            connected = task.isSuccessful();
        });
    }

    /**
     * Clears both flags at once, without waiting for the listener removal to complete.
     */
    public void disconnect() {
        Wearable.getMessageClient(getContext()).removeListener(this);
        connecting = false;
        connected = false;
    }

    /** The first listener whose path matches answers the message. */
    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        String path = messageEvent.getPath();
        // Listeners are tried in the order they were added. Since only the booking-list listener
        // is registered, a message on any other path is dropped without a reply.
        for (MessageListener listener : listeners) {
            if (listener.match(path)) {
                listener.process(path);
                return;
            }
        }
    }

    public void sendMessage(String path, byte[] data) {
        phoneCommsManager.sendMessage(path, data);
    }

    public void putDataItem(PutDataRequest request) {
        phoneCommsManager.putDataItem(request);
    }
}
