package com.solrilin.djidrone.ui.choosedevice

import dji.common.product.Model

/** A row of the device list. */
data class DeviceItem(val model: Model, val isSelected: Boolean)
