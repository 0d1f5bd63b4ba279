/*
 * Compares exactly like ServicePeriodComparator: ascending by the integer before the first space
 * in servicePeriodDisplay, so 6 sorts before 24.
 */
package com.jalrolix.vht.ipccamera.ui.list_cloud_package

import com.jalrolix.vht.main.model.camera_cloud.DordeNex

class ServicePeriodSecondComparator : Comparator<DordeNex> {
    override fun compare(p0: DordeNex, p1: DordeNex): Int {
        return compareValues(p0.servicePeriodDisplay.substringBefore(" ").toInt(), p1.servicePeriodDisplay.substringBefore(" ").toInt())
    }
}
