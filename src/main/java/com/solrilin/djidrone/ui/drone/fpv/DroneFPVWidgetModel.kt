/*
 * Attaches the given listener to the primary or secondary VideoFeeder feed on setup and on resume,
 * and detaches it in inCleanup. It also publishes which codec source that feed stands for. It
 * binds the product model, camera orientation and three grid UX keys, seeding the grid values from
 * the preferences. hasVideoViewChanged signals whenever the model or orientation changes. The
 * shared state is videoFeed: non-null means the listener is attached, and resume, inCleanup and
 * setVideoSource all check it.
 */
package com.solrilin.djidrone.ui.drone.fpv

import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.management.CustomKeyManager
import dji.common.camera.SettingsDefinitions
import dji.common.product.Model
import dji.keysdk.CameraKey
import dji.keysdk.ProductKey
import dji.sdk.camera.VideoFeeder
import dji.sdk.codec.DJICodecManager
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.communication.UXKeys
import dji.ux.beta.core.module.FlatCameraModule
import dji.ux.beta.core.util.DataProcessor
import dji.ux.beta.core.util.SettingDefinitions

/**
 * Feeds the live video of the chosen video feed (primary: the main camera, secondary: the FPV
 * camera) to the listener while the model is set up and not paused, and publishes what the view
 * needs to size it: the aircraft model, the camera orientation and side, and the grid line and
 * centre point settings (UX keys, saved in the preferences).
 */
class DroneFPVWidgetModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore,
    private val videoDataListener: VideoFeeder.VideoDataListener,
    flatCameraModule: FlatCameraModule,
    private val isPlayVideoMode: Boolean,
    private val preferences: AppGlobalPreferences?,
    customKeyManager: CustomKeyManager
) : WidgetModel(djiSdkModel, keyedStore) {
    private val modelProcessor = DataProcessor.create(Model.UNKNOWN_AIRCRAFT)
    private val orientationProcessor = DataProcessor.create(SettingsDefinitions.Orientation.LANDSCAPE)
    private val cameraSideProcessor = DataProcessor.create(SettingDefinitions.CameraSide.UNKNOWN)
    private val videoFeedSourceProcessor = DataProcessor.create(DJICodecManager.VideoSource.UNKNOWN)
    private val videoViewChangedProcessor = DataProcessor.create(false)
    private val centerPointProcessor = DataProcessor.create(false)
    private val gridLineParallelProcessor = DataProcessor.create(false)
    private val gridLineDiagonalProcessor = DataProcessor.create(false)
    /**
     * Non-null only while the listener is attached to it.
     */
    private var videoFeed: VideoFeeder.VideoFeed? = null
    /**
     * Last pair seen by updateStates. Starting at null makes the first update count as a change.
     */
    private var lastModel: Model? = null
    private var lastOrientation: SettingsDefinitions.Orientation? = null

    /**
     * null and AUTO are treated like the primary feed everywhere below; only SECONDARY selects the
     * other feed.
     */
    var videoSource: SettingDefinitions.VideoSource? = SettingDefinitions.VideoSource.AUTO
        private set

    val model: Flowable<Model>
        get() = modelProcessor.toFlowable()
    val orientation: Flowable<SettingsDefinitions.Orientation>
        get() = orientationProcessor.toFlowable()
    val cameraSide: Flowable<SettingDefinitions.CameraSide>
        get() = cameraSideProcessor.toFlowable()
    val videoFeedSource: Flowable<DJICodecManager.VideoSource>
        get() = videoFeedSourceProcessor.toFlowable()
    val centerPointEnabled: Flowable<Boolean>
        get() = centerPointProcessor.toFlowable()
    val gridLineParallelEnabled: Flowable<Boolean>
        get() = gridLineParallelProcessor.toFlowable()
    val gridLineDiagonalEnabled: Flowable<Boolean>
        get() = gridLineDiagonalProcessor.toFlowable()

    /** The camera the feed shows: the secondary feed's camera sits at index 2. */
    val currentCameraIndex: SettingDefinitions.CameraIndex
        get() = if (videoSource == SettingDefinitions.VideoSource.SECONDARY) SettingDefinitions.CameraIndex.CAMERA_INDEX_2
        else SettingDefinitions.CameraIndex.CAMERA_INDEX_0

    init {
        addModule(flatCameraModule)
    }

    fun hasVideoViewChanged(): Flowable<Boolean> = videoViewChangedProcessor.toFlowable()

    fun setVideoSource(videoSource: SettingDefinitions.VideoSource?) {
        // Switching while attached detaches from the old feed and attaches to the new one. When
        // nothing is attached, the new source waits for the next resume.
        this.videoSource = videoSource
        if (videoFeed != null) {
            inCleanup()
            resume()
        }
    }

    override fun inSetup() {
        bindDataProcessor(ProductKey.create(ProductKey.MODEL_NAME), modelProcessor)
        bindDataProcessor(CameraKey.create(CameraKey.ORIENTATION), orientationProcessor)
        bindDataProcessor(UXKeys.create("ShowGridLineFocus"), centerPointProcessor)
        bindDataProcessor(UXKeys.create("ShowGridLineParallel"), gridLineParallelProcessor)
        bindDataProcessor(UXKeys.create("ShowGridLineParallelDiagonal"), gridLineDiagonalProcessor)
        // The saved settings are pushed after the keys are bound, so the grid starts from them. A
        // later value from the keyed store replaces them.
        preferences?.let {
            centerPointProcessor.onNext(it.getAppGridLineFocusType())
            gridLineParallelProcessor.onNext(it.getAppGridLineParallelType())
            gridLineDiagonalProcessor.onNext(it.getAppGridLineParallelDiagonalType())
        }
        // Setup also starts the feed, so the first show needs no separate resume.
        resume()
    }

    /** Starts feeding the video again after inCleanup (the screen's onResume). */
    fun resume() {
        // Returns at once in play-video mode. It also returns when a feed is already attached, so
        // the listener is never added twice.
        if (isPlayVideoMode || videoFeed != null) return
        val feeder = VideoFeeder.getInstance() ?: return
        // The chosen feed may be null. Then no listener is added, videoFeed stays null, and a
        // later resume tries again.
        val feed = if (videoSource == SettingDefinitions.VideoSource.SECONDARY) feeder.secondaryVideoFeed else feeder.primaryVideoFeed
        feed?.addVideoDataListener(videoDataListener)
        videoFeed = feed
        // SECONDARY maps to the FPV codec source; every other choice maps to CAMERA.
        videoFeedSourceProcessor.onNext(
            if (videoSource == SettingDefinitions.VideoSource.SECONDARY) DJICodecManager.VideoSource.FPV
            else DJICodecManager.VideoSource.CAMERA
        )
    }

    /** Stops feeding the video (the screen's onPause and the model's cleanup). */
    public override fun inCleanup() {
        videoFeed?.removeVideoDataListener(videoDataListener)
        // Clearing videoFeed is what lets the next resume attach again.
        videoFeed = null
    }

    override fun updateStates() {
        val model = modelProcessor.value
        val orientation = orientationProcessor.value
        // Example: the first model and LANDSCAPE emit true; the same pair again emits nothing; a
        // switch to PORTRAIT emits true again. Only true is ever emitted, after the processor's
        // initial false.
        if (model != lastModel || orientation != lastOrientation) {
            lastModel = model
            lastOrientation = orientation
            videoViewChangedProcessor.onNext(true)
        }
    }
}
