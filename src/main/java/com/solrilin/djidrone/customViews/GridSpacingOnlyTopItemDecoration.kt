package com.solrilin.djidrone.customViews

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid spacing that puts the gap above every row but the first, and between the columns.
 */
class GridSpacingOnlyTopItemDecoration(private val spanCount: Int, private val spacing: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position >= spanCount) outRect.top = spacing
        outRect.right = spacing / 2
        outRect.left = spacing / 2
    }
}
