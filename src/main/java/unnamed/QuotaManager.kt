package unnamed

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Library-wide quota settings: the daily limit of a feature that has no limit of its own. */
data class QuotaConfig(val defaultLimit: Int)

/**
 * Free daily uses per feature (a quota key such as "quota_shoot_photo"). Limits come from the
 * remote-config DAILY_QUOTA_LIMIT value through [setLimit]; the uses are kept in preferences and
 * start again at zero on a new day. Premium users never reach here (the callers check first).
 */
class QuotaManager(
    context: Context,
    private var config: QuotaConfig,
    limits: List<Pair<String, Int>> = emptyList(),
    private val onQuotaReach: (String) -> Unit = {},
) {
    private val preferences = context.getSharedPreferences("quota_manager", Context.MODE_PRIVATE)

    private val limitByFeature: MutableMap<String, Int> = limits.toMap().toMutableMap()

    fun setConfig(config: QuotaConfig) {
        this.config = config
    }

    fun setLimit(feature: String, limit: Int) {
        limitByFeature[feature] = limit
    }

    /** Spends one use of the feature and returns true, or returns false once today's are spent. */
    fun tryUseQuota(feature: String): Boolean {
        val used = usedToday(feature)
        if (used >= limitOf(feature)) {
            onQuotaReach(feature)
            return false
        }
        preferences.edit().putString(KEY_DAY, today()).putInt(feature, used + 1).apply()
        return true
    }

    private fun limitOf(feature: String) = limitByFeature[feature] ?: config.defaultLimit

    private fun usedToday(feature: String): Int {
        if (preferences.getString(KEY_DAY, null) != today()) {
            // a new day: every feature's count starts again
            preferences.edit().clear().putString(KEY_DAY, today()).apply()
        }
        return preferences.getInt(feature, 0)
    }

    private fun today() = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    companion object {
        const val KEY_DAY = "quota_day"
    }
}
