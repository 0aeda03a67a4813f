/*
 * Inflates two layouts through a themed inflater and checks that a view binding and a data binding
 * each point at the views the layout defines.
 */
package com.solrilin.djidrone.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.RadioGroup
import androidx.test.core.app.ApplicationProvider
import com.solrilin.djidrone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {
    /**
     * The theme wrapper lets the layouts' theme attributes resolve during inflation.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
    )

    @Test
    fun viewBindingFindsItsViews() {
        // The generated binding inflates the layout itself, and its field must be the same view
        // that findViewById finds.
        val binding = ActivitySplashBinding.inflate(inflater)
        assertSame(binding.introVideo, binding.root.findViewById(R.id.intro_video))
    }

    @Test
    fun dataBoundLayoutMapsTagsAndIds() {
        // the tag "layout/<name>_0" and the ids must agree with the Impl's slots
        val root = inflater.inflate(R.layout.view_camera_expose_setting, null)
        // The Impl is built directly over an inflated root with no binding component.
        val binding = ViewCameraExposeSettingBindingImpl(null, root)
        assertSame(root, binding.root)
        // A click on the M radio button checks it in its RadioGroup.
        binding.rbExposureModeM.performClick()
        assertEquals(R.id.rb_exposure_mode_m, (binding.rbExposureModeM.parent as RadioGroup).checkedRadioButtonId)
        // DataBindingUtil finds the binding attached to the root when the Impl was constructed.
        assertSame(binding, androidx.databinding.DataBindingUtil.getBinding(root))
    }
}
