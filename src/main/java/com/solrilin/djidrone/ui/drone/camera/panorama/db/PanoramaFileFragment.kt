/*
 * Shows one panorama image from a local file whose path and name are passed in the fragment
 * arguments. newInstance packs both values into a Bundle, and setupView then calls
 * loadPanoramaImage, which reads the path and loads the file into imgPanoramaFile with Glide.
 */
package com.solrilin.djidrone.ui.drone.camera.panorama.db

import android.os.Bundle
import co.solvaza.library.managers.AdsManager
import com.bumptech.glide.Glide
import com.solrilin.djidrone.databinding.FragmentPanoramaFileBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import unnamed.findFragmentNavController
import unnamed.orEmptyString

@AndroidEntryPoint
class PanoramaFileFragment :
    Hilt_PanoramaFileFragment<FragmentPanoramaFileBinding>(FragmentPanoramaFileBinding::class.java) {

    @Inject
    lateinit var adsManager: AdsManager

    companion object {
        const val EXTRA_PATH = "EXTRA_PATH"
        const val EXTRA_NAME = "EXTRA_NAME"

        fun newInstance(path: String, name: String): PanoramaFileFragment {
            val result = PanoramaFileFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_PATH, path)
            bundle.putString(EXTRA_NAME, name)
            result.arguments = bundle
            return result
        }
    }

    fun loadPanoramaImage() {
        // A missing argument bundle or key falls back to an empty string, not null.
        val path = arguments?.getString(EXTRA_PATH, "").orEmptyString()
        val name = arguments?.getString(EXTRA_NAME, "").orEmptyString()

        // When viewbinding is null, no image is loaded.
        viewbinding?.apply {
            // The Glide request is tied to this fragment's lifecycle, so Glide stops it when the
            // fragment is stopped or destroyed.
            Glide.with(this@PanoramaFileFragment)
                .load(File(path))
                .into(this.imgPanoramaFile)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        findFragmentNavController()
        viewbinding?.lifecycleOwner = this

        loadPanoramaImage()
    }

}
