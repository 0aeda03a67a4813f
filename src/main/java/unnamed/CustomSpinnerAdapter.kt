/*
 * String rows in a spinner. The collapsed spinner shows the marked row instead of the position the
 * spinner passes, and the drop-down sets isSelected on that same row. setSelectedPosition marks a
 * row and redraws the views.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * Spinner adapter over text rows; the closed spinner shows the row marked with setSelectedPosition.
 */
class CustomSpinnerAdapter(context: Context, layout: Int) : ArrayAdapter<String>(context, layout) {
    /**
     * -1 means no row is marked, so getView falls back to the spinner's own position.
     */
    private var selectedPosition = -1

    /**
     * Leaves selectedPosition untouched, so a mark can point past the end of a shorter new list;
     * getView's range check covers that case.
     */
    fun setData(data: List<String>) {
        clear()
        addAll(data)
    }

    fun getSelectedPosition(): Int = selectedPosition

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * The range check ignores a stale mark. With 3 items and selectedPosition 5, the spinner's own
     * position is shown.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getView(if (selectedPosition in 0 until count) selectedPosition else position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getDropDownView(position, convertView, parent).also { (it as? TextView)?.isSelected = position == selectedPosition }
}
