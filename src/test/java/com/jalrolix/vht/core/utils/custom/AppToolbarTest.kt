/*
 * The header bar every screen uses for back and its right action, shown in a window as narrow as
 * the phone's: back, title and the right text lie in one row, a finger's tap on the back image runs
 * the left listener and one on the right text the right listener, and the title set by the screen
 * is what the title view shows.
 */
package com.jalrolix.vht.core.utils.custom

import android.app.Activity
import android.app.Application
import local.standin.touch
import org.junit.Assert.assertEquals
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
}
