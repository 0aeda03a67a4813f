/*
 * Runs a store screen that loops a bundled video behind a vertical list of purchase options and a
 * benefit row that cannot be scrolled. The overridden getters give the parent activity its
 * adapter, list views, terms text and a billing manager whose product list is rebuilt from remote
 * store config on every call. The player is built in onStart and released in onStop, so it exists
 * only while the screen is visible. setupView reads the launch source from the DS_START extra.
 * That value drives analytics and, together with the purchase state, decides whether leaving by
 * back or close first goes through an open-app ad. Any non-empty purchase update closes the
 * screen.
 */
package com.solrilin.djidrone.ui.directstore

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import com.andexert.library.RippleView
import com.android.billingclient.api.Purchase
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.solrilin.djidrone.R
import com.solrilin.djidrone.database.MySharePreference
import com.solrilin.djidrone.databinding.ActivityDirectStoreBinding
import com.solrilin.djidrone.management.RemoteConfigValues
import com.solrilin.djidrone.objects.trackViewEventCloseDsClick
import com.solrilin.djidrone.objects.trackViewEventDsItemClick
import com.solrilin.djidrone.ui.directstore.DirectStoreBundle.FromAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppConfig
import unnamed.SkuAdapter3
import unnamed.TextIconAdapter
import unnamed.openUrlWithChooser

