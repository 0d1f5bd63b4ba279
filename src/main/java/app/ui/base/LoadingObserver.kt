/*
 * Forwards a Boolean loading flag to the owner's BaseActivity, calling showLoading on true and
 * hideLoading on false.
 */
package app.ui.base

import androidx.lifecycle.Observer

class LoadingObserver(val owner: BaseFragment<*, *>) :
    Observer<Any?> {
    override fun onChanged(loading: Any?) {
        val mLoading = loading as Boolean
        if (owner.activity != null && owner.activity is BaseActivity<*, *>) {
            val activity = owner.activity as BaseActivity<*, *>?
            if (mLoading!!) activity!!.showLoading() else activity!!.hideLoading()
        }
    }
}
