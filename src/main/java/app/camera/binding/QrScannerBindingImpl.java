/*
 * Binds the QR scanner screen. mapBindings resolves eight slots with no included layouts, filling
 * slots 1 to 7 by view id, and the constructor passes them to QrScannerBinding while keeping the
 * root ConstraintLayout from slot 0. dirtyFlags is a single bit: invalidateAll sets it to 1 and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.jalrolix.VTHome.R;
import com.jalrolix.vht.core.utils.custom.AppToolbar;

public class QrScannerBindingImpl extends QrScannerBinding {

	public static final SparseIntArray viewsWithIds = new SparseIntArray();

	static
	{
		viewsWithIds.put(R.id.scanner_view, 1);
		viewsWithIds.put(R.id.tvView1, 2);
		viewsWithIds.put(R.id.tvOpenGallery, 3);
		viewsWithIds.put(R.id.tvOpenManual, 4);
		viewsWithIds.put(R.id.toolBar, 5);
		viewsWithIds.put(R.id.ivFlash, 6);
		viewsWithIds.put(R.id.tvFlashContent, 7);
	}

	public final ConstraintLayout rootLayout;
	public long dirtyFlags = -1;

	public QrScannerBindingImpl(DataBindingComponent bindingComponent, View view) {
		// The 8 must equal the highest slot in viewsWithIds plus one (7 + 1), or views[7] would be
		// out of range.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewsWithIds));
	}

	private QrScannerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
		// Arguments follow the superclass parameter order, not slot order: slot 6 comes first,
		// then slots 1, 5, 7, 3, 4 and 2.
		super(bindingComponent, view, 0, (AppCompatImageView) views[6], (CodeScannerView) views[1]
		, (AppToolbar) views[5], (AppCompatTextView) views[7], (AppCompatTextView) views[3]
		, (AppCompatTextView) views[4], (AppCompatTextView) views[2]);
		this.rootLayout = (ConstraintLayout) views[0];
		this.rootLayout.setTag(null);
		view.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this)
		{
			this.dirtyFlags = 0;
		}
	}

	@Override
	public boolean onFieldChange(int index, Object object, int bitMask) {
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this)
		{
			if (this.dirtyFlags != 0)
			{ return true; }
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this)
		{
			this.dirtyFlags = 1L;
		}

		this.requestRebind();
	}

	// The layout declares no variables, so every id counts as set.
	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}
}
