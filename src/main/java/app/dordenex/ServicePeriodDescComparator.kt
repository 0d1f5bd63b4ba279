/*
 * Compares packages by the number before the first space of servicePeriodDisplay, smaller first. A
 * non-numeric prefix makes toInt throw.
 */
package app.dordenex

import com.jalrolix.vht.main.model.camera_cloud.DordeNex

class ServicePeriodDescComparator : Comparator<DordeNex> {
    override fun compare(o1: DordeNex, o2: DordeNex): Int {
        return compareValues(
            o1.servicePeriodDisplay.substringBefore(" ").toInt(),
            o2.servicePeriodDisplay.substringBefore(" ").toInt()
        )
    }
}
