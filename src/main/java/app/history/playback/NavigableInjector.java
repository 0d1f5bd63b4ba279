/*
 * NavigableFragmentBase casts its generatedComponent() result to this to inject HistoryDetailLiveStreamFragment.
 */
package app.history.playback;

public interface NavigableInjector {

    void injectNavigation(HistoryDetailLiveStreamFragment navigableFragment);
}
