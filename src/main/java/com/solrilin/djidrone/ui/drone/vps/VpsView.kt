/*
 * Renders a text line made of the VPS label, a distance and a unit suffix, fed by a VpsWidgetModel
 * built in initView. The model's setup runs when the view is attached to a window and its cleanup
 * when the view is detached; both are skipped in the layout editor. reactToModelChanges subscribes
 * on the UI scheduler to the model's vpsState stream, which sets the text, and to its visible
 * stream, which toggles visibility. Unset and Reset states both show a zero distance in the
 * state's unit.
 */
package com.solrilin.djidrone.ui.drone.vps

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.solrilin.djidrone.R
import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.databinding.ViewDistanceRcBinding
import com.solrilin.djidrone.management.CustomKeyManager
import com.solrilin.djidrone.ui.drone.AppUnitType
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.GlobalPreferencesManager
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import unnamed.VpsWidgetModel
import unnamed.UnitFormatUtils.formatOneDecimal
import unnamed.UnitFormatUtils.getUnitSuffix

class VpsView : ConstraintLayoutWidget<VpsWidgetModel.State> {

    private var binding: ViewDistanceRcBinding? = null
    /**
     * Created in initView; every later call uses ?. so nothing happens while it is null.
     */
    private var viewModel: VpsWidgetModel? = null

    /**
     * Constructor for the VpsView with specified context and attrs.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Constructor for the VpsView with specified context, attrs and defStyleAttr.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun showZeroDistance(type: AppUnitType) {
        binding?.txtValue?.text = "${resources.getString(R.string.vps)} 0.0 ${getUnitSuffix(type)}"
    }

    /**
     * The when has no else branch, so it covers only these three State subtypes.
     */
    private fun applyVpsState(state: VpsWidgetModel.State) {
        when (state) {
            is VpsWidgetModel.State.Unset -> {
                showZeroDistance(state.unit)
            }

            is VpsWidgetModel.State.Reset -> {
                showZeroDistance(state.unit)
            }

            is VpsWidgetModel.State.Distance -> {
                showDistance(state.distance, state.unit)
            }
        }
    }

    /**
     * The number is formatted with formatOneDecimal and the suffix comes from the AppUnitType.
     */
    private fun showDistance(distance: Float, type: AppUnitType) {
        binding?.txtValue?.text =
            "${resources.getString(R.string.vps)} ${formatOneDecimal(distance)} ${getUnitSuffix(type)}"
    }

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = ViewDistanceRcBinding.inflate(LayoutInflater.from(context), this, true)
        viewModel = VpsWidgetModel(
            DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance(),
            GlobalPreferencesManager.getInstance() as AppGlobalPreferences,
            CustomKeyManager.getInstance()
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Edit mode is the layout-editor preview, where setup is skipped.
        if (!isInEditMode) {
            viewModel?.setup()
        }
    }

    override fun onDetachedFromWindow() {
        // Cleanup runs before super, mirroring setup, which runs after super on attach.
        if (!isInEditMode) {
            viewModel?.cleanup()
        }
        super.onDetachedFromWindow()
    }

    override fun reactToModelChanges() {
        viewModel?.apply {
            addReaction(
                vpsState.observeOn(SchedulerProvider.ui())
                    .subscribe {
                        applyVpsState(it)
                    }
            )

            addReaction(
                visible.observeOn(SchedulerProvider.ui())
                    .subscribe {
                        // GONE also removes the widget from layout, not just from sight.
                        visibility = if (it) VISIBLE else GONE
                    }
            )
        }
    }

    /**
     * Null requests no fixed aspect ratio for this widget.
     */
    override fun getIdealDimensionRatioString(): String? {
        return null
    }
}
