/*
 * Holds the toolbar and WebView of a web page screen as final fields set once through this
 * constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class WebScreenBinding extends ViewDataBinding 
{
    public final AppToolbar toolbar;
    public final WebView webView;

    public WebScreenBinding(
        Object bindingComponent,
        View root, 
        int localVersion,
        AppToolbar toolbar,
        View contentView,
        WebView webView) 
    {
        super(bindingComponent, root, localVersion);
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
