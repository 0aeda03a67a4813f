// Stand-in for the Play services advertising id (not on Maven Central): without Play services
// there is no advertising id, as on a device without them.
package com.google.android.gms.ads.identifier

import android.content.Context
import java.io.IOException

object AdvertisingIdClient {
    class Info(val id: String?, val isLimitAdTrackingEnabled: Boolean)

    @JvmStatic fun getAdvertisingIdInfo(context: Context): Info = throw IOException("Play services not available")
}
