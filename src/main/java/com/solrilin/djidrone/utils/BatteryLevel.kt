/*
 * Five battery states, declared from WARNING up to FULL in ordinal order.
 */
package com.solrilin.djidrone.utils

// Battery levels
enum class BatteryLevel {
    WARNING,
    LOW,
    MID,
    HIGH,
    FULL
}
