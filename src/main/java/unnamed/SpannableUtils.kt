package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

object SpannableUtils {
    /**
     * Colours the first occurrence of [text] in [spannable] and makes it run [onClick]; text that
     * does not occur leaves the spannable unchanged.
     */
    fun addClickableSpan(spannable: SpannableStringBuilder, @ColorInt color: Int, text: String, onClick: () -> Unit) {
        val start = spannable.indexOf(text)
        if (start < 0) return
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = color
            }
        }, start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
