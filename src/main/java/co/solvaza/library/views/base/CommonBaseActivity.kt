/*
 * Base activity that builds its content from a layout resource or an inflated ViewBinding, then
 * keeps a keyed map of reusable fragments, a loading dialog among them, that survive recreation.
 * In onCreate the loading entry is registered, subclasses add theirs in initMaintainFragment,
 * saved fragments are restored by key, and only then setupView runs, so the map must be filled
 * before restoring. onSaveInstanceState writes added fragments back under the same keys.
 * Permission requests, direct or received from RxBus while resumed, map an incrementing request
 * code to a callback that onRequestPermissionsResult calls once. Enter and exit transitions both
 * follow isBottomUpActivity.
 */
package co.solvaza.library.views.base

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import co.solvaza.library.R
import co.solvaza.library.managers.BaseSharePreference
import co.solvaza.library.managers.PermissionRequest
import co.solvaza.library.managers.RxBus
import co.solvaza.library.views.BaseApplication
import co.solvaza.library.views.customs.LoadingView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.reflect.KClass
import unnamed.BaseView
import unnamed.MaintainFragment
import unnamed.RxBusListener
import unnamed.cast
import unnamed.getSharedPrefs
import unnamed.hasAllPermissions
import unnamed.inflateBinding
import unnamed.logException
import unnamed.logMessageWithDefaults

/**
 * clazz is only used to inflate the binding when layoutResourceId is 0.
 */
