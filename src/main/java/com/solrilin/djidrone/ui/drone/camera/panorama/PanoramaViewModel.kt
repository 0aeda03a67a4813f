/*
 * Holds panorama settings as LiveData backed by shared preferences, runs a capture through
 * PanoramaHelper, and can then queue a two-step WorkManager chain of a setup worker followed by a
 * stitcher worker. start() reads the current setting values into a PanoramaConfig and runs the
 * capture on an IO coroutine. When the saveDB flag is set, it then calls startStitchFlow, which
 * calls enqueueStitchWork. The isCapturing and isStitching flags track these phases for observers,
 * and the two Job fields let a new run cancel the previous one. The WorkInfo LiveData fields
 * report the queued workers by tag.
 */
package com.solrilin.djidrone.ui.drone.camera.panorama

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import co.solvaza.library.objects.SingleLiveEvent
import com.solrilin.djidrone.base.BaseViewModel
import com.solrilin.djidrone.database.MySharePreference
import com.solrilin.djidrone.management.DJIHelper
import com.solrilin.djidrone.utils.combineWith
import com.solrilin.djidrone.worker.SetupFilesStitcherWorker
import com.solrilin.djidrone.worker.StitcherWorker
import com.solrilin.panorama.Constants.KEY_IMAGE_NUMBER
import com.solrilin.panorama.Constants.KEY_PANO_ID
import com.solrilin.panorama.Constants.KEY_PANO_PREFIX
import com.solrilin.panorama.Constants.TAG_OUTPUT_DOWNLOADER
import com.solrilin.panorama.Constants.TAG_OUTPUT_IMAGES
import com.solrilin.panorama.Constants.TAG_OUTPUT_STITCHER
import com.solrilin.panorama.Constants.WORKER_STITCHER
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PanoramaConfig
import unnamed.PrefLiveDataFactory
import unnamed.uuidToShortString

