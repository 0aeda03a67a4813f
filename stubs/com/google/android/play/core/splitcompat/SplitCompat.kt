// Stand-in for Play feature-delivery SplitCompat (not on Maven Central): the app ships no split
// modules, so there is nothing to install.
package com.google.android.play.core.splitcompat

import android.content.Context

object SplitCompat {
    @JvmStatic
    fun install(context: Context): Boolean = true
}
