/*
 * Text view that loads the roboto_bold font resource and disables extra font padding, doing this
 * the same way in each of its three constructors.
 */
package com.solrilin.djidrone.customViews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.solrilin.djidrone.R

open class RobotoW600TextView : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // This loads roboto_bold, so any change to the weight must be made here and in both other
        // constructors.
        typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
        includeFontPadding = false
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
        includeFontPadding = false
    }

    constructor(context: Context) : super(context) {
        typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
        includeFontPadding = false
    }
}
