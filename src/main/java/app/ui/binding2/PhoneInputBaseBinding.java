/*
 * Abstract base for a phone-number entry screen. Its constructor accepts ten views but keeps only
 * the title text, the phone edit text and the toolbar as public final fields, each assigned once
 * after ViewDataBinding is initialised.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;

public abstract class PhoneInputBaseBinding extends ViewDataBinding {




    @Nullable
    public final AppCompatTextView titleText;

    @Nullable
    public final AppCompatEditText phoneEditText;

    @Nullable
    public final AppToolbar toolBar;


    /**
     * Subclasses rely on this parameter order. PhoneInputBinding, for example, passes slot 4 as
     * phoneEditText and slot 1 as toolBar.
     */
    public PhoneInputBaseBinding(Object _bindingComponent, View _root, int localFieldCount
                                    , AppCompatTextView titleText, ConstraintLayout containerAccountShared, AppCompatEditText phoneEditText, AppCompatImageView imvFrame, AppToolbar toolBar, AppCompatTextView tvAccountShared, AppCompatTextView tvPhoneNumber
    ) {
        super(_bindingComponent, _root, localFieldCount);


        this.titleText = titleText;

        this.phoneEditText = phoneEditText;

        this.toolBar = toolBar;

    }



}
