/*
 * Forwards a Boolean loading flag to the owner's BaseActivity, calling showLoading on true and
 * hideLoading on false.
 */
package app.ui.base

import j0.s.g0

class LoadingObserver(val owner: BaseFragment<*, *>) :
    g0<Any> {
    override fun onChanged(loading: Any?) {
        val mLoading = loading as Boolean
        if (owner.u() != null && owner.u() is BaseActivity<*, *>) {
            val activity = owner.u() as BaseActivity<*, *>?
            if (mLoading!!) activity!!.showLoading() else activity!!.hideLoading()
        }
    }
}
