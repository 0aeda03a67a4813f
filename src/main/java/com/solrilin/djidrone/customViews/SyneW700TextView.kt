/*
 * Text view that applies the bundled syne_w700 font and turns off extra font padding. Each of the
 * three constructors repeats the same setup, so inflation from XML, styled inflation and creation
 * in code all give the same appearance.
 */
package com.solrilin.djidrone.customViews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.solrilin.djidrone.R

class SyneW700TextView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        typeface = ResourcesCompat.getFont(context, R.font.syne_w700)
        includeFontPadding = false
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        typeface = ResourcesCompat.getFont(context, R.font.syne_w700)
        includeFontPadding = false
    }

    constructor(context: Context) : super(context) {
        typeface = ResourcesCompat.getFont(context, R.font.syne_w700)
        includeFontPadding = false
    }
}
