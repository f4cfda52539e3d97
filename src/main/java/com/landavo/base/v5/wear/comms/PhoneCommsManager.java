/*
 * The list of connected nodes is fetched anew for each message, and only its success path sends.
 * Data items go straight to the data client with no per-node step.
 */
package com.landavo.base.v5.wear.comms;

import android.content.Context;

import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;

import java.util.List;

/**
 * The phone's end of the link to the watch, over Play services' Wearable data layer: messages go
 * to every watch connected at the time, data items are shared with all of them. Without Play
 * services (or with no watch) the data layer's calls fail and nothing is sent.
 */
public class PhoneCommsManager {
    private final Context context;

    public PhoneCommsManager(Context context) {
        // Kept for the manager's whole life and handed to every Wearable client call.
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void sendMessage(String path, byte[] data) {
        // Asynchronous: this returns before any message is sent.
        Wearable.getNodeClient(context).getConnectedNodes().addOnSuccessListener((List<Node> nodes) -> {
            for (Node node : nodes) {
                // One message per node; each send's result is ignored.
                Wearable.getMessageClient(context).sendMessage(node.getId(), path, data);
            }
        });
    }

    public void putDataItem(PutDataRequest request) {
        Wearable.getDataClient(context).putDataItem(request);
    }
}
