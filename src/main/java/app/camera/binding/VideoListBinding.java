/*
 * Binds a layout made of a root LinearLayout and a RecyclerView. mapBindings fills two slots: the
 * RecyclerView, found by id in slot 1, goes to the RecyclerBinding superclass, and slot 0 is kept as
 * rootLayout. With no observed fields, dirtyFlags holds just one bit, which invalidateAll sets and
 * executeBindings clears.
 */
package app.camera.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerBinding;

import com.jalrolix.VTHome.R;

public class VideoListBinding extends RecyclerBinding {

	public static final SparseIntArray viewsWithIds = new SparseIntArray();

	static
	{
		viewsWithIds.put(R.id.rcv, 1);
	}

	public final LinearLayout rootLayout;
	public long dirtyFlags = -1;

	public VideoListBinding(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewsWithIds));
	}

	private VideoListBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
		// The 0 is the local field count, which is why onFieldChange always returns false.
		super(bindingComponent, view, 0, (RecyclerView) views[1]);
		this.rootLayout = (LinearLayout) views[0];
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
