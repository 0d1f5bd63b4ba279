/*
 * Base for fragments built on e that use data binding. X passes the BottomSheetDialog style to L0,
 * a0 inflates the subclass's getLayoutId layout through f.c and stores it in binding, and r0 then
 * runs the two subclass hooks. Subclasses supply only the layout id and the two hooks.
 */
package app.ui.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.jalrolix.VTHome.R
import j0.m.f
import k0.m.a.d.i.e

/**
 * Abstract base dialog fragment using Data Binding for type-safe view access.
 * Provides generic binding inflation to eliminate repetitive boilerplate.
 *
 * @param VB The type of ViewDataBinding for this fragment's layout
 */
abstract class BaseBindingFragment<VB : ViewDataBinding> : e() {

    /**
     * The binding instance for this fragment, set when the view is created.
     */
    lateinit var binding: VB

    /**
     * Returns the layout resource ID for this fragment's view.
     * Subclasses must implement this to provide their layout.
     */
    abstract fun getLayoutId(): Int

    /**
     * Initialize views after binding is inflated.
     * Called when the view has been created.
     * Subclasses implement UI setup logic here.
     */
    abstract fun initViews()

    /**
     * Observe ViewModel data changes.
     * Called when the view has been created, after initViews.
     * Subclasses implement LiveData observations here.
     */
    abstract fun observeViewModel()

    override fun X(savedInstanceState: Bundle?) {
        super.X(savedInstanceState)
        // Normal dialog style with the bottom sheet theme
        L0(0, R.style.BottomSheetDialog)
    }

    override fun a0(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate binding with layout resource from subclass
        binding = f.c(inflater, getLayoutId(), container, false)
        // binding is lateinit, so reading it before this assignment throws
        // UninitializedPropertyAccessException; a repeated a0 replaces the earlier binding.
        return binding.root
    }

    /**
     * initViews always runs before observeViewModel, so observers can rely on views that initViews
     * has already prepared.
     */
    override fun r0(view: View, savedInstanceState: Bundle?) {
        // Initialize UI components
        initViews()
        // Setup ViewModel observers
        observeViewModel()
    }
}
