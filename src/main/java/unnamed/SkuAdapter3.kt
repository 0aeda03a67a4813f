/*
 * Binds one pricing row per SkuInfo for a list adapter built on BaseAdapter, showing either a
 * trial layout or a regular title, price and description layout. bindItem reads the SKU's product
 * type to pick the best-offer icon and highlighted background. Taps go through the ripple listener
 * to both the base onItemClick lambda and an optional ItemClickCallback. bestOfferAllowed is
 * shared state that binding row 0 rewrites, so what later rows show depends on the first row and
 * on bind order.
 */
package unnamed

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import co.solvaza.library.objects.SkuInfo
import com.andexert.library.RippleView
import com.solrilin.djidrone.R
import com.solrilin.djidrone.utils.setMargins

class SkuAdapter3 : BaseAdapter<SkuAdapter3.SkuViewHolder>() {
    /**
     * Returned by isSelectable; rows are not selectable until this is set to true.
     */
    var enabled: Boolean = false

    override fun isSelectable(): Boolean {
        return enabled
    }

    override fun getLayoutId(): Int {
        return R.layout.item_sku_1
    }

    override fun createViewHolder(view: View): SkuViewHolder {
        return SkuViewHolder(view)
    }

    private var itemClickCallback: ItemClickCallback? = null

    /**
     * Read at every bind, and overwritten after row 0 is bound.
     */
    var bestOfferAllowed : Boolean = false

    override fun bindItem(
        holder: SkuViewHolder,
        index: Int,
        item: SkuInfo,
        price: String,
        subscriptionPeriod: String,
        displayName: String,
        description: String,
        withIntroductory: Boolean,
        introductoryText: String?,
        withCamera: Boolean,
        isTrial: Boolean,
        isBestOffer: Boolean,
        isBestValue: Boolean
    ) {
        val finalTitle = displayName

        // The trial layout needs intro text, so a trial SKU with null introductoryText falls back
        // to the regular layout.
        val isTrial = isTrial && introductoryText != null
        // Only rows whose product type is "inapp" show the best-offer image or can be highlighted
        // as a best offer.
        val isMonthly = item.sku.skuDetails.productType == "inapp"

        with(holder) {
            this.title.isVisible = !isTrial
            this.price?.isVisible = !isTrial
            this.description?.isVisible = !isTrial
            this.trialButton.isVisible = isTrial
            this.groupTrial.isVisible = isTrial
            this.title.text = displayName
            val context = itemView.context
            if(isTrial) {
                this.trialText.text = context.getString(
                    R.string.some_then_price, "$price / ${subscriptionPeriod.toPeriodName()}"
                )
            }
            // Overrides the title set above, so for a trial with introductoryText "7 days" the
            // title reads "7 days Free".
            this.title.text = if(isTrial) "$introductoryText Free" else finalTitle

            // The guideline sits at 0.5 with an intro line and at 1 without. The top margin is
            // reset to 0 in the other case because recycled holders keep the last margin.
            this.guideline?.setGuidelinePercent(if (withIntroductory) 0.5f else 1f)
            this.title.gravity =  if (withIntroductory) Gravity.BOTTOM else Gravity.CENTER_VERTICAL
            this.title.setMargins(
                top = if (withIntroductory) itemView.resources.getDimension(R.dimen.margin_padding_size_xsmall)
                    .toInt() else 0
            )

            this.description?.text = description
            this.price?.text = price
            this.type?.apply {
                isVisible = withCamera
                text = item.sku.skuDetails.name
            }

            // With bestOfferAllowed true and product type "inapp", the row gets the best-offer
            // icon and the highlight background; otherwise an "inapp" row shows the pro icon.
            val hasItemBestOffer = bestOfferAllowed && isMonthly
            this.imgBestOffer.setImageResource(
                if (hasItemBestOffer)
                    R.drawable.icn_pricing_best_offer
                else
                    R.drawable.icn_pricing_pro
            )
            this.imgBestOffer.isVisible = isMonthly

            container.background = context.getContextDrawable(
                if (isTrial || hasItemBestOffer)
                    R.drawable.bg_pricing_item_highlight
                else R.drawable.bg_pricing_item
            )
            // The listener is replaced on each bind, so the captured index and item match the row
            // now shown.
            rippleView.setOnRippleCompleteListener {
                onItemClick?.invoke(index, item)
                itemClickCallback?.onItemClick(item)
            }
        }
        // Updated after row 0 is drawn, so it only affects rows bound later. If row 0 is a trial,
        // later rows lose the best-offer styling.
        if(index == 0) bestOfferAllowed = !isTrial
    }

    fun setItemClickCallback(callBackItemClick: ItemClickCallback) {
        this.itemClickCallback = callBackItemClick
    }

    /**
     * The nullable views are ones the layout may lack, which is why bindItem reaches them with
     * safe calls.
     */
    class SkuViewHolder(view: View) : BaseViewHolder(view) {
        val title: AppCompatTextView = view.findViewById(R.id.skuTitle)
        val description: AppCompatTextView? = view.findViewById(R.id.txt_item_price_plan_description)
        val guideline: Guideline? = view.findViewById(R.id.guideline_camera)
        val price: AppCompatTextView? = view.findViewById(R.id.txt_item_price_amount)
        val type: AppCompatTextView? = view.findViewById(R.id.txt_item_price_plan_type)
        val container = view.findViewById<ConstraintLayout>(R.id.cl_item_container)
        val trialButton = view.findViewById<View>(R.id.btn_start_trial)
        val trialText = view.findViewById<TextView>(R.id.txt_des_amount)
        val groupTrial = view.findViewById<View>(R.id.groupTrialView)
        val imgBestOffer = view.findViewById<AppCompatImageView>(R.id.imgBestOffer)
        val rippleView = view.findViewById<RippleView>(R.id.rippleView)
    }

    interface ItemClickCallback {
        fun onItemClick(item: SkuInfo)
    }

}
