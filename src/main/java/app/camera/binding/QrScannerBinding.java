/*
 * Exposes the QR scanner layout's back button, CodeScannerView, toolbar and three text views as
 * fields; the title text view is received but not kept.
 */
package app.camera.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class QrScannerBinding extends ViewDataBinding {

    public final AppCompatImageView flashIcon;
    public final CodeScannerView scannerView;
    public final AppToolbar toolbar;
    public final AppCompatTextView flashText, actionText;
    public final AppCompatTextView statusText;

    /**
     * Text fields are renamed on the way in: txtDesc1 becomes flashText, txtDesc2 becomes
     * actionText and txtStatus becomes statusText. Keep that mapping when adding views.
     */
    public QrScannerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView imgBack, CodeScannerView scannerView, AppToolbar toolbar, AppCompatTextView txtDesc1, AppCompatTextView txtDesc2, AppCompatTextView txtStatus, AppCompatTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flashIcon = imgBack;
        this.scannerView = scannerView;
        this.toolbar = toolbar;
        this.statusText = txtStatus;
        this.flashText = txtDesc1;
        this.actionText = txtDesc2;

    }

}
