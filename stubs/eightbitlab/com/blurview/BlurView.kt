// Stand-in for the BlurView library (served by no registry here): a plain container that keeps
// its blur settings; it draws its children and background without blurring what lies behind.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

interface BlurAlgorithm

/** Blur through RenderEffect (API 31+). */
class RenderEffectBlur : BlurAlgorithm

/** Blur through RenderScript (older devices). */
class RenderScriptBlur(context: Context) : BlurAlgorithm

interface BlurViewFacade {
    fun setBlurRadius(radius: Float): BlurViewFacade
    fun setFrameClearDrawable(drawable: Drawable?): BlurViewFacade
}

class BlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BlurViewFacade {
    var blurRoot: ViewGroup? = null
        private set
    var algorithm: BlurAlgorithm? = null
        private set
    var blurRadius = 0f
        private set

    fun setupWith(rootView: ViewGroup, algorithm: BlurAlgorithm): BlurViewFacade {
        this.blurRoot = rootView
        this.algorithm = algorithm
        return this
    }

    override fun setBlurRadius(radius: Float): BlurViewFacade {
        blurRadius = radius
        return this
    }

    override fun setFrameClearDrawable(drawable: Drawable?): BlurViewFacade = this
}
