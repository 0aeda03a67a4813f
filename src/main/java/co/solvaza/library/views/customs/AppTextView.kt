/*
 * A text view that, at inflation, reads htmlText, converts it with fromHtml and shows the result.
 * If the attribute is missing or the conversion returns null, the text already set by the
 * superclass stays.
 */
package co.solvaza.library.views.customs

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import co.solvaza.library.R
import unnamed.fromHtml

class AppTextView : AppCompatTextView {
    /**
     * Both constructors require a non-null attribute set, so the null check in applyHtmlText
     * matters only for direct calls.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        applyHtmlText(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        applyHtmlText(context, attributeSet)
    }

    fun applyHtmlText(context: Context, attributeSet: AttributeSet?) {
        if (attributeSet != null) {
            context.obtainStyledAttributes(attributeSet, R.styleable.AppTextView, 0, 0).apply {
                try {
                    val htmlText = getString(R.styleable.AppTextView_htmlText)
                    if (htmlText != null) {
                        val gotHtmlText = htmlText.fromHtml()
                        if (gotHtmlText != null) {
                            // This runs after the super constructor has applied android:text, so
                            // htmlText replaces it.
                            text = gotHtmlText
                        }
                    }
                } finally {
                    recycle()
                }
            }
        }
    }
}
