/*
 * Holds the string constants for the OBName variants, VIDEO and OCT_V2.
 */
package com.solrilin.djidrone.objects

object OBName {
    const val VIDEO = "OBVideo"
    const val OCT_V2 = "OBOct2"
}
