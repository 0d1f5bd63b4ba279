/*
 * Abstract binding for a form layout with a toolbar, a name input, an enable checkbox, an icon,
 * several labels, and content and footer layouts, exposed as eleven public final fields.
 * Subclasses pass twenty-two views to the constructor in a fixed order. The constructor links
 * arguments to fields purely by position.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DeviceFormBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatCheckBox mEnabledCheckBox;
    public final androidx.constraintlayout.widget.ConstraintLayout mContentLayout;
    public final android.widget.RelativeLayout mFooterLayout;
    public final android.widget.ImageView mIconView;
    public final com.jalrolix.vht.core.utils.custom.AppToolbar mToolbar;
    public final android.widget.TextView mDescriptionLabel;
    public final androidx.appcompat.widget.AppCompatEditText mNameInput;
    public final android.widget.TextView mNameLabel;
    public final android.widget.TextView mStatusLabel;
    public final android.widget.TextView mValueLabel;
    public final androidx.appcompat.widget.AppCompatTextView mHintLabel;

    /**
     * Several neighbouring parameters share a type, such as the TextView and ImageView runs, so
     * arguments swapped in a subclass still compile but fill the wrong field.
     */
    public DeviceFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView descriptionLabel,
        android.widget.TextView nameLabel,
        com.google.android.material.textfield.TextInputEditText inputEdit,
        com.google.android.material.textfield.TextInputLayout inputLayout,
        android.widget.TextView extraLabel,
        android.widget.TextView statusLabel,
        androidx.appcompat.widget.AppCompatCheckBox enabledCheckBox,
        android.widget.TextView descriptionLabel32,
        androidx.constraintlayout.widget.ConstraintLayout contentLayout,
        androidx.appcompat.widget.AppCompatEditText nameInput,
        android.widget.ImageView iconView11,
        android.widget.ImageView clearName,
        android.widget.ImageView iconView12,
        android.widget.ImageView iconView,
        androidx.appcompat.widget.AppCompatImageView iconView1,
        android.widget.TextView valueLabel,
        android.widget.RelativeLayout footerLayout,
        android.widget.RelativeLayout btnCancel,
        com.jalrolix.vht.core.utils.custom.AppToolbar toolbar,
        androidx.appcompat.widget.AppCompatTextView textView1,
        androidx.appcompat.widget.AppCompatTextView textView2,
        androidx.appcompat.widget.AppCompatTextView hintLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.mNameLabel = nameLabel;
        this.mStatusLabel = statusLabel;
        this.mEnabledCheckBox = enabledCheckBox;
        // mDescriptionLabel takes descriptionLabel32, the eighth argument, not the first argument
        // descriptionLabel.
        this.mDescriptionLabel = descriptionLabel32;
        this.mContentLayout = contentLayout;
        this.mNameInput = nameInput;
        // mIconView takes iconView, the fourteenth argument, not iconView11, iconView12 or
        // iconView1.
        this.mIconView = iconView;
        this.mValueLabel = valueLabel;
        this.mFooterLayout = footerLayout;
        this.mToolbar = toolbar;
        // mHintLabel takes the last argument, hintLabel, not textView1 or textView2.
        this.mHintLabel = hintLabel;
    }
}
