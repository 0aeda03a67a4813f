/*
 * Top-level Kotlin helpers shared by an Android app: view and resource shortcuts, toasts and a
 * single tracked error dialog, JSON parsing and Gson serialisation, vibration, URL and
 * support-email intents, and checks for forced updates and interstitial timing. Most helpers stand
 * alone, but several meet at the logging functions at the end: parsing, serialisation, period
 * formatting and package lookups catch their own failures, then report them through logException
 * and return a fallback value. The only shared mutable state is errorDialog, which showErrorDialog
 * sets and both its dismiss listener and dismissErrorDialog clear.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresPermission
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import co.solvaza.library.R
import co.solvaza.library.managers.ImprovedDateTypeAdapter
import co.solvaza.library.objects.ForceUpdateModel
import co.solvaza.library.objects.TypeForceUpdate
import co.solvaza.library.utils.IMEIUtils
import co.solvaza.library.views.BaseApplication

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.joda.time.Period

/**
 * INVISIBLE keeps the view's layout space, unlike GONE, and the view is also disabled so it cannot
 * take input while hidden.
 */
fun View.setViewInvisible(invisible: Boolean) {
    if (invisible) {
        visibility = View.INVISIBLE
        isEnabled = false
    } else {
        visibility = View.VISIBLE
        isEnabled = true
    }
}

fun Any?.isNull(): Boolean {
    return this == null
}

/**
 * The cast is unchecked because of erasure, so a wrong T is not caught here; a ClassCastException
 * appears only where the caller uses the result as T.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.cast(): T {
    return this as T
}

/**
 * Uses the system display density and truncates toward zero, so with density 2.75, 10 dp gives
 * 27.5 and then 27 px.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * A new formatter is built on each call, and Locale.ROOT keeps month and day names out of the
 * device language.
 */
fun Date.formatDate(format: String): String {
    return SimpleDateFormat(format, Locale.ROOT).format(this)
}

