// Stand-in for Firebase core (not on Maven Central): no Firebase app is configured in this build.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor() {
    companion object {
        @JvmStatic fun getApps(context: Context): List<FirebaseApp> = emptyList()
    }
}
