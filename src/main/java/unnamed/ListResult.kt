package unnamed

/** What a ListRequester request resumes with: the granted list, or null when it was refused. */
class ListResult(val list: List<String>?) {
    fun isGranted(): Boolean = list != null
}
