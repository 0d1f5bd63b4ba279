/*
 * Base for fragments built on BottomSheetDialogFragment that use data binding. onCreate passes the
 * BottomSheetDialog style to setStyle, onCreateView inflates the subclass's getLayoutId layout
 * through DataBindingUtil.inflate and stores it in binding, and onViewCreated then runs the two
 * subclass hooks. Subclasses supply only the layout id and the two hooks.
 */
package app.ui.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.jalrolix.VTHome.R
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Abstract base dialog fragment using Data Binding for type-safe view access.
 * Provides generic binding inflation to eliminate repetitive boilerplate.
 *
 * @param VB The type of ViewDataBinding for this fragment's layout
 */
abstract class BaseBindingFragment<VB : ViewDataBinding> : BottomSheetDialogFragment() {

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Normal dialog style with the bottom sheet theme
        setStyle(0, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate binding with layout resource from subclass
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // binding is lateinit, so reading it before this assignment throws
        // UninitializedPropertyAccessException; a repeated onCreateView replaces the earlier binding.
        return binding.root
    }

    /**
     * initViews always runs before observeViewModel, so observers can rely on views that initViews
     * has already prepared.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Initialize UI components
        initViews()
        // Setup ViewModel observers
        observeViewModel()
    }
}
