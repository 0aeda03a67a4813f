package com.solrilin.djidrone.ui.drone

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrilin.djidrone.FromTheStart
import com.solrilin.djidrone.R
import dji.keysdk.DJIKey
import dji.keysdk.KeyManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** What the settings-drawer tests share: simulated time, the aircraft's values, and finding and tapping views. */
internal fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

internal fun value(key: DJIKey): Any? = KeyManager.getInstance().getValue(key)

/** The flight screen as the program's start opens it (MainActivity's Go fly). */
internal fun flightScreen(): HomeDroneActivity = FromTheStart.goFly()

/** The flight screen, the simulated aircraft connected, one drawer opened by its icon. */
internal fun openDrawer(icon: Int): HomeDroneActivity = flightScreen().also {
    FromTheStart.connect()
    it.tapIcon(icon)
}

/** The user taps one of the flight screen's icons (those that open the drawers). */
internal fun HomeDroneActivity.tapIcon(icon: Int) {
    FromTheStart.tap(findViewById(icon))
    idle()
}

/** The drone drawer's RC tab: the pilot gives a custom button (C1/C2 row) that action from its pop-up list. */
internal fun HomeDroneActivity.setCustomButton(row: Int, action: String) {
    tapIcon(R.id.img_drone_menu)
    drawer.tapId(R.id.linearDroneSettingRC)
    drawer.tapId(row)
    shadowOf(application).latestPopupWindow.contentView.tap(action)
}

internal val HomeDroneActivity.drawer: ViewGroup get() = findViewById(R.id.fragment_navigation_drawer)

internal fun View.all(): Sequence<View> = sequence {
    yield(this@all)
    if (this@all is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).all())
}

internal inline fun <reified T : View> View.first(): T = all().filterIsInstance<T>().first()

/** The shown text view with this label; a list that doesn't show it yet is scrolled on, as a user would. */
internal fun View.withText(label: String): TextView {
    shadowOf(Looper.getMainLooper()).idle()
    val shown = { all().filterIsInstance<TextView>().filter { it.isShown && it.text.toString() == label }.lastOrNull() }
    all().filterIsInstance<RecyclerView>().filter { it.isShown }.toList().forEach { list ->
        while (shown() == null && list.canScrollVertically(1)) {
            list.scrollBy(0, list.height / 2)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
    return shown() ?: throw AssertionError("no '$label' among ${all().filterIsInstance<TextView>().filter { it.isShown }.map { it.text }.toList()}")
}

/** Taps the row that shows this text: the nearest view around it that listens for clicks. */
internal fun View.tap(label: String) {
    var v: View = withText(label)
    while (!v.hasOnClickListeners()) v = v.parent as View
    tapView(v)
}

/** The row a user taps to open a drawer spinner's list (the spinner itself where it shows). */
private val spinnerRows = mapOf(
    R.id.spinner_unit to R.id.txtDroneGeneralSettingMeasurementUnit,
    R.id.spinner_map_type to R.id.txtDroneGeneralSettingMapType,
    R.id.spinnerGPSCoordinates to R.id.txtDroneGeneralSettingGPSCoordinates,
    R.id.spinner_storage_location to R.id.txtDroneGeneralSettingStorageLocation,
    R.id.spinner_time_to_discharge to R.id.txt_time_to_discharge,
    R.id.spinner_gimbal_mode to R.id.txt_drone_gimbal_setting_mode)

/** The user opens a spinner's list from its row; the list stays open, and the user taps the entry at this position in it. */
internal fun View.pick(spinner: Int, position: Int) {
    tapId(spinnerRows[spinner] ?: spinner)
    val popup = shadowOf(context.applicationContext as Application).latestPopupWindow
    assertTrue("the list of ${resources.getResourceEntryName(spinner)} closed at once", popup?.isShowing == true)
    val list = popup.contentView.first<ListView>()
    assertEquals(findViewById<Spinner>(spinner).adapter.count, list.count)
    list.setSelection(position)
    idle()
    tapView(list.getChildAt(position - list.firstVisiblePosition))
}

/** Taps the shown view with this id; of overlays stacked in a drawer, the top one's. */
internal fun View.tapId(id: Int) = tapView(all().filter { it.id == id && it.isShown }.last())

/** A user's tap on this view, its panel first scrolled to show it when it lies below the fold. */
internal fun tapView(view: View) {
    FromTheStart.scrollAndTap(view)
    idle()
}
