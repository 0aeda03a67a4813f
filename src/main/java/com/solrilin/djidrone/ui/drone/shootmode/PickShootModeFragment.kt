/*
 * Shows a dialog for choosing among three shoot modes, listed in a snapping RecyclerView with the
 * mode stored in preferences pre-selected. setupView builds the adapter. A tap on a mode sends its
 * index to shootModeListener under the code 1012, then closes the dialog. Cancel closes it with no
 * result. The caller must set the listener before a tap, since a null listener drops the result
 * silently.
 */
package com.solrilin.djidrone.ui.drone.shootmode

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import androidx.recyclerview.widget.LinearSnapHelper
import com.solrilin.djidrone.base.BaseDialogFragment
import com.solrilin.djidrone.database.MySharePreference
import com.solrilin.djidrone.databinding.LayoutPickShootModeBinding
import unnamed.OnModeSelectedListener
import unnamed.ShootModeAdapter
import unnamed.ShootModeListener
import unnamed.orZero

class PickShootModeFragment : BaseDialogFragment<LayoutPickShootModeBinding>(false, LayoutPickShootModeBinding::class.java) {

    companion object {
        fun newInstance(selectedMode: Int): PickShootModeFragment {
            val bundle = Bundle()
            bundle.putInt("EXTRA_SELECTED_INDEX", selectedMode)
            val fragment = PickShootModeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The order matches each mode's index field (0, 1, 2), so a position in this list equals that
     * mode's index.
     */
    private val modes: List<ShootMode> = listOf(ShootMode.FPV, ShootMode.PANORAMA, ShootMode.WAYPOINT)
    var shootModeListener: ShootModeListener? = null
    var selectedIndex = 0
    private var sharePreference: MySharePreference? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onDestroy() {
        // dismissAllowingStateLoss does not throw if the instance state has already been saved, so
        // dismissal is safe here during teardown.
        dismissAllowingStateLoss()
        super.onDestroy()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // With no attached activity, no preference object is made, and the pre-selection comes
        // from orZero alone.
        sharePreference = activity?.application?.let { MySharePreference(it) }
        val selected = sharePreference?.getUserShootMode().orZero()
        viewbinding?.apply {
            recyclerShootMode.adapter = ShootModeAdapter(object : OnModeSelectedListener {
                override fun onModeSelected(index: Int) {
                    shootModeListener?.onResult(1012, index)
                    dismissAllowingStateLoss()
                }
            })
                .apply { setModes(modes); setSelectedIndex(selected) }
            LinearSnapHelper().attachToRecyclerView(recyclerShootMode)
            btnPickModeCancel.setOnClickListener { dismissAllowingStateLoss() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
