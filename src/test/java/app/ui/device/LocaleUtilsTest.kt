/*
 * The app's language (account job "change the language"): LocaleUtils applies the language saved in
 * the app's preferences to a context, Vietnamese when none is saved. Runs under Robolectric on a plain
 * Application while the app's own AppApplication is still on the left-out list.
 */
package app.ui.device

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocaleUtilsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun savedLanguageIsApplied_andVietnameseWhenNoneIsSaved() {
        assertEquals("vi", LocaleUtils.wrapContext(context).resources.configuration.locales[0].language)

        context.getSharedPreferences("Picking.Preferences", Context.MODE_PRIVATE).edit()
            .putString("language_key", "en").commit()
        assertEquals("en", LocaleUtils.getSavedLanguage(context))
        assertEquals("en", LocaleUtils.wrapContext(context).resources.configuration.locales[0].language)
    }
}
