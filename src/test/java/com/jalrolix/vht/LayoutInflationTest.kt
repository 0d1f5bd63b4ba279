/*
 * Screens of the two modules whose data-binding mapper is still left out of the build (device_vhome,
 * ipccamera) open from their layouts: a sample layout of each inflates under the app's theme, its
 * root carries the data-binding tag layout/<name>_0 and every view its binding class reads is there,
 * found by id, of the class the binding casts it to; one ipccamera screen is also bound through its
 * binding class. The other modules' layouts are covered through their mappers in
 * DataBindingMapperTest, which takes these two in as soon as their mappers compile.
 */
package com.jalrolix.vht

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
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
    fun sampleLayoutOfEachModuleLeftOutOfTheMappersHoldsEveryBoundView() {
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
