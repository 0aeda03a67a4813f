/*
 * Shows the panorama settings dialog and starts a panorama capture on the drone. onCreateDialog
 * inflates the binding and attaches the activity-scoped view model, then bindViews wires each
 * control so that its value is written to MySharePreference as soon as it is formatted or
 * switched. The start button runs prepareCamera, which puts the camera into single-photo mode. Its
 * result reaches onCameraModeResult, which sets up the flight controller and enables virtual
 * stick. Only when that succeeds does it call viewModel.start() and close the dialog. The binding
 * exists only between onCreateDialog and onDestroyView, so every use goes through a null-safe
 * call.
 */
package com.solrilin.djidrone.ui.drone.camera.panorama

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import com.solrilin.djidrone.R
import com.solrilin.djidrone.database.MySharePreference
import com.solrilin.djidrone.databinding.LayoutPanoramaModeBinding
import com.solrilin.djidrone.management.DJIHelper
import com.solrilin.djidrone.ui.drone.waypoint.WaypointSettingEditTextButtonWidget
import com.solrilin.djidrone.utils.resizeDialog
import com.solrilin.djidrone.utils.showMessageDialog
import com.solrilin.djidrone.utils.vibrate
import dagger.hilt.android.AndroidEntryPoint
import dji.common.camera.SettingsDefinitions
import dji.common.error.DJIError
import dji.common.flightcontroller.FlightOrientationMode
import dji.common.flightcontroller.virtualstick.FlightCoordinateSystem
import dji.common.flightcontroller.virtualstick.YawControlMode
import javax.inject.Inject
import unnamed.SwitchCallback
import unnamed.logException
import unnamed.showToastGlobal

@AndroidEntryPoint
class PanoramaFragment : Hilt_PanoramaFragment() {

    /**
     * Scoped to the host activity, so the start() call made here acts on the same instance the
     * activity and its other fragments use.
     */
    private val viewModel: PanoramaViewModel by activityViewModels()

    // region MEMBER VARIABLES
    private var listener: ConfigPanoramaListener? = null

    private var binding: LayoutPanoramaModeBinding? = null

    private var selectedMode: Int = 0

    @Inject
    lateinit var mySharePreference: MySharePreference
    // endregion

    // region Lifecycle methods
    override fun onDestroy() {
        // Dismisses without throwing if the host state has already been saved.
        dismissAllowingStateLoss()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy. Later binding?.apply calls then do nothing instead of
        // touching views that have been destroyed.
        binding = null
    }

    override fun onResume() {
        dialog?.apply {
            // Applied on every resume with the ratios 0.47 and 0.72, before calling super.
            resizeDialog(context, 0.47, 0.72)
        }
        super.onResume()
    }
    // endregion

    //region Setup Views
    private fun bindViews() {
        binding?.apply {
            btnPanoramaStart.setOnClickListener {
                // The click is ignored if the fragment no longer has a context.
                context?.let { prepareCamera(it) }
            }
            btnPanoramaExit.setOnClickListener {
                dismissAllowingStateLoss()
            }

            panoConfigWidth.apply {
                setTitle(resources.getString(R.string.pano_width))
                setRange(10F, 360F)
                // The formatter also persists the value. Each time the widget formats a progress
                // value, the result of toIndex is saved as the width setting and then shown as
                // text. The value lies in the range 10 to 360.
                setIFormatter(object : WaypointSettingEditTextButtonWidget.IFormatter {
                    override fun format(progress: Int): String {
                        return this@apply.toIndex(progress).apply {
                            mySharePreference.setPanoWidthConfig(this)
                        }.toString()
                    }
                })
            }
            // Uses the same persist-on-format pattern, with a range of 10 to 120.
            panoConfigHeight.apply {
                setTitle(resources.getString(R.string.pano_height))
                setRange(10F, 120F)
                setIFormatter(object : WaypointSettingEditTextButtonWidget.IFormatter {
                    override fun format(progress: Int): String {
                        return this@apply.toIndex(progress).apply {
                            mySharePreference.setPanoHeightConfig(this)
                        }.toString()
                    }
                })
            }
            // Row count, stored on each format, with a range of 1 to 11.
            panoConfigRow.apply {
                setTitle(resources.getString(R.string.pano_row))
                setRange(1F, 11F)
                setIFormatter(object : WaypointSettingEditTextButtonWidget.IFormatter {
                    override fun format(progress: Int): String {
                        return this@apply.toIndex(progress).apply {
                            mySharePreference.setPanoRowConfig(this)
                        }.toString()
                    }
                })
            }
            // Column count, stored on each format, with a range of 1 to 25.
            panoConfigColumn.apply {
                setTitle(resources.getString(R.string.pano_column))
                setRange(1F, 25F)
                setIFormatter(object : WaypointSettingEditTextButtonWidget.IFormatter {
                    override fun format(progress: Int): String {
                        return this@apply.toIndex(progress).apply {
                            mySharePreference.setPanoColumnConfig(this)
                        }.toString()
                    }
                })
            }

            // The stored delay is the bare number; " s" is added only to the displayed text. The
            // range is 0 to 30.
            panoConfigDelayAfter.apply {
                setTitle(resources.getString(R.string.pano_delay_after))
                setRange(0F, 30F)
                setIFormatter(object : WaypointSettingEditTextButtonWidget.IFormatter {
                    override fun format(progress: Int): String {
                        return this@apply.toIndex(progress).apply {
                            mySharePreference.setPanoDelayAfterConfig(this)
                        }.toString() + " s"
                    }
                })
            }
            // Uses the same pattern as the delay-after setting, also with a range of 0 to 30.
            panoConfigDelayBefore.apply {
                setTitle(resources.getString(R.string.pano_delay_before))
                setRange(0F, 30F)
                setIFormatter(object : WaypointSettingEditTextButtonWidget.IFormatter {
                    override fun format(progress: Int): String {
                        return this@apply.toIndex(progress).apply {
                            mySharePreference.setPanoDelayBeforeConfig(this)
                        }.toString() + " s"
                    }
                })
            }

            panoConfigSaveToDB.setOnClickListener {
                it?.vibrate()
                // Flips the stored flag by reading the saved value and writing its negation. No
                // view state is read, so the preference alone holds the current setting.
                mySharePreference.setPanoSaveToDBConfig(!mySharePreference.getPanoSaveToDBConfig())
            }

            gridPatternSwitchView.apply {
                setCallback(object : SwitchCallback {
                    override fun onChanged(value: Int) {
                        // The switch value is stored unchanged, with no mapping.
                        mySharePreference.setPanoLinearGridConfig(value)
                    }
                })
            }
            captureStrategySwitchView.apply {
                setCallback(object : SwitchCallback {
                    override fun onChanged(value: Int) {
                        mySharePreference.setPanoCaptureStrategyConfig(value)
                    }
                })
            }
        }
    }
    // endregion

