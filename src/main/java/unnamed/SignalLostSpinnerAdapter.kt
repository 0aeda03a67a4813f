package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * Spinner adapter over text rows (one layout whose root is a TextView). The closed spinner shows
 * the row last marked with setSelectedPosition, the setting's current value.
 */
class SignalLostSpinnerAdapter(context: Context, private val layout: Int) : ArrayAdapter<String>(context, layout) {
    private var selectedPosition = -1

    fun setItems(items: List<String>) {
        clear()
        addAll(items)
    }

    fun getSelectedPosition(): Int = selectedPosition

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getView(if (selectedPosition in 0 until count) selectedPosition else position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getDropDownView(position, convertView, parent).also { (it as? TextView)?.isSelected = position == selectedPosition }
}
