/*
 * Stand-in for the code-scanner library's CodeScannerView (com.budiyev.android:code-scanner, not
 * served by any registry here; it shows the live camera): a plain frame where the preview would be.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {

    public CodeScannerView(Context context) {
        this(context, null);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
