/*
 * Shows the drone's live camera feed on a TextureView by creating a DJICodecManager once a surface
 * exists and a KeyManager instance is present, then feeding it the raw video bytes that the widget
 * model's VideoDataListener receives. Surface callbacks create and release the codec. Reactions on
 * the model's streams switch the video source, set the rotation, drive the overlays, and retry
 * codec creation when the model or the connection changes. Size changes go through
 * VideoSizeCalculatorUtil, whose listener resizes and scales the texture and reports the grid
 * size. The model is set up on attach and cleaned up on detach, and the host must forward onResume
 * and onPause.
 */
package com.solrilin.djidrone.ui.drone.fpv

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.databinding.ViewFpvBinding
import com.solrilin.djidrone.management.CustomKeyManager
import dji.common.camera.SettingsDefinitions
import dji.keysdk.KeyManager
import dji.sdk.camera.VideoFeeder
import dji.sdk.codec.DJICodecManager
import dji.sdk.util.VideoSizeCalculatorUtil
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.GlobalPreferencesManager
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.module.FlatCameraModule
import dji.ux.beta.core.util.SettingDefinitions
import unnamed.logMessage

/**
 * Acts as its own TextureView listener, so the codec's lifetime follows the texture's surface and
 * not the view's.
 */
class DroneFPVView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : ConstraintLayoutWidget<DroneFPVView.WidgetState>(context, attrs, defStyleAttr), TextureView.SurfaceTextureListener {

    private var binding: ViewFpvBinding? = null
    /**
     * Hold the surface size saved while codec creation is deferred, and later the decoded video
     * size; zero means unknown, so notifyCalculator skips the video-type step.
     */
    private var surfaceWidth = 0
    private var surfaceHeight = 0
    /**
     * Set only when codec creation is deferred, so that model, connection or registration events
     * can retry with the same surface.
     */
    private var surfaceTexture: SurfaceTexture? = null

    /**
     * Filled by setViewDimensions on every layout and used as the screen size and as the divisor
     * for the texture scale.
     */
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Either 0 or 270, as set by updateOrientation, and passed to the codec when the surface size
     * changes.
     */
    private var videoRotation = 0
    private var sizeCalculator: VideoSizeCalculatorUtil? = null
    private var videoSource: DJICodecManager.VideoSource? = null

    /**
     * With -1 the root-view lookup in initializeListeners is skipped.
     */
    private var listenerViewId = -1
    /**
     * Built on first use, so the model receives playVideoMode as it stands at that moment; later
     * setModePlayVideo calls change only the overlays here. Video bytes go to whichever
     * codecManager is current and are dropped while it is null.
     */
    private val widgetModel by lazy {
        DroneFPVWidgetModel(
            DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance(),
            VideoFeeder.VideoDataListener { videoData, size ->
                codecManager?.sendDataToDecoder(videoData, size, videoSource)
            },
            FlatCameraModule(),
            playVideoMode,
            GlobalPreferencesManager.getInstance() as? AppGlobalPreferences,
            CustomKeyManager.getInstance()
        )
    }
    private var cameraSideVisible = true
    private var playVideoMode = false
    private var stateChangeCallback: StateChangeCallback? = null
    private var codecManager: DJICodecManager? = null
    private var codecCallback: CodecManagerCallback? = null

    /**
     * Creating the calculator here means its listener is in place before the first layout
     * schedules a calculation.
     */
    init {
        initSizeCalculator()
    }

    /**
     * Clears the surface before destroying the codec, then sends null to the callback so holders
     * stop using the old manager.
     */
    private fun releaseCodecManager() {
        codecManager?.apply {
            cleanSurface()
            destroyCodec()
        }
        codecManager = null
        codecCallback?.onCodecManagerChanged(null)
    }

    /**
     * In edit mode the calculator stays null, so every later sizeCalculator call does nothing.
     */
    private fun initSizeCalculator() {
        if (!isInEditMode) {
            videoRotation = 0
            sizeCalculator = VideoSizeCalculatorUtil()
            videoSource = DJICodecManager.VideoSource.UNKNOWN
            sizeCalculator?.setListener { width, height, marginWidth, marginHeight ->
                changeView(width, height, marginWidth, marginHeight)
            }
        }
    }

