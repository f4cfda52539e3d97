/*
 * Builds BLE scan results by hand, feeds two of them into Robolectric's shadow scanner, and checks
 * that BeaconScanner picks the one with the stronger signal. That beacon's major and minor then
 * form the session id the hail lookup sends, and the test expects the cab registered under that
 * id. The Backend holds the cab, and HailServices builds the repository from the passenger's
 * context.
 */
package app.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;

import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.hail.HailDriver;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.hail.HailServices;
import app.hail.Passenger;
import hailusecase.HailLocationUseCase;
import location.LocationRequestCode;
import stubs.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class BeaconHailTest {

    /** An iBeacon advertisement: flags, then Apple's manufacturer data with UUID, major, minor, power. */
    public static ScanResult beacon(BluetoothAdapter adapter, String address, int major, int minor, int rssi) {
        // 30 bytes: a 9-byte head, 16 bytes at indexes 9 to 24, major at 25 and 26, minor at 27
        // and 28, and one byte at 29.
        byte[] record = new byte[30];
        byte[] head = {0x02, 0x01, 0x06, 0x1A, (byte) 0xFF, 0x4C, 0x00, 0x02, 0x15};
        System.arraycopy(head, 0, record, 0, head.length);
        for (int i = 0; i < 16; i++) {
            // The filler varies with index and address. Java's % keeps the dividend's sign, so
            // hashCode % 7 ranges from -6 to 6, and the byte cast keeps only the low 8 bits of the
            // sum.
            record[9 + i] = (byte) (0xA0 + i + address.hashCode() % 7);
        }
        // Big-endian: major 7 gives 0x00 then 0x07, and minor 255 gives 0x00 then (byte) 0xFF,
        // which is -1 as a Java byte. Values above 65535 lose their high bits.
        record[25] = (byte) (major >> 8);
        record[26] = (byte) major;
        record[27] = (byte) (minor >> 8);
        record[28] = (byte) minor;
        record[29] = (byte) -59;
        return new ScanResult(adapter.getRemoteDevice(address), ScanRecord.parseFromBytes(record), rssi, 0L);
    }

    @Test
    public void theNearestBeaconTheScanFindsNamesTheCabTheHailFinds() throws Exception {
        try (Backend backend = new Backend()) {
            Passenger passenger = Passenger.signedIn(backend);
            backend.hail.addCab("52817", "Sam", "Wagon", "T1234", "000100FF", 2, -33.8702, 151.2101);
            Activity activity = Robolectric.buildActivity(Activity.class).create().get();
            shadowOf((android.app.Application) passenger.context).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
            BluetoothAdapter adapter = ((BluetoothManager) passenger.context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
            shadowOf(adapter).setEnabled(true);
            BeaconScanner scanner = BeaconScanner.Companion.getInstance();
            scanner.init(passenger.context);

            // Both results are queued before startScan. The -50 result is the stronger signal of
            // the two, and the assertions below expect it to be the nearest.
            shadowOf(adapter.getBluetoothLeScanner()).addScanResult(beacon(adapter, "00:11:22:33:44:55", 7, 9, -80));
            shadowOf(adapter.getBluetoothLeScanner()).addScanResult(beacon(adapter, "00:11:22:33:44:66", 1, 255, -50));

            scanner.startScan(activity, LocationRequestCode.REQUEST_BLUETOOTH_SCAN_MAX.getCode());

            BleDevice nearest = scanner.getNearestResult();
            assertEquals(1, nearest.getMajor());
            assertEquals(255, nearest.getMinor());

            Map<String, Object> params = new HashMap<>();
            params.put("latitude", -33.87);
            params.put("longitude", 151.21);
            // Major 1 and minor 255 format as "0001" and "00FF", giving "000100FF", the same value
            // passed to addCab.
            params.put("session_id", String.format("%04X%04X", nearest.getMajor(), nearest.getMinor()));
            // fleet_id 2 and the coordinates match what addCab was given, to within 0.0002
            // degrees.
            params.put("fleet_id", 2);
            RestApiResponse<HailDriver> found = new HailLocationUseCase(HailServices.hailRepository(passenger.context)).execute(params).blockingFirst();
            assertTrue(found instanceof RestApiOKResponse);
            assertEquals("52817", found.getResponse().getDriverInfo().getDriverNumber());
        }
    }
}
