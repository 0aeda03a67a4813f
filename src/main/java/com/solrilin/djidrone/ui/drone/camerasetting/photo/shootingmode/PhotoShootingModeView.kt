/*
 * Lists the camera's supported shoot photo modes and lets the user change the mode or, for
 * INTERVAL, BURST and AEB, pick a value from an overlay. A PhotoShootingModeModel is built in
 * initView, set up on attach and cleaned up on detach. After productConnection reports true, each
 * emitted shoot mode rebuilds the list, and every row gets a selection flag and a count from
 * getModeCount. A picker is a ChooseValueView added to frameShootingMode. Choosing a value calls
 * the matching model setter and clears the frame.
 */
package com.solrilin.djidrone.ui.drone.camerasetting.photo.shootingmode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.solrilin.djidrone.databinding.ViewPhotoShootingModeSettingBinding
import com.solrilin.djidrone.management.CustomKeyManager
import dji.thirdparty.io.reactivex.disposables.Disposable
import dji.common.camera.SettingsDefinitions
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import unnamed.ChooseValueView
import unnamed.PhotoShootingModeModel
import unnamed.UnitFormatUtils
import unnamed.PhotoShootingModeAdapter
import unnamed.logMessage
import unnamed.orEmptyList
import unnamed.orZero

class PhotoShootingModeView : ConstraintLayoutWidget<Any> {
    /**
     * Null until initView runs, and every use is a safe call.
     */
    private var model: unnamed.PhotoShootingModeModel? = null

    private var binding: ViewPhotoShootingModeSettingBinding? = null

    /**
     * Kept so that a new connection event can dispose the previous shoot mode subscription.
     */
    private var shootModeReaction: Disposable? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun showAebCountPicker() {
        val commonPhotoSettingValues = UnitFormatUtils.getAebCountOptions()
        // indexOf gives -1 when there is no model or the count is not among the options. That -1
        // is passed to ChooseValueView unchanged.
        val currentValue = commonPhotoSettingValues.indexOf(model?.getPhotoAEBCount()?.value())
        binding?.apply {
            val value = ChooseValueView(frameShootingMode.context, currentValue, commonPhotoSettingValues)
            value.iChooseValue = object : ChooseValueView.ChooseValueListener {
                override fun onValueChosen(index: Int) {
                    // The chosen option goes through toPhotoAebCount before it reaches the model.
                    // Clearing frameShootingMode then closes the picker.
                    model?.setAEBCount(UnitFormatUtils.toPhotoAebCount(commonPhotoSettingValues[index]))
                    frameShootingMode.removeAllViews()
                }

                // Back only closes the picker, and the model is not called.
                override fun onBackClicked() {
                    frameShootingMode.removeAllViews()
                }

            }
            frameShootingMode.addView(value)
        }
    }

    /**
     * Works the same way as the AEB picker. The current burst count goes through
     * getBurstCountValue before the lookup, and the chosen option goes through toPhotoBurstCount.
     */
    private fun showBurstCountPicker() {
        val commonPhotoSettingValues = UnitFormatUtils.getBurstCountOptions()
        val currentValue =
            commonPhotoSettingValues.indexOf(UnitFormatUtils.getBurstCountValue(model?.getPhotoBurstCount()))
        binding?.apply {
            val value = ChooseValueView(frameShootingMode.context, currentValue, commonPhotoSettingValues)
            value.iChooseValue = object : ChooseValueView.ChooseValueListener {
                override fun onValueChosen(index: Int) {
                    model?.setBurstCount(UnitFormatUtils.toPhotoBurstCount(commonPhotoSettingValues[index]))
                    frameShootingMode.removeAllViews()
                }

                override fun onBackClicked() {
                    frameShootingMode.removeAllViews()
                }
            }
            frameShootingMode.addView(value)
        }
    }

    /**
     * Interval options are matched against timeIntervalInSeconds directly, and the chosen option
     * is passed to setTimeInterval without conversion.
     */
    private fun showIntervalPicker() {
        val commonPhotoSettingValues = UnitFormatUtils.getIntervalOptions()
        val currentValue =
            commonPhotoSettingValues.indexOf(model?.getPhotoTimeIntervalSettings()?.timeIntervalInSeconds)
        binding?.apply {
            val value = ChooseValueView(frameShootingMode.context, currentValue, commonPhotoSettingValues)
            value.iChooseValue = object : ChooseValueView.ChooseValueListener {
                override fun onValueChosen(index: Int) {
                    model?.setTimeInterval(
                        commonPhotoSettingValues[index]
                    )
                    frameShootingMode.removeAllViews()
                }

                override fun onBackClicked() {
                    frameShootingMode.removeAllViews()
                }
            }
            frameShootingMode.addView(value)
        }
    }

