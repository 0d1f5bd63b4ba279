/*
 * Abstract binding that exposes two FrameLayout and RecyclerView pairs plus a toolbar as public
 * final fields. The constructor sets all of them once, after ViewDataBinding receives the
 * component, root and observed field count.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoRecyclerFrameBinding extends ViewDataBinding {

    public final android.widget.FrameLayout mFirstFrame;
    public final androidx.recyclerview.widget.RecyclerView mFirstRecycler;
    public final android.widget.FrameLayout mSecondFrame;
    public final androidx.recyclerview.widget.RecyclerView mSecondRecycler;
    public final com.jalrolix.vht.core.utils.custom.AppToolbar mToolbar;

    public TwoRecyclerFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout firstFrame,
        androidx.recyclerview.widget.RecyclerView firstRecycler,
        android.widget.FrameLayout secondFrame,
        androidx.recyclerview.widget.RecyclerView secondRecycler,
        com.jalrolix.vht.core.utils.custom.AppToolbar toolbar,
        android.view.View line
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        // Arguments are stored unchanged, so a subclass passing null leaves that field null.
        this.mFirstFrame = firstFrame;
        this.mFirstRecycler = firstRecycler;
        this.mSecondFrame = secondFrame;
        this.mSecondRecycler = secondRecycler;
        this.mToolbar = toolbar;
    }
}