@HiltViewModel
class PanoramaViewModel @Inject constructor(
    app: Application,
    mySharePreference: MySharePreference,
    private val workManager: WorkManager,
) : BaseViewModel(app) {

    private var startJob: Job? = null
    private var stitchJob: Job? = null

    /**
     * Reports every WorkManager request tagged for the stitcher, which includes the StitcherWorker
     * request queued in enqueueStitchWork.
     */
    val stitcherWorkInfo = workManager.getWorkInfosByTagLiveData(
        TAG_OUTPUT_STITCHER
    )

    /**
     * The setup request carries this downloader tag, so this reports the SetupFilesStitcherWorker
     * step of the chain.
     */
    val downloaderWorkInfo = workManager.getWorkInfosByTagLiveData(
        TAG_OUTPUT_DOWNLOADER
    )

    val widthConfig =
        PrefLiveDataFactory.create(mySharePreference.sharePreference, mySharePreference.PREF_PANO_WIDTH_CONFIG, 10)
    val heightConfig =
        PrefLiveDataFactory.create(mySharePreference.sharePreference, mySharePreference.PREF_PANO_HEIGHT_CONFIG, 10)

    val rowConfig =
        PrefLiveDataFactory.create(mySharePreference.sharePreference, mySharePreference.PREF_PANO_ROW_CONFIG, 1)
    val columnConfig =
        PrefLiveDataFactory.create(mySharePreference.sharePreference, mySharePreference.PREF_PANO_COLUMN_CONFIG, 1)

    val delayAfterConfig =
        PrefLiveDataFactory.create(mySharePreference.sharePreference, mySharePreference.PREF_PANO_DELAY_AFTER_CONFIG, 0)
    val delayBeforeConfig =
        PrefLiveDataFactory.create(
            mySharePreference.sharePreference,
            mySharePreference.PREF_PANO_DELAY_BEFORE_CONFIG,
            0
        )

    val captureStrategyConfig =
        PrefLiveDataFactory.create(
            mySharePreference.sharePreference,
            mySharePreference.PREF_PANO_CAPTURE_STRATEGY_CONFIG,
            0
        )

    val gridPatternConfig =
        PrefLiveDataFactory.create(
            mySharePreference.sharePreference,
            mySharePreference.PREF_PANO_GRID_PATTERN_CONFIG,
            0
        )

    val saveToDBConfig = PrefLiveDataFactory.createBoolean(
        mySharePreference.sharePreference,
        mySharePreference.PREF_PANO_SAVE_TO_DB_CONFIG,
        true
    )


    /**
     * A missing row or column counts as 1, so 3 rows and 4 columns give 12, and an unset row with
     * 4 columns gives 4.
     */
    val photoNumber = rowConfig.combineWith(columnConfig) { row, column ->
        val r = row ?: 1
        val c = column ?: 1
        (r * c)
    }

    /**
     * Repeats the photoNumber computation as a separate LiveData.
     */
    val config = rowConfig.combineWith(columnConfig) { row, column ->
        val r = row ?: 1
        val c = column ?: 1
        (r * c)
    }

    val isCapturing = MutableLiveData(false)
    /**
     * Returns the isCapturing object itself, so a write through either name reaches observers of
     * both.
     */
    val isPanoramaOnGoing: MutableLiveData<Boolean>
        get() = isCapturing
    val isStitching = MutableLiveData(false)

    /**
     * Private-side event posted once for each queued stitch chain, exposed to observers read-only
     * through stitchEventData.
     */
    val stitchEvent = SingleLiveEvent<Unit>()
    val stitchEventData: LiveData<Unit> = stitchEvent

    fun start() {
        // Unlike photoNumber, a missing value here becomes 0, not 1.
        val width = widthConfig.value ?: 0
        val height = heightConfig.value ?: 0
        val rows = rowConfig.value ?: 0
        val cols = columnConfig.value ?: 0
        // The preferences hold seconds; the config delays are milliseconds.
        val delayBefore = (delayBeforeConfig.value ?: 0) * 1000L
        val delayAfter = (delayAfterConfig.value ?: 0) * 1000L
        // An unset value reads as false here, even though the preference is created with true.
        val isSaveDb = saveToDBConfig.value ?: false
        val gridPatternType = gridPatternConfig.value ?: 0
        val captureStrategyType = captureStrategyConfig.value ?: 0
        // The author is "DJI" when no aircraft instance or model is available.
        val model = DJIHelper.getAircraftInstance()?.model?.displayName ?: "DJI"

        val config = PanoramaConfig(
            width = width,
            height = height,
            row = rows,
            column = cols,
            gridPattern = gridPatternType,
            captureStrategy = captureStrategyType,
            delayBefore = delayBefore,
            delayAfter = delayAfter,
            saveDB = isSaveDb,
            author = model
        )

        // Cancels any earlier capture coroutine so that only the newest one is tracked in
        // startJob.
        startJob?.cancel()
        startJob = viewModelScope.launch(Dispatchers.IO) {
            // LiveData.value must be set on the main thread, so the flag updates switch to Main.
            withContext(Dispatchers.Main) {
                isCapturing.value = true
            }

            // Runs on IO, and the steps below run only after this call returns. If getInstance()
            // is null, the capture is skipped, but the flags still toggle and stitching can still
            // start.
            PanoramaHelper.getInstance()?.startPanorama(config)

            withContext(Dispatchers.Main) {
                isCapturing.value = false
                if (config.saveDB) {
                    startStitchFlow(config)
                }
            }
        }
    }

    fun enqueueStitchWork(config: PanoramaConfig) {
        val setupData = Data.Builder()
            .putInt(KEY_IMAGE_NUMBER, config.cellCount)
            .putString(KEY_PANO_PREFIX, config.buildKey())
            .build()

        // Has no constraints, and carries both the downloader and images tags.
        val setupRequest = OneTimeWorkRequestBuilder<SetupFilesStitcherWorker>()
            .setInputData(setupData)
            .addTag(TAG_OUTPUT_DOWNLOADER)
            .setConstraints(
                Constraints.Builder()
                    .build()
            )
            .addTag(TAG_OUTPUT_IMAGES)
            .build()

        // The setup request's id, shortened, is passed to the stitcher as the panorama id, which
        // links the two steps of the chain.
        val panoId = setupRequest.id
        val stitchData = Data.Builder()
            .putString(KEY_PANO_ID, panoId.uuidToShortString())
            .putString(KEY_PANO_PREFIX, config.buildKey())
            .build()
        val stitchRequest = OneTimeWorkRequestBuilder<StitcherWorker>()
            .addTag(TAG_OUTPUT_STITCHER)
            .setInputData(stitchData)
            .build()

        // REPLACE under one unique name replaces any earlier chain that has not finished. Under
        // then(), the stitcher runs only after the setup request succeeds.
        workManager
            .beginUniqueWork(
                WORKER_STITCHER,
                ExistingWorkPolicy.REPLACE,
                setupRequest
            )
            .then(stitchRequest)
            .enqueue()

        // postValue is used because this method is called from the IO coroutine in
        // startStitchFlow.
        stitchEvent.postValue(Unit)
    }

    fun startStitchFlow(config: PanoramaConfig) {
        // make sure there is only one stitch flow active at a time
        stitchJob?.cancel()
        // GlobalScope is not tied to the ViewModel, so this coroutine is not cancelled when the
        // ViewModel is cleared. Because enqueue only schedules work, isStitching stays true just
        // for the enqueue, and the progress of the workers themselves is reported through
        // stitcherWorkInfo.
        stitchJob = GlobalScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                isStitching.value = true
            }

            enqueueStitchWork(config)

            withContext(Dispatchers.Main) {
                isStitching.value = false
            }
        }
    }

    fun stopCapture() {
        startJob?.cancel()
        // This sets the value directly, so stopCapture must be called on the main thread.
        isCapturing.value = false
        PanoramaHelper.getInstance()?.disableVirtualStick()
    }

    /** A capture cancelled with the screen hands the sticks back, as stopCapture does. */
    override fun onCleared() {
        if (isCapturing.value == true) PanoramaHelper.getInstance()?.disableVirtualStick()
        super.onCleared()
    }
}
