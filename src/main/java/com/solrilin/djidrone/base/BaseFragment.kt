package com.solrilin.djidrone.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import co.solvaza.library.views.base.CommonBaseFragment

/**
 * BaseFragment is the abstract base class for fragments in the application.
 * Extending from [CommonBaseFragment] to provide a base implementation for ViewBinding usage
 * in a fragment context.
 */
@Suppress("MemberVisibilityCanBePrivate")
abstract class BaseFragment<T : ViewBinding>(clazz: Class<T>) : CommonBaseFragment<T>(clazz) {

    /**
     * Initializes the view for the fragment, customizing it with any setup required
     * after the binding is done.
     *
     * @param savedInstanceState Contains the data it most recently supplied.
     */
    abstract override fun setupView(savedInstanceState: Bundle?)

    /**
     * Only delegates to the base class and adds no teardown of its own.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
