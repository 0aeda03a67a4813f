/*
 * Hosts a drone camera settings panel with four menus (general, video, photo and focus mode) and
 * swaps the matching settings view into one frame container. The starting menu comes from the
 * fragment arguments that newInstance writes. Switching to the video, photo or focus menu goes
 * through runGatedAction with a per-menu quota key, while the general menu opens directly. Each
 * menu's listener pushes sub-screens onto the same frame and pops them by a remembered child
 * index. The chosen menu is also written to an activity-scoped view model, and exit requests are
 * posted there as NavigateBackEvent.
 */
package com.solrilin.djidrone.ui.drone.camerasetting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import co.solvaza.library.managers.AdsManager
import com.solrilin.djidrone.R
import com.solrilin.djidrone.customViews.RobotoW400TextView
import com.solrilin.djidrone.databinding.FragmentCameraSettingBinding
import com.solrilin.djidrone.management.AppManager
import com.solrilin.djidrone.management.DJIHelper
import com.solrilin.djidrone.ui.drone.camerasetting.general.CameraGeneralSettingView
import com.solrilin.djidrone.ui.drone.camerasetting.general.contrast.CameraExposeContrastView
import com.solrilin.djidrone.ui.drone.camerasetting.general.expose.CameraExposeSettingView
import com.solrilin.djidrone.ui.drone.camerasetting.general.filters.CameraExposeFiltersView
import com.solrilin.djidrone.ui.drone.camerasetting.general.focusmode.CameraFocusModeView
import com.solrilin.djidrone.ui.drone.camerasetting.general.saturation.CameraExposeSaturationView
import com.solrilin.djidrone.ui.drone.camerasetting.general.sharpness.CameraExposeSharpnessView
import com.solrilin.djidrone.ui.drone.camerasetting.general.whitebalance.CameraExposeWhiteBalanceView
import com.solrilin.djidrone.ui.drone.camerasetting.photo.PhotoSettingView
import com.solrilin.djidrone.ui.drone.camerasetting.photo.format.PhotoFileFormatView
import com.solrilin.djidrone.ui.drone.camerasetting.photo.shootingmode.PhotoShootingModeView
import com.solrilin.djidrone.ui.drone.camerasetting.photo.size.PhotoSizeView
import com.solrilin.djidrone.ui.drone.camerasetting.video.VideoSettingView
import com.solrilin.djidrone.ui.drone.camerasetting.video.antiflicker.VideoAntiFlickerView
import com.solrilin.djidrone.ui.drone.camerasetting.video.compressionstandard.VideoCompressionStandardView
import com.solrilin.djidrone.ui.drone.camerasetting.video.format.VideoFileFormatView
import com.solrilin.djidrone.ui.drone.camerasetting.video.resolution.VideoResolutionFrameRateView
import com.solrilin.djidrone.ui.drone.camerasetting.video.standard.VideoStandardView
import dagger.hilt.android.AndroidEntryPoint
import dji.common.camera.SettingsDefinitions
import dji.common.error.DJIError
import dji.common.util.CommonCallbacks
import dji.ux.beta.core.extension.isPictureMode
import javax.inject.Inject
import unnamed.SettingViewModel
import unnamed.QuotaManager
import unnamed.UiEvent
import unnamed.runGatedAction

