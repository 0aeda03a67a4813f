/*
 * Pairs each unit choice with a label, returned by toString, and an integer code. fromValue turns
 * a code back into its constant.
 */
package com.solrilin.djidrone.ui.drone

enum class AppUnitType(private val stringValue: String, private val intValue: Int) {
    METRIC_KMS("Metric (km/s)", 0), METRIC_MS("Metric (ms)", 1), IMPERIAL("Imperial (mph)", 2);

    fun getIntValue(): Int {
        return intValue
    }

    override fun toString(): String {
        return stringValue
    }

    companion object {
        fun fromValue(value: Int): AppUnitType {
            // Codes that match no constant, such as 5 or -1, return METRIC_MS instead of failing.
            var resultValue = METRIC_MS
            for (i in 0 until values().size) {
                if (values()[i].intValue == value) {
                    resultValue = values()[i]
                    break
                }
            }
            return resultValue
        }
    }
}
