/*
 * Abstract binding for a camera scanning screen: a subclass passes in the views it has found, and
 * the constructor keeps the back button, the camera preview, the toolbar and the title as public
 * final fields after the superclass call.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.device.widget.ViewfinderView;

public abstract class CameraScannerBaseBinding extends ViewDataBinding {
    public final AppCompatImageButton btnBack;
    public final PreviewView previewView;
    public final AppToolbar toolbar;
    public final AppCompatTextView tvTitle;

    /**
     * The title and hint are both AppCompatTextView parameters, so swapping those two arguments
     * would still compile.
     */
    public CameraScannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton btnBack, PreviewView previewView, AppToolbar toolbar,
            AppCompatTextView tvTitle, AppCompatTextView tvHint, ViewfinderView viewfinder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.previewView = previewView;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
}
