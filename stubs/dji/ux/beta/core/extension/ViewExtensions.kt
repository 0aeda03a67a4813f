/*
 * Stand-in for the DJI UX SDK Beta: the Android view extensions that the app uses.
 */
package dji.ux.beta.core.extension

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

fun View.getString(@StringRes stringRes: Int): String = context.getString(stringRes)

@ColorInt
fun View.getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

fun View.getDrawable(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)

val ImageView.imageDrawable: Drawable?
    get() = drawable

var TextView.textColor: Int
    @ColorInt get() = currentTextColor
    set(@ColorInt value) = setTextColor(value)

/** An OK/Cancel dialog; both buttons go to positiveClickListener with their DialogInterface.BUTTON_* value. */
fun View.showConfirmationDialog(
    @StyleRes dialogTheme: Int,
    title: String,
    text: String,
    positiveClickListener: DialogInterface.OnClickListener,
    dismissListener: DialogInterface.OnDismissListener
) {
    AlertDialog.Builder(context, dialogTheme)
        .setTitle(title)
        .setMessage(text)
        .setPositiveButton(android.R.string.ok, positiveClickListener)
        .setNegativeButton(android.R.string.cancel, positiveClickListener)
        .setOnDismissListener(dismissListener)
        .show()
}
