/*
 * Stand-in for the DJI UX SDK Beta: the product connection alone (WidgetModel.productConnection).
 */
package dji.ux.beta.core.widget.connection

import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore

class ConnectionWidgetModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore
) : WidgetModel(djiSdkModel, keyedStore) {
    override fun inSetup() = Unit

    override fun inCleanup() = Unit

    override fun updateStates() = Unit
}
