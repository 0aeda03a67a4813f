/*
 * One language row: the language, its flag drawable, and whether it is selected.
 */
package com.solrilin.djidrone.ui.setting

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class LanguageItem(
    val language: Language,
    @DrawableRes val iconRes: Int,
    val isSelected: Boolean,
)
