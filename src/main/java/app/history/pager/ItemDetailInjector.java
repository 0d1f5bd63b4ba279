/*
 * Declares the one injection call Vertical2LiveBaseFragment makes on its component.
 */
package app.history.pager;

public interface ItemDetailInjector {
    void injectItemDetail(Vertical2LiveFragment fragment);
}
