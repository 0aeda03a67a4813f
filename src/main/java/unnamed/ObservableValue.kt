package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * LiveData over one SharedPreferences key: holds the stored value and follows every later write
 * of that key while it has active observers.
 */
class ObservableValue<T>(
    private val prefs: SharedPreferences,
    private val key: String,
    private val read: (SharedPreferences, String) -> T
) : LiveData<T>(read(prefs, key)) {

    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
        if (changed == key) value = read(prefs, key)
    }

    /** Without observers the stored value is read afresh. */
    override fun getValue(): T? = if (hasActiveObservers()) super.getValue() else read(prefs, key)

    override fun onActive() {
        value = read(prefs, key)
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}

object PrefLiveDataFactory {
    fun create(prefs: SharedPreferences, key: String, default: Int): ObservableValue<Int> =
        ObservableValue(prefs, key) { p, k -> p.getInt(k, default) }

    fun createBoolean(prefs: SharedPreferences, key: String, default: Boolean): ObservableValue<Boolean> =
        ObservableValue(prefs, key) { p, k -> p.getBoolean(k, default) }
}
