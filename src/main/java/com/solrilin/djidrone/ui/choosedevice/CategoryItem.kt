package com.solrilin.djidrone.ui.choosedevice

/** A row of the category list. */
data class CategoryItem(val category: DeviceCategory, val isSelected: Boolean)
