/*
 * Replaces Wearable's client factories under Robolectric with anonymous clients that record calls
 * instead of reaching Play services, sharing state through static fields. MessageClient writes
 * each sent message into messages as text and keeps the listeners the phone adds, so watchSends
 * can call them. DataClient decodes each data item it is given into dataItems by URI path.
 * NodeClient always reports the single watch node. The state is static and outlives each test, so
 * tests call reset before use.
 */
package com.landavo.base.v5.wear;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataItemAsset;
import com.google.android.gms.wearable.DataItemBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeClient;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for Play services' Wearable data layer with one watch connected: the phone's messages
 * and data items are kept as the watch received them, and the watch can send the phone a message.
 * Tests using it say @Config(shadows = ShadowWearable.class, instrumentedPackages =
 * "com.google.android.gms.wearable.Wearable"): that prefix instruments Wearable (and the listener
 * service) only, since the clients' obfuscated internals fail Robolectric's instrumentation when
 * Play services' API manager builds them.
 */
@Implements(Wearable.class)
public class ShadowWearable {
    /**
     * The node ID that the fake node and every message from the watch report.
     */
    public static final String WATCH = "watch-1";

    /** What the watch received: messages as "path payload", data items as their data maps by path. */
    public static final List<String> messages = Collections.synchronizedList(new ArrayList<>());
    /**
     * Synchronized so that writes from the code under test and a test polling for results do not
     * race. The linked map keeps paths in the order they were first put.
     */
    public static final Map<String, DataMap> dataItems = Collections.synchronizedMap(new java.util.LinkedHashMap<>());
    /**
     * Not synchronized, unlike the two collections above. watchSends copies it before looping, so
     * a listener that removes itself while handling the event does not break the loop.
     */
    private static final List<MessageClient.OnMessageReceivedListener> phoneListeners = new ArrayList<>();

    /**
     * Clears all three collections. Nothing else clears them between tests.
     */
    public static void reset() {
        messages.clear();
        dataItems.clear();
        phoneListeners.clear();
    }

    /** The watch sends the phone a message: every listener the phone added hears it. */
    public static void watchSends(String path) {
        // Built by message, so an event sent this way is identical to one passed to the listener
        // service directly.
        MessageEvent event = message(path);
        for (MessageClient.OnMessageReceivedListener listener : new ArrayList<>(phoneListeners)) {
            listener.onMessageReceived(event);
        }
    }

    /** A message from the watch as Play services hands it to the listener service. */
    public static MessageEvent message(String path) {
        // Carries an empty payload and request ID 1. Only the path matters, and query strings
        // travel inside it, for example "/statusList?detail=42".
        return new MessageEvent() {
            public byte[] getData() { return new byte[0]; }
            public String getPath() { return path; }
            public int getRequestId() { return 1; }
            public String getSourceNodeId() { return WATCH; }
        };
    }

    @Implementation
    protected static MessageClient getMessageClient(Context context) {
        // Each call builds a new client, but all of them share the static list. A listener added
        // through any one client therefore hears watchSends.
        return new MessageClient(context, GoogleApi.Settings.DEFAULT_SETTINGS) {
            public Task<Void> addListener(OnMessageReceivedListener listener) {
                // Duplicates are kept, so a listener added twice hears each message twice.
                phoneListeners.add(listener);
                return Tasks.forResult(null);
            }
            // The URI and filter are ignored, so a filtered listener hears every path.
            public Task<Void> addListener(OnMessageReceivedListener listener, Uri uri, int filter) { return addListener(listener); }
            public Task<Boolean> removeListener(OnMessageReceivedListener listener) { return Tasks.forResult(phoneListeners.remove(listener)); }
            // The RPC methods accept their arguments and keep nothing.
            public Task<Void> addRpcService(RpcService service, String path) { return Tasks.forResult(null); }
            public Task<Void> addRpcService(RpcService service, String path, String node) { return Tasks.forResult(null); }
            public Task<Boolean> removeRpcService(RpcService service) { return Tasks.forResult(false); }
            // The node is ignored. The entry joins the path and the UTF-8 payload with one space:
            // path "/resync" with payload "resyncAction" becomes "/resync resyncAction", which is
            // what WatchMessagesTest waits for. The result is the list size after the add.
            public Task<Integer> sendMessage(String node, String path, byte[] data) {
                messages.add(path + " " + new String(data, StandardCharsets.UTF_8));
                return Tasks.forResult(messages.size());
            }
            public Task<byte[]> sendRequest(String node, String path, byte[] data) { return Tasks.forResult(new byte[0]); }
        };
    }

    @Implementation
    protected static NodeClient getNodeClient(Context context) {
        // One nearby node serves as both the connected watch and the local node.
        Node watch = new Node() {
            public String getDisplayName() { return "Watch"; }
            public String getId() { return WATCH; }
            public boolean isNearby() { return true; }
        };
        return new NodeClient(context, GoogleApi.Settings.DEFAULT_SETTINGS) {
            public Task<List<Node>> getConnectedNodes() { return Tasks.forResult(Collections.singletonList(watch)); }
            public Task<Node> getLocalNode() { return Tasks.forResult(watch); }
            public Task<String> getCompanionPackageForNode(String node) { return Tasks.forResult(null); }
            // Returns the argument unchanged.
            public Task<String> getNodeId(String node) { return Tasks.forResult(node); }
        };
    }

    @Implementation
    protected static DataClient getDataClient(Context context) {
        return new DataClient(context, GoogleApi.Settings.DEFAULT_SETTINGS) {
            public Task<DataItem> putDataItem(PutDataRequest request) {
                // The request bytes are decoded back into a DataMap keyed by the URI path, so a
                // later put to the same path replaces the earlier map. Callers get a null DataItem
                // back.
                dataItems.put(request.getUri().getPath(), DataMap.fromByteArray(request.getData()));
                return Tasks.forResult(null);
            }
            // Data listeners are never stored, so this client never reports data changes. All
            // reads and deletes return null, false or zero.
            public Task<Void> addListener(OnDataChangedListener listener) { return Tasks.forResult(null); }
            public Task<Void> addListener(OnDataChangedListener listener, Uri uri, int filter) { return Tasks.forResult(null); }
            public Task<Boolean> removeListener(OnDataChangedListener listener) { return Tasks.forResult(false); }
            public Task<Integer> deleteDataItems(Uri uri) { return Tasks.forResult(0); }
            public Task<Integer> deleteDataItems(Uri uri, int filter) { return Tasks.forResult(0); }
            public Task<DataItem> getDataItem(Uri uri) { return Tasks.forResult(null); }
            public Task<DataItemBuffer> getDataItems() { return Tasks.forResult(null); }
            public Task<DataItemBuffer> getDataItems(Uri uri) { return Tasks.forResult(null); }
            public Task<DataItemBuffer> getDataItems(Uri uri, int filter) { return Tasks.forResult(null); }
            public Task<GetFdForAssetResponse> getFdForAsset(Asset asset) { return Tasks.forResult(null); }
            public Task<GetFdForAssetResponse> getFdForAsset(DataItemAsset asset) { return Tasks.forResult(null); }
        };
    }
}
