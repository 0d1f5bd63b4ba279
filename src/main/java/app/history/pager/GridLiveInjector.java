/*
 * Declares the one injection call BaseLiveFragment makes on its component.
 */
package app.history.pager;

public interface GridLiveInjector {
    void injectMultipleLive(GridLiveFragment fragment);
}
