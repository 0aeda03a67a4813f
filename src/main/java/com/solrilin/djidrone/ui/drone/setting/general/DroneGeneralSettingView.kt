/*
 * A settings screen widget that links spinners, switches and labels to a
 * DroneGeneralSettingWidgetModel in both directions. A tap on a label opens its hidden spinner,
 * and the spinner's listener sends the new choice to the model. Model state streams come back on
 * the UI thread through reactToModelChanges into the apply and update methods. Those methods set
 * the adapter's selected position before calling setSelection, so the listener's position check
 * drops the echo instead of writing the value back. The model is set up on attach and cleaned up
 * on detach, and storage formatting runs only after a confirmation dialog.
 */
package com.solrilin.djidrone.ui.drone.setting.general

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.core.view.isVisible
import com.dji.mapkit.core.maps.DJIMap
import com.solrilin.djidrone.R
import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.customViews.CustomDialogUpgradeFirmware
import com.solrilin.djidrone.databinding.FragmentDroneGeneralSettingBinding
import com.solrilin.djidrone.management.CustomKeyManager
import com.solrilin.djidrone.management.DJIHelper
import com.solrilin.djidrone.ui.drone.AppUnitType
import com.solrilin.djidrone.ui.drone.LocationUnitType
import dji.common.camera.SettingsDefinitions
import dji.sdk.sdkmanager.DJISDKManager
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.UXSDKError
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.GlobalPreferencesManager
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.extension.getString
import dji.ux.beta.core.extension.showConfirmationDialog
import unnamed.FileSizeUtils
import unnamed.SignalLostSpinnerAdapter
import unnamed.UnitFormatUtils
import unnamed.logException
import unnamed.longOrDefault
import unnamed.showToastGlobal
import unnamed.stringOrDash
import unnamed.stringOrDefault

/**
 * Widget that inflates its own binding and builds its model in initView. It takes no typed model
 * from ConstraintLayoutWidget, whose type argument is Any.
 */
class DroneGeneralSettingView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayoutWidget<Any>(context, attrs, defStyleAttr) {

    /**
     * Set once in initView. Every later use goes through binding?.let, so a call made before
     * inflation does nothing.
     */
    private var binding: FragmentDroneGeneralSettingBinding? = null
    /**
     * Created in initView with the shared singletons. Every setter, every state stream and setup
     * or cleanup reach it only through a null-safe call.
     */
    private var widgetModel: DroneGeneralSettingWidgetModel? = null

    /**
     * Holds the firmware dialog currently shown. It is replaced on each update tap and cleared on
     * close or on detach.
     */
    private var firmwareDialog: CustomDialogUpgradeFirmware? = null

    /**
     * Called when the back ripple is tapped. If it is null, the tap has no effect.
     */
    var eventClick: EventClickListener? = null

    /**
     * Order matters here. The binding and model must exist before listeners are wired and spinners
     * are built. The switches' isChecked is set after their listeners are attached, so a model
     * value that differs from the layout default calls the matching setter with the value just
     * read.
     */
    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = FragmentDroneGeneralSettingBinding.inflate(LayoutInflater.from(context), this, true)
        // The cast throws ClassCastException if the installed GlobalPreferencesManager instance is
        // not an AppGlobalPreferences.
        widgetModel = DroneGeneralSettingWidgetModel(
            DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance(),
            GlobalPreferencesManager.getInstance() as AppGlobalPreferences,
            CustomKeyManager.getInstance()
        )