@AndroidEntryPoint
class DirectStoreActivity :
    Hilt_DirectStoreActivity<ActivityDirectStoreBinding>(ActivityDirectStoreBinding::class.java) {

    @Inject
    lateinit var billingClientManager: BillingClientManager

    @Inject
    lateinit var sharePreference: MySharePreference

    /**
     * The launch source from the DS_START extra. It stays null when the extra is missing or is not
     * a FromAction, and a null source skips both tracking events and the exit ad.
     */
    private var fromAction: FromAction? = null

    @Inject
    lateinit var adsManager: AdsManager
    /**
     * Set only between onStart and onStop; onStop releases it and resets it to null.
     */
    private var exoPlayer: ExoPlayer? = null

    private val directStoreAdapter: SkuAdapter3 = SkuAdapter3()

    override fun getDirectStoreAdapter(): SkuAdapter3 {
        return directStoreAdapter
    }

    override fun getIsTestingDirectStore(): Boolean {
        return AppConfig.isTestingDirectStore()
    }

    override fun getBillingManager(): BillingClientManager {
        // The after2Days flag picks which of the two remote store configs supplies the products.
        val storeConfig = if (sharePreference.after2Days) {
            RemoteConfigValues.STORE_CONFIG_AFTER_2_DAYS
        } else {
            RemoteConfigValues.STORE_CONFIG
        }
        // The config's second value is parsed as text into store config items. Their item lists
        // are merged and deduplicated, keeping the order of first occurrence; for example, configs
        // listing [a, b] and [b, c] yield [a, b, c].
        val list = StoreConfigItem.parseList(storeConfig.second.toString()).flatMap {
            it.items
        }.distinct()

        // Each call pushes the list into the injected manager again, so this getter has a side
        // effect.
        billingClientManager.updateSkuList(list)

        return billingClientManager
    }

    override fun getTermTextView(): AppCompatTextView {
        return viewbinding.layoutTermPolicy.termTextView
    }

    override fun getContinueVersionTextView(): AppCompatTextView? {
        return null
    }

    /**
     * No close view is supplied here; the close button gets its own listener in setupView.
     */
    override fun getCloseButtonView(): RippleView? {
        return null
    }

    override fun getBenefitAdapter(): TextIconAdapter {
        return TextIconAdapter(co.solvaza.library.R.layout.item_text_icon_adapter_version_1)
    }

    override fun getBenefitListView(): RecyclerView {
        return viewbinding.rvDirectStoreBenefit.apply {
            // Lays the benefits out in a row but refuses horizontal scrolling, so the user cannot
            // swipe the row.
            layoutManager = object : LinearLayoutManager(this@DirectStoreActivity, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
        }
    }

    override fun getListView(): RecyclerView {
        return viewbinding.rvDirectStore.apply {
            layoutManager = LinearLayoutManager(this@DirectStoreActivity, LinearLayoutManager.VERTICAL, false)
        }
    }

    override fun handleOnPurchaseUpdated(purchaseList: List<Purchase>) {
        // An empty update is ignored; any purchase at all closes the store.
        if (purchaseList.isNotEmpty()) {
            finish()
        }
    }

    fun shouldShowAdsOnExit(): Boolean {
        // Only the ONBOARD and AT_LAUNCH sources can lead to an ad, and only when nothing has been
        // purchased. IN_APP, CROWN or a null source always return false.
        val isShowAdsScreen = fromAction == FromAction.ONBOARD || fromAction == FromAction.AT_LAUNCH
        return if (isShowAdsScreen) {
            !billingClientManager.isAppPurchased
        } else {
            false
        }
    }

    fun startVideo() {
        val path = "android.resource://" + packageName + "/" + R.raw.video_ds_final
        val exoPlayer = ExoPlayer.Builder(this).build()
        viewbinding.dsVideo.player = exoPlayer
        val mediaItem = MediaItem.fromUri(path)
        with(exoPlayer) {
            setMediaItem(mediaItem)
            playWhenReady = true
            // Starts from position zero of the first item, and REPEAT_MODE_ONE loops the single
            // clip without end.
            seekTo(0, 0)
            repeatMode = Player.REPEAT_MODE_ONE
            prepare()
            // Kept in the field so onStop can release this instance; each onStart makes a fresh
            // player.
            this@DirectStoreActivity.exoPlayer = this
        }
    }

    override fun onBackPressed() {
        // Back follows the same exit rule as the close button, but no close event is tracked.
        if (shouldShowAdsOnExit()) {
            showOpenAdsAndFinish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        startVideo()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the player built in onStart and frees its resources while the screen is
        // hidden.
        exoPlayer?.release()
        exoPlayer = null
    }

    fun showOpenAdsAndFinish() {
        // A false return means no ad was shown. Otherwise the store closes when the ad is closed.
        val shouldFinish = adsManager.showOpenAppAds(
            activity = this@DirectStoreActivity,
            callback = {},
            closedCallback = {
                finish()
            },
        )
        // No ad was shown, so close the store right away
        if (!shouldFinish) {
            finish()
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        if (intent.hasExtra("DS_START")) {
            // as? leaves fromAction null instead of throwing when the extra holds some other type.
            fromAction = intent.getSerializableExtra("DS_START") as? FromAction
        }
        with(viewbinding.layoutTermPolicy) {
            val color = ContextCompat.getColor(this@DirectStoreActivity, R.color.icon_color)
            termTextView.setTextColor(color)
            termAndConditionsView.setTextColor(color)
            privacyPolicyView.setTextColor(color)

            // Each link opens its page through a chooser titled with a localized string.
            termAndConditionsTextView.setOnRippleCompleteListener {
                openUrlWithChooser(
                    context = this@DirectStoreActivity,
                    urlString = "https://app-maker.example/terms-of-use/",
                    title = getString(R.string.msg_open_term_and_conditions)
                )
            }

            privacyPolicyTextView.setOnRippleCompleteListener {
                openUrlWithChooser(
                    context = this@DirectStoreActivity,
                    urlString = "https://app-maker.example/privacy-policy/",
                    title = getString(R.string.msg_open_privacy)
                )
            }
        }

        // Tapping a product only records an analytics event, and only when the launch source is
        // known.
        getDirectStoreAdapter().setItemClickCallback(object : SkuAdapter3.ItemClickCallback {
            override fun onItemClick(item: SkuInfo) {
                fromAction?.let {
                    trackViewEventDsItemClick(it)
                }
            }
        })

        viewbinding.closeButton.setOnRippleCompleteListener {
            // The close tap is tracked before the exit rule runs, so it is recorded even when an
            // ad follows.
            fromAction?.let {
                trackViewEventCloseDsClick(it)
            }
            if (shouldShowAdsOnExit()) {
                showOpenAdsAndFinish()
            } else {
                finish()
            }
        }
    }

    companion object
}
