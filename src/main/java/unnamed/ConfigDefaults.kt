/*
 * Holds fallback JSON configuration strings: a full default update configuration and an empty
 * object.
 */
package unnamed

object ConfigDefaults {

    val defaultConfigJson =
        "{ \"isShowPopup\": false, \"isForceUpdate\": false, \"isRequire\": false, " +
                "\"endVersion\": 1, " +
                "\"type\": \"to\", \"version\": 1, \"url\": \"https://play.google.com/\" }"

    val emptyJson = "{}"

}
