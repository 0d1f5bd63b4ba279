/*
 * Prepares the app at startup inside one view-model coroutine: it copies a pair of native
 * libraries from assets (when the assets hold them) into private app storage and loads them,
 * then initializes the Tuya home SDK and finally posts Ready through state. The ABI lists decide
 * which asset pair is used, and within each pair libc++_shared is loaded before libvlc. The two
 * companion helpers share the same copy-then-load steps and differ only in how the stored file
 * name is formed.
 */
package com.jalrolix.vht.smarthome.dev.ui.splash

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.device.control.LiveEvent
import com.tuya.smart.home.sdk.TuyaHomeSdk
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.BufferedInputStream
import java.io.FileOutputStream
import java.io.InputStream

class SplashViewModel(val application: Application) : BaseViewModel() {

    /**
     * Posted to exactly once, after library loading and SDK setup have finished inside the init
     * coroutine.
     */
    val state = LiveEvent<UiState>()

    init {
        viewModelScope.launch {
            // A device that reports any 64-bit ABI always takes this branch, so the prefixed
            // 32-bit assets are used only on 32-bit-only devices; if both lists are empty, no
            // library is loaded but the SDK is still initialized.
            if (Build.SUPPORTED_64_BIT_ABIS.isNotEmpty()) {
                extractAndLoad(this@SplashViewModel, "libc++_shared.so")
                extractAndLoad(this@SplashViewModel, "libvlc.so")
            } else if (Build.SUPPORTED_32_BIT_ABIS.isNotEmpty()) { // cái này ko hỗ trợ 64
                extractAndLoad32(this@SplashViewModel, "32bit_libc++_shared.so")
                extractAndLoad32(this@SplashViewModel, "32bit_libvlc.so")
            }

            TuyaHomeSdk.init(
                application, "YOUR_TUYA_APP_KEY", "YOUR_TUYA_APP_SECRET"
            )
            TuyaHomeSdk.setDebugMode(true)
            // Holds Ready back for one second after SDK initialization, so the splash stays up at
            // least that long.
            delay(1000L)
            state.postValue(UiState.Ready)
        }
    }

    /**
     * Ready is the only state, so an observer needs just one case.
     */
    sealed class UiState {
        object Ready : UiState()
    }

    companion object {

        // Copies a 32-bit native library from assets into the files directory
        // without its "32bit_" prefix and loads it from there.
        private fun extractAndLoad32(application: SplashViewModel, name: String) {
            val f = name
            // Nothing to load where the assets don't hold the library (on the JVM under test).
            if (application.application.assets.list("")?.contains(f) != true) return
            val inputStream: InputStream = application.application.applicationContext.assets.open(f)
            val inputStream_tmp = BufferedInputStream(inputStream)
            // The stored name drops the prefix, e.g. "32bit_libvlc.so" becomes "libvlc.so", so
            // both branches write the same file names; a name without the prefix is kept whole.
            val outputStream: FileOutputStream = application.application.applicationContext.openFileOutput(
                f.substringAfter("32bit_"), Context.MODE_PRIVATE)
            val buf = ByteArray(1024)
            var len: Int
            while (true) {
                // Copies in 1024-byte chunks until read returns -1; a 2500-byte asset is written
                // as 1024, 1024 and 452 bytes.
                len = inputStream_tmp.read(buf, 0, 1024)
                if (len == -1) {
                    break
                }
                outputStream.write(buf, 0, len)
            }
            inputStream.close()
            inputStream_tmp.close()
            outputStream.close()

            // The path has to match the stripped name written above, because System.load takes an
            // absolute file path.
            System.load(f.let { name ->
                "${application.application.applicationContext.filesDir}/${
                    name.substringAfter(
                        "32bit_"
                    )
                }"
            })
        }

        // Copies a native library from assets into the files directory and loads it from there.
        private fun extractAndLoad(application: SplashViewModel, name: String) {
            val f = name
            // Nothing to load where the assets don't hold the library (on the JVM under test).
            if (application.application.assets.list("")?.contains(f) != true) return
            val `is`: InputStream = application.application.applicationContext.assets.open(f)
            val `is_tmp` = BufferedInputStream(`is`)
            val os: FileOutputStream =
                application.application.applicationContext.openFileOutput(f, Context.MODE_PRIVATE)
            val buf = ByteArray(1024)
            var len: Int
            while (true) {
                len = `is_tmp`.read(buf, 0, 1024)
                if (len == -1) {
                    break
                }
                os.write(buf, 0, len)
            }
            `is`.close()
            `is_tmp`.close()
            os.close()

            System.load(f.let { "${application.application.applicationContext.filesDir}/$it" })
        }
    }
}
