/*
 * An image view showing a center-point marker that starts hidden; setShowCenterPointView stores
 * the flag and reruns the same setup that init runs, which sets the visibility and the image.
 */
package com.solrilin.djidrone.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.solrilin.djidrone.R

class CustomCenterPointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var isShowCenterPointView = false


    init {
        initView()
    }

    private fun initView() {
        // Hidden uses GONE rather than INVISIBLE, so the marker takes no room in the layout.
        visibility = if (isShowCenterPointView) View.VISIBLE else View.GONE
        setImageResource(R.drawable.ic_center_point_view)
    }

    fun setShowCenterPointView(isShow:Boolean){
        this.isShowCenterPointView = isShow
        initView()
    }

    fun isShowCenterPointView() = isShowCenterPointView
}
