package com.solrilin.djidrone.base

import androidx.viewbinding.ViewBinding
import co.solvaza.library.views.base.CommonBaseDialogFragment

/**
 * Base dialog of the app's pickers and loading dialogs: a [CommonBaseDialogFragment] whose first
 * argument chooses a full-screen dialog or a plain one.
 */
abstract class BaseDialogFragment<T : ViewBinding>(
    private val fullScreen: Boolean,
    clazz: Class<T>
) : CommonBaseDialogFragment<T>(clazz) {

    override fun isFullScreen() = fullScreen
}
