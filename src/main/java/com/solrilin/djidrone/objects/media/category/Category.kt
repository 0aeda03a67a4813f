/*
 * Mutable row model for a category: its title plus a batch-selection flag that the row's adapter
 * flips.
 */
package com.solrilin.djidrone.objects.media.category

class Category(var title: String, var batchSelected: Boolean = false) {
}
