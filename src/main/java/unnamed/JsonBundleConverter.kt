/*
 * Converts a JSONObject into an Android Bundle. Nested objects become nested Bundles, and every
 * other value goes through a table of writers keyed by its exact runtime class. toBundle walks the
 * keys, skips JSONObject.NULL and looks up the writer for each value's class. The table is filled
 * once in init, before any call can use it. Arrays are accepted only when every element is a
 * String.
 */
package unnamed

import android.os.Bundle
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JsonBundleConverter {

    interface ValueWriter {
        @Throws(JSONException::class)
        fun write(bundle: Bundle, key: String, value: Any)
    }

    /**
     * Lookup uses the exact class, so a value whose class has no entry here makes toBundle throw
     * IllegalArgumentException.
     */
    private val converters = hashMapOf<Class<*>, ValueWriter>()

    init {
        converters[java.lang.Boolean::class.java] = object : ValueWriter {
            override fun write(bundle: Bundle, key: String, value: Any) {
                bundle.putBoolean(key, value as Boolean)
            }
        }

        converters[java.lang.Integer::class.java] = object : ValueWriter {
            override fun write(bundle: Bundle, key: String, value: Any) {
                bundle.putInt(key, value as Int)
            }
        }

        converters[java.lang.Long::class.java] = object : ValueWriter {
            override fun write(bundle: Bundle, key: String, value: Any) {
                bundle.putLong(key, value as Long)
            }
        }

        converters[java.lang.Double::class.java] = object : ValueWriter {
            override fun write(bundle: Bundle, key: String, value: Any) {
                bundle.putDouble(key, value as Double)
            }
        }

        converters[String::class.java] = object : ValueWriter {
            override fun write(bundle: Bundle, key: String, value: Any) {
                bundle.putString(key, value as String)
            }
        }

        // Registered, but it always throws, so a String array is rejected with the same exception
        // type as an unsupported class.
        converters[Array<String>::class.java] = object : ValueWriter {
            override fun write(bundle: Bundle, key: String, value: Any) {
                throw IllegalArgumentException("Unexpected type from JSON")
            }
        }

        converters[JSONArray::class.java] = object : ValueWriter {
            override fun write(bundle: Bundle, key: String, value: Any) {
                val array = value as JSONArray

                val list = arrayListOf<String>()
                if (array.length() == 0) {
                    // Ok, unknown type, just use Strings
                    bundle.putStringArrayList(key, list)
                    return
                }
                // Elements are checked in order, and the first non-String aborts the whole
                // conversion. For example, ["a", 1] throws at index 1.
                for (i in 0 until array.length()) {
                    val v = array.get(i)
                    if (v !is String) {
                        throw IllegalArgumentException("Unexpected type in an array: ${v.javaClass}")
                    }
                    list.add(v)
                }
                bundle.putStringArrayList(key, list)
            }
        }
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun toBundle(jsonObject: JSONObject): Bundle {
        val currentBundle = Bundle()
        val iterator = jsonObject.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val value = jsonObject.get(key)
            // A null value is dropped, so the key is absent from the Bundle rather than mapped to
            // null.
            if (value === JSONObject.NULL) {
                continue
            }
            if (value is JSONObject) {
                // Recursion handles nested objects at any depth, each becoming its own Bundle
                // under the parent key.
                currentBundle.putBundle(key, toBundle(value))
                continue
            }

            val valueWriter = converters[value.javaClass] ?: throw IllegalArgumentException("Unsupported type: ${value.javaClass}")

            valueWriter.write(currentBundle, key, value)
        }
        return currentBundle
    }
}
