/*
 * Gives Java callers one shared Scanner through BluetoothScannerHelper.INSTANCE.getScanner().
 * Scanner keeps no state and forwards every call to BeaconScanner.Companion.getInstance(), so it
 * acts on the same scanner as every other BeaconScanner user.
 */
package ble;

import android.app.Activity;
import android.content.Context;

import app.ble.BeaconScanner;

/**
 * The beacon scanner as the street-hail instruction screen sees it: register it with a context
 * before anything else, then check Bluetooth and the scan permissions and ask for a scan level
 * (LocationRequestCode's MAX scans, MIN stops). It is the one shared BeaconScanner that the
 * destination screen reads the nearest beacon from.
 */
public final class BluetoothScannerHelper {
    public static final Companion INSTANCE = new Companion();

    private BluetoothScannerHelper() {
    }

    public static final class Companion {
        /**
         * Created once with the companion, so getScanner always returns the same object.
         */
        private final Scanner scanner = new Scanner();

        private Companion() {
        }

        public Scanner getScanner() {
            return scanner;
        }
    }

    public static final class Scanner {
        private Scanner() {
        }

        public void register(Context context) {
            BeaconScanner.Companion.getInstance().init(context);
        }

        public boolean isBluetoothEnabled() {
            return BeaconScanner.Companion.getInstance().isBluetoothEnabled();
        }

        public boolean hasScanPermissions(Activity activity) {
            return BeaconScanner.Companion.getInstance().hasScanPermissions(activity);
        }

        public void requestScan(Activity activity, int requestCode) {
            // requestCode reaches startScan unchanged; nothing here checks Bluetooth or
            // permissions first, so callers run the two checks before asking.
            BeaconScanner.Companion.getInstance().startScan(activity, requestCode);
        }
    }
}
