/*
 * A camera shutter button widget that builds a ShootPhotoModel and keeps the button's icon,
 * enabled state, progress ring and shutter sound in step with the model's streams.
 * reactToModelChanges registers three reactions: the shooting state drives the ring and the sound,
 * the paired can-start and can-stop flags choose between the single and stop icons, and the paired
 * photo mode and storage state choose a mode icon that storage faults then replace. Because
 * updateUI and updatePhotoState both set the same image, the icon shown is whichever of those
 * streams emitted last. actionShootPhoto reads both flags once and then stops, starts or does
 * nothing. Every method that touches the model or the layout does nothing until initView has set
 * model and binding.
 */
package com.solrilin.djidrone.ui.drone.shootphoto

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.ViewShootPhotoBinding
import dji.common.camera.SettingsDefinitions.SDCardOperationState
import dji.common.camera.SettingsDefinitions.StorageLocation
import dji.thirdparty.io.reactivex.Completable
import dji.thirdparty.io.reactivex.Flowable
import dji.thirdparty.io.reactivex.Single
import dji.thirdparty.io.reactivex.disposables.Disposable
import dji.thirdparty.io.reactivex.functions.BiFunction
import dji.ux.beta.cameracore.util.CameraActionSound
import dji.ux.beta.cameracore.widget.cameracapture.shootphoto.CameraPhotoStorageState
import dji.ux.beta.cameracore.widget.cameracapture.shootphoto.CameraSDPhotoStorageState
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.UXSDKError
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import unnamed.PhotoState
import unnamed.ShootPhotoModel
import unnamed.UnitFormatUtils.getBurstCountValue
import unnamed.UnitFormatUtils.getPhotoModeIconRes
import unnamed.logException
import unnamed.logMessage
import unnamed.showToastGlobal

