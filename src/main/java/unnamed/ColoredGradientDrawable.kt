/*
 * Gradient drawable that keeps the last setColor value in a public field.
 */
package unnamed

import android.graphics.drawable.GradientDrawable

class ColoredGradientDrawable : GradientDrawable() {
    @JvmField
    var color = 0

    override fun setColor(color: Int) {
        super.setColor(color)
        this.color = color
    }
}
