package unnamed

class FixedTaskMode(@JvmField val taskMode: Int) : DotStateListener {

    /**
     * The dot color is the fixed task mode value itself.
     */
    override fun getDotColor(): Int = taskMode

    override fun onDotSelected() {
        // No action required for this fixed task mode.
    }
}