abstract class CommonBaseActivity<T : ViewBinding>(
    val clazz: Class<T>
) : AppCompatActivity(), BaseView, RxBusListener {

    /**
     * Stays uninitialized when a nonzero layoutResourceId is used, so reading it then throws.
     */
    lateinit var viewbinding: T
    /**
     * Holds each pending callback by its request code until its result arrives.
     */
    private val permissionRequestCallBack = HashMap<Int, ((Boolean) -> Unit)>()
    /**
     * Starts at 1 and is post-incremented, so requests get codes 1, 2, 3 and so on.
     */
    private var permissionRequestCode: Int = 1

    private val baseSharePreference by lazy { BaseSharePreference(this) }

    /**
     * Runs after the loading entry is added and before saved fragments are restored, so entries
     * added here are restored too.
     */
    @CallSuper
    open fun initMaintainFragment() {}

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransitionEnter()

        if (layoutResourceId != 0) {
            this.setContentView(layoutResourceId)
        } else {
            viewbinding = inflateBinding(layoutInflater, clazz)
            setContentView(viewbinding.root)
        }

        // The key equals LoadingView's simple name, which is the default key
        // getMaintainFragment<LoadingView>() looks up.
        addMaintainFragment(LoadingView::class.java.simpleName, null, { LoadingView() })
        initMaintainFragment()

        // Listen for permission requests posted on the bus while this screen is alive
        if (RxBus.listenerDisposables[viewUUID] == null) {
            // The container is created only once per viewUUID, and later subscriptions join the
            // same one.
            RxBus.listenerDisposables[viewUUID] = CompositeDisposable()
        }
        logMessageWithDefaults("Rxbus, New event listener: $viewUUID")
        // Requests arriving while this screen is below RESUMED are dropped by the filter, and
        // their callbacks are never called here.
        RxBus.listenerDisposables[viewUUID]?.add(
            RxBus.publisher.ofType(PermissionRequest::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .filter { lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }
                .subscribe { request ->
                    requestPermission(request.permissionList, request.callback)
                }
        )

        // With no saved state an empty Bundle is used, so each entry's fragment is set to null and
        // later rebuilt through its creator.
        maintainFragmentList.keys.toList().forEach { fKey ->
            maintainFragmentList[fKey]?.apply {
                fragment = supportFragmentManager.getFragment(savedInstanceState ?: Bundle(), fKey)
            }
        }
        // Runs last so restored fragments are in place; an exception is logged and onCreate still
        // finishes.
        try {
            setupView(savedInstanceState)
        } catch (e: Exception) {
            logException(e)
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            RxBus.unregister(this)
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes true only if every result is granted; all() over an empty array is also true.
        permissionRequestCallBack[requestCode]?.apply {
            invoke(grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        }
        // Removing the entry makes each callback fire at most once; unknown codes do nothing.
        permissionRequestCallBack.remove(requestCode)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only fragments currently added are saved, under the same keys the restore loop in
        // onCreate reads.
        maintainFragmentList.keys.toList().filter {
            maintainFragmentList[it] != null && maintainFragmentList[it]?.fragment?.isAdded == true
        }.forEach {
            supportFragmentManager.putFragment(
                outState, it, maintainFragmentList[it]?.fragment!!
            )
        }
    }

    fun openPlaystoreAccount(sku: String?) {
        try {
            // A null or empty sku opens the general subscriptions page; otherwise the sku and this
            // app's package name are appended.
            val url = if (sku.isNullOrEmpty())
                "https://play.google.com/store/account/subscriptions"
            else
                "https://play.google.com/store/account/subscriptions?sku=$sku&package=$packageName"
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(browserIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun requestPermission(permissionList: List<String>, callback: (Boolean) -> Unit) {
        // When everything is already granted, the callback runs at once with true and no code is
        // used.
        if (!hasAllPermissions(permissionList)) {
            val requestCode = permissionRequestCode++
            ActivityCompat.requestPermissions(this, permissionList.toTypedArray(), requestCode)
            permissionRequestCallBack[requestCode] = callback
        } else {
            callback.invoke(true)
        }
    }

    var maintainFragmentList: HashMap<String, MaintainFragment> = hashMapOf()

    fun addMaintainFragment(
        key: String, fragment: Fragment?, creator: (() -> Fragment)
    ) {
        // Adding an existing key replaces its entry and drops any fragment it held.
        maintainFragmentList[key] = MaintainFragment(fragment, creator)
    }

    // Reads the stored launch count of this screen, increments it and stores it back
    val launchCount by lazy {
        val preference = baseSharePreference
        val key = "LAUNCH_COUNT_${this::class.java.simpleName}"
        val defaultValue: Any = 0L
        var value: Any = defaultValue
        val preferences = preference.context.getSharedPrefs()
        val type: KClass<*> = Long::class
        // As type is Long::class, the getLong branch supplies the stored value.
        val stored: Any? = when (type) {
            Int::class -> preferences.getInt(key, defaultValue as Int)
            Long::class -> preferences.getLong(key, defaultValue as Long)
            Boolean::class -> preferences.getBoolean(key, defaultValue as Boolean)
            String::class -> preferences.getString(key, defaultValue as String)
            Float::class -> preferences.getFloat(key, defaultValue as Float)
            Set::class -> preferences.getStringSet(key, null)
            else -> defaultValue
        }
        if (stored != null) {
            stored.cast<Any>()?.let { value = it }
        }
        ((value as Number).toLong() + 1).also {
            baseSharePreference.storeData("LAUNCH_COUNT_${this::class.java.simpleName}", it)
        }
    }

    open fun showLoading(loadingInfo: String?, onDismissPressed: (() -> Unit)?) {
        // A dialog already added is dismissed first, then reconfigured and shown again under its
        // class-name tag.
        getMaintainFragment<LoadingView>()?.apply {
            if (this.isAdded) this.dismiss()
            this.loadingInfo = loadingInfo
            this.onDismissPressed = onDismissPressed
            this.show(supportFragmentManager, LoadingView::class.java.simpleName)
        }
    }

    open fun hideLoading() {
        // Passing false means hiding never creates a dialog just to dismiss it.
        getMaintainFragment<LoadingView>(createNewIfNotFound = false)?.apply {
            this.dismiss()
        }
    }

    /**
     * Generated once per instance and used as this screen's key in RxBus.listenerDisposables.
     */
    private val uuid by lazy { RxBus.generateUuid() }

    override fun getViewUUID(): Int = uuid

    inline fun <reified T : Fragment> getMaintainFragment(
        key: String? = null, createNewIfNotFound: Boolean = true, forceCreateNew: Boolean = false
    ): T? {
        return (
                maintainFragmentList[key ?: T::class.java.simpleName]?.apply {
                    // forceCreateNew always rebuilds, a null fragment is rebuilt only when
                    // createNewIfNotFound is set, and a fragment being removed is always rebuilt.
                    // A missing key or a fragment of another type gives null.
                    if (forceCreateNew || (fragment == null && createNewIfNotFound) || (fragment?.isRemoving == true)) {
                        fragment = creator.invoke()
                    }
                }?.fragment
                ) as? T
    }

    open fun isBottomUpActivity(): Boolean = false

    fun isTablet() = resources.getBoolean(R.bool.is_tablet)

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires. Every result, whatever its code, triggers a billing refresh.
     */
    internal val internalStartActivityResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        BaseApplication.instance.billingClientManager.refreshBilling()
    }

    private fun overridePendingTransitionEnter() {
        // Bottom-up screens slide up over a still previous screen; others slide in from the right.
        if (isBottomUpActivity()) {
            overridePendingTransition(
                co.solvaza.library.R.anim.slide_up, co.solvaza.library.R.anim.stay
            )
        } else {
            overridePendingTransition(
                co.solvaza.library.R.anim.slide_from_right, co.solvaza.library.R.anim.slide_to_left
            )
        }
    }

    private fun overridePendingTransitionExit() {
        if (isBottomUpActivity()) {
            overridePendingTransition(
                co.solvaza.library.R.anim.stay, co.solvaza.library.R.anim.slide_down
            )
        } else {
            overridePendingTransition(
                co.solvaza.library.R.anim.slide_from_left, co.solvaza.library.R.anim.slide_to_right
            )
        }
    }

    override fun finish() {
        // The exit animation is set after finishing so it mirrors the enter one, sliding down or
        // out to the right.
        super.finish()
        overridePendingTransitionExit()
    }
}
