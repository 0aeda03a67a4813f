/*
 * Callback for a category row's batch toggle, with its position and new flag.
 */
package com.solrilin.djidrone.objects.media.category

interface CategoryListener {
    fun onBatchSelect(position: Int, value: Boolean)
}
