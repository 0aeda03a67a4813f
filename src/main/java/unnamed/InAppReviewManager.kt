/*
 * Runs the Play in-app review flow and keeps rating entries keyed by type. requestReview first
 * asks for a ReviewInfo and launches the review flow in the given activity only if that request
 * succeeds. A failed request prints its exception and is logged.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class InAppReviewManager(context: Context, list: List<RatingEventInfo> = emptyList()) {

    private val reviewManager: ReviewManager = ReviewManagerFactory.create(context)

    /**
     * If two entries share a type, toMap keeps the later one.
     */
    private var itemsByKey: Map<String, RatingInfoWrapper> =
        list.map { it.type to RatingInfoWrapper(it) }.toMap()

    fun requestReview(activity: Activity) {
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo: ReviewInfo = task.result

                val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener { _->
                    logMessage("Review done")
                }
            } else {
                task.exception?.printStackTrace()
                logMessage("Initial request failed")
            }
        }
    }

    fun setItemsFromMap (map :Map<String, Int>) {
        itemsByKey = map.map { it.key to RatingInfoWrapper(RatingEventInfo (it.key,it.value)) }.toMap()
    }
}
