/*
 * Shows a list of SkuInfo plans, keeps one selected position and reports selection changes through
 * onPositionChanged, onItemClick and an OnSkuSelectedListener. submitList picks a default
 * selection (the first trial item, otherwise index 0) only while nothing is selected yet. A
 * completed ripple on a row runs onItemClicked, which moves the selection and notifies listeners.
 * setSelectedPosition redraws the old and new rows so that bindItem updates each row's selected
 * state. When RemoteConfigValues.isShowFreeTrial is true, bindItem shows trial items with a
 * dedicated label and centred text.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.objects.SkuInfo
import com.andexert.library.RippleView
import com.solrilin.djidrone.R
import com.solrilin.djidrone.management.RemoteConfigValues

class SkuPlanAdapter :
    BaseAdapter<SkuPlanAdapter.SkuViewHolder>() {

    interface OnSkuSelectedListener {
        fun onSkuSelected(skuInfo: SkuInfo)
    }

    var enabled: Boolean = false

    var onPositionChanged: ((Int) -> Unit)? = null

    @JvmField
    var selectedPosition: Int = RecyclerView.NO_POSITION

    private var selectionListener: OnSkuSelectedListener? = null

    /**
     * The flag is read on every call, so the layout follows the current remote config value.
     */
    override fun getLayoutId(): Int = if (RemoteConfigValues.isShowFreeTrial) {
        R.layout.item_available_skus_trial
    } else {
        R.layout.item_available_skus
    }


    /**
     * Rows are not selectable until enabled is set, because it defaults to false.
     */
    override fun isSelectable(): Boolean = enabled

    /**
     * The selection runs when the ripple animation completes, not on the first touch.
     */
    override fun createViewHolder(view: View): SkuViewHolder =
        SkuViewHolder(view).also { viewHolder ->
            viewHolder.rippleView?.setOnRippleCompleteListener { _ ->
                onItemClicked(viewHolder, this)

            }
        }

    fun setSelectionListener(callBackItemClick: OnSkuSelectedListener) {
        selectionListener = callBackItemClick
    }

    /**
     * Moving from 2 to 4 refreshes row 2, then row 4, then reports 4. Setting the same value does
     * nothing. Setting NO_POSITION only refreshes the old row and reports nothing.
     */
    fun setSelectedPosition(value: Int) {
        val tempPosition = selectedPosition
        if (tempPosition == value) return
        selectedPosition = value
        if (tempPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(tempPosition)
        }
        if (selectedPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(selectedPosition)
            onPositionChanged?.invoke(selectedPosition)
        }
    }

    override fun submitList(newList: List<SkuInfo>) {
        super.submitList(newList)
        // A selection that already exists survives list updates. For [monthly, trial, yearly]
        // index 1 is chosen. An empty list still selects 0.
        if (selectedPosition == RecyclerView.NO_POSITION) {
            val indexOfTrial = newList.indexOfFirst { it.isTrial() }
            val newSelectedPosition = if (indexOfTrial == -1) {
                0
            } else {
                indexOfTrial
            }
            setSelectedPosition(newSelectedPosition)
            onPositionChanged?.invoke(selectedPosition)
        }
    }

    override fun bindItem(
        holder: SkuViewHolder,
        position: Int,
        item: SkuInfo,
        price: String,
        subscriptionPeriod: String,
        displayName: String,
        description: String,
        isDefaultSelected: Boolean,
        trialText: String?,
        isHighlighted: Boolean,
        hasTrialOffer: Boolean,
        isPrimary: Boolean,
        isCompact: Boolean
    ) {
        // An item counts as a trial only when it has both an offer and trial text.
        val isTrialProduct = hasTrialOffer && trialText != null
        val isShowTrialUI = RemoteConfigValues.isShowFreeTrial
        with(holder) {
            // When nothing is selected, an item flagged as the default shows as selected.
            this.itemView.isSelected = position == selectedPosition
                || (selectedPosition == RecyclerView.NO_POSITION && isDefaultSelected)
            displayNameView?.text = if (isTrialProduct) {
                if (isShowTrialUI) {
                    displayNameView!!.context.resources.getString(R.string.free_trial)
                } else {
                    "$displayName Trial"
                }
            } else {
                displayName
            }
            priceView?.let {
                // The price is hidden only when the trial UI is on and the item is a trial.
                it.isVisible = !(isShowTrialUI && isTrialProduct)
                it.text = price
            }

            descriptionView?.let {
                it.isVisible = !(isShowTrialUI && isTrialProduct)
                // The free-trial description replaces the item's own description only when the
                // trial UI is off.
                it.text = if (!isShowTrialUI && isTrialProduct) {
                    it.context.resources.getString(R.string.free_trial_description)
                } else {
                    description
                }
            }
            trialLabelView?.let {
                it.isVisible = (isShowTrialUI && isTrialProduct)
                it.text = it.context.resources.getString(R.string.trial_label, price)
            }
            // A bias of 0.5 centres the name and description horizontally. A bias of 0.0 keeps
            // them at the start.
            val moveBias = if (isShowTrialUI && isTrialProduct) {
                0.5f
            } else {
                0.0f
            }
            layout?.let {
                // Cloning the current constraints preserves all other constraints, and applyTo
                // writes back only the changed biases.
                ConstraintSet().apply {
                    clone(it)
                    setHorizontalBias(R.id.skuDisplayName, moveBias)
                    setHorizontalBias(R.id.skuDescription, moveBias)
                    applyTo(it)
                }
            }

        }
    }

    /**
     * Each lookup may return null, and bindItem skips any view that is absent.
     */
    class SkuViewHolder(view: View) : BaseViewHolder(view) {
        val displayNameView: AppCompatTextView? = view.findViewById(R.id.skuDisplayName)
        val descriptionView: AppCompatTextView? = view.findViewById(R.id.skuDescription)
        val priceView: AppCompatTextView? = view.findViewById(R.id.skuPrice)
        val trialLabelView: AppCompatTextView? = view.findViewById(R.id.txtTrialLabel)
        val layout: ConstraintLayout? = view.findViewById(R.id.container)
        val rippleView: RippleView? = view.findViewById(R.id.ripple)
    }

    private fun onItemClicked(holder: SkuViewHolder, adapter: SkuPlanAdapter) {
        // The holder may no longer map to an item, and such clicks are ignored.
        holder.bindingAdapterPosition.let { index ->
            if (index == RecyclerView.NO_POSITION) {
                return@let
            }

            adapter.setSelectedPosition(index)
            // getOrNull keeps an index past the list's end from firing any listener.
            adapter.list.getOrNull(index)?.let { skuInfo ->
                onItemClick?.invoke(index, skuInfo)
                adapter.selectionListener?.onSkuSelected(skuInfo)
            }
        }
    }
}
