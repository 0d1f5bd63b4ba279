/*
 * Abstract base binding for a screen showing a WebView with an AppToolbar; both views are kept as
 * public final fields after the superclass constructor runs.
 */
package app.ui.binding3;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class WebToolbarBinding extends ViewDataBinding {

    public final AppToolbar toolbar;
    public final WebView webView;

    public WebToolbarBinding(Object bindingComponent, View root, int localFieldCount,
                                AppToolbar toolbar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