    /**
     * Play-video mode hides both the grid and the center point; otherwise both are shown.
     */
    private fun updateGridLineVisibility() {
        binding?.apply {
            viewGridLine.visibility = if (playVideoMode) GONE else VISIBLE
            viewCenterPoint.setShowCenterPointView(!playVideoMode)
        }
    }

    /**
     * Receives the calculator's output: the texture takes the full computed size, while the grid,
     * callback and state stream get the margin size.
     */
    private fun changeView(width: Int, height: Int, gridWidth: Int, gridHeight: Int) {
        binding?.apply {
            val layoutParams = viewTexture.layoutParams
            layoutParams.width = width
            layoutParams.height = height
            viewTexture.layoutParams = layoutParams
            // Scales up when the computed size exceeds the view; for example, a width of 2400 in a
            // 1200-wide view gives scaleX 2, while 1000 keeps 1.
            if (width > viewWidth) {
                viewTexture.scaleX = width / viewWidth.toFloat()
            } else {
                viewTexture.scaleX = 1f
            }
            if (height > viewHeight) {
                viewTexture.scaleY = height / viewHeight.toFloat()
            } else {
                viewTexture.scaleY = 1f
            }
        }

        binding?.viewGridLine?.adjustDimensions(gridWidth, gridHeight)

        stateChangeCallback?.onFpvSizeChanged(FPVSize(gridWidth, gridHeight))

        // Update widget state for external observers
        widgetStateDataProcessor.onNext(WidgetState.FPVSizeUpdated(gridWidth, gridHeight))
    }

    /**
     * Takes only the first camera side emitted and applies it on the UI thread; errors are logged,
     * and the disposable is released with the widget.
     */
    private fun checkAndUpdateCameraSide() {
        if (!isInEditMode) {
            addDisposable(
                widgetModel.cameraSide.firstOrError()
                    .observeOn(SchedulerProvider.ui())
                    .subscribe(
                        { cameraSide ->
                            updateCameraSide(cameraSide)
                        },
                        { e -> logMessage("checkAndUpdateCameraSide: " + e.message, "DroneFPVView") }
                    )
            )
        }
    }

    /**
     * The video type is set only once a surface or video size is known, the screen type always
     * comes from the view size, and calculateVideoSize then triggers changeView through the
     * listener. Any exception is logged rather than thrown.
     */
    private fun notifyCalculator() {
        try {
            if (surfaceWidth != 0 && surfaceHeight != 0) {
                sizeCalculator?.setVideoTypeBySize(
                    surfaceWidth, surfaceHeight, widgetModel.currentCameraIndex.index
                )
            }
            sizeCalculator?.setScreenTypeBySize(viewWidth, viewHeight)
            sizeCalculator?.calculateVideoSize()
        } catch (e: Exception) {
            logMessage("FPVNotifyCalculator: " + e.localizedMessage, "DroneFPVView")
        }
    }

    /**
     * Waits 300 ms so that bursts of layout, orientation and frame-size changes settle before
     * recalculating; with no handler, as when the view is not attached, nothing is scheduled.
     */
    private fun delayCalculator() {
        handler?.postDelayed({ notifyCalculator() }, 300)
    }

