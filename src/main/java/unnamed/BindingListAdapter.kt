package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Adds no members; only narrows BaseListAdapter to this abstract type.
 */
abstract class BindingListAdapter<T, VH: RecyclerView.ViewHolder> : BaseListAdapter<T, VH>()
