/*
 * Checks UnitFormatUtils against whole numbers. Metric values pass through unchanged, while
 * imperial shows 120 m as 394 ft (120 × 3.281 ≈ 393.7) and turns 394 ft back into 120 m (394 /
 * 3.281 ≈ 120.1).
 */
package unnamed

import com.solrilin.djidrone.ui.drone.AppUnitType
import org.junit.Assert.assertEquals
import org.junit.Test

/** Altitudes and distances as the aircraft settings show and send them. */
class UnitFormatUtilsTest {
    @Test
    fun bothMetricUnitsKeepMetres_imperialShowsFeetAndSendsTheSameMetresBack() {
        assertEquals(120, UnitFormatUtils.toDisplayUnitRounded(AppUnitType.METRIC_KMS, 120))
        assertEquals(120, UnitFormatUtils.fromDisplayUnitToMs(AppUnitType.METRIC_KMS, 120))
        assertEquals(394, UnitFormatUtils.toDisplayUnitRounded(AppUnitType.IMPERIAL, 120))
        assertEquals(120, UnitFormatUtils.fromDisplayUnitToMs(AppUnitType.IMPERIAL, 394))
        assertEquals("ft", UnitFormatUtils.getUnitSuffix(AppUnitType.IMPERIAL))
    }
}
