/*
 * A camera record button widget that starts or stops video recording and shows the recording
 * state. It creates its widget model in initView. It runs the model's setup when attached to a
 * window and its cleanup when detached. reactToModelChanges subscribes to the recording and
 * storage state streams and to recording time, and re-renders the icon, progress ring and timer
 * text on the UI thread. actionShootVideo reads the current recording state once and toggles
 * recording, logging any failure.
 */
package com.solrilin.djidrone.ui.drone.cameracapture.recordvideo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.ViewRecordVideoBinding
import com.solrilin.djidrone.ui.drone.cameracapture.recordvideo.RecordVideoWidgetModel.RecordingState
import dji.common.camera.SettingsDefinitions
import dji.thirdparty.io.reactivex.Completable
import dji.thirdparty.io.reactivex.Flowable
import dji.thirdparty.io.reactivex.disposables.Disposable
import dji.ux.beta.cameracore.util.CameraActionSound
import dji.ux.beta.cameracore.widget.cameracapture.recordvideo.CameraSDVideoStorageState
import dji.ux.beta.cameracore.widget.cameracapture.recordvideo.CameraVideoStorageState
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.UXSDKError
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.util.CameraUtil
import unnamed.logException
import unnamed.logMessage
import unnamed.orZero
import unnamed.showToastGlobal

