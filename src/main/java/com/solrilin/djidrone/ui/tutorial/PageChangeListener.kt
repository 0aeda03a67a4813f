/*
 * Shows or hides the go-fly button as the tutorial pager changes page, reading the page count from
 * the pager's current adapter.
 */
package com.solrilin.djidrone.ui.tutorial

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.solrilin.djidrone.databinding.FragmentTutorialBinding

class PageChangeListener(private val binding: FragmentTutorialBinding) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // The go-fly button is shown only on the last page
        binding.vpTutorial.adapter?.let {
            binding.imgTutorialGoFlyNow.visibility =
                if (position == it.getItemCount() - 1) View.VISIBLE else View.INVISIBLE
        }
    }
}
