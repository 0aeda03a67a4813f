/*
 * Returns the activity's viewModelStore, read each time it is invoked rather than at construction.
 */
package com.solrilin.djidrone.ui.drone

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
