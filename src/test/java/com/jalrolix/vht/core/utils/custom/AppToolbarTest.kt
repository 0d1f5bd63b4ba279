/*
 * The header bar every screen uses for back and its right action, shown in a window as narrow as
 * the phone's: back, title and the right text lie in one row, a finger's tap on the back image runs
 * the left listener and one on the right text the right listener, and the title set by the screen
 * is what the title view shows. The right control a screen's layout gives shows once a listener is
 * set: its image with its word under it, or a word alone as the right text; one the screen hid stays
 * hidden.
 */
package com.jalrolix.vht.core.utils.custom

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import com.jalrolix.VTHome.R
import local.standin.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w320dp-h480dp")
class AppToolbarTest {

    @Test
    fun backTitleAndRightLieInOneRow_andTheirTapsRunTheirListeners() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val toolbar = AppToolbar(activity)
        activity.setContentView(toolbar)
        var back = 0
        var save = 0
        toolbar.setOnLeftClickListener { back++ }
        toolbar.onRightClickListener = { save++ }
        toolbar.stringTitle = "Phòng khách"
        toolbar.setStringRight("Lưu")
        ShadowLooper.idleMainLooper()

        val row = listOf(toolbar.binding.ivLeft, toolbar.binding.tvTitle, toolbar.binding.tvRight)
        val centres = row.map { IntArray(2).also(it::getLocationInWindow)[1] + it.height / 2 }
        assertTrue(centres.toString(), centres.all { kotlin.math.abs(it - centres[0]) <= 2 })
        assertTrue(row.zipWithNext().all { (a, b) -> a.right <= b.left })
        touch(toolbar.binding.ivLeft)
        touch(toolbar.binding.tvRight)

        assertEquals(1, back)
        assertEquals(1, save)
        assertEquals("Phòng khách", toolbar.binding.tvTitle.text.toString())
        assertEquals("Lưu", toolbar.binding.tvRight.text.toString())
    }

    @Test
    fun theLayoutsRightControlShowsOnceAListenerIsSet_andOneTheScreenHidStaysHidden() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val given = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.toolbarRightImage, "@drawable/placeholder_sort")
            .addAttribute(R.attr.toolbarRightText, "@string/action_sort").build()
        val sortBar = AppToolbar(activity, given)
        activity.setContentView(sortBar)
        val label = sortBar.findViewById<TextView>(R.id.tvRightLabel)!!
        var sort = 0
        sortBar.onRightClickListener = { sort++ }
        ShadowLooper.idleMainLooper()

        assertEquals(activity.getString(R.string.action_sort), label.text.toString())
        assertTrue(sortBar.binding.ivRight.isShown && label.isShown && !sortBar.binding.tvRight.isShown)
        assertTrue(sortBar.binding.tvTitle.right <= sortBar.binding.ivRight.left)
        touch(label)
        touch(sortBar.binding.ivRight)
        assertEquals(2, sort)

        val cancelBar = AppToolbar(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.toolbarRightText, "@string/cancel").build())
        cancelBar.onRightClickListener = {}
        assertEquals(activity.getString(R.string.cancel), cancelBar.binding.tvRight.text.toString())
        assertTrue(cancelBar.binding.tvRight.visibility == View.VISIBLE && cancelBar.binding.ivRight.visibility != View.VISIBLE)

        sortBar.showRightButton(false)
        sortBar.onRightClickListener = { sort++ }
        assertFalse(sortBar.binding.ivRight.isShown || label.isShown || sortBar.binding.tvRight.isShown)
    }
}
