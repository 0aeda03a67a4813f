/*
 * A text view that always draws with the bundled accelerator font and with font padding turned
 * off, whichever of its three constructors the layout inflater or code calls.
 */
package com.solrilin.djidrone.customViews

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import com.solrilin.djidrone.R

open class AcceleratorTextView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        typeface = ResourcesCompat.getFont(context, R.font.accelerator_font)
        // Turning off font padding drops the extra space above and below the glyphs, so the text
        // box fits the letters tightly.
        includeFontPadding = false
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        typeface = ResourcesCompat.getFont(context, R.font.accelerator_font)
        includeFontPadding = false

    }

    constructor(context: Context) : super(context) {
        typeface = ResourcesCompat.getFont(context, R.font.accelerator_font)
        includeFontPadding = false
    }

}
