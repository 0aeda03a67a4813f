package unnamed

/**
 * Sentinel symbols used as special marker values.
 */
object Sentinels {

    /**
     * Each marker is one shared instance, created when the object loads.
     */
    @JvmField
    val null_token: BracketedSymbol = BracketedSymbol("NULL")

    @JvmField
    val uninitialized_token: BracketedSymbol = BracketedSymbol("UNINITIALIZED")

    @JvmField
    val done_token: BracketedSymbol = BracketedSymbol("DONE")

}
