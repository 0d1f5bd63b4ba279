/*
 * The events tab's camera filter: narrowed to one camera, its label names the camera;
 * set back to all cameras, it reads "Tất cả". The events tab and its chooser are tapped as the
 * live view's tests tap them.
 */
package app.camera.settings

import androidx.fragment.app.Fragment
import app.history.event.ChooseCameraSheet
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.history.HistoryFragment
import local.standin.AppRun
import local.standin.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraEventFilterTest {

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    @Test
    fun theFilterReadsAllOnceAllCamerasAreChosen() = AppRun().use { run ->
        run.cameraAccount("0912345678", "Lan Anh", "CAM001" to "Cam cong", "CAM002" to "Cam san")
        run.openCameraTab("0912345678", R.id.tabEvent)
        val history = run.screen().all().filterIsInstance<HistoryFragment>().first()
        val choose = { row: Int ->
            touch(history.binding.textView1)
            run.settle(3)
            val cameras = history.childFragmentManager.findFragmentByTag("BottomSheetChosseCameraFragment") as ChooseCameraSheet
            // the home's cameras are posted from IO, however slow the machine
            run.settleUntil(200) { cameras.binding.recyclerView.childCount > row }
            touch(cameras.binding.recyclerView.getChildAt(row))
            cameras.dismiss()
            run.settle(20)
            history.binding.textView1.text.toString()
        }
        // the chooser lists "all" first, then the cameras
        assertTrue(choose(1) in listOf("Cam cong", "Cam san"))
        assertEquals(run.activity.getString(R.string.all), choose(0))
    }
}
