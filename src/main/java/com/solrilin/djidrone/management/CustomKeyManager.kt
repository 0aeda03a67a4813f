/*
 * Lazily created singleton: the first getInstance call initializes Holder, whose single instance
 * registers CustomKeys with UXKeys only once.
 */
package com.solrilin.djidrone.management

import com.solrilin.djidrone.comunication.CustomKeys
import dji.ux.beta.core.communication.UXKeys

class CustomKeyManager private constructor() {
    companion object {
        @JvmStatic
        fun getInstance(): CustomKeyManager
            = Holder.INSTANCE
    }

    object Holder {
        val INSTANCE = CustomKeyManager()
    }

    init {
        UXKeys.addNewKeyClass(CustomKeys::class.java)
    }
}
