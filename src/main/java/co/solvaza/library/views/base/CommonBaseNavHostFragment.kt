/*
 * Navigation host fragment that runs an optional callback once its view is created, after
 * NavHostFragment's own setup, and asks the host activity whether the device is a tablet.
 */
package co.solvaza.library.views.base

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import unnamed.cast

open class CommonBaseNavHostFragment : NavHostFragment() {

    var onFinishLoading: (() -> Unit)? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFinishLoading?.invoke()
    }

    fun isTablet(): Boolean {
        return requireActivity().cast<CommonBaseActivity<*>>().isTablet()
    }

    open fun setOnFinishLoadingListener(listener: () -> Unit) {
        this.onFinishLoading = listener
    }

    companion object
}
