/*
 * Shows a selectable list of resolution and frame rate pairs and passes the user's pick to a
 * CameraResolutionModel. initView inflates the layout, builds the model and sets up a recycler
 * whose delegate adapter sends a tapped pair to model.setResolutionAndFrameRate. The model is set
 * up on attach and cleaned up on detach, except in the layout editor. While productConnection
 * reports true, each current pair emitted by the model rebuilds the list from
 * model.resolutionFrameRateRanges. rateDisposable keeps the active rate subscription between
 * connection emissions so that it can be replaced.
 */
package com.solrilin.djidrone.ui.drone.camerasetting.video.resolution

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrilin.djidrone.databinding.ViewVideoResolutionBinding
import com.solrilin.djidrone.management.CustomKeyManager
import dji.common.camera.ResolutionAndFrameRate
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.widget.ConstraintLayoutWidget
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.thirdparty.io.reactivex.disposables.Disposable
import unnamed.CameraResolutionModel
import unnamed.ResolutionAdapter
import com.drakeet.multitype.MultiTypeAdapter
import unnamed.logMessage
import unnamed.orEmptyList

class VideoResolutionFrameRateView : ConstraintLayoutWidget<CameraResolutionModel.ModelState> {

    /**
     * Widget model of this view
     */
    @Nullable
    private var model: CameraResolutionModel? = null
    @Nullable
    private var binding: ViewVideoResolutionBinding? = null
    /**
     * Set only inside the connection subscriber. It is null before the first true emission; after
     * that it holds the latest rate subscription, which the next true emission disposes.
     */
    private var rateDisposable: Disposable? = null

    /**
     * Constructor
     */
    constructor(@NonNull context: Context) : super(context)

    /**
     * Constructor
     */
    constructor(@NonNull context: Context, @NonNull attrs: AttributeSet) : super(context, attrs)

    /**
     * Constructor
     */
    constructor(
        @NonNull context: Context,
        @NonNull attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Called once from initView, and updateCurrentRate fills the items later. Only
     * ResolutionAdapter.Model is registered, which matches the items that updateCurrentRate
     * builds.
     */
    private fun setupRecycler() {

        binding?.apply {
            //List items
            val resolutionAdapter = ResolutionAdapter()
            resolutionAdapter.listener = object : ResolutionAdapter.OnSelectListener {
                override fun onSelected(resolutionAndFrameRate: ResolutionAndFrameRate) {
                    // The selected mark does not move here. It follows only when
                    // resolutionFrameRateFlowable emits and updateCurrentRate rebuilds the items.
                    model?.setResolutionAndFrameRate(resolutionAndFrameRate)
                }
            }

            val adapter = MultiTypeAdapter()
            adapter.register(ResolutionAdapter.Model::class.java, resolutionAdapter)

            recyclerVideoResolution.layoutManager =
                LinearLayoutManager(recyclerVideoResolution.context)
            recyclerVideoResolution.setHasFixedSize(true)
            recyclerVideoResolution.adapter = adapter
        }
    }

    /**
     * Each emission rebuilds every item, and selection uses equality of ResolutionAndFrameRate.
     * With ranges [A, B] and rate B, only the second item is selected; a rate absent from the
     * ranges selects none.
     */
    private fun updateCurrentRate(rate: ResolutionAndFrameRate) {
        rate.toString().logMessage("updateUICurrent")

        binding?.apply {
            val adapter = recyclerVideoResolution.adapter
            val multiTypeAdapter = adapter as? MultiTypeAdapter

            // The cast gives null when the recycler does not hold a MultiTypeAdapter; the list is then left
            // unchanged.
            if (multiTypeAdapter != null) {
                // build the list items, marking the current resolution and frame rate as selected
                val set = model?.resolutionFrameRateRanges.orEmptyList().map {
                    it.toString().logMessage("updateUICurrent")
                    ResolutionAdapter.Model(
                        resolutionAndFrameRate = it,
                        isSelected = it == rate
                    )
                }

                // Setting items alone does not refresh the recycler; the notifyDataSetChanged
                // below redraws it.
                multiTypeAdapter.items = set
            }

            multiTypeAdapter?.notifyDataSetChanged()
        }

    }

    override fun initView(@NonNull context: Context, @Nullable attrs: AttributeSet?, defStyleAttr: Int) {

        // Must run before setupRecycler, which does nothing while binding is null.
        binding = ViewVideoResolutionBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        // Built with the SDK singletons. Setup, cleanup and the reactions below all go through
        // this instance.
        model = CameraResolutionModel(
            DJISDKModel.getInstance(),
            ObservableInMemoryKeyedStore.getInstance(),
            CustomKeyManager.getInstance()
        )

        binding?.apply {
            rippleBack.setOnClickListener { model?.goBackToParent() }
        }

        setupRecycler()

    }


    override fun getIdealDimensionRatioString(): String? {
        return null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Skipped in the layout editor preview, so the preview never starts the model.
        if (!isInEditMode) {
            model?.setup()
        }
    }

    override fun onDetachedFromWindow() {

        if (!isInEditMode) {
            model?.cleanup()
        }

        super.onDetachedFromWindow()
    }

    /**
     * The rate stream is subscribed only once productConnection emits true; each such emission
     * replaces the previous rate subscription.
     */
    override fun reactToModelChanges() {

        model?.apply {
            addReaction(productConnection
                .observeOn(SchedulerProvider.ui())
                .subscribe { connected: Boolean ->
                    "productConnection: $connected".logMessage("VideoResolutionFrameRateView")
                    // False values are only logged, so a disconnect leaves the current rate
                    // subscription running.
                    if (connected) {

                        // Disposing first keeps a single rate subscription. Without it, two true
                        // emissions would leave two subscriptions that both rebuild the list.
                        rateDisposable?.dispose()
                        val disposable = resolutionFrameRateFlowable
                                .observeOn(SchedulerProvider.ui())
                                .subscribe { rate: ResolutionAndFrameRate ->
                                    updateCurrentRate(rate)
                                }
                        rateDisposable = disposable
                        // Also passed to addReaction, so it is registered with the widget's
                        // reactions like the outer connection subscription.
                        addReaction(disposable)

                    }
                })
        }

    }

    companion object

}
