/*
 * Keeps a delegate and a GoogleMapFragment, given at construction, in final fields; it has no
 * other behavior.
 */
package app.map;

import com.jalrolix.vht.main.ui.googleMap.GoogleMapFragment;

public final class GoogleMapHolder implements k0.m.a.c.i.a.a {
    public final k0.m.a.c.i.a delegate;
    public final GoogleMapFragment fragment;

    public GoogleMapHolder(k0.m.a.c.i.a delegate, GoogleMapFragment fragment) {
        super();
        this.delegate = delegate;
        this.fragment = fragment;
    }
}