    /**
     * Gives the number shown beside a mode row. BURST and AEB read their count's value, and
     * INTERVAL reads the interval in seconds. Every other mode gets 0, and a missing model falls
     * back through orZero.
     */
    private fun getModeCount(mode: SettingsDefinitions.ShootPhotoMode): Int {
        return when (mode) {
            SettingsDefinitions.ShootPhotoMode.BURST -> model?.getPhotoBurstCount()?.value().orZero()
            SettingsDefinitions.ShootPhotoMode.AEB -> model?.getPhotoAEBCount()?.value().orZero()
            SettingsDefinitions.ShootPhotoMode.INTERVAL -> model?.getPhotoTimeIntervalSettings()?.timeIntervalInSeconds.orZero()
            else -> 0
        }
    }

    private fun setupRecycler() {
        binding?.let {
            val modeDelegate = PhotoShootingModeAdapter()
            modeDelegate.selectionListener = object : PhotoShootingModeAdapter.SelectionListener {
                override fun onPhotoModeSelected(shootPhotoMode: SettingsDefinitions.ShootPhotoMode) {
                    // Selecting one of these three modes opens a picker instead of calling
                    // setShootPhotoMode. The picker then calls only the count or interval setter.
                    when (shootPhotoMode) {
                        SettingsDefinitions.ShootPhotoMode.INTERVAL -> {
                            showIntervalPicker()
                        }
                        SettingsDefinitions.ShootPhotoMode.BURST -> {
                            showBurstCountPicker()
                        }
                        SettingsDefinitions.ShootPhotoMode.AEB -> {
                            showAebCountPicker()
                        }
                        else -> model?.setShootPhotoMode(shootPhotoMode)
                    }
                }
            }
            // Only PhotoShootingModeItem is registered, which matches the items that
            // updateCurrentMode creates.
            val adapter =
                MultiTypeAdapter().apply { register(PhotoShootingModeAdapter.PhotoShootingModeItem::class.java, modeDelegate) }
            with(it.recyclerShootingMode) {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                this.adapter = adapter
            }
        }
    }

    private fun updateCurrentMode(shootPhotoMode: SettingsDefinitions.ShootPhotoMode) {
        binding?.apply {
            // The hard cast relies on setupRecycler, which installs a MultiTypeAdapter during
            // initView whenever binding exists.
            val adapter = recyclerShootingMode.adapter as MultiTypeAdapter
            // Example: with modes SINGLE, BURST and INTERVAL, a current mode of BURST and a burst
            // count of 5, the rows become (SINGLE, false, 0), (BURST, true, 5) and (INTERVAL,
            // false, interval seconds).
            adapter.items = model?.supportedPhotoModes.orEmptyList()
                .map { PhotoShootingModeAdapter.PhotoShootingModeItem(it, it == shootPhotoMode, getModeCount(it)) }
            adapter.notifyDataSetChanged()
        }
    }

    //region init view
    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding =
            ViewPhotoShootingModeSettingBinding.inflate(LayoutInflater.from(context), this, true)
        model = PhotoShootingModeModel(
            DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance(),
            CustomKeyManager.getInstance()
        )
        // Navigation back is handed to the model through sendBackToParent.
        binding?.rippleBack?.setOnClickListener { model?.sendBackToParent() }
        setupRecycler()
    }

    override fun getIdealDimensionRatioString(): String? = null
    //endregion

    //region react to model
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!this.isInEditMode) {
            // Skipped in edit mode, so the layout preview does no SDK work.
            model?.setup()
        }
    }

    /**
     * Setup and cleanup are paired with attach and detach, so a reattached view sets the model up
     * again.
     */
    override fun onDetachedFromWindow() {
        if (!this.isInEditMode) {
            model?.cleanup()
        }
        super.onDetachedFromWindow()
    }

    /**
     * The outer subscription follows the connection state on the UI scheduler. Each true emission
     * creates the inner subscription, which feeds shoot modes to updateCurrentMode.
     */
    override fun reactToModelChanges() {
        model?.let {
            addReaction(
                it.productConnection.observeOn(SchedulerProvider.ui())
                    .subscribe { isConnected: Boolean ->
                        logMessage("productConnection: $isConnected", "PhotoShootingModeView")
                        // Start listening to the current shoot mode only once a product is connected
                        if (isConnected) {
                            // The shoot mode stream is subscribed only after a connection is
                            // reported as true. Any earlier shoot mode subscription is replaced.
                            shootModeReaction?.dispose()
                            // The also call keeps shootModeReaction pointing at the newest
                            // subscription. A false emission changes nothing, so the previous
                            // subscription keeps running.
                            addReaction(
                                it.shootPhotoModeFlowable.observeOn(SchedulerProvider.ui())
                                    .subscribe { shootPhotoMode ->
                                        updateCurrentMode(shootPhotoMode)
                                    }
                                    .also { reaction -> shootModeReaction = reaction }
                            )
                        }
                    })
        }
    }
    //endregion
}
