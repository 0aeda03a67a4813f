/*
 * Background job that only sets the stored after2Days flag to true and reports success.
 * WorkManager supplies the context and parameters, and Hilt supplies the preference store.
 */
package com.solrilin.djidrone.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.solrilin.djidrone.database.MySharePreference
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class CheckUserHasPurchaseWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted param: WorkerParameters,
    private val preferences: MySharePreference
) : Worker(appContext, param) {

    companion object {

    }

    override fun doWork(): Result {
        preferences.after2Days = true
        return Result.success()
    }
}
