/*
 * Stateless no-op action, so invoking it has no effect.
 */
package com.solrilin.djidrone.ui.drone

object ClearMapDialogEmptyAction : () -> Unit {
    override fun invoke() {}
}
