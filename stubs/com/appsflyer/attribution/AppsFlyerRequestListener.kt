// Stand-in for the AppsFlyer SDK (its artifacts do not resolve here): the start callback.
package com.appsflyer.attribution

interface AppsFlyerRequestListener {
    fun onSuccess()

    fun onError(code: Int, message: String)
}
