/*
 * Holds the integer notification ID 1001 as a constant, so every caller uses the same value.
 */
package com.solrilin.djidrone.management

object NotificationId {
    const val AFTER_2_DAYS_NOTIFICATION = 1001
}
