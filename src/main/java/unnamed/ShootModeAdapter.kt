package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrilin.djidrone.databinding.ItemShootModeBinding
import com.solrilin.djidrone.ui.drone.shootmode.ShootMode

/** A tap on a shoot mode row, by its position in the list. */
interface OnModeSelectedListener {
    fun onModeSelected(index: Int)
}

/** The shoot mode picker's answer to its host: the request code and the picked mode's index. */
interface ShootModeListener {
    fun onResult(requestCode: Int, value: Int)
}

/**
 * The rows of the shoot mode picker: each mode's "on" art when it is the selected one, its "off"
 * art otherwise.
 */
class ShootModeAdapter(private val listener: OnModeSelectedListener) :
    RecyclerView.Adapter<ShootModeAdapter.ViewHolder>() {

    private var modes: List<ShootMode> = emptyList()
    private var selectedIndex = 0

    class ViewHolder(val binding: ItemShootModeBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setModes(modes: List<ShootMode>) {
        this.modes = modes
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemShootModeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = modes.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mode = modes[position]
        holder.binding.itemModeView.setImageResource(if (position == selectedIndex) mode.resourceOn else mode.resourceOff)
        holder.binding.itemModeView.contentDescription = mode.title
        holder.binding.root.setOnClickListener { listener.onModeSelected(holder.bindingAdapterPosition) }
    }
}
