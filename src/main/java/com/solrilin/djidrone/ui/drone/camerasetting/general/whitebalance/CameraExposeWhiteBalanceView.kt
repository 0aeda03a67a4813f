/*
 * Shows the camera's white-balance presets as a list, marks the one the drone reports, and sends
 * the user's choice back through WhiteBalanceModel. initView inflates the layout, builds the model
 * and wires the list. The model is set up when the view attaches and cleaned up when it detaches.
 * Each product-connection change restarts the white-balance subscription, and each reported
 * WhiteBalance rebuilds every list item. Picking CUSTOM opens a value picker inside
 * frameWhiteBalance instead of applying the preset directly.
 */
package com.solrilin.djidrone.ui.drone.camerasetting.general.whitebalance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrilin.djidrone.databinding.ViewCameraWhiteBalanceSettingBinding
import com.solrilin.djidrone.management.CustomKeyManager
import dji.common.camera.SettingsDefinitions.WhiteBalancePreset
import dji.common.camera.WhiteBalance
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.thirdparty.io.reactivex.disposables.Disposable
import com.drakeet.multitype.MultiTypeAdapter
import unnamed.WhiteBalanceCustomValueView
import unnamed.WhiteBalanceModel
import unnamed.WhiteBalancePresetBinder
import unnamed.logMessage

class CameraExposeWhiteBalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayoutWidget<WhiteBalanceModel.ModelState?>(context, attrs, defStyleAttr) {
    /**
     * Created in initView and null before it, so every use goes through a safe call.
     */
    private var model: WhiteBalanceModel? = null
    private var binding: ViewCameraWhiteBalanceSettingBinding? = null
    /**
     * Holds the current white-balance subscription so the next connection change can dispose it.
     */
    private var whiteBalanceDisposable: Disposable? = null

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = ViewCameraWhiteBalanceSettingBinding.inflate(LayoutInflater.from(context), this, true)
        model = WhiteBalanceModel(
            DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance(),
            CustomKeyManager.getInstance())
        binding?.let {
            it.rippleBack.setOnClickListener { v: View -> this@CameraExposeWhiteBalanceView.onRippleBackClick(v) }
        }
        setupPresetList()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            model?.setup()
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            model?.cleanup()
        }
        super.onDetachedFromWindow()
    }

    override fun reactToModelChanges() {
        model?.let { wbModel ->
            addReaction(
                wbModel.productConnection
                    .observeOn(SchedulerProvider.ui())
                    .subscribe { productConnected: Boolean ->
                        logMessage("productConnection: $productConnected", TAG)
                        // Disposing first leaves at most one white-balance stream feeding the
                        // list; on disconnect it is disposed and not replaced, so the list keeps
                        // the items it last showed.
                        whiteBalanceDisposable?.dispose()
                        if (productConnected) {
                            whiteBalanceDisposable =
                                wbModel.whiteBalanceFlowable
                                    .observeOn(SchedulerProvider.ui())
                                    .subscribe { whiteBalance: WhiteBalance ->
                                        updateCurrentWhiteBalance(
                                            whiteBalance
                                        )
                                    }
                            // Also registered as a widget reaction, so it is released along with
                            // the connection subscription.
                            addReaction(whiteBalanceDisposable!!)
                        }
                    }
            )
        }
    }

    private fun onRippleBackClick(view: View) {
        model?.backToParent()
    }

    private fun setupPresetList() {
        binding?.let {
            val presetBinder = WhiteBalancePresetBinder()
            presetBinder.setListener { prest ->
                if (prest == WhiteBalancePreset.CUSTOM) {
                    val currentWhiteBalance = model?.getCurrentWhiteBalance()
                    // With no current value the picker starts at 0.
                    val colorTemperature = currentWhiteBalance?.colorTemperature ?: 0
                    val valueView =
                        WhiteBalanceCustomValueView(binding!!.frameWhiteBalance.context, colorTemperature)
                    logMessage("colorTemperature: $colorTemperature", TAG)
                    valueView.iChooseValue = (object : WhiteBalanceCustomValueView.ChooseValueListener {
                        override fun onValueChosen(colorTemperature: Int) {
                            // A value of 0 or less applies nothing, but the picker is still closed
                            // below.
                            if (colorTemperature > 0) {
                                model?.setWhiteBalanceWithCustom(prest, colorTemperature)
                            }
                            // Clearing the frame is what closes the picker, whether or not a value
                            // was applied.
                            binding!!.frameWhiteBalance.removeAllViews()
                        }
                    })
                    // The picker is laid over the list in frameWhiteBalance until a value is
                    // chosen.
                    binding!!.frameWhiteBalance.addView(valueView)
                } else {
                    // Any other preset is applied at once, with no colour temperature.
                    model?.setWhiteBalancePreset(prest)
                }
            }

            val adapter = MultiTypeAdapter()
            // Only PresetItem is registered, so items built in updateCurrentWhiteBalance must be
            // of that type.
            adapter.register(WhiteBalancePresetBinder.PresetItem::class.java, presetBinder)
            val context = it.recyclerWhiteBalance.context
            it.recyclerWhiteBalance.layoutManager = LinearLayoutManager(context)
            binding!!.recyclerWhiteBalance.setHasFixedSize(true)
            binding!!.recyclerWhiteBalance.adapter = adapter
        }
    }

    private fun updateCurrentWhiteBalance(whiteBalance: WhiteBalance) {
        logMessage(whiteBalance.colorTemperature.toString(), "updateUICurrentWhiteBalance")
        binding?.let {
            // The cast relies on setupPresetList having set this adapter, which initView does
            // before any reaction runs.
            val adapter: MultiTypeAdapter = binding!!.recyclerWhiteBalance.adapter as MultiTypeAdapter
            // A null model or a null preset list gives an empty list rather than an error.
            val whiteBalancePresets = model?.whiteBalancePresets.orEmpty()
            val presetItems = whiteBalancePresets.map { prest ->
                logMessage(prest.toString(), "updateUICurrentWhiteBalance")
                return@map WhiteBalancePresetBinder.PresetItem(
                    prest,
                    prest === whiteBalance.whiteBalancePreset,
                    if (whiteBalance.whiteBalancePreset == WhiteBalancePreset.CUSTOM) whiteBalance.colorTemperature else 0)
            }
            adapter.items = presetItems
            // The whole list is rebound, since each report can change every item's selected flag.
            adapter.notifyDataSetChanged()
        }
    }

    override fun getIdealDimensionRatioString(): String? {
        return null
    }

    companion object {
        /**
         * Log tag taken from the class's simple name.
         */
        private val TAG: String = CameraExposeWhiteBalanceView::class.java.simpleName
    }
}
