/*
 * Colours matches of several words in a spannable string; the string passed in is changed and
 * returned.
 */
package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object SpannableHelper {
    /** Colours every occurrence of each text (case-insensitive) in the string. */
    fun highlightTexts(spanString: SpannableString, textsToBeSpan: Array<String>, spanColor: Int): SpannableString {
        // Empty texts are dropped because an empty match has length zero, so the search below
        // would never move past it.
        textsToBeSpan.filter { it.isNotEmpty() }.forEach { text ->
            var start = spanString.indexOf(text, ignoreCase = true)
            while (start >= 0) {
                spanString.setSpan(ForegroundColorSpan(spanColor), start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The search resumes after the end of the match, so overlapping matches are not
                // coloured twice. For example, "aa" in "aaa" colours positions 0 to 2 only.
                start = spanString.indexOf(text, start + text.length, ignoreCase = true)
            }
        }
        return spanString
    }
}
