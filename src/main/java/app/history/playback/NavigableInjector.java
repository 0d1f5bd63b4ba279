/*
 * NavigableFragmentBase casts its o() result to this to inject HistoryDetailLiveStreamFragment.
 */
package app.history.playback;

public interface NavigableInjector {

    void injectNavigation(HistoryDetailLiveStreamFragment navigableFragment);
}
