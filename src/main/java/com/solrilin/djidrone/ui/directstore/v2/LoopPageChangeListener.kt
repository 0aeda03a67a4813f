package com.solrilin.djidrone.ui.directstore.v2

import androidx.viewpager.widget.ViewPager

import unnamed.BenefitSliderAdapter
import unnamed.logException

class LoopPageChangeListener(
    private val pagerAdapter: BenefitSliderAdapter
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        try {
            // Page positions are shifted down by one. With 3 real items, page 4 gives 3 % 3 = 0.
            val needRealPosition = position - 1
            val initialRealPosition = initialRealPosition(needRealPosition)
            pagerAdapter.onSlideSelected(initialRealPosition)
        } catch (e: Exception) {
            logException(e)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    private fun initialRealPosition(needRealPosition: Int): Int {
        // A real count of zero makes mod throw ArithmeticException, which onPageSelected logs.
        // Page 0 (the copy of the last item) yields the last index.
        val adapterRealSize = pagerAdapter.getRealItemCount()
        return needRealPosition.mod(adapterRealSize)
    }
}
