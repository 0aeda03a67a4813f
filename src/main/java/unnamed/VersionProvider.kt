/*
 * Reports a fixed SDK version, 1.7.21, built fresh on each call.
 */
package unnamed

object VersionProvider {

    @JvmStatic
    fun getVersion(): SdkVersion {
        return SdkVersion(major = 1, minor = 7, patch = 21)
    }
}
