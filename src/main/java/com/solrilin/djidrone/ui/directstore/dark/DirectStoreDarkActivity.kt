/*
 * Runs a dark-colored store screen that loops the bundled video, lists purchase plans through a
 * selectable plan adapter and shows a benefit row built with the version_2 item layout. It also
 * colors the word "pro" in the upgrade title gold. The billing getter rebuilds the manager's
 * product list from whichever remote store config matches the after2Days flag. onStart creates the
 * player and onStop releases it, so playback lives only while the screen is visible. The launch
 * source read in setupView feeds the analytics calls and the exit-ad decision for back and close.
 * Any purchase update that has entries finishes the screen.
 */
package com.solrilin.djidrone.ui.directstore.dark

import android.os.Bundle
import android.text.SpannableString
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
import com.solrilin.djidrone.databinding.ActivityDirectStoreDarkBinding
import com.solrilin.djidrone.management.RemoteConfigValues
import com.solrilin.djidrone.objects.trackViewEventCloseDsClick
import com.solrilin.djidrone.objects.trackViewEventDsItemClick
import com.solrilin.djidrone.ui.directstore.DirectStoreBundle.FromAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppConfig
import unnamed.SkuPlanAdapter
import unnamed.SpannableHelper
import unnamed.TextIconAdapter
import unnamed.openUrlWithChooser

