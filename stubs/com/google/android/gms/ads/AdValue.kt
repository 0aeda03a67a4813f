// Stand-in for the Google Mobile Ads paid-event value (the ads SDK is not on Maven Central).
package com.google.android.gms.ads

class AdValue(val precisionType: Int, val currencyCode: String, val valueMicros: Long)
