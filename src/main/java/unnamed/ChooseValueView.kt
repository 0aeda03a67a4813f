/*
 * Shows a scrollable list of values with one row preselected and reports taps to a listener. The
 * constructor inflates the binding, copies items and keeps indexSelected only if it is a valid
 * index. setupViews then wires the back ripple and a MultiTypeAdapter whose WhiteBalanceAdapter
 * delegate forwards a tapped position to iChooseValue.
 */
package unnamed

import com.drakeet.multitype.MultiTypeAdapter
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrilin.djidrone.databinding.ViewWhiteBalanceChooseCustomValueBinding

class ChooseValueView(
    context: Context, indexSelected: Int, val items: List<Any>
) : ConstraintLayout(context) {

    private var binding: ViewWhiteBalanceChooseCustomValueBinding? = null
    private val itemList: MutableList<Any> = mutableListOf()
    var iChooseValue: ChooseValueListener? = null
    /**
     * Stays 0 unless the constructor receives a valid index, so the first row is the default
     * selection.
     */
    private var selectedIndex = 0

    init {
        binding = ViewWhiteBalanceChooseCustomValueBinding.inflate(
            LayoutInflater.from(context), this, true
        )

        itemList.addAll(items)
        // An out-of-range index, e.g. 5 with three items or -1, is ignored and row 0 stays
        // selected.
        if (itemList.indices.contains(indexSelected)) {
            selectedIndex = indexSelected
        }

        // Both click handlers read iChooseValue at click time, so the listener may be assigned
        // after construction.
        setupViews()
    }

    private fun setupViews() {
        if (binding != null) {
            binding?.rippleBack?.setOnClickListener {
                iChooseValue?.onBackClicked()
            }

            val adapter = WhiteBalanceAdapter()
            adapter.setOnWhiteBalanceSelectedListener(object : WhiteBalanceAdapter.OnWhiteBalanceSelectedListener {
                override fun onSelected(position: Int) {
                    // The adapter position equals the index into items because the list below is
                    // mapped in order.
                    iChooseValue?.onValueChosen(position)
                }
            })

            val valueAdapter = MultiTypeAdapter()
            valueAdapter.register(WhiteBalanceAdapter.WhiteBalanceItem::class.java, adapter)

            binding?.recyclerValue?.apply {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                logMessage("currentIndex: $selectedIndex", TAG)
                // Each item is wrapped with a flag that is true only at selectedIndex, so exactly
                // one row is marked when the list is non-empty and none when it is empty.
                valueAdapter.items = (itemList.mapIndexed { index, t ->
                    WhiteBalanceAdapter.WhiteBalanceItem(t, index == selectedIndex)
                })
                this.adapter = valueAdapter
                // Opens the list at the preselected row rather than at the top.
                scrollToPosition(selectedIndex)
            }
        }
    }

    interface ChooseValueListener {
        fun onValueChosen(index: Int)
        fun onBackClicked()
    }

    companion object {
        private const val TAG = "PhotoShootingModeChooseCustomValueView"
    }
}
