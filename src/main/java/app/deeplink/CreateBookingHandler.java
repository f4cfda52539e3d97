/*
 * Handles a /createBooking deep link by booking a watched pickup at the given coordinates. handle
 * moves the work off the main thread, handleLocation parses the priority and lat,lng from the
 * decoded URL, and ReverseGeocodeTask turns that point into an address before its onPostExecute
 * calls createBooking. createBooking builds a BccBooking for the logged-in user and, if the
 * booking is valid and a network is up, saves it with SaveBookingTask. A successful CREATE_BOOKING
 * result copies the server IDs into the booking and triggers widget and resync updates. The fields
 * carry state between these steps and are overwritten by each new link.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Looper;

import com.landavo.api.client.BccLocationClient;
import com.landavo.api.global.LibParams;
import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.api.response.BookingStatus;
import com.landavo.api.response.LocationResponse;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.BccLocation;
import com.landavo.api.ro.BccUser;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.service.UpdateStatusWidgetService;
import com.google.android.gms.maps.model.LatLng;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.landavo.base.v5.global.AsyncTaskType;

import app.booking.BccApiUtils;

import app.tasks.BookingTaskListener;

import app.tasks.SaveBookingTask;

import sync.ResyncNotifier;

import sync.SyncStore;

import widget.WidgetUpdater;

public class CreateBookingHandler implements UrlCommandHandler, BookingTaskListener {
    /**
     * Reverse-geocoded pickup address. It is replaced by an empty BccAddress before geocoding
     * starts and by the server's address when the lookup succeeds.
     */
    private BccAddress address;
    /**
     * Booking built by createBooking; onResult later writes the server's IDs and status back into
     * this same object.
     */
    private BccBooking booking;
    private SaveBookingTask bookingTask;
    private StringBuilder buffer;
    private Context context;
    private LatLng pickupLatLng;
    /**
     * Always true here, so each geocoded address is stored in shared preferences.
     */
    private boolean saveAddress = true;
    private boolean serviceable = false;
    SyncStore store;

    /**
     * Looks up the address for pickupLatLng on a background thread, then starts createBooking on
     * the main thread.
     */
    public class ReverseGeocodeTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * Empty means success; doInBackground returns whether this is non-empty.
         */
        private String error = "";

        public ReverseGeocodeTask() {
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            if (CreateBookingHandler.this.pickupLatLng != null) {
                BccLocationClient client = new BccLocationClient(BccApiUtils.getServerOption(CreateBookingHandler.this.context));
                BccApiHeader apiHeader = BccApiUtils.createApiHeader(CreateBookingHandler.this.context);
                try {
                    LocationResponse response = client.latLngToAddress(apiHeader, CreateBookingHandler.this.pickupLatLng.latitude, CreateBookingHandler.this.pickupLatLng.longitude);
                    CreateBookingHandler.this.address = response.address;
                    // An error reported by the client makes the task's result true, even when an
                    // address was returned.
                    this.error = client.getError();
                    CreateBookingHandler.this.serviceable = CreateBookingHandler.this.address.suburb.isServiceable;
                    if (CreateBookingHandler.this.saveAddress) {
                        new SharedPreferencesHelper(CreateBookingHandler.this.context).saveAddress(CreateBookingHandler.this.address);
                    }
                } catch (Exception e) {
                    // Covers network failures and a response with no address or suburb, which
                    // would throw on the lines above.
                    this.error = "Could not retrieve location address";
                }
            }
            return Boolean.valueOf(this.error.length() > 0);
        }

        @Override
        protected void onPostExecute(Boolean hasError) {
            if (hasError != null) {
                CreateBookingHandler.this.createBooking();
            }
        }
    }

    public CreateBookingHandler(Context context) {
        this.context = context;
        // The SyncStore is created here and handed to ResyncNotifier after a booking is saved.
        this.store = new SyncStore(context);
    }

    private void handleLocation(String url) {
        String dlUrl = null;
        try {
            dlUrl = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        if (dlUrl != null && !dlUrl.isEmpty()) {
            // Expects a single-digit priority followed directly by &detail=, and takes the rest of
            // the string as coordinates. For example, priority=1&detail=-33.86,151.20 gives a
            // pickup at -33.86, 151.20.
            Matcher matcher = Pattern.compile("priority=(\\d)&detail=(.*)").matcher(dlUrl);
            if (matcher.find()) {
                String priorityStr = matcher.group(1);
                String coordinates = matcher.group(2);
                if (priorityStr != null && !priorityStr.isEmpty() && coordinates != null) {
                    if (!coordinates.isEmpty()) {
                        try {
                            // The parsed priority is discarded; only its presence in the URL is
                            // required.
                            Integer.parseInt(priorityStr);
                        } catch (NumberFormatException e2) {
                        }
                        String[] latLng = coordinates.split(",");
                        // Missing or non-numeric coordinates throw here and end the handler,
                        // without a booking.
                        try {
                            this.pickupLatLng = new LatLng(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1]));
                        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e3) {
                            return;
                        }
                        // Reset before geocoding, so a lookup that fails before the assignment
                        // leaves an empty address rather than one from an earlier link.
                        this.address = new BccAddress();
                        new ReverseGeocodeTask().execute(new Void[0]);
                    }
                }
            }
        }
    }

    private void createBooking() {
        // Offline, nothing happens: no booking is built and no callback fires.
        if (isNetworkAvailable()) {
            SharedPreferencesHelper sph = new SharedPreferencesHelper(this.context);
            BccUser user = sph.getLoggedInUser();
            this.booking = new BccBooking();
            this.booking.contactName = user.contactName;
            this.booking.contactPhone = user.contactPhone;
            BccLocation puLocation = new BccLocation(true);
            puLocation.address = this.address;
            this.booking.puLocations.add(puLocation);
            // The booking uses the Watch preference with destinations cleared; isValid decides
            // whether it is sent at all.
            this.booking.bookingPreference = LibParams.BookingPreference.Watch;
            this.booking.destLocations.clear();
            if (this.booking.isValid()) {
                this.bookingTask = new SaveBookingTask(this.context, this);
                this.bookingTask.execute(new BccBooking[]{this.booking});
            }
        }
    }

    @Override
    public boolean matches(String url) {
        return url.indexOf("/createBooking") == 0;
    }

    @Override
    public void handle(final String url) {
        // On the main thread handleLocation runs in a one-off AsyncTask; elsewhere it runs on the
        // calling thread.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    CreateBookingHandler.this.handleLocation(url);
                    return null;
                }
            }.execute(new Void[0]);
        } else {
            handleLocation(url);
        }
    }

    @Override
    public void onResult(Object result, AsyncTaskType type, boolean isFailed) {
        if (!isFailed) {
            BookingStatus status;
            switch (type) {
                case CREATE_BOOKING:
                    // The result is cast to BookingStatus, and the server's IDs and status are
                    // copied onto the local booking.
                    status = (BookingStatus) result;
                    this.booking.displayStatus = status.displayStatus;
                    this.booking.dispatchBookingID = status.dispatchBookingID;
                    this.booking.bookingID = status.bookingID;
                    this.booking.pickupGeoPoint = status.pickupGeoPoint;
                    // After a successful save, the status widget service starts, a resync is
                    // announced through the SyncStore and the widget is refreshed.
                    this.context.startService(new Intent(this.context, UpdateStatusWidgetService.class));
                    new ResyncNotifier(this.store).send("resyncAction");
                    new WidgetUpdater(this.context).update();
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void onError(String error) {
        this.buffer = new StringBuilder();
        this.buffer.setLength(0);
        if (error != null) {
            this.buffer.append(error);
        }
    }

    protected boolean isNetworkAvailable() {
        NetworkInfo info = ((ConnectivityManager) this.context.getSystemService("connectivity")).getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }

    @Override
    public void onError2(String error) {
        onError(error);
    }
}
