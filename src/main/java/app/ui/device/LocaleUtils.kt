/*
 * Applies the language saved in the "Picking.Preferences" shared preferences to a Context.
 * wrapContext reads it with getSavedLanguage, defaults to "vi" and hands it to updateLocale.
 * updateLocale either patches the context's resources in place or builds a new configuration
 * context.
 */
package app.ui.device

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import java.util.Locale

/**
 * Utility for applying locale settings to contexts.
 */
object LocaleUtils {

    /**
     * Gets the saved language preference from SharedPreferences.
     */
    fun getSavedLanguage(context: Context?): String? {
        // context!! throws NullPointerException for a null context, and an unset key returns the
        // "" default.
        val spf = context!!.getSharedPreferences("Picking.Preferences", Context.MODE_PRIVATE)
        return spf.getString("language_key", "")
    }

    /**
     * Wraps a context with the saved locale settings.
     * Falls back to Vietnamese if none is saved.
     */
    fun wrapContext(context: Context): Context {
        val language = getSavedLanguage(context)
        val lang = if (TextUtils.isEmpty(language)) {
            "vi"
        } else {
            language
        }
        return updateLocale(context, lang, false)
    }

    /**
     * Updates the context's locale to the specified language.
     *
     * @param context The context to update
     * @param language The language code (e.g., "vi", "en")
     * @param isSetLocale If true, updates resources in place. If false, creates new context.
     * @return The updated context
     */
    fun updateLocale(context: Context, language: String?, isSetLocale: Boolean): Context {
        val myLocale = Locale(language)
        // Changes the process-wide default Locale in both branches, not just this context.
        Locale.setDefault(myLocale)
        val res = context.resources
        // Copies the configuration so the context's own one is not altered on the
        // createConfigurationContext path.
        val config = Configuration(res.configuration)
        return if (isSetLocale) {
            config.locale = myLocale
            res.updateConfiguration(config, res.displayMetrics)
            context
        } else {
            config.setLocale(myLocale)
            context.createConfigurationContext(config)
        }
    }
}
