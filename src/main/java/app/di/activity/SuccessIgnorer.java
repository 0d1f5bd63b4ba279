/*
 * Shared stateless success callback whose onSuccess ignores its argument and does nothing.
 */
package app.di.activity;

public final class SuccessIgnorer implements com.google.android.gms.tasks.OnSuccessListener {
    public static final SuccessIgnorer instance = new SuccessIgnorer();

    @Override
    public final void onSuccess(Object obj) {
    }
}
