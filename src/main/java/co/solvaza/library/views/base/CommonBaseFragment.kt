/*
 * Base fragment with the same keyed child-fragment table and loading dialog as the dialog base,
 * but it registers entries in onViewCreated, so the table is rebuilt and refilled from saved state
 * each time a view is created. After that come setupView and the onFinishLoading callback. Content
 * comes from a layout resource when getLayoutResourceId is nonzero, otherwise from the ViewBinding
 * class. The fragment is passed to RxBus.unregister when it is destroyed.
 */
package co.solvaza.library.views.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import co.solvaza.library.R
import co.solvaza.library.managers.RxBus
import co.solvaza.library.views.customs.LoadingView
import unnamed.LoadingHost
import unnamed.MaintainFragment
import unnamed.ViewUuidProvider
import unnamed.inflateBinding
import unnamed.logException

abstract class CommonBaseFragment<T : ViewBinding>(
    val clazz: Class<T>
) : Fragment(), ViewUuidProvider, LoadingHost {
    var viewbinding: T? = null
    var maintainFragmentList = HashMap<String, MaintainFragment>()

    var onFinishLoading: (() -> Unit)? = null

    private val uuid by lazy {
        RxBus.generateUuid()
    }

    override fun getViewUUID(): Int {
        return uuid
    }

    /**
     * Example: with an entry under "Foo" whose fragment is null, getMaintainFragment<Foo>() calls
     * the creator, then stores and returns the result. Later calls return that same instance
     * unless it is being removed or forceCreateNew is true.
     */
    inline fun <reified F : Fragment> getMaintainFragment(
        key: String? = null, createNewIfNotFound: Boolean = true,
        forceCreateNew: Boolean = false
    ): F? {
        val keyReal = key ?: F::class.java.simpleName
        return (if (forceCreateNew || (maintainFragmentList[keyReal]?.fragment == null && createNewIfNotFound)) {
            maintainFragmentList[keyReal]?.let {
                it.fragment = it.creator()
            }
            maintainFragmentList[keyReal]?.fragment
        } else {
            if (maintainFragmentList[keyReal]?.fragment != null && maintainFragmentList[keyReal]?.fragment?.isRemoving == true) {
                maintainFragmentList[keyReal]?.let {
                    it.fragment = it.creator()
                }
            }
            maintainFragmentList[keyReal]?.fragment
        } as? F)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return if (getLayoutResourceId() != 0) {
            View.inflate(
                context,
                getLayoutResourceId(),
                null
            )
        } else {
            val binding = inflateBinding(inflater, clazz)
            viewbinding = binding
            binding.root
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.unregister(this)
    }

    override fun onDestroyView() {
        viewbinding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Each added child is saved under its table key, which is the key the restore loop in
        // onViewCreated reads back.
        maintainFragmentList.keys.toList().filter {
            maintainFragmentList[it]?.fragment?.isAdded == true
        }.forEach {
            childFragmentManager.putFragment(
                outState, it, maintainFragmentList[it]?.fragment!!
            )
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a fresh entry replaces any earlier one and drops
        // its fragment reference; the restore loop then fills in whatever was saved.
        addMaintainFragment(LoadingView::class.java.simpleName, null) { LoadingView() }

        initMaintainFragment()

        // Restore child fragments that were saved in onSaveInstanceState
        maintainFragmentList.keys.toList().forEach { key ->
            maintainFragmentList[key]?.fragment = childFragmentManager.getFragment(
                savedInstanceState ?: Bundle(),
                key
            )
        }

        try {
            setupView(savedInstanceState)
            // Skipped when setupView throws; the exception is only logged.
            onFinishLoading?.invoke()
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * The creator is kept, so the next getMaintainFragment call with createNewIfNotFound, or
     * showLoading for the loading key, builds a new fragment.
     */
    fun removeFragment(key: String) {
        maintainFragmentList[key]?.fragment = null
    }

    fun addMaintainFragment(key: String, fragment: Fragment?, creator: () -> Fragment) {
        maintainFragmentList[key] = MaintainFragment(fragment, creator)
    }

    /**
     * The loading fragment is shown with its simple class name as the tag. One that is already
     * added is dismissed and shown again with the new message and callback.
     */
    override fun showLoading(message: String?, dismissPressed: (() -> Unit)?) {
        (maintainFragmentList[LoadingView::class.java.simpleName]?.let {
            if (it.fragment == null || it.fragment?.isRemoving == true) {
                it.fragment = it.creator()
            }
            it.fragment
        } as? LoadingView)?.let {
            if (it.isAdded) {
                it.dismiss()
            }

            it.loadingInfo = message
            it.onDismissPressed = dismissPressed

            it.show(childFragmentManager, LoadingView::class.java.simpleName)
        }
    }

    override fun hideLoading() {
        (maintainFragmentList[LoadingView::class.java.simpleName]?.fragment as? LoadingView)?.dismiss()
    }

    fun isTablet(): Boolean {
        // The value comes from a boolean resource, so it follows the resource qualifiers of the
        // current configuration.
        return resources.getBoolean(R.bool.is_tablet)
    }

    @CallSuper
    open fun initMaintainFragment() {

    }

    open fun onBackPress(): Boolean {
        return false
    }

    /**
     * Must be set before onViewCreated for the callback to run for the current view.
     */
    open fun setOnFinishLoadingListener(listener: () -> Unit) {
        this.onFinishLoading = listener
    }
}
