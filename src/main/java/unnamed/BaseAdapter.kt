package unnamed

import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.objects.SkuInfo

/** Base of the direct stores' product lists: holds the rows the store hands it. */
abstract class BaseAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    val items: MutableList<SkuInfo> = mutableListOf()

    open fun submitList(newList: List<SkuInfo>) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size
}
