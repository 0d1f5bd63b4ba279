/*
 * Orders scan results by signal level, descending.
 */
package app.wifi.list

import android.net.wifi.ScanResult
import java.util.Comparator

class SignalStrengthComparator : Comparator<ScanResult> {
    override fun compare(o1: ScanResult, o2: ScanResult): Int {
        // The arguments are swapped, so a stronger level such as -40 dBm sorts before -70 dBm.
        return compareValues(o2.level, o1.level)
    }
}
