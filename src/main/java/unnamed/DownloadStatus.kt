package unnamed

/**
 * What a media file's download reports: progress in percent, then success or failure.
 */
sealed class DownloadStatus {
    class Progress(val progress: Int) : DownloadStatus()
    object Success : DownloadStatus()
    class Failure(val error: String) : DownloadStatus()
}
