/*
 * Scans for Bluetooth LE advertisements, extracts iBeacon frames into BleDevice entries and
 * reports the entry with the smallest estimated distance. init must run first, because the
 * btManager and btAdapter fields it sets are read by scanning and by isBluetoothEnabled. startScan
 * checks permissions, then scan starts or stops the platform scanner and arms a stop timer on the
 * handler. Each advertisement reaches processScanResult through scanCallback, which updates the
 * shared results list that getNearestResult reads.
 */
package app.ble

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import location.LocationRequestCode

class BeaconScanner {

    /**
     * The nested holder object builds its BeaconScanner only when it is first accessed, so that
     * instance is created once and on demand.
     */
    private object Holder {
        val instance = BeaconScanner()
    }

    companion object {
        // Its getter is renamed on the JVM so it does not clash with getInstance() below.
        @get:JvmName("lazyInstance")
        private val instance by lazy { Holder.instance }

        fun getInstance() = instance
    }

    /**
     * These lateinit fields are set only by init, and reading one before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var btManager: BluetoothManager
    lateinit var btAdapter: BluetoothAdapter
    private var scanning = false
    /**
     * results holds one BleDevice per UUID and is cleared each time a scan starts.
     */
    private var results = mutableListOf<BleDevice>()
    private val hexChars = "0123456789ABCDEF".toCharArray()
    /**
     * A Handler built without a Looper is bound to the looper of the thread that creates this
     * object, and it runs the scan timeout.
     */
    private val handler = Handler()

    private val scanCallback = object : ScanCallback() {

        // An advertisement is forwarded only when both the result and its scan record are present,
        // and the whole raw record is passed on.
        override  fun onScanResult(callbackType: Int, result: ScanResult?) {
            super.onScanResult(callbackType, result)

            result?.let {
                result.scanRecord?.let {
                    processScanResult(result.device, result.rssi, it.bytes)

                }
            }
        }

        // Batched results are handed to super only and are never parsed.
        override fun onBatchScanResults(results: MutableList<ScanResult>?) {
            super.onBatchScanResults(results)
        }
    }

    /**
     * Each byte becomes two uppercase hex digits, high nibble first; masking with 0xFF turns byte
     * -1 into 255, giving "FF".
     */
    private fun toHexString(bytes: ByteArray): String {
        val hexChars = CharArray(bytes.size * 2)
        for (j in bytes.indices) {
            val v: Int = bytes[j].toInt() and 0xFF
            hexChars[j * 2] = this.hexChars[v ushr 4]
            hexChars[j * 2 + 1] = this.hexChars[v and 0x0F]
        }
        return String(hexChars)
    }

    @SuppressLint("MissingPermission")
    private fun scan(timeoutMs : Long, start: Boolean) {
        val bluetoothLeScanner: BluetoothLeScanner? = btAdapter.bluetoothLeScanner
        // Clearing pending callbacks first stops an earlier timeout from ending the new scan, and
        // it also drops the timer when stopping.
        handler.removeCallbacksAndMessages(null)
        if (start) {
            results.clear()
            handler.postDelayed({
                scanning = false
                bluetoothLeScanner?.stopScan(scanCallback)
            }, timeoutMs)

            scanning = true
            // If the adapter returns no LE scanner, the safe call skips starting the scan.
            bluetoothLeScanner?.startScan(scanCallback)
        } else {
            scanning = false
            bluetoothLeScanner?.stopScan(scanCallback)
        }
    }

    fun isBluetoothEnabled() = btAdapter.isEnabled


    fun init(context: Context){
        this.context = context
        btManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        btAdapter = btManager.adapter
    }

