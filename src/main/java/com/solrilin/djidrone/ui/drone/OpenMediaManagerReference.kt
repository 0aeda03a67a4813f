/*
 * Callable reference that calls openMediaManager on its receiver. The receiver must be a
 * HomeDroneActivity, or invoke throws ClassCastException.
 */
package com.solrilin.djidrone.ui.drone

import kotlin.jvm.internal.FunctionReferenceImpl

class OpenMediaManagerReference(
    receiver: Any
) : FunctionReferenceImpl(0, receiver, HomeDroneActivity::class.java, "openMediaManager", "openMediaManager()V", 0), () -> Unit {
    override fun invoke() {
        (this.receiver as HomeDroneActivity).openMediaManager()
    }
}
