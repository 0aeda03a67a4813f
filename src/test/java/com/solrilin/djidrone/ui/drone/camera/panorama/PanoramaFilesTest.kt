/*
 * Checks the panorama database screens against files laid down the way the stitch workers leave
 * them: a stitched image, named by a key built from a PanoramaConfig, in the stitched directory,
 * plus a folder of shots under the panorama directory named by the same id. Setup writes those
 * files and then walks the real path from the flight screen to the database screen, so every test
 * starts on that panorama's pages with the stitched image first. The database does its work on its
 * own threads, so the tests poll with until, which advances simulated time on the main looper
 * while real time passes for those threads.
 */
package com.solrilin.djidrone.ui.drone.camera.panorama

import android.app.Application
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.solrilin.djidrone.FromTheStart
import com.solrilin.djidrone.R
import com.solrilin.djidrone.ui.drone.FlightScreenTest.Companion.texts
import com.solrilin.djidrone.ui.drone.camera.panorama.db.PanoramaDatabaseActivity
import com.solrilin.djidrone.ui.drone.shootmode.PickShootModeFragment
import com.solrilin.panorama.FileUtil
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.PanoramaConfig
import unnamed.getPanoramaDir
import unnamed.getStitchedDir

/**
 * A stitched panorama and its shots, as the stitch workers leave them, in the panorama database
 * screens that the flight screen's panorama menu opens: copy to the phone's pictures, delete.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w640dp-h360dp-xhdpi")
class PanoramaFilesTest {
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Set in setup; the tests compare against it, or delete it, to check what the screen does with
     * the file on disk.
     */
    private lateinit var stitched: File
    private lateinit var shots: List<File>
    private lateinit var db: PanoramaDatabaseActivity

    @Before
    fun panoramaOnThePhone() {
        // named as the stitcher names it
        stitched = FileUtil(getStitchedDir(app)).createResultFile("ab12c", PanoramaConfig(width = 20, height = 10, column = 2, author = "DJI").buildKey())
        // 3000 bytes of a running pattern, so a byte-for-byte compare catches a copy that is
        // truncated or shifted.
        stitched.writeBytes(ByteArray(3000) { it.toByte() })
        // The shots' folder takes the same id as the stitched result; that shared id is what ties
        // the shots to the panorama.
        val dir = File(getPanoramaDir(app), "ab12c").apply { mkdirs() }
        // Two shots of 1000 bytes each; together with the stitched image they make the three pages
        // the tests expect.
        shots = listOf("DJI_0001.JPG", "DJI_0002.JPG").map { File(dir, it).apply { writeBytes(ByteArray(1000) { 7 }) } }
        // Runs last, once every file exists, so the database screen lists the panorama when it
        // first loads.
        db = filesScreen()
    }

    @After
    fun tearDown() = FromTheStart.disconnect()

    private fun idle() = looper.idleFor(Duration.ofSeconds(1))

    /** Runs the main looper while the database works on its own threads, until [done]. */
    private fun until(done: () -> Boolean) {
        // A real-time deadline of 10 s, because the database threads progress in real time, not in
        // the looper's simulated time.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(100))
            // The short real sleep gives the background threads time to run between looper steps.
            Thread.sleep(10)
        }
        // Repeats the check, so reaching the deadline fails the test here instead of later.
        assertTrue(done())
    }

    /** Go fly, Panorama mode, the menu's database button, then the panorama's row. */
    private fun filesScreen(): PanoramaDatabaseActivity {
        FromTheStart.connect()
        val flight = FromTheStart.goFly()
        FromTheStart.tap(flight.findViewById(R.id.viewShootMode))
        looper.idle()
        val picker = flight.supportFragmentManager.fragments.filterIsInstance<PickShootModeFragment>().single()
        // Position 1 in the shoot mode list is the one that puts the menu into panorama mode,
        // which is what shows the database button.
        FromTheStart.tap(picker.requireView().findViewById<RecyclerView>(R.id.recycler_shoot_mode).findViewHolderForAdapterPosition(1)!!.itemView)
        looper.idle()
        FromTheStart.tap(flight.findViewById(R.id.imgPanoDB))
        // Robolectric records the started intent instead of launching the activity, so the
        // database screen is built and set up from that intent by hand.
        val screen = Robolectric.buildActivity(PanoramaDatabaseActivity::class.java, shadowOf(flight).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_pano_items)
        // The list fills from the database thread; its first row may not exist yet.
        until { list.findViewHolderForAdapterPosition(0) != null }
        FromTheStart.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        idle()
        return screen
    }

    private val pager get() = db.findViewById<ViewPager2>(R.id.image_pager)

    private fun tap(id: Int) {
        FromTheStart.tap(db.findViewById(id))
        idle()
    }

    private fun shownName() = db.findViewById<TextView>(R.id.txtName).text.toString()

    private fun dialogText() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvContent).text.toString()

    @Test
    fun copyPutsTheStitchedImageInThePhonesPictures() {
        // Three pages: the stitched image and the two shots.
        assertEquals(3, pager.adapter!!.itemCount)
        // the stitched panorama fills the screen, named by its id
        assertTrue(pager.width > 0 && pager.height > 0)
        assertEquals("ab12c", shownName())
        tap(R.id.btn_download_file)
        // the copy runs off the main thread; the dialog follows it
        until { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvContent)?.text?.toString() == db.getString(R.string.downloaded) }

        // The copy takes the stitched file's own name in the public Pictures directory.
        val copy = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), stitched.name)
        assertArrayEquals(stitched.readBytes(), copy.readBytes())
        assertEquals(db.getString(R.string.downloaded), dialogText())
        // The copy is announced with a media scanner broadcast whose data path is the copy's path.
        val scan = shadowOf(app).broadcastIntents.last { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE }
        assertEquals(copy.path, scan.data!!.path)
    }

    @Test
    fun deleteAShotThenTheStitchedImage_thePanoramaLeavesTheList() {
        // Page two is one of the shots; either may come first, and the shown name drops the DJI_
        // prefix that the file name carries.
        tap(R.id.img_next_image)
        // a shot is named by its own name
        assertTrue(shownName(), shownName() in listOf("0001.JPG", "0002.JPG"))
        tap(R.id.btn_delete_file)
        // Exactly one of the two shot files is removed, and the pager loses that page.
        assertEquals(1, shots.count { it.exists() })
        assertEquals(2, pager.adapter!!.itemCount)

        // back on the stitched image, the first page
        assertEquals(0, pager.currentItem)
        // Deleting the stitched image takes the whole panorama out of the list, which then shows
        // its empty-list text.
        tap(R.id.btn_delete_file)
        assertFalse(stitched.exists())
        val list = db.findViewById<RecyclerView>(R.id.rv_pano_items)
        until { list.adapter!!.itemCount == 0 }
        assertTrue(texts(db.window.decorView).contains(db.getString(R.string.no_panorama)))
    }

    @Test
    fun deleteOfAFileAlreadyGone_saysSo() {
        // With the file gone before the tap, delete reports that the file does not exist and
        // leaves every shot in place.
        stitched.delete()
        tap(R.id.btn_delete_file)
        assertEquals(db.getString(R.string.file_not_exits), dialogText())
        assertTrue(shots.all { it.exists() })
    }
}
