/*
 * Drives the home screen: it subscribes to product-connection, aircraft-model and
 * remote-controller streams from a HomeDroneModel, updating the connection UI and logging
 * analytics events as values arrive. All three subscriptions share one CompositeDisposable created
 * in setupView and released in onDestroyView, and each observes on the UI scheduler so its
 * callbacks run on the main thread. A true connection emission may start a DJI account login. Each
 * setupView call also advances an open counter kept in MySharePreference, which decides when the
 * rating popup and the follow-up sorry popup appear. Taps on the device name and Go Fly are sent
 * as navigation events to the activity-scoped NavigationViewModel.
 */
package com.solrilin.djidrone.ui.home

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import co.solvaza.library.managers.AdsManager
import com.solrilin.djidrone.R
import com.solrilin.djidrone.base.AppGlobalPreferences
import com.solrilin.djidrone.database.MySharePreference
import com.solrilin.djidrone.databinding.FragmentHomeBinding
import com.solrilin.djidrone.management.ConnectAircraftEvent
import com.solrilin.djidrone.management.ConnectRCEvent
import com.solrilin.djidrone.management.CustomKeyManager
import com.solrilin.djidrone.management.DJIHelper
import com.solrilin.djidrone.management.DisconnectAircraftEvent
import com.solrilin.djidrone.management.DisconnectRCEvent
import com.solrilin.djidrone.management.GoFlyClickEvent
import com.solrilin.djidrone.management.RemoteConfigValues
import com.solrilin.djidrone.management.TapRatingNo
import com.solrilin.djidrone.management.TapRatingNotNow
import com.solrilin.djidrone.management.TapRatingYes
import com.solrilin.djidrone.ui.drone.HomeDroneModel
import dji.common.error.DJIError
import dji.common.product.Model
import dji.common.useraccount.UserAccountState
import dji.common.util.CommonCallbacks
import dji.sdk.useraccount.UserAccountManager
import dji.thirdparty.io.reactivex.disposables.CompositeDisposable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.communication.GlobalPreferencesManager
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import javax.inject.Inject
import unnamed.AnalyticsBus
import unnamed.DeviceMapper
import unnamed.InAppReviewManager
import unnamed.NavigationEvent
import unnamed.NavigationViewModel
import unnamed.logException
import unnamed.orDefault
import unnamed.sendSupportEmail
import unnamed.showToastGlobal
import unnamed.showToastWithDuration
import unnamed.toSafeString

class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(FragmentHomeBinding::class.java) {
    /**
     * Shared with the host activity rather than owned by this fragment.
     */
    private val viewModel: NavigationViewModel by activityViewModels()
    private val droneModel = HomeDroneModel(
        DJISDKModel.getInstance(),
        ObservableInMemoryKeyedStore.getInstance(),
        CustomKeyManager.getInstance(),
        GlobalPreferencesManager.getInstance() as AppGlobalPreferences
    )
    /**
     * Last value seen from productConnection, set to false on a stream error; it is reported with
     * each Go Fly tap.
     */
    private var connected = false
    /**
     * Set only when a known aircraft model arrives, so a disconnect event is logged at most once
     * per connection and never without a prior connect.
     */
    private var aircraftConnected = false

    /**
     * Created in setupView, then disposed and set to null by releaseSubscriptions.
     */
    private var disposables: CompositeDisposable? = null

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var ratingManager: InAppReviewManager

    @Inject
    lateinit var mySharePreference: MySharePreference

