package co.solvaza.library.utils

import android.app.Application
import com.google.firebase.firestore.FirebaseFirestore

/** Writes monitoring records to Firestore. */
object FireStoreDb {
    /** Records that the device [id] runs this app, in [collection]; nothing without a collection. */
    fun writeData(collection: String?, id: String, app: Application) {
        if (collection.isNullOrEmpty()) return
        FirebaseFirestore.getInstance().collection(collection).document(id)
            .set(mapOf("package" to app.packageName, "time" to System.currentTimeMillis()))
    }
}
