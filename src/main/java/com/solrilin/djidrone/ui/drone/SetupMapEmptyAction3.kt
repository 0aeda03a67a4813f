/*
 * Stateless no-op action, so invoking it has no effect.
 */
package com.solrilin.djidrone.ui.drone

object SetupMapEmptyAction3 : () -> Unit {
    override fun invoke() {}
}
