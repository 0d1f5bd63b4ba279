/*
 * Orders cloud packages by registration date, earliest first; equal dates compare as equal.
 */
package app.ui.cloud

import com.jalrolix.vht.main.model.camera_cloud.CloudRegistered

class RegistrationDateComparator : Comparator<CloudRegistered> {
    override fun compare(first: CloudRegistered, second: CloudRegistered): Int {
        return compareValues(first.registrationDate, second.registrationDate)
    }
}