fun String.fromHtml(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun Context.getContextColor(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

fun Context.getContextDrawable(@DrawableRes resId: Int): Drawable? {
    return ContextCompat.getDrawable(this, resId)
}

/**
 * The preferences file is named after the app's package name, so every caller of this shares one
 * file.
 */
fun Context.getSharedPrefs(): SharedPreferences {
    return getSharedPreferences(this.packageName, Context.MODE_PRIVATE)
}

/**
 * Reflectively calls the static inflate(LayoutInflater) method on clazz; invoke gets null as its
 * receiver because the method is static, and a class without that method throws
 * NoSuchMethodException.
 */
fun <T> inflateBinding(inflater: LayoutInflater, clazz: Class<T>): T {
    return clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater).cast()
}

/**
 * Throws if the text is not valid JSON or its root is not an array; unlike parseJsonObject, it has
 * no fallback.
 */
fun String.parseJsonArray(): JsonArray {
    return JsonParser.parseString(this).asJsonArray
}

fun showErrorDialog(activity: Activity, callback: (() -> Unit)?) {
    val builder = AlertDialog.Builder(activity)
    builder.setIcon(com.applovin.sdk.R.drawable.applovin_ic_warning)
    builder.setTitle(activity.getString(co.solvaza.library.R.string.string_title_oops))
    builder.setMessage(activity.getString(co.solvaza.library.R.string.string_content_error))
    // The lazy value runs the callback at most once, even though a cancel is followed by a dismiss
    // and both listeners read it.
    val invokeOnce = lazy { callback?.invoke() }
    builder.setNegativeButton(activity.getString(co.solvaza.library.R.string.string_close)) { dialog, which ->
        invokeOnce.value
    }.setOnCancelListener {
        invokeOnce.value
    }.setOnDismissListener {
        invokeOnce.value
        // Clear the shared reference only if this dialog is still the current one, so a late
        // dismiss of an old dialog cannot clear a newer one.
        if (errorDialog === it) errorDialog = null
    }
    // Only the most recent dialog is kept here. Showing a new one dismisses the previous one
    // first, without its callback, so that callback cannot close the new one.
    runCatching { errorDialog?.apply { setOnDismissListener(null) }?.dismiss() }
    errorDialog = builder.create()
    errorDialog?.show()
}

var errorDialog: Dialog? = null

/**
 * The dialog is dismissed only while the activity is alive, because dismissing a window after it
 * is gone can throw; the reference is cleared in either case.
 */
fun dismissErrorDialog(activity: Activity) {
    if (activity.isFinishing.not() && activity.isDestroyed.not()) {
        errorDialog?.dismiss()
    }
    errorDialog = null
}

/**
 * Invalid JSON gives an empty map, because parseJsonObject returns an empty object on failure.
 */
fun String.parseJsonToMap(): Map<String, JsonElement> {
    return this.parseJsonObject().let { jsonObject ->
        jsonObject.keySet().associateWith {
            jsonObject[it]
        }
    }
}

/**
 * Any failure, including valid JSON whose root is not an object, is printed and turns into an
 * empty JsonObject.
 */
fun String.parseJsonObject(): JsonObject {
    return try {
        JsonParser.parseString(this).asJsonObject
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        JsonObject()
    }
}


/**
 * Uses the application instance as context, so it can be called without an Activity.
 */
fun String.showToastGlobal(isLong: Boolean) {
    return Toast.makeText(
        BaseApplication.instance,
        this,
        if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
    ).show()
}

/** The plain-function form that most callers use. */
@JvmName("showToastGlobalOf")
fun showToastGlobal(message: String, shouldThrottle: Boolean = false) = message.showToastGlobal(false)

/**
 * Returns the message itself so the call can be chained.
 */
fun String.showToastWithDuration(context: Context, isLong: Boolean = false): String {
    Toast.makeText(
        context,
        this,
        if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
    ).show()
    return this
}

/**
 * Reads the elements by index, then applies map to each one in array order.
 */
fun <T> JsonArray.mapJsonArray(map: (JsonElement) -> T): List<T> {
    return (0 until this.size()).map {
        this[it]
    }.map(map)
}

/**
 * An empty list gives true, and one denied permission gives false.
 */
fun Context.hasAllPermissions(permissions: List<String>): Boolean {
    return permissions.map { checkCallingOrSelfPermission(it) }
        .let { grantResults ->
            return grantResults.isEmpty() || grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        }
}

/**
 * When isRes is true, colorRes is resolved as a color resource ID; otherwise it is used directly
 * as a color int.
 */
fun AppCompatImageView.tintImageView(context: Context, @ColorRes colorRes: Int, isRes: Boolean) {
    if (isRes)
        this.setColorFilter(context.getContextColor(colorRes), PorterDuff.Mode.SRC_ATOP)
    else
        this.setColorFilter(colorRes, PorterDuff.Mode.SRC_ATOP)
}

/**
 * A single value is a one-shot vibration of that many milliseconds; longer arrays are waveforms in
 * which the first value is a delay and then off and on times alternate, played once (repeat -1);
 * an empty array does nothing, and every exception is swallowed.
 */
@RequiresPermission(allOf = [Manifest.permission.VIBRATE])
fun Context.vibrate(patterns: Array<Long> = arrayOf(AppConstants.vibrationMillis().toLong())) {
    try {
        val vibrator = this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (patterns.size > 1) {
                vibrator.vibrate(VibrationEffect.createWaveform(patterns.toList().toLongArray(), -1))
            } else if (patterns.size == 1) {
                vibrator.vibrate(VibrationEffect.createOneShot(patterns[0], VibrationEffect.DEFAULT_AMPLITUDE))
            }
        } else {
            if (patterns.size > 1) {
                vibrator.vibrate(patterns.toList().toLongArray(), -1)
            } else if (patterns.size == 1) {
                vibrator.vibrate(patterns[0])
            }
        }
    } catch (_: Exception) {

    }
}

/**
 * Uses the configured Gson from createGson, so annotated fields are skipped; on failure the error
 * is logged and an empty string is returned.
 */
