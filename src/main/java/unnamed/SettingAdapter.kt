/*
 * Shows a fixed list of setting rows in a vertical RecyclerView. setupAdapter sets a linear layout
 * manager and makes this the adapter. Each bind fills the icon and title and replaces the row's
 * click handler, which calls the item's onClick before the optional listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.R

/** Lists [SettingItem]s; a tap runs the item's own action, then the click listener. */
class SettingAdapter(
    private val items: List<SettingItem>,
    private val layoutId: Int = R.layout.item_setting,
) : RecyclerView.Adapter<SettingAdapter.SettingViewHolder>() {
    private var itemClickListener: ((Int, SettingItem) -> Unit)? = null

    class SettingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Nullable because a custom layoutId may lack either view; a missing view is just skipped
         * on bind.
         */
        val icon: AppCompatImageView? = view.findViewById(R.id.settingIcon)
        val title: AppCompatTextView? = view.findViewById(R.id.settingTitle)
    }

    fun setupAdapter(recyclerView: RecyclerView) = apply {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = this
    }

    fun setItemClickListener(listener: (Int, SettingItem) -> Unit) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SettingViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: SettingViewHolder, position: Int) {
        val item = items[position]
        holder.icon?.setImageResource(item.iconRes)
        holder.title?.setText(item.title)
        holder.itemView.setOnClickListener {
            item.onClick?.invoke()
            // bindingAdapterPosition is read at click time, so it reflects moves since binding and
            // can be NO_POSITION (-1) while the row is being removed.
            itemClickListener?.invoke(holder.bindingAdapterPosition, item)
        }
    }
}
