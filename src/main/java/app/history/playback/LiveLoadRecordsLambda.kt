/*
 * Loads the device's records through the view model and hands them to records.setValue.
 */
package app.history.playback

internal suspend fun LiveLoadRecordsLambda(liveFragment: LiveViewFragment2) {
    val records = liveFragment.getViewModel().loadRecords(liveFragment.deviceSerial)
    liveFragment.getViewModel().records.setValue(records)
}
