/*
 * Checks PanoramaConfig's derived numbers and key, the yaw and pitch offset extensions, and the
 * round trip from a result file name back to its panorama id. The offset extensions are called on
 * a nullable Float: null asks for the first cell's offset, and the previous value as receiver asks
 * for the next one.
 */
package unnamed

import com.solrilin.panorama.FileUtil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class PanoramaConfigTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun defaultConfigHasOneRow() {
        val config = PanoramaConfig()
        assertEquals(100f, config.cellHeight)
        assertEquals(100, config.cellCount)
    }

    @Test
    fun columnsSplitTheWidthAndRowsTheHeight() {
        val config = PanoramaConfig(width = 360, height = 90, column = 4, row = 3, author = "DJI")
        // 4 columns times 3 rows give 12 cells, and the key joins author, cell count, width x
        // height and direction with underscores.
        assertEquals(12, config.cellCount)
        assertEquals("DJI_12_360x90_Horizontal", config.buildKey())
        // yaw: centred on the heading, one 90° cell per column
        val firstYaw = null.itemOffset(config, true)
        // 360° over 4 columns makes each cell 90° wide, so the first centre sits at -180 + 45 =
        // -135.
        assertEquals(-135f, firstYaw)
        assertEquals(90f, firstYaw.itemOffset(config, true))
        // pitch: the first row sits half the free height up, then one 30° cell down per row
        val firstPitch = null.edgeOffset(config, true)
        assertEquals(30f, firstPitch)
        assertEquals(-30f, firstPitch.edgeOffset(config, true))
    }

    @Test
    fun stitchedFileNameGivesBackThePanoramaId() {
        val prefix = PanoramaConfig(width = 120, height = 30, column = 2, row = 2, author = "Mavic").buildKey()
        // The key used as prefix holds underscores itself, yet the suffix read back from the file
        // name must be the id alone.
        val file = FileUtil(tmp.root).createResultFile("1a2b3", prefix)
        assertEquals("1a2b3", file.name.extractSuffixAfterUnderscore())
        assertEquals(null, "no-underscore.jpg".extractSuffixAfterUnderscore())
    }
}
