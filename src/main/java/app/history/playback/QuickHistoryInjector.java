/*
 * Type generatedComponent() must implement for QuickHistoryFragmentBase to inject QuickHistoryFragment.
 */
package app.history.playback;

import com.jalrolix.vht.ipccamera.ui.quickhistory.QuickHistoryFragment;

public interface QuickHistoryInjector {
    void injectQuickHistory(QuickHistoryFragment quickHistoryFragment);
}
