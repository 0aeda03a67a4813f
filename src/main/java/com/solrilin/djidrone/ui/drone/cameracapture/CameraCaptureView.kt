/*
 * Stacks a photo button and a video button in one widget and shows only one of them, following the
 * camera's photo or video mode from PhotoVideoSwitchWidgetModel. The video button's own model then
 * moves state between VIDEO and RECORDING. capture() reads state to decide which button acts. The
 * switch model is set up on attach and cleaned up on detach, except in the layout editor.
 */
package com.solrilin.djidrone.ui.drone.cameracapture

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.solrilin.djidrone.ui.drone.camerasetting.photovideoswitch.PhotoVideoSwitchWidgetModel
import com.solrilin.djidrone.ui.drone.cameracapture.recordvideo.RecordVideoView
import com.solrilin.djidrone.ui.drone.cameracapture.recordvideo.RecordVideoWidgetModel.RecordingState
import com.solrilin.djidrone.ui.drone.shootphoto.ShootPhotoView
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore

/**
 * The capture button of the flight screen: holds the photo and the video button, shows the one
 * that fits the camera's mode and sends [capture] to it.
 */
class CameraCaptureView : ConstraintLayoutWidget<Any> {

    /**
     * RECORDING is only entered from VIDEO. While state is PHOTO, recording updates leave it
     * unchanged.
     */
    enum class STATE { PHOTO, VIDEO, RECORDING }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var shootPhotoView: ShootPhotoView? = null
    private var recordVideoView: RecordVideoView? = null
    private var model: PhotoVideoSwitchWidgetModel? = null

    var state: STATE = STATE.PHOTO
        private set

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Both buttons are built up front. The video button starts hidden, so the photo button
        // shows until the first mode value arrives.
        shootPhotoView = ShootPhotoView(context).also { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)) }
        recordVideoView = RecordVideoView(context).also {
            it.visibility = View.GONE
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        // The layout editor preview gets no model, so the mode reaction below finds it null and is
        // skipped.
        if (!isInEditMode) {
            model = PhotoVideoSwitchWidgetModel(DJISDKModel.getInstance(), ObservableInMemoryKeyedStore.getInstance())
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) model?.setup()
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) model?.cleanup()
        super.onDetachedFromWindow()
    }

    override fun reactToModelChanges() {
        // Each mode value sets state and the two visibilities together, so the visible button
        // always matches state.
        model?.let { widgetModel ->
            addReaction(widgetModel.isPictureMode()
                .observeOn(SchedulerProvider.ui())
                .subscribe { isPicture ->
                    state = if (isPicture) STATE.PHOTO else STATE.VIDEO
                    shootPhotoView?.visibility = if (isPicture) View.VISIBLE else View.GONE
                    recordVideoView?.visibility = if (isPicture) View.GONE else View.VISIBLE
                })
        }
        // The recording reaction relies on RecordVideoView's own widget model. If that model is
        // null, no recording state is tracked and state only moves between PHOTO and VIDEO.
        recordVideoView?.widgetModel?.let { video ->
            addReaction(video.recordingState.observeOn(SchedulerProvider.ui()).subscribe { recording ->
                if (state != STATE.PHOTO) state = if (recording == RecordingState.RECORDING_IN_PROGRESS) STATE.RECORDING else STATE.VIDEO
            })
        }
    }

    override fun getIdealDimensionRatioString(): String? = null

    /** Takes a photo, or starts or stops the recording, as the camera's mode says. */
    fun capture() {
        // PHOTO is the starting state, so a capture before the first mode update takes a photo.
        // VIDEO and RECORDING both go to the video button.
        when (state) {
            STATE.PHOTO -> shootPhotoView?.actionShootPhoto()
            STATE.VIDEO, STATE.RECORDING -> recordVideoView?.actionShootVideo()
        }
    }
}
