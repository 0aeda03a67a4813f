/*
 * Contract for screens that set up views and show or hide loading.
 */
package com.solrilin.djidrone.base

import android.os.Bundle

interface IView {
    fun setupView(savedInstanceState: Bundle?)
    fun showLoading(message: String? = null, callback: (() -> Unit)? = null)
    fun hideLoading()
}