        binding?.let {
            // Each of these three labels only opens its spinner's dropdown. The label text itself
            // is written later by the apply and update methods.
            it.txtDroneGeneralSettingMeasurementUnit.setOnClickListener { _ ->
                run {
                    it.spinnerUnit.performClick()
                }
            }

            it.txtDroneGeneralSettingMapType.setOnClickListener { _ ->
                run {
                    it.spinnerMapType.performClick()
                }
            }

            it.txtDroneGeneralSettingGPSCoordinates.setOnClickListener { _ ->
                run {
                    it.spinnerGPSCoordinates.performClick()
                }
            }

            // The switches write straight to the model on every change. They have no echo check
            // like the spinners.
            it.switchShowHomeOrientation.setOnCheckedChangeListener { _, isChecked ->
                run {
                    widgetModel?.setShowHomeOrientation(isChecked)
                }
            }

            it.switchShowGPSCoordinates.setOnCheckedChangeListener { _, isChecked ->
                run {
                    widgetModel?.setShowGPSCoordinates(isChecked)
                }
            }

            it.switchShowVPSHeight.setOnCheckedChangeListener { _, isChecked ->
                run {
                    widgetModel?.setShowVPSHeight(isChecked)
                }
            }
            // Forwards the back tap to whoever set eventClick.
            it.rippleBack.setOnClickListener { eventClick?.onEvent() }
            it.txtDroneGeneralSettingStorageLocation.setOnClickListener { _ ->
                it.spinnerStorageLocation.performClick()
            }
            it.txtDroneGeneralSettingFormatStorage.setOnClickListener { showFormatConfirmation() }
            it.txtDroneGeneralSettingAFUpdate.setOnClickListener {
                // The firmware info is read at tap time, not at setup. Missing fields turn into a
                // dash, and a missing size becomes 0 before formatting.
                val aircraftFirmwareVersion = DJISDKManager.getInstance()?.upgradeManager?.aircraftUpgradeComponent?.latestFirmwareInformation
                // The dialog must be created first, because setInfo is reached only through
                // firmwareDialog?.
                showFirmwareUpgradeDialog()
                firmwareDialog?.setInfo(
                    aircraftFirmwareVersion?.version.stringOrDash(),
                    FileSizeUtils.formatSize(aircraftFirmwareVersion?.fileSize.longOrDefault(0)),
                    aircraftFirmwareVersion?.releaseNote.stringOrDash()
                )
            }

            it.txtDroneGeneralSettingRCUpdate.setOnClickListener {
                val remoteControllerFirmwareVersion = DJISDKManager.getInstance()?.upgradeManager?.remoteControllerUpgradeComponent?.latestFirmwareInformation
                showFirmwareUpgradeDialog()
                firmwareDialog?.setInfo(
                    remoteControllerFirmwareVersion?.version.stringOrDash(),
                    FileSizeUtils.formatSize(remoteControllerFirmwareVersion?.fileSize.longOrDefault(0)),
                    remoteControllerFirmwareVersion?.releaseNote.stringOrDash()
                )
            }

            // The calibration rows only raise the model flags to true. Nothing here resets them.
            it.txtDroneGeneralSettingIMUCalibration.setOnClickListener { widgetModel?.setShowIMUCalibration(true) }

            it.txtDroneGeneralSettingCompassCalibration.setOnClickListener { widgetModel?.setShowCompassCalibration(true) }
        }

        setupMapTypeSpinner()
        setupUnitSpinner()
        setupGpsSpinner()
        setupStorageSpinner()

        widgetModel?.let { widgetModel ->
            binding?.let { binding ->
                binding.switchShowHomeOrientation.isChecked = widgetModel.mapHomeOrientation
                binding.switchShowVPSHeight.isChecked = widgetModel.showVpsHeight
                binding.switchShowGPSCoordinates.isChecked = widgetModel.showCoordinates
            }
        }
        // The product's package version, or the default string when no product or version is
        // available. It is also used below to decide whether the update row is shown.
        val fcFirmwareVersion = DJIHelper.productInstance?.firmwarePackageVersion.stringOrDefault(
            getString(R.string.str_package_version_default)
        )
        val upgradeManager = DJISDKManager.getInstance()?.upgradeManager

