/*
 * Holds string keys naming the direct store screen variants, as constants.
 */
package com.solrilin.djidrone.objects

object DirectStoreName {
    const val LIGHT = "DirectStoreLight"
    const val DARK = "DirectStoreDark"
    const val VIDEO = "DirectStoreVideo"
    const val OCT_V2 = "DirectStoreOct2"
    const val Jun = "DirectStoreJun"
}
