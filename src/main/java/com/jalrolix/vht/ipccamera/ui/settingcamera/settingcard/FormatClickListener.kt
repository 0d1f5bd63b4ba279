/*
 * Handles a tap on the memory-card format control. When the fragment has a context and a network
 * connection, it asks the user to confirm, sends the format request for the fragment's device with
 * a 15-second limit, waits, and then reloads the card's storage info into the fragment. Without a
 * connection it only shows a close-only notice. Loading state, logging tag, device serial and
 * view-model access all come from the held fragment, so the order is: confirm, request, fixed
 * delays, refresh.
 */
package com.jalrolix.vht.ipccamera.ui.settingcamera.settingcard

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jalrolix.VTHome.R
import app.dialog.ui.AppLog
import app.device.control.ViewUtils
import app.device.request.DeviceSdCardInfoResponse
import app.settingcamera.ui.saveCameraInfo
import app.settingcamera.ui.sendDeviceRequestCoroutine
import app.ui.dialog.AlertErrorDialog
import app.ui.isNetworkConnected
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import app.common.util.configureRangeSelection
import app.common.util.newBuilderWithString
import app.common.util.reportDebugToMonitor

class FormatClickListener(@JvmField val fragment: CardSettingFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = fragment.context
        // A null context, meaning the fragment is not attached, takes the no-connection branch
        // just like a failed connectivity check.
        if (context != null && context.isNetworkConnected()) {
            AlertErrorDialog.getOrCreate(fragment.requireContext(), -1).apply {
                showDialog()
                setTitleRes(R.string.string_format_card_title)
                // Sets the confirmation body text, the format label on the positive button and the
                // cancel label on the negative button.
                configureRangeSelection(this, intArrayOf(R.string.string_format_card_content), R.string.string_btn_format, R.string.string_cancel)
                setOnNegativePressed { it.dismiss() }
                setOnPositivePressed {
                    // The dialog is dismissed before any work starts, so only the activity loading
                    // indicator stays on screen during the request.
                    it.dismiss()
                    fragment.lifecycleScope.launchWhenResumed {
                        try {
                            fragment.setActivityLoading(true)
                            AppLog.logWithTag(fragment.logTag, "settingFormatSDCard start: " + fragment.deviceSerial)
                            // withTimeout throws after 15000 ms. That exception is an Exception,
                            // so the outer catch still logs it and clears the loading state.
                            val criRequest: Boolean = withTimeout(15000L) {
                                val viewModelStore = fragment.viewModel
                                // The request runs on the IO dispatcher, and its Boolean result
                                // alone decides between the success and failure paths.
                                withContext(Dispatchers.IO) { sendDeviceRequestCoroutine(fragment.deviceSerial, viewModelStore) } as Boolean
                            }
                            if (criRequest) {
                                // The success event fires 10 s after a true result, and the
                                // refresh is issued 2 s later, so 12 s in total.
                                delay(10000)
                                ViewUtils.trackEvent(fragment, "Format thẻ nhớ thành công.")
                                delay(2000)
                                // Reload the SD card information after formatting
                                fragment.lifecycleScope.launchWhenResumed {
                                    try {
                                        fragment.setActivityLoading(true)
                                        val tag = fragment.logTag
                                        val deviceSerial1 = fragment.deviceSerial
                                        AppLog.logWithTag(tag, "getInformationDeviceSDCard start: " + deviceSerial1)
                                        // The refresh has the same 15 s limit. On timeout or
                                        // error, its catch clears loading and no storage info is
                                        // bound.
                                        val cardInfo: DeviceSdCardInfoResponse = withTimeout(15000L) {
                                            val viewModelStore = fragment.viewModel
                                            withContext(Dispatchers.IO) { saveCameraInfo(fragment.deviceSerial, viewModelStore) }
                                        }
                                        AppLog.logWithTag(fragment.logTag, "getInformationDeviceSDCard response: " + cardInfo)
                                        // The reloaded card info reaches the fragment only when
                                        // the response arrived in time.
                                        CardSettingFragment.bindStorageInfo(fragment, cardInfo)
                                        fragment.setActivityLoading(false)
                                    } catch (e: Exception) {
                                        reportDebugToMonitor(e, newBuilderWithString("getInformationDeviceSDCard e "), AppLog, fragment.logTag)
                                        fragment.setActivityLoading(false)
                                    }
                                }
                                // The outer block clears loading here as well. The refresh block
                                // clears it again itself on both its success and error paths.
                                fragment.setActivityLoading(false)
                            } else {
                                fragment.setActivityLoading(false)
                                // A false result clears loading, records the failure event and
                                // skips the refresh entirely.
                                ViewUtils.trackEvent(fragment, "Format thẻ nhớ thất bại.")
                            }
                            // Reached only when neither the request nor the success path threw.
                            AppLog.logWithTag(fragment.logTag, "settingFormatSDCard response: $criRequest")
                        } catch (e: Exception) {
                            // Any exception, including the timeout, ends here, and loading is
                            // cleared so the screen does not stay blocked.
                            reportDebugToMonitor(e, newBuilderWithString("settingFormatSDCard e "), AppLog, fragment.logTag)
                            fragment.setActivityLoading(false)
                        }
                    }
                }
            }
        } else {
            // The no-connection notice has a single close button that only dismisses it.
            AlertErrorDialog.getOrCreate(fragment.requireContext(), -1).apply {
                showDialog()
                setTitleText(fragment.getString(R.string.no_connection))
                setConfirmText(R.string.text_close)
                showConfirmButton()
                setOnPositivePressed { it.dismiss() }
            }
        }
    }
}
