/*
 * Handles the result of a DJI user account login by showing a global toast: a success message, or
 * the failure's error description.
 */
package com.solrilin.djidrone.ui.drone.preflightcheck

import dji.common.error.DJIError
import dji.common.useraccount.UserAccountState
import dji.common.util.CommonCallbacks
import unnamed.showToastGlobal

class LoginCallback : CommonCallbacks.CompletionCallbackWith<UserAccountState> {
    override fun onSuccess(state: UserAccountState?) {
        showToastGlobal("Login Success!", false)
    }

    override fun onFailure(error: DJIError) {
        showToastGlobal("Login Error: ${error.description}", false)
    }
}
