package co.solvaza.library.objects

import unnamed.SkuDetailsItem

/** A store row: the product with its purchases, and its IAP config entry. */
data class SkuInfo(val sku: SkuDetailsItem, val iapItem: IAPItem?)
