/*
 * Base fragment built on data binding. onCreate creates the view model and applies
 * CustomBottomSheetDialogTheme, onCreateView inflates the layout and returns its root,
 * onViewCreated subscribes the message and loading observers, and onDestroyView releases the
 * binding.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.jalrolix.VTHome.R
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseFragment<BD: ViewDataBinding, VM : BaseViewModel> : BottomSheetDialogFragment() {
    var _binding: BD? = null
    /** The screens read binding.x while their view exists; outside that span it throws. */
    val binding: BD get() = _binding!!
    private lateinit var viewModel: VM

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun createViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel must be set here, before onViewCreated calls observeViewModel, or reading the
        // lateinit property throws.
        viewModel = createViewModel()
        setStyle(0, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            getLayoutId(),
            container,
            false
        ) as BD
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel()
    }

    open fun observeViewModel() {
        val vm = viewModel
        // Overrides should call super to keep the message and loading handling.
        vm!!.messages.observe(
            viewLifecycleOwner, MessageObserver(this)
        )
        vm.loading
            .observe(viewLifecycleOwner, LoadingObserver(this))
    }

    override fun onDestroyView() {
        binding!!.unbind()
        // binding is null outside the span from onCreateView to onDestroyView, so binding!! used
        // outside it throws.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Zero, the first content child DataBindingUtil.setContentView binds for BaseActivity.
         */
        const val ZERO = 0
    }
}
