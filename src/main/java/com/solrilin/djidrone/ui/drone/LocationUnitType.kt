/*
 * Maps each location unit to a display label and back, matching labels exactly.
 */
package com.solrilin.djidrone.ui.drone

enum class LocationUnitType(private val displayName: String) {
    UTM("UTM"),
    DECIMAL_DEGREE("Decimal Degree"),
    DECIMAL_MINUTES("Decimal Minutes"),
    DECIMAL_MIN_SEC("Decimal Min Sec");

    fun getDisplayName(): String {
        return displayName
    }

    companion object {

        fun fromDisplayName(name: String): LocationUnitType {
            for (type in values()) {
                if (type.displayName == name) return type
            }
            // Any unmatched label, including one differing only in case, falls back to
            // DECIMAL_DEGREE.
            return DECIMAL_DEGREE
        }
    }
}
