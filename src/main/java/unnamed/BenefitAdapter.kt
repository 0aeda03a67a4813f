package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/** The store's benefit rows: one text per row, in the given row layout (its textView, if any). */
class BenefitAdapter(private val layoutResId: Int) :
    BaseListAdapter<String, BenefitAdapter.BenefitViewHolder>(ArrayList()) {

    override fun getLayoutId(): Int = layoutResId

    override fun createViewHolder(view: View): BenefitViewHolder = BenefitViewHolder(view)

    override fun bindItem(holder: BenefitViewHolder, position: Int, item: String) {
        holder.textView?.text = item
    }

    class BenefitViewHolder(view: View) : BaseViewHolder(view) {
        val textView: AppCompatTextView? = view.findViewById(com.solrilin.djidrone.R.id.textView)
    }
}
