/*
 * Screens open from their layouts: a sample layout of each module (core, device, device_vhome,
 * ipccamera, main) inflates under the app's theme, its root carries the data-binding tag
 * layout/<name>_0 and every view its binding class reads is there, found by id or binding_N tag, of
 * the class the binding casts it to, with each included layout under the view the binding expects.
 * One ipccamera screen is also bound through its binding class.
 */
package com.jalrolix.vht

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.test.core.app.ApplicationProvider
import app.camera.binding.ContainerScrollBindingImpl
import com.jalrolix.VTHome.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutInflationTest {

    private val context: Context =
        ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.AppTheme)

    private fun inflate(layout: Int, name: String, rootClass: Class<*>): View {
        val root = LayoutInflater.from(context).inflate(layout, null)
        assertEquals("layout/${name}_0", root.tag)
        assertTrue("$name root is ${root.javaClass}", rootClass.isInstance(root))
        return root
    }

    private fun View.has(id: Int, viewClass: Class<*>) {
        val view = findViewById<View?>(id)
        assertNotNull(resources.getResourceEntryName(id), view)
        assertTrue("${resources.getResourceEntryName(id)} is ${view?.javaClass}", viewClass.isInstance(view))
    }

    @Test
    fun sampleLayoutOfEachModuleHoldsEveryBoundView() {
        // core
        inflate(R.layout.dialog_custom_view, "dialog_custom_view", LinearLayoutCompat::class.java).run {
            has(R.id.titleTv, AppCompatTextView::class.java)
            has(R.id.closeIv, ImageView::class.java)
            has(R.id.containerFl, FrameLayout::class.java)
            has(R.id.btn_save, AppCompatButton::class.java)
            has(R.id.btn_cancel, AppCompatButton::class.java)
        }
        // device: a tagged view that holds the included pan-tilt layout
        inflate(R.layout.layout_control_right_side, "layout_control_right_side", RelativeLayout::class.java).run {
            val container = findViewWithTag<View>("binding_1")
            assertTrue(container is RelativeLayout)
            assertSame(container, findViewWithTag<View>("layout/layout_pan_tilt_0")?.parent)
            has(R.id.ll_control_right_side, LinearLayout::class.java)
            for (id in listOf(R.id.btn_record_video, R.id.btn_capture_image, R.id.btn_record_video_pan,
                    R.id.btn_capture_image_pan)) has(id, ImageButton::class.java)
            has(R.id.loadingRecoding, ProgressBar::class.java)
            has(R.id.loadingRecoding2, ProgressBar::class.java)
        }
        // device_vhome
        inflate(R.layout.fragment_weather, "fragment_weather", ConstraintLayout::class.java).run {
            has(R.id.ivIcon, AppCompatImageView::class.java)
            for (id in listOf(R.id.tvWeatherDescription, R.id.tvCity, R.id.tvTemperature, R.id.tvHumidityTitle,
                    R.id.tvPressureTitle, R.id.tvAirTitle, R.id.tvHumidity, R.id.tvPressure, R.id.tvAir))
                has(id, AppCompatTextView::class.java)
        }
        // ipccamera
        inflate(R.layout.dialog_change_name_camera_ipc, "dialog_change_name_camera_ipc", ConstraintLayout::class.java).run {
            for (id in listOf(R.id.tv_title, R.id.tvError, R.id.btnCancel, R.id.btnOK)) has(id, AppCompatTextView::class.java)
            has(R.id.edt_input, AppCompatEditText::class.java)
            has(R.id.View1, View::class.java)
        }
        // main
        inflate(R.layout.layout_popup_option_home_page, "layout_popup_option_home_page", CardView::class.java).run {
            for (id in listOf(R.id.ivLayoutManager, R.id.ivSort, R.id.ivManageRoom)) has(id, AppCompatImageView::class.java)
            has(R.id.tvLayoutManager, AppCompatTextView::class.java)
            for (id in listOf(R.id.viewDivider0, R.id.viewDivider1, R.id.viewLayoutManager, R.id.viewSort,
                    R.id.viewManageRoom)) has(id, View::class.java)
        }
    }

    @Test
    fun scrollingScreenBindsThroughItsBindingClass() {
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_vertical_live2, null as ViewGroup?)
        val binding = ContainerScrollBindingImpl(null, root)
        assertSame(root, binding.scrollView)
        assertTrue(binding.scrollView is NestedScrollView)
        assertSame(root.findViewById<View>(R.id.container), binding.container)
    }
}
