/*
 * Keeps a SeekBar from going below minProgress by pushing its progress back up to that floor;
 * touch start and stop are ignored.
 */
package com.solrilin.djidrone.ui.drone.waypoint

import android.widget.SeekBar

class MinProgressListener(private val minProgress: Int) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (progress < minProgress) {
            // Setting progress here calls this method again with progress equal to minProgress, so
            // the reset does not repeat.
            seekBar?.progress = minProgress
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
