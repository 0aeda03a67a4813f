/*
 * Reads an XML resource on each call into a name-to-token map, or returns null if the resource
 * cannot be read or parsed.
 */
package unnamed

import co.solvaza.library.views.BaseApplication
import org.xmlpull.v1.XmlPullParser

/** Event tokens for attribution, from an XML resource of elements `<event name="...">token</event>`. */
class ResourceConfig(private val xmlRes: Int) {
    fun getEventTokens(): HashMap<String, String>? =
        try {
            val tokens = HashMap<String, String>()
            val parser = BaseApplication.instance.resources.getXml(xmlRes)
            try {
                var name: String? = null
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    when (parser.eventType) {
                        // Any start tag resets name; a tag without a name attribute gives null, so
                        // its text is skipped.
                        XmlPullParser.START_TAG -> name = parser.getAttributeValue(null, "name")
                        XmlPullParser.TEXT -> name?.let { tokens[it] = parser.text.trim() }
                        // Cleared on end tags, so whitespace between elements is not stored.
                        XmlPullParser.END_TAG -> name = null
                    }
                }
                tokens
            } finally {
                parser.close()
            }
        } catch (e: Exception) {
            null
        }
}