    // region PUBLIC METHODS
    fun setListener(listener: ConfigPanoramaListener?) {
        this.listener = listener
    }

    /**
     * Sets the selected mode of this [PanoramaFragment]
     *
     * @param [selectedMode] mode that needs to be pre selected
     */
    fun setSelectedMode(selectedMode: Int) {
        this.selectedMode = selectedMode
    }
    // endregion

    // region PRIVATE METHODS
    private fun prepareCamera(context: Context) {
        // A non-null error from the precondition check is shown in a dialog, and the start stops
        // there. Only a null result leads on to camera setup.
        DJIHelper.getErrorForPreparePanorama(context)?.let {
            // Show error dialog
            context.showMessageDialog(it)
        } ?: run {
            // With no camera instance, nothing happens and no message is shown.
            DJIHelper.getCameraInstance()?.apply {
                // Cameras that support flat mode are set through setFlatMode, and the others
                // through setShootPhotoMode. Both paths report to onCameraModeResult.
                if (isFlatCameraModeSupported) {
                    setFlatMode(SettingsDefinitions.FlatCameraMode.PHOTO_SINGLE) { e -> onCameraModeResult(e) }
                } else {
                    setShootPhotoMode(SettingsDefinitions.ShootPhotoMode.SINGLE) { e -> onCameraModeResult(e) }
                }
            }
        }
    }

    private fun onCameraModeResult(e: DJIError?) {
        // An error whose description is null takes the same branch as success and continues to the
        // flight setup.
        if (e != null && e.description != null) {
            e.description?.showToastGlobal(false)
        } else {
            DJIHelper.getAircraftInstance()?.flightController?.apply {
                // Yaw control and the roll/pitch coordinate system are set before virtual stick is
                // enabled, so stick commands sent afterwards use these modes.
                yawControlMode = YawControlMode.ANGLE
                rollPitchCoordinateSystem = FlightCoordinateSystem.GROUND
                setFlightOrientationMode(FlightOrientationMode.AIRCRAFT_HEADING) {
                    // Runs inside the orientation-mode callback, so virtual stick is enabled only
                    // after that request has returned.
                    setVirtualStickModeEnabled(true) { error ->
                        error?.let {
                            logException(Exception(it.toString()))
                            "setVirtualStickModeEnabled$error".showToastGlobal(false)
                        } ?: run {
                            // The panorama starts only after virtual stick has been enabled
                            // without error. The dialog then closes.
                            viewModel.start()
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }
        }
    }
    // endregion

    // region Create dialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Inflated here, not in onCreateView, because the dialog's content is supplied through
        // AlertDialog.setView. Setting the lifecycle owner lets the layout's data bindings follow
        // this fragment's lifecycle.
        binding = LayoutPanoramaModeBinding.inflate(
            LayoutInflater.from(context)
        ).apply {
            viewModel = this@PanoramaFragment.viewModel
            lifecycleOwner = this@PanoramaFragment
        }
        // Must come after binding is assigned, because bindViews does nothing while binding is
        // null.
        bindViews()


        return AlertDialog
            .Builder(requireActivity())
            .setView(binding?.root)
            .create()
    }
    // endregion

    // region Companion Object
    companion object {

        /**
         * Creates new instance of [PanoramaFragment]
         * @param [selectedMode] mode that needs to be pre selected
         * @return new instance of [PanoramaFragment]
         */
        fun newInstance(selectedMode: Int): PanoramaFragment {
            val args = Bundle()
            // The mode is passed in the arguments bundle under "EXTRA_SELECTED_MODE", separately
            // from setSelectedMode.
            args.putInt("EXTRA_SELECTED_MODE", selectedMode)
            val fragment = PanoramaFragment()
            fragment.arguments = args
            return fragment
        }
    }
    // endregion

}
