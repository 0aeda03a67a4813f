// Stand-in for Firebase core (not on Maven Central): no Firebase project is configured in this
// build. The default app is made on first use (the work of Firebase's init provider) with empty
// options; delete() removes it and tells its lifecycle listeners, initializeApp registers it again.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val name: String, val options: FirebaseOptions) {
    private val listeners = mutableListOf<FirebaseAppLifecycleListener>()

    fun addLifecycleEventListener(listener: FirebaseAppLifecycleListener) {
        listeners += listener
    }

    fun delete() {
        apps.remove(name)
        listeners.toList().forEach { it.onDeleted(name, options) }
    }

    companion object {
        const val DEFAULT_APP_NAME = "[DEFAULT]"
        private val apps = LinkedHashMap<String, FirebaseApp>()

        @JvmStatic fun getApps(context: Context): List<FirebaseApp> = apps.values.toList()

        /**
         * The real SDK throws here if the default app was never initialized; this stub creates it
         * with empty options instead.
         */
        @JvmStatic fun getInstance(): FirebaseApp =
            apps.getOrPut(DEFAULT_APP_NAME) { FirebaseApp(DEFAULT_APP_NAME, FirebaseOptions.Builder().build()) }

        /**
         * The real SDK throws if a default app already exists; this stub replaces it without
         * complaint.
         */
        @JvmStatic fun initializeApp(context: Context, options: FirebaseOptions): FirebaseApp =
            FirebaseApp(DEFAULT_APP_NAME, options).also { apps[DEFAULT_APP_NAME] = it }
    }
}

fun interface FirebaseAppLifecycleListener {
    fun onDeleted(firebaseAppName: String?, options: FirebaseOptions)
}

class FirebaseOptions private constructor(
    val apiKey: String, val applicationId: String, val databaseUrl: String?, val gaTrackingId: String?,
    val gcmSenderId: String?, val storageBucket: String?, val projectId: String?,
) {
    class Builder {
        private var apiKey = ""
        private var applicationId = ""
        private var databaseUrl: String? = null
        private var gaTrackingId: String? = null
        private var gcmSenderId: String? = null
        private var storageBucket: String? = null
        private var projectId: String? = null

        fun setApiKey(value: String) = apply { apiKey = value }
        fun setApplicationId(value: String) = apply { applicationId = value }
        fun setDatabaseUrl(value: String?) = apply { databaseUrl = value }
        fun setGaTrackingId(value: String?) = apply { gaTrackingId = value }
        fun setGcmSenderId(value: String?) = apply { gcmSenderId = value }
        fun setStorageBucket(value: String?) = apply { storageBucket = value }
        fun setProjectId(value: String?) = apply { projectId = value }
        fun build() = FirebaseOptions(apiKey, applicationId, databaseUrl, gaTrackingId, gcmSenderId, storageBucket, projectId)
    }
}
