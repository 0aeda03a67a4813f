/*
 * Turns touches on the FPV view into gimbal pitch control and tap-to-focus. onTouch records each
 * event and clamps coordinates inside margins measured against the view's size at its first touch.
 * A vertical drag starts a 50 ms interval that keeps sending the drag offset to
 * FpvInteractionModel as a pitch speed until the finger lifts or the gesture is cancelled. A touch
 * that never passes the touch slop instead moves the focus marker and sends a normalized focus
 * target. reactToModelChanges subscribes to the focus mode, pitch range and attitude streams to
 * keep the focus view and the pitch ruler current.
 */
package com.solrilin.djidrone.ui.drone.fpvinteraction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.solrilin.djidrone.databinding.ViewFpvInteractionBinding
import dji.common.camera.SettingsDefinitions.FocusMode
import dji.common.gimbal.Attitude
import dji.thirdparty.io.reactivex.Flowable
import dji.thirdparty.io.reactivex.disposables.Disposable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.UXSDKError
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import unnamed.FpvInteractionModel
import unnamed.logMessage
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * FPV interaction widget that keeps the dragged position, including its y coordinate,
 * within the drone view rectangle.
 */
class CustomFPVInteractionWidget :
    ConstraintLayoutWidget<Any?>, View.OnTouchListener {

    //region Constructor
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)
    //endregion

    private val enabled = true

    //region Fields
    private var binding: ViewFpvInteractionBinding? = null
    /**
     * Stays null in edit mode, so every model call uses null-safe access.
     */
    private var homeDroneModel: FpvInteractionModel? = null
    /**
     * Latest touch position, clamped on moves, later read by tapFocus and isInBounds.
     */
    private var touchX = 0f
    private var touchY = 0f
    private var viewWidth = 0
    private var viewHeight = 0
    private var previousX = 0f
    private var previousY = 0f
    /**
     * View size recorded at the first touch; later margins are half of any growth beyond it.
     */
    private var baseWidth = 0
    private var baseHeight = 0
    /**
     * Set once the vertical drag from the down point exceeds touchSlop; on ACTION_UP it decides
     * between stopping rotation and tap-to-focus.
     */
    private var hasMoved = false
    private var isTouching = false
    /**
     * The drag offset is divided by this, so offsets under 16 px produce no rotation command.
     */
    private var speedScale = 16.0f
    private var speedX = 0f
    private var speedY = 0f
    private var touchSlop = 0
    private var downX = 0f
    private var downY = 0f
    private var rawDownX = 0f
    private var horizontalMargin = 0
    private var verticalMargin = 0
    /**
     * Non-null only while the rotation interval runs, and it doubles as the flag that rotation is
     * active.
     */
    private var gimbalRotateDisposable: Disposable? = null
    //endregion

    //region Lifecycle
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            homeDroneModel?.setup()
        }
    }

    override fun onDetachedFromWindow() {
        // Rotation stops before model cleanup so the interval does not keep calling the model
        // after it is cleaned up.
        stopGimbalRotation()
        if (!isInEditMode) {
            homeDroneModel?.cleanup()
        }
        super.onDetachedFromWindow()
    }
    //endregion

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = ViewFpvInteractionBinding.inflate(LayoutInflater.from(context), this, true)
        setOnTouchListener(this)
        if (!isInEditMode) {
            homeDroneModel = FpvInteractionModel(
                DJISDKModel.getInstance(),
                ObservableInMemoryKeyedStore.getInstance()
            )
        }
        // touchSlop is the platform's scaled drag threshold in pixels, compared against the
        // vertical drag distance.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Update the ruler to be the current gimbal pitch range
     */
    private fun reactGetPitchRange(homeDroneModel: FpvInteractionModel): Disposable {
        // The pair's first and second values become the ruler's range. Only UXSDKError is logged;
        // any other error ends the subscription without a log.
        return homeDroneModel.pitchRangeFlowable
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({ pitchRangeExtremes ->
                binding?.viewRuler?.setValueRange(
                    pitchRangeExtremes.first.toFloat(), pitchRangeExtremes.second.toFloat()
                )
            }, { throwable ->
                if (throwable is UXSDKError) {
                    logMessage(
                        "reactGetPitchRange: ${throwable.djiError.description}",
                        "CustomFPVInteractionWidget"
                    )
                }
            })
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        previousX = touchX
        previousY = touchY
        touchX = event.x
        touchY = event.y
        // Size is re-read on every event because the view can be resized between touches.
        viewHeight = v.height
        viewWidth = v.width

        // The baseline is taken once, at the first touch with a measured size.
        if (baseWidth == 0 && baseHeight == 0) {
            baseWidth = viewWidth
            baseHeight = viewHeight
        }
        // Example: baseline 1000x600 and current 1200x600 give a horizontal margin of 100 and a
        // vertical margin of 0; a view smaller than the baseline gives a negative value, which is
        // clamped to 0.
        horizontalMargin = (viewWidth - baseWidth) / 2
        if (horizontalMargin < 0) {
            horizontalMargin = 0
        }
        verticalMargin = (viewHeight - baseHeight) / 2
        if (verticalMargin < 0) {
            verticalMargin = 0
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isTouching = true
                downX = touchX
                downY = touchY
                rawDownX = event.rawX
                hasMoved = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Make sure we don't go out of bounds for x
                if (touchX < horizontalMargin) {
                    // Example: with margin 100, touchX 50 becomes 101; with margin 0, touchX -5
                    // becomes 1. The +1 keeps the point strictly inside, as isInBounds requires.
                    touchX = (horizontalMargin + 1).toFloat()
                } else if (viewWidth - touchX < horizontalMargin) {
                    touchX = (viewWidth - horizontalMargin - 1).toFloat()
                }

                // Make sure we don't go out of bounds for y
                if (touchY < verticalMargin) {
                    touchY = (verticalMargin + 1).toFloat()
                } else if (viewHeight - touchY < verticalMargin) {
                    touchY = (viewHeight - verticalMargin - 1).toFloat()
                }

                // Only vertical distance counts, since dragging controls pitch alone.
                val distance: Float = Math.abs(touchY - downY)
                if (!hasMoved && distance > touchSlop) {
                    logMessage("MOVE", "CustomFPVInteractionWidget")
                    hasMoved = true
                } else {
                    logMessage("NOT MOVE", "CustomFPVInteractionWidget")
                }

                // Rotate the gimbal
                if (isTouching) {
                    // The down point is passed as the start, so the speed is the total offset from
                    // touch-down, not the change since the previous event.
                    rotateGimbal(downX, downY, touchX, touchY)
                }
            }
            // A cancelled gesture only stops rotation and never triggers focus.
            MotionEvent.ACTION_CANCEL -> {
                isTouching = false
                stopGimbalRotation()
            }
            MotionEvent.ACTION_UP ->                 // Make sure we don't go out of bounds for x
                if (isTouching) {
                    if (touchX < horizontalMargin) {
                        touchX = (horizontalMargin + 1).toFloat()
                    } else if (viewWidth - touchX < horizontalMargin) {
                        touchX = (viewWidth - horizontalMargin - 1).toFloat()
                    }

                    // Stop moving
                    isTouching = false

                    // Depending on if the user has dragged since the touch down, we act accordingly
                    if (hasMoved) {
                        // Stop rotating the gimbal
                        stopGimbalRotation()
                    } else {
                        stopGimbalRotation()
                        // Focus targets are fractions of the view size, for example 540 in a 1080
                        // px wide view gives 0.5.
                        val xX = touchX / viewWidth
                        val yY = touchY / viewHeight

                        // Tap to focus
                        homeDroneModel?.focusMode?.let {
                            tapFocus(
                                it,
                                xX,
                                yY
                            )
                        }
                    }
                }
        }
        // Consuming every event keeps the later move and up events of the gesture coming to this
        // listener.
        return true
    }

    /**
     * Update the focus state when the focus mode changes:
     */
    private fun reactToFocusModeState(model: FpvInteractionModel): Disposable {
        return model.focusModeFlowable
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({ focusMode: FocusMode ->
                binding?.viewFocusZoom?.setControlMode(
                    focusMode
                )
            }, { throwable: Throwable ->
                if (throwable is UXSDKError) {
                    logMessage(
                        "reactToFocusModeState: ${throwable.djiError.description}",
                        "CustomFPVInteractionWidget"
                    )
                }
            })
    }

    override fun reactToModelChanges() {
        // In edit mode no model exists, so no subscriptions are made.
        if (homeDroneModel != null) {
            addReaction(reactToFocusModeState(homeDroneModel!!))
            addReaction(reactGetPitchRange(homeDroneModel!!))
            addReaction(reactToUpdateGimbalState(homeDroneModel!!))
        }
    }

    /**
     * Rotate the gimbal based on how far the finger has dragged
     */
    private fun rotateGimbal(startX: Float, startY: Float, endX: Float, endY: Float) {
        // The interval starts once per gesture; later moves only update speedY, which the running
        // interval reads.
        if (gimbalRotateDisposable == null) {
            toggleGimbalRotateBySpeed()
        }
        // Example: down at y 200 and finger at y 280 give speedY 80, which the interval turns into
        // 5.0 every 50 ms; dragging upward gives a negative speed.
        speedY = endY - startY
    }

    /**
     * Update the gimbal pitch ruler when the pitch changes.
     */
    private fun reactToUpdateGimbalState(homeDroneModel: FpvInteractionModel): Disposable {
        return homeDroneModel.attitudeFlowable
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe({ gimbalState: Attitude ->
                binding?.viewRuler?.setCurrentValue(
                    gimbalState.pitch
                )
            }, { throwable ->
                if (throwable is UXSDKError) {
                    logMessage(
                        "reactToUpdateGimbalState: ${throwable.djiError.description}",
                        "CustomFPVInteractionWidget"
                    )
                }
            })
    }

    /**
     * Stop rotating the gimbal and reset the gimbal speed
     */
    private fun stopGimbalRotation() {
        // This can run when no interval exists; the speeds are always reset, so a new gesture
        // starts from zero.
        if (gimbalRotateDisposable != null) {
            gimbalRotateDisposable!!.dispose()
            gimbalRotateDisposable = null
        }
        speedX = 0.0f
        speedY = 0.0f
    }

    /**
     * Periodically rotate the gimbal by the current drag speed
     */
    private fun toggleGimbalRotateBySpeed() {
        // Ticks run on the io scheduler and read speed values written by touch handling on the UI
        // thread.
        gimbalRotateDisposable = Flowable.interval(50, TimeUnit.MILLISECONDS)
            .subscribeOn(SchedulerProvider.io())
            .subscribe {
                val x = speedX / speedScale
                val y = speedY / speedScale
                // Only the vertical value is sent to the model, even when the horizontal value is
                // the one that passes the threshold.
                if (abs(x) >= 1.0f || abs(y) >= 1.0f) {
                    homeDroneModel?.rotateGimbalBySpeed(y)
                }
            }
    }

    /**
     * Tap to focus on the target at the given x and y coordinates
     */
    private fun tapFocus(focusMode: FocusMode, focusTargetX: Float, focusTargetY: Float) {
        // Taps are ignored while the focus mode is UNKNOWN.
        if (focusMode == FocusMode.UNKNOWN || !enabled) {
            return
        }
        // The marker moves to raw view coordinates, while the model receives the normalized ones.
        if (isInBounds) {
            binding?.viewFocusZoom?.moveTo(
                touchX, touchY
            )
            homeDroneModel?.setFocusTarget(focusTargetX, focusTargetY)
        }
    }

    /**
     * Strict comparisons reject points exactly on a margin; clamped points at margin plus 1 pass.
     */
    private val isInBounds: Boolean
        get() = touchX > horizontalMargin && viewWidth - touchX > horizontalMargin && touchY > verticalMargin && viewHeight - touchY > verticalMargin

    override fun getIdealDimensionRatioString(): String? {
        return null
    }
}
