/*
 * Shows the aircraft's position as two labelled text lines, formatted in the unit the user has
 * chosen, and can hide itself entirely. initView inflates the layout and builds a
 * LocationWidgetModel. Outside the layout editor, the model is set up on attach and cleaned up on
 * detach. reactToModelChanges makes two subscriptions, each subscribed on the IO scheduler and
 * observed on the UI scheduler. One feeds coordinate states into updateState, and the other
 * switches the widget's visibility from the model's GPS-coordinate display flag.
 */
package com.solrilin.djidrone.ui.drone.location

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.solrilin.djidrone.R
import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.databinding.ViewLocationBinding
import com.solrilin.djidrone.management.CustomKeyManager
import com.solrilin.djidrone.ui.drone.LocationUnitType
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.GlobalPreferencesManager
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import unnamed.LocationWidgetModel
import unnamed.UnitFormatUtils
import unnamed.logMessage

class LocationView : ConstraintLayoutWidget<LocationWidgetModel.LocationState> {

    // Assigned from initView, which runs during the superclass constructor
    private var viewModel: LocationWidgetModel? = null
    private var binding: ViewLocationBinding? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Passing true attaches the inflated layout to this widget, which provides txtLocationLat
        // and txtLocationLng.
        binding = ViewLocationBinding.inflate(LayoutInflater.from(context), this, true)
        viewModel = LocationWidgetModel(
            djiSdkModel = DJISDKModel.getInstance(),
            keyedStore = ObservableInMemoryKeyedStore.getInstance(),
            appGlobalPreferences = GlobalPreferencesManager.getInstance() as AppGlobalPreferences,
            customKeyManager = CustomKeyManager.getInstance()
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Previews in the layout editor skip setup so no SDK-backed model is started there.
        if (isInEditMode.not()) {
            viewModel?.setup()
        }
    }

    override fun onDetachedFromWindow() {
        if (isInEditMode.not()) {
            viewModel?.cleanup()
        }
        super.onDetachedFromWindow()
    }

    override fun reactToModelChanges() {
        viewModel?.let { model ->
            addReaction(
                model.locationState.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.ui())
                    .subscribe { updateState(it) })
            // GONE, unlike INVISIBLE, frees the widget's layout space when coordinates are not to
            // be shown.
            addReaction(
                model.getShowGpsCoordinates()
                .subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.ui())
                .subscribe { isVisible -> visibility = if (isVisible) View.VISIBLE else View.GONE }
            )
        }
    }

    override fun getIdealDimensionRatioString(): String? {
        return null
    }

    /**
     * Only a CurrentLocation state writes text. A null or any other state leaves the last shown
     * coordinates in place, and labels are re-read from resources on each call.
     */
    private fun updateState(state: LocationWidgetModel.LocationState?) {
        binding?.run {
            val latLabel = resources.getString(R.string.msg_location_lat)
            val lonLabel = resources.getString(R.string.msg_location_lng)

            if (state is LocationWidgetModel.LocationState.CurrentLocation) {
                // The decimal-degree display and the other formats start from the raw coordinates.
                val currentLat = state.latitude
                val currentLon = state.longitude

                // The log entry shows the displayed latitude beside the raw one (the same value).
                logMessage("$currentLat, ${state.latitude}", "LocationLatView")

                // Each branch formats the same raw coordinates differently. A unit type not listed
                // falls to the empty else and leaves both lines unchanged.
                when (state.locationUnitType) {
                    // The Doubles are printed as Kotlin renders them, with no rounding or fixed
                    // number of digits.
                    LocationUnitType.DECIMAL_DEGREE -> {
                        txtLocationLat.text = "$latLabel $currentLat"
                        txtLocationLng.text = "$lonLabel $currentLon"
                    }

                    LocationUnitType.DECIMAL_MINUTES -> {
                        txtLocationLat.text =
                            "$latLabel ${UnitFormatUtils.formatDegreesMinutes(state.latitude)}"
                        txtLocationLng.text =
                            "$lonLabel ${UnitFormatUtils.formatDegreesMinutes(state.longitude)}"
                    }

                    LocationUnitType.DECIMAL_MIN_SEC -> {
                        txtLocationLat.text =
                            "$latLabel ${UnitFormatUtils.formatDegreesMinutesSeconds(state.latitude)}"
                        txtLocationLng.text =
                            "$lonLabel ${UnitFormatUtils.formatDegreesMinutesSeconds(state.longitude)}"
                    }

                    // UTM is a single combined position built from both coordinates, so the
                    // latitude line is blanked and the whole UTM string goes in the longitude line
                    // without its label.
                    LocationUnitType.UTM -> {
                        txtLocationLat.text = ""
                        txtLocationLng.text =
                            UnitFormatUtils.formatUtmCoordinates(state.latitude, state.longitude)
                    }

                    else -> {}
                }
            }
        }
    }
}
