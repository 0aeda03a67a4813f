/*
 * read dispatches on the next token, and text goes to parse, which first tries the text as a
 * number and then each pattern in list order.
 */
package co.solvaza.library.managers

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Writes dates as epoch milliseconds; reads milliseconds or ISO-8601 text, and null for anything else. */
class ImprovedDateTypeAdapter : TypeAdapter<Date>() {
    override fun write(out: JsonWriter, value: Date?) {
        if (value == null) out.nullValue() else out.value(value.time)
    }

    override fun read(reader: JsonReader): Date? =
        when (reader.peek()) {
            // nextNull consumes the null token so the reader moves past it.
            JsonToken.NULL -> null.also { reader.nextNull() }
            JsonToken.NUMBER -> Date(reader.nextLong())
            else -> parse(reader.nextString())
        }

    private fun parse(text: String): Date? {
        text.toLongOrNull()?.let { return Date(it) }
        for (pattern in ISO_PATTERNS) {
            try {
                // parse(String) accepts a matching prefix and ignores the rest, so the longer
                // patterns come first; text with milliseconds and an offset fits the first
                // pattern. A pattern with no zone is read as UTC, and a new formatter for each
                // attempt shares no state.
                return SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(text)
            } catch (e: ParseException) {
                // next pattern
            }
        }
        return null
    }

    private companion object {
        val ISO_PATTERNS = listOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")
    }
}