fun Any.toJsonString(): String {
    try {
        return createGson().toJson(this)
    } catch (e: Exception) {
        logException(e)
        return ""
    }
}

/**
 * A labelRes of 0 means the label was given as a literal string, so nonLocalizedLabel is read
 * instead of a resource.
 */
fun Context.getApplicationName(): String {
    val applicationInfo = applicationInfo
    val stringId = applicationInfo.labelRes
    return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else getString(stringId)
}

fun Context.showToast(msg: String): String {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    return msg
}

/**
 * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context; if no app handles the URL,
 * the Play Store page for this app's own package is opened, and that second start is not caught.
 */
fun Context.openUrlOrStore(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    } catch (ex: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }
}

fun openUrlWithChooser(context: Context, urlString: String, title: String) {
    context.startActivity(Intent.createChooser(Intent(
        Intent.ACTION_VIEW,
        Uri.parse(urlString)
    ), title).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    })
}

/**
 * Turns an ISO-8601 period such as "P3D" or "P1M" into readable text.
 * Returns an empty string for empty or unparsable input.
 */
fun formatPeriod(period: String): String {
    // Units are appended in the order days, weeks, months, years, so "P1W2D" gives "2 Days Week",
    // and a value of 1 drops the number.
    var result = ""
    if (period != "") {
        try {
            val parsedPeriod = Period.parse(period)
            val days = parsedPeriod.days
            val weeks = parsedPeriod.weeks
            val months = parsedPeriod.months
            val years = parsedPeriod.years
            result = StringBuilder()
                .append(if (days == 0) "" else if (days == 1) "Day " else "$days Days ")
                .append(if (weeks == 0) "" else if (weeks == 1) "Week " else "$weeks Weeks ")
                .append(if (months == 0) "" else if (months == 1) "Month " else "$months Months ")
                .append(if (years == 0) "" else if (years == 1) "Year " else "$years Years ")
                .toString()
                .trim()
        } catch (e: Exception) {
            logException(e)
            return ""
        }
    }
    return result
}

fun cancelNotification(context: Context) {
    try {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(AppConstants.billingNotificationId())
    } catch (ex: Exception) {
        ex.fillInStackTrace()
    }
}

/**
 * The fourth format argument is the OS release string, and the literal "IMEI" is used when no
 * Android ID is returned.
 */
fun Context.getSupportFooter(): String {
    val mPackageName = packageName
    val versionName = packageManager.getPackageInfo(mPackageName, 0).versionName
    val versionCode = android.os.Build.VERSION.RELEASE
    return getString(
        R.string.default_send_mail_footer_format,
        getApplicationName(),
        versionName,
        mPackageName,
        versionCode,
        IMEIUtils.getAndroidId(this) ?: "IMEI"
    )
}

fun Context.getSupportSubject(): String {
    return getString(R.string.default_send_mail_subject_format, getApplicationName())
}

fun reportError(e: Throwable) {
    e.printStackTrace()
    FirebaseCrashlytics.getInstance().recordException(e)
}

/**
 * ACTION_SENDTO with a bare mailto: URI limits the targets to email apps, and the leading blank
 * lines leave room for the user to type above the footer.
 */
fun Activity.sendSupportEmail(
    supportMail: String = getString(R.string.default_support_email),
    title: String = getString(R.string.default_send_mail_title),
    subject: String = getSupportSubject(),
    footer: String = getSupportFooter(),
    supportData: SupportData? = null
): Boolean {
    try {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(supportMail))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, "\n\n\n\n\n$footer")
        startActivity(Intent.createChooser(intent, title))
        // Reached only after the chooser was started, so the support data is logged only for sends
        // that began; only ActivityNotFoundException gives false.
        logCustomKey(
            "Support_data",
            "Support data : $subject ||| ${Gson().toJson(supportData)} ||| $footer"
        )
        return true
    } catch (ex: ActivityNotFoundException) {
       return false
    }
}

/**
 * TO matches installed versions below data.version, FROM_TO matches only strictly between its two
 * bounds (5 and 10 match 6 to 9), and LIKE matches one exact version.
 */
