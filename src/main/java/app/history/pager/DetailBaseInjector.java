/*
 * Declares the one injection call PageLiveviewBaseFragment makes on its component.
 */
package app.history.pager;

public interface DetailBaseInjector {
    void injectDetailBase(PageLiveviewFragment fragment);
}
