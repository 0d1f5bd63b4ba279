/*
 * A shared View.OnClickListener whose onClick ignores the clicked view and does nothing.
 */
package app.hilt.speechtotext;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // no-op
    }
}
