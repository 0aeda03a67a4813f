/*
 * Injected singleton holding a mutable premium-account flag that starts as false.
 */
package com.solrilin.djidrone.management

import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppManager @Inject constructor(app: Application) {

    var isPremiumAccount: Boolean = false
}