    override fun setupView(savedInstanceState: Bundle?) {
        showRatingIfNeeded()
        // A failure in setup is only logged, and the subscriptions below are still made.
        try {
            droneModel.setup()
        } catch (err: Exception) {
            logException(err)
        }

        disposables = CompositeDisposable().apply {
            add(
                droneModel.productConnection
                    .observeOn(SchedulerProvider.ui())
                    .subscribe({ isConnected ->
                        connected = isConnected

                        // Login is attempted on every true emission, not just the first.
                        if (isConnected) {
                            runLoginCheck()
                        }

                        updateConnectionState(isConnected)
                    }, {
                        // A stream error is handled as a disconnect.
                        connected = false
                        updateConnectionState(false)
                    })
            )
        }

        disposables?.add(
            droneModel.modelProcessor
                .toFlowable()
                .observeOn(SchedulerProvider.ui())
                .subscribe({ value ->
                    val modelName = value.displayName.toSafeString()
                    // Every model value is toasted, including DISCONNECT and UNKNOWN_AIRCRAFT.
                    showToastGlobal(modelName, false)
                    if (value == Model.DISCONNECT) {
                        if (aircraftConnected) {
                            AnalyticsBus.logEvent(
                                DisconnectAircraftEvent(aircraftName = modelName)
                            )
                            aircraftConnected = false
                        }
                    } else {
                        // UNKNOWN_AIRCRAFT logs no event and changes neither aircraftConnected nor
                        // the stored device.
                        if (value != Model.UNKNOWN_AIRCRAFT) {
                            aircraftConnected = true
                            // The logged name is cut to 90 characters, and an empty displayName is
                            // logged as "_".
                            AnalyticsBus.logEvent(
                                ConnectAircraftEvent(
                                    aircraftName = modelName.take(90).ifEmpty { "_" }
                                )
                            )

                            // The mapped category and name are stored in preferences and the name
                            // is shown at once; updateConnectionState later reads the stored name
                            // back.
                            val category = DeviceMapper.category(value)
                            mySharePreference.appDeviceCategory = category

                            val deviceName = DeviceMapper.name(value)

                            mySharePreference.appDevice = deviceName
                            viewbinding?.txtNameDevice?.text = deviceName
                        }
                    }
                }, {
                    // product model errors are ignored
                })
        )

        disposables?.add(
            droneModel.hasRC
                .observeOn(SchedulerProvider.ui())
                .subscribe(
                    { connected ->
                        if (connected) {
                            // The lambda parameter connected shadows the field, so RC state never
                            // changes the value sent with Go Fly taps.
                            AnalyticsBus.logEvent(ConnectRCEvent())
                        } else {
                            AnalyticsBus.logEvent(DisconnectRCEvent())
                        }
                    },
                    {
                        // remote controller state errors are ignored
                    }
                )
        )

        viewbinding?.run {
            txtNameDevice.setOnClickListener {
                viewModel.navigate(DeviceNameAction)
            }
            linearGoFly.setOnClickListener { view ->
                AnalyticsBus.logEvent(
                    GoFlyClickEvent(isConnected = connected)
                )
                viewModel.navigate(GoFlyAction)
            }
        }
    }

    private fun runLoginCheck() {
        // Nothing happens if the fragment has no context or DJIHelper reports that no login is
        // needed; the result is only shown as a toast by LoginCallback.
        context?.let { con ->
            if (DJIHelper.isLoginRequired()) {
                val userAccountManager =
                    UserAccountManager.getInstance()
                userAccountManager.logIntoDJIUserAccount(
                    con,
                    LoginCallback(con)
                )
            }
        }
    }

    private fun releaseSubscriptions() {
        // Disposing before droneModel.cleanup() stops the callbacks above from running while the
        // model is released.
        disposables?.dispose()
        disposables = null
        droneModel.cleanup()
    }

    // -1 marks the rating flow as finished
    private fun resetCountOpenApp() {
        mySharePreference.countOpenApp = -1
    }

    /**
     * False once Yes or No was chosen, which freezes the counter.
     */
    private fun isCountOpenAppSet(): Boolean {
        return mySharePreference.countOpenApp != -1
    }

