/*
 * Receives Wear data-layer data changes and messages and routes each one by its path to the first
 * handler in a list whose matches method accepts that path. onCreate builds a SyncStore client,
 * starts connecting it and then fills both handler lists, so dispatch relies on onCreate having
 * run first. The status list handler shares the service's SyncStore, which onDestroy disconnects.
 */
package com.landavo.base.v5.wear.listener;

import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import wearsync.SyncStore;

import app.deeplink.StatusListUrlHandler;
import app.deeplink.CancelBookingHandler;
import app.deeplink.CreateBookingHandler;
import app.deeplink.WearMessageHandler;
import app.deeplink.UrlCommandHandler;

public class MessageListenerService extends WearableListenerService {
    /**
     * Created in onCreate, passed to StatusListUrlHandler, and disconnected in onDestroy.
     */
    private SyncStore wearClient;
    private List<WearMessageHandler> dataListeners;
    private List<UrlCommandHandler> messageHandlers;

    public MessageListenerService() {
    }

    /**
     * Scans the listeners in registration order and hands the DataMap only to the first one whose
     * matches accepts the path; with no match the event is dropped silently.
     */
    private void dispatchData(String event, DataMap dataMap) {
        Iterator<WearMessageHandler> iterator = this.dataListeners.iterator();

        while (iterator.hasNext()) {
            WearMessageHandler listener = iterator.next();
            if (listener.matches(event)) {
                listener.handle(dataMap);
                // Stops at the first match, so a later listener for the same path never runs.
                break;
            }
        }

    }

    /**
     * Messages are routed by path alone, and the path itself is the only thing passed to the
     * handler.
     */
    private void dispatchMessage(String event) {
        Iterator<UrlCommandHandler> it = this.messageHandlers.iterator();

        while (it.hasNext()) {
            UrlCommandHandler handler = it.next();
            if (handler.matches(event)) {
                handler.handle(event);
                break;
            }
        }

    }

    private void registerDataListeners() {
        this.dataListeners = new ArrayList();
        // log text is built but never emitted
        StringBuilder logMessage = (new StringBuilder()).append("registered ");
        logMessage.append(this.dataListeners.size());
        logMessage.append(" listeners");
    }

    private void registerMessageHandlers() {
        // List order decides which handler wins when several match the same path.
        this.messageHandlers = new ArrayList();
        this.messageHandlers.add(new CreateBookingHandler(this.getApplicationContext()));
        this.messageHandlers.add(new CancelBookingHandler(this.getApplicationContext()));
        // Uses the service's SyncStore instead of the application context, so wearClient must
        // already exist when this runs.
        this.messageHandlers.add(new StatusListUrlHandler(this.wearClient));
        // log text is built but never emitted
        (new StringBuilder()).append("registered ").append(this.messageHandlers.size()).append(" listeners");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before registerMessageHandlers, which reads wearClient.
        this.wearClient = new SyncStore(this.getApplicationContext());
        SyncStore client = this.wearClient;
        if (!client.isConnected() || !this.wearClient.isConnecting()) {
            this.wearClient.connect();
        }

        this.registerDataListeners();
        this.registerMessageHandlers();
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
        // Only the first event in the buffer is read; any further events in the same batch are not
        // dispatched.
        DataEvent event = (DataEvent) dataEvents.get(0);
        (new StringBuilder()).append("Data changed from wear: ").append(event.getDataItem().getUri());
        DataItem dataItem = event.getDataItem();
        DataMapItem dataMapItem = DataMapItem.fromDataItem(dataItem);
        // Handlers match on the URI's path component, not on the full URI with its host.
        String eventPath = dataItem.getUri().getPath();
        this.dispatchData(eventPath, dataMapItem.getDataMap());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SyncStore client = this.wearClient;
        // Disconnects only when the client is connected or still connecting.
        if (client.isConnected() || this.wearClient.isConnecting()) {
            this.wearClient.disconnect();
        }

    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        // The path is used both to pick a handler and as that handler's argument.
        String eventPath = messageEvent.getPath();
        (new StringBuilder()).append("Message from wear: ").append(eventPath);
        this.dispatchMessage(eventPath);
    }
}
