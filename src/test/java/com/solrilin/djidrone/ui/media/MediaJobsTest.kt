/*
 * Opens the media browser the way a user would, through the flight screen's media button, and
 * checks its list, type tabs, selection, download, delete and detail view against files put on the
 * simulated aircraft's card. Most tests call cardWithFiles first, which adds three files with
 * known sizes and times and then opens the screen. Rows are reduced to names and "#" headers so
 * assertions compare plain lists. The helpers scroll a row into view before tapping it, and they
 * advance the main looper after each step so the screen's asynchronous loading settles.
 */
package com.solrilin.djidrone.ui.media

import android.content.DialogInterface
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.tabs.TabLayout
import com.solrilin.djidrone.FromTheStart
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.FragmentMediaListBinding
import com.solrilin.djidrone.objects.media.MediaItem
import com.solrilin.djidrone.objects.media.category.Category
import dji.sdk.sim.SimulatedAircraft
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The media browser as the flight screen's media button opens it, on the simulated aircraft's SD card. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w640dp-h360dp-xhdpi")
class MediaJobsTest {
    /**
     * A getter, so each use fetches the main looper's shadow again.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    private lateinit var aircraft: SimulatedAircraft
    private lateinit var screen: MediaActivity

    @Before
    fun connect() {
        // Runs before every test, so the aircraft is connected before any file is added or the
        // screen opens.
        aircraft = FromTheStart.connect()
    }

    private fun cardWithFiles() {
        val now = System.currentTimeMillis()
        // OLD is dated 86,400,000 ms (one day) back, so it sits under its own day header. A is 1 s
        // older than B, so A and B share a header and B lists first.
        aircraft.addMediaFile("DJI_OLD.JPG", ByteArray(300) { it.toByte() }, now - 86_400_000)
        aircraft.addMediaFile("DJI_A.JPG", ByteArray(200) { it.toByte() }, now - 1000)
        // B is 100 zero bytes. A and OLD hold counting bytes of 200 and 300, sizes the download
        // test checks later.
        aircraft.addMediaFile("DJI_B.MP4", ByteArray(100), now)
        screen = open()
    }

    @After
    fun tearDown() = FromTheStart.disconnect()

    /** Go fly, the flight screen's media button (a free quota use; storage granted), then the screen it starts. */
    private fun open(): MediaActivity {
        val flight = FromTheStart.goFly()
        FromTheStart.tap(flight.findViewById(R.id.viewMedia))
        looper.idleFor(Duration.ofSeconds(1))
        // Robolectric only records the started intent, so the test checks its target and then
        // builds MediaActivity by hand from that same intent.
        val intent = shadowOf(flight).nextStartedActivity
        assertEquals(MediaActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MediaActivity::class.java, intent).setup().get().also {
            looper.idleFor(Duration.ofSeconds(2))
        }
    }

    private val list get() = screen.findViewById<RecyclerView>(R.id.rv_media_items)

    /** What the list shows: day headers as "# day", files by name. */
    private fun rows() = (list.adapter as MultiTypeAdapter).items.map {
        when (it) {
            is Category -> "#"
            is MediaItem -> it.name
            else -> "?"
        }
    }

