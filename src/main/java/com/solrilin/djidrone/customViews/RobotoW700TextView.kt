/*
 * Text view that applies the bundled roboto_w700 font and turns off extra font padding. All three
 * constructors do the same two steps, so the view renders alike whether it is inflated from XML,
 * inflated with a style, or built in code.
 */
package com.solrilin.djidrone.customViews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.solrilin.djidrone.R

class RobotoW700TextView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        typeface = ResourcesCompat.getFont(context, R.font.roboto_w700)
        includeFontPadding = false
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        typeface = ResourcesCompat.getFont(context, R.font.roboto_w700)
        includeFontPadding = false
    }

    constructor(context: Context) : super(context) {
        typeface = ResourcesCompat.getFont(context, R.font.roboto_w700)
        includeFontPadding = false
    }
}
