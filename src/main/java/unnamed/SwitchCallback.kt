package unnamed

/**
 * Reports the index (0 = start, 1 = end) tapped in a PanoramaSwitchView.
 */
interface SwitchCallback {
    fun onChanged(value: Int)
}
