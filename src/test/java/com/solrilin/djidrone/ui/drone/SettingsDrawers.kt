package com.solrilin.djidrone.ui.drone

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrilin.djidrone.FromTheStart
import com.solrilin.djidrone.R
import dji.keysdk.DJIKey
import dji.keysdk.KeyManager
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** What the settings-drawer tests share: simulated time, the aircraft's values, and finding and tapping views. */
internal fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

internal fun value(key: DJIKey): Any? = KeyManager.getInstance().getValue(key)

/** The flight screen as the program's start opens it (MainActivity's Go fly). */
internal fun flightScreen(): HomeDroneActivity = FromTheStart.goFly()

/** The flight screen, the simulated aircraft connected, one drawer opened by its icon. */
internal fun openDrawer(icon: Int): HomeDroneActivity = flightScreen().also {
    FromTheStart.connect()
    it.findViewById<View>(icon).performClick()
    idle()
}

/** The drone drawer's RC tab: the pilot gives a custom button (C1/C2 row) that action from its pop-up list. */
internal fun HomeDroneActivity.setCustomButton(row: Int, action: String) {
    findViewById<View>(R.id.img_drone_menu).performClick()
    idle()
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

/** The text view showing this label; the lists are laid out first, as on a screen, so their rows exist. */
internal fun View.withText(label: String): TextView {
    all().filterIsInstance<RecyclerView>().toList().forEach {
        it.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 600, 2000)
    }
    val texts = all().filterIsInstance<TextView>()
    return texts.firstOrNull { it.text.toString() == label } ?: throw AssertionError("no '$label' among ${texts.map { it.text }.toList()}")
}

/** Taps the row that shows this text: the nearest view around it that listens for clicks. */
internal fun View.tap(label: String) {
    var v: View = withText(label)
    while (!v.hasOnClickListeners()) v = v.parent as View
    v.performClick()
    idle()
}

internal fun View.tapId(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}
