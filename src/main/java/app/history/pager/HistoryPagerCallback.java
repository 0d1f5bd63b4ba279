/*
 * Exposes one shared instance of a class implementing k0.m.a.d.c0.e.b that declares no members of
 * its own.
 */
package app.history.pager;

public final class HistoryPagerCallback implements k0.m.a.d.c0.e.b {
    public static final HistoryPagerCallback INSTANCE = new HistoryPagerCallback();
}
