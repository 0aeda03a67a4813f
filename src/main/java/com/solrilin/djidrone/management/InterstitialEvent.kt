/*
 * Holds the "screen_switch" key as a compile-time constant for shared use.
 */
package com.solrilin.djidrone.management

object InterstitialEvent {
    const val SCREEN_SWITCH = "screen_switch"
}
