// Stand-in for Dimezis BlurView (eightbitlab.com.blurview is not on Maven Central): draws a blurred
// copy of the chosen root view's content behind its own children.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

class BlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), BlurViewFacade {

    private var root: ViewGroup? = null
    private var algorithm: BlurAlgorithm? = null
    private var frameClearDrawable: Drawable? = null
    private var radius = 16f
    private var drawingRoot = false

    init {
        setWillNotDraw(false)
    }

    /**
     * Unlike the library, which hooks the root's pre-draw to blur every frame, this stub only
     * invalidates once, so it re-blurs only when this view redraws.
     */
    fun setupWith(rootView: ViewGroup, algorithm: BlurAlgorithm): BlurViewFacade {
        root = rootView
        this.algorithm = algorithm
        invalidate()
        return this
    }

    override fun setFrameClearDrawable(frameClearDrawable: Drawable?): BlurViewFacade {
        this.frameClearDrawable = frameClearDrawable
        return this
    }

    override fun setBlurRadius(radius: Float): BlurViewFacade {
        this.radius = radius
        invalidate()
        return this
    }

    override fun draw(canvas: Canvas) {
        // The root's drawing includes this view: skip the nested pass
        if (drawingRoot) return
        val rootView = root
        val blur = algorithm
        if (rootView != null && blur != null && width > 0 && height > 0) {
            // Render the root behind this view at 1/8 size, blur it and stretch it back
            val scale = 8
            val small = Bitmap.createBitmap((width / scale).coerceAtLeast(1), (height / scale).coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            val smallCanvas = Canvas(small)
            val rootPos = IntArray(2).also { rootView.getLocationInWindow(it) }
            val ownPos = IntArray(2).also { getLocationInWindow(it) }
            smallCanvas.scale(1f / scale, 1f / scale)
            smallCanvas.translate((rootPos[0] - ownPos[0]).toFloat(), (rootPos[1] - ownPos[1]).toFloat())
            frameClearDrawable?.apply { setBounds(0, 0, rootView.width, rootView.height); draw(smallCanvas) }
            drawingRoot = true
            try {
                rootView.draw(smallCanvas)
            } finally {
                drawingRoot = false
            }
            val blurred = blur.blur(small, radius / scale)
            canvas.drawBitmap(blurred, null, Rect(0, 0, width, height), Paint(Paint.FILTER_BITMAP_FLAG))
        }
        super.draw(canvas)
    }
}

/**
 * Unlike the library's facade, which also offers setBlurEnabled, setBlurAutoUpdate and
 * setOverlayColor, this one has only these two setters.
 */
interface BlurViewFacade {
    fun setFrameClearDrawable(frameClearDrawable: Drawable?): BlurViewFacade
    fun setBlurRadius(radius: Float): BlurViewFacade
}
