/*
 * Shared listener that sets AlertDialogHelper.isShown back to false whenever a dialog is dismissed.
 */
package app.ui.dialog;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public static final DismissListener instance = new DismissListener();

    @Override
    public final void onDismiss(DialogInterface dialog) {
        AlertDialogHelper.isShown = false;
    }
}
