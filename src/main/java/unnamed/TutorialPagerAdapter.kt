/*
 * Tutorial pages are copied into the adapter's own list by setPages, which triggers a full rebind.
 * Each bound page then sets its title, text and header animation.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrilin.djidrone.databinding.ItemTutorialBinding

/** Pages of the tutorial pager: a Lottie header from assets, a title and a text each. */
class TutorialPagerAdapter : RecyclerView.Adapter<TutorialPagerAdapter.PageHolder>() {
    data class TutorialPage(val title: String, val content: String, val lottieFile: String)

    class PageHolder(val binding: ItemTutorialBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The adapter owns this list, so later changes to a list passed to setPages do not reach the
     * pager until setPages is called again.
     */
    private val pages = mutableListOf<TutorialPage>()

    /**
     * Replaces every page at once; an empty list leaves the pager with no pages.
     */
    fun setPages(list: List<TutorialPage>) {
        pages.clear()
        pages.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageHolder(ItemTutorialBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val page = pages[position]
        holder.binding.txtItemTutorialTitle.text = page.title
        holder.binding.txtItemTutorialContent.text = page.content
        // The Lottie file is loaded by name from the app's assets on each bind.
        holder.binding.animItemTutorialHeader.setAnimation(page.lottieFile)
    }

    override fun getItemCount() = pages.size
}
