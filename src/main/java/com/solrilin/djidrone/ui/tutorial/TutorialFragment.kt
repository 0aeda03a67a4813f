/*
 * Fills the tutorial pager with three pages, each made of a title, a content string and a ".json"
 * name, and attaches the page indicator to it. setupView loads the pages and then wires the go-fly
 * button and the page listener. The go-fly click publishes an analytics event and sends
 * GoFlyNowEvent through a NavigationViewModel shared with the activity. A banner ad is set up each
 * time the fragment resumes.
 */
package com.solrilin.djidrone.ui.tutorial

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import co.solvaza.library.managers.AdsManager
import com.solrilin.djidrone.R
import com.solrilin.djidrone.databinding.FragmentTutorialBinding
import com.solrilin.djidrone.management.CameraViewClickEvent
import com.solrilin.djidrone.management.DJIHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.NavigationEvent
import unnamed.NavigationViewModel
import unnamed.TutorialPagerAdapter
import unnamed.AnalyticsBus

@AndroidEntryPoint
class TutorialFragment :
    Hilt_TutorialFragment<FragmentTutorialBinding>(FragmentTutorialBinding::class.java) {
    @Inject
    lateinit var adsManager: AdsManager

    /**
     * activityViewModels gives the activity's instance, so the navigation event reaches observers
     * at activity scope rather than a ViewModel owned by this fragment.
     */
    private val viewModel: NavigationViewModel by activityViewModels()

    companion object {
        fun newInstance(): TutorialFragment {
            return TutorialFragment()
        }
    }

    private fun onGoFlyNowClicked(view: View) {
        // The event records whether a remote controller is available at the moment of the click,
        // and it is published before navigation.
        AnalyticsBus.publish(CameraViewClickEvent(DJIHelper.isRemoteControllerAvailable()))
        viewModel.navigate(GoFlyNowEvent)
    }

    /**
     * A single object, so every click sends the same event instance.
     */
    object GoFlyNowEvent : NavigationEvent()

    private fun loadTutorialPages() {
        /**
         * The list order sets the page order; the last entry is the page where PageChangeListener
         * shows the go-fly button.
         */
        val tutorialVideos = arrayListOf(
            TutorialPagerAdapter.TutorialPage(
                getString(R.string.msg_title_tutorial_1),
                getString(R.string.msg_content_tutorial_1),
                "tutorial_1.json"
            ),
            TutorialPagerAdapter.TutorialPage(
                getString(R.string.msg_title_tutorial_2),
                getString(R.string.msg_content_tutorial_2),
                "tutorial_2.json"
            ),
            TutorialPagerAdapter.TutorialPage(
                getString(R.string.msg_title_tutorial_3),
                getString(R.string.msg_content_tutorial_3),
                "tutorial_3.json"
            )
        )
        /**
         * If the binding is null, no adapter or indicator is set.
         */
        viewbinding?.apply {
            val adapter = TutorialPagerAdapter().apply {
                setPages(tutorialVideos)
            }
            vpTutorial.adapter = adapter
            indicatorTutorial.attachTo(vpTutorial)
        }
    }

    override fun onResume() {
        viewbinding?.apply {
            // Inside apply, "this" is the binding, so the first argument is the binding class's
            // simple name, not the fragment's.
            adsManager.setupBannerAds(
                this::class.java.simpleName,
                adView
            )
        }
        super.onResume()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // The pages are loaded first so that the pager already has its adapter when the listener
        // reads the page count.
        loadTutorialPages()
        viewbinding?.apply {
            imgTutorialGoFlyNow.setOnClickListener(::onGoFlyNowClicked)
            vpTutorial.registerOnPageChangeCallback(PageChangeListener(this))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