    /**
     * Inflates into this layout and registers the surface listener before the texture can report a
     * surface.
     */
    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = ViewFpvBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.viewTexture?.surfaceTextureListener = this
        updateGridLineVisibility()
    }

    /**
     * Replaces the callback only when the found view implements StateChangeCallback, or clears it
     * when no view matches; a view of any other type leaves the current callback in place.
     */
    private fun initializeListeners() {
        val parent = rootView
        if (listenerViewId != -1 && parent != null) {
            val view = parent.findViewById<View>(listenerViewId)
            if (view == null || view is StateChangeCallback) {
                stateChangeCallback = view as StateChangeCallback?
            }
        }
    }

    private fun destroyListeners() {
        stateChangeCallback = null
    }

    /**
     * Every layout refreshes the stored view size and schedules a new size calculation.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!isInEditMode) {
            setViewDimensions()
            delayCalculator()
        }
    }

    override fun getIdealDimensionRatioString(): String? {
        return null
    }

    /**
     * When the model emits and no codec exists yet, a saved surface is reused to retry creation;
     * this covers a surface that arrived before a KeyManager was available.
     */
    override fun reactToModelChanges() {
        addReaction(widgetModel.model
            .observeOn(SchedulerProvider.ui())
            .subscribe {
                if (codecManager == null) {
                    surfaceTexture?.let {
                        onSurfaceTextureAvailable(
                            it,
                            surfaceWidth,
                            surfaceHeight
                        )
                    }
                }
            })
        // The source is stored so that a codec created later starts with it, and a live codec
        // switches to it at once.
        addReaction(widgetModel.videoFeedSource
            .observeOn(SchedulerProvider.ui())
            .subscribe { videoFeed ->
                widgetStateDataProcessor.onNext(WidgetState.VideoFeedSourceUpdated(videoFeed))
                videoSource = videoFeed
                codecManager?.switchSource(videoFeed)
            })
        addReaction(widgetModel.orientation
            .observeOn(SchedulerProvider.ui())
            .subscribe { orientation ->
                updateOrientation(orientation)
            })
        addReaction(widgetModel.cameraSide
            .observeOn(SchedulerProvider.ui())
            .subscribe { cameraSide ->
                updateCameraSide(cameraSide)
            })
        // A change in the video view re-runs the delayed size calculation.
        addReaction(widgetModel.hasVideoViewChanged()
            .observeOn(SchedulerProvider.ui())
            .subscribe { delayCalculator() })
        addReaction(widgetModel.productConnection.observeOn(SchedulerProvider.ui())
            .subscribe { connected ->
                updateConnectionState(connected)
            })
        // The model's setting cannot show the center point while play-video mode is on.
        addReaction(widgetModel.centerPointEnabled.observeOn(SchedulerProvider.ui())
            .subscribe { value ->
                binding?.viewCenterPoint?.setShowCenterPointView(value && !playVideoMode)
            })
        addReaction(widgetModel.gridLineParallelEnabled.observeOn(SchedulerProvider.ui())
            .subscribe { value -> binding?.viewGridLine?.setAppGridLineParallelType(value) })
        addReaction(widgetModel.gridLineDiagonalEnabled.observeOn(SchedulerProvider.ui())
            .subscribe { value ->
                binding?.viewGridLine?.setAppGridLineParallelDiagonalType(value)
            })
    }

    /**
     * The model is set up before the callback lookup; edit mode skips the model but still looks up
     * listeners.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            widgetModel.setup()
        }
        initializeListeners()
    }

    /**
     * The callback is cleared first, and the model is cleaned up before the superclass detaches.
     */
    override fun onDetachedFromWindow() {
        destroyListeners()
        if (!isInEditMode) {
            widgetModel.cleanup()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Must be called by the host; the view does not observe the lifecycle itself.
     */
    fun onResume() {
        widgetModel.resume()
    }

    fun onPause() {
        widgetModel.inCleanup()
    }

    /**
     * Creates at most one codec at a time. Without a KeyManager the surface and its size are
     * stored for a later retry; otherwise the codec is created with the current videoSource, its
     * key frame is reset, and the callback is notified.
     */
    override fun onSurfaceTextureAvailable(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {
        if (codecManager == null) {
            if (KeyManager.getInstance() == null) { // If app is not registered, don't start video feed
                surfaceTexture = surface
                surfaceWidth = width
                surfaceHeight = height
            } else {
                val manager = DJICodecManager(context, surface, width, height, videoSource)
                manager.resetKeyFrame()
                codecManager = manager
                codecCallback?.onCodecManagerChanged(manager)
            }
        }
    }

    /**
     * Returning false leaves releasing the SurfaceTexture to the caller, per the TextureView
     * listener contract.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        releaseCodecManager()
        return false
    }

    /**
     * Keeps the codec's output in step with the new surface size and the current rotation.
     */
    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        codecManager?.onSurfaceSizeChanged(width, height, videoRotation)
    }

    /**
     * Runs on each frame: for example, if the codec now decodes 1280x720 while 1920x1080 is
     * stored, the new size is saved and a recalculation is scheduled.
     */
    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        codecManager?.apply {
            if (surfaceHeight != videoHeight || surfaceWidth != videoWidth) {
                surfaceWidth = videoWidth
                surfaceHeight = videoHeight
                delayCalculator()
            }
        }
    }

    /**
     * Disconnecting grays out the existing surface; reconnecting retries codec creation with the
     * saved surface, which does nothing if a codec already exists.
     */
    private fun updateConnectionState(isConnected: Boolean) {
        widgetStateDataProcessor.onNext(WidgetState.ProductConnected(isConnected))

        if (!isConnected) {
            codecManager?.setSurfaceToGray()
        } else {
            logMessage("videoSurface: $surfaceTexture", "DroneFPVView")
            surfaceTexture?.let {
                onSurfaceTextureAvailable(it, surfaceWidth, surfaceHeight)
            }
        }
    }

    /**
     * The width comes from the parent, which this cast requires to be a View, and the height from
     * this view's own measurement.
     */
    private fun setViewDimensions() {
        viewWidth = (parent as View).width
        viewHeight = measuredHeight
    }

    /**
     * The state stream always gets the side; the callback gets it only when side reporting is
     * enabled and the side is known.
     */
    private fun updateCameraSide(cameraSide: SettingDefinitions.CameraSide) {
        widgetStateDataProcessor.onNext(WidgetState.CameraSideUpdated(cameraSide))

        if (cameraSideVisible && cameraSide != SettingDefinitions.CameraSide.UNKNOWN) {
            stateChangeCallback?.onCameraSideChange(cameraSide)
        }
    }

    /**
     * Portrait marks the video as rotated for the calculator and the codec rotation as 270; any
     * other orientation uses 0.
     */
    private fun updateOrientation(orientation: SettingsDefinitions.Orientation) {
        widgetStateDataProcessor.onNext(WidgetState.OrientationUpdated(orientation))

        sizeCalculator?.setVideoIsRotated(orientation == SettingsDefinitions.Orientation.PORTRAIT)
        videoRotation = if (orientation == SettingsDefinitions.Orientation.PORTRAIT) 270 else 0
        delayCalculator()
    }

    fun setVideoSource(videoSource: SettingDefinitions.VideoSource?) {
        widgetModel.setVideoSource(videoSource)
    }

    fun getVideoSource(): SettingDefinitions.VideoSource? {
        return widgetModel.videoSource
    }

    fun setModePlayVideo(playVideo: Boolean) {
        playVideoMode = playVideo
        updateGridLineVisibility()
    }

    fun setCameraSourceSideVisible(cameraSourceSideVisible: Boolean) {
        this.cameraSideVisible = cameraSourceSideVisible
        checkAndUpdateCameraSide()
    }

    /**
     * Sends the current codec, possibly null, right away, so a callback registered late is still
     * in step.
     */
    fun setCodecManagerCallback(codecManagerCallback: CodecManagerCallback?) {
        codecCallback = codecManagerCallback
        codecManagerCallback?.onCodecManagerChanged(codecManager)
    }

    fun getStateChangeCallback(): StateChangeCallback? = stateChangeCallback

    fun setStateChangeCallback(stateChangeCallback: StateChangeCallback?) {
        this.stateChangeCallback = stateChangeCallback
    }

    /**
     * Emits the WidgetState values that this view pushes through widgetStateDataProcessor.
     */
    override fun getWidgetStateUpdate(): Flowable<WidgetState> = super.getWidgetStateUpdate()

    /**
     * Receives the grid size after each recalculation and any known camera side while side
     * reporting is enabled.
     */
    interface StateChangeCallback {
        fun onFpvSizeChanged(fpvSize: FPVSize)
        fun onCameraSideChange(cameraSide: SettingDefinitions.CameraSide)
    }

    data class FPVSize(val width: Int, val height: Int)

    interface CodecManagerCallback {
        fun onCodecManagerChanged(codecManager: DJICodecManager?)
    }

    /**
     * The events this view publishes on its widget state stream.
     */
    sealed class WidgetState {
        data class ProductConnected(val isConnected: Boolean) : WidgetState()
        data class OrientationUpdated(val orientation: SettingsDefinitions.Orientation) : WidgetState()
        data class FPVSizeUpdated(val width: Int, val height: Int) : WidgetState()
        data class VideoFeedSourceUpdated(val videoFeed: DJICodecManager.VideoSource) : WidgetState()
        data class CameraSideUpdated(val cameraSide: SettingDefinitions.CameraSide) : WidgetState()
    }
}
