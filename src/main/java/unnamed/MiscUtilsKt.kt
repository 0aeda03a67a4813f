/*
 * Shared top-level helpers and extensions. A gated action runs freely for premium users or when no
 * product is connected. Otherwise it draws on a quota, and when the quota is spent it opens a
 * direct store screen whose activity class is picked from the remote store config. Other helpers
 * format periods and dates, open a store page, look up navigation controllers without throwing,
 * build storage paths and check device ABIs.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.findNavController as findActivityNavController
import androidx.navigation.fragment.findNavController
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.directStore.CommonDirectStoreActivity.Companion.putDirectStoreExtras
import com.solrilin.djidrone.management.AppManager
import com.solrilin.djidrone.management.DJIHelper
import com.solrilin.djidrone.management.RemoteConfigValues
import com.solrilin.djidrone.objects.trackViewEventDsShow
import com.solrilin.djidrone.ui.directstore.DirectStoreActivity
import com.solrilin.djidrone.ui.directstore.DirectStoreBundle.FromAction
import com.solrilin.djidrone.ui.directstore.dark.DirectStoreDarkActivity
import com.solrilin.djidrone.ui.directstore.light.DirectStoreLightActivity
import com.solrilin.djidrone.ui.directstore.v2.DirectStoreOctV2Activity
import com.solrilin.panorama.Constants
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Checks premium status first, then product connection, then quota, so the quota key is consumed
 * only when a product is connected and the account is not premium.
 */
fun Activity.runGatedAction(
    action: () -> Unit,
    quotaKey: String,
    appManager: AppManager,
    quotaManager: QuotaManager,
    adsManager: AdsManager,
) {
    if (appManager.isPremiumAccount) {
        // pro user
        action()
    } else {
        if (DJIHelper.getProductInstance() == null) {
            // no drone connected
            action()
            // The interstitial shows after the action has run, and only on this no-product path.
            adsManager.showInterstitialAd(this, "screen_switch")
        } else {
            if (quotaManager.tryUseQuota(quotaKey)) {
                // not reach quota has been set, so just do it
                action()
            } else {
                // no more quota, show DS
                startDirectStore(FromAction.IN_APP, dsCondition = "quota_limit")
            }
        }
    }
}

/**
 * A three-character code maps by its last letter: "P1Y" lowercases to "p1y" and gives "year", and
 * an unknown letter gives "lifetime". A string of any other length is just lowercased.
 */
fun String.toPeriodName(): String {
    return if (this.length != 3) {
        this.lowercase()
    } else {
        when (this.lowercase(Locale.US).takeLast(1)) {
            "y" -> "year"
            "m" -> "month"
            "w" -> "week"
            else -> "lifetime"
        }
    }
}

fun Context.startDirectStore(
    fromAction: FromAction,
    shouldRemoveAds: Boolean = false,
    dsCondition: String
) {
    // A null config or an unrecognised type falls through to DirectStoreOctV2Activity.
    val config = StoreConfigItem.parse(RemoteConfigValues.STORE_CONFIG.second.toString())
    // The show event is tracked before launching, so it is recorded even if the launch below
    // fails.
    trackViewEventDsShow(fromAction)
    val directStoreClass = when (config?.type) {
        "DirectStoreLight" -> DirectStoreLightActivity::class.java
        "DirectStoreDark" -> DirectStoreDarkActivity::class.java
        "DirectStoreVideo" -> DirectStoreActivity::class.java
        else -> DirectStoreOctV2Activity::class.java
    }

    try {
        Intent(this, directStoreClass).also {
            it.putDirectStoreExtras(
                fromAction == FromAction.AT_LAUNCH,
                shouldRemoveAds,
                dsCondition
            )
            it.putExtra("DS_START", fromAction)
            startActivity(it)
        }
    } catch (e: Exception) {
        // Launch failures are logged and swallowed, and the caller gets no signal.
        logException(e)
    }
}

fun Context.openDeveloperPage() {
    try {
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")
        ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).also {
            startActivity(it)
        }
    } catch (e: Exception) {
        logException(e)
    }
}


/**
 * Formats epoch milliseconds in the default time zone as day, short month and year, and returns an
 * empty string on any exception.
 */
fun Long.toDate(): String {
    return try {
        val date = Date(this)
        return SimpleDateFormat("dd MMM yyyy", Locale.US).format(date)
    } catch (e: Exception) {
        ""
    }
}

/**
 * Returns null rather than throwing when no NavController is attached to the view.
 */
fun Activity.findNavController(@IdRes viewId: Int): NavController? {
    return try {
        this.findActivityNavController(viewId)
    } catch (e: Exception) {
        null
    }
}

fun Fragment.findFragmentNavController(): NavController? {
    return try {
        this.findNavController()
    } catch (e: Exception) {
        null
    }
}

fun getDeviceInfo(): String {
    return "${Build.MANUFACTURER}-${Build.MODEL}(${System.getProperty("os.arch")})"
}

val SUPPORTED_64BIT_ABIS = listOf("arm64-v8a", "x86_64", "mips64")
fun getPanoramaDir(context: Context) =
    File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), Constants.OUTPUT_PATH)


fun getStitchedDir(context: Context) =
    File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "DJIPanorama/Stitched")

/**
 * Check if the device supports at least one 64bit ABI
 */
fun has64BitAbi(): Boolean {
    // True when any ABI the device reports appears in SUPPORTED_64BIT_ABIS.
    return Build.SUPPORTED_ABIS.intersect(SUPPORTED_64BIT_ABIS).isNotEmpty()
}

/**
 * Navigates only when the current destination defines an action with the direction's id.
 * Otherwise, or with no current destination, the call does nothing.
 */
fun NavController.navigateSafely(direction: NavDirections) {
    currentDestination?.getAction(direction.actionId)?.also {
        navigate(direction)
    }
}
