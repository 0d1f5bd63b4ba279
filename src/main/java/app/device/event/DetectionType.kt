/*
 * Maps each detection filter to its label resource and numeric event type, with ALL using 0.
 */
package app.device.event

import com.jalrolix.VTHome.R

enum class DetectionType(val nameResId: Int, val type: Int) {
    ALL(R.string.all, 0),
    MOTION_DETECTION(R.string.motion_detection, 17),
    HI(R.string.human_intrustion, 6)
}
