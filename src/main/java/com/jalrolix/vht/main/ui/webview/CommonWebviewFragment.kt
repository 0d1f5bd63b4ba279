/*
 * Shows a web page inside a Hilt fragment. The base fragment inflates the layout given by layoutId
 * and exposes it as binding. This class then configures the web view in observeViewModel and the
 * toolbar's back action in initView. Both casts to WebScreenBinding assume the layout inflates to
 * that binding type.
 */
package com.jalrolix.vht.main.ui.webview

import android.webkit.WebChromeClient
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.base.BaseViewModel
import app.ui.binding3.WebScreenBinding
import app.webview.di.CommonWebViewClient
import app.webview.di.CommonWebviewHiltFragment
import app.navigation.ScreenCallbacks
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.ShareViewModel
import core.smart.home.main.di.Endpoints
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CommonWebviewFragment : CommonWebviewHiltFragment<WebScreenBinding, BaseViewModel>() {
    @Inject
    lateinit var appNavigation: ScreenCallbacks

    override fun getLayoutId(): Int = R.layout.fragment_common_webview
    /**
     * ownerProducer returning this scopes the view model to this fragment, so it is cleared with
     * the fragment.
     */
    private val viewModel: CommonWebviewViewModel by viewModels(
        ownerProducer = { this }
    )
    /**
     * Activity-scoped, so it is the same instance every fragment of the host activity receives.
     */
    private val shareViewModel: ShareViewModel by activityViewModels()

    override fun createViewModel(): BaseViewModel = viewModel
    override fun observeViewModel() {
        // Runs after the base setup. JavaScript, the chrome client and the client must be set
        // before loadUrl so the first page load uses them.
        super.observeViewModel()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient = CommonWebViewClient()
        binding.webView.loadUrl(Endpoints.get("web.privacy"))
    }

    override fun initView() {
        binding.toolbar.setOnLeftClickListener {
            // The toolbar's left button delegates back navigation to the injected ScreenCallbacks.
            appNavigation.navigateUp()
        }
    }

}