        binding?.let {
            it.txtDroneGeneralSettingAFVersion.text = fcFirmwareVersion
            it.txtDroneGeneralSettingAppVersion.text = "3.4"
            // The aircraft update row is shown only when the latest firmware info exists and its
            // version differs from fcFirmwareVersion. Without that info the layout's visibility is
            // left as it is.
            upgradeManager?.let { upgradeManager ->
                upgradeManager.aircraftUpgradeComponent?.let { aircraftUpgradeComponent ->
                    aircraftUpgradeComponent.latestFirmwareInformation?.let { fwInformation ->
                        it.txtDroneGeneralSettingAFUpdate.isVisible = fwInformation.version != fcFirmwareVersion
                    }
                }
            }
        }
    }

    /**
     * Turns a user pick in the storage spinner into a storage location on the model.
     */
    private class StorageSpinnerListener(
        private val binding: FragmentDroneGeneralSettingBinding,
        private val settingView: DroneGeneralSettingView
    ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // If the adapter isn't a SignalLostSpinnerAdapter, the event is ignored.
            val adapter = binding.spinnerStorageLocation.adapter as? SignalLostSpinnerAdapter ?: return
            // The row the model's value put there comes back here too; only another row is sent.
            if (position == adapter.getSelectedPosition()) return
            // The position is stored before the model call, so the value the model emits back
            // lands on the same index and is dropped by the check above.
            adapter.setSelectedPosition(position)
            // The row's text is mapped back to a StorageLocation by parseStorageLocation. A null
            // item is passed on as a dash.
            val item = adapter.getItem(position)

            settingView.widgetModel?.let {
                it.setStorageLocation(
                    UnitFormatUtils.parseStorageLocation(
                        settingView.resources,
                        item.stringOrDash()
                    )
                )
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // Not used
        }
    }

    /**
     * The format runs on the io scheduler and reports on the UI thread. The disposable is handed
     * to addDisposable so the widget's base class holds it.
     */
    private fun formatInternalStorage() {
        widgetModel?.formatInternalStorage()
            ?.subscribeOn(SchedulerProvider.io())
            ?.observeOn(SchedulerProvider.ui())
            ?.subscribe(
                { showInternalFormatComplete() },
                { error -> handleInternalFormatError(error) }
            )
            ?.let { addDisposable(it) }
    }

    /**
     * Same flow as formatInternalStorage, but it calls the model's SD card format and uses the SD
     * completion and error handlers.
     */
    private fun formatSDCard() {
        widgetModel?.formatSDCard()
            ?.subscribeOn(SchedulerProvider.io())
            ?.observeOn(SchedulerProvider.ui())
            ?.subscribe(
                { showSdFormatComplete() },
                { error -> handleSdFormatError(error) }
            )
            ?.let { addDisposable(it) }
    }

    /**
     * Every failure is logged. A toast appears only for a UXSDKError whose DJI error has a
     * description.
     */
    private fun handleSdFormatError(error: Throwable) {
        logException(Exception("formatSDCard", error))
        if (error is UXSDKError) {
            error.djiError.description?.let { showToastGlobal(it, false) }
        }
    }

    private fun showSdFormatComplete() {
        showToastGlobal(resources.getString(R.string.str_storage_format_complete), false)
    }

    /**
     * Same handling as the SD card error, but logged under the internal storage label.
     */
    private fun handleInternalFormatError(error: Throwable) {
        logException(Exception("formatInternalStorage", error))
        if (error is UXSDKError) {
            error.djiError.description?.let { showToastGlobal(it, false) }
        }
    }

    private fun showInternalFormatComplete() {
        showToastGlobal(resources.getString(R.string.str_storage_format_complete), false)
    }

    /**
     * Starts with the full list of storage names. The product-connection stream in
     * reactToModelChanges may later swap it for the SD-card-only list.
     */
    private fun setupStorageSpinner() {
        val adapter = SignalLostSpinnerAdapter(this@DroneGeneralSettingView.context, R.layout.app_widget_spinner_item)
        val items = UnitFormatUtils.getStorageLocationNames(resources)
        adapter.setItems(items)
        binding?.let {
            it.spinnerStorageLocation.adapter = adapter
            it.spinnerStorageLocation.setSelection(Int.MIN_VALUE, true)
            // The listener reads the adapter back from the binding on each event, so it sees the
            // items currently installed.
            it.spinnerStorageLocation.onItemSelectedListener = StorageSpinnerListener(it, this)
        }
    }

    private fun setupGpsSpinner() {
        val adapter = SignalLostSpinnerAdapter(this@DroneGeneralSettingView.context, R.layout.app_widget_spinner_item)
        // Items are display names, so the listener can map them back with
        // LocationUnitType.fromDisplayName.
        val items = LocationUnitType.values().map { it.getDisplayName() }
        adapter.setItems(items)
        binding?.let {
            it.spinnerGPSCoordinates.adapter = adapter
            it.spinnerGPSCoordinates.setSelection(Int.MIN_VALUE, true)
            it.spinnerGPSCoordinates.onItemSelectedListener = GpsSpinnerListener(it, this)
        }
    }

    /**
     * Turns a user pick in the GPS spinner into a LocationUnitType on the model, using the row's
     * display name.
     */
    private class GpsSpinnerListener(
        private val binding: FragmentDroneGeneralSettingBinding,
        private val settingView: DroneGeneralSettingView
    ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // A null row text reaches fromDisplayName as an empty string, through orEmpty.
            val adapter = binding.spinnerGPSCoordinates.adapter as? SignalLostSpinnerAdapter ?: return
            if (position == adapter.getSelectedPosition()) return
            adapter.setSelectedPosition(position)
            settingView.widgetModel?.setLocationUnitType(
                LocationUnitType.fromDisplayName(adapter.getItem(position).orEmpty())
            )
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // Not used
        }
    }

    private fun setupUnitSpinner() {
        val adapter = SignalLostSpinnerAdapter(this@DroneGeneralSettingView.context, R.layout.app_widget_spinner_item)
        // The rows follow the order of AppUnitType.values(). UnitSpinnerListener passes the row
        // index to AppUnitType.fromValue, so that index is what it gets.
        val items = AppUnitType.values().map { it.toString() }
        adapter.setItems(items)
        binding?.let {
            it.spinnerUnit.adapter = adapter
            it.spinnerUnit.setSelection(Int.MIN_VALUE, true)
            it.spinnerUnit.onItemSelectedListener = UnitSpinnerListener(it, this)
        }
    }

    private class UnitSpinnerListener(
        private val binding: FragmentDroneGeneralSettingBinding,
        private val settingView: DroneGeneralSettingView
    ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // This unchecked cast throws if another adapter is installed, unlike the safe casts in
            // the storage and GPS listeners. setupUnitSpinner only installs a
            // SignalLostSpinnerAdapter.
            val adapter = binding.spinnerUnit.adapter as SignalLostSpinnerAdapter
            if (position == adapter.getSelectedPosition()) return
            adapter.setSelectedPosition(position)
            settingView.widgetModel?.setUnitType(
                unitType = AppUnitType.fromValue(position)
            )
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // Not used
        }
    }

    private fun setupMapTypeSpinner() {
        val adapter = SignalLostSpinnerAdapter(this@DroneGeneralSettingView.context, R.layout.app_widget_spinner_item)
        val items = UnitFormatUtils.getMapTypeNames(resources)
        adapter.setItems(items)
        binding?.let {
            it.spinnerMapType.adapter = adapter
            it.spinnerMapType.setSelection(Int.MIN_VALUE, true)
            // The same items list is given to the listener, which turns a position back into a map
            // type name by indexing into it.
            it.spinnerMapType.onItemSelectedListener = MapTypeSpinnerListener(it, this, items)
        }
    }

    private class MapTypeSpinnerListener(
        private val binding: FragmentDroneGeneralSettingBinding,
        private val settingView: DroneGeneralSettingView,
        private val strings: List<String>
    ) : AdapterView.OnItemSelectedListener {

        /**
         * For example, a pick at position 2 sends parseMapType(strings[2]), but only if 2 isn't
         * already the adapter's selected position.
         */
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val adapter = binding.spinnerMapType.adapter as SignalLostSpinnerAdapter
            if (position == adapter.getSelectedPosition()) return
            adapter.setSelectedPosition(position)
            settingView.widgetModel?.setMapType(
                mapType = UnitFormatUtils.parseMapType(settingView.resources, strings.get(position))
            )
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // Not used
        }
    }

    /**
     * Opens a format confirmation that fits the camera's current storage location. UNKNOWN opens
     * no dialog. A null location (no model) is neither UNKNOWN nor SDCARD, so it takes the
     * internal storage texts.
     */
    private fun showFormatConfirmation() {
        val cardLocation =
            widgetModel?.cameraStorageLocation

        if (cardLocation == SettingsDefinitions.StorageLocation.UNKNOWN) return

        // These hold resolved text, not resource ids.
        val titleResourceId: String
        val textResourceId: String

        if (cardLocation == SettingsDefinitions.StorageLocation.SDCARD) {
            titleResourceId = getString(dji.ux.beta.map.R.string.uxsdk_sd_card_dialog_title)
            textResourceId = getString(dji.ux.beta.map.R.string.uxsdk_sd_card_format_confirmation)
        } else {
            titleResourceId = getString(R.string.game_memory)
            textResourceId = getString(R.string.game_confirmation_format_internal_storage)
        }

        // cardLocation is captured when the dialog opens. The format therefore targets that
        // location even if the model's location changes while the dialog is up.
        showConfirmationDialog(
            R.style.UXSDKActionCenterAlertDialog,
            title = titleResourceId,
            text = textResourceId,
            positiveClickListener = DialogInterface.OnClickListener { dialogInterface, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (cardLocation == SettingsDefinitions.StorageLocation.SDCARD) {
                        formatSDCard()
                    } else {
                        formatInternalStorage()
                    }
                }
                // The dialog is dismissed after any click this listener receives, whether or not
                // it was the positive button.
                dialogInterface.dismiss()
            },
            dismissListener = DialogInterface.OnDismissListener {
                // Nothing to do on dismiss
            }
        )
    }

    /**
     * Entry point for the unit state stream. applyUnit checks the binding again itself.
     */
    private fun pushUnit(type: AppUnitType) {
        binding?.let {
            applyUnit(type)
        }
    }

    /**
     * Entry point for the map type state stream, forwarding to applyMapType.
     */
    private fun pushMapType(type: DJIMap.MapType) {
        binding?.let {
            applyMapType(type)
        }
    }

    /**
     * The adapter's selected position is set first, so the onItemSelected fired by setSelection
     * sees the same index and returns without calling setMapType. For example, SATELLITE at index
     * i stores i, setSelection(i) echoes i, and the listener drops it. Map types other than the
     * three listed move the spinner but leave the label text unchanged.
     */
    private fun applyMapType(type: DJIMap.MapType) {
        binding?.let {
            val index = UnitFormatUtils.indexOfMapType(resources, type)

            (it.spinnerMapType.adapter as SignalLostSpinnerAdapter)
                .setSelectedPosition(index)

            it.spinnerMapType.setSelection(index, true)

            when (type) {
                DJIMap.MapType.NORMAL -> {
                    it.txtDroneGeneralSettingMapType.text =
                        resources.getString(R.string.str_map_type_normal)
                }
                DJIMap.MapType.SATELLITE -> {
                    it.txtDroneGeneralSettingMapType.text =
                        resources.getString(R.string.str_map_type_satellite)
                }
                DJIMap.MapType.HYBRID -> {
                    it.txtDroneGeneralSettingMapType.text =
                        resources.getString(R.string.str_map_type_hybrid)
                }
                else -> {}
            }
        }
    }

    /**
     * Same echo guard as applyMapType. The label shows the type's display name, the same string
     * the spinner rows use.
     */
    private fun updateGpsCoordinates(locationType: LocationUnitType) {
        binding?.let {
            val index = UnitFormatUtils.indexOfLocationUnitType(locationType)
            (it.spinnerGPSCoordinates.adapter as? SignalLostSpinnerAdapter)?.setSelectedPosition(index)
            it.spinnerGPSCoordinates.setSelection(index, true)
            it.txtDroneGeneralSettingGPSCoordinates.text = locationType.getDisplayName()
        }
    }

    /**
     * Same echo guard. The label text comes from getStorageLocationLabel rather than from the
     * spinner row.
     */
    private fun applyStorageLocation(location: SettingsDefinitions.StorageLocation) {
        binding?.let {
            val index = UnitFormatUtils.indexOfStorageLocation(resources, location)
            (it.spinnerStorageLocation.adapter as? SignalLostSpinnerAdapter)?.setSelectedPosition(index)
            it.spinnerStorageLocation.setSelection(index, true)
            it.txtDroneGeneralSettingStorageLocation.text = UnitFormatUtils.getStorageLocationLabel(resources, location)
        }
    }

    /**
     * Same echo guard. The label shows type.toString(), which matches the spinner's row text.
     */
    private fun applyUnit(type: AppUnitType) {
        binding?.let {
            val index = UnitFormatUtils.indexOfAppUnitType(type)
            (it.spinnerUnit.adapter as SignalLostSpinnerAdapter)
                .setSelectedPosition(index)

            it.spinnerUnit.setSelection(index, true)

            it.txtDroneGeneralSettingMeasurementUnit.text = type.toString()
        }
    }

    /**
     * Each call builds a new dialog and overwrites the reference. The earlier one is not dismissed
     * here. Closing the dialog clears the reference.
     */
    private fun showFirmwareUpgradeDialog() {
        firmwareDialog = CustomDialogUpgradeFirmware(context)
        firmwareDialog?.setOnEventListener(object : CustomDialogUpgradeFirmware.OnEventListener {
            override fun onCloseClick(dialogInterface: DialogInterface) {
                firmwareDialog = null
            }
        })
        firmwareDialog?.show()
    }

    /**
     * The model is set up only at runtime, not in the layout editor preview.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            widgetModel?.setup()
        }
    }

    /**
     * The dialog is dismissed and the model cleaned up before super runs, and only outside edit
     * mode.
     */
    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            firmwareDialog?.dismiss()
            firmwareDialog = null
            widgetModel?.cleanup()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Each model stream is subscribed on io and observed on the UI thread. Each subscription is
     * registered through addReaction, so the base widget owns its lifetime.
     */
    override fun reactToModelChanges() {
        widgetModel?.let { model ->
            model.unitTypeState
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe { pushUnit(it) }
                .let { addReaction(it) }

            // The flight controller version text is replaced on every emission.
            model.flightControllerVersionState
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe { binding?.txtDroneGeneralSettingFCVersion?.text = it }
                .let { addReaction(it) }

            model.remoteControllerVersionState
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe {
                    binding?.let { binding ->
                        binding.txtDroneGeneralSettingRCVersion.text = it
                        // The RC update row is shown only when the latest RC firmware version
                        // differs from the emitted version. Without upgrade info, its visibility
                        // is left as it is.
                        DJISDKManager.getInstance()?.upgradeManager?.remoteControllerUpgradeComponent?.let { componentUpgrade ->
                            componentUpgrade.latestFirmwareInformation?.let { fwInformation ->
                                binding.txtDroneGeneralSettingRCUpdate.isVisible = fwInformation.version != it
                            }
                        }
                    }
                }
                .let { addReaction(it) }

            model.locationUnitTypeState
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe { updateGpsCoordinates(it) }
                .let { addReaction(it) }

            model.mapTypeState
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe { pushMapType(it) }
                .let { addReaction(it) }

            // combineLatest emits only after both streams have emitted, then again on each change
            // of either. A connected product without internal storage gets only the SD card names.
            // Any other case, including disconnected, gets the full list.
            Flowable.combineLatest(
                model.getProductConnection(),
                model.internalStorageSupportedState,
                { connected, supported -> Pair(connected, supported) }
            )
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe { (connected, supported) ->
                    val storageLocations = if (connected && !supported) {
                        UnitFormatUtils.getSdcardStorageNames(resources)
                    } else {
                        UnitFormatUtils.getStorageLocationNames(resources)
                    }
                    (binding?.spinnerStorageLocation?.adapter as? SignalLostSpinnerAdapter)?.let {
                        // Replacing the items does not move the adapter's stored selected
                        // position. Positions in the listener now index into the new list.
                        it.setItems(storageLocations)
                        it.notifyDataSetChanged()
                    }
                }
                .let { addReaction(it) }

            // The camera's storage location drives the spinner and label through
            // applyStorageLocation, which also sets the location that the format dialog reads.
            model.cameraStorageLocationState
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe { applyStorageLocation(it) }
                .let { addReaction(it) }
        }
    }

    /**
     * Callback for the back ripple, set by the host through eventClick.
     */
    interface EventClickListener {
        fun onEvent()
    }

    /**
     * Returns null, so the widget supplies no dimension ratio string.
     */
    override fun getIdealDimensionRatioString(): String? = null

}
