/*
 * Groups the bindings of inflated slider pages by list position, so that onSlideSelected can play
 * the Lottie animation on the pages at the chosen position and cancel it on all others.
 * inflateView records each new binding, and destroyItem drops it when the pager removes the view.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.solrilin.djidrone.databinding.ItemSliderBinding

/** The store's benefit slider: each page plays its animation from the start when it is selected. */
class BenefitSliderAdapter(items: ArrayList<SliderItem>, isInfinite: Boolean) :
    LoopingPagerAdapter<SliderItem>(items, isInfinite) {

    /**
     * Each position holds a list because inflateView appends a new binding every time it is called
     * for that position.
     */
    private val pages = HashMap<Int, MutableList<ItemSliderBinding>>()

    override fun inflateView(container: ViewGroup, listPosition: Int): View {
        val binding = ItemSliderBinding.inflate(LayoutInflater.from(container.context), container, false)
        // An empty lottieFile leaves the image with no animation set. onSlideSelected checks the
        // same condition before playing.
        itemList[listPosition].lottieFile.takeIf { it.isNotEmpty() }?.let { binding.image.setAnimation(it) }
        pages.getOrPut(listPosition) { ArrayList() }.add(binding)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // Searches the lists of all positions and removes the binding whose root is the destroyed
        // view, compared by identity.
        pages.values.forEach { list -> list.removeAll { it.root === item } }
        super.destroyItem(container, position, item)
    }

    /**
     * realPosition is a list index. For example, with 3 items and realPosition 1, pages at
     * position 1 play and pages at 0 and 2 cancel.
     */
    fun onSlideSelected(realPosition: Int) {
        pages.forEach { (position, list) ->
            list.forEach {
                if (position == realPosition && itemList[position].lottieFile.isNotEmpty()) it.image.playAnimation()
                else it.image.cancelAnimation()
            }
        }
    }
}
