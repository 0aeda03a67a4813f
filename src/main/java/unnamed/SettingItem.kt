package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A row of a settings list: its icon, its title and what a tap does. */
data class SettingItem(
    @DrawableRes val iconRes: Int,
    @StringRes val title: Int,
    val onClick: (() -> Unit)? = null,
)
