/*
 * Stateless no-op action, so invoking it has no effect.
 */
package com.solrilin.djidrone.ui.drone

object SetupMapEmptyAction4 : () -> Unit {
    override fun invoke() {}
}
