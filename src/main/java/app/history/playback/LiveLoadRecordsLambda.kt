/*
 * Loads the device's records through the view model and hands them to the timeline list.
 */
package app.history.playback

internal suspend fun LiveLoadRecordsLambda(liveFragment: HistoryDetailLiveStreamFragment) {
    val records = liveFragment.viewModel.loadPlaybackVideos(liveFragment.deviceSerial)
    liveFragment.viewModel.timeline.setValue(records)
}
