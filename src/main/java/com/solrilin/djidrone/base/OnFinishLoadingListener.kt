/*
 * Lets a caller register a callback to run when loading finishes.
 */
package com.solrilin.djidrone.base

interface OnFinishLoadingListener {
    fun setOnFinishLoadingListener(listener: () -> Unit)
}
