/*
 * Base dialog fragment that inflates its content from a layout resource or a ViewBinding class and
 * keeps a keyed table of child fragments, each built on demand by a stored creator lambda.
 * onCreate sets the full-screen style, registers the loading entry, lets subclasses add entries,
 * then refills the table from saved state. onSaveInstanceState writes each added child back under
 * its key, and onViewCreated runs setupView and then the onFinishLoading callback.
 */
package co.solvaza.library.views.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import co.solvaza.library.managers.RxBus
import co.solvaza.library.views.customs.LoadingView
import unnamed.LoadingHost
import unnamed.MaintainFragment
import unnamed.ViewUuidProvider
import unnamed.cast
import unnamed.inflateBinding
import unnamed.logException

abstract class CommonBaseDialogFragment<T : ViewBinding>(
    val viewBindingClass: Class<T>
) : DialogFragment(), ViewUuidProvider, LoadingHost {
    private val fullScreen: Boolean = true

    var onFinishLoading: (() -> Unit)? = null

    var viewbinding: T? = null
    var maintainFragmentList = HashMap<String, MaintainFragment>()

    private val uuid by lazy {
        RxBus.generateUuid()
    }

    override fun getViewUUID(): Int {
        return uuid
    }

    /**
     * The key defaults to F's simple class name. The entry's creator builds a new fragment when
     * forceCreateNew is set, or when the slot is empty and createNewIfNotFound is true; otherwise
     * an existing fragment that is being removed is rebuilt. The result is null when no entry
     * exists under the key or the fragment is not an F.
     */
    inline fun <reified F : Fragment> getMaintainFragment(
        key: String? = null, createNewIfNotFound: Boolean = true, forceCreateNew: Boolean = false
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

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFullScreen()) {
            // setStyle only takes effect before the dialog is created, so it runs here.
            setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
        }

        addMaintainFragment(LoadingView::class.java.simpleName, null) { LoadingView() }

        // Entries must be registered before the restore loop, which only visits keys already in
        // the table.
        initMaintainFragment()

        // Restore child fragments that were saved in onSaveInstanceState
        maintainFragmentList.keys.toList().forEach { key ->
            maintainFragmentList[key]?.fragment = childFragmentManager.getFragment(
                savedInstanceState ?: Bundle(),
                key
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When the layout id is nonzero, viewbinding stays null.
        return if (getLayoutResourceId() != 0) {
            View.inflate(
                context,
                getLayoutResourceId(),
                null
            )
        } else {
            val binding = inflateBinding(inflater, viewBindingClass)
            viewbinding = binding
            binding.root
        }
    }

    @CallSuper
    open fun initMaintainFragment() {}

    override fun onDestroyView() {
        super.onDestroyView()
        viewbinding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only added children are stored, since putFragment needs a fragment attached to
        // childFragmentManager; the filter also means the value under each kept key is non-null
        // for the !! below.
        maintainFragmentList.keys.toList().filter {
            maintainFragmentList[it]?.fragment?.isAdded == true
        }.forEach {
            childFragmentManager.putFragment(
                outState, it, maintainFragmentList[it]?.fragment!!
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            setupView(savedInstanceState)
            // If setupView throws, the exception is logged and onFinishLoading is not called.
            onFinishLoading?.invoke()
        } catch (e: Exception) {
            logException(e)
        }
    }

    fun addMaintainFragment(key: String, fragment: Fragment?, creator: () -> Fragment) {
        maintainFragmentList[key] = MaintainFragment(fragment, creator)
    }

    /**
     * The loading fragment is reused unless it is missing or being removed. If it is already
     * added, it is dismissed first, so a second call shows it again with the new message and
     * callback.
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

    /**
     * Does nothing when no loading fragment has been created yet.
     */
    override fun hideLoading() {
        (maintainFragmentList[LoadingView::class.java.simpleName]?.fragment as? LoadingView)?.dismiss()
    }

    /**
     * Defaults to true; an override that returns false makes onCreate skip setStyle.
     */
    open fun isFullScreen() = fullScreen

    fun isTablet(): Boolean {
        return requireActivity().cast<CommonBaseActivity<*>>().isTablet()
    }
}
