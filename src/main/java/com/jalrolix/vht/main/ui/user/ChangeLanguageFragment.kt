/*
 * Lets the user pick Vietnamese or English for the app. When the view is set up, it reads
 * language_key from the Picking.Preferences file and shows the check icon for the current
 * language. The two rows hand this fragment to listener objects. As the alert callback, onConfirm
 * saves the choice held in isVietnamese, applies it to the locale and resources, and then
 * navigates up.
 */
package com.jalrolix.vht.main.ui.user

import android.content.res.Configuration
import app.ui.binding3.LanguageToolbarBinding
import android.view.View
import androidx.fragment.app.viewModels
import app.navigation.ScreenCallbacks
import app.ui.base.BaseViewModel
import app.ui.dialog.AlertDialogHelper.AlertCallback
import app.ui.user.di.ChangeLanguageFragmentBase
import app.ui.user.di.ChangeLanguageOffListener
import app.ui.user.di.ChangeLanguageOnListener
import com.jalrolix.VTHome.R
import java.util.Locale
import javax.inject.Inject

class ChangeLanguageFragment :
    ChangeLanguageFragmentBase<LanguageToolbarBinding, BaseViewModel>(), AlertCallback {

    @Inject
    lateinit var appNavigation: ScreenCallbacks

    private val viewModel by viewModels<UserViewModel>()

    private val layoutId: Int = R.layout.fragment_change_language

    /**
     * Read only by onConfirm: true stores "vi" and false stores "en"; it starts as true.
     */
    var isVietnamese = true

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    companion object {
        /**
         * Passed as the mode argument to getSharedPreferences.
         */
        const val initialValue = 0
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val context = context!!
        val prefs = context.getSharedPreferences(
            "Picking.Preferences", initialValue
        )
        val lang = prefs.getString("language_key", "")
        // A missing or empty key counts as Vietnamese, so a fresh install shows the Vietnamese
        // check; a stored "en" takes the else branch.
        if (lang == "vi" || lang == null || lang.isEmpty()) {
            binding.icLanguageVi.visibility = View.VISIBLE
            binding.icLanguageEn.visibility = View.GONE
        } else {
            binding.icLanguageVi.visibility = View.GONE
            binding.icLanguageEn.visibility = View.VISIBLE
        }
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            appNavigation.navigateUp()
        }
        binding.rlLanguageVi.setOnClickListener(ChangeLanguageOnListener(this))
        binding.rlLanguageEn.setOnClickListener(ChangeLanguageOffListener(this))
    }

    override fun onConfirm() {
        context?.let {

            val languageKey = if (isVietnamese) {
                "vi"
            } else {
                "en"
            }
            val prefs = it.getSharedPreferences(
                "Picking.Preferences",
                initialValue
            )
            // commit writes synchronously, so the key is on disk before the locale changes and the
            // screen closes.
            prefs.edit().putString("language_key", languageKey).commit()

            // Both the process default locale and this context's resource configuration are set,
            // so strings resolved afterwards use the new language.
            Locale.setDefault(Locale(languageKey))
            val configuration =
                Configuration(it.resources.configuration)
            configuration.locale = Locale(languageKey)
            it.resources.updateConfiguration(
                configuration,
                it.resources.displayMetrics
            )
        }
        // Runs even when context is null, in which case the screen closes without saving anything.
        appNavigation.navigateUp()
    }
}
