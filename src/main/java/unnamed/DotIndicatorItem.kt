/*
 * One dot of an indicator row: it inflates its layout, sizes the main view from the config, and on
 * select or unselect animates that view's width between two configured widths, fades its alpha and
 * swaps its background. The background comes from a resource that may resolve to a color, which
 * tints a round or rectangular shape, or to some other drawable used as is. Child views are looked
 * up once and cached by id. Background swaps are posted to the main looper after the same delay
 * used as the width animation's duration, so the new look lands as the resize ends.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.IdRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.torvolia.dotsindicator.DotConfig
import com.torvolia.dotsindicator.R

class DotIndicatorItem(
    context: Context,
    attrs: AttributeSet? = null,
    private val config: DotConfig
    ) : LinearLayout(context, attrs) {

    /**
     * Stays null until the first findItemView call creates it.
     */
    private var viewCache: HashMap<Int, View>? = null
    /**
     * Filled in init from integer config values; animateWidth truncates them back to Int.
     */
    private var normalWidth = 0f
    private var selectedWidth = 0f

    // Color resources tint a round or rectangular shape; any other resource is used as the drawable itself
    private fun createBackground(
        isSelected: Boolean,
        isPrimaryThemeFix: Boolean,
        isPrimaryThemeFixWithoutBorder: Boolean
    ): Drawable? {

        // Passing true resolves references, so the type checked below describes the final value,
        // not a reference.
        val outValue = TypedValue()
        resources.getValue(
            if (isSelected) config.k() else config.n(),
            outValue,
            true
        )

        return if (outValue.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
            val backgroundDrawable = AppCompatResources.getDrawable(
                context,
                if (isPrimaryThemeFix) R.drawable.bg_item_round else R.drawable.bg_item_rect
            )?.mutate()
            backgroundDrawable?.also {
                DrawableCompat.wrap(it).apply {
                    // With the no-border flag set, the tint keeps the drawable's default mode
                    // instead of SRC_ATOP.
                    if (!isPrimaryThemeFixWithoutBorder) {
                        DrawableCompat.setTintMode(this, PorterDuff.Mode.SRC_ATOP)
                    }
                    DrawableCompat.setTint(
                        this,
                        resolveColor(isSelected)
                    )
                }
            }
        } else {
            AppCompatResources.getDrawable(
                context,
                outValue.resourceId
            )?.mutate()
        }
    }

    private fun resolveColor(isSelected: Boolean): Int {
        return if (isSelected) {
            ContextCompat.getColor(context, config.k())
        } else {
            ContextCompat.getColor(context, config.n())
        }
    }

    /**
     * Maps 0–100 onto view alpha, e.g. 40 becomes 0.4f, and animates to it.
     */
    fun setAlphaPercent(percent: Int) {
        findItemView(R.id.mainItemView)
            .animate()
            .alpha((percent / 100f))
            .start()
    }

    /**
     * The background post is scheduled first but only fires after the delay, while the width
     * animation and alpha fade start at once.
     */
    private fun setItemSelected(selected: Boolean) {
        applyBackgroundDelayed(
            selected,
            config.j(),
            config.a()
        )
        animateWidth(selected)
        setAlphaPercent(config.g())
    }

    private fun setItemWidth(width: Int) {
        findItemView(R.id.mainItemView).run {
            val params = this.layoutParams
            params.width = width
            this.layoutParams = params
        }
    }

    /**
     * Selecting runs from normalWidth to selectedWidth, for example 8 to 24, and unselecting runs
     * back; it always starts from the configured end, not the current width, so an interrupted
     * animation jumps.
     */
    private fun animateWidth(selected: Boolean) {
        ValueAnimator
            .ofInt(
                if (selected) normalWidth.toInt() else selectedWidth.toInt(),
                if (selected) selectedWidth.toInt() else normalWidth.toInt())
            .apply {
                // The cast holds because ofInt produces Int values.
                addUpdateListener { setItemWidth(this.animatedValue as Int) }
                addListener(DotAnimatorListener())
                duration = config.c().toLong()
                start()
            }
    }

    private fun findItemView(@IdRes id: Int): View {
        // The map is created on first use, and getOrPut runs findViewById only once per id.
        return (viewCache ?: HashMap<Int, View>().also { viewCache = it })
            .getOrPut(id) {
                findViewById(id)
            }
    }

    private fun applyBackgroundDelayed(
        selected: Boolean,
        isPrimaryThemeFix: Boolean,
        isPrimaryThemeFixWithoutBorder: Boolean
    ) {
        // Each call builds a new Handler and never cancels earlier posts, so quick select/unselect
        // toggles apply backgrounds in posting order.
        Handler(Looper.getMainLooper())
            .postDelayed({
                findItemView(R.id.mainItemView)
                    .background = createBackground(
                    selected,
                    isPrimaryThemeFix,
                    isPrimaryThemeFixWithoutBorder
                )
            }, config.c().toLong())
    }

    fun unselect() {
        setItemSelected(false)
    }

    fun select() {
        setItemSelected(true)
    }

    init {
        // Inflation must come first; every findItemView call depends on the inflated mainItemView.
        inflate(context, R.layout.dot_item, this)
        // The initial unselected background also waits for the delay, so the dot starts without
        // this background.
        applyBackgroundDelayed(
            false,
            config.j(),
            config.a()
        )
        // These must be set before any select or unselect, since animateWidth reads them.
        normalWidth = config.o().toFloat()
        selectedWidth = config.l().toFloat()
        findItemView(R.id.mainItemView).run {
            val params =
                this.layoutParams as ViewGroup.MarginLayoutParams
            params.height = config.h()
            params.width = config.o()
            params.setMargins(
                config.i(),
                config.i(),
                config.i(),
                config.i()
            )
            setLayoutParams(params)
        }
    }
}