    /**
     * Before Android S no runtime check is made; from S onward both permissions must be granted.
     */
    fun hasScanPermissions(activity: Activity) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
    } else {
        true
    }

    fun processScanResult(device: BluetoothDevice, rssi: Int, scanRecord: ByteArray) {
        log("processScanResult:  ", results.size)
        var startByte = 2
        var patternFound = false
        // startByte tries 2 to 5, so the two marker bytes are searched at offsets 4 to 9. The
        // bound startByte + 24 < size keeps the last byte read (txPower) inside the record.
        while (!patternFound && startByte <= 5 && startByte + 24 < scanRecord.size) {
            if ((scanRecord[startByte + 2].toInt() and 0xff) == 0x02 && //Identifies an iBeacon
                (scanRecord[startByte + 3].toInt() and 0xff) == 0x15
            ) { //Identifies correct data length
                patternFound = true
                break
            }
            startByte++
        }

        if (patternFound) {
            //Convert to hex String
            val uuidBytes = ByteArray(16)
            // With startByte 2, the UUID is bytes 6 to 21, major is 22 and 23, minor is 24 and 25,
            // and txPower is byte 26.
            System.arraycopy(scanRecord, startByte + 4, uuidBytes, 0, 16)
            // The 32 hex digits are split 8-4-4-4-12 with dashes to form the UUID string.
            val hexString = toHexString(uuidBytes)

            //Here is your UUID
            val uuid = hexString.substring(0, 8) + "-" +
                    hexString.substring(8, 12) + "-" +
                    hexString.substring(12, 16) + "-" +
                    hexString.substring(16, 20) + "-" +
                    hexString.substring(20, 32)

            //Here is your Major value
            val major = (scanRecord[startByte + 20].toInt() and 0xff) * 0x100 + (scanRecord[startByte + 21].toInt() and 0xff)

            //Here is your Minor value
            val minor = (scanRecord[startByte + 22].toInt() and 0xff) * 0x100 + (scanRecord[startByte + 23].toInt() and 0xff)
            // txPower is read without a mask, so a byte such as 0xC5 stays signed as -59.
            val txPower=scanRecord[startByte + 24]
            var distance=calculateDistance(rssi, txPower.toInt())

            log("UUID: ", uuid, " major: ", major, " minor: ", minor," txPower: ", txPower, " rssi: ", rssi, " distance: ", distance )
            // Entries are matched by UUID alone, so a beacon with the same UUID but a new major or
            // minor overwrites the existing entry instead of adding one.
            synchronized(results) {
                val filteredResults = results.filter { it.uuid == uuid }
                if(filteredResults.isNotEmpty()) {
                    filteredResults.first().let {
                        it.major = major
                        it.minor = minor
                        it.distance = distance
                    }
                } else {
                    results.add(BleDevice(uuid, major, minor, distance))
                }
            }
        }
    }

    fun startScan(activity: Activity, requestCode: Int){
        // The MIN request code gives a 50 ms timeout; any other code gives 1,800,000 ms, which is
        // 30 minutes.
        val timeout: Long = if (requestCode == LocationRequestCode.REQUEST_BLUETOOTH_SCAN_MIN.code) {
            50L
        } else {
            1800_000L
        }
        // Only the MAX code starts a scan; every other code, including MIN, stops the current one.
        val start = requestCode == LocationRequestCode.REQUEST_BLUETOOTH_SCAN_MAX.code
        if (hasScanPermissions(activity)) {
            scan(timeout, start)//The scan will pause after the programmed interval to save precious battery.
        } else {
            // The same requestCode comes back in the activity's permission result.
            ActivityCompat.requestPermissions(
                activity, arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                ), requestCode
            )
        }
    }

    /**
     * Sorting a copy in ascending order puts entries with distance -1 first, and the call returns
     * null when no beacon has been seen.
     */
    fun getNearestResult() = results.toMutableList().sortedBy { it.distance }.apply {
        log("items: ", this)
    }.firstOrNull()

    fun calculateDistance(rssi: Int, txPower: Int): Double {
        if (rssi == 0) {
            return -1.0 // if we cannot determine distance, return -1.
        }
        // With rssi -59 and txPower -59 the ratio is 1.0, giving 0.89976 + 0.111 ≈ 1.01. With rssi
        // -50 the ratio is about 0.847, and its tenth power is about 0.19.
        val ratio = rssi * 1.0 / txPower
        return if (ratio < 1.0) {
            Math.pow(ratio, 10.0)
        } else {
            val distance = 0.89976 * Math.pow(ratio, 7.7095) + 0.111
            distance
        }
    }
}
