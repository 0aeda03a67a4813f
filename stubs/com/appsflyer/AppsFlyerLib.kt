// Stand-in for the AppsFlyer SDK (its artifacts do not resolve here): there is no server, so
// starting reports an error and events go to the log only.
package com.appsflyer

import android.content.Context
import android.util.Log
import com.appsflyer.attribution.AppsFlyerRequestListener

class AppsFlyerLib private constructor() {
    fun init(devKey: String, conversionListener: Any?, context: Context) = this

    fun setMinTimeBetweenSessions(seconds: Int) {}

    fun start(context: Context, devKey: String, listener: AppsFlyerRequestListener?) {
        listener?.onError(NO_NETWORK, "attribution server not reachable")
    }

    fun logEvent(context: Context, name: String, values: Map<String, Any>?) {
        Log.d("AppsFlyer", "event $name $values")
    }

    companion object {
        private const val NO_NETWORK = 40
        private val instance = AppsFlyerLib()

        @JvmStatic fun getInstance() = instance
    }
}
