/*
 * Base fragment built on data binding. X creates the view model and applies
 * CustomBottomSheetDialogTheme, a0 inflates the layout and returns its root, r0 subscribes the
 * message and loading observers, and c0 releases the binding.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.jalrolix.VTHome.R
import j0.m.f
import k0.m.a.d.i.e

abstract class BaseFragment<BD: ViewDataBinding, VM : BaseViewModel> : e() {
    var binding: BD? = null
    lateinit var viewModel: VM

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun createViewModel(): VM

    override fun X(savedInstanceState: Bundle?) {
        super.X(savedInstanceState)
        // viewModel must be set here, before r0 calls observeViewModel, or reading the lateinit
        // property throws.
        viewModel = createViewModel()
        L0(0, R.style.CustomBottomSheetDialogTheme)
    }

    override fun a0(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = f.c<ViewDataBinding>(
            inflater,
            getLayoutId(),
            container,
            false
        ) as BD
        binding!!.q(L())
        return binding!!.f_3
    }

    override fun r0(view: View, savedInstanceState: Bundle?) {
        observeViewModel()
    }

    open fun observeViewModel() {
        val vm = viewModel
        // Overrides should call super to keep the message and loading handling.
        vm!!.messages.f(
            L(), MessageObserver(this)
        )
        vm.loading
            .f(L(), LoadingObserver(this))
    }

    override fun c0() {
        binding!!.s()
        // binding is null outside the span from a0 to c0, so binding!! used outside it throws.
        binding = null
        super.c0()
    }

    companion object {
        /**
         * BaseActivity passes this as the third argument when it binds its content view.
         */
        const val ZERO = 0
    }
}
