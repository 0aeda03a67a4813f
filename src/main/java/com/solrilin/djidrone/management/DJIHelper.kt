package com.solrilin.djidrone.management

import android.content.Context
import android.os.Build

import androidx.lifecycle.LifecycleCoroutineScope

import com.solrilin.djidrone.R

import dji.common.camera.SettingsDefinitions
import dji.common.error.DJIError
import dji.common.error.DJISDKError
import dji.common.realname.AircraftBindingState
import dji.common.realname.AppActivationState
import dji.common.remotecontroller.PairingState
import dji.common.util.CommonCallbacks
import dji.sdk.base.BaseComponent
import dji.sdk.base.BaseProduct
import dji.sdk.camera.Camera
import dji.sdk.flightcontroller.FlightController
import dji.sdk.products.Aircraft
import dji.sdk.products.HandHeld
import dji.sdk.sdkmanager.DJISDKInitEvent
import dji.sdk.sdkmanager.DJISDKManager

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.resume

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import unnamed.AnalyticsBus
import unnamed.BridgeConfig
import unnamed.PermissionRequester
import unnamed.logException
import unnamed.logMessage
import unnamed.orZero

/**
 * All helpers live in the companion object, so callers use them without creating a DJIHelper.
 */
class DJIHelper constructor(val context: Context) {
    companion object Factory {
        /**
         * The Minimum Altitude For Panorama Operation.
         */
        private const val MIN_ALTITUDE = 1.5

        /**
         * Tag.
         */
        val TAG: String = DJIHelper::class.java.simpleName

        /**
         * The boolean value to control the registration process is in the progress or not.
         */
        private val isRegistrationInProgress = AtomicBoolean(false)

        /**
         * An ArrayList of required permissions to be elevated.
         */
        private val REQUIRED_PERMISSION_LIST: ArrayList<String> = arrayListOf(
            android.Manifest.permission.VIBRATE,
            android.Manifest.permission.INTERNET,
            android.Manifest.permission.ACCESS_WIFI_STATE,
            android.Manifest.permission.WAKE_LOCK,
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_NETWORK_STATE,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.CHANGE_WIFI_STATE,
            android.Manifest.permission.BLUETOOTH,
            android.Manifest.permission.BLUETOOTH_ADMIN
        )

        /**
         * An ArrayList of storage permissions required on API 33 and above.
         */
        private val REQUIRED_PERMISSION_STORAGE_ABOVE_33: ArrayList<String> = arrayListOf(
            android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_MEDIA_AUDIO,
            android.Manifest.permission.READ_MEDIA_VIDEO
        )
        private val REQUIRED_PERMISSION_STORAGE_BELOW_33: ArrayList<String> = arrayListOf(
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        /**
         * List permission for the DJI.
         */
        @get:JvmName("listPermission")
        val listPermission: Array<String>
            get() {
                // Copies the base list so the shared static list is never changed, and builds a
                // new array on every read. Example: on API 33 and above the result has 10 + 3 = 13
                // entries; below 33 it has 10 + 2 = 12.
                val list = ArrayList(REQUIRED_PERMISSION_LIST)
                // From API 33 the media read permissions replace the external storage permissions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    list.addAll(REQUIRED_PERMISSION_STORAGE_ABOVE_33)
                } else {
                    list.addAll(REQUIRED_PERMISSION_STORAGE_BELOW_33)
                }
                return list.toTypedArray()
            }

        fun getListPermission(): Array<String> = listPermission

        //region Aircraft
        /**
         * @return The current aircraft binding state.
         */
        @get:Synchronized
        val aircraftBindingState: AircraftBindingState
            get() = DJISDKManager.getInstance().appActivationManager.aircraftBindingState

        /**
         * Checking if the current connected product is an aircraft.
         */
        private val isAircraft: Boolean
            get() = productInstance is Aircraft

        /**
         * Checking if a product is connected and it is an aircraft.
         */
        private val isAircraftConnected: Boolean
            get() = productInstance != null && isAircraft

        /**
         * Getting the camera instance.
         */
        @get:Synchronized
        @get:JvmName("cameraInstance")
        val cameraInstance: Camera?
            get() {
                //Checking if the product is null.
                productInstance ?: return null

                return when {
                    isAircraft -> (productInstance as Aircraft).camera
                    (productInstance is HandHeld) -> (productInstance as HandHeld).camera

                    else -> null
                }
            }

        fun getCameraInstance(): Camera? = cameraInstance

        /**
         * Getting the location of the camera storage.
         *
         * @return The [SettingsDefinitions.StorageLocation].
         */
        suspend fun getCameraLocation(): SettingsDefinitions.StorageLocation? =
            suspendCancellableCoroutine { continuation ->
                aircraftInstance?.camera?.getStorageLocation(object :
                    CommonCallbacks.CompletionCallbackWith<SettingsDefinitions.StorageLocation> {
                    // Resuming only while active avoids resuming a coroutine that was already
                    // cancelled.
                    override fun onSuccess(location: SettingsDefinitions.StorageLocation?) {
                        //Resuming the current coroutine.
                        if (continuation.isActive) continuation.resume(location)
                    }

                    // A failed read gives null instead of throwing, so null means either no
                    // location or an error.
                    override fun onFailure(e: DJIError?) {
                        //Resuming the current coroutine.
                        if (continuation.isActive) continuation.resume(null)
                    }
                }) ?: continuation.resume(null) // no aircraft camera: no location
            }

        /**
         * Getting the flight controller of the product.
         */
        @get:Synchronized
        val flightControllerInstance: FlightController?
            get() = aircraftInstance?.flightController

        /**
         * The aircraft instance.
         */
        @get:Synchronized
        @get:JvmName("aircraftInstance")
        val aircraftInstance: Aircraft?
            get() = when (isAircraftConnected) {
                // A safe cast is used because the product may disconnect after isAircraftConnected
                // has checked it.
                true -> productInstance as? Aircraft
                else -> null
            }

        fun getAircraftInstance(): Aircraft? = aircraftInstance
        // endregion

        /**
         * The product instance (drone).
         */
        @get:Synchronized
        @get:JvmName("productInstance")
        val productInstance: BaseProduct?
            get() = DJISDKManager.getInstance().product

        fun getProductInstance(): BaseProduct? = productInstance

        /**
         * Getting the status of the drone connection.
         *
         * @return Whether no product is connected.
         */
        fun isDisconnected(): Boolean = DJISDKManager.getInstance().product == null

        /**
         * Is LoginRequired for activation?
         */
        @Synchronized
        fun isLoginRequired(): Boolean {
            // If the manager or its state is null, the comparison is false, so a missing state
            // counts as no login required.
            return DJISDKManager.getInstance()?.appActivationManager?.appActivationState.let {
                it == AppActivationState.LOGIN_REQUIRED
            }
        }

        /**
         * Getting the status of the product module.
         *
         * @return Whether a product is available.
         */
        fun isProductModuleAvailable(): Boolean = (null != productInstance)

        /**
         * Getting the status of the remote controller in the drone.
         *
         * @return Whether the aircraft has a remote controller.
         */
        fun isRemoteControllerAvailable(): Boolean =
            isProductModuleAvailable() && isAircraft && aircraftInstance?.remoteController != null

        /**
         * Verifying the connection status of the remote controller.
         *
         * @return Whether the remote controller is paired.
         */
        suspend fun checkConnectionState(baseProduct: BaseProduct): Boolean =
            suspendCancellableCoroutine { continuation ->
                logMessage(baseProduct.toString(), "MainActivity")
                (baseProduct as? Aircraft)?.remoteController?.getPairingState(object :
                    CommonCallbacks.CompletionCallbackWith<PairingState> {
                    // Only PAIRED counts as connected; a null or any other state gives false.
                    override fun onSuccess(state: PairingState?) {
                        logMessage("continuation.isActive: ${continuation.isActive}", TAG)
                        //Resuming the current coroutine.
                        if (continuation.isActive) continuation.resume(state == PairingState.PAIRED)
                    }

                    // Errors are reported and resolve to false, so callers never see an exception
                    // from the pairing query.
                    override fun onFailure(e: DJIError?) {
                        logException(Exception("checkConnectionState err : $e"))

                        //Resuming the current coroutine.
                        if (continuation.isActive) continuation.resume(false)
                    }
                }) ?: continuation.resume(false) // no aircraft remote controller: not paired
            }

        /**
         * Registers the app with the DJI SDK and then connects to the product.
         */
        fun startInitSDK(context: Context) {
            //The initialization process is started if the isRegistrationInProgress is not
            //occupied.
            if (isRegistrationInProgress.compareAndSet(false, true)) {
                // Only the first call ever registers, because isRegistrationInProgress stays true
                // afterwards, even after a failed onRegister. The application context is passed so
                // the SDK callback does not hold an Activity.
                DJISDKManager.getInstance()
                    .registerApp(context.applicationContext, object :
                        DJISDKManager.SDKManagerCallback {
                        /**
                         * Listening to the connectivity of the new component.
                         */
                        override fun onComponentChange(
                            componentKey: BaseProduct.ComponentKey?,
                            oldComponent: BaseComponent?,
                            newComponent: BaseComponent?
                        ) {
                            // This only logs connectivity; a removed component, where newComponent
                            // is null, gets no listener.
                            newComponent?.setComponentListener { isConnected ->
                                logMessage("onComponentConnectivityChanged: " + isConnected, TAG)
                            }
                        }

                        override fun onInitProcess(
                            initEvent: DJISDKInitEvent?,
                            progress: Int
                        ) {
                            logMessage("onInitProcess", TAG)
                        }

                        override fun onDatabaseDownloadProgress(
                            current: Long,
                            total: Long
                        ) {
                        }

                        //Handling the result of the SDK registration.
                        override fun onRegister(djiError: DJIError?) {
                            // Success arrives as the REGISTRATION_SUCCESS error value, not as a
                            // null error.
                            val isSuccess = (djiError == DJISDKError.REGISTRATION_SUCCESS)

                            //Reporting the registration result.
                            AnalyticsBus.logEvent(RegisterConnectEvent(isSuccess))
                            // The product connection starts only after a successful registration.
                            // Bridge mode connects through the bridge app IP instead of starting a
                            // direct connection.
                            if (isSuccess) {
                                //Registration successful.
                                logMessage("REGISTRATION_SUCCESS", TAG)
                                val bridgeConfig = BridgeConfig
                                if (bridgeConfig.isBridgeModeEnabled) {
                                    DJISDKManager.getInstance()
                                        .enableBridgeModeWithBridgeAppIP(bridgeConfig.bridgeAppIp)
                                } else {
                                    DJISDKManager.getInstance().startConnectionToProduct()
                                }
                            } else {
                                //Registration failed.
                                val errorMessage =
                                    "Register sdk fails, please check the bundle id and network connection!"
                                logMessage(errorMessage, TAG)
                                // The error code is sent along with the description so failures
                                // can be told apart.
                                logException(Exception("onRegister ${djiError?.description} code = ${djiError?.errorCode}"))
                            }
                        }

                        override fun onProductChanged(product: BaseProduct?) {

                        }

                        //Logging the newly connected product.
                        override fun onProductConnect(newProduct: BaseProduct?) {
                            // A null product is formatted as the text "null".
                            val message = String.format("onProductConnect newProduct:%s", newProduct)

                            logMessage(message, TAG)
                        }

                        override fun onProductDisconnect() {
                            logMessage("Product Disconnected", TAG)
                        }
                    })
            }
        }

        /**
         * Getting the error message for preparing a panorama.
         *
         * @param context The [Context].
         *
         * @return The [String] (error message), or null if the aircraft is ready.
         */
        fun getErrorForPreparePanorama(context: Context): String? {
            // Read once into a local so that both checks see the same aircraft and the null check
            // smart-casts it.
            val aircraft = aircraftInstance
            return when {
                aircraft == null -> context.getString(R.string.aircraft_disconnected)
                // A missing altitude counts as 0, so it reports GPS not ready. Example: 1.2 gives
                // the GPS message, while 1.5 or more gives null.
                aircraft.flightController?.state?.aircraftLocation?.altitude
                    .orZero() < MIN_ALTITUDE -> context.getString(R.string.aircraft_gps_no_ready)
                else -> null
            }
        }

        /**
         * Connecting the drone via DJI SDK.
         *
         * @param context The [Context].
         * @param lifecycleScope The [LifecycleCoroutineScope].
         */
        suspend fun connect(context: Context, lifecycleScope: LifecycleCoroutineScope) {
            // Returns at once without waiting for the permission result; the job is cancelled with
            // the lifecycle.
            lifecycleScope.launch {
                //Waiting briefly before requesting the permissions.
                delay(300)

                //Requesting required permissions to be elevated to connect the drone.
                val result = PermissionRequester.Builder.create()
                    .permissions(*listPermission)
                    .request()
                // If any permission is denied, the SDK is not started and nothing is reported.
                if (result.isAllGranted) {
                    startInitSDK(context)
                }
            }
        }
    }
}
