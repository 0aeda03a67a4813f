/*
 * Shows a list of the integers 20 through 100 and reports the one the user taps to iChooseValue,
 * while the back control reports -1. The list is built once in init after inflation. The entry
 * equal to the constructor value is marked and scrolled into view.
 */
package unnamed

import com.drakeet.multitype.MultiTypeAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrilin.djidrone.databinding.ViewWhiteBalanceChooseCustomValueBinding

@SuppressLint("ViewConstructor")
class WhiteBalanceCustomValueView(
        context: Context,
        val value: Int
) : ConstraintLayout(context) {
    private var binding: ViewWhiteBalanceChooseCustomValueBinding? = null
    /**
     * Set by the owner after construction. Taps made while it is null are ignored.
     */
    var iChooseValue: ChooseValueListener? = null
    private val values = mutableListOf<Int>()
    /**
     * Declared before init so it already holds value when setupViews reads it. Changing it later
     * does not re-mark the list.
     */
    var currentValue = value

    init {
        binding = ViewWhiteBalanceChooseCustomValueBinding.inflate(LayoutInflater.from(context), this, true)
        // The inclusive range gives 81 entries at positions 0 to 80.
        for (i in 20..100) {
            values.add(i)
        }
        setupViews()
    }

    interface ChooseValueListener {
        fun onValueChosen(value: Int)
    }

    private fun setupViews() {
        binding?.apply {
            rippleBack.setOnClickListener {
                // -1 lies outside 20..100, so the listener can tell going back apart from a chosen
                // value.
                iChooseValue?.onValueChosen(-1)
            }

            val valueItemBinder = ValueItemBinder().apply {
                setListener(object : ValueItemBinder.ValueClickListener {
                    override fun onValueClick(value: Int) {
                        iChooseValue?.onValueChosen(value)
                    }
                })
            }
            val multiTypeAdapter = MultiTypeAdapter().apply {
                register(ValueItemBinder.ValueItem::class.java, valueItemBinder)
            }
            recyclerValue.run {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
            }

            logMessage("currentValue: $currentValue", "CameraExposeContrastView")
            multiTypeAdapter.items = values.map { ValueItemBinder.ValueItem(it, it == currentValue) }
            recyclerValue.adapter = multiTypeAdapter
            // A value outside the range, such as 10, gives -1 and nothing is scrolled. 50 scrolls
            // to position 30.
            val index = values.indexOf(currentValue)
            if (index != -1) {
                recyclerValue.scrollToPosition(index)
            }
        }
    }

    companion object
}
