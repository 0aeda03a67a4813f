// Stand-in for Firebase Crashlytics (not on Maven Central): reports go to the log only.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun recordException(e: Throwable) {
        Log.w(TAG, "recorded", e)
    }

    fun setUserId(id: String) {
        Log.d(TAG, "user id $id")
    }

    fun setCustomKey(key: String, value: String) {
        Log.d(TAG, "$key=$value")
    }

    companion object {
        private const val TAG = "Crashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic fun getInstance() = instance
    }
}
