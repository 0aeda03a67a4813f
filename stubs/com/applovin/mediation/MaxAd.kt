// Stand-in for the AppLovin MAX ad types (the SDK does not resolve here): what a paid MAX ad reports.
package com.applovin.mediation

class MaxAdFormat(val label: String)

interface MaxAd {
    val revenue: Double
    val networkName: String?
    val adUnitId: String?
    val placement: String?
    val format: MaxAdFormat
}
