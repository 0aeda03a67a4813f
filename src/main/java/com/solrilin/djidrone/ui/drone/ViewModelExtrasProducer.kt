/*
 * Supplies view model CreationExtras: the result of extrasProducer when one is given, otherwise
 * the activity's defaultViewModelCreationExtras.
 */
package com.solrilin.djidrone.ui.drone

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
