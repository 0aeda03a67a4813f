/*
 * String list adapter whose row layout id comes from the constructor; each row shows its string
 * and one of two icons chosen by position, and the holder looks up both views once at creation.
 */
package unnamed

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

open class TextIconAdapter(
    private val layoutResId: Int
) : BaseListAdapter<String, TextIconAdapter.TextIconViewHolder>(ArrayList()) {

    override fun getLayoutId(): Int = layoutResId

    override fun createViewHolder(view: View): TextIconViewHolder = TextIconViewHolder(view)

    override fun bindItem(holder: TextIconViewHolder, position: Int, item: String) {
        holder.textView.text = item
        // Only the first row gets the unlock image; every later row gets the ad-free image.
        val isPurple = position == 0
        holder.iconView.setImageResource(if (isPurple) com.solrilin.djidrone.R.drawable.img_benefit_unlock else com.solrilin.djidrone.R.drawable.img_benefit_ad_free)
    }

    class TextIconViewHolder(view: View) : BaseViewHolder(view) {
        val textView: AppCompatTextView = view.findViewById(com.solrilin.djidrone.R.id.textView)
        val iconView: AppCompatImageView = view.findViewById(com.solrilin.djidrone.R.id.icon)
    }
}
