/*
 * Orders registrations by ascending expiry date, so after sorting the last element expires latest.
 */
package app.settingcamera.ui

import com.jalrolix.vht.main.model.camera_cloud.CloudRegistered
import kotlin.comparisons.compareValues

class ExpireDateComparator : Comparator<CloudRegistered> {
    override fun compare(o1: CloudRegistered, o2: CloudRegistered): Int = compareValues(o1.expireDate, o2.expireDate)
}
