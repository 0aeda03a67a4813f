/*
 * A grid layout manager that turns off predictive item animations. It catches
 * IndexOutOfBoundsException thrown during child layout and logs it instead of crashing.
 */
package com.solrilin.djidrone.ui.media

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.logMessage

class GridLayoutManagerWrapper : GridLayoutManager {

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    constructor(
        context: Context,
        spanCount: Int,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, spanCount, orientation, reverseLayout) {
    }

    /**
     * Returning false stops RecyclerView from running the pre-layout pass that predictive
     * animations use.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // An index error abandons this layout pass. Its message is logged only when it is not
        // null.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (e: IndexOutOfBoundsException) {
            e.localizedMessage?.logMessage("NpaGridLayoutManager")
        }
    }
}
