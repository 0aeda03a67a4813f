/*
 * Loads a Drawable and reports the outcome as a Result. Non-HTTPS strings are read as local file
 * paths, while HTTPS URLs go to b, which decodes the stream obtained from connectionFactory.a.
 */
package com.ironsource.sdk.utils.a

import android.graphics.drawable.Drawable
import android.webkit.URLUtil
import java.io.File
import java.io.IOException
import unnamed.DefaultConnectionFactory

class c(private val connectionFactory : a = DefaultConnectionFactory) : d {

    override fun a(url: String): Result<Drawable> {
        try {
            // Plain http URLs also take this file branch.
            if (URLUtil.isHttpsUrl(url).not()) {
                val file = File(url)

                if (file.exists().not()) {
                    return Result.failure(Exception("file does not exists"))
                }

                val drawable = Drawable.createFromPath(file.path)
                return if (drawable != null) Result.success(drawable)
                else Result.failure(Exception("failed to create a drawable"))
            }

            return b(url)
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    @Throws(IOException::class)
    fun b(url: String): Result<Drawable> {
        return connectionFactory.a(url).use { s ->
            val drawable = Drawable.createFromStream(s, File(url).name)
            if (drawable == null) Result.failure(Exception("failed to create a drawable"))
            else Result.success(drawable)
        }
    }

}
