/*
 * Base binding for a row with four icons, a value text, and root and content layouts. A subclass
 * passes all inflated views in parameter order. After ViewDataBinding is constructed, the four
 * icons, llContent, rlRoot and tvValue are stored as public final fields.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FourIconRowBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView ivFirst;
    public final androidx.appcompat.widget.AppCompatImageView ivSecond;
    public final androidx.appcompat.widget.AppCompatImageView ivThird;
    public final androidx.appcompat.widget.AppCompatImageView ivFourth;
    public final android.widget.LinearLayout llContent;
    public final android.widget.RelativeLayout rlRoot;
    public final android.widget.TextView tvValue;

/**
 * The order is easy to get wrong: ivSubtitle sits between ivSecond and ivThird, and rlRoot2 comes
 * before rlRoot, each sharing a type with its neighbours. A shifted argument still type-checks but
 * binds the wrong view.
 */
public FourIconRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivFirst
        , androidx.appcompat.widget.AppCompatImageView ivSecond
        , androidx.appcompat.widget.AppCompatImageView ivSubtitle
        , androidx.appcompat.widget.AppCompatImageView ivThird
        , androidx.appcompat.widget.AppCompatImageView ivFourth
        , android.widget.LinearLayout llContent
        , android.widget.LinearLayout llContent2
        , android.widget.LinearLayout llInfo
        , android.widget.RelativeLayout rlRoot2
        , android.widget.RelativeLayout rlRoot
        , android.widget.TextView tvName
        , android.widget.TextView tvStatus
        , android.widget.TextView tvValue
        , android.view.View view1
        , android.view.View view2
        , android.view.View view3
        , android.view.View view4
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.ivFourth = ivFourth;
        this.llContent = llContent;
        this.rlRoot = rlRoot;
        this.tvValue = tvValue;
    }

}
