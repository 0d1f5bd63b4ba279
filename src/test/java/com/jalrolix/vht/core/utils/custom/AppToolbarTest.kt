/*
 * The header bar every screen uses for back and its right action: a tap on the left image runs
 * the left listener, a tap on the right text the right listener, and the title set by the screen
 * is what the title view shows.
 */
package com.jalrolix.vht.core.utils.custom

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppToolbarTest {

    @Test
    fun leftAndRightTapsRunTheirListeners_andTheTitleShows() {
        val toolbar = AppToolbar(ApplicationProvider.getApplicationContext())
        var back = 0
        var save = 0
        toolbar.setOnLeftClickListener { back++ }
        toolbar.onRightClickListener = { save++ }
        toolbar.stringTitle = "Phòng khách"
        toolbar.setStringRight("Lưu")

        toolbar.binding.ivLeft.performClick()
        toolbar.binding.tvRight.performClick()

        assertEquals(1, back)
        assertEquals(1, save)
        assertEquals("Phòng khách", toolbar.binding.tvTitle.text.toString())
        assertEquals("Lưu", toolbar.binding.tvRight.text.toString())
    }
}
