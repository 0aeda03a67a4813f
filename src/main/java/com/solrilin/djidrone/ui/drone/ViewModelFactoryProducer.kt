/*
 * Returns the activity's defaultViewModelProviderFactory, read each time it is invoked rather than
 * at construction.
 */
package com.solrilin.djidrone.ui.drone

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
