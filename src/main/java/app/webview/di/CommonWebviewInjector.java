/*
 * Entry point that the generated component is cast to in order to inject CommonWebviewFragment.
 */
package app.webview.di;

import com.jalrolix.vht.main.ui.webview.CommonWebviewFragment;

public interface CommonWebviewInjector {
    void injectCommonWebview(CommonWebviewFragment fragment);
}