fun shouldForceUpdate(data: ForceUpdateModel, version: Int): Boolean {
    return try {
        // An empty type is treated as "TO"; an unknown type ends in the catch below.
        val forceType = TypeForceUpdate.valueOf(data.type.ifEmpty { TypeForceUpdate.TO.name }.uppercase())
        when (forceType) {
            TypeForceUpdate.TO -> if (data.version > version) {
                true
            } else false

            TypeForceUpdate.FROM_TO -> if (data.version < version && data.endVersion > version) {
                true
            } else false

            TypeForceUpdate.LIKE -> if (data.version == version) {
                true
            } else false
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/**
 * True when the trigger interval has passed since [lastShowTime] and this action
 * is one of the listed triggers.
 */
fun String.shouldShowInterstitial(interstitialTriggerTime: Pair<Long, List<String>>?,
                                  lastShowTime: Long
): Boolean = with(interstitialTriggerTime ?: (0L to emptyList<String>())) {
    // A null pair gives an interval of 0 and an empty list, so the result is always false; with
    // 30000 ms, a last show 40 s ago and this action listed, it is true.
    val (interTime, listClick) = this
    (System.currentTimeMillis() - lastShowTime > interTime ) && listClick.contains(this@shouldShowInterstitial)
}


/**
 * Any lookup failure is logged and turned into null.
 */
fun Context.getPackageInfoOrNull(): PackageInfo? {
    return try {
        val packName = packageName
        val packageManger = packageManager
        return packageManger.getPackageInfo(packName, 0)
    } catch (ex: Exception) {
        logException(ex)
        null
    }
}

/**
 * serializeNulls writes null fields explicitly, and both strategies are identical, so either
 * annotation on a class or field excludes it in both directions.
 */
fun createGson(): Gson {
    return GsonBuilder().serializeNulls()
        .registerTypeAdapter(Date::class.java, ImprovedDateTypeAdapter())
        .addSerializationExclusionStrategy(object : ExclusionStrategy {
            override fun shouldSkipClass(clazz: Class<*>): Boolean {
                return clazz.getAnnotation(ExcludeSerialize::class.java) != null || clazz.getAnnotation(ExcludeDeserialize::class.java) != null
            }

            override fun shouldSkipField(f: FieldAttributes): Boolean {
                return f.getAnnotation(ExcludeSerialize::class.java) != null || f.getAnnotation(ExcludeDeserialize::class.java) != null
            }
        })
        .addDeserializationExclusionStrategy(object : ExclusionStrategy {
            override fun shouldSkipClass(clazz: Class<*>): Boolean {
                return clazz.getAnnotation(ExcludeSerialize::class.java) != null || clazz.getAnnotation(ExcludeDeserialize::class.java) != null
            }

            override fun shouldSkipField(f: FieldAttributes): Boolean {
                return f.getAnnotation(ExcludeSerialize::class.java) != null || f.getAnnotation(ExcludeDeserialize::class.java) != null
            }
        })
        .create()
}

// Logging output is disabled; the call is a no-op.
fun logMessage(message: String?, tag: String = "CUSTOM_LOG") {
}

/**
 * JvmName is needed because this extension and logMessage(String, String) would otherwise compile
 * to the same JVM signature.
 */
@JvmName("logMessageOf")
infix fun String.logMessage(tag: String) = logMessage(this, tag)

/**
 * A failure in Crashlytics is caught and sent to logMessage, so the caller never sees it.
 */
fun logCustomKey(key: String, value: String) {
    try {
        logMessage("CustomKey: $key = $value")
        FirebaseCrashlytics.getInstance().log("$key  = $value")
    } catch (e: Exception) {
        logMessage("Error: ${e.message}")
    }
}

/**
 * The stack trace is printed before the Crashlytics report, and a failure while recording is
 * caught.
 */
fun logException(e: Exception) {
    logMessage("Error: ${e.message}")
    e.printStackTrace()
    try {
        FirebaseCrashlytics.getInstance().recordException(e)
    } catch (e: java.lang.Exception) {
        logMessage("Error: ${e.message}")
    }
}
