/*
 * Holds the remote controller's custom-button tags for the C1/C2 settings view and writes changes
 * back through the SDK. The CUSTOM_BUTTON_TAGS key is bound to a processor seeded with both slots
 * UNDEFINED, which feeds both the Flowable and the current-value getters. Each apply builds a full
 * tag pair from the latest processor value, changing one slot and copying the other, and sends it
 * with setValue. Write failures are logged, and UXSDKError failures are also shown as a toast.
 */
package com.solrilin.djidrone.ui.drone.setting.remotecontroller

import com.solrilin.djidrone.objects.ButtonTag
import com.solrilin.djidrone.objects.getButtonTagFromShort
import dji.common.remotecontroller.CustomButtonTags
import dji.keysdk.DJIKey
import dji.keysdk.RemoteControllerKey
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.UXSDKError
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.util.DataProcessor
import unnamed.logMessage
import unnamed.showToastGlobal

class DroneRcSettingWidgetModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore
) : WidgetModel(djiSdkModel, keyedStore) {

    /**
     * Starts at ProductDisconnected; updateStates pushes the same state again whenever the product
     * is not connected.
     */
    private val stateProcessor: DataProcessor<ModelState> = DataProcessor.create(ModelState.ProductDisconnected)
    /**
     * The remote controller's custom-button-tags key; every read and write in this class goes
     * through it.
     */
    private val camera0ZoomFactorKey: DJIKey = RemoteControllerKey.create(RemoteControllerKey.CUSTOM_BUTTON_TAGS)
    /**
     * Seed value with both slots set to UNDEFINED's tag converted to Short.
     */
    private val customButtonTagsSettable = CustomButtonTags.Builder()
        .c1ButtonTag(ButtonTag.UNDEFINED.valueTag.toShort())
        .c2ButtonTag(ButtonTag.UNDEFINED.valueTag.toShort())
    /**
     * Holds the seed until the SDK reports a value, so the getters always have a tag pair to read.
     */
    private val customButtonTagsProcessor: DataProcessor<CustomButtonTags> = DataProcessor.create(customButtonTagsSettable.build())

    override fun inSetup() {
        // Binds the key to the processor, so SDK updates reach observeButtonTags and the getters.
        bindDataProcessor(camera0ZoomFactorKey, customButtonTagsProcessor)
    }

    override fun updateStates() {
        // When connected this only logs the current C1 tag.
        if (productConnectionProcessor.value) {
            logMessage(
                "connected",
                "updateStates  ${customButtonTagsProcessor.value.c1ButtonTag.toInt()}"
            )
        } else {
            logMessage("ProductDisconnected", "updateStates")
            stateProcessor.onNext(ModelState.ProductDisconnected)
        }
    }

    override fun inCleanup() {
    }

    fun observeButtonTags(): Flowable<CustomButtonTags> {
        return customButtonTagsProcessor.toFlowable()
    }

    /**
     * Returns null if the stored short does not map to a ButtonTag.
     */
    fun getC1ButtonTag(): ButtonTag? {
        return getButtonTagFromShort(customButtonTagsProcessor.value.c1ButtonTag)
    }

    fun getC2ButtonTag(): ButtonTag? {
        return getButtonTagFromShort(customButtonTagsProcessor.value.c2ButtonTag)
    }

    /**
     * Example: if the processor holds c1 = A and c2 = B, then applyC1Button(BATTERY_INFO) sends c1
     * = BATTERY_INFO's tag with c2 = B unchanged.
     */
    fun applyC1Button(buttonTag: ButtonTag) {
        val c1ButtonTag = customButtonTagsProcessor.value
        val customButtonTags = CustomButtonTags.Builder()
            .c1ButtonTag(buttonTag.valueTag.toShort())
            .c2ButtonTag(c1ButtonTag.c2ButtonTag)
            .build()

        // The write subscription is registered through addDisposable; on success it only logs the
        // tag that was sent.
        addDisposable(
            djiSdkModel.setValue(camera0ZoomFactorKey, customButtonTags)
            .observeOn(SchedulerProvider.ui())
            .subscribe(
                { logMessage(buttonTag.valueTag.toString(), "setCustomizationBtn1") },
                {
                    // Only UXSDKError carries a djiError description for the toast; other errors
                    // are only logged.
                    if (it is UXSDKError) {
                        it.djiError.description.showToastGlobal(false)
                    }
                    logMessage(it.toString(), "setCustomizationBtn1")
                }
            ))
    }

    /**
     * Mirror of applyC1Button: sends the new C2 tag together with the current C1 tag.
     */
    fun applyC2Button(buttonTag: ButtonTag) {
        val c2ButtonTag = customButtonTagsProcessor.value
        val customButtonTags = CustomButtonTags.Builder()
            .c1ButtonTag(c2ButtonTag.c1ButtonTag)
            .c2ButtonTag(buttonTag.valueTag.toShort())
            .build()

        addDisposable(
            djiSdkModel.setValue(camera0ZoomFactorKey, customButtonTags)
                .observeOn(SchedulerProvider.ui())
                .subscribe(
                    { logMessage(buttonTag.valueTag.toString(), "setCustomizationBtn2") },
                    {
                        if (it is UXSDKError) {
                            it.djiError.description.showToastGlobal(false)
                        }
                        // Logs the message text, which becomes "null" when the error has no
                        // message.
                        logMessage(it.message.toString(), "setCustomizationBtn2")
                    }
                ))
    }

    /**
     * ProductDisconnected is the only state defined.
     */
    sealed class ModelState {
        object ProductDisconnected : ModelState()
    }
}
