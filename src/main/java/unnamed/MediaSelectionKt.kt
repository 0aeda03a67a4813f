/*
 * Changes and reads the checked state of the media list's items through extension functions on its
 * MultiTypeAdapter. The adapter's items list is the shared state. Header selection walks forward
 * from a header, and the readers filter the list down to its MediaItems.
 */
package unnamed

import android.graphics.Bitmap
import com.drakeet.multitype.MultiTypeAdapter
import com.solrilin.djidrone.objects.media.MediaItem
import com.solrilin.djidrone.objects.media.category.Category

// Selection in the media list: day headers (Category) followed by their MediaItems.

private val MultiTypeAdapter.mediaItems: List<MediaItem>
    get() = items.filterIsInstance<MediaItem>()

/** A day header selects or clears every item of its day; an item selects only itself. */
fun MultiTypeAdapter.setItemSelected(position: Int, isSelected: Boolean) {
    // A position outside the list gives null, so nothing changes but the full redraw still runs.
    when (val item = items.getOrNull(position)) {
        is Category -> {
            item.batchSelected = isSelected
            // Walks the entries after the header and stops at the first one that is not a
            // MediaItem, which is the next day's header. Example: a header at 3, items at 4 and 5,
            // and a header at 6 sets 4 and 5 only.
            for (next in items.drop(position + 1)) {
                if (next !is MediaItem) break
                next.isChecked = isSelected
            }
        }
        is MediaItem -> item.isChecked = isSelected
    }
    notifyDataSetChanged()
}

fun MultiTypeAdapter.toggleSelection(position: Int) {
    // Only MediaItems toggle; a header or a bad position returns without a redraw, and the
    // header's batchSelected is left as it was.
    val item = items.getOrNull(position) as? MediaItem ?: return
    item.isChecked = !item.isChecked
    notifyItemChanged(position)
}

/** MediaFile.index of every selected item. */
fun MultiTypeAdapter.selectedIndexes(): List<Int> = mediaItems.filter { it.isChecked }.map { it.index }

fun MultiTypeAdapter.selectedNames(): List<String> = mediaItems.filter { it.isChecked }.map { it.name }

fun MultiTypeAdapter.selectedCount(): Int = mediaItems.count { it.isChecked }

fun MultiTypeAdapter.clearSelection() {
    items.forEach {
        when (it) {
            is Category -> it.batchSelected = false
            is MediaItem -> it.isChecked = false
        }
    }
    notifyDataSetChanged()
}

fun MultiTypeAdapter.updateThumbnail(fileName: String, thumbnail: Bitmap?) {
    // Matches by file name, so only the first item with that name gets the bitmap; an unknown name
    // returns without a redraw.
    val position = items.indexOfFirst { it is MediaItem && it.name == fileName }
    if (position == -1) return
    (items[position] as MediaItem).thumbnailBitmap = thumbnail
    notifyItemChanged(position)
}