class ShootPhotoView : ConstraintLayoutWidget<Any> {

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr)

  /**
   * Set in initView; while it is null, the attach hooks, the reactions and actionShootPhoto all do
   * nothing.
   */
  private var model: ShootPhotoModel? = null
  private var binding: ViewShootPhotoBinding? = null
  /**
   * Its shutter count is set by updatePhotoState, and onIsShootingPhotoChange plays it.
   */
  private var shutterSound: CameraActionSound? = null

  /**
   * Errors on this stream are only logged, and a null value counts as not shooting.
   */
  private fun reactToShootingPhotoState(widgetModel: ShootPhotoModel) {
    addReaction(
      widgetModel.shootingPhotoState
          .subscribeOn(SchedulerProvider.io())
          .observeOn(SchedulerProvider.ui())
          .subscribe(
              {
                onIsShootingPhotoChange(it ?: false)
              },
              {
                logMessage(
                    message = "isShootingPhoto: ${it.message}",
                    tag = "ShootPhotoView"
                )
              }
          )
    )
  }

  /**
   * combineLatest emits nothing until both flags have emitted once; after that, a change in either
   * flag emits the latest pair again. The pair holds canStart first and canStop second.
   */
  private fun reactToCanStartOrStopShootingPhoto(widgetModel: ShootPhotoModel): Disposable {
    val canStartShootPhoto = widgetModel.canStartShootingPhotoState
    val canStopShootPhoto = widgetModel.canStopShootingPhotoState

    val canPerformShootingState = Flowable.combineLatest(
        canStartShootPhoto,
        canStopShootPhoto,
        BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> { t1, t2 ->
          Pair(
              first = t1,
              second = t2
          )
        }
    )

    return canPerformShootingState
        .subscribeOn(SchedulerProvider.io())
        .observeOn(SchedulerProvider.ui())
        .subscribe {
          // A null pair counts as disabled and not alternate. For example, canStart=false and
          // canStop=true gives isEnabled=false and isAlternate=true, so the stop icon is shown.
          updateUI(
              isEnabled = it?.first ?: false,
              isAlternate = it?.second ?: false
          )
        }
  }

  /**
   * This reaction also waits until both the mode stream and the storage stream have emitted at
   * least once.
   */
  private fun reactToPhotoStateAndPhotoStorageState(widgetModel: ShootPhotoModel): Disposable {
    val photoState = widgetModel.cameraPhotoState
    val cameraStorageState = widgetModel.cameraStorageState

    val cameraState: Flowable<Pair<PhotoState, CameraPhotoStorageState>> = Flowable.combineLatest(
        photoState,
        cameraStorageState,
        BiFunction<PhotoState, CameraPhotoStorageState, Pair<PhotoState, CameraPhotoStorageState>> { t1, t2 ->
          Pair(
              first = t1,
              second = t2
          )
        }
    )

    return cameraState
        .subscribeOn(SchedulerProvider.io())
        .observeOn(SchedulerProvider.ui())
        .subscribe { current ->
          val photoStates = current.first
          val photoStorageState = current.second
          updatePhotoState(photoStates, photoStorageState)
        }
  }

  /**
   * The when has no else branch, so any other PhotoState kind leaves the icon and the shutter
   * count unchanged.
   */
  @Suppress("NON_EXHAUSTIVE_WHEN")
  private fun updatePhotoState(
    photoStates: PhotoState,
    photoStorageState: CameraPhotoStorageState
  ) {
    logMessage("$photoStates", "ShootPhotoView")
    val binding = this.binding ?: return
    when (photoStates) {
      is PhotoState.Single -> {
        binding.imgShootPhoto.setImageResource(
            getPhotoModeIconRes(
                photoMode = photoStates.shootPhotoMode(),
                photoCaptureCountValue = 0
            )
        )
        shutterSound?.setShutterCount(CameraActionSound.ShutterSoundCount.ONE)
      }
      is PhotoState.Aeb -> {
        binding.imgShootPhoto.setImageResource(
            getPhotoModeIconRes(
                photoMode = photoStates.shootPhotoMode(),
                photoCaptureCountValue = 0
            )
        )


        // The number of shutter sounds follows the AEB count, through ShutterSoundCount.find.
        shutterSound?.setShutterCount(
            CameraActionSound.ShutterSoundCount.find(
                photoStates.aebCount()
                          .value()
            )
        )
      }
      is PhotoState.Burst -> {
        logMessage(photoStates.burstCount().toString(), "ShootPhotoView")

        // Of the four modes, only Burst passes a non-zero capture count to the icon lookup.
        binding.imgShootPhoto.setImageResource(
            getPhotoModeIconRes(
                photoMode = photoStates.shootPhotoMode(),
                photoCaptureCountValue = getBurstCountValue(photoStates.burstCount())
            )
        )

        shutterSound?.setShutterCount(
            CameraActionSound.ShutterSoundCount.find(
                photoStates.burstCount()
                          .value()
            )
        )
      }
      is PhotoState.Interval -> {
        binding.imgShootPhoto.setImageResource(
            getPhotoModeIconRes(
                photoMode = photoStates.shootPhotoMode(),
                photoCaptureCountValue = 0
            )
        )

        shutterSound?.setShutterCount(CameraActionSound.ShutterSoundCount.ONE)
      }
    }

    // Storage problems override the photo mode icon
    when (photoStorageState) {
      is CameraSDPhotoStorageState -> {
        // SD card and internal storage map the same operation states to the same two icons. Any
        // other location or state keeps the mode icon set above.
        when (photoStorageState.storageLocation) {
          StorageLocation.SDCARD -> {
            when (photoStorageState.storageOperationState) {
              SDCardOperationState.NOT_INSERTED -> {
                binding.imgShootPhoto.setImageResource(R.drawable.ic_camera_no_sd_card)
              }
              SDCardOperationState.FULL -> {
                binding.imgShootPhoto.setImageResource(R.drawable.ic_camera_sd_card_full)
              }
              else -> {}
            }
          }
          StorageLocation.INTERNAL_STORAGE -> {
            when (photoStorageState.storageOperationState) {
              SDCardOperationState.NOT_INSERTED -> {
                binding.imgShootPhoto.setImageResource(R.drawable.ic_camera_no_sd_card)
              }
              SDCardOperationState.FULL -> {
                binding.imgShootPhoto.setImageResource(R.drawable.ic_camera_sd_card_full)
              }
              else -> {}
            }
          }
          else -> {}
        }
      }
      else -> {}
    }
  }

  /**
   * isEnabled is the can-start flag and isAlternate is the can-stop flag.
   */
  private fun updateUI(
    isEnabled: Boolean,
    isAlternate: Boolean
  ) {
    val binding = this.binding ?: return
    when (isAlternate) {
      false -> {
        binding.imgShootPhoto.isEnabled = isEnabled
        binding.imgShootPhoto.setImageResource(R.drawable.ic_photo_single)
      }
      true -> {
        // While stopping is possible, the button stays enabled whatever isEnabled says, so a
        // running capture can be stopped.
        binding.imgShootPhoto.isEnabled = true
        binding.imgShootPhoto.setImageResource(R.drawable.ic_photo_stop)
      }
    }

    binding.progressRingBorder.ringColor=Color.WHITE

    // The ring is only reset when starting is possible. Otherwise the visibility and spin set by
    // onIsShootingPhotoChange stay as they are.
    if (isEnabled) {
      binding.progressRingBorder.isIndeterminate=false
      binding.progressRingBorder.visibility=View.INVISIBLE
    }
  }

  /**
   * Each true emission shows a spinning ring and plays the capture sound once. A false emission
   * hides the ring and stops the spin.
   */
  private fun onIsShootingPhotoChange(isShootingPhoto: Boolean) {
    binding?.let {
      it.progressRingBorder.visibility= if (isShootingPhoto) View.VISIBLE else View.INVISIBLE
      it.progressRingBorder.isIndeterminate=isShootingPhoto
    }
    if (isShootingPhoto) {
      shutterSound?.let {
        val playCapturePhoto=it.playCapturePhoto()
        if (playCapturePhoto!=null){
          // A null result from playCapturePhoto is skipped, so nothing is tracked for it.
          addDisposable(playCapturePhoto)
        }
      }
    }
  }

  override fun initView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
  ) {
    // Passing true attaches the inflated layout to this view at once.
    binding= ViewShootPhotoBinding.inflate(LayoutInflater.from(context),this,true)
    shutterSound=CameraActionSound(context)

    // The model is built from the shared SDK and keyed-store singletons, but it is not set up
    // until the view is attached.
    model=ShootPhotoModel(
        djiSdkModel = DJISDKModel.getInstance(),
        observableInMemoryKeyedStore = ObservableInMemoryKeyedStore.getInstance()
    )
  }

  /**
   * firstOrError takes the first value of each flag stream. A stream that completes without a
   * value makes the Single fail, and that failure reaches the error handler. zip pairs stop first
   * and start second, the reverse of the order used in reactToCanStartOrStopShootingPhoto.
   */
  fun actionShootPhoto() {
    model?.let {
      val canStopShootingPhotoState=it.canStopShootingPhotoState.firstOrError()
      val canStartShootingPhotoState=it.canStartShootingPhotoState.firstOrError()
      val actionPerformed=Single.zip(
          canStopShootingPhotoState,
          canStartShootingPhotoState,
          BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> { t1, t2 ->
            Pair(
                first=t1,
                second=t2
            )
          }
      )

      addDisposable(
        actionPerformed.flatMapCompletable { current ->
              val canStop=current.first
              val canStart=current.second

              // Stop wins when both flags are true. For example, canStop=true and canStart=true
              // calls stopShootPhoto. When both are false the Completable finishes at once, and
              // success is still logged.
              if (canStop) {
                it.stopShootPhoto()
              }
              else if (canStart) {
                it.startShootPhoto()
              }
              else Completable.complete()
            }.observeOn(SchedulerProvider.ui())
            .subscribe({ logStartStopSuccess() },
                { t1 ->
                  logException(Exception("actionShootPhoto: start: $canStartShootingPhotoState",t1))
                  // Every error is logged, but only a UXSDKError shows a toast, in the form
                  // "description:errorCode".
                  if (t1 is UXSDKError) {
                    val error=t1.djiError
                    val errorCode="${error.description}:${error.errorCode}"

                    showToastGlobal(errorCode,false)
                  }
                })
      )
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // In a layout editor preview the model is never set up or cleaned up.
    if (!isInEditMode) {
      model?.setup()
    }
  }

  override fun onDetachedFromWindow() {
    if (!isInEditMode) {
      // The model is cleaned up before super runs, which reverses the order used on attach.
      model?.cleanup()
    }

    super.onDetachedFromWindow()
  }

  override fun reactToModelChanges() {

    // All three reactions are skipped when model is null.
    model?.let {

      // This call registers its own subscription through addReaction, so, unlike the next two
      // calls, its result is not passed to addReaction here.
      reactToShootingPhotoState(widgetModel=it)
      addReaction(reactToCanStartOrStopShootingPhoto(widgetModel=it))
      addReaction(reactToPhotoStateAndPhotoStorageState(widgetModel=it))
    }

  }

  /**
   * Returns null, so the widget supplies no dimension ratio string.
   */
  override fun getIdealDimensionRatioString(): String? {
    return null
  }

  companion object {

    /**
     * The log message is the same whether the action stopped, started or did nothing.
     */
    private fun logStartStopSuccess() {
      logMessage(
          message="Start Stop Shoot Photo: Success",tag="ShootPhotoView"
      )
    }
  }
}
