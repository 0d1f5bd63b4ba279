/*
 * Abstract base binding for a language picker screen with a toolbar and two selectable rows, each
 * holding an icon and a label. It stores every view passed to its constructor in a public final
 * field, so subclasses and callers read the views directly after construction.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class LanguageToolbarBinding extends ViewDataBinding {

    public final AppToolbar toolbar;
    public final ImageView icLanguageEn;
    public final TextView tvLanguageEn;
    public final ImageView icLanguageVi;
    public final TextView tvLanguageVi;
    public final RelativeLayout rlLanguageVi;
    public final RelativeLayout rlLanguageEn;
    public final RelativeLayout rootLayout;

    /**
     * Parameters come in alphabetical order, not field order; LanguageSelectBinding passes slot 7
     * and slot 4 first, for the icEn and icVi icons.
     */
    public LanguageToolbarBinding(Object bindingComponent, View root, int localFieldCount,
                                     ImageView icLanguageEn, ImageView icLanguageVi,
                                     RelativeLayout rootLayout, RelativeLayout rlLanguageEn,
                                     RelativeLayout rlLanguageVi, AppToolbar toolbar,
                                     TextView tvLanguageEn, TextView tvLanguageVi) {
        super(bindingComponent, root, localFieldCount);
        this.icLanguageEn = icLanguageEn;
        this.icLanguageVi = icLanguageVi;
        this.rootLayout = rootLayout;
        this.rlLanguageEn = rlLanguageEn;
        this.rlLanguageVi = rlLanguageVi;
        this.toolbar = toolbar;
        this.tvLanguageEn = tvLanguageEn;
        this.tvLanguageVi = tvLanguageVi;
    }
}
