/*
 * Base RecyclerView adapter over a caller-supplied mutable list, where subclasses supply one
 * layout id, build the holder from the inflated view and bind each item. setRecycleView attaches a
 * linear layout manager and this adapter, and replaceItems swaps the list contents and redraws
 * everything. Each bind reattaches a click listener only when isClickEnabled is true and
 * itemClickListener is set, and clickDisabled mutes clicks without a rebind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T,R : BaseViewHolder>(
    listItem: MutableList<T>
) : RecyclerView.Adapter<R>() {

    /**
     * The passed list is stored as is, so outside edits show up only after a notify call.
     */
    val items: MutableList<T> = listItem
    var clickDisabled: Boolean = false
    open var isClickEnabled: Boolean = true
    var itemClickListener: ((Int,T) -> Unit)? = null

    fun setRecycleView(
        view: RecyclerView,
        @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL
    ) {
        view.layoutManager = LinearLayoutManager(view.context,orientation,false)
        view.adapter = this
    }

    @CallSuper
    open fun replaceItems(newList: List<T>){
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    @LayoutRes abstract fun getLayoutId(): Int
    abstract fun createViewHolder(view: View): R
    abstract fun bindItem(holder: R,position: Int,item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): R {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(getLayoutId(), parent, false)
        return createViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int = getLayoutId()
    override fun getItemCount(): Int = items.size
    final override fun onBindViewHolder(holder: R, position: Int) {
        // Clearing first stops a recycled holder from keeping the listener of the item it showed
        // before.
        holder.itemView.setOnClickListener(null)
        if (isClickEnabled) {
            val listener = itemClickListener
            if (listener != null) {
                holder.itemView.setOnClickListener { v ->
                    if (clickDisabled) return@setOnClickListener
                    listener(position,items[position])
                }
            }
        }

        // A binding error goes to logException instead of being thrown, so one bad item does not
        // break the whole list.
        try {
            bindItem(holder,position,items[position])
        } catch (e: Exception) {
            logException(e)
        }
    }
}
