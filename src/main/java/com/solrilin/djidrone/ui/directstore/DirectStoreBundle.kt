/*
 * Lists the launch sources that store screens read from DS_START.
 */
package com.solrilin.djidrone.ui.directstore

class DirectStoreBundle {
    enum class FromAction{
        IN_APP,
        AT_LAUNCH,
        CROWN,
        ONBOARD,
    }
}
