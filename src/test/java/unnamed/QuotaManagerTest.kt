/*
 * Runs QuotaManager under Robolectric with real SharedPreferences. Each manager() call builds a
 * new instance with a default limit of 1 and a callback that collects the names of features
 * reported by it. Counts carry over from one instance to the next. The second test overwrites the
 * stored day with a past one to show that a new day resets every count.
 */
package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuotaManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val reached = ArrayList<String>()
    /**
     * Every call makes a fresh object over the same context, so any count a later instance still
     * sees comes from what QuotaManager stored, not from the object.
     */
    private fun manager() = QuotaManager(context, QuotaConfig(defaultLimit = 1), emptyList()) { reached += it }

    @Test
    fun eachFeatureSpendsItsOwnLimitThenReportsTheSpentQuota() {
        val quota = manager().apply { setLimit("photo", 2) }
        assertTrue(quota.tryUseQuota("photo"))
        assertTrue(quota.tryUseQuota("photo"))
        // After two uses and one refusal, the callback has named photo exactly once.
        assertFalse(quota.tryUseQuota("photo"))
        assertEquals(listOf("photo"), reached)
        // a feature without a limit of its own gets the config's default; a new instance keeps the count
        assertTrue(manager().tryUseQuota("video"))
        assertFalse(manager().tryUseQuota("video"))
        // A limit of 0 refuses even the first use.
        assertFalse(manager().apply { setLimit("off", 0) }.tryUseQuota("off"))
    }

    @Test
    fun aNewDayStartsEveryCountAgain() {
        val quota = manager()
        assertTrue(quota.tryUseQuota("landing"))
        assertFalse(quota.tryUseQuota("landing"))
        // Writing a past day under KEY_DAY in the file QuotaManager uses makes the next
        // tryUseQuota see a new day, so landing gets one more use before it is refused again.
        context.getSharedPreferences("quota_manager", Context.MODE_PRIVATE).edit()
            .putString(QuotaManager.KEY_DAY, "20000101").apply()
        assertTrue(quota.tryUseQuota("landing"))
        assertFalse(quota.tryUseQuota("landing"))
    }
}