@AndroidEntryPoint
class DirectStoreDarkActivity :
    Hilt_DirectStoreDarkActivity<ActivityDirectStoreDarkBinding>(ActivityDirectStoreDarkBinding::class.java) {
    @Inject
    lateinit var billingClientManager: BillingClientManager

    @Inject
    lateinit var sharePreference: MySharePreference

    /**
     * Null until setupView reads a FromAction from DS_START; while it is null, no tracking runs
     * and exits never show an ad.
     */
    private var fromAction: FromAction? = null

    @Inject
    lateinit var adsManager: AdsManager
    /**
     * Holds the player created in onStart so onStop can release it; null while the screen is
     * stopped.
     */
    private var exoPlayer: ExoPlayer? = null

    /**
     * Created once with the activity and returned by every getDirectStoreAdapter call, so the
     * listener that setupView sets stays on this same instance.
     */
    private val directStoreAdapter: SkuPlanAdapter = SkuPlanAdapter()

    override fun getDirectStoreAdapter(): SkuPlanAdapter {
        return directStoreAdapter
    }

    override fun getIsTestingDirectStore(): Boolean {
        return AppConfig.isTestingDirectStore()
    }

    override fun getBillingManager(): BillingClientManager {
        // Users flagged after2Days get the products from the alternate remote config.
        val storeConfig = if (sharePreference.after2Days) {
            RemoteConfigValues.STORE_CONFIG_AFTER_2_DAYS
        } else {
            RemoteConfigValues.STORE_CONFIG
        }
        // Parses the text form of the config's second value, flattens each item's list and drops
        // repeats; for example, [x, y] plus [y] becomes [x, y].
        val list = StoreConfigItem.parseList(storeConfig.second.toString()).flatMap {
            it.items
        }.distinct()

        // Updates the injected manager on every call before returning it.
        billingClientManager.updateSkuList(list)

        return billingClientManager
    }

    override fun getTermTextView(): AppCompatTextView {
        return viewbinding.layoutTermPolicy.termTextView
    }

    override fun getContinueVersionTextView(): AppCompatTextView? {
        return null
    }

    override fun getCloseButtonView(): RippleView? {
        return null
    }

    override fun getBenefitAdapter(): TextIconAdapter {
        // Uses the version_2 item layout, where the light screen uses version_1.
        return TextIconAdapter(co.solvaza.library.R.layout.item_text_icon_adapter_version_2)
    }

    override fun getBenefitListView(): RecyclerView {
        return viewbinding.rvDirectStoreBenefit.apply {
            // A horizontal row with scrolling turned off, so the benefits stay in place.
            layoutManager = object : LinearLayoutManager(this@DirectStoreDarkActivity, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
        }
    }

    override fun getListView(): RecyclerView {
        return viewbinding.rvDirectStore.apply {
            layoutManager = LinearLayoutManager(this@DirectStoreDarkActivity, LinearLayoutManager.VERTICAL, false)
        }
    }

    override fun handleOnPurchaseUpdated(purchaseList: List<Purchase>) {
        // Finishes as soon as an update carries at least one purchase; an empty list changes
        // nothing.
        if (purchaseList.isNotEmpty()) {
            finish()
        }
    }

    fun shouldShowAdsOnExit(): Boolean {
        // An ad is possible only for the ONBOARD or AT_LAUNCH sources when nothing has been
        // purchased. For example, AT_LAUNCH with a purchase returns false.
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
            // Plays from the start of the item and repeats it without end.
            seekTo(0, 0)
            repeatMode = Player.REPEAT_MODE_ONE
            prepare()
            // Stored so onStop can release it; onStart builds a new one each time.
            this@DirectStoreDarkActivity.exoPlayer = this
        }
    }

    override fun onBackPressed() {
        // Takes the same exit path as the close button, but no close event is tracked.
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
        // The safe call makes a stop with no player do nothing, and clearing the field keeps a
        // released player from being released again.
        exoPlayer?.release()
        exoPlayer = null
    }

    fun showOpenAdsAndFinish() {
        // False from showOpenAppAds means no ad appeared. When one does, finishing happens when
        // the ad is closed.
        val shouldFinish = adsManager.showOpenAppAds(
            activity = this@DirectStoreDarkActivity,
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
            // A missing or mismatched extra leaves fromAction null.
            fromAction = intent.getSerializableExtra("DS_START") as? FromAction
        }
        with(viewbinding.layoutTermPolicy) {
            // Applies the dark icon color to all three terms labels.
            val boldColor = ContextCompat.getColor(this@DirectStoreDarkActivity, co.solvaza.library.R.color.icon_color_dark)
            termTextView.setTextColor(boldColor)
            termAndConditionsView.setTextColor(boldColor)
            privacyPolicyView.setTextColor(boldColor)

            termAndConditionsTextView.setOnRippleCompleteListener {
                openUrlWithChooser(
                    context = this@DirectStoreDarkActivity,
                    urlString = "https://app-maker.example/terms-of-use/",
                    title = getString(R.string.msg_open_term_and_conditions)
                )
            }

            privacyPolicyTextView.setOnRippleCompleteListener {
                openUrlWithChooser(
                    context = this@DirectStoreDarkActivity,
                    urlString = "https://app-maker.example/privacy-policy/",
                    title = getString(R.string.msg_open_privacy)
                )
            }
        }

        // Selecting a plan triggers only a tracking event, and only when the source is known.
        getDirectStoreAdapter().setSelectionListener(object : SkuPlanAdapter.OnSkuSelectedListener {
            override fun onSkuSelected(item: SkuInfo) {
                fromAction?.let {
                    trackViewEventDsItemClick(it)
                }
            }
        })

        viewbinding.closeButton.setOnRippleCompleteListener {
            // Tracking runs first, so the close is logged whether or not an ad is shown.
            fromAction?.let {
                trackViewEventCloseDsClick(it)
            }
            if (shouldShowAdsOnExit()) {
                showOpenAdsAndFinish()
            } else {
                finish()
            }
        }

        val upgradeText = resources.getString(R.string.upgrade_pro)
        // Asks SpannableHelper to draw the text "pro" in the gold color inside the upgrade string,
        // so the highlight depends on that word appearing in the localized string.
        viewbinding.txtPremiumUpgrade.text = SpannableHelper.highlightTexts(
            spanString = SpannableString(upgradeText),
            textsToBeSpan = arrayOf("pro"),
            spanColor = ContextCompat.getColor(this@DirectStoreDarkActivity, co.solvaza.library.R.color.gold_color_v2)
        )
    }

    companion object
}
