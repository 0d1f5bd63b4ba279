/*
 * Base fragment that pairs a data-binding layout with a view model and runs a fixed setup
 * sequence. The override of onCreate creates the view model, onCreateView builds binding from
 * getLayoutId(), and onViewCreated calls observeViewModel, initView, setupData and setupListeners
 * in that order. onDestroy disposes disposables and onDestroyView releases binding. Helpers show
 * alert dialogs, throttle clicks through a
 * timestamp kept on the hosting BaseActivity, and request permissions through permissionLauncher.
 */
package app.ui.base

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.dialog.AlertDialogHelper
import app.ui.dialog.AlertDialogHelper.AlertCallback
import app.ui.dialog.CancelListener
import app.ui.dialog.DismissCallbackListener
import com.jalrolix.VTHome.R
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

abstract class BaseFragment2<BD: ViewDataBinding, VM: BaseViewModel> : Fragment() {

    /**
     * Assigned in onCreate from createViewModel(); reading it before then, for example from a property
     * initializer, throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: VM

    val disposables = CompositeDisposable()
    /**
     * Overwritten on every requestPermission call, so a second request made before the first one
     * returns replaces the first callback.
     */
    lateinit var mOnRequestPermissionListener: PermissionCallback
    /**
     * Set in onCreateView and set back to null in onDestroyView, so it is only non-null while the fragment's view
     * exists.
     */
    var _binding: BD? = null
    /** The screens read binding.x while their view exists; outside that span it throws. */
    val binding: BD get() = _binding!!

    // register a contract to process request permission results
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            PermissionResultObserver(this)
        )

    companion object {
        val initialFlag = 0
    }

    fun showAlertDialog(message: String,
                        okClick: AlertCallback? = null, cancelClick: AlertCallback? = null) {
        AlertDialogHelper(requireContext()).apply {
            builder.setMessage(message)
            setPositiveButton(R.string.ok, okClick)
            builder.setNegativeButton(com.tuya.sdk.log.R.string.cancel, DismissCallbackListener(cancelClick))
            showDialog()
        }
    }

    abstract fun getLayoutId(): Int
    abstract fun createViewModel(): VM

    /**
     * Implement extra code for [initView]. Will be called in [onViewCreated].
     */
    open fun initView() { }

    /**
     * Implement extra code for [observeViewModel]. Will be called right before [initView].
     * If your fragment has any LiveData/StateFlow/... from your [viewModel],
     * override this method.
     */
    open fun observeViewModel() {
        // Overrides that don't call super lose the snackbar and progress observers for messages
        // and loading.
        viewModel.messages.observe(viewLifecycleOwner, SnackbarObserver(this))
        viewModel.loading.observe(viewLifecycleOwner, ProgressObserver(this))
    }

    /**
     * Returns true when called again within 500 ms of the last accepted click
     * recorded on the hosting [BaseActivity].
     */
    fun isThrottled(): Boolean {
        val currentTime = System.currentTimeMillis()
        val activity = activity ?: return false
        if (activity is BaseActivity<*, *>) {
            // With lastClickTime 1000 and now 1300, the gap of 300 is throttled and lastClickTime
            // stays 1000. At 1600 the gap is 600, so the click is accepted and 1600 is stored. A
            // host that isn't a BaseActivity never throttles.
            if (currentTime - activity.lastClickTime < 500L) {
                return true
            }
            activity.lastClickTime = currentTime
        }
        return false
    }

    open fun setupData() { }

    /** Lets a screen handle its toolbar's back press itself; false hands it to the navigator. */
    open fun handleBackPressed(): Boolean = false

    open fun setupListeners() { }

    fun requestPermission(
        permission: String, onRequestPermissionGranted: PermissionCallback) {
        mOnRequestPermissionListener = onRequestPermissionGranted
        // When the check already returns PERMISSION_GRANTED, the callback runs at once. Otherwise
        // the launcher is started, and the callback then depends on the result observer.
        when (ContextCompat.checkSelfPermission(requireContext(), permission)) {
            PackageManager.PERMISSION_GRANTED -> {
                mOnRequestPermissionListener.onGranted()
            }
            else -> {
                shouldShowRequestPermissionRationale(permission)
                permissionLauncher.launch(permission, null)
            }
        }
    }

    fun showNonCancelableMessage(
        message: String,
        okClick: AlertCallback?
    ) {
        AlertDialogHelper(requireContext()).apply {
            builder.setMessage(message)
            // Back presses and outside touches can't dismiss this dialog, so the positive button
            // is the only way to close it.
            builder.setCancelable(false)
            builder.setOnCancelListener(CancelListener.instance)
            setPositiveButton(R.string.ok, okClick)
            showDialog()
        }
    }

    // region life cycle
    @SuppressLint("TimberArgCount")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("BaseFragment", javaClass.simpleName)
        viewModel = createViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = androidx.databinding.DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are attached before setupData, so values the view model posts while data loads
        // are already observed.
        observeViewModel()
        initView()
        setupData()
        setupListeners()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        binding!!.unbind()
        _binding = null
        super.onDestroyView()
    }

    fun getScreenWidth(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    fun getScreenHeight(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    fun getAspectHeight(): Int {
        // A 1080-pixel width gives 9720 / 16 = 607 after integer division, which is a 16:9 height.
        return getScreenWidth() * 9 / 16
    }

    fun setActivityLoading(isLoading: Boolean) {
        val fnKlass = activity
        if (fnKlass is BaseActivity<*, *>) {
            if (isLoading) {
                fnKlass.showLoading()
            } else {
                fnKlass.hideLoading()
            }
        }
    }

    // region interface
    interface PermissionCallback {
        fun onGranted()
    }
}
