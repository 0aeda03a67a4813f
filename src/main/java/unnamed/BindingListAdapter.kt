package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/**
 * Adds no members; only narrows MultiType's ItemViewBinder to this abstract type.
 */
abstract class BindingListAdapter<T, VH: RecyclerView.ViewHolder> : ItemViewBinder<T, VH>()
