package com.solrilin.djidrone.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A two-button question: [onPositive] or [onNegative] runs when its button closes the dialog.
 * Back and outside touches don't close it.
 */
fun showConfirmDialog(
    context: Context,
    message: String,
    title: String,
    positive: String,
    negative: String,
    onPositive: () -> Unit,
    onNegative: () -> Unit
) {
    AlertDialog.Builder(context)
        .setCancelable(false)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positive) { _, _ -> onPositive() }
        .setNegativeButton(negative) { _, _ -> onNegative() }
        .show()
}
