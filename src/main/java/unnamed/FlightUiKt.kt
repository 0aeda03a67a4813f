package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.solrilin.djidrone.databinding.DialogAlertDroneBinding
import com.solrilin.djidrone.management.AlertManager

/**
 * One banner of the flight screen's alerts: its symbol and message; the close button takes it
 * off the alert manager.
 */
fun createAlertView(activity: Activity, alertManager: AlertManager, message: String, imgId: Int): View {
    val binding = DialogAlertDroneBinding.inflate(LayoutInflater.from(activity))
    binding.imgAlertSymbol.setImageResource(imgId)
    binding.txtAlertContent.text = message
    binding.imgAlertClose.setOnClickListener { alertManager.removeAlert(binding.root, message) }
    return binding.root
}

/** An enum name as readable text: "READY_TO_UPLOAD" gives "Ready to upload". */
fun String.formatName(): String = lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
