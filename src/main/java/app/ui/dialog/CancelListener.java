/*
 * Shared cancel listener that sets AlertDialogHelper.isShown back to false whenever a dialog is
 * cancelled.
 */
package app.ui.dialog;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {

    public static final CancelListener instance = new CancelListener();

    @Override
    public final void onCancel(DialogInterface dialog) {
        AlertDialogHelper.isShown = false;
    }
}
