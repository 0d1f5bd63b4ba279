/*
 * Shared stateless success callback whose onSuccess ignores its argument and does nothing.
 */
package app.di.activity;

public final class SuccessIgnorer implements k0.m.a.c.m.g {
    public static final SuccessIgnorer instance = new SuccessIgnorer();

    @Override
    public final void onSuccess(Object obj) {
    }
}