class RecordVideoView : ConstraintLayoutWidget<Any> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    //region Fields
    var widgetModel: RecordVideoWidgetModel? = null
    /**
     * Holds the inflated layout; it stays null until initView runs, so every UI update goes
     * through a safe call.
     */
    private var binding: ViewRecordVideoBinding? = null
    private var cameraActionSound: CameraActionSound? = null

    //endregion
    override fun getIdealDimensionRatioString(): String? {
        return null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In the layout editor preview the SDK model is not set up, so setup and cleanup run only
        // on a real device.
        if (!isInEditMode) widgetModel?.setup()
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) widgetModel?.cleanup()
        super.onDetachedFromWindow()
    }

    //region Lifecycle
    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Passing true attaches the inflated layout directly to this widget as its child content.
        binding = ViewRecordVideoBinding.inflate(LayoutInflater.from(context), this, true)
        cameraActionSound = CameraActionSound(context)
        val djiSDKModel: DJISDKModel = DJISDKModel.getInstance()
        val keyedStore: ObservableInMemoryKeyedStore = ObservableInMemoryKeyedStore.getInstance()
        // Each view builds its own model, but the SDK model and keyed store passed in are
        // process-wide singletons.
        widgetModel = RecordVideoWidgetModel(djiSDKModel, keyedStore)
    }

    override fun reactToModelChanges() {
        // If the model is null, no reactions are registered and the view keeps its inflated
        // defaults.
        widgetModel?.let {
            reactToRecordingStorageState(it)
            addReaction(reactRecordingTimeState(it))
        }
    }

    //endregion

    //region Reactions to model
    private fun reactToRecordingStorageState(widgetModel: RecordVideoWidgetModel) {
        // combineLatest emits nothing until both streams have produced a value; after that, a
        // change in either one re-renders the view with the latest value of the other.
        addReaction(
            Flowable.combineLatest(
                widgetModel.recordingState, widgetModel.cameraVideoStorageState,
                { recordingState: RecordingState, cameraVideoStorageState: CameraVideoStorageState ->
                    Pair(recordingState, cameraVideoStorageState)
                })
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe { recordingStatus -> updateRecordingStatus(recordingStatus.first, recordingStatus.second) }
        )
    }

    private fun reactRecordingTimeState(widgetModel: RecordVideoWidgetModel): Disposable {
        // The subscription is returned rather than added here, and the caller registers it with
        // addReaction.
        return widgetModel.recordingTime()
            .observeOn(SchedulerProvider.ui())
            .subscribe { videoTime -> updateRecordingTime(videoTime.orZero()) }
    }

    //endregion
    fun actionShootVideo() {
        // firstOrError takes only the state current at tap time, so one tap triggers at most one
        // start or stop and does not react to later state changes.
        widgetModel?.let { model ->
            addDisposable(
                model.recordingState
                    .firstOrError()
                    .flatMapCompletable { recordingState: RecordingState ->
                        if (recordingState == RecordingState.RECORDING_IN_PROGRESS) {
                            // For example, a tap while the state is RECORDING_IN_PROGRESS calls
                            // stopRecordVideo, and the next tap, once the state reads
                            // RECORDING_STOPPED, calls startRecordVideo.
                            return@flatMapCompletable model.stopRecordVideo()
                        } else if (recordingState == RecordingState.RECORDING_STOPPED) {
                            return@flatMapCompletable model.startRecordVideo()
                        }
                        // Any other recording state completes at once without sending a command to
                        // the camera.
                        Completable.complete()
                    }
                    .observeOn(SchedulerProvider.ui())
                    .subscribe({
                        logMessage("Start Stop Record Video: Success", "RecordVideoView")
                    }) { throwable ->
                        logMessage("Start Stop Record Video: " + throwable.message, "RecordVideoView")
                        logException(Exception("actionShootVideo", throwable))
                        // Only a UXSDKError carries an SDK error description, which is shown to
                        // the user as a toast; other failures are only logged.
                        if (throwable is UXSDKError) {
                            throwable.djiError.description?.let { showToastGlobal(it, false) }
                        }
                    }
            )
        }
    }

    //region UI functions
    fun updateRecordingTime(time: Int) {
        // CameraUtil formats the raw time value into display text using the app resources.
        binding?.txtRecordVideoTime?.text = CameraUtil.formatVideoTime(resources, time)
    }

    fun updateRecordingStatus(recordingState: RecordingState, cameraVideoStorageState: CameraVideoStorageState) {
        val isRecording = recordingState === RecordingState.RECORDING_IN_PROGRESS
        binding?.apply {
            // The timer becomes INVISIBLE so it keeps its layout space, while the ring becomes
            // GONE and takes no space.
            txtRecordVideoTime.visibility = if (isRecording) View.VISIBLE else View.INVISIBLE
            progressRingBorder.visibility = if (isRecording) View.VISIBLE else View.GONE
            // The ring animates only while recording, driven by the indeterminate flag rather than
            // by any progress value.
            progressRingBorder.isIndeterminate = isRecording
            if (isRecording) {
                imgRecordVideo.setImageResource(R.drawable.stop)
            } else {
                imgRecordVideo.setImageResource(R.drawable.start)
            }
            // Storage warnings override the record/stop icon
            if (cameraVideoStorageState is CameraSDVideoStorageState) {
                val sDVideoStorageState = cameraVideoStorageState
                if (sDVideoStorageState.storageLocation === SettingsDefinitions.StorageLocation.SDCARD) {
                    // For example, if recording is in progress and the card reads FULL, the stop
                    // icon set above is replaced by the storage icon. Any other card state leaves
                    // the record or stop icon unchanged.
                    if (sDVideoStorageState.sdCardOperationState === SettingsDefinitions.SDCardOperationState.NOT_INSERTED) {
                        imgRecordVideo.setImageResource(R.drawable.warning)
                    } else if (sDVideoStorageState.sdCardOperationState === SettingsDefinitions.SDCardOperationState.FULL) {
                        imgRecordVideo.setImageResource(R.drawable.storage)
                    }
                } else if (sDVideoStorageState.storageLocation === SettingsDefinitions.StorageLocation.INTERNAL_STORAGE) {
                    if (sDVideoStorageState.sdCardOperationState === SettingsDefinitions.SDCardOperationState.NOT_INSERTED) {
                        imgRecordVideo.setImageResource(R.drawable.warning)
                    } else if (sDVideoStorageState.sdCardOperationState === SettingsDefinitions.SDCardOperationState.FULL) {
                        imgRecordVideo.setImageResource(R.drawable.storage)
                    }
                }
            }
        }
    }

    //endregion
}
