package unnamed

/** Answer of a ListRequester request: the granted list, or a failure. */
interface ListListener {
    fun onFiles(list: MutableList<String>?)

    fun onFailure()
}