    private fun row(name: String): View {
        val position = rows().indexOf(name)
        // RecyclerView only binds holders for positions on screen, so the row is scrolled into
        // view and laid out before its holder is looked up.
        list.scrollToPosition(position)
        looper.idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun selectMode(vararg names: String) {
        // The select button is reached through the data binding of the layout that holds the list.
        // Each named row is then tapped in turn.
        FromTheStart.tap(DataBindingUtil.findBinding<FragmentMediaListBinding>(list)!!.btnMediaSelect)
        names.forEach { FromTheStart.tap(row(it)) }
    }

    private fun tab(position: Int) = FromTheStart.tap(screen.findViewById<TabLayout>(R.id.tab_media_type).getTabAt(position)!!.view)

    private fun selectedText() = screen.findViewById<TextView>(R.id.txtItemSelected).text.toString()

    @Test
    fun listsNewestFirstByDayWithTypeTabs() {
        cardWithFiles()
        // Newest first: B (now) and A (now − 1 s) under the first header, then OLD under the
        // previous day's header.
        assertEquals(listOf("#", "DJI_B.MP4", "DJI_A.JPG", "#", "DJI_OLD.JPG"), rows())
        tab(1)
        // Tab 1 keeps only the JPEGs, tab 2 only the MP4, and tab 0 brings back all five rows.
        assertEquals(listOf("#", "DJI_A.JPG", "#", "DJI_OLD.JPG"), rows())
        tab(2)
        assertEquals(listOf("#", "DJI_B.MP4"), rows())
        tab(0)
        assertEquals(5, rows().size)
    }

    @Test
    fun anEmptyCardSaysSo() {
        screen = open()
        val noData = screen.findViewById<TextView>(R.id.txtNoData)
        // With no file on the card, the empty-state text must be visible.
        assertTrue(noData.isShown)
        assertEquals(screen.getString(R.string.no_data), noData.text.toString())
    }

    @Test
    fun selectModeCountsTheTappedFiles() {
        cardWithFiles()
        selectMode("DJI_A.JPG", "DJI_OLD.JPG")
        assertEquals("2 selected", selectedText())
        FromTheStart.tap(row("DJI_A.JPG"))
        // Tapping an already selected row in select mode unselects it, so the count drops from 2
        // to 1.
        assertEquals("1 selected", selectedText())
    }

    @Test
    fun downloadsTheSelectedFilesWithProgress() {
        cardWithFiles()
        selectMode("DJI_A.JPG", "DJI_OLD.JPG")
        FromTheStart.tap(screen.findViewById(R.id.btnDownload))
        val dialog = ShadowDialog.getLatestDialog()
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "DJIDrone")
        // Waits for the progress dialog to close. The final percent, the toast and the saved file
        // sizes (200 and 300 bytes, as added) are checked afterwards.
        FromTheStart.waitUntil { !dialog.isShowing }
        assertEquals("100%", dialog.findViewById<TextView>(R.id.tvLoadingValue).text.toString())
        assertEquals("Downloaded", ShadowToast.getTextOfLatestToast())
        assertEquals(200L, File(folder, "DJI_A.JPG").length())
        assertEquals(300L, File(folder, "DJI_OLD.JPG").length())
    }

    @Test
    fun deleteRemovesOnlyTheFilesTheCardDeleted() {
        cardWithFiles()
        selectMode("DJI_A.JPG", "DJI_OLD.JPG")
        // the card loses DJI_OLD.JPG on its own: deleting it fails
        aircraft.removeMediaFile("DJI_OLD.JPG")
        FromTheStart.tap(screen.findViewById(R.id.btnDelete))
        // This dialog is confirmed with its negative button.
        FromTheStart.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE))
        looper.idleFor(Duration.ofSeconds(1))
        // DJI_A is gone from both the list and the card. DJI_OLD stays listed because its delete
        // failed, and DJI_B was never selected.
        assertEquals(listOf("#", "DJI_B.MP4", "#", "DJI_OLD.JPG"), rows())
        assertEquals(listOf("DJI_B.MP4"), aircraft.mediaFiles.map { it.fileName })
    }

    @Test
    fun tapOpensTheFilesDetail() {
        cardWithFiles()
        FromTheStart.tap(row("DJI_A.JPG"))
        looper.idleFor(Duration.ofSeconds(1))
        val host = screen.supportFragmentManager.findFragmentById(R.id.media_nav_fragment) as NavHostFragment
        // The detail screen is the nav host's primary navigation fragment, reached through the
        // host's child fragment manager.
        val detail = host.childFragmentManager.primaryNavigationFragment as MediaDetailFragment
        assertEquals("DJI_A.JPG", detail.requireView().findViewById<TextView>(R.id.moreTextView).text.toString())
        // its info, then back to the list
        FromTheStart.tap(detail.requireView().findViewById(R.id.btnMediaDetailInfo))
        assertTrue(detail.requireView().findViewById<View>(R.id.listInfo).isShown)
        FromTheStart.tap(detail.requireView().findViewById(R.id.btnMediaDetailBack))
        looper.idleFor(Duration.ofSeconds(1))
        assertTrue(list.isShown)
    }
}