@AndroidEntryPoint
class CameraSettingFragment :
    Hilt_CameraSettingFragment<FragmentCameraSettingBinding>(FragmentCameraSettingBinding::class.java) {

    /**
     * The three injected managers are used only as arguments to runGatedAction calls.
     */
    @Inject
    lateinit var quotaManager: QuotaManager

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var appManager: AppManager

    /**
     * Scoped to the activity, so the cameraSettingMenu value and the posted events are shared with
     * whatever else in that activity reads this view model.
     */
    val viewModel: SettingViewModel by activityViewModels()

    /**
     * Starts as GENERAL and is overwritten from the arguments in setupView. The click handlers
     * compare against it so that tapping the menu already shown does not rebuild it.
     */
    var currentMenu: CameraSettingMenu = CameraSettingMenu.GENERAL

    object NavigateBackEvent : UiEvent()

    /**
     * Steps run in this order: read the menu argument, show that menu, wire the four menu buttons,
     * then ask the camera for its mode to decide which of the photo and video buttons stay
     * visible.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        currentMenu = getMenuArgument(this)

        /**
         * If the binding is null, no menu is shown and no click listener is set.
         */
        viewbinding?.apply {
            showCurrentMenu()

            // This is the one handler that sets currentMenu itself, because goToGeneralFragment
            // does not update that field.
            linearCameraSettingGeneral.setOnClickListener {
                if (currentMenu != CameraSettingMenu.GENERAL) {
                    currentMenu = CameraSettingMenu.GENERAL
                    goToGeneralFragment()
                }
            }
            // currentMenu is changed only inside goToVideoView, so it stays the same unless
            // runGatedAction actually invokes the action.
            linearCameraSettingVideo.setOnClickListener {
                if (currentMenu != CameraSettingMenu.VIDEO) {
                    activity?.run {
                        runGatedAction(
                            action = { goToVideoView() },
                            quotaKey = "quota_setting_video",
                            appManager = appManager,
                            quotaManager = quotaManager,
                            adsManager = adsManager
                        )
                    }
                }
            }
            // Same pattern as the video button, but with the photo quota key and
            // goToPhotoSettingView.
            linearCameraSettingPhoto.setOnClickListener {
                if (currentMenu != CameraSettingMenu.PHOTO) {
                    activity?.run {
                        runGatedAction(
                            action = { goToPhotoSettingView() },
                            quotaKey = "quota_setting_camera",
                            appManager = appManager,
                            quotaManager = quotaManager,
                            adsManager = adsManager
                        )
                    }
                }
            }
            // Same pattern for the focus mode menu, with its own quota key.
            linearCameraSettingFocusMode.setOnClickListener {
                if (currentMenu != CameraSettingMenu.CAMERA_FOCUS_MODE) {
                    activity?.run {
                        runGatedAction(
                            action = { goToCameraFocusModeView() },
                            quotaKey = "quota_mode_focus",
                            appManager = appManager,
                            quotaManager = quotaManager,
                            adsManager = adsManager
                        )
                    }
                }
            }
        }

        /**
         * With no camera instance, the else branch's safe call does nothing, and both buttons keep
         * their layout visibility.
         */
        val camera = DJIHelper.getCameraInstance()
        /**
         * Cameras that support flat mode report photo or video through getFlatMode. Other cameras
         * are asked through getMode, where only SHOOT_PHOTO counts as photo mode.
         */
        if (camera?.isFlatCameraModeSupported == true) {
            camera.getFlatMode(object :
                CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.FlatCameraMode?> {
                override fun onSuccess(flatMode: SettingsDefinitions.FlatCameraMode?) {
                    // A null flat mode is treated as video mode, so the video button is shown.
                    updatePanelVisibilityAsync(flatMode != null && flatMode.isPictureMode())
                }

                // On failure, no visibility change is made.
                override fun onFailure(djiError: DJIError?) {
                }
            })
        } else {
            camera?.getMode(object :
                CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.CameraMode?> {
                override fun onSuccess(mode: SettingsDefinitions.CameraMode?) {
                    updatePanelVisibilityAsync(mode == SettingsDefinitions.CameraMode.SHOOT_PHOTO)
                }

                override fun onFailure(djiError: DJIError?) {
                }
            })
        }
    }

    /**
     * Restores the menu read from the arguments. Every enum value maps to exactly one goTo method.
     */
    private fun showCurrentMenu() {
        when (currentMenu) {
            CameraSettingMenu.GENERAL -> {
                // currentMenu is already GENERAL when this branch runs, so skipping the field
                // update in goToGeneralFragment has no effect here.
                goToGeneralFragment();
            }

            CameraSettingMenu.VIDEO -> {
                goToVideoView()
            }

            CameraSettingMenu.PHOTO -> {
                goToPhotoSettingView()
            }

            CameraSettingMenu.CAMERA_FOCUS_MODE -> {
                goToCameraFocusModeView()
            }
        }
    }

    /**
     * Marks one icon selected and clears all the others. Every caller passes all four menu icons,
     * so exactly one ends up selected.
     */
    private fun updateMenuSelection(selectedView: View, vararg unSelectedView: View) {
        selectedView.isSelected = true
        unSelectedView.forEach {
            it.isSelected = false
        }
    }

    // Only the menu that fits the camera's current mode (photo or video) is shown.
    private fun updatePanelVisibilityAsync(isCameraPhotoMode: Boolean) {
        activity?.run {
            // The result arrives in an SDK callback, so the view changes are posted to the main
            // thread, where Android requires views to be touched. If the fragment has no activity,
            // the result is dropped.
            runOnUiThread {
                viewbinding?.linearCameraSettingPhoto?.visibility =
                    if (isCameraPhotoMode) View.VISIBLE else View.GONE

                viewbinding?.linearCameraSettingVideo?.visibility =
                    if (!isCameraPhotoMode) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Records PHOTO in both the view model and currentMenu, highlights the photo icon, and then
     * replaces the frame's contents with a fresh PhotoSettingView.
     */
    private fun goToPhotoSettingView() {
        CameraSettingMenu.PHOTO.also {
            viewModel.cameraSettingMenu.value = it
            currentMenu = it
        }

        // Captured by every listener below. It holds the child index of the most recently opened
        // sub-screen, so that onEvent can remove it. It starts at 0, the PhotoSettingView itself.
        var insertedViewIndex = 0
        viewbinding?.run {
            updateMenuSelection(
                selectedView = imgCameraSettingPhoto,
                imgCameraSettingGeneral,
                imgCameraSettingVideo,
                imgCameraSettingFocusMode
            )
            // Clears whatever menu or sub-screens were showing, so the settings view becomes child
            // 0.
            frameCameraSetting.removeAllViews()

            frameCameraSetting.addView(PhotoSettingView(frameCameraSetting.context).apply {
                eventClick = object : PhotoSettingView.EventClickListener {
                    override fun onExitClick() {
                        goBack()
                    }

                    override fun onEvent() {
                        // Removes only the child at the last recorded index. Example: with the
                        // settings view at 0, onSizeClick records 1 and adds PhotoSizeView there,
                        // and onEvent then removes index 1.
                        frameCameraSetting.removeViewAt(insertedViewIndex)
                    }

                    override fun onSizeClick() {
                        // The sub-screen is appended at the current child count, on top of the
                        // existing children in the frame.
                        insertedViewIndex = frameCameraSetting.childCount
                        frameCameraSetting.addView(
                            PhotoSizeView(frameCameraSetting.context),
                            insertedViewIndex
                        )
                    }

                    override fun onFormatClick() {
                        insertedViewIndex = frameCameraSetting.childCount
                        frameCameraSetting.addView(
                            PhotoFileFormatView(frameCameraSetting.context),
                            insertedViewIndex
                        )
                    }

                    override fun onShootingModeClick() {
                        insertedViewIndex = frameCameraSetting.childCount
                        frameCameraSetting.addView(
                            PhotoShootingModeView(frameCameraSetting.context),
                            insertedViewIndex
                        )
                    }
                }
            })
        }
    }

    /**
     * Like the other menus it records and highlights the focus menu and rebuilds the frame. This
     * view has only an exit callback, so no sub-screen index is tracked.
     */
    private fun goToCameraFocusModeView() {
        CameraSettingMenu.CAMERA_FOCUS_MODE.also {
            viewModel.cameraSettingMenu.value = it
            currentMenu = it
        }
        viewbinding?.run {
            updateMenuSelection(
                selectedView = imgCameraSettingFocusMode,
                imgCameraSettingPhoto,
                imgCameraSettingGeneral,
                imgCameraSettingVideo
            )
            frameCameraSetting.removeAllViews()

            frameCameraSetting.addView(CameraFocusModeView(frameCameraSetting.context).apply {
                eventClick = object : CameraFocusModeView.OnExitClickListener {
                    override fun onExit() {
                        goBack()
                    }
                }
            })
        }
    }

    /**
     * Unlike the other menu builders, it writes GENERAL only to the view model and leaves
     * currentMenu to its callers.
     */
    private fun goToGeneralFragment() {
        viewModel.cameraSettingMenu.value = CameraSettingMenu.GENERAL
        // Tracks the index of the newest sub-screen in the same way as the photo and video menus.
        var insertedViewIndex = 0
        viewbinding?.run {
            updateMenuSelection(
                selectedView = imgCameraSettingGeneral,
                imgCameraSettingVideo,
                imgCameraSettingPhoto,
                imgCameraSettingFocusMode
            )
            frameCameraSetting.removeAllViews()
            // The reset button is looked up by id inside the new general view. In the action, it
            // refers to that view, because the click lambda names its own parameter view.
            val cameraGeneralView = CameraGeneralSettingView(frameCameraSetting.context).also {
                it.findViewById<RobotoW400TextView>(R.id.txtResetCameraSetting)
                    .setOnClickListener { view ->
                        activity?.run {
                            runGatedAction(
                                action = { it.resetCameraSettings() },
                                quotaKey = "quota_reset_camera",
                                appManager = appManager,
                                quotaManager = quotaManager,
                                adsManager = adsManager
                            )
                        }
                    }
                it.eventClick = object : CameraGeneralSettingView.EventClickListener {
                    override fun onExit() {
                        goBack()
                    }

                    override fun onBackToParent() {
                        // Pops the sub-screen at the last recorded index, which is the general
                        // view itself (index 0) if no sub-screen has been opened.
                        frameCameraSetting.removeViewAt(insertedViewIndex)
                    }

                    override fun onSharpness() {
                        // addView without an index appends at the end, which is the same position
                        // as the childCount recorded just before.
                        insertedViewIndex = frameCameraSetting.childCount
                        frameCameraSetting.addView(
                            CameraExposeSharpnessView(frameCameraSetting.context)
                        )
                    }

                    override fun onSaturation() {
                        insertedViewIndex = frameCameraSetting.childCount
                        frameCameraSetting.addView(
                            CameraExposeSaturationView(frameCameraSetting.context)
                        )
                    }

                    override fun onFilters() {
                        insertedViewIndex = frameCameraSetting.childCount
                        frameCameraSetting.addView(
                            CameraExposeFiltersView(frameCameraSetting.context)
                        )
                    }

                    override fun onWhiteBalance() {
                        insertedViewIndex = frameCameraSetting.childCount
                        frameCameraSetting.addView(
                            CameraExposeWhiteBalanceView(frameCameraSetting.context)
                        )
                    }

                    override fun onContrast() {
                        insertedViewIndex = frameCameraSetting.childCount
                        frameCameraSetting.addView(
                            CameraExposeContrastView(frameCameraSetting.context),
                            insertedViewIndex
                        )
                    }

                    override fun onExposure() {
                        insertedViewIndex = frameCameraSetting.childCount
                        frameCameraSetting.addView(
                            CameraExposeSettingView(frameCameraSetting.context),
                            insertedViewIndex
                        )
                    }
                }
            }
            // The general view is added only after its listeners are set, as child 0 of the
            // cleared frame.
            frameCameraSetting.addView(cameraGeneralView)
        }
    }

    /**
     * Records VIDEO in the view model and currentMenu, highlights the video icon, and rebuilds the
     * frame around a new VideoSettingView.
     */
    private fun goToVideoView() {
        CameraSettingMenu.VIDEO.also {
            viewModel.cameraSettingMenu.value = it
            currentMenu = it
        }

        // As in the photo menu, it holds the child index of the newest sub-screen for onModelEvent
        // to remove.
        var insertedViewIndex = 0
        viewbinding?.run {
            updateMenuSelection(
                selectedView = imgCameraSettingVideo,
                imgCameraSettingGeneral,
                imgCameraSettingPhoto,
                imgCameraSettingFocusMode
            )
            frameCameraSetting.removeAllViews()
            frameCameraSetting.addView(VideoSettingView(frameCameraSetting.context).apply {
                eventClick = object : VideoSettingView.EventClickListener {
                    override fun onExit() {
                        goBack()
                    }

                    override fun onModelEvent() {
                        // Removes the sub-screen opened most recently. If two are opened before
                        // one closes, only the later index is remembered.
                        frameCameraSetting.removeViewAt(insertedViewIndex)
                    }

                    override fun onSizeSelected() {
                        // Example: with only VideoSettingView in the frame, the child count is 1,
                        // so the resolution and frame rate screen is inserted at index 1 and that
                        // index is stored.
                        insertedViewIndex = frameCameraSetting.childCount
                        frameCameraSetting.addView(
                            VideoResolutionFrameRateView(frameCameraSetting.context),
                            insertedViewIndex
                        )
                    }

                    override fun onFormatSelected() {
                        insertedViewIndex = frameCameraSetting.childCount
                        frameCameraSetting.addView(
                            VideoFileFormatView(frameCameraSetting.context),
                            insertedViewIndex
                        )
                    }

                    override fun onCodingSelected() {
                        insertedViewIndex = frameCameraSetting.childCount
                        frameCameraSetting.addView(
                            VideoCompressionStandardView(frameCameraSetting.context),
                            insertedViewIndex
                        )
                    }

                    override fun onAntiFlickerSelected() {
                        insertedViewIndex = frameCameraSetting.childCount
                        frameCameraSetting.addView(
                            VideoAntiFlickerView(frameCameraSetting.context),
                            insertedViewIndex
                        )
                    }

                    override fun onStandardSelected() {
                        insertedViewIndex = frameCameraSetting.childCount
                        frameCameraSetting.addView(
                            VideoStandardView(frameCameraSetting.context),
                            insertedViewIndex
                        )
                    }
                }
            })
        }
    }

    /**
     * Every exit callback in the four menus routes here and posts an event through the shared view
     * model. This fragment does not navigate by itself.
     */
    private fun goBack() {
        viewModel.post(NavigateBackEvent)
    }

    /**
     * Stored in the fragment arguments as a Serializable enum value and mapped one-to-one onto the
     * four goTo methods.
     */
    enum class CameraSettingMenu {
        GENERAL,
        VIDEO,
        PHOTO,
        CAMERA_FOCUS_MODE;
    }

    companion object {
        /**
         * Bundle key shared by newInstance, which writes the value, and getMenuArgument, which
         * reads it.
         */
        private const val extraPageKey = "EXTRA_PAGE"

        /**
         * Falls back to GENERAL when there are no arguments or the key is absent. When the key
         * exists, the stored value is cast directly to the enum.
         */
        fun getMenuArgument(fragment: CameraSettingFragment): CameraSettingMenu =
            if ((fragment.arguments?.containsKey(extraPageKey) == true)) {
                fragment.arguments?.get(extraPageKey) as CameraSettingMenu
            } else {
                CameraSettingMenu.GENERAL
            }

        /**
         * Puts the requested menu into a new arguments bundle, which setupView reads back through
         * getMenuArgument.
         */
        fun newInstance(cameraMenuType: CameraSettingMenu) = CameraSettingFragment().apply {
            val bundle = Bundle()
            bundle.putSerializable(extraPageKey, cameraMenuType)
            arguments = bundle
        }
    }
}