    /**
     * The counter goes 0, 1, ... up to the remote threshold (default 2) and then stops; the popup
     * shows at the threshold until Yes or No sets it to -1.
     */
    private fun showRatingIfNeeded() {
        // With threshold 2 and a stored count of 0, the first call raises it to 1 and shows
        // nothing, and the second raises it to 2 and shows the popup. After Not Now it stays at 2,
        // so every later call shows the popup again. After Yes or No it is -1: that is below 2 but
        // is not incremented, and it never equals 2.
        if (RemoteConfigValues.isShowRating()) {
            // Reads the second element of the remote pair; any value that is not an Int gives
            // null, so the threshold becomes 2.
            val countOpenAppShow: Int? =
                if (RemoteConfigValues.COUNT_CONNECT_SHOW_REVIEW.second is Int) RemoteConfigValues.COUNT_CONNECT_SHOW_REVIEW.second as Int else null

            if (mySharePreference.countOpenApp < countOpenAppShow.orDefault(2)) {
                if (isCountOpenAppSet()) {
                    mySharePreference.countOpenApp =
                        mySharePreference.countOpenApp + 1
                }
            }

            // The check is equality, not >=, so a stored count above the threshold never shows the
            // popup.
            if (mySharePreference.countOpenApp == countOpenAppShow.orDefault(2)) {
                val popup = RatePopUpFragment.create()
                popup.listener = object : RatePopUpFragment.RatePopUpListener {
                    override fun onYes() {
                        AnalyticsBus.logEvent(TapRatingYes())
                        activity?.let {
                            // The review request needs an activity, but the counter is reset even
                            // when none is attached.
                            ratingManager.requestReview(it)
                        }
                        resetCountOpenApp()
                    }

                    override fun onNo() {
                        AnalyticsBus.logEvent(TapRatingNo())
                        resetCountOpenApp()
                        // No leads to the sorry popup, which opens a support email when closed.
                        showSorryPopUp()
                    }

                    // Not Now leaves the counter at the threshold, so the popup returns on the
                    // next setupView.
                    override fun onNotNow() {
                        AnalyticsBus.logEvent(TapRatingNotNow())
                    }
                }
                // A cancel by back press or outside tap calls no listener method, so the counter
                // stays as it does with Not Now.
                popup.isCancelable = true
                popup.show(
                    childFragmentManager,
                    popup.tag
                )
            }
        }
    }

    private fun showSorryPopUp() {
        val popup = SorryPopUpFragment.newInstance()
        popup.listener = object : SorryPopUpFragment.CloseListener {
            override fun onClose() {
                activity?.let {
                    // The address comes from resources, and the email is only sent while an
                    // activity is attached.
                    val supportEmail = getString(R.string.default_support_email)
                    it.sendSupportEmail(supportEmail)
                }
            }
        }
        popup.isCancelable = true
        popup.show(
            childFragmentManager,
            popup.tag
        )
    }

    override fun onResume() {
        viewbinding?.let {
            // Banner ads are set up on every resume and named after the binding class.
            adsManager.setupBannerAds(
                pageName = it.javaClass.simpleName,
                adContainer = it.adsContainer
            )
        }

        // Reapplies the model's current connection state on each resume instead of waiting for the
        // next productConnection emission.
        updateConnectionState(droneModel.isProductConnected)
        super.onResume()
    }

    /**
     * Nested rather than inner, so it holds only the Context passed in; both outcomes are shown as
     * toasts.
     */
    class LoginCallback(private val context: Context) :
        CommonCallbacks.CompletionCallbackWith<UserAccountState> {
        override fun onSuccess(state: UserAccountState?) {
            "Login Success!".showToastWithDuration(context)
        }

        override fun onFailure(error: DJIError) {
            "Login Error: ${error.description}".showToastWithDuration(context)
        }
    }

    private fun updateConnectionState(isConnected: Boolean) {
        viewbinding?.run {
            // The label, button text and backgrounds are set in a runnable posted to
            // txtConnection, while the device name below is set right away from preferences.
            txtConnection.post {
                txtConnection.text = when {
                    isConnected -> {
                        resources.getString(R.string.status_connected)
                    }
                    else -> {
                        resources.getString(R.string.status_disconnected)
                    }
                }

                btnGoFly.text = getString(
                    if (isConnected) R.string.fly_now else R.string.disconnected
                )
                homeBg.setBackgroundResource(
                    if (isConnected) R.drawable.bg_fly else R.drawable.bg_fly_disconnected
                )
                linearGoFly.setBackgroundResource(
                    if (isConnected) R.drawable.bg_btn_connected else R.drawable.bg_btn_disconnected
                )
            }
            txtNameDevice.text = mySharePreference.appDevice
        }
    }

    override fun onDestroyView() {
        // Ties the subscriptions' lifetime to the view rather than to the fragment.
        releaseSubscriptions()
        super.onDestroyView()
    }

    /**
     * Navigation events sent through viewModel by the device-name and Go Fly taps.
     */
    object DeviceNameAction : NavigationEvent()
    object GoFlyAction : NavigationEvent()

    companion object {
        fun newInstance() = HomeFragment()
    }
}
