// Stand-in for Play in-app review (Play Core is not on Maven Central). The app is not installed
// from a store here, so the review flow is granted and ends without showing anything.
package com.google.android.play.core.review

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task

class ReviewInfo internal constructor()

class ReviewManager internal constructor() {
    fun requestReviewFlow(): Task<ReviewInfo> = Task.forResult(ReviewInfo())

    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Unit> = Task.forResult(Unit)
}

object ReviewManagerFactory {
    @JvmStatic fun create(context: Context): ReviewManager = ReviewManager()
}
