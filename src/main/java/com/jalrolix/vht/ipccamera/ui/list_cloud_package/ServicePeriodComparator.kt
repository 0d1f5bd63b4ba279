/*
 * Orders packages ascending by the integer before the first space of servicePeriodDisplay, so "3
 * months" precedes "12 months"; a non-numeric prefix throws NumberFormatException.
 */
package com.jalrolix.vht.ipccamera.ui.list_cloud_package

import com.jalrolix.vht.main.model.camera_cloud.DordeNex

class ServicePeriodComparator : Comparator<DordeNex> {
    override fun compare(p0: DordeNex, p1: DordeNex): Int {
        return compareValues(p0.servicePeriodDisplay.substringBefore(" ").toInt(), p1.servicePeriodDisplay.substringBefore(" ").toInt())
    }
}
